/*
 * Stores the result string from the reply to a push tag update.
 */
package com.solmevex.knowing_weather.net.pack.push;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SetPush
 */
public class PackSetPushTagDown extends BasePackDown {

    public String result = "";

    @Override
    public void fillData(JSONObject json) {
        try {
            // getString throws on a missing key; the catch leaves result unchanged, which is empty
            // on a new object.
            result = json.getString("result");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
