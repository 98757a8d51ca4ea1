/*
 * Builds the hot tourist-city request: the body carries type "1" and the ly_city_list key, and
 * getName returns NAME alone, so every request of this kind shares one name.
 */
package com.solmevex.knowing_weather.net.pack.travel;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 热门旅游城市
 */
public class PackTouristSpotUp extends BasePackUp<PackTouristSpotDown> {
    public static final String NAME = "ly_city_list";
    /**
     * 旅游景区参数标志
     */
    public static final String TOURIST_SPOT_TAG = NAME;
    private String CITY_LIST = "";

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("type", "1");
            // CITY_LIST is private and never assigned elsewhere here, so this key always holds an
            // empty string.
            json.put(TOURIST_SPOT_TAG, CITY_LIST);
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
