/*
 * Builds the single-station request by station name and time index; PackAirStationInfoDown parses
 * the reply.
 */
package com.solmevex.knowing_weather.net.pack.airinfopack;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取单个站点的信息
 */
public class PackAirStationInfoUp extends BasePackUp<PackAirStationInfoDown>{

    public static final String NAME = "air_station_info";
    public String station_name = "";
    /**
     * Sent as text, so the default becomes "1".
     */
    public int time_num = 1;

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("station_name", station_name);
            json.put("time_num",String.valueOf(time_num));
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getName() {
        // The name combines station and time, for example "air_station_info#S1_1".
        return NAME + "#"+station_name+"_"+time_num;
    }
}
