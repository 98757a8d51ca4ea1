/*
 * Threshold query request carrying a user id and an area id; its reply is parsed into
 * PackThresholdQueryDown.
 */
package com.solmevex.knowing_weather.net.pack.mapwarn;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 乡镇阈值查询包
 */

public class PackThresholdQueryUp extends BasePackUp<PackThresholdQueryDown> {
    public final static String NAME = "phx_threshold_query";
    public String userId = "";// 用户ID
    public String areaId = "";// 乡镇id


    /**
     * Both ids default to "", so both keys are present even when unset; returns null only if put
     * throws.
     */
    @Override
    public JSONObject toJSONObject() {

        try {

            JSONObject json = new JSONObject();

            json.put("userId", userId);
            json.put("areaId", areaId);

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
