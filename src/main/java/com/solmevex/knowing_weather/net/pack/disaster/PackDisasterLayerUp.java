/*
 * Builds the request for the layer list of a map style, sending yj_type and data_type and naming
 * the request after both.
 */
package com.solmevex.knowing_weather.net.pack.disaster;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图层列表（根据地图样式） 台风-图层列表
 */
public class PackDisasterLayerUp extends BasePackUp<PackDisasterLayerDown> {
    /**
     * 预警
     */
    public String yj_type = "";
    /**
     * 预报数据
     */
    public String data_type = "";

    public static final String NAME = "fz_layer";

    @Override
    public String getName() {
        // With yj_type "a" and data_type "b" this gives "fz_layer#a_b"; with both empty it is
        // "fz_layer#_".
        return NAME + "#" + yj_type + "_" + data_type;
    }

    public PackDisasterLayerUp() {

    }

    @Override
    public JSONObject toJSONObject() {
        // Created before the try, so the method returns an object even when a put fails.
        JSONObject json = new JSONObject();
        try {
            json.put("yj_type", yj_type);
            json.put("data_type", data_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
