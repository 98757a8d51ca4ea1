/*
 * Parses the pollution-dispersion forecast: a title, a description, and one ForecustItem per
 * info_list element. Each item carries its hour offset lm and an image URL. It also gets a
 * month-day label, computed from the device clock plus that offset.
 */
package com.solmevex.knowing_weather.net.pack.airinfopack;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 污染扩散预测
 */
public class PackAirPollutionDown extends BasePackDown {

	public String title = "";
	public String desc = "";


	public List<ForecustItem> dataList = new ArrayList<ForecustItem>();

	/**
	 * 预测时效数据
	 */
	public class ForecustItem {

		/**
		 * Hour offset as text; fillData turns it into mTime.
		 */
		public String lm = "";// 时间差 +N（小时)
		public String title = "";
		public String img_url = "";
        public String mTime = "";

    }

	@Override
	public void fillData(JSONObject json) {
		try {
			// Clearing first means each parse replaces the earlier items instead of adding to
			// them.
			dataList.clear();
			title = json.optString("title");
			desc = json.optString("desc");

			// A missing info_list throws, so after the clear dataList stays empty.
			JSONArray jsonArray = json.getJSONArray("info_list");
			for (int i = 0; i < jsonArray.length(); i++) {

				ForecustItem item = new ForecustItem();
				JSONObject o = jsonArray.getJSONObject(i);
				item.lm = o.optString("lm");
                try {
                    // Adds the offset to the current time; for example, lm "30" read at 20:00
                    // falls on the next day. A non-numeric lm skips this and leaves mTime "".
                    int hour = Integer.parseInt(item.lm);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date());
                    calendar.add(Calendar.HOUR_OF_DAY, hour);
                    Date newDate = new Date(calendar.getTimeInMillis());
                    // Formats only month and day, in the device's default time zone.
                    item.mTime = new SimpleDateFormat("MM月dd日").format(newDate);
                } catch ( Exception e) {
                    e.printStackTrace();
                }

				item.title = o.optString("title");
				item.img_url = o.optString("img_url");
				dataList.add(item);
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
