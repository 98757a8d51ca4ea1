/*
 * Builds the request for one reservoir's water data, which PackWaterInfoDown parses. toJSONObject
 * sends time and station_id, and getName appends the station to the key.
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 某个水库当前水情信息
 */
public class PackReservoirWaterInfoUp extends BasePackUp<PackWaterInfoDown>
{
	public final static String NAME = "fx_reservoir_waterinfo";

	/** 时间 */
	public String time = "";
	/** 测站id */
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
			e.printStackTrace();
		}
		return json;
	}

	@Override
	public String getName()
	{
		// For station_id "123" this yields "fx_reservoir_waterinfo#123", so each station gets its
		// own name.
		return NAME + "#" + station_id;
	}
}
