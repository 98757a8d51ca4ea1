/*
 * Parses the weather value query into info_list of WeatherValue entries, mapping val_o to value_1
 * and val_t to value_2. The list is cleared before parsing starts.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 气象值查询
 *
 */
public class PackWeatherValueQueryDown extends BasePackDown {

    public List<WeatherValue> info_list = new ArrayList<WeatherValue>();

    @Override
    public void fillData(JSONObject json) {
        try {
            info_list.clear();
            // A missing info_list throws, which leaves the list empty.
            JSONArray array = json.getJSONArray("info_list");
            for (int i = 0; i < array.length(); i++) {
                JSONObject listObject = array.getJSONObject(i);
                WeatherValue value = new WeatherValue();
                // All three keys are required through getString, so a missing one throws and
                // parsing stops, keeping only the earlier entries.
                value.desc = listObject.getString("desc");
                value.value_1 = listObject.getString("val_o");
                value.value_2 = listObject.getString("val_t");
                info_list.add(value);
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }

    }

}
