/*
 * Builds the request for layer statistics: area, yj_type, data_type and layer_ids form the JSON
 * body, and getName names the request by area only.
 */
package com.solmevex.knowing_weather.net.pack.disaster;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计数据
 */
public class PackDisasterLayerTjUp extends BasePackUp<PackDisasterLayerTjDown> {
    /**
     * area
     */
    public String area = "";
    /**
     * 类型
     */
    public String yj_type = "";
    /**
     * 请求类型
     */
    public String data_type = "";
    /**
     * 图层id,多个id用,分割
     */
    public String layer_ids = "";

    public static final String NAME = "fz_data_layer_tj";

    @Override
    public String getName() {
        // With area "A1" this yields "fz_data_layer_tj#A1"; the layer ids do not enter the name.
        return NAME + "#" + area;
    }

    public PackDisasterLayerTjUp() {

    }

    @Override
    public JSONObject toJSONObject() {
        // Created before the try, so a failed put still returns a non-null object.
        JSONObject json = new JSONObject();
        try {
            json.put("area", area);
            json.put("yj_type", yj_type);
            json.put("data_type", data_type);
            json.put("layer_ids", layer_ids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
