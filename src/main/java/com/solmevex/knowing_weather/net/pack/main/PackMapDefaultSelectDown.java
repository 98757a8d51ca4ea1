/*
 * Reads the default map selection from the "val" key of "data" into value, which keeps its earlier
 * content when "data" is missing; the class also holds the string constants RAIN, TYPHOON and
 * TEMP.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

public class PackMapDefaultSelectDown extends BasePackDown {

    public static final String RAIN = "rain";
    public static final String TYPHOON = "typhoon";
    public static final String TEMP = "temp";

    public String value = "";

    @Override
    public void fillData(JSONObject json) {

        JSONObject data = json.optJSONObject("data");
        if (data != null) {
            value = data.optString("val");
        }
    }
}
