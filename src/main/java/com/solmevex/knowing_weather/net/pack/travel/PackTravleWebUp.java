/*
 * Builds the travel page request: the body carries area, but getName returns NAME without it, so
 * requests for different areas share one name. On JSONException toJSONObject returns null.
 */
package com.solmevex.knowing_weather.net.pack.travel;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 旅游网页地址
 */
public class PackTravleWebUp extends BasePackUp<PackTravleWebDown> {
    public static final String NAME = "ly_city_url";
    public String area = "";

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
        return NAME;
    }

}
