/*
 * Builds the request that resets a password with a verification code. It sends the code, code_uid,
 * mobile, new password and its confirmation. The type value serves as both the interface path and
 * the ZtqNetTool path.
 */
package com.solmevex.knowing_weather.net.pack.login;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;
import com.solmevex.knowing_weather.utils.ZtqNetTool;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：验证码重置密码
 */

public class PackResetPasswordUp extends BasePackUp<PackResetPasswordDown> {
    public static final String NAME = "user_controller_v2";
    public String type = "resetUserPassword";

    public String mobile = "";
    public String code = "";
    public String code_uid = "";
    public String new_password = "";
    public String password_confirm = "";


    @Override
    public String getName() {
        // Gives user_controller_v2#resetUserPassword, then the mobile and password_confirm, each
        // after a '#'.
        return NAME + "#" + type + "#" + mobile + "#" + password_confirm;
    }

    @Override
    public String getInterfacePath() {
        return type;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            jsonObject.put("code_uid", code_uid);
            jsonObject.put("new_password", new_password);
            jsonObject.put("password_confirm",password_confirm);
            jsonObject.put("mobile",mobile);
            // Reached only after all five puts succeed, so the shared path changes only with a
            // complete body.
            ZtqNetTool.getInstance().setPath(type);
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
