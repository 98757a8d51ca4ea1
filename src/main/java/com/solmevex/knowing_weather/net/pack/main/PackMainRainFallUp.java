/*
 * Builds the county rainfall request with county_id in the body; the name appends county_id after
 * "#", e.g. "county_rain#X", so each county gets its own name.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取雨量信息
 */
public class PackMainRainFallUp extends BasePackUp<PackMainRainFallDown> {

    public static final String NAME = "county_rain";

    public String county_id = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("county_id", county_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        return NAME + "#" + county_id;
    }
}
