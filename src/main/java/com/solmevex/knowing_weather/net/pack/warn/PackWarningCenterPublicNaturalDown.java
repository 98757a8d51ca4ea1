/*
 * Parses a warning-centre response into three lists of warning entries, one per level, plus the
 * county, province and city names. fillData first makes fresh lists and reads the names. It then
 * walks the city, province and county arrays in that order, copying each element into a
 * WarnCenterYJXXGridBean.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackWarningCenterPublicNaturalDown extends BasePackDown {
	public List<WarnCenterYJXXGridBean> county;
	public String countyname;
	public String provincesName;
	public List<WarnCenterYJXXGridBean> province;
	public List<WarnCenterYJXXGridBean> city;
	public String cityname;

	@Override
	public void fillData(JSONObject jsonObject) {
		// The three lists are replaced on every call rather than cleared, so lists taken from an
		// earlier fill keep their old contents.
		county = new ArrayList<WarnCenterYJXXGridBean>();
		province = new ArrayList<WarnCenterYJXXGridBean>();
		city = new ArrayList<WarnCenterYJXXGridBean>();
		try {
			// The names are read through the GetJSONObject helper, and each result is cast to
			// String.
			GetJSONObject json = new GetJSONObject(jsonObject);
			countyname = (String) json.getJSONObjectValue("countyname");
			provincesName = (String) json.getJSONObjectValue("provincesName");
			cityname = (String) json.getJSONObjectValue("cityname");
			// getJSONArray throws when a key is missing, which ends the whole parse. For example,
			// if "province" is absent, city is filled while province and county stay empty.
			JSONArray array_city = jsonObject.getJSONArray("city");
			for (int i = 0; i < array_city.length(); i++) {
				WarnCenterYJXXGridBean b = new WarnCenterYJXXGridBean();
				b.id = array_city.getJSONObject(i).optString("id");
				b.level = array_city.getJSONObject(i).optString("level");
				b.ico = array_city.getJSONObject(i).optString("ico");
				b.put_str = array_city.getJSONObject(i).optString("put_str");
				// The response key yj_time is stored in put_time. optString gives an empty string
				// for a missing key, so absent entry fields never stop the loop.
				b.put_time = array_city.getJSONObject(i).optString("yj_time");
				city.add(b);
			}

			JSONArray array_province = jsonObject.getJSONArray("province");
			for (int i = 0; i < array_province.length(); i++) {
				WarnCenterYJXXGridBean b = new WarnCenterYJXXGridBean();
				b.id = array_province.getJSONObject(i).optString("id");
				b.level = array_province.getJSONObject(i).optString("level");
				b.ico = array_province.getJSONObject(i).optString("ico");
				b.put_str = array_province.getJSONObject(i).optString("put_str");
				b.put_time = array_province.getJSONObject(i).optString("yj_time");
				province.add(b);
			}
			JSONArray array_county = jsonObject.getJSONArray("county");
			for (int i = 0; i < array_county.length(); i++) {
				WarnCenterYJXXGridBean b = new WarnCenterYJXXGridBean();
				b.id = array_county.getJSONObject(i).optString("id");
				b.level = array_county.getJSONObject(i).optString("level");
				b.ico = array_county.getJSONObject(i).optString("ico");
				b.put_str = array_county.getJSONObject(i).optString("put_str");
				b.put_time = array_county.getJSONObject(i).optString("yj_time");
				county.add(b);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String toString() {
		return null;
	}

}
