/*
 * Requests rainstat_pro_grading_way with an empty JSON body and a fixed name, and the reply is
 * parsed by PackYltj_level_rankingDown.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 各级降雨影响排名上行
 */
public class PackYltj_level_rankingUp extends BasePackUp<PackYltj_level_rankingDown> {
	public static final String NAME = "rainstat_pro_grading_way";
	@Override
	public JSONObject toJSONObject() {
		return new JSONObject();
	}

	@Override
	public String getName() {
		return NAME;
	}
}
