/*
 * Builds the dictionary request with an empty JSON body; getName returns the bare constant, so
 * every instance shares one cache key.
 */
package com.solmevex.knowing_weather.net.pack.airinfopack;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 数据字典
 */

public class PackKeyDescUp extends BasePackUp<PackKeyDescDown> {

    public static final String NAME = "air_remark";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        return json;
    }

    @Override
    public String getName() {
        return NAME;
    }

}
