package com.solmevex.knowing_weather.net.pack.agriculture;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 农业气象-天气栏目
 */
public class PackAgricultureUp extends BasePackUp<PackAgricultureDown> {

    public static final String NAME = "farming_column";
    /** 类型 */
    public String type = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        return NAME + "#" + type;
    }
}
