/*
 * Holds the verification-message reply: result and msg at top level, plus code_uid from the data
 * object, the same key name that the code-based requests send.
 */
package com.solmevex.knowing_weather.net.pack.login;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

public class PackSendMsgDown extends BasePackDown {
    /**
     * 状态
     */
    public String result;

    /**
     * 信息
     */

    public String msg;

    public String code_uid;

    @Override
    public String toString() {
        return null;
    }

    @Override
    public void fillData(JSONObject jsonObj) {
        result  =   jsonObj.optString("result");
        msg  =   jsonObj.optString("msg");
        JSONObject data = jsonObj.optJSONObject("data");
        // Without a data object code_uid stays null; with data but no code_uid key it becomes an
        // empty string.
        if (data != null) {
            code_uid  =   data.optString("code_uid");
        }
    }
}
