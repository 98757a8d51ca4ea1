/*
 * Builds the login request named scenery_user_login from the nickname, password, platform type,
 * avatar URL and platform user id. The PLAFORM_TYPE constants give the values for platform_type.
 * pwd starts as an empty string, and the other request fields start as null.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拍照天气 ，登录请求包
 */
public class PackPhotoLoginUp extends BasePackUp<PackPhotoLoginDown> {

    public static final String NAME = "scenery_user_login";
    /**
     * 平台类型 1 新浪微博　2 腾讯微博 3 微信 4登录天气通
     */
    public static final String PLAFORM_TYPE_SINA = "1";

    public static final String PLAFORM_TYPE_QQ = "2";

    public static final String PLAFORM_TYPE_WEIXIN = "3";

    public static final String PLAFORM_TYPE_ZTQ = "4";

    /**
     * 密码
     **/
    public String pwd = "";
    /**
     * 用户所在平台唯一标示
     **/
    public String platform_user_id;
    /**
     * 昵称
     **/
    public String nick_name;
    /**
     * 平台类型
     **/
    public String platform_type;
    /**
     * 头像URL
     **/
    public String head_url;

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject jsonObject = new JSONObject();
            // In org.json, put with a null value removes the key, so a field left null is missing
            // from the body rather than sent empty.
            jsonObject.put("nick_name", nick_name);
            jsonObject.put("pwd", pwd);
            jsonObject.put("platform_type", platform_type);
            jsonObject.put("head_url", head_url);
            jsonObject.put("platform_user_id", platform_user_id);
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when building the object throws, and then the caller gets null instead of a
        // body.
        return null;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
