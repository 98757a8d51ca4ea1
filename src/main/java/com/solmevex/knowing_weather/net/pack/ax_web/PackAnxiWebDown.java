/*
 * Reads result, result_msg, url and code with optString, so each absent key becomes an empty
 * string and parsing never throws.
 */
package com.solmevex.knowing_weather.net.pack.ax_web;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/** 安稀网页版包尾 */

public class PackAnxiWebDown extends BasePackDown {
    public String result;
    public String result_msg;
    public String url;
    public String code;

    @Override
    public void fillData(JSONObject json) {
        result = json.optString("result");
        result_msg = json.optString("result_msg");
        url = json.optString("url");
        code = json.optString("code");
    }

    @Override
    public String toString() {
        return null;
    }
}
