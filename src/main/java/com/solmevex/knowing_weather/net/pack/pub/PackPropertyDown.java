/*
 * Response holding one string, read from the top-level "value" key; a missing key gives an empty
 * string.
 */
package com.solmevex.knowing_weather.net.pack.pub;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 配置项的值
 */
public class PackPropertyDown extends BasePackDown {

    public String value = "";

    @Override
    public void fillData(JSONObject json) {
        value = json.optString("value");
    }
}
