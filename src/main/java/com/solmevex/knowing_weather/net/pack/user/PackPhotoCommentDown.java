/*
 * Sets isSucc when the comment response result is the string 1.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * sjkpcomments 用户评论接口
 * */

public class PackPhotoCommentDown extends BasePackDown {
	public boolean isSucc = false;

	@Override
	public void fillData(JSONObject jsonObject) {
		try {
			// getString throws when result is absent, and the catch then leaves isSucc false.
			String result = jsonObject.getString("result");
			if("1".equals(result)){
				isSucc = true;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
