/*
 * Parses the top-level "comments" array into Data entries of four strings each. mList is cleared
 * first, so each call replaces the previous list, and a response without the array leaves it
 * empty.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 实景评论列表，取自 "comments"
 */
public class PackPhotoCommentListDown extends BasePackDown {

	public List<Data> mList = new ArrayList<Data>();

	@Override
	public void fillData(JSONObject jsonObject) {
		mList.clear();
		JSONArray array = jsonObject.optJSONArray("comments");
		if (array == null) {
			return;
		}
		for (int i = 0; i < array.length(); i++) {
			// Entries that are not objects are skipped, so mList can hold fewer items than the
			// array; missing keys inside an entry become empty strings.
			JSONObject item = array.optJSONObject(i);
			if (item == null) {
				continue;
			}
			Data data = new Data();
			data.nickName = item.optString("nickName");
			data.head_url = item.optString("head_url");
			data.desc = item.optString("desc");
			data.date_time = item.optString("date_time");
			mList.add(data);
		}
	}

	/**
	 * 一条评论
	 */
	public static class Data {
		/** 评论人昵称 */
		public String nickName = "";
		/** 评论人头像：全路径 */
		public String head_url = "";
		/** 评论内容 */
		public String desc = "";
		/** 评论时间 */
		public String date_time = "";
	}
}
