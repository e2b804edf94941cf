// Stand-in for the ad SDK, which no registry serves: it serves no ads. Banners stay empty and an
// interstitial closes at once.
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.view.ViewGroup

object NoAdStandIn {
    fun loadBanner(container: ViewGroup) {
        container.removeAllViews()
    }

    fun showInterstitial(activity: Activity, onClose: () -> Unit) {
        onClose()
    }
}
