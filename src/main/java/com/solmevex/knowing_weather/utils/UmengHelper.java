/*
 * Starts the statistics library only after the user has agreed: it first records that consent was
 * granted, then initializes for a phone device.
 */
package com.solmevex.knowing_weather.utils;

import com.solmevex.knowing_weather.ui.activity.App;
import com.umeng.commonsdk.UMConfigure;

/**
 * 友盟统计：用户同意隐私政策后才正式初始化（应用标识取清单中的 UMENG_APPKEY）
 */
public class UmengHelper {

    private UmengHelper() {
    }

    public static void postInitUmeng() {
        // Consent is reported first, so it is already recorded when the init call below runs.
        UMConfigure.submitPolicyGrantResult(App.application, true);
        UMConfigure.init(App.application, UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
