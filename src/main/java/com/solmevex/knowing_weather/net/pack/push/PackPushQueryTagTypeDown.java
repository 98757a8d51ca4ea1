/*
 * Parses the list of push tag categories, each with an id, a name and a checked flag, into
 * info_list.
 */
package com.solmevex.knowing_weather.net.pack.push;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取推送标签类别
 */
public class PackPushQueryTagTypeDown extends BasePackDown {

    /**
     * Cleared at the start of each fillData, so it holds only the latest reply.
     */
    public List<PushTagTypeBean> info_list = new ArrayList<>();

    @Override
    public void fillData(JSONObject json) {
        try {
            info_list.clear();
            // A missing "info_list" throws here, after the clear, so the list is left empty.
            JSONArray array = json.getJSONArray("info_list");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                PushTagTypeBean bean = new PushTagTypeBean();
                // Each field uses optString, so an entry lacking a key gets an empty string
                // instead of ending the loop.
                bean.id = object.optString("id");
                bean.name = object.optString("name");
                bean.ischeck = object.optString("ischeck");
                info_list.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public class PushTagTypeBean {

        /** 编号 */
        public String id = "";
        /** 名称 */
        public String name = "";
        /** 是否选中 */
        public String ischeck = "";
    }
}
