/*
 * Builds the two-group water request that PackWaterInfoAllVoDown parses. toJSONObject sends only
 * time, and getName returns the fixed key "fx_all_waterinfo_vo".
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackWaterInfoAllVoUp extends BasePackUp<PackWaterInfoAllVoDown>
{
	public final static String NAME = "fx_all_waterinfo_vo";

	/** 时间 */
	public String time = "";

	@Override
	public JSONObject toJSONObject()
	{
		JSONObject json = new JSONObject();
		try
		{
			json.put("time", time);
		} catch (JSONException e)
		{
			// Errors are printed, and the object is returned anyway.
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
