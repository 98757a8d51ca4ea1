/*
 * Parses the current rainfall response into two lists of ItemRainNow: entries from city_list go
 * into cityList and entries from county_list into countList. time_str is read first with
 * optString.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实况查询下传包
 * 降雨实况
 */

public class PackRainstatNowDown extends BasePackDown {
    /**
     * Inner class. time defaults to an empty string, while rainfall and stat_name start as null.
     */
    public class ItemRainNow {

        public String rainfall;
        public String stat_name;
        public String time="";

    }

    public String time_str;
    public List<ItemRainNow> cityList = new ArrayList<ItemRainNow>();
    public List<ItemRainNow> countList = new ArrayList<ItemRainNow>();

    @Override
    public void fillData(JSONObject json) {
        // Both lists are cleared before parsing, so a failed parse leaves only the entries read
        // from the current response.
        cityList.clear();
        countList.clear();
        try {
            time_str = json.optString("time_str");
            // A missing city_list throws before anything is added. If county_list is the one
            // missing, cityList is filled but countList stays empty.
            JSONArray city_list = json.getJSONArray("city_list");
            for (int i = 0; i < city_list.length(); i++) {
                JSONObject jsonObject = city_list.getJSONObject(i);
                ItemRainNow item = new ItemRainNow();
                // All three keys are required. A missing one stops parsing, and every later entry
                // in both lists is skipped.
                item.rainfall = jsonObject.getString("rainfall");
                item.stat_name = jsonObject.getString("stat_name");
                item.time = jsonObject.getString("time");
                cityList.add(item);
            }
            JSONArray county_list = json.getJSONArray("county_list");
            for (int i = 0; i < county_list.length(); i++) {
                JSONObject jsonObject = county_list.getJSONObject(i);
                ItemRainNow item = new ItemRainNow();
                item.rainfall = jsonObject.getString("rainfall");
                item.stat_name = jsonObject.getString("stat_name");
                item.time = jsonObject.getString("time");
                countList.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
