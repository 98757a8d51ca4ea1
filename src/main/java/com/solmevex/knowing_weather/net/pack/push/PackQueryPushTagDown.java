/*
 * Parses the current push tag settings into a key-to-value map from "tags" and an area list from
 * "areas". fillData clears both first, then fills the map and only after that the areas.
 */
package com.solmevex.knowing_weather.net.pack.push;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取推送标签类别
 */
public class PackQueryPushTagDown extends BasePackDown {

    /**
     * Keyed by tag_key; when a key repeats, the value of its last entry wins.
     */
    public Map<String, String> hashMap = new HashMap<String, String>();
    public List<PushTagAreaBean> areas = new ArrayList<PushTagAreaBean>();

    @Override
    public void fillData(JSONObject json) {
        hashMap.clear();
        areas.clear();
        try {
            // A missing "tags" array throws before "areas" is read, so both collections stay
            // empty.
            JSONArray tagsArray = json.getJSONArray("tags");
            for (int i = 0; i < tagsArray.length(); i++) {
                JSONObject obj = tagsArray.getJSONObject(i);
                String key = obj.getString("tag_key");
                hashMap.put(key, obj.getString("tag_value"));
            }
            // Read only after every tag entry has parsed, so one bad tag entry leaves areas empty.
            JSONArray arryaAreas = json.getJSONArray("areas");
            for (int i = 0; i < arryaAreas.length(); i++) {
                JSONObject obj = arryaAreas.getJSONObject(i);
                PushTagAreaBean bean = new PushTagAreaBean();
                // Both areaid and name are required; the first entry missing one ends parsing.
                bean.areaid = obj.getString("areaid");
                bean.name = obj.getString("name");
                areas.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return null;
    }

    /**
     * Its areaid is what the setAreas methods of PackSetPushLabelUp and PackSetPushTagUp copy.
     */
    public class PushTagAreaBean {

        /**
         * areaid : 350000
         * name : 福建
         */

        public String areaid = "";
        public String name = "";

    }
}
