/*
 * Robolectric tests that check three Bridge objects by the call codes they answer. Two are
 * expected to return values read from an IMediationAdSlot and an IMediationViewBinder. The third
 * is expected to forward render events to a MediationExpressRenderListener. The interfaces are
 * faked with java.lang.reflect.Proxy, so each method's return value is chosen by its name.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.a.a.b

import android.view.View

import com.bykv.vk.openvk.api.proto.Bridge
import com.bykv.vk.openvk.api.proto.ValueSet
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class BridgesTest {
    /** An implementation of the interface whose methods answer from the map, by method name. */
    private inline fun <reified T> answering(answers: Map<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers[method.name]
        } as T

    /** The bridge over a T answers each code with its method's value; an unknown code or no T gives null. */
    private inline fun <reified T> assertBridge(make: (T?) -> Bridge, codes: Map<Int, Pair<String, Any>>, unknown: Int) {
        // The proxy gets the same name-to-value pairs, so a code yields its expected value only
        // when the bridge calls the matching method.
        val bridge = make(answering<T>(codes.values.toMap()))
        // Passes null as the ValueSet for every lookup code.
        codes.forEach { (code, answer) -> assertEquals("code $code", answer.second, bridge.call(code, null, Any::class.java)) }
        assertNull(bridge.call(unknown, null, Any::class.java))
        // codes.keys.first() is the first code in insertion order: 266001 for the slot, 271021 for
        // the binder.
        assertNull(make(null).call(codes.keys.first(), null, Any::class.java))
    }

    @Test
    fun adSlotBridgeAnswersFromTheSlot() {
        // Codes 266001 to 266012 and 266101 to 266104 each pair with one slot method and a value
        // of that method's return type.
        val codes = mapOf(
            266001 to ("isSplashShakeButton" to true), 266002 to ("isSplashPreLoad" to false),
            266003 to ("isMuted" to true), 266004 to ("getVolume" to 0.5f), 266005 to ("isUseSurfaceView" to false),
            266006 to ("getExtraObject" to mapOf("k" to 1)), 266007 to ("isBidNotify" to true),
            266008 to ("getScenarioId" to "scene"), 266009 to ("isAllowShowCloseBtn" to false),
            266010 to ("getShakeViewWidth" to 30f), 266011 to ("getShakeViewHeight" to 40f),
            266012 to ("getWxAppId" to "wx"), 266101 to ("getMediationNativeToBannerListener" to "listener"),
            266102 to ("getMediationSplashRequestInfo" to "info"), 266103 to ("getRewardName" to "coins"),
            266104 to ("getRewardAmount" to 7),
        )
        // 1 lies outside both code ranges and serves as the unknown code.
        assertBridge<IMediationAdSlot>(::a_2, codes, 1)
    }

    @Test
    fun viewBinderBridgeAnswersTheViewIds() {
        val names = listOf(
            "getLayoutId", "getTitleId", "getDecriptionTextId", "getCallToActionId", "getIconImageId", "getMainImageId",
            "getMediaViewId", "getSourceId", "getGroupImage1Id", "getGroupImage2Id", "getGroupImage3Id",
            "getLogoLayoutId", "getShakeViewContainerId",
        )
        // Codes count up from 271021 in the order of names, with values counting up from 100. For
        // example, getMediaViewId, at index 6, gets code 271027 and value 106. getExtras takes
        // 271034, so 271035 is the first code past the list.
        val codes = names.withIndex().associate { (i, name) -> 271021 + i to (name to 100 + i) } +
            (271034 to ("getExtras" to mapOf("logo" to 5)))
        assertBridge<IMediationViewBinder>(::e_2, codes, 271035)
    }

    @Test
    fun renderBridgeForwardsTheEvents() {
        val events = mutableListOf<String>()
        // Records each callback as one line, so the order of calls and their arguments are
        // compared in a single assertion.
        val listener = object : MediationExpressRenderListener {
            override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                events += "success ${view?.tag} $width $height $isExpress"
            }

            override fun onRenderFail(view: View?, message: String?, code: Int) {
                events += "fail ${view?.tag} $message $code"
            }

            override fun onAdClick() {
                events += "click"
            }

            override fun onAdShow() {
                events += "show"
            }
        }
        // The tag lets the recorded lines show which view came through.
        val view = View(RuntimeEnvironment.getApplication()).apply { tag = "ad" }
        // Every method of this ValueSet returns the item at the index given as its first argument.
        // A success event therefore reads the view, width, height and flag at 0 to 3, and a
        // failure reads the view, message and code at 0 to 2.
        fun values(vararg items: Any) =
            Proxy.newProxyInstance(ValueSet::class.java.classLoader, arrayOf(ValueSet::class.java)) { _, _, args ->
                items[args[0] as Int]
            } as ValueSet
        val bridge = f_2(listener)
        // Forwarding the success event must also return null from call.
        assertNull(bridge.call(142101, values(view, 320f, 50f, true), Any::class.java))
        bridge.call(142102, values(view, "timeout", 3), Any::class.java)
        bridge.call(142103, null, Any::class.java)
        bridge.call(142104, null, Any::class.java)
        // 142199 is not one of the four event codes, and the expected list has no line for it, so
        // it must be ignored.
        bridge.call(142199, null, Any::class.java)
        assertEquals(listOf("success ad 320.0 50.0 true", "fail ad timeout 3", "click", "show"), events)
        // A bridge over no listener must accept an event without throwing and return null.
        assertNull(f_2(null).call(142103, null, Any::class.java))
    }
}
