/*
 * Keeps one string flag from a login-check reply; fillData changes the flag only when the reply
 * has a "data" object.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 检测是否需要登录，val 取自 data 节点，缺省为 "1"
 */
public class PackCheckLoginDown extends BasePackDown {

    public String val = "1";

    @Override
    public void fillData(JSONObject json) {
        JSONObject jsonData = json.optJSONObject("data");
        if (jsonData != null) {
            // When "data" is missing, val keeps its previous value, which is "1" on a new
            // instance. When "data" exists but lacks "val", val is reset to "1".
            val = jsonData.optString("val", "1");
        }
    }
}
