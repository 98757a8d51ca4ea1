/*
 * Parses the rain level standard list from info_list into dataList, one ItemRainStandard per
 * entry, reading level and val with optString.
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
 * 降雨级别标准
 */

public class PackRainStandardDown extends BasePackDown {
    public List<ItemRainStandard> dataList = new ArrayList<ItemRainStandard>();

    /**
     * Inner class, so instances belong to an enclosing PackRainStandardDown.
     */
    public class ItemRainStandard {
        public String level;//1:小雨, 2:中雨, 3:大雨, 4:暴雨, 5:大暴雨, 6:特大暴雨, 7:五级暴雨
        public String val;
    }

    @Override
    public void fillData(JSONObject json) {
        // Cleared outside the try, so a response without info_list still leaves an empty list
        // rather than stale entries.
        dataList.clear();
        try {
            JSONArray data = json.getJSONArray("info_list");
            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonObject = data.getJSONObject(i);
                ItemRainStandard item = new ItemRainStandard();
                // optString turns a missing level or val into an empty string instead of stopping
                // the loop.
                item.level = jsonObject.optString("level");
                item.val = jsonObject.optString("val");
                dataList.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
