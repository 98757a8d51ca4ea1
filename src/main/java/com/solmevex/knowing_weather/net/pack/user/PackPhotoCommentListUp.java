/*
 * Requests one page of an item's comments under the name sjkpcommentslist, sending count, page and
 * itemId as strings.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * sjkpcommentslist 页面显示天气 评论列表
 * */

public class PackPhotoCommentListUp extends
		BasePackUp<PackPhotoCommentListDown> {

	public static final String NAME = "sjkpcommentslist";

	/**
	 * The page size is fixed at 500 and private, so callers can choose only the page and the item.
	 */
	private final String count = "500";// 每页显示评论数量
	public String page = "";// 第几页
	public String itemId = "";// 条目id

	@Override
	public JSONObject toJSONObject() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("count", count);
			jsonObject.put("page", page);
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
