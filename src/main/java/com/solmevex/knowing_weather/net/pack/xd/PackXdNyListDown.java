/*
 * Parses the agricultural weather index list: each object in 'dataList' becomes an XdNyInfo with
 * its name, code, endTime, Level, picture, region and url.
 */
package com.solmevex.knowing_weather.net.pack.xd;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 温江农业气象指标
public class PackXdNyListDown extends BasePackDown {

    public List<XdNyInfo> list = new ArrayList<XdNyInfo>();

    @Override
    public void fillData(JSONObject json) {
        try {
            // Emptied first, so a missing 'dataList' makes getJSONArray throw and leaves the list
            // empty. Missing keys inside an element just become "" through optString.
            list.clear();
            JSONArray objlist = json.getJSONArray("dataList");
            for (int i = 0; i < objlist.length(); i++) {
                XdNyInfo regionInfo = new XdNyInfo();
                JSONObject object = objlist.getJSONObject(i);
                regionInfo.name = object.optString("name");
                regionInfo.code = object.optString("code");
                regionInfo.endTime = object.optString("endTime");
                // JSON keys are case-sensitive, so this reads only the capitalized key "Level".
                regionInfo.Level = object.optString("Level");
                regionInfo.picture = object.optString("picture");
                regionInfo.region = object.optString("region");
                regionInfo.url = object.optString("url");

                list.add(regionInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
