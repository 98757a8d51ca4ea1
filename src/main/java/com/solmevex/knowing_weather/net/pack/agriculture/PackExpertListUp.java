/*
 * Request pack for one page of list rows in a channel, paired with PackExpertListDown; by default
 * it asks for page 1 with 15 rows.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专家解读列表打包
 */
public class PackExpertListUp extends BasePackUp<PackExpertListDown> {

    public final static String NAME = "tq_zx";

    // 每页数据条数
    public int count = 15;
    // 页码
    public int page = 1;
    // 栏目 ID
    public String channel_id = "";

    @Override
    public JSONObject toJSONObject() {

        try {

            JSONObject infoJson = new JSONObject();

            infoJson.put("count", count);
            infoJson.put("page", page);
            infoJson.put("channel_id", channel_id);

            return infoJson;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getName() {
        // Every request parameter is part of the name, so each page and channel gets its own name:
        // count 15, page 2 and channel "7" give "tq_zx#15_2_7".
        return NAME + "#" + count + "_" + page + "_" + channel_id;
    }

}
