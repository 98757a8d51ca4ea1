/*
 * Builds the station data request from a type and a station flag, with the flag sent under the key
 * "falg".
 */
package com.solmevex.knowing_weather.net.pack.minhou;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品监测站点
 *
 */
public class PackMinhouStationUp extends
        BasePackUp<PackMinhouStationDown> {

    public static final String NAME = "weather_data";

    /** 上报的类型 */
    public String type = "";
    /** 0:监测站点 1:预报站点  */
    public String falg = "";

    public PackMinhouStationUp() {
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("falg", falg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        // The name is fixed, so requests with different type or falg values share one name.
        return NAME;
    }
}
