/*
 * Request packet with no parameters and no NAME constant: toJSONObject sends an empty JSON object,
 * and getName returns the fixed string "warningcenter_tfggsj".
 */
package com.solmevex.knowing_weather.net.pack.typhoon;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 台风告示列表
 */
public class PackWarningCenterTfggsjUp extends BasePackUp<PackWarningCenterTfggsjDown> {

    @Override
    public JSONObject toJSONObject() {
        return new JSONObject();
    }

    @Override
    public String getName() {
        return "warningcenter_tfggsj";
    }
}
