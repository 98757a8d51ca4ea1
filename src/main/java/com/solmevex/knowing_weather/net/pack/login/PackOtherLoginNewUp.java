/*
 * Builds the third-party login request: platform_id and platform_type are sent, and serializing
 * points ZtqNetTool at the platformLogin path.
 */
package com.solmevex.knowing_weather.net.pack.login;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;
import com.solmevex.knowing_weather.utils.ZtqNetTool;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述： 第三方登陆
 */

public class PackOtherLoginNewUp extends BasePackUp<PackOtherLoginNewDown> {
    public static final String NAME = "user_controller";
    public String type = "platformLogin";

    public String platform_id = "";
    public String platform_type = "";


    @Override
    public String getName() {
        // Gives user_controller#platformLogin# followed by platform_id; platform_type is left out
        // of the key.
        return NAME + "#" + type+ "#" + platform_id;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("platform_id",platform_id);
            jsonObject.put("platform_type",platform_type);
            // Runs only after both puts succeed, so the shared path changes only when the body is
            // complete.
            ZtqNetTool.getInstance().setPath(type);
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
