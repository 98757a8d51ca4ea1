/*
 * Builds the brief air-info request. setCity picks the area id from a cached city, toJSONObject
 * sends area and type, and getName combines both into the request name.
 */
package com.solmevex.knowing_weather.net.pack.airinfopack;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  空气质量简要信息
 *
 */
public class PackAirInfoSimpleUp extends BasePackUp<PackAirInfoSimpleDown> {
    public static final String NAME = "airinfosimple";
    private String area = "";
    public String type = "";


    /**
     * For a city flagged by realmGet$isFjCity the parent ID is sent instead of its own ID; call
     * this before toJSONObject, or area stays "".
     */
    public void setCity(PackLocalCity city) {
        if (city.realmGet$isFjCity()) {
            area = city.realmGet$PARENT_ID();
        } else {
            area = city.realmGet$ID();
        }
    }

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("type",type);
            json.put("area", area);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
            // Returns null instead of a JSON object when a put fails.
            return null;
        }
    }

    @Override
    public String getName() {
        // Area and type joined, for example area "A1" with type "2" gives "airinfosimple#A1_2".
        return NAME + "#" + area + "_" + type;
    }
}
