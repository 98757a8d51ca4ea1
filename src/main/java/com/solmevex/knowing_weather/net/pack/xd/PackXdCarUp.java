/*
 * Requests the road weather broadcast. toJSONObject returns a new empty object on each call, and
 * getName returns the fixed name xdx_traffic_risk, so all instances share one request name.
 */
package com.solmevex.knowing_weather.net.pack.xd;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

// 道路气象信息播报
public class PackXdCarUp extends BasePackUp<PackXdCarDown> {
    public static final String NAME = "xdx_traffic_risk";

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
