/*
 * Reply to a town threshold query: a master switch string plus one TagInfo for each element of
 * "tags".
 */
package com.solmevex.knowing_weather.net.pack.mapwarn;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 乡镇阈值查询应答包
 */

public class PackThresholdQueryDown extends BasePackDown {

    public String switch_on;// 总开关
    public List<TagInfo> tagInfoList = new ArrayList<>();

    @Override
    public void fillData(JSONObject json) {

        // Clearing first means a repeated parse replaces the list instead of adding to it.
        tagInfoList.clear();
        try {
            // "tags" is read before "switch". If "tags" is missing, the exception also skips the
            // switch, and switch_on keeps its earlier value, which starts as null.
            JSONArray array = json.getJSONArray("tags");
            switch_on = json.optString("switch");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                TagInfo info = new TagInfo();
                // optString turns a missing key into "" instead of throwing.
                info.tag_key = object.optString("tag_key");
                info.tag_status = object.optString("tag_status");
                info.tag_value = object.optString("tag_value");
                tagInfoList.add(info);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {

        return null;
    }
}
