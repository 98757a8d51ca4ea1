/*
 * Parses the per-station hourly rainfall response. Each datalist entry becomes a RainFall with
 * county and the 1, 3, 6, 12 and 24 hour values, and the top-level a_desc and county are stored
 * alongside.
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
 * 雨量统计 - 1，3，6，12，24小时降水量
 */

public class PackYltjHourStaDown extends BasePackDown {

    public String a_desc;
    public String county;
    public List<RainFall> dataList;

    /**
     * The list is created once here and reused. fillData only clears it, so callers holding a
     * reference see it change.
     */
    public PackYltjHourStaDown() {
        dataList = new ArrayList<>();
    }

    @Override
    public void fillData(JSONObject json) {
        try {
            dataList.clear();
            // Read before a_desc and county. If datalist is absent, the throw skips those two
            // fields, leaving their earlier values, or null on first use.
            JSONArray data = json.getJSONArray("datalist");
            a_desc = json.optString("a_desc");
            county = json.optString("county");
            for (int i = 0; i < data.length(); i++) {
                RainFall item = new RainFall();
                JSONObject jsonObject = data.getJSONObject(i);
                // getString needs every key. For example, an entry lacking hour12 stops the loop
                // with the earlier entries already added.
                item.county = jsonObject.getString("county");
                item.hour1 = jsonObject.getString("hour1");
                item.hour3 = jsonObject.getString("hour3");
                item.hour6 = jsonObject.getString("hour6");
                item.hour12 = jsonObject.getString("hour12");
                item.hour24 = jsonObject.getString("hour24");
                dataList.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        // Gives null instead of a text form of the pack.
        return null;
    }
}
