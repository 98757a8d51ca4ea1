/*
 * Holds one downlink value: fillData copies the response's "time" field into time, which becomes
 * an empty string when the key is absent.
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

public class PackFloodTimeDown extends BasePackDown {


    public String time;

    @Override
    public void fillData(JSONObject json) {
        time = json.optString("time");

    }

    @Override
    public String toString() {
        return null;
    }
}
