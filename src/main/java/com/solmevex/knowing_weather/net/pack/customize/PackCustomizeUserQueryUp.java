package com.solmevex.knowing_weather.net.pack.customize;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定制用户查询
 */
public class PackCustomizeUserQueryUp extends BasePackUp<PackCustomizeUserQueryDown> {

    public static final String NAME = "zdz_cus_user_query";
    /** 用户id */
    public String userid = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("userid", userid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        return NAME + "#" + userid;
    }
}
