/*
 * Builds the rainstat_pro_grading request, which carries one sign value. getName puts that sign
 * after a #, so each grade is requested under its own name. Here the JSON object is created
 * outside the try block, so only put can lead to the null return.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 各级降雨影响排名上行
 */
public class PackYltj_level_ranking_detailUp extends BasePackUp<PackYltj_level_ranking_detailDown> {
    public static final String NAME = "rainstat_pro_grading";
    public String sign = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    @Override
    public String getName() {
        return NAME + "#" + sign;
    }
}
