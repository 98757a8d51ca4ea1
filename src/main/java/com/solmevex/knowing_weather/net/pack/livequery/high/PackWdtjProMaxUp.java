/*
 * Request for wdtj_pro_max with type, s_hour and is_all; PackWdtjProMaxDown parses the reply.
 */
package com.solmevex.knowing_weather.net.pack.livequery.high;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 高级版本温度统计最高温度动态接口
 */
public class PackWdtjProMaxUp extends BasePackUp<PackWdtjProMaxDown> {

    public static final String NAME = "wdtj_pro_max";

    /**
     * 类型：1 实况、2累计统计、3年度统计、4上周统计、5本周统计
     */
    public String type = "1";

    /**
     * s_hour	起始小时 例如：09
     */
    public String s_hour = "";

    /**
     * 是否是全省所有县级 ，0:是区域，市或全国，1:表示单具，16：省会
     */
    public String is_all = "0";

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject jsonObject = new JSONObject();
            // Uses the same three keys and defaults as PackWdtjProLowUp, so one set of inputs can
            // fill either request.
            jsonObject.put("type", type);
            jsonObject.put("s_hour",s_hour);
            jsonObject.put("is_all", is_all);
            return jsonObject;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getName() {
        // The name depends only on type, for example "wdtj_pro_max#1" by default; s_hour and
        // is_all are not in it.
        return NAME + "#" + type;
    }
}
