/*
 * Requests nearby forest fire data. toJSONObject returns a new empty object on each call, and
 * getName returns the fixed name xdx_forest_fire for every instance.
 */
package com.solmevex.knowing_weather.net.pack.xd;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

// 周围林火信息
public class PackXdForestUp extends BasePackUp<PackXdForestDown> {
    public static final String NAME = "xdx_forest_fire";

    public String type = "1";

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
