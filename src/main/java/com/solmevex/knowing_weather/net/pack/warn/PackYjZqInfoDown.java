/*
 * Copies fourteen top-level fields of a report-detail response into a single YjZqInfo object.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

public class PackYjZqInfoDown extends BasePackDown {
	/**
	 * The same YjZqInfo instance is kept and overwritten on every fill, so references to it see
	 * the latest response.
	 */
	public YjZqInfo yjZqInfo = new YjZqInfo();
	@Override
	public void fillData(JSONObject jsonObject) {
		// optString does not throw and yields an empty string for a missing key, so no try block
		// is needed for these reads.
		yjZqInfo.lat = jsonObject.optString("lat");
		yjZqInfo.nickname = jsonObject.optString("nickname");
		yjZqInfo.pub_time = jsonObject.optString("pub_time");
		yjZqInfo.lon = jsonObject.optString("lon");
		yjZqInfo.mobile = jsonObject.optString("mobile");
		yjZqInfo.pic_url = jsonObject.optString("pic_url");
		yjZqInfo.tub_url = jsonObject.optString("tub_url");
		yjZqInfo.vid_url = jsonObject.optString("vid_url");
		yjZqInfo.voi_url = jsonObject.optString("voi_url");
		yjZqInfo.zq_addr = jsonObject.optString("zq_addr");
		yjZqInfo.zq_desc = jsonObject.optString("zq_desc");
		yjZqInfo.zq_name = jsonObject.optString("zq_name");
		yjZqInfo.zq_time = jsonObject.optString("zq_time");
		yjZqInfo.zq_title = jsonObject.optString("zq_title");
	}
}
