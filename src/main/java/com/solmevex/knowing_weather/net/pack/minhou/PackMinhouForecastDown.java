/*
 * Parses a forecast response into MinhouForecastBean entries, one per object in the datalist
 * array, and keeps the publish time of the first entry in time. fillData clears dataList first, so
 * entries from an earlier response do not mix in.
 */
package com.solmevex.knowing_weather.net.pack.minhou;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 产品监测预报
 *
 */
public class PackMinhouForecastDown extends BasePackDown {

    public List<MinhouForecastBean> dataList = new ArrayList<MinhouForecastBean>();
    public String time = "";

    @Override
    public void fillData(JSONObject json) {
        dataList.clear();
        JSONArray array = json.optJSONArray("datalist");
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj == null) {
                continue;
            }
            MinhouForecastBean bean = new MinhouForecastBean();
            bean.stationid = obj.optString("stationid");
            bean.stationName = obj.optString("station_name");
            String valueStr = obj.optString("value");
            // A value with exactly one underscore holds two numbers, e.g. "12.5_3" gives value
            // 12.5 and fx 3.
            String[] values = valueStr.split("_");
            if (values.length == 2) {
                float data0 = Float.NaN;
                int data1 = 0;

                // Each half is parsed on its own, so a bad half falls back to NaN or 0 without
                // losing the other, e.g. "abc_3" gives value NaN and fx 3.
                try {
                    data0 = Float.parseFloat(values[0]);
                } catch (Exception ignored) {
                }

                try {
                    data1 = Integer.parseInt(values[1]);
                } catch (Exception ignored) {
                }

                bean.value = data0;
                bean.fx = data1;
            } else {
                // Any other shape is read as one number; a missing or non-numeric value, or one
                // like "1_2_3", gives NaN and leaves fx at 0.
                double val = obj.optDouble("value", Double.NaN);
                bean.value = (float) val;
            }
            bean.lon = obj.optDouble("lon", Double.NaN);
            bean.lat = obj.optDouble("lat", Double.NaN);
            bean.pub_time = obj.optString("pub_time");

            // time is set only from the element at index 0; if the array is missing or that
            // element is not an object, time keeps its previous value.
            if (i == 0) {
                time = bean.pub_time;
            }
            dataList.add(bean);
        }
    }
}
