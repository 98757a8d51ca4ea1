/*
 * Builds the station-list request for one area id; PackAirStationDown parses the reply.
 */
package com.solmevex.knowing_weather.net.pack.airinfopack;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取城市空气质量站点列表上行包.
 */
public class PackAirStationUp extends BasePackUp<PackAirStationDown> {

    public static final String NAME = "air_city_station";

    public String area_id = "";// 用地点ID

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("area_id", area_id);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getName() {
        // The name carries area_id, so each area gets its own name, for example
        // "air_city_station#101".
        return NAME + "#" + area_id;
    }
}
