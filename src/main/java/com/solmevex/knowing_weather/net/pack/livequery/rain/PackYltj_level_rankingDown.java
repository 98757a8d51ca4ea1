/*
 * Parses the response for the grading standards into a two-level tree, keeping the order of the
 * server arrays. Each hour_extent_list entry becomes an ItemHour with a name, and the entries of
 * its rain_extent_list become SubItemHour items with a name and a sign.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分级标准描述
 */
public class PackYltj_level_rankingDown extends BasePackDown {
    public List<ItemHour> dataList = new ArrayList<ItemHour>();

    @Override
    public void fillData(JSONObject object) {
        try {
            // The list is cleared first, so filling again replaces old data. If parsing fails
            // partway, the items already added stay. An ItemHour whose inner list fails is
            // dropped, because it is added only after its inner loop ends.
            dataList.clear();
            JSONArray array = object.getJSONArray("hour_extent_list");
            new PackYltjRankDown();
            for (int i = 0; i < array.length(); i++) {
                ItemHour hour = new ItemHour();
                JSONObject obj = array.getJSONObject(i);
                hour.name = obj.getString("name");
                JSONArray array1 = obj.getJSONArray("rain_extent_list");
                for (int j = 0; j < array1.length(); j++) {
                    SubItemHour itemHour = new SubItemHour();
                    JSONObject obj1 = array1.getJSONObject(j);
                    itemHour.name = obj1.getString("name");
                    itemHour.sign = obj1.getString("sign");
                    hour.subDataList.add(itemHour);
                }
                dataList.add(hour);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return null;
    }

    /**
     * This is an inner class, not a static one, so each instance needs an enclosing
     * PackYltj_level_rankingDown to create it.
     */
    public class ItemHour {
        public String name = "";
        public List<SubItemHour> subDataList = new ArrayList<SubItemHour>();
    }

    /**
     * Holds one grade's name and sign string, both as sent by the server.
     */
    public class SubItemHour {
        public String name = "";
        public String sign = "";
    }
}
