/*
 * Parses one station's accumulated rain series. fillData reads the "des" text, then builds a
 * RainInfo with a display time and a rain value for each "raininfo_list" entry.
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

import android.text.TextUtils;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 暴雨雨情图-点图滚动
 */
public class PackRainInfoStationAddDown extends BasePackDown
{

	public List<RainInfo> raininfo_list = new ArrayList<RainInfo>();

	public String des = "";

	@Override
	public void fillData(JSONObject json)
	{
		try
		{
			raininfo_list.clear();
			// des is read before the list, so a missing "des" aborts the parse and leaves
			// raininfo_list empty.
			des = json.getString("des");
			JSONArray jsonArray = json.getJSONArray("raininfo_list");
			for (int i = 0; i < jsonArray.length(); i++)
			{
				JSONObject itemData = jsonArray.getJSONObject(i);
				RainInfo bean = new RainInfo();
				String hour = itemData.getString("hour");
				String time = itemData.getString("time");
				String ranin = itemData.getString("rain");
				// An empty hour leaves only time. Otherwise the two are stacked on separate lines:
				// hour "08" and time "12" give "08\n12".
				if (TextUtils.isEmpty(hour))
				{
					bean.time = time;
				} else
				{
					bean.time = hour + "\n" + time;
				}
				bean.rain = ranin;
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
