/*
 * Builds the request for rain at one time. toJSONObject puts time and rank into a new object, and
 * getName returns the fixed key "fx_one_raininfo".
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 暴雨雨情图（全省各地最新雨量情况）
 */
public class PackRainInfoOneUp extends BasePackUp<PackRainInfoOneDown>
{
	public final static String NAME = "fx_one_raininfo";

	/** 时间 */
	public String time = "";
	/** 排名 */
	public String rank = "";

	@Override
	public JSONObject toJSONObject()
	{
		JSONObject json = new JSONObject();
		try
		{
			json.put("time", time);
			json.put("rank", rank);
		} catch (JSONException e)
		{
			// Errors are printed, and the object is returned either way.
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
