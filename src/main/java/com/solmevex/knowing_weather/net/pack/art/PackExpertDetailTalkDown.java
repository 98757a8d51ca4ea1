/*
 * Parses article comments into ItemTalk rows holding nick_name, head_url, content and pub_time,
 * one per element of info_list.
 */
package com.solmevex.knowing_weather.net.pack.art;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 专家文章的评论
 */

public class PackExpertDetailTalkDown extends BasePackDown {


    public List<ItemTalk> dataList = new ArrayList<>();

    @Override
    public void fillData(JSONObject json) {
        try {
            dataList.clear();
            // optJSONArray returns null when info_list is absent, so a reply without it leaves an
            // empty list instead of reaching the catch.
            JSONArray json_dataList = json.optJSONArray("info_list");
            if (json_dataList == null) {
                return;
            }
            for (int i = 0; i < json_dataList.length(); i++) {
                ItemTalk item = new ItemTalk();
                JSONObject object = json_dataList.getJSONObject(i);

                // A missing key throws and ends the loop, keeping the comments read so far.
                item.nick_name = object.getString("nick_name");
                item.head_url = object.getString("head_url");
                item.content = object.getString("content");
                item.pub_time = object.getString("pub_time");
                dataList.add(item);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public class ItemTalk {
        public String nick_name;
        public String head_url;
        public String content;
        public String pub_time;
    }
}
