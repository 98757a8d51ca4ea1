/*
 * Request for a county's 24-hour station wind data, typed to PackFltjHourStaDown, which parses the
 * reply with PackFltjZdDown's fillData. It sends falg, city and type, each defaulting to an empty
 * string, and getName appends the same three values.
 */
package com.solmevex.knowing_weather.net.pack.livequery.wind;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 根据县id 获取县站24小时风力信息 上行包
 */
public class PackFltjHourStaUp extends BasePackUp<PackFltjHourStaDown> {
    /**
     * 名称
     */
    public static final String NAME = "fltj_hour_sta";
    /**
     * 标志位
     */
    public String falg = "";
    /**
     * 县id（必填）默认为空
     */
    public String city = "";
    /**
     * 类型，默认为空
     */
    public String type = "";

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("falg", falg);
            json.put("city", city);
            json.put("type", type);
            return json;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getName() {
        // Fields are joined with underscores, so city "C" with empty falg and type gives
        // "fltj_hour_sta#C__".
        return NAME + "#" + city + "_" + falg + "_" + type;
    }
}
