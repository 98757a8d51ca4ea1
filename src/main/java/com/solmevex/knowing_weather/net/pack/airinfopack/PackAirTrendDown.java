/*
 * Parses the air trend reply into a station name, an update time and a list of time/value points,
 * one per element of the data_list array, all kept as strings.
 */
package com.solmevex.knowing_weather.net.pack.airinfopack;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 空气质量图
 *
 */

public class PackAirTrendDown extends BasePackDown {
    public String station_name;
    public String update_time;
    public List<AirMapBean> skList = new ArrayList<>();

    @Override
    public void fillData(JSONObject json) {
        try {
            // Clearing first lets the same instance be refilled without keeping points from an
            // earlier reply.
            skList.clear();
            station_name = json.optString("station_name");
            update_time = json.optString("update_time");

            // getJSONArray throws when data_list is absent, so the catch below leaves skList empty
            // while the two header fields stay set.
            JSONArray dataList = json.getJSONArray("data_list");
            for (int i = 0; i < dataList.length(); i++) {
                JSONObject airinfo = dataList.getJSONObject(i);
                AirMapBean airInfo = new AirMapBean();
                airInfo.time = airinfo.optString("time");
                airInfo.val = airinfo.optString("val");
                skList.add(airInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public class AirMapBean {
        public String time = "";
        public String val = "";
    }
}
