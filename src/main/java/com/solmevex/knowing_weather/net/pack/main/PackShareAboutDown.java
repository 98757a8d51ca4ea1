/*
 * Reads the share_content text from the share response; the field is the empty string when the key
 * is absent.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 *
 * 首页分享的数据
 *
 */
public class PackShareAboutDown extends BasePackDown {

    public String share_content = "";

    @Override
    public void fillData(JSONObject json) {
        share_content = json.optString("share_content");

    }

}
