package com.solmevex.knowing_weather.net.pack.disaster;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 防灾数据-告示视频详情
 */
public class PackDisasterGsspUp extends BasePackUp<PackDisasterGsspDown> {

    public static final String NAME = "fz_data_gssp_info";
    /** id */
    public String id = "";
    /** 数据类型 */
    public String data_type = "";
    /** 预警类型 */
    public String yj_type = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("data_type", data_type);
            json.put("yj_type", yj_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        return NAME + "#" + id + "#" + data_type + "#" + yj_type;
    }
}
