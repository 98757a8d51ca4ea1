/*
 * Parses an environment-detection response. fillData copies the pm25, fylzzs and fylz keys into
 * public strings, and optString yields an empty string for any absent key, so no field ends up
 * null.
 */
package com.solmevex.knowing_weather.net.pack.travel;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 环境检测
 */
public class PackEnvironmentalDetectionDown extends BasePackDown{

    /**
     * PM2.5
     */
    public String pm25 = "";
    public String fylzzs = "";
    public String fylz = "";
    @Override
    public void fillData(JSONObject json) {
        pm25 = json.optString("pm25");
        fylzzs = json.optString("fylzzs");
        fylz = json.optString("fylz");
    }
    @Override
    public String toString() {
        return null;
    }
}
