/*
 * Reads the result of updating the disaster push switches, using an empty string when the reply
 * has no "result".
 */
package com.solmevex.knowing_weather.net.pack.push;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 个性化灾害推送
 */
public class PackSetPushTagXdDown extends BasePackDown {

    public String result = "";

    @Override
    public void fillData(JSONObject json) {
        result = json.optString("result");
    }

    @Override
    public String toString() {
        return null;
    }
}
