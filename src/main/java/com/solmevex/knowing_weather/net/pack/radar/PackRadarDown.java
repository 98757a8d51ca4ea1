/*
 * Parses a radar image response into a display type and an ordered list of image entries, each
 * holding a capture time and an image address.
 */
package com.solmevex.knowing_weather.net.pack.radar;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackRadarDown extends BasePackDown {

    public String showType = "2";
    public List<RadarImgInfo> radarImgList = new ArrayList<RadarImgInfo>();

    @Override
    public void fillData(JSONObject obj) {
        try {
            // Clearing first makes a repeated call replace the list rather than append to it; if
            // an entry lacks a key, parsing stops there and the list keeps only the entries read
            // before it.
            radarImgList.clear();
            // show_type falls back to "2" when absent, and it is read before the array, so it is
            // kept even when "idex" is missing.
            showType = obj.optString("show_type", "2");

            JSONArray jsonArray = obj.getJSONArray("idex");
            for (int i = 0; i < jsonArray.length(); i++) {
                RadarImgInfo item = new RadarImgInfo();
                JSONObject json = jsonArray.getJSONObject(i);
                item.actiontime = json.getString("actiontime");
                // 图片Url
                item.img = json.getString("img");
                radarImgList.add(item);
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
