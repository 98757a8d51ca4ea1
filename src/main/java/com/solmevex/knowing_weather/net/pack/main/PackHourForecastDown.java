/*
 * Parses the three-hourly forecast reply: each object in the "today" array becomes a HourForecast
 * holding its fields as text, and up_time and maxrain are read from the top level. The hour in
 * "time" sets isDayTime, and getTime later turns an entry into a display label.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 逐3小时预报
 */
public class PackHourForecastDown extends BasePackDown {
	public List<HourForecast> list = new ArrayList<PackHourForecastDown.HourForecast>();
	/**
	 * 更新时间
	 */
	public String up_time = "";

	/**
	 * 24小时最大降水
	 */
	public String maxrain = "";

	@Override
	public void fillData(JSONObject json) {
		list.clear();
		try {
			// getJSONArray throws when "today" is missing, which skips the rest, so up_time and
			// maxrain keep their old values and the list stays empty.
			JSONArray data = json.getJSONArray("today");
			up_time = json.optString("up_time");
			maxrain = json.optString("maxrain");
			// An entry that is not an object throws from getJSONObject and ends the loop; entries
			// added before it stay in the list.
			for (int i = 0; i < data.length(); i++) {
				HourForecast pro = new HourForecast();
				JSONObject obj = data.getJSONObject(i);
				pro.ico = obj.optString("ico");
				pro.rainfall = obj.optString("rainfall");
				pro.temperature = obj.optString("temperature");
				pro.windspeed = obj.optString("windspeed");
				pro.gustspeed = obj.optString("gustspeed");
				pro.winddir = obj.optString("winddir");// 风向
				pro.airpressure = obj.optString("airpressure");
				pro.airpressure = obj.optString("airpressure");
				pro.visibility = obj.optString("visibility");
				pro.w_datetime = obj.optString("w_datetime");
				pro.rh = obj.optString("rh");
				pro.desc = obj.optString("desc");
				// time uses optString like every other field and falls back to an empty string
				// when absent.
				pro.time = obj.optString("time");
				if (pro.time != null && !"".equals(pro.time)) {
					int t = Integer.valueOf(pro.time);
					// 7点到18点为白天
					pro.isDayTime = t >= 7 && t <= 18;
				}
				list.add(pro);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 逐3小时预报数据
	 */
	public class HourForecast {
		/**
		 * 图标url
		 */
		public String ico = "";
		/**
		 * 降水量
		 */
		public String rainfall = "";
		/**
		 * 温度
		 */
		public String temperature = "";
		/**
		 * 风速
		 */
		public String windspeed = "";
		/**
		 * 风向
		 */
		public String winddir = "";

		/**
		 * 阵风风速
		 */
		public String gustspeed = "";
		/**
		 * 气压
		 */
		public String airpressure = "";
		/**
		 * 能见度
		 */
		public String visibility = "";
		/**
		 * rh
		 */
		public String rh = "";

		/**
		 * 时间
		 */
		public String time = "";
		/**
		 * 是否为白天
		 */
		public boolean isDayTime;
		/**
		 * 描述
		 */
		public String desc = "";
		/**
		 * 采集时间
		 */
		public String w_datetime = "";

		/**
		 * Hour "0" shows the characters at [4,6) and [6,8) of w_datetime joined by "/", so
		 * w_datetime needs at least eight characters in that case; any other hour shows as the
		 * hour plus 时, e.g. "9" gives "9时".
		 */
		public String getTime() {
			if (time.equals("0")) {
				return w_datetime.substring(4, 6) + "/"
						+ w_datetime.substring(6, 8);
			} else {
				return time + "时";
			}
		}
	}

}
