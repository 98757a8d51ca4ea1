/*
 * Parses the color-map list response into ColorMapInfo frames. Each map_list entry supplies a time
 * and an image path. time_type, the bounds, province_id and type come from the top-level object
 * and are copied into every frame, and order records the array index. The list is cleared first,
 * so a missing or empty array leaves it empty.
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
public class PackListColorMapDown extends BasePackDown {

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
            JSONArray data_array = jsonObj.optJSONArray("map_list");
            if (null == data_array || data_array.length() == 0) {
                return;
            }
            for (int i = 0; i < data_array.length(); i++) {
                JSONObject obj = data_array.getJSONObject(i);
                ColorMapInfo info = new ColorMapInfo();
                info.time = obj.optString("time");
                info.img_path = obj.optString("img_path");

                // These values are the same for every frame because they come from the outer
                // object rather than from the entry.
                info.time_type = jsonObj.optString("time_type");
                info.max_longitude = jsonObj.optString("max_longitude");
                info.max_latitude = jsonObj.optString("max_latitude");
                info.min_longitude = jsonObj.optString("min_longitude");
                info.min_latitude = jsonObj.optString("min_latitude");
                info.province_id = jsonObj.optString("province_id");
                info.type = jsonObj.optString("type");
                info.order = i;
                mapInfos.add(info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
