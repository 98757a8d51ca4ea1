/*
 * Builds the request that replaces a user's bound mobile number, typed to the
 * PackUpdateUserInfoDown reply. It sends the new mobile, the verification code, its code_uid and
 * the user id, and points ZtqNetTool at the replaceUserMobile path.
 */
package com.solmevex.knowing_weather.net.pack.login;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;
import com.solmevex.knowing_weather.utils.ZtqNetTool;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述： 更换绑定手机
 */

public class PackUpdateMobileUp extends BasePackUp<PackUpdateUserInfoDown> {
    public static final String NAME = "user_controller";
    public String type = "replaceUserMobile";

    public String user_id = "";
    public String mobile = "";
    public String code = "";
    public String code_uid = "";


    @Override
    public String getName() {
        // Gives user_controller#replaceUserMobile, then the user id and the new mobile, each after
        // a '#'.
        return NAME + "#" + type + "#" + user_id + "#" + mobile;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile",mobile);
            jsonObject.put("code",code);
            jsonObject.put("code_uid",code_uid);
            jsonObject.put("user_id",user_id);
            // Runs after the four puts, so it is skipped if one of them throws.
            ZtqNetTool.getInstance().setPath(type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
