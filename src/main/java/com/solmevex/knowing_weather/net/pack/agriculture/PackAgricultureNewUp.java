package com.solmevex.knowing_weather.net.pack.agriculture;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 农业气象栏目
 */
public class PackAgricultureNewUp extends BasePackUp<PackAgricultureNewDown> {

    public static final String NAME = "farming_column_list";

    @Override
    public JSONObject toJSONObject() {
        return new JSONObject();
    }

    @Override
    public String getName() {
        return NAME;
    }
}
