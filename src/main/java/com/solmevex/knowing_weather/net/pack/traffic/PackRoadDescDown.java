/*
 * Reads title, weather_disc, road_id and word_path from the nested "data" object of a road
 * description reply into public strings that start empty.
 */
package com.solmevex.knowing_weather.net.pack.traffic;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

public class PackRoadDescDown extends BasePackDown {

    public String title = "";
    public String weather_disc = "";
    public String road_id = "";
    public String word_path = "";

    @Override
    public void fillData(JSONObject json) {

        try {

            // Fields are set in order, so a missing key keeps the values assigned before it and
            // leaves later ones as they were from a prior call or empty.
            JSONObject childJson = json.getJSONObject("data");
            title = childJson.getString("title");
            weather_disc = childJson.getString("weather_disc");
            road_id = childJson.getString("road_id");
            word_path = childJson.getString("word_path");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return null;
    }

}
