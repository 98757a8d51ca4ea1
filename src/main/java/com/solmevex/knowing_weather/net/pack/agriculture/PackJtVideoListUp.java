/*
 * Paged request for the brief video list, answered by PackJtVideoListDown; count and page go into
 * both the name and the body.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 气象简讯列表的发包
 */

public class PackJtVideoListUp extends BasePackUp<PackJtVideoListDown> {

    public static final String NAME = "farming_qxjt_list";

    public int count = 10;
    public int page = 1;

    @Override
    public String getName() {
        // With the defaults the name is farming_qxjt_list#10_1, and each pair of page size and
        // page number gives a distinct name.
        return NAME + "#" + count + "_" + page;

    }

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("count",count);
            obj.put("page",page);
            return obj;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
