/*
 * Parses the security question list and splits it by type: entries whose type is exactly "1" go to
 * info_list_1 and all others go to info_list_2. Both lists are cleared before reading, so a
 * missing info_list leaves both empty.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 安保问题列表返回接口
 */
public class PackPhotoUserQuestionDown extends BasePackDown {

    public List<UserQuestion> info_list_1 = new ArrayList<UserQuestion>(); //安保问题，type为1
    public List<UserQuestion> info_list_2 = new ArrayList<UserQuestion>(); //安保问题，其他type

    @Override
    public void fillData(JSONObject jsonObject) {
        try {
            info_list_1.clear();
            info_list_2.clear();

            JSONArray infoListArray = jsonObject.getJSONArray("info_list");

            for (int i = 0; i < infoListArray.length(); i++) {
                JSONObject object = infoListArray.getJSONObject(i);
                UserQuestion userQuestion = new UserQuestion();
                // Here the id comes from the key id, while the answer packs read and send que_id;
                // both fill the same que_id field.
                userQuestion.que_id = object.getString("id");
                userQuestion.type = object.getString("type");
                userQuestion.que_title = object.getString("que_title");
                // type was just read with getString, so it is never null here.
                if (userQuestion.type.equals("1")) {
                    info_list_1.add(userQuestion);
                }else {
                    info_list_2.add(userQuestion);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
