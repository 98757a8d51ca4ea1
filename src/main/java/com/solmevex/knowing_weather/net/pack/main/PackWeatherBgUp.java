/*
 * Requests the dynamic background for areaid, sent under the area_id key, and names the request by
 * the area.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 动态背景
 */
public class PackWeatherBgUp extends BasePackUp<PackWeatherBgDown> {

    public static final String NAME = "weather_dynamic_bg_action_v2";
    public String areaid = "";
    public String station_id = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("area_id", areaid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The object is returned even after a JSONException, so the body may lack area_id rather
        // than being null.
        return json;
    }

    @Override
    public String getName() {
        return NAME + "#" + areaid;
    }

}
