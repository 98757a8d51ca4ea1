/*
 * Request for one typhoon's path: the body is {"code": code}, getName appends the code, and
 * PackTyphoonPathDown is the response type.
 */
package com.solmevex.knowing_weather.net.pack.typhoon;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:获取台风路径数据包
 */
public class PackTyphoonPathUp extends BasePackUp<PackTyphoonPathDown> {

    public static final String NAME = "tfpath";

    public String code = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
            // On JSONException the body is null rather than a partly filled object.
            return null;
        }
        return jsonObject;
    }

    @Override
    public String getName() {
        // Joins NAME and code with "#", so each typhoon's path request carries its own name.
        return NAME + "#" + code;
    }
}
