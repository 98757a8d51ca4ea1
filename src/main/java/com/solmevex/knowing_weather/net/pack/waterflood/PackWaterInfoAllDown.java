/*
 * Parses province-wide water stations. fillData empties waterinfo_list and builds a WaterInfo with
 * color, log, lat and station_id from each "waterinfo_list" entry, in order.
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全省水情信息
 */
public class PackWaterInfoAllDown extends BasePackDown
{

	public List<WaterInfo> waterinfo_list = new ArrayList<WaterInfo>();

	@Override
	public void fillData(JSONObject json)
	{
		try
		{
			waterinfo_list.clear();
			JSONArray jsonArray = json.getJSONArray("waterinfo_list");
			for (int i = 0; i < jsonArray.length(); i++)
			{
				JSONObject itemData = jsonArray.getJSONObject(i);
				WaterInfo bean = new WaterInfo();
				// Each of the four keys is required; one missing key ends the loop, and only the
				// earlier stations are kept.
				bean.color = itemData.getString("color");
				bean.log = itemData.getString("log");
				bean.lat = itemData.getString("lat");
				bean.station_id = itemData.getString("station_id");
				waterinfo_list.add(bean);
			}
		} catch (JSONException e)
		{
			e.printStackTrace();
		}

	}
	@Override
	public String toString()
	{
		return null;
	}
}
