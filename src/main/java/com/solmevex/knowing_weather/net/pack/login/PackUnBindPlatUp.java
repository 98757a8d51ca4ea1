/*
 * Builds the request that unbinds a platform account from a user; its reply type parameter is
 * PackBindPlatDown. The caller sets user_id, platform_type and platform_id; toJSONObject sends all
 * three and points ZtqNetTool at the unbindPlatform path.
 */
package com.solmevex.knowing_weather.net.pack.login;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;
import com.solmevex.knowing_weather.utils.ZtqNetTool;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述： 解绑平台
 */

public class PackUnBindPlatUp extends BasePackUp<PackBindPlatDown> {
    public static final String NAME = "user_controller";
    public String type = "unbindPlatform";

    public String user_id = "";
    public String platform_type = "";
    public String platform_id = "";


    @Override
    public String getName() {
        // Joins controller, type, user id and platform type with '#', e.g.
        // user_controller#unbindPlatform#7#2; platform_id is not part of the key.
        return NAME + "#" + type + "#" + user_id + "#" + platform_type;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("platform_type",platform_type);
            jsonObject.put("platform_id",platform_id);
            jsonObject.put("user_id",user_id);
            // Setting the shared path is a side effect of serializing, reached only when all three
            // puts succeed.
            ZtqNetTool.getInstance().setPath(type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
