/*
 * Parses the home-screen rain reply: area_id and rain_des come from the "data" object, then each
 * object in "rain_list" becomes a RainBean holding its time text and, when present, its rain
 * amount converted to a float.
 */
package com.solmevex.knowing_weather.net.pack.main;

import android.text.TextUtils;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PackHomeRainDown extends BasePackDown {
    public String area_id = "";
    public String rain_des = "";
    public List<RainBean> list_str = new ArrayList<>();

    @Override
    public void fillData(JSONObject json) {
        // The list is emptied before anything else, but area_id and rain_des keep their earlier
        // values when "data" is missing.
        list_str.clear();
        JSONObject data = json.optJSONObject("data");
        if (data == null) {
            return;
        }
        area_id = data.optString("area_id");
        rain_des = data.optString("rain_des");
        JSONArray arrayIdx = data.optJSONArray("rain_list");
        if (arrayIdx == null) {
            return;
        }
        for (int i = 0; i < arrayIdx.length(); i++) {
            JSONObject dataStr = arrayIdx.optJSONObject(i);
            // Entries that are not JSON objects are skipped rather than added as blanks.
            if (dataStr == null) {
                continue;
            }
            RainBean info = new RainBean();
            info.rain_time = dataStr.optString("time_des");
            String rain = dataStr.optString("rain");
            // An absent or empty "rain" leaves rain_qd at its default.
            if (!TextUtils.isEmpty(rain)) {
                info.rain_qd = Float.valueOf(rain);
            }
            list_str.add(info);
        }
    }
}
