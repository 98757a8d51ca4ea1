/*
 * Parses a city's monitoring station list from aqi_data, one PackAirStation per element in array
 * order.
 */
package com.solmevex.knowing_weather.net.pack.airinfopack;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取城市空气质量站点列表下行包.
 */
public class PackAirStationDown extends BasePackDown {

    public List<PackAirStation> list = new ArrayList<PackAirStation>();

    @Override
    public void fillData(JSONObject json) {
        // Cleared before the try, so a failed parse leaves only the stations read before the
        // error.
        list.clear();
        try {
            JSONArray jsonarr = json.getJSONArray("aqi_data");
            for (int i = 0; i < jsonarr.length(); i++) {
                // 站点列表
                JSONObject item = jsonarr.getJSONObject(i);

                // position_name is required and throws if missing; station_code is optional and
                // falls back to "".
                PackAirStation star = new PackAirStation();
                // 站点名字
                star.position_name = item.getString("position_name");
                // 站点的编号
                star.station_code = item.optString("station_code");

                list.add(star);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static class PackAirStation {
        public String position_name ="";
        public String station_code = "";
    }
}
