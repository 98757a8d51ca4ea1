/*
 * Parses town-level statistics into FzAreaTjInfo items, reading id, name and value as strings and
 * building a LatLng only when both coordinates are numeric.
 */
package com.solmevex.knowing_weather.net.pack.disaster;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 统计数据(县区，镇区)
 */
public class PackDisasterAreaTownTjDown extends BasePackDown {
    /**
     * 地区统计列表
     */
    public List<FzAreaTjInfo> info_list = new ArrayList<>();

    @Override
    public void fillData(JSONObject json) {
        // Clearing first means a repeated fillData replaces the list instead of appending to it.
        info_list.clear();
        JSONArray infoArray = json.optJSONArray("info_list");
        if (null == infoArray) {
            return;
        }

        for (int i = 0; i < infoArray.length(); i++) {
            JSONObject temp = infoArray.optJSONObject(i);
            if (null == temp) {
                continue;
            }
            FzAreaTjInfo info = new FzAreaTjInfo();
            info.area_id = temp.optString("area_id");
            // optDouble yields NaN for a missing or non-numeric key.
            double lat = temp.optDouble("lat");
            double lon = temp.optDouble("lon");
            // Both must be numbers for a point; LatLng takes latitude first, and otherwise point
            // stays null.
            if (!Double.isNaN(lon) && !Double.isNaN(lat)) {
                info.point = new LatLng(lat, lon);
            }
            info.name = temp.optString("name");
            // val is kept as a string.
            info.val = temp.optString("val");
            info_list.add(info);
        }
    }
}
