/*
 * Parses the image list response into MinhouSbtBean entries from info_list, and turns each entry's
 * min and max coordinates into its two corner points. The list is cleared first.
 */
package com.solmevex.knowing_weather.net.pack.minhou;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 闽侯上报图
 *
 */
public class PackMinhouSbtDown extends BasePackDown {

    public List<MinhouSbtBean> info_list = new ArrayList<MinhouSbtBean>();

    @Override
    public void fillData(JSONObject json) {
        info_list.clear();
        JSONArray array = json.optJSONArray("info_list");
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj == null) {
                continue;
            }
            MinhouSbtBean bean = new MinhouSbtBean();
            bean.img_url = obj.optString("img_url");
            bean.pub_time = obj.optString("pub_time");

            double minlat = obj.optDouble("minlat", Double.NaN);
            double minlon = obj.optDouble("minlon", Double.NaN);
            // A corner is set only when both of its numbers are present and numeric; otherwise
            // that corner stays null.
            if (!Double.isNaN(minlat) && !Double.isNaN(minlon)) {
                // leftTop takes the minimum latitude and longitude and rightBottom the maximums,
                // e.g. minlat 25.9 and minlon 119.0 give leftTop (25.9, 119.0).
                bean.leftTop = new LatLng(minlat, minlon);
            }
            double maxlat = obj.optDouble("maxlat", Double.NaN);
            double maxlon = obj.optDouble("maxlon", Double.NaN);
            if (!Double.isNaN(maxlat) && !Double.isNaN(maxlon)) {
                bean.rightBottom = new LatLng(maxlat, maxlon);
            }

            info_list.add(bean);
        }
    }
}
