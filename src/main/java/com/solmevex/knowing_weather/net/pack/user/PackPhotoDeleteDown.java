/*
 * Sets isSucc only when result is the string 1. A missing key reads as an empty string through
 * optString and leaves it false.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * sjkpclosebrowse 删除一条item接口
 * */

public class PackPhotoDeleteDown extends BasePackDown {
	public boolean isSucc = false;
	@Override
	public void fillData(JSONObject jsonObject) {
		String result = jsonObject.optString("result");
		if("1".equals(result)){
			isSucc = true;
		}
	}
}
