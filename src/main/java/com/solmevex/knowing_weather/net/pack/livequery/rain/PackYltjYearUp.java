/*
 * Builds the yltj_year request for PackYltjYearDown, carrying only area_id, and names it
 * yltj_year# followed by that id, so each area has its own name. If put fails, the error is logged
 * and null is returned instead of a JSON object.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 查询1-12月降雨信息
 */
public class PackYltjYearUp extends BasePackUp<PackYltjYearDown> {
    public static final String NAME = "yltj_year";

    /**
     * 区县ID
     */
    public String area_id = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("area_id", area_id);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return obj;
    }

    @Override
    public String getName() {
        return NAME + "#" + area_id;
    }
}
