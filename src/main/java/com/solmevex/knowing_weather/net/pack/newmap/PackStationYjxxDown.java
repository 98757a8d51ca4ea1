/*
 * Parses a station warning response. fillData clears tagInfoList, then turns each element of
 * yjxx_list into a StationWarnInfo with seven string fields. Missing keys become empty strings
 * through optString, and the point field is left unset.
 */
package com.solmevex.knowing_weather.net.pack.newmap;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 镇预警信息
 *
 */

public class PackStationYjxxDown extends BasePackDown {

    public List<StationWarnInfo> tagInfoList = new ArrayList<>();

    @Override
    public void fillData(JSONObject json) {

        // Cleared first, so an absent or empty yjxx_list leaves an empty list instead of stale
        // warnings.
        tagInfoList.clear();

        try {

            JSONArray detail = json.optJSONArray("yjxx_list");

            if (detail == null || detail.length() == 0) {
                return;
            }

            for (int i = 0; i < detail.length(); i++) {
                // A non-object element throws JSONException. The catch stops parsing and keeps the
                // warnings already added.
                JSONObject obj = detail.getJSONObject(i);
                StationWarnInfo tagInfo = new StationWarnInfo();
                tagInfo.title = obj.optString("title");
                tagInfo.ico = obj.optString("ico");
                tagInfo.pub_des = obj.optString("pub_des");
                tagInfo.latitude = obj.optString("latitude");
                tagInfo.longitude = obj.optString("longitude");
                tagInfo.station_id = obj.optString("station_id");
                tagInfo.alert_content = obj.optString("alert_content");

                tagInfoList.add(tagInfo);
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
