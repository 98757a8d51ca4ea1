/*
 * Builds the travel-weather request for one area: the body holds area alone and getName joins NAME
 * with it, e.g. "lyqx#abc" for area "abc". If put throws, toJSONObject returns null.
 */
package com.solmevex.knowing_weather.net.pack.travel;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 旅游天气
 */
public class PackTravelWeatherUp extends BasePackUp<PackTravelWeatherDown> {
    public static final String NAME = "lyqx";
    public String area;

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("area", area);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getName() {
        return NAME + "#" + area;
    }

}
