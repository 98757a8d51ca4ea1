/*
 * Requests the home ad list for area_id under a fixed name and interface path, with a cache name
 * that adds the area.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页广告
 */

public class PackSstqAdListUp extends BasePackUp<PackSstqAdListDown> {

    public String area_id = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("area_id", area_id);
            return json;
        } catch (JSONException e) {
            // Unlike the sibling requests, a JSONException here is rethrown unchecked instead of
            // yielding null.
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getName() {
        return "ad_controller";
    }

    @Override
    public String getInterfacePath() {
        return "query_home_ad_list";
    }

    @Override
    public String getCacheName() {
        // For example, area_id 101 gives ad_controller#query_home_ad_list_101.
        return getName() + "#" + getInterfacePath()+"_"+area_id;
    }
}
