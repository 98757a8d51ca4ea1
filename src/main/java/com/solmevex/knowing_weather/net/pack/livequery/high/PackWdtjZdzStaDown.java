/*
 * Parses the wdtj_zdz_sta reply into WdtjStaZdz entries with time, max_wd and county.
 */
package com.solmevex.knowing_weather.net.pack.livequery.high;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求高级站点版本站点温度实时站点
 */
public class PackWdtjZdzStaDown extends BasePackDown  {

    /**
     * 数据列表:
     */
    public List<WdtjStaZdz> datalist;

    @Override
    public void fillData(JSONObject jsonObject) {
        // Rebuilt on each call. If "datalist" is absent the exception leaves the list empty, and a
        // missing key in an element stops the loop after the earlier entries.
        datalist = new ArrayList<>();
        try {
            JSONArray datalists = jsonObject.getJSONArray("datalist");
            for (int i = 0; i < datalists.length(); i++) {
                JSONObject data = datalists.getJSONObject(i);
                WdtjStaZdz wdtjZdz = new WdtjStaZdz();
                wdtjZdz.time = data.getString("time");
                wdtjZdz.max_wd = data.getString("max_wd");
                wdtjZdz.county = data.getString("county");

                datalist.add(wdtjZdz);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Has the same fields as WdtjZdz in PackWdtjZdzDown but is a separate type, so the two kinds
     * of list cannot be mixed without converting. As an inner class it needs an enclosing
     * PackWdtjZdzStaDown to construct.
     */
    public class WdtjStaZdz{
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
}
