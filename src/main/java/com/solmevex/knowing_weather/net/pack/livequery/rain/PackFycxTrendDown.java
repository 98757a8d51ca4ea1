/*
 * Parses a station trend response into two lists of FycxMapBean: observed points from sk_list into
 * skList, and forecast points from yb_list into ybList. Their time labels go into sk_time and
 * yb_time. Both lists are created once and cleared at the start of each fillData, so a reused
 * instance holds only the latest response.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布查询——雨量统计
 */
public class PackFycxTrendDown extends BasePackDown {

    public String yb_time;
    public String sk_time;

    /** 实况 */
    public List<FycxMapBean> skList=new ArrayList<>();
    /** 预报 */
    public List<FycxMapBean> ybList=new ArrayList<>();

    @Override
    public void fillData(JSONObject root) {
        try {
            // Clearing first keeps points from an earlier response out of the new result, even if
            // parsing fails partway.
            skList.clear();
            ybList.clear();
            yb_time = root.optString("yb_time");
            sk_time = root.optString("sk_time");
            // Both arrays are fetched before either loop runs. A missing yb_list therefore throws
            // before any sk point is added, leaving both lists empty.
            JSONArray skArr = root.getJSONArray("sk_list");
            JSONArray ybArr = root.getJSONArray("yb_list");

            for (int i = 0; i < skArr.length(); i++) {
                JSONObject  json =   skArr.getJSONObject(i);
                FycxMapBean b = new FycxMapBean();
                // Each point field uses optString, so missing keys become empty strings. However,
                // a non-object element makes getJSONObject throw, and that stops the remaining
                // points.
                b.dt = json.optString("dt");
                b.val = json.optString("val");
                b.fulldt = json.optString("fulldt");
                b.wind_dir = json.optString("wind_dir");
                skList.add(b);

            }
            for (int i = 0; i < ybArr.length(); i++) {
                JSONObject  json =   ybArr.getJSONObject(i);
                FycxMapBean b = new FycxMapBean();
                b.dt = json.optString("dt");
                b.val = json.optString("val");
                b.fulldt = json.optString("fulldt");
                b.wind_dir = json.optString("wind_dir");
                ybList.add(b);

            }

        } catch (JSONException e) {

            e.printStackTrace();
        }


    }
}
