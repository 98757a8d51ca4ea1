/*
 * Sets isSucc when the like response result is the string 1.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * sjkpclickgood 点赞接口
 * */

public class PackPhotoPraiseDown extends BasePackDown {
	public boolean isSucc = false;

	@Override
	public void fillData(JSONObject jsonObject) {
		try {
			// getString throws on a missing result, and the catch then leaves isSucc false.
			String result = jsonObject.getString("result");
			if("1".equals(result)){
				isSucc = true;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
