/*
 * Request packet with no parameters: toJSONObject sends an empty JSON object, and getName returns
 * the bare NAME with no '#' suffix.
 */
package com.solmevex.knowing_weather.net.pack.ocean;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 厦门出行海况
 */
public class PackOceanXmcxUp extends BasePackUp<PackOceanXmcxDown> {

    public static final String NAME = "hy_xmcx";

    @Override
    public JSONObject toJSONObject() {
        return new JSONObject();
    }

    @Override
    public String getName() {
        return NAME;
    }
}
