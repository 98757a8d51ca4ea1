/*
 * Parses a travel-weather list response: the top-level update string is kept on this object, and
 * each dataList element becomes an XdWeatherInfo with its chance, time, type and url strings
 * copied field by field.
 */
package com.solmevex.knowing_weather.net.pack.xd;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackXdWeatherListDown extends BasePackDown {
    public List<XdWeatherInfo> list = new ArrayList<>();
    public String update;

    @Override
    public void fillData(JSONObject jobj) {
        try {
            list.clear();
            // Stored only here; each XdWeatherInfo.update keeps its empty default.
            update = jobj.optString("update");
            // getJSONArray throws when dataList is absent, and the catch then leaves the list
            // empty, or partly filled if a later element fails.
            JSONArray ja = jobj.getJSONArray("dataList");
            for (int i = 0; i < ja.length(); i++) {
                XdWeatherInfo info = new XdWeatherInfo();
                JSONObject j = ja.getJSONObject(i);
                info.chance = j.optString("chance");
                info.chance1 = j.optString("chance1");

                info.time = j.optString("time");
                info.time1 = j.optString("time1");
                info.type = j.optString("type");
                info.url = j.optString("url");

                info.path_url = j.optString("path_url");
                list.add(info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
