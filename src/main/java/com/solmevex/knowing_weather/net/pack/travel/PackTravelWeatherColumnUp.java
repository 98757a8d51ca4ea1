/*
 * Request packet with one type value. The value is sent under "type", and getName appends it to
 * NAME after a '#'.
 */
package com.solmevex.knowing_weather.net.pack.travel;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 旅游气象栏目
 */
public class PackTravelWeatherColumnUp extends BasePackUp<PackTravelWeatherColumnDown> {

    public static final String NAME = "ly_column";
    /** 类型 */
    public String type = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        // For type "1" the name is "ly_column#1"; the default empty type gives "ly_column#".
        return NAME + "#" + type;
    }
}
