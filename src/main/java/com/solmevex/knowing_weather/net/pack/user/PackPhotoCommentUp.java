/*
 * Builds the comment submission request named sjkpcomments. The comment text, the commenting
 * user's id and the target item id are each sent as a string.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * sjkpcomments 用户评论接口
 * */

public class PackPhotoCommentUp extends
		BasePackUp<PackPhotoCommentDown> {

	public static final String NAME = "sjkpcomments";

	public String desc = "";// 评论描述
	public String commentsUserId = "";// 登陆用户的userId
	public String itemId = "";// 条目id

	@Override
	public JSONObject toJSONObject() {
		JSONObject jsonObject = new JSONObject();
		try {
			// The text goes under key desc, and any field left unset is sent as an empty string.
			jsonObject.put("desc", desc);
			jsonObject.put("commentsUserId", commentsUserId);
			jsonObject.put("itemId", itemId);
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
