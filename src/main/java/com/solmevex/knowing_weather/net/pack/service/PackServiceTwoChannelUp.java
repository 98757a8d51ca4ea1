/*
 * Builds the channel lookup request: a JSON body with channel_id and, when set, area_id, plus a
 * name that joins the interface name with both ids.
 */
package com.solmevex.knowing_weather.net.pack.service;

import android.text.TextUtils;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackServiceTwoChannelUp extends BasePackUp<PackServiceTwoChannelDown> {

    public static final String NAME = "qxfw_two_channel";
    /**
     * 一级栏目ID
     */
    public String area_id = "";
    /**
     * 二级栏目ID
     */
    public String channel_id = "";

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject jo = new JSONObject();
            // An empty area_id is left out of the body, while channel_id is always sent, even when
            // empty.
            if (!TextUtils.isEmpty(area_id))
            jo.put("area_id",area_id);
            jo.put("channel_id",channel_id);
            return jo;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getName() {
        // For example, area_id "5" and channel_id "12" give "qxfw_two_channel#5_12", and an empty
        // area_id gives "qxfw_two_channel#_12".
        return NAME + "#" + area_id+"_"+channel_id;
    }
}
