/*
 * Builds the request for accumulated rain between two times. toJSONObject puts starttime, endtime
 * and rank into a new object, and getName returns the fixed key "fx_add_raininfo".
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 暴雨雨情图（全省各地最新雨量情况）
 */
public class PackRainInfoAddUp extends BasePackUp<PackRainInfoAddDown>
{
	public final static String NAME = "fx_add_raininfo";

	/** 开始时间 */
	public String starttime = "";
	/** 结束时间 */
	public String endtime = "";
	/** 排名 */
	public String rank = "";

	@Override
	public JSONObject toJSONObject()
	{
		JSONObject json = new JSONObject();
		try
		{
			json.put("starttime", starttime);
			json.put("endtime", endtime);
			json.put("rank", rank);
		} catch (JSONException e)
		{
			// A put failure is printed, and the object is returned as far as it was built.
			e.printStackTrace();
		}
		return json;
	}

	@Override
	public String getName()
	{
		return NAME;
	}
}
