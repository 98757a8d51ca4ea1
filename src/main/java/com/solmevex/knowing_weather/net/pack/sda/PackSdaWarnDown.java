/*
 * Parses a response-level time and a "dataList" of warning entries into SdaWarnInfo objects. Each
 * entry's title gets a location label prefix chosen by its type code.
 */
package com.solmevex.knowing_weather.net.pack.sda;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预警
 */
public class PackSdaWarnDown extends BasePackDown implements Serializable {

	public String time;
	public List<SdaWarnInfo> list = new ArrayList<SdaWarnInfo>();

	@Override
	public void fillData(JSONObject json) {
		list.clear();
		try {
			// Read before the array, so time is set even when "dataList" is missing and the list
			// stays empty.
			time = json.optString("time");
			JSONArray dataList = json.getJSONArray("dataList");

			for (int i = 0; i < dataList.length(); i++) {
				SdaWarnInfo stationInfo = new SdaWarnInfo();

				JSONObject item = dataList.getJSONObject(i);
				stationInfo.ico = item.optString("ico");//图标
				stationInfo.type = item.optString("type");//预警类型
				stationInfo.yjxx = item.optString("yjxx");//预警信息
				stationInfo.standard = item.optString("standard");//预警标准
				// Example: type "1" with title "X" gives "澳内X", and "2" gives "澳口X". Any other
				// value, including an empty one from a missing key, gives "澳外X".
				if (stationInfo.type.equals("1")) {
					stationInfo.title ="澳内"+ item.optString("title");//标题
				}else if(stationInfo.type.equals("2")){
					stationInfo.title = "澳口"+item.optString("title");//标题
				}else{
					stationInfo.title = "澳外"+item.optString("title");//标题
				}
				// The entry's time comes from the item's "prescription" key, not from a "time"
				// key.
				stationInfo.time = item.optString("prescription");
				list.add(stationInfo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
