// Stand-in for the ad SDK's IMediationAdSlot, which no registry serves: the slot settings a_2 reads.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.Map;

public interface IMediationAdSlot {
    boolean isSplashShakeButton();

    boolean isSplashPreLoad();

    boolean isMuted();

    float getVolume();

    boolean isUseSurfaceView();

    Map<String, Object> getExtraObject();

    boolean isBidNotify();

    String getScenarioId();

    boolean isAllowShowCloseBtn();

    float getShakeViewWidth();

    float getShakeViewHeight();

    String getWxAppId();

    Object getMediationNativeToBannerListener();

    Object getMediationSplashRequestInfo();

    String getRewardName();

    int getRewardAmount();
}
