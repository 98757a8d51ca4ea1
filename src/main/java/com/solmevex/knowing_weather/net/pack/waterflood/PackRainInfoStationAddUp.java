/*
 * Builds the request for one station's rain between starttime and endtime. toJSONObject puts those
 * two and station_id into a new object, and getName returns the fixed key
 * "fx_station_add_raininfo".
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 暴雨雨情图（全省各地最新雨量情况）
 */
public class PackRainInfoStationAddUp extends BasePackUp<PackRainInfoStationAddDown>
{
	public final static String NAME = "fx_station_add_raininfo";

	/** 开始时间 */
	public String starttime = "";
	/** 结束时间 */
	public String endtime = "";
	/** 站点id */
	public String station_id = "";

	@Override
	public JSONObject toJSONObject()
	{
		JSONObject json = new JSONObject();
		try
		{
			json.put("starttime", starttime);
			json.put("endtime", endtime);
			json.put("station_id", station_id);
		} catch (JSONException e)
		{
			// Errors are printed, and the partly built object is still returned.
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
