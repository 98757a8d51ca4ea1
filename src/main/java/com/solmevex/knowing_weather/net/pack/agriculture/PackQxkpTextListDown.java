/*
 * Parses the reply to PackQxkpTextListUp; each info_list element becomes a TextListInfo with
 * title, text_path, orgname and time, appended to dataList in order.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 气象科普文字列表的收包
 */

public class PackQxkpTextListDown extends BasePackDown {
    public List<TextListInfo> dataList = new ArrayList<>();
    @Override
    public void fillData(JSONObject rootObj) {
        try {
            dataList.clear();

            // A missing info_list, or an element missing any of the four keys, throws. The catch
            // then leaves dataList holding the entries added before the failure, or none.
            JSONArray listArray = rootObj.getJSONArray("info_list");
            for (int i = 0; i < listArray.length(); i++) {
                TextListInfo info  = new TextListInfo();
                JSONObject obj = listArray.getJSONObject(i);
                info.title = obj.getString("title");
                info.text_path = obj.getString("text_path");
                info.orgname = obj.getString("orgname");
                info.time = obj.getString("time");
                dataList.add(info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
