/*
 * Parses the rain legend. fillData reads the "section" string of each object in "one_list" and
 * then in "add_list", keeping both sets of ranges in server order.
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 暴雨雨情图（全省各地最新雨量情况）
 */
public class PackRainInfoLegendDown extends BasePackDown
{

	/** 1小时的范围 */
	public List<String> one_list = new ArrayList<String>();
	/** 累计时段的范围 */
	public List<String> add_list = new ArrayList<String>();

	@Override
	public void fillData(JSONObject json)
	{
		try
		{
			one_list.clear();
			// Both lists are emptied before either array is read, so a failure in "one_list"
			// leaves add_list empty rather than holding stale entries.
			add_list.clear();
			JSONArray array = json.getJSONArray("one_list");
			for (int i = 0; i < array.length(); i++)
			{
				JSONObject item = array.getJSONObject(i);
				String section = item.getString("section");
				one_list.add(section);
			}
			// The array variable is reused for the second list; if "add_list" is missing, one_list
			// stays filled and add_list stays empty.
			array = json.getJSONArray("add_list");
			for (int i = 0; i < array.length(); i++)
			{
				JSONObject item = array.getJSONObject(i);
				String section = item.getString("section");
				add_list.add(section);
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
