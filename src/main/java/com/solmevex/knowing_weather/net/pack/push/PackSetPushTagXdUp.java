/*
 * Builds the update for the four disaster push switches together with a token and an area code,
 * with PackSetPushTagXdDown as its reply type. The switches use the same four key names that
 * PackQueryPushTagXdDown reads.
 */
package com.solmevex.knowing_weather.net.pack.push;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个性化灾害推送
 */
public class PackSetPushTagXdUp extends BasePackUp<PackSetPushTagXdDown> {

    public static final String NAME = "xdx_update_risk_push_set";

    public String token = "";
    public String pushType = "";

    /*
        "token":"ss小",
        "is_disaster": "0",
        "is_flood": "1",
        "is_fire": "1",
        "is_road": "0",
        "areaid": "350000",
    */
    public String is_disaster = "";
    public String is_flood = "";
    public String is_fire = "";
    public String is_road = "";


    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            // pushType is sent as "areaid", matching the sample body above, where areaid is an
            // area code.
            json.put("areaid", pushType);
            // Switches are strings such as "0" or "1" in the sample; empty defaults are sent as ""
            // rather than left out.
            json.put("is_disaster", is_disaster);
            json.put("is_flood", is_flood);
            json.put("is_fire", is_fire);
            json.put("is_road", is_road);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getName() {
        return NAME;
    }

}
