/*
 * Parses the nationwide warning-bubble response. Each yjxx_list entry becomes a NationWarnInfo
 * with its station, coordinates, icon name, warning count and web_areaid, all kept as strings for
 * getPoint and getMarkerOptions. The list is cleared first, so a missing or empty array leaves it
 * empty.
 */
package com.solmevex.knowing_weather.net.pack.newmap;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地图接口: 地图缩小时,展示各省站点预警气泡  返回包 接口
 *
 */
public class PackNationWarnDown extends BasePackDown {
    /**
     * 数据
     */
    public List<NationWarnInfo> tagInfoList = new ArrayList<NationWarnInfo>();

    @Override
    public void fillData(JSONObject jsonObj) {
        tagInfoList.clear();
        try {
            JSONArray data_array = jsonObj.optJSONArray("yjxx_list");
            if (null == data_array || data_array.length() == 0) {
                return;
            }
            for (int i = 0; i < data_array.length(); i++) {
                JSONObject obj = data_array.getJSONObject(i);
                NationWarnInfo info = new NationWarnInfo();
                info.ico = obj.optString("ico");
                info.latitude = obj.optString("latitude");
                info.longitude = obj.optString("longitude");
                info.station_id = obj.optString("station_id");
                // optString turns an absent count into "", which the marker code treats like a
                // single warning and shows no badge.
                info.yj_num = obj.optString("yj_num");
                info.webAreaId = obj.optString("web_areaid");
                tagInfoList.add(info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
