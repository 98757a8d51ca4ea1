/*
 * Builds the sjkpindex photo wall query, which PackPhotoShowDown answers, sending user, device,
 * area, page and keyword fields plus a fixed count.
 */
package com.solmevex.knowing_weather.net.pack.user;

import android.text.TextUtils;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackPhotoShowUp extends BasePackUp<PackPhotoShowDown> {
    public static final String NAME = "sjkpindex";
    /**
     * Sent as count on every request; callers cannot change it.
     */
    private final String COUNT = "24";

    public String area_id = "";
    public String page = "";
    public String user_id = "";
    public String imei = "";
    public String keyword = "";

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("user_id", user_id);
            obj.put("imei", imei);
            obj.put("area_id", area_id);
            obj.put("page", page);
            obj.put("count", COUNT);
            obj.put("keyword", keyword);

            return obj;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached only when a put throws; callers then get null instead of a request body.
        return null;
    }

    @Override
    public String getName() {
        // A non-empty page adds keyword, page and area to the name; for example, keyword "", page
        // "2" and area_id "101" give "sjkpindex#_2_101".
        if (!TextUtils.isEmpty(page)) {
            return NAME + "#" + keyword + "_" + page + "_" + area_id;
        }
        return NAME;
    }
}
