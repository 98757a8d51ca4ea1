/*
 * Builds the query for current push tags from a token and a push type, with PackQueryPushTagDown
 * as its reply type.
 */
package com.solmevex.knowing_weather.net.pack.push;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取推送标签类别
 */
public class PackQueryPushTagUp extends BasePackUp<PackQueryPushTagDown> {

    public static final String NAME = "queryPushTag";

    public String token = "";
    public String pushType = "";

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("pushType", pushType);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Null is returned only if a put throws.
        return null;
    }

    @Override
    public String getName() {
        // The name stays fixed whatever token or pushType holds.
        return NAME;
    }

}
