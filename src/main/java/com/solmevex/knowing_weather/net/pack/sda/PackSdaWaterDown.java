/*
 * Fills five string fields of water readings from the first element of the response's "dataList".
 * Elements after the first are ignored.
 */
package com.solmevex.knowing_weather.net.pack.sda;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.xd.XdNyInfo;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 水质
 */
public class PackSdaWaterDown extends BasePackDown implements Serializable {

	public String salinity = "";
	public String turbidity = "";
	public String o2 = "";
	public String ph = "";
	public String tem = "";

	@Override
	public void fillData(JSONObject json) {
		try {
			JSONArray dataList = json.getJSONArray("dataList");

			for (int i = 0; i < dataList.length(); i++) {
				// Only index 0 is read. If the array is empty, the fields keep their earlier
				// values, or "" if never filled, because nothing resets them.
				if (i == 0) {
					new XdNyInfo();

					JSONObject item = dataList.getJSONObject(i);
					salinity = item.optString("salinity");
					turbidity = item.optString("turbidity");
					o2 = item.optString("o2");
					ph = item.optString("ph");
					tem = item.optString("tem");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
