/*
 * Each screen extends this class with its own binding type. onCreate finds that type by
 * reflection, inflates it, sets it as content, binds ButterKnife and only then calls
 * initViewsAndData, so subclasses can use mBinding there. Tips close themselves after 1.5 seconds.
 * The single loading dialog stays until hideLoading or the next showProgress. showAd hands control
 * on to openPendingDetail once the interstitial closes.
 */
package com.zenreria.zdzq.ad

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import butterknife.ButterKnife

import com.bytedance.sdk.openadsdk.NoAdStandIn
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import java.lang.reflect.ParameterizedType

/**
 * Base of the app's screens: inflates the binding named by the type argument, binds ButterKnife fields and
 * holds the tip, loading and ad helpers that the screens call.
 */
abstract class AdActivity<VB : ViewBinding> : AppCompatActivity() {

    protected lateinit var mBinding: VB
    protected lateinit var mActivity: AppCompatActivity
    protected lateinit var mContext: Context
    private var loading: QMUITipDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        mContext = this
        // Reads the type argument of the direct superclass, so a screen must extend AdActivity
        // itself with a concrete binding class; an intermediate generic class would break this
        // cast.
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        @Suppress("UNCHECKED_CAST")
        mBinding = bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(mBinding.root)
        ButterKnife.bind(this)
        initViewsAndData()
    }

    protected abstract fun initViewsAndData()

    fun showTip(view: View, text: String) = showTip(view, text, QMUITipDialog.Builder.ICON_TYPE_INFO)

    fun showErrorTip(view: View, text: String) = showTip(view, text, QMUITipDialog.Builder.ICON_TYPE_FAIL)

    private fun showTip(view: View, text: String, iconType: Int) {
        val tip = QMUITipDialog.Builder(this).setIconType(iconType).setTipWord(text).create()
        tip.show()
        view.postDelayed({ tip.dismiss() }, 1500)
    }

    fun showProgress(text: String) {
        // Dismisses any earlier loading dialog first, so a second showProgress cannot leave one on
        // screen with no reference to close it; create(false) keeps the user from cancelling the
        // new one.
        hideLoading()
        loading = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(text).create(false)
        loading?.show()
    }

    fun hideLoading() {
        loading?.dismiss()
        loading = null
    }

    fun loadBannerAd(vararg containers: ViewGroup) {
        containers.forEach { NoAdStandIn.loadBanner(it) }
    }

    /**
     * Shows an interstitial; once it closes, openPendingDetail() carries on with what the user asked for.
     */
    fun showAd() {
        NoAdStandIn.showInterstitial(this) { openPendingDetail() }
    }

    protected open fun openPendingDetail() {}
}
