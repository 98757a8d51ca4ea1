/*
 * Builds the request body for the typhoon tip query. Six string fields, each starting as an empty
 * string, are copied into a new JSON object under keys with the same names. The request is routed
 * by the fixed path and name strings returned below.
 */
package com.solmevex.knowing_weather.net.pack.typhoon;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 台风信息或预警
 */
public class PackTyphoonTipsUp extends BasePackUp<PackTyphoonTipsDown> {

    /**
     * 台风编号
     */
    public String code = "";
    public String lon_lat = "";
    public String recent_lon_lat = "";
    public String recent_time = "";
    public String forecast_lon_lat = "";
    public String forecast_hour = "";

    @Override
    public String getInterfacePath() {
        // Fixed endpoint path, kept separate from the name that getName returns.
        return "query_tip";
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Each key is spelled the same as its field, so renaming a field leaves the wire
            // format unchanged, but changing a key string alters it. Fields left unset are sent as
            // empty strings rather than omitted.
            jsonObject.put("code", code);
            jsonObject.put("lon_lat", lon_lat);
            jsonObject.put("recent_lon_lat", recent_lon_lat);
            jsonObject.put("recent_time", recent_time);
            jsonObject.put("forecast_lon_lat", forecast_lon_lat);
            jsonObject.put("forecast_hour", forecast_hour);
        } catch (JSONException e) {

        }
        return jsonObject;
    }

    @Override
    public String getName() {
        return "typhoon";
    }
}
