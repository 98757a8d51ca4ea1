/*
 * Builds the request for PackFycxTrendDown. channel, stationid and type go into the JSON body, and
 * getName joins all three with underscores.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布查询——雨量统计
 */
public class PackFycxTrendUp extends BasePackUp<PackFycxTrendDown> {
    public final static String NAME = "fycx_trend_sta";
    /** 频道id */
    public String channel = "";
    /** 移动台站id */
    public String stationid = "";
    /** 类型（0-累计，1-分钟，取值为 天、12小时、3小时、1小时、分钟）*/
    public String type = "";

    @Override
    public JSONObject toJSONObject()
    {
        JSONObject json = new JSONObject();
        try
        {
            json.put("channel", channel);
            json.put("stationid", stationid);
            json.put("type", type);

        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        // Always returns the object, even if a put failed.
        return json;
    }

    /**
     * channel "1", stationid "S1" and type "0" give "fycx_trend_sta#1_S1_0".
     */
    @Override
    public String getName()
    {
        return NAME+"#"+channel+"_"+stationid+"_"+type;
    }
}
