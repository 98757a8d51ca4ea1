/*
 * Builds the weekly-weather request for one city: setCity stores an id and a name, the body sends
 * only the id as area, and getName combines both, so setCity must run first or the name ends in
 * null.
 */
package com.solmevex.knowing_weather.net.pack.travel;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 旅游周天气
 */
public class PackTravelWeekUp extends BasePackUp<PackTravelWeekDown> {
    public static final String NAME = "weeklytq";
    protected String cityName;
    protected String area = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("area", area);
        } catch (JSONException e) {

            e.printStackTrace();
        }

        return json;
    }

    @Override
    public String getName() {
        // setCity("abc", "Foo") yields "weeklytq#abc_Foo"; without setCity it is "weeklytq#_null".
        return NAME + "#" + area + "_" + cityName;
    }

    public void setCity(PackLocalCity city) {
        // Reads the name and id through the city's accessors.
        this.cityName = city.realmGet$NAME();
        this.area = city.realmGet$ID();
    }

    public void setCity(String id, String name) {
        this.cityName = name;
        this.area = id;
    }
}
