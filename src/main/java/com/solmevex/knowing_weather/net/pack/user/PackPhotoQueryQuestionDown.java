/*
 * Parses the reply to the syn_user_que_query request into UserQuestion entries that hold only
 * que_id and ans_info. fillData empties info_list first, so a reused instance keeps only the
 * latest reply.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 照片墙、获取用户设置过的问题的回答答案返回接口
 */
public class PackPhotoQueryQuestionDown extends BasePackDown {

    public List<UserQuestion> info_list = new ArrayList<UserQuestion>();

    @Override
    public void fillData(JSONObject jsonObject) {

        info_list.clear();
        try {
            JSONArray infoListArray = jsonObject.getJSONArray("info_list");
            for (int i = 0; i < infoListArray.length(); i++) {
                JSONObject object = infoListArray.getJSONObject(i);
                UserQuestion userQuestion = new UserQuestion();
                // A missing que_id or ans_info throws JSONException, which ends the loop; entries
                // added before it stay in info_list.
                userQuestion.que_id = object.getString("que_id");
                userQuestion.ans_info = object.getString("ans_info");
                info_list.add(userQuestion);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
