/*
 * Reads the reply to a feedback submission. fillData stores the "result" string, or "" when the
 * key is absent.
 */
package com.solmevex.knowing_weather.net.pack.feedback;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 意见反馈获取后返回
 */
public class PackSuggDown extends BasePackDown {

	/** 操作结果 展示提示 */
	public String result = "";
	
	@Override
	public void fillData(JSONObject jSon) {
		result = jSon.optString("result");
	}

}
