/*
 * Lets the user draw or erase over a template picture taken from the local database, then save the
 * result to storage and close. On start, templates of one type are read with LitePal. The chosen
 * template is fetched as a bitmap by Glide and handed to a new CustomDoodleView, which fills the
 * paint frame. The view reports back through the OnDoodleStateListener setters, and the hasDrawing
 * and hasPendingEdit flags decide whether saving is allowed and whether switching templates needs
 * a confirmation. The pen and eraser tabs are mutually exclusive toggles that pass size and colour
 * to whichever view is current.
 */
package com.zenreria.zdzq.activty

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import cn.hzw.doodle.DoodleColor
import cn.hzw.doodle.DoodlePen
import cn.hzw.doodle.DoodleShape
import cn.hzw.doodle.IDoodleListener
import cn.hzw.doodle.core.IDoodle

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gcpcxmzk.sfmduirfqdl.bawnmvyn.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenreria.zdzq.App
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.ModelAdapter
import com.zenreria.zdzq.databinding.ActivityDoodleBinding
import com.zenreria.zdzq.entity.Images
import com.zenreria.zdzq.view.ColorPickerDialog
import com.zenreria.zdzq.view.CustomDoodleView
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

import kotlin.concurrent.thread

import org.jetbrains.anko.startActivity
import org.litepal.LitePal

import util.ImageUtils
import util.PermissionUtils

@SuppressLint("SetTextI18n")
class DoodleActivity : AdActivity<ActivityDoodleBinding>(), CustomDoodleView.OnDoodleStateListener {
    /**
     * The position extra is used directly as an index into the rows LitePal returns for the type,
     * so it must be in range for that type's list.
     */
    companion object Launcher {
        fun start(mContext: Context, position: Int, type: String) {
            mContext.startActivity<DoodleActivity>("position" to position, "type" to type)
        }
    }

    private lateinit var datas: List<Images>
    private var doodleView: CustomDoodleView? = null
    /**
     * Index into datas of the template on screen; -1 is treated as no template, which blocks the
     * pen, eraser and save buttons.
     */
    private var selectedPosition = -1
    /**
     * Template tapped while unsaved work exists; it only becomes selectedPosition once the user
     * confirms the switch.
     */
    private var pendingPosition = -1
    private var type = ""
    /**
     * Set together with hasPendingEdit by the doodle view's callbacks; if either is true the work
     * counts as unsaved.
     */
    private var hasDrawing = false
    private var hasPendingEdit = false
    private var modelAdapter: ModelAdapter? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Kept here rather than in the view, so a view rebuilt after a template switch picks the same
     * colour up in onReady, and the picker opens on it.
     */
    private var penColor = Color.BLACK

    /**
     * Called by CustomDoodleView through OnDoodleStateListener.
     */
    override fun setHasPendingEdit(hasPendingEdit: Boolean) {
        this.hasPendingEdit = hasPendingEdit
    }

