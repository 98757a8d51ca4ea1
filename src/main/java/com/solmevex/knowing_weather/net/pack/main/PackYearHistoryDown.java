/*
 * Reads same-period history statistics from the data object: temperature extremes and their times,
 * rain totals and rain days, and counts of hot and windy days, each with remark text.
 */
package com.solmevex.knowing_weather.net.pack.main;

import android.util.Log;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 *获取往年同期的数据
 */
public class PackYearHistoryDown extends BasePackDown {

    public String pub_time_info = "";
    public String station_id= "";
    public String high_tem_days= "";
    public String tem_min_time= "";
    public String rain_sum= "";
    public String area_id= "";
    public String hish_wind_days= "";
    public String update_time= "";
    public String temp_min= "";
    public String temp_max= "";
    public String rain_days= "";
    public String tem_max_time= "";
    public String rain_days_remark= "";
    public String rain_remark= "";
    public String high_tem_days_remark= "";
    public String high_wind_days_remark= "";



    @Override
    public void fillData(JSONObject json) {
        JSONObject json2 = json.optJSONObject("data");
        // A missing data object is replaced by an empty one, so every field is reset to the empty
        // string rather than keeping stale values.
        if (json2 == null) {
            json2 = new JSONObject();
        }
        pub_time_info = json2.optString("pub_time_info");
        station_id = json2.optString("station_id");
        high_tem_days = json2.optString("high_tem_days");
        tem_min_time = json2.optString("tem_min_time");
        rain_sum = json2.optString("rain_sum");
        area_id = json2.optString("area_id");
        // Several keys differ from the field names: high_wind_days fills hish_wind_days, and
        // tem_min and tem_max fill temp_min and temp_max.
        hish_wind_days = json2.optString("high_wind_days");
        update_time = json2.optString("update_time");
        temp_min = json2.optString("tem_min");
        temp_max = json2.optString("tem_max");
        rain_days = json2.optString("rain_days");
        tem_max_time = json2.optString("tem_max_time");
        rain_days_remark = json2.optString("rain_days_remark");
        rain_remark = json2.optString("rain_remark");
        high_tem_days_remark = json2.optString("high_tem_days_remark");
        high_wind_days_remark = json2.optString("high_wind_days_remark");
        // Writes an error-level log line on every parse.
        Log.e("jzys","---22222");
    }
}
