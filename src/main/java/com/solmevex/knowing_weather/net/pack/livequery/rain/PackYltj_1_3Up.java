/*
 * Requests rainstat_pro_one_thr_rank with an empty JSON body. The name has no parameters, so every
 * request of this type has the same name.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 获取1小时、3小时雨量排名上行
 */
public class PackYltj_1_3Up extends BasePackUp<PackYltj_1_3Down> {
	public static final String NAME = "rainstat_pro_one_thr_rank";
	@Override
	public JSONObject toJSONObject() {
		return new JSONObject();
	}

	@Override
	public String getName() {
		return NAME;
	}
}
