/*
 * Builds the area configuration request, sending type and d_type under NAME;
 * PackDataQueryAreaConfigDown parses the response.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 气象资料区域配置表
 *
 */
public class PackDataQueryAreaConfigUp extends BasePackUp<PackDataQueryAreaConfigDown> {
    public static final String NAME = "zlcx_area_config";
    public String type = "";
    public String d_type = "";

    @Override
    public JSONObject toJSONObject() {
        // The object is created outside the try, so a failed put still returns it with the fields
        // added so far.
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("d_type", d_type);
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
