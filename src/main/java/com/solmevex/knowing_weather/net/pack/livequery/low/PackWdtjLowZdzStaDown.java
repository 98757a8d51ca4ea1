/*
 * Parses the per-station low-temperature response into datalist, using its own inner entry type
 * instead of WdtjLowZdz. Each array element becomes one entry holding time, min_wd and county.
 */
package com.solmevex.knowing_weather.net.pack.livequery.low;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实况查询下传包
 * 低温实况 - 最低站 - 站点
 *
 */

public class PackWdtjLowZdzStaDown extends BasePackDown {
    /**
     * Non-static inner class, so each instance needs an enclosing PackWdtjLowZdzStaDown. fillData
     * creates them from inside that instance.
     */
    public class WdtjLowZdzSta {
        public String time;
        public String min_wd;
        public String county;
    }
    public List<WdtjLowZdzSta> datalist;

    @Override
    public void fillData(JSONObject json) {
        try {
            // Rebuilt on every call. If the datalist key is absent, the result is an empty list
            // rather than null.
            datalist = new ArrayList<WdtjLowZdzSta>();
            if (json.has("datalist")) {
                JSONArray data = json.getJSONArray("datalist");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject = data.getJSONObject(i);
                    WdtjLowZdzSta yltjLevelRankingStation = new WdtjLowZdzSta();
                    // Any missing key throws here, and the catch leaves datalist holding only the
                    // entries added before that element.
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
