package com.solmevex.knowing_weather.net.pack.airinfopack;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 空气质量图
 *
 */

public class PackAirTrendUp extends BasePackUp<PackAirTrendDown> {

    /**
     * getName adds the station and sx to this, so each station and sx value has its own cache key.
     */
    public static final String NAME = "air_trend";
    /** 日期（保留，无用） */
    public String num = "";
    /** 查询的站id */
    public String station_id = "";
    /** 1-空气质量  2-Co 3-Aqi 4-No2 5-Pm10 6-So2 7-Pm25 */
    public String sx = "";
    /** 功能类型 1为首页空气质量图,2为详情页图*/
    public String areatype = "";

    /**
     * All fields are sent as strings, empty ones included.
     */
    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("num", num);
            json.put("station_id", station_id);
            json.put("sx", sx);
            json.put("areatype", areatype);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        return NAME + "#" + station_id + "_" + sx;
    }
}
