/*
 * Parses single-period rain data. fillData empties listdata and builds one RainStationInfo for
 * each "raininfo_list" entry, in array order, including a color.
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 雨情滚动数据
 */
public class PackRainInfoOneDown extends BasePackDown
{

	public List<RainStationInfo> listdata = new ArrayList<RainStationInfo>();

	@Override
	public void fillData(JSONObject json)
	{
		try
		{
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
				// color is read with optString, so an entry without it gets an empty string; a
				// missing key among the eight getString fields instead aborts the whole parse.
				bean.color = itemData.optString("color");
				listdata.add(bean);
			}
		} catch (JSONException e)
		{
			// On a JSONException, entries parsed before the failing one remain in listdata.
			e.printStackTrace();
		}

	}
	@Override
	public String toString()
	{
		return null;
	}
}
