/*
 * Request for wdtj_zdz_sta sending type, city and s_hour; PackWdtjZdzStaDown parses the reply.
 */
package com.solmevex.knowing_weather.net.pack.livequery.high;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 请求高级站点版本站点温度实时站点
 */
public class PackWdtjZdzStaUp extends BasePackUp<PackWdtjZdzStaDown> {
    public static final String NAME = "wdtj_zdz_sta";

    /**
     * 类型  current实况 sum累计
     */
    public String type;

    /**
     * 地市
     */
    public String city = "";

    /**
     * 起始小时：例如：09
     */
    public String s_hour = "";

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject jsonObject = new JSONObject();
            // type has no default, so unless it is set it is null and put drops the key.
            jsonObject.put("type", type);
            jsonObject.put("city", city);
            jsonObject.put("s_hour",s_hour);
            return jsonObject;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getName() {
        // All three fields appear, joined by underscores: "current", "C" and "09" give
        // "wdtj_zdz_sta#current_C_09".
        return NAME + "#" + type + "_" + city + "_" + s_hour;
    }
}
