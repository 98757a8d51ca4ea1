/*
 * Parses the warning list: each object in data_list becomes a YjxxInfo with an id, icon, content
 * and description, and the top-level key is kept alongside.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.warn.YjxxInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PackYjxxNewDown extends BasePackDown {

    public List<YjxxInfo> dataList = new ArrayList<>();
    public String key = "";// "key"类型

    @Override
    public void fillData(JSONObject json) {
        // Clearing first means a missing data_list or a reused instance yields only the current
        // entries; entries that are not objects are skipped.
        dataList.clear();

        key = json.optString("key");
        JSONArray arr = json.optJSONArray("data_list");
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject jsonObject = arr.optJSONObject(i);
                if (jsonObject != null) {
                    YjxxInfo yjxxInfo = new YjxxInfo();
                    yjxxInfo.id = jsonObject.optString("id");
                    yjxxInfo.ico = jsonObject.optString("ico");
                    yjxxInfo.content = jsonObject.optString("content");
                    yjxxInfo.desc = jsonObject.optString("desc");
                    dataList.add(yjxxInfo);
                }
            }
        }
    }

}
