// Stand-in for AMap's ServiceSettings (AMap's search SDK calls AMap's servers and is not used here):
// keeps the language and privacy consent the app sets.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    public static final String CHINESE = "zh-CN";
    public static final String ENGLISH = "en";

    private static ServiceSettings instance;
    private String language = CHINESE;
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    public static synchronized ServiceSettings getInstance() {
        if (instance == null) instance = new ServiceSettings();
        return instance;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
