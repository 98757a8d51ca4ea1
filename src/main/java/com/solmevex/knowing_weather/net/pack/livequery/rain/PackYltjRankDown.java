/*
 * Parses the rainfall ranking response into three lists of RainFallRank. Entries from hour1 go
 * into dataList1, entries from hour3 go into dataList3, and both go into dataList, one-hour
 * entries first. fillData clears all three lists before parsing, so the same instance can be
 * filled again.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取雨量排名
 */
public class PackYltjRankDown extends BasePackDown {
    /**
     * 1小时与3小时雨量排名
     */
    public List<RainFallRank> dataList = new ArrayList<RainFallRank>();
    /**
     * dataList1 and dataList3 hold the same RainFallRank objects as dataList, so a change made
     * through one list shows in the other.
     */
    public List<RainFallRank> dataList1 = new ArrayList<RainFallRank>();
    public List<RainFallRank> dataList3 = new ArrayList<RainFallRank>();

    @Override
    public void fillData(JSONObject object) {
        try {
            dataList.clear();
            dataList1.clear();
            dataList3.clear();
            // 1小时雨量排名
            JSONArray array = object.getJSONArray("hour1");
            for (int i = 0; i < array.length(); i++) {
                RainFallRank rainFall = new RainFallRank();
                JSONObject obj = array.getJSONObject(i);
                rainFall.time = obj.getString("time");
                rainFall.rainfall = obj.getString("rainfall");
                rainFall.area_name = obj.getString("area_name");
                dataList.add(rainFall);
                dataList1.add(rainFall);
            }
            // 3小时雨量排名
            JSONArray array1 = object.getJSONArray("hour3");
            for (int i = 0; i < array1.length(); i++) {
                RainFallRank rainFall = new RainFallRank();
                JSONObject obj = array1.getJSONObject(i);
                rainFall.time = obj.getString("time");
                rainFall.rainfall = obj.getString("rainfall");
                rainFall.area_name = obj.getString("area_name");
                // Only three-hour items are marked here. One-hour items keep the default false,
                // which is how readers of the combined dataList tell the two kinds apart.
                rainFall.isThreeTime = true;
                dataList.add(rainFall);
                dataList3.add(rainFall);
            }
        } catch (JSONException e) {
            // If hour3 is missing or an item lacks a key, the error is caught after earlier items
            // were added, so the lists are left partly filled rather than empty.
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return null;
    }
}
