/*
 * Response for opening, extending or renewing a data service: fillData copies s_time, e_time and
 * order_id, each empty when its key is absent.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 资料订单(开通、延长、续费)
 *
 */
public class PackDataQueryServiceDown extends BasePackDown {

    public String s_time = "";
    public String e_time = "";
    public String order_id = "";

    @Override
    public void fillData(JSONObject json) {
        s_time = json.optString("s_time");
        e_time = json.optString("e_time");
        order_id = json.optString("order_id");
    }

}
