/*
 * Parses the push weather configuration reply into a list of entries, each with id, tag, memo and
 * s_memo.
 */
package com.solmevex.knowing_weather.net.pack.push;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取新版推送气象配置
 */
public class PackPushWeatherConfigDown extends BasePackDown {

    public List<PushWeatherBean> list = new ArrayList<PushWeatherBean>();

    @Override
    public void fillData(JSONObject json) {
        // Cleared before parsing, so each call replaces the previous list.
        list.clear();
        try {
            // A missing "info_list" throws here and leaves the list empty.
            JSONArray array = json.getJSONArray("info_list");
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                PushWeatherBean bean = new PushWeatherBean();
                // All four keys are required: an entry missing any of them throws and ends the
                // loop, keeping only the earlier entries.
                bean.id = obj.getString("id");
                bean.tag = obj.getString("tag");
                bean.memo = obj.getString("memo");
                bean.s_memo = obj.getString("s_memo");
                list.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return null;
    }

    public class PushWeatherBean {
        public String id = "";
        public String tag = "";
        public String memo = "";
        public String s_memo = "";
    }
}
