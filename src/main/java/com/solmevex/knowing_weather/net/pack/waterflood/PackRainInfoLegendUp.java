/*
 * Requests the rain legend that PackRainInfoLegendDown parses. The request body is an empty JSON
 * object, and getName returns the fixed key "fx_legend_raininfo".
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 暴雨雨情图（全省各地最新雨量情况）
 */
public class PackRainInfoLegendUp extends BasePackUp<PackRainInfoLegendDown>
{
	public final static String NAME = "fx_legend_raininfo";

	@Override
	public JSONObject toJSONObject()
	{
		JSONObject json = new JSONObject();
		return json;
	}

	@Override
	public String getName()
	{
		return NAME;
	}
}
