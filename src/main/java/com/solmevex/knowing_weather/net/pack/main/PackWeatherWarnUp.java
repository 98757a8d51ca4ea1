/*
 * Requests the weather tip with an empty body under a fixed name and interface path; the cache
 * name joins the two, giving word_txt_controller#getWeatherWarn.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 *
 * 获取天气提示
 */
public class PackWeatherWarnUp extends BasePackUp<PackWeatherWarnDown> {

    public static final String NAME = "word_txt_controller";

    @Override
    public String getInterfacePath() {
        return "getWeatherWarn";
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        return json;
    }

    @Override
    public String getCacheName() {
        return getName() + "#" + getInterfacePath();
    }

    @Override
    public String getName() {
        return NAME;
    }

}
