/*
 * Builds the query for the disaster push switches, with PackQueryPushTagXdDown as its reply type.
 */
package com.solmevex.knowing_weather.net.pack.push;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订阅个性化灾害推送
 */
public class PackQueryPushTagXdUp extends BasePackUp<PackQueryPushTagXdDown> {

    public static final String NAME = "xdx_query_risk_push_set";

    public String token = "";
    public String pushType = "";

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            // pushType is sent under the key "areaid"; PackSetPushTagXdUp sends the same field the
            // same way.
            json.put("areaid", pushType);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Null only if a put throws.
        return null;
    }

    @Override
    public String getName() {
        return NAME;
    }

}