    override fun initViewsAndData() {
        mBinding.qibBack.setOnClickListener {
            finish()
        }

        // Saving needs a template first and then some drawing or edit; only after both checks pass
        // is storage permission asked for.
        mBinding.qibSure.setOnClickListener {
            if (selectedPosition == -1) {
                showTip(mBinding.qibBack, "请先选择模板！")
                return@setOnClickListener
            }
            if (!hasPendingEdit && !hasDrawing) {
                showTip(mBinding.qibBack, "您还未开始绘制！")
                return@setOnClickListener
            }
            PermissionUtils.requestPermission(mActivity, "是否授权存储权限，用于文件保存", object : PermissionUtils.PermissionListener {
                override fun onGranted() {
                    // save() leads to onSaved in the listener built in initDoodleView, which
                    // writes the file and finishes the activity.
                    doodleView?.save()
                }

            }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // A missing extra becomes the text "null" through Kotlin's nullable toString, so the query
        // then matches rows of that type.
        type = intent.getStringExtra("type").toString()
        selectedPosition = intent.getIntExtra("position", 0)
        datas = LitePal.where("type = ?", type).find(Images::class.java)

        mBinding.qibTab2.visibility = View.VISIBLE
        // The first load needs no confirmation because nothing has been drawn yet.
        switchImage(false)
        initPenControls()
        mBinding.qibTab2.setOnClickListener {
            showModelDialog()
        }
        initEraserControls()
        loadBannerAd(mBinding.bannerView, mBinding.bannerView2)
    }

    private fun initPenControls() {
        mBinding.qibTab1.setOnClickListener {
            if (selectedPosition == -1) {
                showTip(mBinding.qibBack, "请先选择模板！")
                return@setOnClickListener
            }
            // Each tap toggles the tab; the selected state is what setToolsVisibility later reads.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                // Clicking the eraser tab runs its own handler to turn it off, so its panel hides
                // and its tint clears before the pen is set up.
                if (mBinding.qibTab3.isSelected) {
                    mBinding.qibTab3.performClick()
                }
                doodleView?.run {
                    setPen(DoodlePen.BRUSH)
                    // Size is the bar's progress plus 10, matching the label: progress 0 gives 10,
                    // progress 25 gives 35.
                    setSize(mBinding.sbPaint.progress + 10f)
                    setEditMode(false)
                }
                mBinding.llPaint.visibility = View.VISIBLE
                mBinding.qibTab1.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
            } else {
                // Turning the pen off puts the view back in edit mode instead of drawing mode.
                doodleView?.setEditMode(true)
                mBinding.llPaint.visibility = View.GONE
                mBinding.qibTab1.setColorFilter(0)
            }
        }
        // The picker opens on the current colour, and the swatch background shows the colour that
        // was picked.
        mBinding.qivColor.setOnClickListener {
            ColorPickerDialog().setInitColor(penColor)
                .setOnColorPickedListener { pickerColor ->
                    penColor = pickerColor
                    mBinding.qivColor.setBackgroundColor(penColor)
                    doodleView?.setColor(DoodleColor(penColor))
                }
                .show(supportFragmentManager, "pickerColor")
        }
        mBinding.sbPaint.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(s: SeekBar?, progress: Int, fromUser: Boolean) {
                mBinding.tvPaintSize.text = (progress + 10).toString()
                // Both bars set the size on the same view, so the bar moved last decides the size
                // until a tool is selected again and reads its own bar.
                doodleView?.setSize(progress + 10f)
            }

            override fun onStartTrackingTouch(s: SeekBar?) {}
            override fun onStopTrackingTouch(s: SeekBar?) {}
        })
    }

    private fun initEraserControls() {
        mBinding.qibTab3.setOnClickListener {
            if (selectedPosition == -1) {
                showTip(mBinding.qibBack, "请先选择模板！")
                return@setOnClickListener
            }
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                if (mBinding.qibTab1.isSelected) {
                    mBinding.qibTab1.performClick()
                }
                doodleView?.run {
                    setPen(DoodlePen.ERASER)
                    setEditMode(false)
                    // Hand-write shape makes the eraser follow the finger path.
                    setShape(DoodleShape.HAND_WRITE)
                    setSize(mBinding.sbRubber.progress + 10f)
                }
                mBinding.llRubber.visibility = View.VISIBLE
                mBinding.qibTab3.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
            } else {
                doodleView?.setEditMode(true)
                mBinding.llRubber.visibility = View.GONE
                mBinding.qibTab3.setColorFilter(0)
            }
        }
        mBinding.sbRubber.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(s: SeekBar?, progress: Int, fromUser: Boolean) {
                mBinding.tvRubberSize.text = (progress + 10).toString()
                doodleView?.setSize(progress + 10f)
            }

            override fun onStartTrackingTouch(s: SeekBar?) {}
            override fun onStopTrackingTouch(s: SeekBar?) {}
        })
    }

    override fun setHasDrawing(hasDrawing: Boolean) {
        this.hasDrawing = hasDrawing
    }

    /**
     * The back button's visibility stands for the current toolbar state, so the views only change
     * when the requested state differs.
     */
    override fun setToolbarHidden(isHidden: Boolean) {
        if (isHidden && mBinding.qibBack.visibility != View.GONE) {
            setToolsVisibility(View.GONE)
        } else if (!isHidden && mBinding.qibBack.visibility != View.VISIBLE) {
            setToolsVisibility(View.VISIBLE)
        }
    }

    // When showing, the size panels only come back for the tool that is selected
    private fun setToolsVisibility(visible: Int) {
        mBinding.qibBack.visibility = visible
        mBinding.qibSure.visibility = visible
        mBinding.flTab.visibility = visible
        if (visible == View.VISIBLE) {
            if (mBinding.qibTab1.isSelected) {
                mBinding.llPaint.visibility = visible
            }
            if (mBinding.qibTab3.isSelected) {
                mBinding.llRubber.visibility = visible
            }
        } else {
            mBinding.llPaint.visibility = visible
            mBinding.llRubber.visibility = visible
        }
    }

    private fun showModelDialog() {
        // The sheet and its adapter are built once and reused; each open marks the template in
        // use and shows the sheet if it is not already showing.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetDialog(this, R.style.CustomDialog)
            bottomSheetDialog?.run {
                setContentView(R.layout.dialog_model)
                setDismissWithAnimation(true)
                findViewById<QMUIAlphaImageButton>(R.id.qib_close)?.setOnClickListener {
                    // Cancelling only hides the sheet; it is kept for the next open.
                    bottomSheetDialog!!.cancel()
                }
                modelAdapter = ModelAdapter()
                modelAdapter?.setList(datas)
                modelAdapter?.setOnItemClickListener { _, _, position ->
                    if ((modelAdapter?.getCheckPosition() == position)) {
                        return@setOnItemClickListener
                    }
                    bottomSheetDialog!!.cancel()
                    // With unsaved work the choice waits in pendingPosition behind a confirm
                    // dialog; otherwise it loads at once.
                    if (hasDrawing || hasPendingEdit) {
                        pendingPosition = position
                        switchImage(true)
                    } else {
                        selectedPosition = position
                        loadImage()
                    }
                }

                val recyclerView = findViewById<RecyclerView>(R.id.recycler_model)
                // Templates are shown three to a row.
                recyclerView?.layoutManager = GridLayoutManager(this@DoodleActivity, 3)
                recyclerView?.adapter = modelAdapter
                (recyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
            }
        }
        // The check mark is refreshed on every open because selectedPosition may have changed
        // since the sheet was built.
        modelAdapter?.setCheckPosition(selectedPosition)
        if (bottomSheetDialog?.isShowing==false){
            bottomSheetDialog?.show()
        }
    }


    // With showConfirm the user is asked before the current drawing is dropped
    private fun switchImage(showConfirm: Boolean) {
        if (showConfirm) {
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage("当前有正在编辑的，是否确定切换？")
                .addAction("取消") { dialog, index ->
                    dialog.dismiss()
                }
                .addAction("确定") { dialog, index ->
                    dialog.dismiss()
                    // The flags are cleared because the new view starts blank, so a switch
                    // straight after this needs no confirmation.
                    selectedPosition = pendingPosition
                    hasDrawing = false
                    hasPendingEdit = false
                    loadImage()
                }
                .show()
        } else {
            loadImage()
        }
    }

    private fun loadImage() {
        // Loading is asynchronous; the bitmap arrives in onResourceReady and only then replaces
        // the view.
        Glide.with(this)
            .asBitmap()
            .load(datas[selectedPosition].url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    initDoodleView(resource)
                }

                // Nothing holds the bitmap outside the doodle view, so there is nothing to release
                // here.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun initDoodleView(bitmap: Bitmap) {
        // Removing the old view drops its strokes; each template gets a fresh CustomDoodleView.
        mBinding.flPaint.removeAllViews()
        doodleView = CustomDoodleView(this, bitmap, object : IDoodleListener {
            override fun onSaved(doodle: IDoodle?, bitmap: Bitmap?, runnable: Runnable?) {
                println("onSaved")
                PermissionUtils.requestPermission(mActivity, "用于文件保存", object : PermissionUtils.PermissionListener {
                    override fun onGranted() {
                        try {
                            showProgress("正在保存...")
                            // The file is written on a background thread, and finishing is posted
                            // back to the UI thread because it touches views and shows a toast.
                            thread {
                                ImageUtils.saveBitmap(mContext, bitmap, App.getInstance().getImgPath())
                                runOnUiThread { finishAfterSave() }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            hideLoading()
                            showErrorTip(mBinding.qibBack, "保存失败！")
                        }
                    }

                }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            // Each new view starts in edit mode with a brush of size 10, matching a bar at
            // progress 0, in the stored pen colour.
            override fun onReady(doodle: IDoodle?) {
                println("onReady")
                doodleView?.run {
                    setPen(DoodlePen.BRUSH)
                    setEditMode(true)
                    setShape(DoodleShape.HAND_WRITE)
                    setSize(10f)
                    setColor(DoodleColor(penColor))
                }
            }
        })
        // Lets this activity receive the drawing-state and toolbar callbacks from the new view.
        doodleView?.setListener(this)
        mBinding.flPaint.addView(doodleView)
    }

    /**
     * Runs on the UI thread once the bitmap is written; it hides the progress, confirms the save
     * and closes the screen.
     */
    private fun finishAfterSave() {
        hideLoading()
        Toast.makeText(this, "保存成功~", Toast.LENGTH_SHORT).show()
        finish()
    }

}
