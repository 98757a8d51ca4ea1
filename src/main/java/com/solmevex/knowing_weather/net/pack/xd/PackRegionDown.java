/*
 * Parses the region menu response: each object in 'dataList' becomes an XdRegionInfo with a title,
 * id and url.
 */
package com.solmevex.knowing_weather.net.pack.xd;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 菜单配置
public class PackRegionDown extends BasePackDown {

    public List<XdRegionInfo> list = new ArrayList<XdRegionInfo>();

    @Override
    public void fillData(JSONObject json) {
        try {
            // The list is emptied first, so a response without 'dataList' leaves it empty:
            // getJSONArray throws and the catch only logs. If an element is not an object,
            // getJSONObject throws and the entries already added stay.
            list.clear();
            JSONArray objlist = json.getJSONArray("dataList");
            for (int i = 0; i < objlist.length(); i++) {
                XdRegionInfo regionInfo = new XdRegionInfo();
                JSONObject object = objlist.getJSONObject(i);
                regionInfo.title = object.optString("title");
                regionInfo.id = object.optString("id");
                regionInfo.url = object.optString("url");
                list.add(regionInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
