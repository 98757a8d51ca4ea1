/*
 * Builds the environment-detection request for one area: toJSONObject puts only area into the
 * body, and getName tags the request with NAME plus that same area.
 */
package com.solmevex.knowing_weather.net.pack.travel;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 环境检测
 */
public class PackEnvironmentalDetectionUp extends
        BasePackUp<PackEnvironmentalDetectionDown> {
    public static final String NAME = "ly_hjjc";
    // 行政区域编号
    public String area;

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("area", area);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when put throws, so callers must handle a null body.
        return null;
    }

    @Override
    public String getName() {
        // With area "abc" the name is "ly_hjjc#abc"; an area left unset gives "ly_hjjc#null".
        return NAME + "#" + area;
    }

}
