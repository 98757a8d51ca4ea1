/*
 * Parses the one-hour and three-hour rainfall ranking response into a single dataList: all
 * hour_one_list items first, then all hour_thr_list items, each tagged by isThreeTime. Unlike
 * PackYltjRankDown, it keeps no separate list per period and reads different JSON keys.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取1小时、3小时雨量排名下行
 */
public class PackYltj_1_3Down extends BasePackDown {
    /**
     * 1小时与3小时雨量排名
     */
    public List<RainFallRank> dataList = new ArrayList<RainFallRank>();

    @Override
    public void fillData(JSONObject object) {
        try {
            // Clearing first lets the same instance be filled again. After a parse error, the list
            // holds the items read before the failure.
            dataList.clear();
            // 1小时雨量排名
            JSONArray array = object.getJSONArray("hour_one_list");
            for (int i = 0; i < array.length(); i++) {
                RainFallRank rainFall = new RainFallRank();
                JSONObject obj = array.getJSONObject(i);
                rainFall.time = obj.getString("time");
                rainFall.rainfall = obj.getString("rainfall");
                rainFall.area_name = obj.getString("area_name");
                // Set to false on purpose, although that is already the field default, so the tag
                // shows which half of the combined list an item came from.
                rainFall.isThreeTime = false;
                dataList.add(rainFall);
            }
            // 3小时雨量排名
            JSONArray array1 = object.getJSONArray("hour_thr_list");
            for (int i = 0; i < array1.length(); i++) {
                RainFallRank rainFall = new RainFallRank();
                JSONObject obj = array1.getJSONObject(i);
                rainFall.time = obj.getString("time");
                rainFall.rainfall = obj.getString("rainfall");
                rainFall.area_name = obj.getString("area_name");
                rainFall.isThreeTime = true;
                dataList.add(rainFall);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
