/*
 * Request packet with one type value. The value is sent under "type", and getName appends it to
 * NAME after a '#'.
 */
package com.solmevex.knowing_weather.net.pack.ocean;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 海洋格点预报
 */
public class PackOceanGridUp extends BasePackUp<PackOceanGridDown> {

    public static final String NAME = "hy_grid";
    /** 类型 */
    public String type = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        // For type "a" the name is "hy_grid#a"; with the default empty type it is "hy_grid#".
        return NAME + "#" + type;
    }
}
