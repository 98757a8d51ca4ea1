/*
 * Requests same-period history for an area by sending area_id and county_id; the request name
 * joins both, so each pair gets its own name.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *获取往年同期的数据
 * name	变量(area_id、county_id)
 */
public class PackYearHistoryUp extends BasePackUp<PackYearHistoryDown> {

    public static final String NAME = "weather_his_year_sum/query_by_area_id";
    public String area_id = "";
    public String county_id = "";//townId

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("area_id", area_id);
            json.put("county_id", county_id);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getName() {
        // For example, area_id 101 and county_id 102 give
        // weather_his_year_sum/query_by_area_id#101_102; an empty county_id still leaves the
        // trailing underscore.
        return NAME + "#" + area_id+"_"+county_id;
    }
}
