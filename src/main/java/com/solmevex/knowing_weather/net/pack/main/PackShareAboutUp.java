/*
 * Builds a share-text request for a keyword, sending it as the only body field and naming the
 * request by it; getCommonShare returns what getCacheData yields for a fixed keyword.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 首页分享的数据
 *
 */
public class PackShareAboutUp extends BasePackUp<PackShareAboutDown> {

    public static final String NAME = "wt_share";
    public String keyword = "";

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("keyword", keyword);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getName() {
        return NAME + "#" + keyword;
    }

    /**
     * 获取公共分享
     */
    public static PackShareAboutDown getCommonShare() {
        PackShareAboutUp up = new PackShareAboutUp();
        // The keyword has to be set before getCacheData, since it is the only field that
        // toJSONObject and getName derive from.
        up.keyword = "ABOUT_JC_DOWN";
        return up.getCacheData();
    }

}
