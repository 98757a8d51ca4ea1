/*
 * Serializes the scenery_user_res registration request, which PackPhotoRegisterDown answers.
 * toJSONObject copies the account fields and turns req_list into a JSON array of que_id/ans_info
 * objects.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 照片墙注册请求接口
 */
public class PackPhotoRegisterUp extends BasePackUp<PackPhotoRegisterDown> implements Serializable {
    public static final String NAME = "scenery_user_res";//协议名称

    //以下是请求参数
    public String nick_name; //用户昵称
    /**
     * These string fields start as null, and org.json's put removes a key whose value is null, so
     * an unset field is left out of the request.
     */
    public String pwd;      //密码
    public String register_type;//注册类型：0-手机号码注册，1-微信注册，2-QQ注册，3-新浪注册
    public String repwd;   //重复密码
    public String platform_user_id; //第三方登录返回的第三方用户ID，使用本平台用户注册时为手机号码
    public List<UserQuestion> req_list = new ArrayList<UserQuestion>(); //必填的安保问题和答案

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("nick_name", this.nick_name);
            jsonObject.put("pwd", this.pwd);
            jsonObject.put("register_type", this.register_type);
            jsonObject.put("repwd", this.repwd);
            jsonObject.put("platform_user_id", this.platform_user_id);
            JSONArray arrayReq_list = new JSONArray();
            for (UserQuestion userQuestion : req_list) {
                // UserQuestion does not override equals, so indexOf matches by identity and each
                // distinct entry lands at its own list position, e.g. the third entry at index 2;
                // an instance listed twice is written to its first position both times.
                int index = req_list.indexOf(userQuestion);
                JSONObject object = new JSONObject();
                object.put("que_id", userQuestion.que_id);
                object.put("ans_info", userQuestion.ans_info);
                arrayReq_list.put(index, object);
            }
            jsonObject.put("req_list", arrayReq_list);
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
