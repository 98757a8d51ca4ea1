/*
 * Parses a monitoring reply into ThirdMonitorInfo items and sorts each into one of three lists.
 * Items whose lightning value is "IC" go to list_i; the others go to list when processflag is -1
 * and to list_c otherwise. msg and systemTime are read before the array, and all three lists are
 * kept and cleared at the start of each call.
 */
package com.solmevex.knowing_weather.net.pack.lightning;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackThirdMonitorDown extends BasePackDown {

	private final String KEY_MSG = "result_msg";
	private final String KEY_DATA = "third_monitor_list";

	private final String KEY_COLOR = "color";
	private final String KEY_LATITUDE = "lat";
	private final String KEY_LONGITUDE = "log";
	private final String KEY_AREA = "area_name";
	private final String KEY_FLAG = "processflag";
	private final String KEY_LIGHTNING = "lightning";
	private final String KEY_TIME = "time";
	private final String KEY_SYSTEM_TIME = "systime";
	/**
	 * 蓝色告警
	 */
	public static final String COLOR_BLUE = "B";
	/**
	 * 紫色告警
	 */
	public static final String COLOR_PURPLE = "P";
	/**
	 * 红色告警
	 */
	public static final String COLOR_RED = "R";
	/**
	 * 黄色告警
	 */
	public static final String COLOR_YELLOW = "Y";
	/**
	 * 橙色告警
	 */
	public static final String COLOR_ORANGE = "O";
	/**
	 * 绿色告警
	 */
	public static final String COLOR_GREEN = "G";

	public String systemTime = "";
	public String msg = "";
	public List<ThirdMonitorInfo> list = new ArrayList<ThirdMonitorInfo>();
	public List<ThirdMonitorInfo> list_i = new ArrayList<ThirdMonitorInfo>();
	public List<ThirdMonitorInfo> list_c = new ArrayList<ThirdMonitorInfo>();

	@Override
	public void fillData(JSONObject pack) {
		// All three lists are cleared together, so no item from a previous reply stays in any of
		// them.
		list.clear();
		list_i.clear();
		list_c.clear();
		try {
			// result_msg and systemtime are required: if either is missing, getString throws and
			// no items are parsed.
			msg = pack.getString(KEY_MSG);

			systemTime = pack.getString(KEY_SYSTEM_TIME);

			JSONArray datas = pack.getJSONArray(KEY_DATA);
			JSONObject json = null;
			for (int i = 0; i < datas.length(); i++) {
				json = datas.getJSONObject(i);
				ThirdMonitorInfo item = new ThirdMonitorInfo();
				item.color = json.getString(KEY_COLOR);
				item.latitude = json.getDouble(KEY_LATITUDE);
				item.longitude = json.getDouble(KEY_LONGITUDE);
				item.area = json.getString(KEY_AREA);
				item.flag = json.getInt(KEY_FLAG);
				item.lightning = json.getString(KEY_LIGHTNING);
				item.time = json.getString(KEY_TIME);
				// intens is optional and becomes an empty string when absent; every other field is
				// required, and a missing one stops parsing.
				item.intens = json.optString("intens");

				// 云闪、未处理的地闪和其余地闪分别归入三个列表
				if (item.lightning.equals("IC")) {
					list_i.add(item);
				} else {
					// For example, a non-"IC" item with processflag -1 goes to list and one with
					// processflag 0 goes to list_c, while an "IC" item goes to list_i whatever its
					// flag.
					if (item.flag == -1) {
						list.add(item);
					} else {
						list_c.add(item);
					}
				}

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
