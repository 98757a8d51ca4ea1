package com.solmevex.knowing_weather.net.pack.disaster;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 防灾数据-区域预警
 */
public class PackDisasterYjxxUp extends BasePackUp<PackDisasterYjxxDown> {

    public static final String NAME = "fz_data_yjxx";
    /** 区域id */
    public String area = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("area", area);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        return NAME + "#" + area;
    }
}
