/*
 * Builds the lightning request from a flag and an area id, with the flag sent under the key
 * "falg".
 */
package com.solmevex.knowing_weather.net.pack.minhou;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 闪电
 *
 */
public class PackMinhouLightUp extends
        BasePackUp<PackMinhouLightDown> {

    public static final String NAME = "lighting_data";

    /** 1：实况;2:预报 */
    public String flag = "";
    /** 区域ID */
    public String areaid = "";

    public PackMinhouLightUp() {
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("falg", flag);
            json.put("areaid", areaid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        // Only the flag goes into the name, e.g. flag "1" gives "lighting_data#1", so two areas
        // requested with the same flag share one name.
        return NAME + "#" + flag;
    }
}
