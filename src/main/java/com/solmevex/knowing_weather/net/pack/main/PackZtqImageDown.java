/*
 * Reads one map image entry from the dataList object: its url, its http address and its title.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 *
 * 地图列表
 */
public class PackZtqImageDown extends BasePackDown {

    public String imageUrl = "";//天气图
    public String httpurl = "";//http地址
    /**
     * Unlike the other fields, title starts as null and stays null until a dataList object is
     * parsed.
     */
    public String title;

    @Override
    public void fillData(JSONObject json) {
        JSONObject jsonObjectdatalist = json.optJSONObject("dataList");
        if (jsonObjectdatalist==null) return;
        imageUrl=jsonObjectdatalist.optString("url");
        httpurl=jsonObjectdatalist.optString("httpurl");
        title=jsonObjectdatalist.optString("title");
    }
}
