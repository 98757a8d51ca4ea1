/*
 * Builds the request body for the yearly temperature statistics query. toJSONObject puts area_id
 * and type into a JSON object, and getName joins the same two fields onto NAME so that each area
 * and type pair gets its own name.
 */
package com.solmevex.knowing_weather.net.pack.livequery.high;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 实况查询上传包
 * 温度统计
 */
public class PackYltjYearTempUp extends BasePackUp<PackYltjYearTempDown> {
    public static final String NAME = "yltj_wd_year";
    public String area_id = "";
    public String type = "1";

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("area_id", area_id);
            json.put("type", type);
            return json;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * With type "1" and area_id "A1", the name is "yltj_wd_year#1_A1".
     */
    @Override
    public String getName() {
        // 静态包名加变化子包名
        String packName = NAME + "#" + type + "_" + area_id;
        return packName;
    }
}
