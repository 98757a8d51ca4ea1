/*
 * Builds the request for one city's seven-day forecast. setCity picks the area and county IDs, and
 * toJSONObject sends them with a fixed is_show flag of "1". getName joins them with the request
 * name into a key that differs per city.
 */
package com.solmevex.knowing_weather.net.pack.week;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 未来7天的请求
 */
public class PackMainWeekWeatherUp extends BasePackUp<PackMainWeekWeatherDown> {

    public static final String NAME = "p_new_week";

    public String area = "";

    public String country = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("area", area);
            jsonObject.put("country", country);
            jsonObject.put("is_show", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String getName() {
        // For example, area "A1" and country "B2" give "p_new_week#A1_B2". Before setCity both are
        // empty, which gives "p_new_week#_".
        return NAME + "#" + area + "_" + country;
    }

    public void setCity(PackLocalCity city) {
        if (city == null) {
            return;
        }
        // For a city flagged isFjCity, the parent ID becomes the area and the city's own ID
        // becomes the country. Otherwise both fields carry the city's own ID. A null city leaves
        // the previous values.
        if (city.realmGet$isFjCity() == true) {
            area = city.realmGet$PARENT_ID();
            country = city.realmGet$ID();
        } else {
            area = city.realmGet$ID();
            country = city.realmGet$ID();
        }
    }

}
