/*
 * Parses the travel page address from lv_url; optString leaves url empty when the key is absent.
 */
package com.solmevex.knowing_weather.net.pack.travel;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 旅游网页地址
 */
public class PackTravleWebDown extends BasePackDown {
    public String url = "";

    @Override
    public void fillData(JSONObject json) {
        url = json.optString("lv_url");
    }
}
