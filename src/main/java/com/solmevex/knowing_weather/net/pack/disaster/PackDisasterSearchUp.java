/*
 * Builds the keyword search request for disaster points. toJSONObject sends area, yj_type,
 * data_type and s_content as strings, and getName returns NAME, then "#", then area. Fields that
 * are never set go out as "".
 */
package com.solmevex.knowing_weather.net.pack.disaster;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求灾害点查询列表
 *
 */
public class PackDisasterSearchUp extends BasePackUp<PackDisasterSearchDown> {
    public static final String NAME = "fz_data_search_list";
    /** 区域代码；多区域以逗号分割 例如：350500,350521 */
    public String area = "";
    /** 预警类型 */
    public String yj_type = "";
    /** 树结构子类型id */
    public String data_type = "";
    /** 关键词 */
    public String s_content = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        // On JSONException the trace is printed and the partly filled object is returned, not
        // null.
        try {
            jsonObject.put("area", area);
            jsonObject.put("yj_type", yj_type);
            jsonObject.put("data_type", data_type);
            jsonObject.put("s_content", s_content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String getName() {
        // For example, area "350500" gives "fz_data_search_list#350500", so each area gets its own
        // name.
        return NAME + "#" + area;
    }
}
