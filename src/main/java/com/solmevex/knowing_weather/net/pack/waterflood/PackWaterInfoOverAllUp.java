/*
 * Builds the over-limit water request. toJSONObject puts time and type into a new object, and
 * getName returns the fixed key "fx_all_over_waterinfo".
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全省水情超限信息
 */
public class PackWaterInfoOverAllUp extends BasePackUp<PackWaterInfoOverAllDown>
{
	public final static String NAME = "fx_all_over_waterinfo";

	/** 时间 */
	public String time = "";
	/** 类型 */
	public String type = "";

	@Override
	public JSONObject toJSONObject()
	{
		JSONObject json = new JSONObject();
		try
		{
			json.put("time", time);
			json.put("type", type);
		} catch (JSONException e)
		{
			// Errors are printed, and the object is returned as built.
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
