/*
 * Parses the rainfall ranking for each grade. pub_time and stat_grading are read as plain strings,
 * and each rain_list entry becomes a RainStation with a name and a list of StationData items
 * holding rainfall, area name and order id. All values are kept as strings, order_id included, so
 * any numeric ordering is left to the caller.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 各级降雨影响排名下行
 */
public class PackYltj_level_ranking_detailDown extends BasePackDown {
    /**
     * 数据最后更新时间
     */
    public String pub_time;
    /**
     * 等级标准
     */
    public String stat_grading;
    /**
     * 雨量排名
     */
    public List<RainStation> rain_list = new ArrayList<RainStation>();

    @Override
    public void fillData(JSONObject object) {
        try {
            // pub_time and stat_grading must be present and are read before the list, so if either
            // is missing, rain_list stays empty after this clear. A RainStation is added only
            // after all of its stations parse, so a failure inside drops that whole group.
            rain_list.clear();
            pub_time = object.getString("pub_time");
            stat_grading = object.getString("stat_grading");
            JSONArray array = object.getJSONArray("rain_list");
            new PackYltjRankDown();
            for (int i = 0; i < array.length(); i++) {
                RainStation station = new RainStation();
                JSONObject obj = array.getJSONObject(i);
                station.name = obj.getString("name");
                JSONArray array1 = obj.getJSONArray("rain_station_list");
                for (int j = 0; j < array1.length(); j++) {
                    JSONObject obj1 = array1.getJSONObject(j);
                    StationData data = new StationData();
                    data.rainfall = obj1.getString("rainfall");
                    data.area_name = obj1.getString("area_name");
                    // order_id is stored as a string, and the list keeps server order rather than
                    // being sorted by it.
                    data.order_id = obj1.getString("order_id");
                    station.rain_station_list.add(data);
                }
                rain_list.add(station);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return null;
    }

    /**
     * 发布时间
     * 暴雨
     * 超大暴雨
     * 大暴雨
     * 特大暴雨
     */
    public class RainStation {
        /**
         * 发布时间
         * 暴雨
         * 超大暴雨
         * 大暴雨
         * 特大暴雨
         */
        public String name = "";

        /**
         * 雨量排名
         */
        public List<StationData> rain_station_list = new ArrayList<StationData>();

    }

    /**
     * 具体等级简单描述
     */
    public class StationData {
        /**
         * 降雨站的相关特征描述
         */
        public String rainfall = "";
        /**
         * 站名
         */
        public String area_name = "";
        /**
         * 排名
         */
        public String order_id = "";

    }
}
