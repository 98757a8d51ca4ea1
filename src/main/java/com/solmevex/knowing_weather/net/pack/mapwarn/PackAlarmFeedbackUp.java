/*
 * Request sent under NAME whose body carries only id; its reply is parsed into
 * PackAlarmFeedbackDown.
 */
package com.solmevex.knowing_weather.net.pack.mapwarn;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 告警反馈包
 */

public class PackAlarmFeedbackUp extends BasePackUp<PackAlarmFeedbackDown> {
    public final static String NAME = "phx_alarm_feedback";
    public String id;


    /**
     * Returns {"id": id}. Android's JSONObject.put drops the key when id is null. The method
     * returns null only if put throws.
     */
    @Override
    public JSONObject toJSONObject() {

        try {
            JSONObject json = new JSONObject();

            json.put("id", id);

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
