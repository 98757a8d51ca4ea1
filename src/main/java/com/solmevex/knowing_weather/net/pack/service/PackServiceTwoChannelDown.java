/*
 * Parses a channel list reply: the top-level "remark" string and each object in the "datalist"
 * array, whose id, icon and ch_name fill one ServiceChannelInfo. fillData rebuilds the list on
 * every call and stops at the first missing key, keeping only what it had read up to that point.
 */
package com.solmevex.knowing_weather.net.pack.service;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackServiceTwoChannelDown extends BasePackDown {
    /**
     * 二级栏目列表
     */
    public List<ServiceChannelInfo> serviceChannelList = new ArrayList<ServiceChannelInfo>();
    /**
     * 连接头描述
     */
    public String remark = "";
    @Override
    public String toString() {
        return null;
    }

    @Override
    public void fillData(JSONObject json) {
        try {

            // Clearing first keeps a reused pack from mixing entries from two replies; if "remark"
            // is missing, the list stays empty and remark keeps its old value.
            serviceChannelList.clear();
            remark =json.getString("remark");
                JSONArray dataList = json.getJSONArray("datalist");
            for (int i = 0;i<dataList.length();i++) {
                ServiceChannelInfo channelInfo = new ServiceChannelInfo();
                JSONObject jo = dataList.getJSONObject(i);
                channelInfo.id  = jo.getString("id");
                channelInfo.icon  = jo.getString("icon");
                channelInfo.ch_name  = jo.getString("ch_name");
                serviceChannelList.add(channelInfo);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
