/*
 * Builds the push weather configuration request, sending a single tag, with
 * PackPushWeatherConfigDown as its reply type.
 */
package com.solmevex.knowing_weather.net.pack.push;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取新版推送气象配置
 */
public class PackPushWeatherConfigUp extends BasePackUp<PackPushWeatherConfigDown> {

    public static final String NAME = "push_weather_config";

    public String tag = "";

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("tag", tag);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when put throws; the caller then gets null instead of a JSON object.
        return null;
    }

    @Override
    public String getName() {
        // The name ignores tag.
        return NAME;
    }

}
