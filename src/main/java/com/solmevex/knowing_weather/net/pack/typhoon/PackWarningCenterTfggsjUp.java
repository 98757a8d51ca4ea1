package com.solmevex.knowing_weather.net.pack.typhoon;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 台风告示
 */
public class PackWarningCenterTfggsjUp extends BasePackUp<PackWarningCenterTfggsjDown> {

    public static final String NAME = "warningcentertfggsj";

    @Override
    public JSONObject toJSONObject() {
        return new JSONObject();
    }

    @Override
    public String getName() {
        return NAME;
    }
}
