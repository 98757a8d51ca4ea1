/*
 * Parses one station's rain series for a single period. fillData reads "des", then copies time and
 * rain from each "raininfo_list" entry into a RainInfo, in order.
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
public class PackRainInfoStationOneDown extends BasePackDown
{

	public List<RainInfo> raininfo_list = new ArrayList<RainInfo>();

	public String des = "";

	@Override
	public void fillData(JSONObject json)
	{

		try
		{
			raininfo_list.clear();
			// A missing "des" key throws before the list is read, so raininfo_list stays empty
			// after the clear above.
			des = json.getString("des");
			JSONArray jsonArray = json.getJSONArray("raininfo_list");
			for (int i = 0; i < jsonArray.length(); i++)
			{
				JSONObject itemData = jsonArray.getJSONObject(i);
				RainInfo bean = new RainInfo();
				bean.time = itemData.getString("time");
				bean.rain = itemData.getString("rain");
				raininfo_list.add(bean);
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
