/*
 * Sets isSucc only when the result is the string 1. Any other value, or a missing key, leaves it
 * false.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * sjkphit 浏览，分享，请求接口
 * */

public class PackPhotoBrowseDown extends BasePackDown {
	public boolean isSucc = false;
	@Override
	public void fillData(JSONObject jsonObject) {
		String result = jsonObject.optString("result");
		if("1".equals(result)){
			isSucc = true;
		}
	}
}
