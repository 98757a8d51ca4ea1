/*
 * Parses the reply's info_list array into AgricultureInfo entries kept in info_list. Every
 * fillData call rebuilds the list from scratch.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订阅中的单元数据包
 */
public class PackAgricultureDown extends BasePackDown {
    public List<AgricultureInfo> info_list = new ArrayList<AgricultureInfo>();

    @Override
    public void fillData(JSONObject json) {

        try {
            // Clearing first makes a second fill replace the earlier entries instead of appending
            // to them.
            info_list.clear();

            JSONArray Array = json.getJSONArray("info_list");

            int ArraySize = Array.length();
            for (int i = 0; i < ArraySize; i++) {
                AgricultureInfo item_data = new AgricultureInfo();
                JSONObject json_temp = Array.getJSONObject(i);

                // getString throws on an absent key, which ends the loop; entries added before
                // that element stay, so a bad element leaves a partial list.
                item_data.channel_id = json_temp.getString("channel_id");
                item_data.title = json_temp.getString("title");
                item_data.Img_url = json_temp.getString("Img_url");
                item_data.type = json_temp.getString("type");

                info_list.add(item_data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
