/*
 * Parses a live monitor response into header strings and four lists of LiveInfo. fillData clears
 * the lists, copies the header fields, then reads the rain, visibility, tem and windSpeed objects
 * one after another. Each object becomes a LiveInfo, which is added to its list only if the object
 * has at least one key, so each list holds zero or one entry after a call.
 */
package com.solmevex.knowing_weather.net.pack.gs;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 实时监测点详情表
 */
public class PackLiveMonitorDown extends BasePackDown {

	public String ico ;//头部图标
	public String time ;//头部日期
	public String stationName ;//头部区域名称
	public String winddir ;//头部风向
	public String weatherType ;//头部天气类型
	/**
	 * The lists are created once and reused. fillData clears them instead of replacing them, so
	 * callers holding a reference see the new contents.
	 */
	public List<LiveInfo> list_rain = new ArrayList<>() ;//降雨量
	public List<LiveInfo> list_visibility = new ArrayList<>() ;//能见度
	public List<LiveInfo> list_tem = new ArrayList<>() ;//温度/湿度
	public List<LiveInfo> list_winSpeed = new ArrayList<>() ;//风速/风向
	@Override
	public void fillData(JSONObject json) {

		// Clearing runs before the null check, so a null json leaves all four lists empty while
		// the header fields keep their previous values.
		list_rain.clear();
		list_visibility.clear();
		list_tem.clear();
		list_winSpeed.clear();

		if (json != null){
			ico = json.optString("ico") ;//头部图标
			time = json.optString("time") ;//头部日期
			stationName = json.optString("stationName") ;//头部区域名称
			winddir = json.optString("winddir") ;//头部风向
			weatherType = json.optString("weatherType") ;//头部天气类型

			LiveInfo liveInfo ;
			//降雨量
            JSONObject rain = json.optJSONObject("rain");
			// A missing or non-object rain value is swapped for an empty object. The optString
			// calls then yield empty strings, and the length check below skips adding.
			if (rain == null) rain = new JSONObject();
			liveInfo = new LiveInfo();
			liveInfo.color = rain.optString("color") ;
			liveInfo.type = rain.optString("type") ;
			liveInfo.value = rain.optString("value") ;
			// Any key is enough: for example {"color":"red"} adds an entry whose type and value
			// are empty strings.
			if (rain.length() > 0) list_rain.add(liveInfo);

			//能见度
			JSONObject visibility = json.optJSONObject("visibility");
			if (visibility == null) visibility = new JSONObject();
			liveInfo = new LiveInfo();
			liveInfo.color = visibility.optString("color") ;
			liveInfo.type = visibility.optString("type") ;
			liveInfo.value = visibility.optString("value") ;
			if (visibility.length() > 0) list_visibility.add(liveInfo);

			//温度/湿度
			JSONObject tem = json.optJSONObject("tem");
			if (tem == null) tem = new JSONObject();
			liveInfo = new LiveInfo();
			liveInfo.color = tem.optString("color") ;
			liveInfo.type = tem.optString("type") ;
			liveInfo.value = tem.optString("value") ;
			if (tem.length() > 0) list_tem.add(liveInfo);

			//风速/风向
            JSONObject winSpeed = json.optJSONObject("windSpeed");
			// Values come from the windSpeed key of the response, although the local variable and
			// the list use the winSpeed spelling.
			if (winSpeed == null) winSpeed = new JSONObject();
			liveInfo = new LiveInfo();
			liveInfo.color = winSpeed.optString("color") ;
			liveInfo.type = winSpeed.optString("type") ;
			liveInfo.value = winSpeed.optString("value") ;
			if (winSpeed.length() > 0) list_winSpeed.add(liveInfo);

		}
	}
	
	@Override
	public String toString() {
		return null;
	}
}
