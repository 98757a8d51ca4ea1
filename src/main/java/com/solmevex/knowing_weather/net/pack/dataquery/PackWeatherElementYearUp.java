/*
 * Builds the yearly element statistics request with type, id, the s_time to e_time range, the item
 * and sub-item ids, and falg, all under NAME; PackWeatherElementYearDown parses the reply.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 气象要素年统计
 *
 */
public class PackWeatherElementYearUp extends
        BasePackUp<PackWeatherElementYearDown> {
    public static final String NAME = "zlcx_qxys";
    public String type = "";
    public String id = "";
    public String s_time = "";
    public String e_time = "";
    public String item_id = "";
    public String s_item_id = "";
    public String falg = "";

    @Override
    public JSONObject toJSONObject() {
        // The object is created before the try, so a failed put still returns what was built so
        // far.
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("id", id);
            json.put("s_time", s_time);
            json.put("e_time", e_time);
            json.put("item_id", item_id);
            json.put("s_item_id", s_item_id);
            // The value is sent under the key "falg", the same spelling as the field.
            json.put("falg",falg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        return NAME;
    }

}
