/*
 * Request packet with one code string. The string is sent under "code" as given, without
 * splitting, and getName appends it to NAME.
 */
package com.solmevex.knowing_weather.net.pack.typhoon;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 多个台风的路径
 */
public class PackMultiTyphoonPathUp extends BasePackUp<PackMultiTyphoonPathDown> {

    public static final String NAME = "tfpath_multi";
    /** 台风编号，多个以逗号分隔 */
    public String code = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        // For code "a,b" the name is "tfpath_multi#a,b", so one name covers the whole set of
        // codes.
        return NAME + "#" + code;
    }
}
