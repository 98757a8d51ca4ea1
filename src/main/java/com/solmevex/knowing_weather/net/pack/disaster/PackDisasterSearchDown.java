/*
 * Parses the disaster-point search reply. fillData empties info_list, then walks the "info_list"
 * array and turns each object entry into a DisasterPointInfo with its string fields and, when
 * possible, a map point. A missing array leaves the list empty, and entries that are not objects
 * are skipped.
 */
package com.solmevex.knowing_weather.net.pack.disaster;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 灾害点查询列表
 *
 */
public class PackDisasterSearchDown extends BasePackDown {
    public List<DisasterPointInfo> info_list = new ArrayList<DisasterPointInfo>();

    @Override
    public void fillData(JSONObject jsonObject) {
        // Clearing first means a reused instance never keeps entries from an earlier reply, even
        // when the new reply has no array.
        info_list.clear();
        JSONArray itemArr = jsonObject.optJSONArray("info_list");
        if (itemArr == null) {
            return;
        }
        for (int i = 0; i < itemArr.length(); i++) {
            JSONObject items = itemArr.optJSONObject(i);
            if (items != null) {
                DisasterPointInfo info = new DisasterPointInfo();
                // optString gives "" for any absent key, so a sparse entry still yields an object
                // with empty strings.
                info.id = items.optString("id");
                info.layer_id = items.optString("layer_id");
                info.yj_type = items.optString("yj_type");
                info.ico = items.optString("ico");
        		// optDouble returns NaN for a missing or non-numeric value, so a point is built
        		// only when both coordinates parse. For example, lon "118.1" with lat absent
        		// leaves info.point untouched. LatLng takes latitude first.
        		double lon = items.optDouble("lon");
        		double lat = items.optDouble("lat");
        		if (!Double.isNaN(lat) && !Double.isNaN(lon)) {
        			info.point = new LatLng(lat, lon);
        		}
                info.district = items.optString("district");
                info.site = items.optString("site");
                info.responsible_per = items.optString("responsible_per");
                info.mobile = items.optString("mobile");
                info_list.add(info);
            }
        }
    }
}
