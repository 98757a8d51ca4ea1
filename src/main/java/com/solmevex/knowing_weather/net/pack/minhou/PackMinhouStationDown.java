/*
 * Parses a station response into MinhouStationBean entries from datelist. Every entry is tagged
 * with one type, taken from the response's top-level type field. The list is cleared first.
 */
package com.solmevex.knowing_weather.net.pack.minhou;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 产品监测站点
 *
 */
public class PackMinhouStationDown extends BasePackDown {

    public List<MinhouStationBean> list = new ArrayList<MinhouStationBean>();
    public MinhouStationBean.Type type = MinhouStationBean.Type.REALTIME;

    @Override
    public void fillData(JSONObject json) {
        list.clear();
        JSONArray array = json.optJSONArray("datelist");
        // "1" selects FORECAST, and anything else, including a missing field, selects REALTIME.
        // This runs before the array check, so type updates even when datelist is absent.
        if ("1".equals(json.optString("type"))) {
            type = MinhouStationBean.Type.FORECAST;
        } else {
            type = MinhouStationBean.Type.REALTIME;
        }
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj == null) {
                continue;
            }

            MinhouStationBean bean = new MinhouStationBean();
            bean.lon = obj.optDouble("lon", Double.NaN);
            bean.lat = obj.optDouble("lat", Double.NaN);
            // The value is kept as text and is not parsed as a number.
            bean.val = obj.optString("value");
            bean.stationid = obj.optString("stationid");
            bean.type = type;
            list.add(bean);
        }
    }
}
