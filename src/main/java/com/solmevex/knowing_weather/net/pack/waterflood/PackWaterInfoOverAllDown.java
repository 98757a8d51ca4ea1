/*
 * Parses province-wide stations that exceed a limit. fillData empties waterinfo_list and builds a
 * WaterOverInfo from each "waterinfo_list" entry, with num, county, station, beyond, station_id
 * and coordinates.
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全省水情信息 有超警戒，超汛限，超安保
 */
public class PackWaterInfoOverAllDown extends BasePackDown
{

	public List<WaterOverInfo> waterinfo_list = new ArrayList<WaterOverInfo>();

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
				WaterOverInfo bean = new WaterOverInfo();
				bean.num = itemData.getString("num");
				bean.county = itemData.getString("county");
				bean.station = itemData.getString("station");
				bean.beyond = itemData.getString("beyond");
				bean.station_id = itemData.getString("station_id");
				// Coordinates come from the "longitude" and "latitude" keys here, not the "log"
				// and "lat" keys of the plain water lists; all seven keys are required.
				bean.longitude = itemData.getString("longitude");
				bean.latitude = itemData.getString("latitude");
				waterinfo_list.add(bean);
			}
		} catch (JSONException e)
		{
			// Stations parsed before a failing entry stay in the list.
			e.printStackTrace();
		}

	}

	@Override
	public String toString()
	{
		return null;
	}

}
