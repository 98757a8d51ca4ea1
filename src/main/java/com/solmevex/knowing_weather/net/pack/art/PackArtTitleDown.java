/*
 * Parses the article list reply: the channel and page echoed back, then one ArtTitleInfo per
 * element of the titles array. PackArtTitleUp is typed to this class, and its getName gives the
 * cache key the raw reply is stored under.
 */
package com.solmevex.knowing_weather.net.pack.art;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 界面标题栏的文章 包尾
 *
 */
public class PackArtTitleDown extends BasePackDown {

    /** 界面栏目 */
    public String channel = "";
    /**
     * 页码
     */
    public String page = "";
    /**
     * 文章列表
     */
    public List<ArtTitleInfo> artTitleList = new ArrayList<>();

    @Override
    public void fillData(JSONObject json) {
        try {
            // Cleared first so a second fillData call replaces the list rather than appending to
            // it.
            artTitleList.clear();
            channel = json.getString("channel");
            page = json.getString("page");
            JSONArray titleslist = json.getJSONArray("titles");
            for (int i = 0; i < titleslist.length(); i++) {
                ArtTitleInfo artTitleInfo = new ArtTitleInfo();
                JSONObject info = titleslist.getJSONObject(i);
                // Every field but source uses getString, so one missing key ends the loop with the
                // earlier articles kept; source falls back to an empty string.
                artTitleInfo.title = info.getString("title");
                artTitleInfo.desc = info.getString("desc");
                artTitleInfo.pubt = info.getString("pubt");
                artTitleInfo.big_ico = info.getString("big_ico");
                artTitleInfo.small_ico = info.getString("small_ico");
                artTitleInfo.url = info.getString("url");
                artTitleInfo.source = info.optString("source");
                artTitleList.add(artTitleInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
