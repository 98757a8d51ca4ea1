/*
 * Turns the low-temperature station response, paired with PackWdtjLowZdzUp, into datalist, a list
 * of WdtjLowZdz entries holding time, min_wd and county.
 */
package com.solmevex.knowing_weather.net.pack.livequery.low;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.livequery.high.WdtjLowZdz;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实况查询下传包
 * 低温统计
 */

public class PackWdtjLowZdzDown extends BasePackDown {
    public List<WdtjLowZdz> datalist;

    @Override
    public void fillData(JSONObject json) {
        try {
            // A fresh list each call drops results from any earlier response. A response without
            // datalist leaves an empty list, never null.
            datalist = new ArrayList<>();
            if (json.has("datalist")) {
                JSONArray data = json.getJSONArray("datalist");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject = data.getJSONObject(i);
                    WdtjLowZdz yltjLevelRankingStation = new WdtjLowZdz();
                    // A missing time, min_wd or county makes getString throw. Parsing stops there,
                    // and only the earlier entries stay in the list.
                    yltjLevelRankingStation.time = jsonObject.getString("time");
                    yltjLevelRankingStation.min_wd = jsonObject.getString("min_wd");
                    yltjLevelRankingStation.county = jsonObject.getString("county");
                    datalist.add(yltjLevelRankingStation);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        // Returns null rather than a text form, so callers must not rely on this for display or
        // logging.
        return null;
    }
}
