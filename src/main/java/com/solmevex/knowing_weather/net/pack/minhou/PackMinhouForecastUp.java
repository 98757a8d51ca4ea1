/*
 * Builds the request for one station's detail data, sending the station id, data type and station
 * flag as JSON.
 */
package com.solmevex.knowing_weather.net.pack.minhou;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品监测预报
 *
 */
public class PackMinhouForecastUp extends
        BasePackUp<PackMinhouForecastDown> {

    public static final String NAME = "grid_rain_detail_data";

    /** 站点 */
    public String stationid = "";
    /** 降水量:jsl 温度：wd */
    public String type = "";
    /** 0:监测站点 1:预报站点 */
    public String flag = "";

    public PackMinhouForecastUp() {
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("stationid", stationid);
            json.put("type", type);
            // The flag goes out under the key "falg", the same key the light, image and station
            // requests use.
            json.put("falg", flag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        // The station id is appended, so each station gets its own name, e.g. id "S1" gives
        // "grid_rain_detail_data#S1".
        return "grid_rain_detail_data#" + stationid;
    }
}
