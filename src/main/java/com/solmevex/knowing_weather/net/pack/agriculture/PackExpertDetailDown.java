/*
 * Fills the detail fields of one item from a flat reply object. optString turns each absent key
 * into an empty string, so fillData throws nothing and does not depend on every key being present.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 专家解读详情下发包
 */
public class PackExpertDetailDown extends BasePackDown {

    public String title;
    public String desc;
    public String release_time;
    public String link;
    public String small_img;
    public String big_img;

    @Override
    public void fillData(JSONObject json) {
        title = json.optString("title");
        desc = json.optString("desc");
        release_time = json.optString("release_time");
        link = json.optString("link");
        small_img = json.optString("small_img");
        big_img = json.optString("big_img");
    }
}
