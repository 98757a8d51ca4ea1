/*
 * Builds the request for the disaster-point list. toJSONObject copies the four public string
 * fields into a JSON object under keys of the same names, and getName joins NAME and area with
 * "#". Every field starts as "", so a filter that is never set is sent as an empty string rather
 * than left out.
 */
package com.solmevex.knowing_weather.net.pack.disaster;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求灾害点列表
 *
 */
public class PackDisasterPointUp extends BasePackUp<PackDisasterPointDown> {
    public static final String NAME = "fz_data_gssp_list";
    /** 区域代码；多区域以逗号分割 例如：350500,350521 */
    public String area = "";
    /** 预警类型，多类型逗号分割，空为所有 */
    public String yj_type = "";
    /** 展示，1:展示，0:隐藏 */
    public String data_type = "";
    /** 显示预警图层id，空为显示所有 */
    public String layer_ids = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject= new JSONObject();
        // If a put throws JSONException, the trace is printed and the object is still returned,
        // holding only the keys put before the failure.
        try {
            jsonObject.put("area", area);
            jsonObject.put("yj_type", yj_type);
            jsonObject.put("data_type", data_type);
            jsonObject.put("layer_ids", layer_ids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String getName() {
        // The name changes with the area, e.g. area "350500,350521" gives
        // "fz_data_gssp_list#350500,350521", and an empty area gives "fz_data_gssp_list#".
        return NAME + "#" + area;
    }

}
