/*
 * Parses a radar station response into two separate station lists, stationList from the "idex_2"
 * array and puzzleList from "idex_1", each filled in one pass over its array.
 */
package com.solmevex.knowing_weather.net.pack.radar;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackRadarListDown extends BasePackDown {

    /**
     * Inner (non-static) class, so each instance belongs to an enclosing PackRadarListDown; here
     * it is created only inside fillData.
     */
    public class StationInfo {
        /**
         * 站点名称
         */
        public String station_name = "";
        /**
         * 站点 ID
         */
        public String station_id = "";
    }

    // 雷达列表
    public List<StationInfo> stationList = new ArrayList<PackRadarListDown.StationInfo>();
    /**
     * Filled from the "idex_1" array, while stationList above comes from "idex_2".
     */
    public List<StationInfo> puzzleList = new ArrayList<PackRadarListDown.StationInfo>();

    @Override
    public void fillData(JSONObject obj) {
        try {
            // Both lists are cleared up front so a refill replaces them; because "idex_2" is read
            // first, a missing or malformed "idex_2" also leaves puzzleList empty.
            stationList.clear();
            puzzleList.clear();
            JSONArray jsonArray = obj.getJSONArray("idex_2");
            for (int i = 0; i < jsonArray.length(); i++) {

                StationInfo item = new StationInfo();
                JSONObject json = jsonArray.getJSONObject(i);
                // getString makes both fields required, so one entry missing either field stops
                // the whole parse at that entry.
                item.station_name = json.getString("station_name");
                item.station_id = json.getString("station_id");
                stationList.add(item);
            }

            jsonArray = obj.getJSONArray("idex_1");
            for (int i = 0; i < jsonArray.length(); i++) {

                StationInfo item = new StationInfo();
                JSONObject json = jsonArray.getJSONObject(i);
                item.station_name = json.getString("station_name");
                item.station_id = json.getString("station_id");
                puzzleList.add(item);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
