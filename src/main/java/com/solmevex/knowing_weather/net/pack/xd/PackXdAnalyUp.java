/*
 * Requests the weather analysis data with an empty JSON body under the fixed name
 * xdx_weather_analysis, so every instance maps to the same request name.
 */
package com.solmevex.knowing_weather.net.pack.xd;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

//天气实况
public class PackXdAnalyUp extends BasePackUp<PackXdAnalyDown> {

    public static final String NAME = "xdx_weather_analysis";

    @Override
    public JSONObject toJSONObject() {
        return new JSONObject();
    }

    @Override
    public String getName() {
        return NAME;
    }

}
