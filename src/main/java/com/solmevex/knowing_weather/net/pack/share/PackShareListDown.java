/*
 * Parses the share list reply: each object in the "data" array becomes a ShareListInfo with place,
 * temperature, text and display fields. fillData replaces the list's previous contents.
 */
package com.solmevex.knowing_weather.net.pack.share;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取分享列表
 */
public class PackShareListDown extends BasePackDown {

    public List<ShareListInfo> shareList = new ArrayList<ShareListInfo>();

    @Override
    public String toString() {
        return null;
    }

    @Override
    public void fillData(JSONObject json) {
        try {
            // Because the list is cleared first, a failed parse leaves only the entries read
            // before the error, never stale ones from an earlier reply.
            shareList.clear();
            // "data" is required: getJSONArray throws when it is absent, which leaves the list
            // empty.
            JSONArray ja = json.getJSONArray("data");
            for (int i = 0; i < ja.length(); i++) {
                ShareListInfo shareInfo = new ShareListInfo();
                // A non-object element throws here and ends the loop; the optString reads below
                // never throw and give an empty string for an absent key.
                JSONObject jo = ja.getJSONObject(i);
                shareInfo.name = jo.optString("name");
                shareInfo.id = jo.optString("id");
                shareInfo.city_id = jo.optString("city_id");
                shareInfo.province_id = jo.optString("province_id");
                shareInfo.province_name = jo.optString("province_name");
                shareInfo.city_name = jo.optString("city_name");
                shareInfo.county_id = jo.optString("county_id");
                shareInfo.county_name = jo.optString("county_name");
                shareInfo.max_temp = jo.optString("max_temp");
                shareInfo.min_temp = jo.optString("min_temp");
                shareInfo.text = jo.optString("text");
                // Only the first element of "tips" is kept, as text. An empty array throws in
                // get(0) unless skipped, so an empty array leaves tips unset.
                JSONArray tips = jo.optJSONArray("tips");
                if (tips != null && tips.length() > 0) {
                    // toString turns a non-string first element into text, for example 5 becomes
                    // "5", and an object element becomes its JSON text.
                    shareInfo.tips = tips.get(0).toString();
                }

                shareInfo.web_url = jo.optString("web_url");
                shareInfo.weather_code = jo.optString("weather_code");
                shareInfo.weather_desc = jo.optString("weather_desc");
                shareInfo.time_str = jo.optString("time_str");
                shareInfo.img_path = jo.optString("img_path");

                shareList.add(shareInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
