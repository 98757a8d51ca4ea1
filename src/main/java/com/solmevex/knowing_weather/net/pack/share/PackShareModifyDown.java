/*
 * Reads the modify reply's top-level "result" and "msg" with optString, so absent keys give empty
 * strings; both fields are null until fillData runs.
 */
package com.solmevex.knowing_weather.net.pack.share;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 修改分享
 */
public class PackShareModifyDown extends BasePackDown {
    public String result;
    public String msg;

    @Override
    public String toString() {
        return null;
    }

    @Override
    public void fillData(JSONObject json) {
        result = json.optString("result");
        msg = json.optString("msg");
    }
}
