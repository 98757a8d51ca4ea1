/*
 * Builds the syn_user_que_set request, which PackPhotoSetUserQuestionDown answers, carrying
 * user_id, platform_user_id and the answers in req_list as a JSON array of que_id/ans_info
 * objects.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交答案
 */
public class PackPhotoSetUserQuestionUp extends BasePackUp<PackPhotoSetUserQuestionDown> {

    public static final String NAME = "syn_user_que_set";//协议名称

    public String user_id = "";
    public String platform_user_id = "";
    public List<UserQuestion> req_list = new ArrayList<UserQuestion>(); //必填的安保问题和答案

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("user_id", user_id);
            jsonObject.put("platform_user_id", platform_user_id);

            // Only que_id and ans_info are sent; the type and que_title of each UserQuestion are
            // left out.
            JSONArray array_req_list = new JSONArray();
            for (UserQuestion userQuestion : req_list) {
                // The position comes from indexOf, which matches by identity here, so entries keep
                // list order; an instance repeated in the list fills only its first slot.
                int index = req_list.indexOf(userQuestion);

                JSONObject object = new JSONObject();
                object.put("que_id", userQuestion.que_id);
                object.put("ans_info", userQuestion.ans_info);
                array_req_list.put(index, object);
            }

            jsonObject.put("req_list", array_req_list);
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
