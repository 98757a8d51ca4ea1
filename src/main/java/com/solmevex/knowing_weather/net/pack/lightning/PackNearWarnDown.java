/*
 * Parses a nearby-warning reply into NearWarnInfo items, plus the optional result_msg and time
 * strings. The same list object is kept and cleared at the start of each call.
 */
package com.solmevex.knowing_weather.net.pack.lightning;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackNearWarnDown extends BasePackDown {

	private final String KEY_MSG = "result_msg";
	private final String KEY_DATA = "thunder_near_warn_list";

	private final String KEY_TIME = "time";
	private final String KEY_NUMBER = "num";
	private final String KEY_AREA = "area_name";
	private final String KEY_PROBABILITY = "probability";
	private final String KEY_FREQUENCY = "frequency";
	private final String KEY_COLOR = "color";
	private final String KEY_LATITUDE = "lat";
	private final String KEY_LONGITUDE = "log";

	public List<NearWarnInfo> list = new ArrayList<NearWarnInfo>();
	public String time = "";
	public String msg = "";

	@Override
	public void fillData(JSONObject pack) {
		// Clearing, rather than replacing, the list means any reference a caller holds to list
		// sees the new contents.
		list.clear();
		try {
			// msg and time keep their values from the previous call when their keys are absent.
			if (pack.has(KEY_MSG)) {
				msg = pack.getString(KEY_MSG);
			}
			if (pack.has(KEY_TIME)) {
				time = pack.getString(KEY_TIME);
			}
			JSONArray datas = pack.getJSONArray(KEY_DATA);
			JSONObject json = null;
			for (int i = 0; i < datas.length(); i++) {
				json = datas.getJSONObject(i);
				NearWarnInfo item = new NearWarnInfo();
				// The string fields use optString and become empty when absent, so only the lat
				// and log values below can stop parsing.
				item.number = json.optString(KEY_NUMBER);
				item.area = json.optString(KEY_AREA);
				item.probability = json.optString(KEY_PROBABILITY);
				item.frequency = json.optString(KEY_FREQUENCY);
				item.color = json.optString(KEY_COLOR);
				// getDouble throws when lat or log is missing or not numeric; the item being built
				// is then not added, but earlier items stay in the list.
				item.latitude = json.getDouble(KEY_LATITUDE);
				item.longitude = json.getDouble(KEY_LONGITUDE);
				list.add(item);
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
