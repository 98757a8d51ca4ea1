/*
 * Parses the road weather broadcast. It reads the top-level time, then turns each object in
 * 'dataList' into an XdCarInfo carrying its json, risk, type, rain, tem, lat, lon and ico strings.
 */
package com.solmevex.knowing_weather.net.pack.xd;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 道路气象信息播报
public class PackXdCarDown extends BasePackDown {

    public List<XdCarInfo> list = new ArrayList<XdCarInfo>();

    // 时间
    public String time;

    @Override
    public void fillData(JSONObject json) {
        try {
            list.clear();

            // time is read before 'dataList', so it is set even when the array is missing and
            // getJSONArray throws.
            time = json.optString("time");

            JSONArray objlist = json.getJSONArray("dataList");
            for (int i = 0; i < objlist.length(); i++) {
                XdCarInfo xdCarInfo = new XdCarInfo();
                JSONObject object = objlist.getJSONObject(i);
                // getString throws when a key is absent, so an element missing any of these eight
                // keys ends parsing there. Entries added before it remain in the list.
                xdCarInfo.json = object.getString("json");
                xdCarInfo.risk = object.getString("risk");
                xdCarInfo.type = object.getString("type");
                xdCarInfo.rain = object.getString("rain");
                xdCarInfo.tem = object.getString("tem");
                xdCarInfo.lat = object.getString("lat");
                xdCarInfo.lon = object.getString("lon");
                xdCarInfo.ico = object.getString("ico");
                list.add(xdCarInfo);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
