/*
 * Requests one page of comments for an article id, 15 per page and starting at page 1 by default.
 */
package com.solmevex.knowing_weather.net.pack.art;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/** 专家文章评论 包头
 */

public class PackExpertDetailTalkUp extends BasePackUp<PackExpertDetailTalkDown> {

    public static final String NAME = "tq_zx_pl_info";
    public String id = "";
    public int count = 15;
    public int page = 1;

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("id", id);
            json.put("count", count);
            json.put("page", page);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getName() {
        // The key holds id, page and count in that order, e.g. id 7 on page 2 gives
        // tq_zx_pl_info#7_2_15.
        return NAME + "#" + id + "_" + page + "_" + count;
    }
}
