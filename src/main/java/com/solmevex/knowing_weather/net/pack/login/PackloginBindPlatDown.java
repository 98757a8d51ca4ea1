/*
 * Parses the reply to a third-party platform login or bind into result, msg and a PhotoUserInfo.
 * fillData creates a new info on every call and fills its user fields from the "data" object when
 * that object exists. It then walks "platform_list" and writes each entry's type and platform_id
 * into that same info.
 */
package com.solmevex.knowing_weather.net.pack.login;

import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录或绑定平台（第三方登录）
 *
 */
public class PackloginBindPlatDown extends BasePackDown {

	/** result 	0：错误；1：正确*/
	public String result;
	/** msg 		结果描述*/
	public String msg;
	
	public PhotoUserInfo info;

	@Override
	public void fillData(JSONObject json) {
		result = json.optString("result");
		msg = json.optString("msg");
		// info is replaced even when "data" is missing, so after fillData callers get an empty
		// PhotoUserInfo rather than null.
		info = new PhotoUserInfo();
		JSONObject jsonObject = json.optJSONObject("data");
		if(jsonObject!=null){
			info.realmSet$head_url(jsonObject.optString("head_url"));
			info.realmSet$jc_auth(jsonObject.optString("jc_auth"));
			info.realmSet$user_type(jsonObject.optString("user_type"));
			info.realmSet$user_id(jsonObject.optString("user_id"));
			info.realmSet$nick_name(jsonObject.optString("nick_name"));
			info.realmSet$industry_auth(jsonObject.optString("industry_auth"));
			info.realmSet$mobile(jsonObject.optString("mobile"));
			JSONArray jsonArray = jsonObject.optJSONArray("platform_list");
			if(jsonArray != null){
				// Each pass overwrites type and platform_id on the single info. With two entries,
				// info ends up holding the values of the second one.
				for (int i = 0; i < jsonArray.length(); i++) {
					try {
						JSONObject job = jsonArray.getJSONObject(i);
						info.realmSet$type(job.optString("type"));
						info.realmSet$platform_id(job.optString("platform_id"));
					} catch (JSONException e) {
						// An element that is not a JSON object makes getJSONObject throw; the
						// trace is printed and the loop moves on to the next index.
						e.printStackTrace();
					}
				}
			}
		}
	}
	@Override
	public String toString() {

		return null;
	}

}
