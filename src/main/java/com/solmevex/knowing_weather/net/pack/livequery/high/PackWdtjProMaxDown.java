/*
 * Parses the maximum-temperature reply into WdtjZdz entries with time, max_wd and county.
 */
package com.solmevex.knowing_weather.net.pack.livequery.high;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 高级版本温度统计最高温度动态接口
 */
public class PackWdtjProMaxDown extends BasePackDown {

    public List<PackWdtjZdzDown.WdtjZdz> datalist;



    @Override
    public void fillData(JSONObject jsonObject) {
        // Replaced on every call. Unlike PackWdtjProLowDown there is no has() check, so a missing
        // "datalist" throws and leaves this list empty.
        datalist = new ArrayList<>();
        try {
            PackWdtjZdzDown packWdtjZdzDown = new PackWdtjZdzDown();
            JSONArray datalists = jsonObject.getJSONArray("datalist");
            for (int i=0; i < datalists.length(); i++) {
                JSONObject data = datalists.getJSONObject(i);
                // The outer PackWdtjZdzDown exists only because WdtjZdz is a non-static inner
                // class and needs an enclosing instance.
                PackWdtjZdzDown.WdtjZdz wdtjZdz = packWdtjZdzDown. new WdtjZdz();
                wdtjZdz.time = data.getString("time");
                wdtjZdz.max_wd = data.getString("max_wd");
                wdtjZdz.county = data.getString("county");
                datalist.add(wdtjZdz);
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
