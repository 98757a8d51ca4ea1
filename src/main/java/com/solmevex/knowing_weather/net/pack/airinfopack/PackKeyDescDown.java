/*
 * Parses the dictionary reply into a list of entries, each holding the des, name, questions,
 * rankType and sx strings of one dicList element.
 */
package com.solmevex.knowing_weather.net.pack.airinfopack;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackKeyDescDown extends BasePackDown {

    public List<DicListBean> dicList = new ArrayList<>();

    @Override
    public void fillData(JSONObject json) {
        try {
            // Cleared before parsing so that a second fillData call replaces the old entries
            // instead of adding to them.
            dicList.clear();
            JSONArray dicListJsonArray = json.getJSONArray("dicList");
            for (int i = 0; i < dicListJsonArray.length(); i++) {
                DicListBean info = new DicListBean();

                JSONObject dicListJsonObject = dicListJsonArray.getJSONObject(i);
                // getString throws on a missing key, which ends the loop: entries already added
                // stay in the list and the rest of the array is dropped.
                info.des = dicListJsonObject.getString("des");
                info.name = dicListJsonObject.getString("name");
                info.questions = dicListJsonObject.getString("questions");
                info.rankType = dicListJsonObject.getString("rankType");
                info.sx = dicListJsonObject.getString("sx");
                dicList.add(info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public class DicListBean {
        public String des;
        public String name;
        public String questions;
        public String rankType;
        public String sx;
    }
}
