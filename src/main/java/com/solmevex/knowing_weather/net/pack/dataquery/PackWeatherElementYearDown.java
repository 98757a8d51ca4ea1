/*
 * Parses yearly element statistics into day_sum and info_list, a list of year and count pairs.
 * info_list is cleared first, so every call starts from an empty list.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 气象要素年统计
 *
 */
public class PackWeatherElementYearDown extends BasePackDown {

    public String day_sum = "";
    public List<ElementQueryYear> info_list = new ArrayList<ElementQueryYear>();

    @Override
    public void fillData(JSONObject json) {
        try {
            info_list.clear();
            day_sum = json.optString("day_sum");
            // Unlike day_sum, info_list is required: getJSONArray throws when it is absent, which
            // leaves the list empty while day_sum is already set.
            JSONArray array = json.getJSONArray("info_list");
            for (int i = 0; i < array.length(); i++) {
                JSONObject objec = array.getJSONObject(i);
                ElementQueryYear info = new ElementQueryYear();
                info.year = objec.optString("year");
                info.num = objec.optString("num");
                info_list.add(info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
