/*
 * Builds the warning request for an area and station; setCity chooses the area id, and
 * toJSONObject sends it as areaid together with stationid.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 预警信息接口
 */
public class PackYjxxNewUp extends BasePackUp<PackYjxxNewDown> {
    public static final String NAME = "yjxx_index_v4";
    public String area = "";
    public String stationid = "";

    public void setCity(PackLocalCity city) {
        // For an isFjCity city the parent's id is used instead of its own, so the request body and
        // the name both carry the parent's area; a null city throws here.
        if (city.realmGet$isFjCity()) {
            area = city.realmGet$PARENT_ID();
        } else {
            area = city.realmGet$ID();
        }
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("stationid", stationid);
            json.put("areaid", area);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        return NAME + "#" + area;

    }

}
