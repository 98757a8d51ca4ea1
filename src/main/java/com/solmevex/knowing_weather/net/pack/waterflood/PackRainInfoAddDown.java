/*
 * Parses a rain-station response. fillData empties listdata, then turns each object of the
 * "raininfo_list" array into a RainStationInfo with eight string fields, in array order.
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 暴雨雨情图-雨情滚动
 */
public class PackRainInfoAddDown extends BasePackDown
{

	public List<RainStationInfo> listdata = new ArrayList<RainStationInfo>();

	@Override
	public void fillData(JSONObject json)
	{
		try
		{
			// Clearing first means a reused instance holds only the latest response instead of
			// appending to the previous one.
			listdata.clear();
			JSONArray jsonArray = json.getJSONArray("raininfo_list");
			for (int i = 0; i < jsonArray.length(); i++)
			{
				JSONObject itemData = jsonArray.getJSONObject(i);
				RainStationInfo bean = new RainStationInfo();
				bean.num = itemData.getString("num");
				bean.city = itemData.getString("city");
				bean.county = itemData.getString("county");
				bean.station = itemData.getString("station");
				bean.rain = itemData.getString("rain");
				bean.log = itemData.getString("log");
				bean.lat = itemData.getString("lat");
				bean.station_id = itemData.getString("station_id");
				listdata.add(bean);
			}
		} catch (JSONException e)
		{
			// A missing key or a non-object item stops parsing here; items added before it stay in
			// listdata and the rest are dropped.
			e.printStackTrace();
		}

	}
	@Override
	public String toString()
	{
		return null;
	}
}
