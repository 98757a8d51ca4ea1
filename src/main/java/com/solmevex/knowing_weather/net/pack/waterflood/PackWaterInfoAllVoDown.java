/*
 * Parses province-wide water stations split into two groups. Entries from "reservoir_list" go to
 * waterinfo_list and entries from "riverway_list" go to riverinfo_list, each as a WaterInfo with
 * color, log, lat and station_id.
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
public class PackWaterInfoAllVoDown extends BasePackDown
{

	public List<WaterInfo> waterinfo_list = new ArrayList<WaterInfo>();

	public List<WaterInfo> riverinfo_list = new ArrayList<WaterInfo>();

	@Override
	public void fillData(JSONObject json)
	{
		try
		{
			waterinfo_list.clear();
			// Both lists are cleared up front, so a failure in the reservoir array cannot leave
			// river entries from a previous response.
			riverinfo_list.clear();
			JSONArray jsonArray = json.getJSONArray("reservoir_list");
			for (int i = 0; i < jsonArray.length(); i++)
			{
				JSONObject itemData = jsonArray.getJSONObject(i);
				WaterInfo bean = new WaterInfo();
				bean.color = itemData.getString("color");
				bean.log = itemData.getString("log");
				bean.lat = itemData.getString("lat");
				bean.station_id = itemData.getString("station_id");
				waterinfo_list.add(bean);
			}
			// The river array is read only after every reservoir entry has parsed; an error above
			// leaves riverinfo_list empty.
			jsonArray = json.getJSONArray("riverway_list");
			for (int i = 0; i < jsonArray.length(); i++)
			{
				JSONObject itemData = jsonArray.getJSONObject(i);
				WaterInfo bean = new WaterInfo();
				bean.color = itemData.getString("color");
				bean.log = itemData.getString("log");
				bean.lat = itemData.getString("lat");
				bean.station_id = itemData.getString("station_id");
				riverinfo_list.add(bean);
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
