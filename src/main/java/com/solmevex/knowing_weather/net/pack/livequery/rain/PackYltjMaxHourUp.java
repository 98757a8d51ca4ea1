/*
 * Builds the yltj_max_hour request, whose only field is the yes/no value in falg, sent under the
 * key "falg". getName puts that value after a #, so the yes request and the no request get
 * different names.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 获取最大小时雨量
 */
public class PackYltjMaxHourUp extends BasePackUp<PackYltjMaxHourDown> {
    public static final String NAME = "yltj_max_hour";
    // "yes",或者"no"
    public String falg = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("falg", falg);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return obj;
    }

    @Override
    public String getName() {
        return NAME + "#" + falg;
    }
}
