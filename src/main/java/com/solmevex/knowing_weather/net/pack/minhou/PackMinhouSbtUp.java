/*
 * Builds the image list request from a type and a station flag.
 */
package com.solmevex.knowing_weather.net.pack.minhou;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 闽侯上报图
 *
 */
public class PackMinhouSbtUp extends
        BasePackUp<PackMinhouSbtDown> {

    public static final String NAME = "stain_img";

    /** 上报的类型 */
    public String type = "";
    /** 0:监测站点 1:预报站点  */
    public String falg = "";

    public PackMinhouSbtUp() {
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            // The flag is sent under the key "falg", the same spelling as the field.
            json.put("falg", falg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        // Only the type goes into the name, e.g. type "x" gives "stain_img#x", so requests that
        // differ only in falg share one name.
        return NAME + "#" + type;
    }
}
