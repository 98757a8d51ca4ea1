/*
 * Reads the four disaster push switches from the reply's "set" object into strings.
 */
package com.solmevex.knowing_weather.net.pack.push;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 订阅个性化灾害推送
 */
public class PackQueryPushTagXdDown extends BasePackDown {

    public String is_disaster = "";
    public String is_flood = "";
    public String is_fire = "";
    public String is_road = "";

    @Override
    public void fillData(JSONObject json) {
        // optJSONObject yields null for a missing or non-object "set", and the early return then
        // keeps the previous field values.
        JSONObject obj = json.optJSONObject("set");
        if (obj == null) {
            return;
        }
        // A missing switch key becomes an empty string.
        is_disaster = obj.optString("is_disaster");
        is_flood = obj.optString("is_flood");
        is_fire = obj.optString("is_fire");
        is_road = obj.optString("is_road");
    }

    @Override
    public String toString() {
        return null;
    }
}
