/*
 * Parses the localized ad reply from its "data" object into id, title, ico_path, url and
 * androidClassName, the last read from "android_class_name".
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 获取指定位置广告
 */
public class PackLoaclAdDown extends BasePackDown {

    public String id = "";

    public String title = "";

    public String ico_path = "";

    public String url = "";

    public String androidClassName = "";

    @Override
    public void fillData(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        // A missing "data" becomes an empty object, so every field resets to "" instead of keeping
        // an earlier ad.
        if (data == null) data = new JSONObject();
        id = data.optString("id");
        title = data.optString("title");
        ico_path = data.optString("ico_path");
        url = data.optString("url");
        androidClassName = data.optString("android_class_name");
    }

}
