/*
 * Parses a banner reply into arrBannerInfo. fillData clears the list, reads the "ad_list" array
 * and adds one BannerInfo for each entry that is a JSON object. It copies img_path, title, url,
 * fx_content and android_class_name into each BannerInfo.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PackBannerDown extends BasePackDown {
	
	private static final String TESTJSON = "{\"ad_list\":[" +
			"{\"title\":\"厦门知天气\"," +
			"\"img_path\":\"http://www.weather-service.example:8099/ftp/fj/admanager/20190318/20190318_184606798_1628.png\"," +
			"\"url\":\"http://203.0.113.10/ztq_xm/qxjc/monitorRain.html?nsukey=FQ%2Fy6hzsML0G6262jVEQTdvi2AvNPQ1rdIE9KmIgxgF3d6qGXNXEc2ODD11j%2BcxemMOnlqau3Y9gdbYQxnya6OX%2B49TQDam2PdbpuaO6YZF4zng7crDiUZK3coSgRLzYeH1YIySV7XB7bYN671cSY7kVtIAmIbe7vRwtCUJy9kCKf2CQgaL4m54E12zGd1CLjwn1K0QYCIc8P8MBpGXcUQ%3D%3D\"}]}";
	

	public List<BannerInfo> arrBannerInfo;

	public PackBannerDown(){
		// The list is created once and reused across fillData calls, so a caller holding a
		// reference to it sees the newest contents.
		arrBannerInfo = new ArrayList<BannerInfo>();
	}

	@Override
	public void fillData(JSONObject json) {
		// Clearing first means a reply without "ad_list" leaves the list empty instead of keeping
		// the previous banners.
		arrBannerInfo.clear();

		JSONArray array = json.optJSONArray("ad_list");
		if (array == null) {
			return;
		}
		
		for (int i = 0; i < array.length(); i++) {
			BannerInfo item = new BannerInfo();
			// Entries that are not objects are skipped, so an array of [object, 5, object] yields
			// two banners.
			JSONObject jsonItem = array.optJSONObject(i);
			if (jsonItem != null) {
				item.img_path = jsonItem.optString("img_path");
				item.title = jsonItem.optString("title");
				item.url = jsonItem.optString("url");
				item.fx_content = jsonItem.optString("fx_content");
				// The JSON key android_class_name maps to androidClassName; ad_position is not
				// read here and stays "".
				item.androidClassName = jsonItem.optString("android_class_name");
				arrBannerInfo.add(item);
			}
		}
	}
}
