// Stand-in for the ad SDK's IMediationViewBinder, which no registry serves: the view ids e_2 reads.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.Map;

public interface IMediationViewBinder {
    int getLayoutId();

    int getTitleId();

    int getDecriptionTextId();

    int getCallToActionId();

    int getIconImageId();

    int getMainImageId();

    int getMediaViewId();

    int getSourceId();

    int getGroupImage1Id();

    int getGroupImage2Id();

    int getGroupImage3Id();

    int getLogoLayoutId();

    int getShakeViewContainerId();

    Map<String, Integer> getExtras();
}
