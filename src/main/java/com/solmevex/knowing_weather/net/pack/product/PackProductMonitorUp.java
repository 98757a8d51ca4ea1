/*
 * Builds the monitoring and forecast request from an area code and a visit type, with
 * PackProductMonitorDown as its reply type.
 */
package com.solmevex.knowing_weather.net.pack.product;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 电力监测预报：实时监测预报
 */
public class PackProductMonitorUp extends BasePackUp<PackProductMonitorDown> {

    public static final String NAME = "jcyb_info";
    /**
     * 区号
     */
    public String area;
    /**
     * 标识：0客源，1企业,2海上
     */
    public String visit_type = "0";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            // area has no default, and the platform org.json put removes the key for a null value,
            // so an unset area sends no "area" field.
            json.put("area", this.area);
            json.put("visit_type", this.visit_type);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getName() {
        return NAME;
    }

}
