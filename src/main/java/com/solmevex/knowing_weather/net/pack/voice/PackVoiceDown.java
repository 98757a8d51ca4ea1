/*
 * Reads the single "desc" string from a response; desc starts as "", and because the exception is
 * caught it keeps its prior value when the key is absent.
 */
package com.solmevex.knowing_weather.net.pack.voice;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

public class PackVoiceDown extends BasePackDown {
    public String desc = "";

    @Override
    public void fillData(JSONObject j) {
        try {
            desc = j.getString("desc");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
