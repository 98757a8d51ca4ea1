/*
 * Request for the travel-weather list of one area, sending area_id in the JSON body and pairing
 * with PackXdWeatherListDown.
 */
package com.solmevex.knowing_weather.net.pack.xd;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackXdWeatherListUp extends BasePackUp<PackXdWeatherListDown> {

    public static final String NAME = "xdx_weather_travel";

    public String area_id = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject j = new JSONObject();
        try {
            j.put("area_id", area_id);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return j;
    }

    @Override
    public String getName() {
        // Appends the area so each area gets its own name, e.g. area_id "101" gives
        // "xdx_weather_travel#101".
        return NAME + "#" + area_id;
    }
}
