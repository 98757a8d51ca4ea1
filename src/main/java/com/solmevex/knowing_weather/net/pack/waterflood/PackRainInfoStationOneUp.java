/*
 * Builds the request for one station at one time. toJSONObject puts time and station_id into a new
 * object, and getName returns the fixed key "fx_station_one_raininfo".
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 暴雨雨情图（全省各地最新雨量情况）
 */
public class PackRainInfoStationOneUp extends BasePackUp<PackRainInfoStationOneDown>
{
	public final static String NAME = "fx_station_one_raininfo";

	/** 时间 */
	public String time = "";
	/** 站点id */
	public String station_id = "";

	@Override
	public JSONObject toJSONObject()
	{
		JSONObject json = new JSONObject();
		try
		{
			json.put("time", time);
			json.put("station_id", station_id);
		} catch (JSONException e)
		{
			// Errors are printed, and the object is returned as built so far.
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
