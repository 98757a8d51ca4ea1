/*
 * Builds the account request sent under the name user_controller, carrying the action code and the
 * target uid as strings.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注销请求数据包
 *
 */
public class PackCancellationUp extends BasePackUp<PackCancellationDown> {
    public static final String NAME = "user_controller";
    /**
     * code	是	String	1:解绑 2:注销 3:绑定
     * */
    public String code = "";
    /**
     * code_uid 	是	String	uid
     * */
    public String code_uid = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The same request name serves all three actions, so only code tells them apart. A
            // field left unset is sent as an empty string.
            jsonObject.put("code", code);
            jsonObject.put("code_uid", code_uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
