/*
 * Builds the request for the rain level standard. The body is an empty JSON object and the name is
 * the fixed NAME, since the request has no parameters.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 实况查询上传包
 * 降雨级别标准
 */
public class PackRainStandardUp extends BasePackUp<PackRainStandardDown> {
    public static final String NAME = "rain_level";

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();

            return json;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Always returns "rain_level"; adding an empty string leaves NAME unchanged.
     */
    @Override
    public String getName() {
        // 静态包名加变化子包名
        String packName = NAME + "";
        return packName;
    }
}
