/*
 * Parses info_list into ItemExpert rows in dataList, which is cleared at the start of every
 * fillData call.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专家解读下发包
 */
public class PackExpertListDown extends BasePackDown {

    public List<ItemExpert> dataList = new ArrayList<>();

    @Override
    public void fillData(JSONObject json) {
        try {
            dataList.clear();

            JSONArray infoList = json.getJSONArray("info_list");

            int length = infoList.length();

            for (int i = 0; i < length; i++) {
                ItemExpert item = new ItemExpert();

                JSONObject temp = infoList.getJSONObject(i);

                // getString throws on any absent key, which stops the loop; rows parsed before
                // that element remain, so a failure yields a partial list rather than an empty
                // one.
                item.title = temp.getString("title");
                item.id = temp.getString("id");
                item.release_time = temp.getString("release_time");
                item.small_img = temp.getString("small_img");

                dataList.add(item);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
