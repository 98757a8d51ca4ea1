/*
 * Parses the response for the largest hourly rainfall. Each entry of the datalist array becomes a
 * RainFallRank with rainfall, area name and time, kept in server order.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取最大小时雨量
 */
public class PackYltjMaxHourDown extends BasePackDown {
    public List<RainFallRank> datalist;

    @Override
    public void fillData(JSONObject object) {
        // A new list is made on every call, so a list a caller already holds is not changed. If
        // datalist is missing, the list stays empty. If an entry lacks a key, the list keeps only
        // the entries parsed before that one.
        datalist = new ArrayList<RainFallRank>();
        try {
            JSONArray array = object.getJSONArray("datalist");
            new PackYltjRankDown();
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                RainFallRank rainFall = new RainFallRank();
                rainFall.rainfall = obj.getString("rainfall");
                rainFall.area_name = obj.getString("area_name");
                rainFall.time= obj.getString("time");
                datalist.add(rainFall);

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
