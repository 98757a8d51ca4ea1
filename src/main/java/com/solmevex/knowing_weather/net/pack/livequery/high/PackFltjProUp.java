/*
 * Request side of fltj_pro: carries type and flag, serializes them into a JSONObject and names the
 * request; PackFltjProDown parses the reply.
 */
package com.solmevex.knowing_weather.net.pack.livequery.high;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 高级版接口 风力风向
 * 
 */
public class PackFltjProUp extends BasePackUp<PackFltjProDown> {
	/**
	 * 气象要素最大最小值_返回风力接口 高级版
	 */
	public static final String NAME = "fltj_pro";



	/**
	 * 类型：1 实况, 2累计统计, 3年度统计， 4上周统计，5本周统计
	 */
	public String type = "1";
	/**
	 * 1请求风力，2请求风向
	 */
	public String flag = "";



	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("type", type);
			jsonObject.put("falg", flag);
			return jsonObject;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getName() {
		// The name holds only type, for example "fltj_pro#1" by default; flag is not part of it.
		return NAME + "#" + type;
	}

}
