/*
 * Builds the localized ad request for one area: the body holds area_id and the request goes to the
 * query_area_ad interface, answered by PackLoaclAdDown.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackLocalAdUp extends BasePackUp<PackLoaclAdDown> {

    public static final String NAME = "localized_ad";
    /**
     * 定位城市区域ID
     */
    public String area_id = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("area_id", area_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getInterfacePath() {
        return "query_area_ad";
    }

    @Override
    public String getCacheName() {
        // Joins name, interface path and area, e.g. area X gives "localized_ad#query_area_ad_X",
        // so each area is cached apart while getName stays fixed.
        return getName() + "#" + getInterfacePath() + "_" + area_id;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
