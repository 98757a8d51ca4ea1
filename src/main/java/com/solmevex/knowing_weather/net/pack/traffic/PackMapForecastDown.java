/*
 * Parses the "today" array of a road forecast reply into MapForecast entries, one per array
 * element, kept in a list that each fillData call clears first. Every field is read as a string;
 * the hour in "time" also sets isDayTime, and getTime formats that hour for display.
 */
package com.solmevex.knowing_weather.net.pack.traffic;

import android.text.TextUtils;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackMapForecastDown extends BasePackDown {
    public List<MapForecast> list = new ArrayList<MapForecast>();

    @Override
    public void fillData(JSONObject json) {
        // 解析道路预报
        try {
            list.clear();
            JSONArray arr = json.getJSONArray("today");
            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);
                MapForecast map = new MapForecast();
                map.ico = o.getString("ico");
                map.desc = o.getString("desc");
                map.rainfall = o.getString("rainfall");
                map.temperature = o.getString("temperature");
                map.visibility = o.getString("visibility");
                // optString gives an empty string when "winddir_en" is absent, while the other
                // fields use getString and throw JSONException, ending the loop with the entries
                // read so far.
                map.winddir_en = o.optString("winddir_en");
                map.time = o.getString("time");

                // Hours 7 through 18 inclusive count as daytime, e.g. "18" gives true and "19"
                // false; an empty time leaves isDayTime at its default false.
                if (map.time != null && !"".equals(map.time)) {
                    int time = Integer.valueOf(map.time);
                    map.isDayTime = time >= 7 && time <= 18;
                }
                map.winddir = o.getString("winddir");
                map.windspeed = o.getString("windspeed");
                list.add(map);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return list.toString();
    }


    public class MapForecast {
        public String ico;// 天气图标
        public boolean isDayTime;
        public String desc;// 天气描述
        public String rainfall;// 降水
        public String temperature;// 温度
        public String visibility;// 能见度
        public String winddir_en; // 风向 英文
        public String winddir;    // 风向
        public String windspeed;  // 风速

        public String time;       // 时次

        /**
         * Appends 时 to the hour, e.g. "8" gives "8时", and returns an empty string for a null or
         * empty time.
         */
        public String getTime(){
            return TextUtils.isEmpty(time) ? "" : time+"时";
        }

    }


}
