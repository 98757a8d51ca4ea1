/*
 * Builds the request for PackWdtjLowZdzStaDown. type, city and s_hour are sent in the JSON body,
 * while getName uses only type and city.
 */
package com.solmevex.knowing_weather.net.pack.livequery.low;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 实况查询上传包
 * 低温实况 - 最低站 - 站点
 *
 */
public class PackWdtjLowZdzStaUp extends BasePackUp<PackWdtjLowZdzStaDown> {
    public static final String NAME = "wdtj_low_zdz_sta";

    public String type = "2";
    public String city = "";
    public String s_hour = "";

    @Override
    public JSONObject toJSONObject() {
        try {

            JSONObject json = new JSONObject();
            json.put("type", type);
            json.put("city", city);
            json.put("s_hour", s_hour);

            return json;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * s_hour is not part of the name, so two requests that differ only in s_hour get the same
     * name. With type "2" and city "C1", the name is "wdtj_low_zdz_sta#2_C1".
     */
    @Override
    public String getName() {
        // 静态包名加变化子包名
        String packName = NAME + "#" + type + "_" + city;
        return packName;
    }
}
