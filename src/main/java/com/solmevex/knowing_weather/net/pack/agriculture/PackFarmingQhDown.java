/*
 * Parses the reply into code and name pairs kept in dataList, which is cleared on each call.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 农事 -- 区划数据包
 */
public class PackFarmingQhDown extends BasePackDown {

    public List<FarmingQhInfo> dataList = new ArrayList<>();

    @Override
    public void fillData(JSONObject json) {
        try {
            dataList.clear();
            // The array sits under the corp_code key, the same key each element uses for its code.
            JSONArray array = json.getJSONArray("corp_code");
            int length = array.length();
            for (int i = 0; i < length; i++) {
                FarmingQhInfo info = new FarmingQhInfo();
                JSONObject item = array.getJSONObject(i);
                // An absent key in any element throws and ends parsing, keeping the entries
                // already added.
                info.corp_code = item.getString("corp_code");
                info.corp_name = item.getString("corp_name");
                dataList.add(info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
