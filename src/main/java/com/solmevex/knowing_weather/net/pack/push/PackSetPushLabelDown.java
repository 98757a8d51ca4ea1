/*
 * Stores the result string from the reply to a push label update.
 */
package com.solmevex.knowing_weather.net.pack.push;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送配置
 */
public class PackSetPushLabelDown extends BasePackDown {

    public String result = "";

    @Override
    public void fillData(JSONObject json) {
        try {
            // A missing "result" throws and is caught, leaving result unchanged, which is empty on
            // a new object.
            result = json.getString("result");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
