// Stand-in for AMap's ServiceSettings (AMap's search SDK calls AMap's servers and is not used here):
// keeps the language the app sets.
package com.amap.api.services.core;

public class ServiceSettings {
    private static ServiceSettings instance;
    private String language = "zh-CN";

    public static synchronized ServiceSettings getInstance() {
        if (instance == null) instance = new ServiceSettings();
        return instance;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
