/*
 * Parses station maximum temperatures and defines WdtjZdz, the entry type that the other
 * maximum-temperature replies in this package also use.
 */
package com.solmevex.knowing_weather.net.pack.livequery.high;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 站点最高气温
 */
public class PackWdtjZdzDown extends BasePackDown {

    /**
     * 数据列表:
     */
    public List<WdtjZdz> datalist;


    /**
     * Non-static inner class: code outside this class must create it as outer.new WdtjZdz(), with
     * an existing PackWdtjZdzDown as outer.
     */
    public class WdtjZdz {
        /**
         * 时间
         */
        public String time;
        /**
         * 最高气温
         */
        public String max_wd;
        /**
         * 市县
         */
        public String county;
    }


    @Override
    public void fillData(JSONObject jsonObject) {
        // New list on each call. A JSONException from a missing array or key leaves only the
        // entries parsed before it.
        datalist = new ArrayList<>();
        try {
            JSONArray datalists = jsonObject.getJSONArray("datalist");
            for (int i = 0; i < datalists.length(); i++) {
                JSONObject data = datalists.getJSONObject(i);
                WdtjZdz wdtjZdz = new WdtjZdz();
                wdtjZdz.time = data.getString("time");
                wdtjZdz.max_wd = data.getString("max_wd");
                wdtjZdz.county = data.getString("county");

                datalist.add(wdtjZdz);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



}
