/*
 * Parses nearby forest fire data: the top-level time and tips, and one XdForestInfo per object in
 * 'dataList' with its json, type, level, lon, lat and name.
 */
package com.solmevex.knowing_weather.net.pack.xd;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 周围林火信息
public class PackXdForestDown extends BasePackDown {

    public List<XdForestInfo> list = new ArrayList<>();

    // 时间
    public String time;

    // tips
    public String tips;

    @Override
    public void fillData(JSONObject json) {
        try {
            // Clearing first means the list never holds entries from an earlier response. A
            // missing 'dataList' throws from getJSONArray and leaves the list empty, while time
            // and tips are already set.
            list.clear();

            time = json.optString("time");
            tips = json.optString("tips");

            JSONArray objlist = json.getJSONArray("dataList");
            for (int i = 0; i < objlist.length(); i++) {
                XdForestInfo xdForestInfo = new XdForestInfo();
                JSONObject object = objlist.getJSONObject(i);
                // optString gives "" for a missing key, so, unlike the road data parser, an
                // incomplete element is still added.
                xdForestInfo.json = object.optString("json");
                xdForestInfo.type = object.optString("type");
                xdForestInfo.level = object.optString("level");
                xdForestInfo.lon = object.optString("lon");
                xdForestInfo.lat = object.optString("lat");
                xdForestInfo.name = object.optString("name");
                list.add(xdForestInfo);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
