/*
 * Reads the result string of a push tag update.
 */
package com.solmevex.knowing_weather.net.pack.minhou;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 备案信息设置
 *
 */
public class PackMinhouPushSetDown extends BasePackDown {

    public String result = "";

    @Override
    public void fillData(JSONObject json) {
        try {
            // getString throws when result is missing or null, and result then keeps its previous
            // value.
            result = json.getString("result");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
