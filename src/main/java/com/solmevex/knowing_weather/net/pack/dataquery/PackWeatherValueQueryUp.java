/*
 * Builds the weather value query with type, area_id and time_val, paired with
 * PackWeatherValueQueryDown as the response.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 气象值查询
 *
 */
public class PackWeatherValueQueryUp extends
        BasePackUp<PackWeatherValueQueryDown> {
    public static final String NAME = "zlcx_qxz";
    public String type = "";
    public String area_id = "";
    public String time_val = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("area_id", area_id);
            json.put("time_val", time_val);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        // The name has time_val appended after "#", so time_val "201501" gives "zlcx_qxz#201501",
        // and queries that differ only in time get different names.
        return NAME + "#" + time_val;
    }

}
