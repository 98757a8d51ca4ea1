/*
 * Builds the request for a page of articles in one channel, sending area, count, page and channel
 * as JSON; the CHANNEL constants are values for the channel field.
 */
package com.solmevex.knowing_weather.net.pack.art;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传界面标题栏的文章 包头
 *
 */

public class PackArtTitleUp extends BasePackUp<PackArtTitleDown> {

    public static final String NAME = "art_title";
    public static final String CHANNEL_JQYS = "100006";//界面主题--精选易商
    public static final String CHANNEL_ZHFY = "100007";//界面主题--综合防御
    public static final String CHANNEL_QXMT = "100008";//界面主题--气象媒体
    public static final String CHANNEL_QXBK = "100009";//界面主题--气象百科
    public static final String CHANNEL_TWDL = "100010";//界面主题--天问独领 和 天问独家
    public static final String CHANNEL_QHJD = "100013";// 求助专家 气候解读
    public static final String CHANNEL_NEWS = "100005";// 最新易商

    /**
     * 地区编号
     */
    public String area = "";
    /**
     * 显示记录数
     */
    public int count = 0;
    /**
     * 第page页
     */
    public int page = 1;
    /**
     * 频道编号
     */
    public String channel = "";

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("area", area);
            json.put("count", count);
            json.put("page", page);
            json.put("channel", channel);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when put throws; the caller then gets null instead of a body.
        return null;
    }

    @Override
    public String getName() {
        // Every request field is part of the key, so each area, count, page and channel mix is
        // cached apart; for example area 101, count 10, page 2, channel 100005 gives
        // art_title#101_10_2_100005.
        return NAME + "#" + area + "_" + count + "_" + page + "_" + channel;
    }
}
