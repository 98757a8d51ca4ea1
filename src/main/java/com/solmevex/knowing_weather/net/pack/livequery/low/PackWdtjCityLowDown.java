/*
 * Turns the city low-temperature response into datalist, with one WdtjLowZdz per array entry. Each
 * entry's time, min_wd and county are copied as strings.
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

public class PackWdtjCityLowDown extends BasePackDown {
    public List<WdtjLowZdz> datalist;

    @Override
    public void fillData(JSONObject json) {
        try {
            // Each call makes a new list, which replaces any earlier result. When the response has
            // no datalist key, the list stays empty rather than null.
            datalist = new ArrayList<>();
            if (json.has("datalist")) {
                JSONArray data = json.getJSONArray("datalist");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject = data.getJSONObject(i);
                    WdtjLowZdz yltjLevelRankingStation = new WdtjLowZdz();
                    // getString throws when a key is missing, and the catch then ends the loop.
                    // datalist keeps only the entries read before the bad one.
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
        return null;
    }
}
