/*
 * Requests ads for an area through the ad_scroll path, sending areaid under the area_id key.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交通景点广告
 */
public class PackSightInfolUp extends BasePackUp<PackSightInfoDown> {

    public static final String NAME = "home_ad_controller";
    public String areaid = "";//省市区

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("area_id", areaid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // After a JSONException the object is still returned, possibly without area_id, rather
        // than null.
        return json;
    }

    @Override
    public String getName() {
        // The name carries areaid, so each area gets a separate name.
        return NAME + "#" + areaid;
    }

    @Override
    public String getInterfacePath() {
        return "ad_scroll";
    }

}
