/*
 * Parses the five-day rain image-list response into ColorMapInfo frames. Each entry of fbt_list
 * gives a time (for_time) and an image path. The shared bounds come from the top-level object, and
 * the index is kept as order. The list is cleared on every fill, and a missing or empty array
 * leaves it empty.
 */
package com.solmevex.knowing_weather.net.pack.newmap;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新地图接口：获取颜色云图列表
 *
 */
public class PackListColorMap5dDown extends BasePackDown {

    /**
     * 数据
     */
    public List<ColorMapInfo> mapInfos = new ArrayList<ColorMapInfo>();

    @Override
    public String toString() {
        return null;
    }

    @Override
    public void fillData(JSONObject jsonObj) {
        mapInfos.clear();
        try {
            JSONArray data_array = jsonObj.optJSONArray("fbt_list");
            if (null == data_array || data_array.length() == 0) {
                return;
            }
            for (int i = 0; i < data_array.length(); i++) {
                JSONObject obj = data_array.getJSONObject(i);
                ColorMapInfo info = new ColorMapInfo();
                info.time = obj.optString("for_time");
                info.img_path = obj.optString("img_path");

                // The bounds are read from the outer object, not the entry, so every frame shares
                // the same geographic extent.
                info.max_longitude = jsonObj.optString("max_longitude");
                info.max_latitude = jsonObj.optString("max_latitude");
                info.min_longitude = jsonObj.optString("min_longitude");
                info.min_latitude = jsonObj.optString("min_latitude");
                info.order = i;
                mapInfos.add(info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
