/*
 * Builds the service tip request: the body is always an empty JSON object and the name is the
 * fixed NAME, answered by PackMainDayTipDown.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 气象服务小贴士
 */
public class PackMainDayTipUp extends BasePackUp<PackMainDayTipDown> {
    public static final String NAME = "yjxx_qxfxzh_controller/getServiceTip";

    @Override
    public JSONObject toJSONObject() {
        return new JSONObject();
    }

    @Override
    public String getName() {
        return NAME;
    }
}
