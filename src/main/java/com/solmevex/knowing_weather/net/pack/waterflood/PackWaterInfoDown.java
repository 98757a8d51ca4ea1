/*
 * Parses one station's current water situation, for a reservoir or a river. fillData copies twelve
 * optional text fields, then turns the "waterinfo_list" array into ItemTimeInfo entries in
 * riverList.
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 某个水库当前水情信息
 */
public class PackWaterInfoDown extends BasePackDown
{

	public List<ItemTimeInfo> riverList = new ArrayList<ItemTimeInfo>();

	/** 表示水库的极大值 */
	public String max;
	/** 表示水库的极小值 */
	public String min;
	/** 河流名称 */
	public String river;
	/** 流域名称 */
	public String basin;
	/** 描述 */
	public String des;
	/** 出水时间 */
	public String water_time;
	/** 历时 */
	public String count_time;
	/** 正常蓄水位 */
	public String normal;
	/** 汛限水位 */
	public String flood;
	/** 时间 */
	public String time;
	/** 警戒水位描述 */
	public String warn;
	/** 设计保证水位描述 */
	public String ensure;
	public String waterinfo_list;

	@Override
	public void fillData(JSONObject json)
	{
		try
		{
			riverList.clear();

			// optString gives an empty string for a missing key, so these lines never abort the
			// parse; each call overwrites the values left by a previous one.
			max = json.optString("max");
			min = json.optString("min");
			river = json.optString("river");
			basin = json.optString("basin");
			des = json.optString("des");
			water_time = json.optString("water_time");
			count_time = json.optString("count_time");
			normal = json.optString("normal");
			flood = json.optString("flood");
			time = json.optString("time");
			warn = json.optString("warn");
			ensure = json.optString("ensure");

			// Unlike the text fields, the array and its hour, detail_hour and water keys are
			// required; a missing one stops the loop, and only earlier entries are kept.
			JSONArray jsonArray = json.getJSONArray("waterinfo_list");
			for (int i = 0; i < jsonArray.length(); i++)
			{
				ItemTimeInfo bean = new ItemTimeInfo();
				JSONObject itemData = jsonArray.getJSONObject(i);
				bean.hour = itemData.getString("hour");
				bean.detail_hour = itemData.getString("detail_hour");
				bean.water = itemData.getString("water");
				riverList.add(bean);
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

	/**
	 * One point of the water series: a short hour label, the detailed time and the water level,
	 * all held as text.
	 */
	public class ItemTimeInfo
	{
		/** 时 */
		public String hour;
		/** 详细时间 */
		public String detail_hour;
		/** 水位 */
		public String water;
	}
}
