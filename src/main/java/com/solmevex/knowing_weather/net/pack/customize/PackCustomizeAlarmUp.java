package com.solmevex.knowing_weather.net.pack.customize;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 定制报警记录
 */
public class PackCustomizeAlarmUp extends BasePackUp<PackCustomizeAlarmDown> {

    public static final String NAME = "zdz_cus_alarm_get";

    @Override
    public JSONObject toJSONObject() {
        return new JSONObject();
    }

    @Override
    public String getName() {
        return NAME;
    }
}
