/*
 * Parses a login reply: user_id, platform_type, nick_name and head_url go into a new PhotoUserInfo
 * through its realmSet$ setters, while mobile, sex, address and platform_user_id stay as fields of
 * this pack.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户登录成功返回接口
 */
public class PackPhotoUserInfoDown extends BasePackDown {

    public PhotoUserInfo info;
    public String sex = "";      //用户性别，0，默认；1，男；2，女
    public String address = "";  //用户收货地址
    public String platform_user_id = "";    //第三方登录返回的第三方用户ID，使用本平台用户注册时为手机号码
    public String mobile = "";   //用户手机号码

    @Override
    public void fillData(JSONObject jsonObject) {

        try {
            // info is replaced before any key is read, so on a JSONException it holds only the
            // keys read before the missing one, and the later string fields keep their previous
            // values.
            info = new PhotoUserInfo();
            info.realmSet$user_id(jsonObject.getString("user_id"));
            info.realmSet$platform_type(jsonObject.getString("platform_type"));
            info.realmSet$nick_name(jsonObject.getString("nick_name"));
            info.realmSet$head_url(jsonObject.getString("head_url"));

            mobile = jsonObject.getString("mobile");
            sex = jsonObject.getString("sex");
            address = jsonObject.getString("address");
            platform_user_id = jsonObject.getString("platform_user_id");

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
