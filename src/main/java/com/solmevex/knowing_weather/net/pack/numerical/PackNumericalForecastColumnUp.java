/*
 * Builds the request for the column menu named by NAME, sending a single type value that defaults
 * to an empty string. Any exception while building makes toJSONObject return null.
 */
package com.solmevex.knowing_weather.net.pack.numerical;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 数值预报 菜单
 *
 */

public class PackNumericalForecastColumnUp extends BasePackUp<PackNumericalForecastColumnDown> {


    public static final String NAME = "forecast_column_n2";


    public String type = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject pack = new JSONObject();
        try {
            pack.put("type", type);
        } catch (Exception e) {
            e.printStackTrace();
            pack = null;
        }
        return pack;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
