/*
 * Parses the temperature trend reply. Each info_list entry becomes an ItemObservation, and its
 * sub_list becomes ItemObDetail rows. After the lists are built, a second pass finds the overall
 * highest and lowest values of h_tem and of l_tem. Each of these four bounds stays NaN if every
 * matching value is missing.
 */
package com.solmevex.knowing_weather.net.pack.observa;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 温度趋势数据包
 *
 */
public class PackObservationViewDown extends BasePackDown {

	// 存放的数据
	public List<ItemObservation> listData = new ArrayList<ItemObservation>();

	// 最高温、最低温的最大最小值
	public float maxValueH = Float.NaN;
	public float minValueH = Float.NaN;

	public float maxValueL = Float.NaN;
	public float minValueL = Float.NaN;

	@Override
	public void fillData(JSONObject jsonObject) {
		listData.clear();
		try {
			JSONArray jsonArray = jsonObject.getJSONArray("info_list");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject object = jsonArray.getJSONObject(i);
				ItemObservation item = new ItemObservation();
				// getString throws if type is missing. That sends control to the catch, keeping
				// the entries already added.
				item.type = object.getString("type");
				JSONArray memberJsonArray = object.getJSONArray("sub_list");
				for (int j = 0; j < memberJsonArray.length(); j++) {
					ItemObDetail detail = new ItemObDetail();
					JSONObject memberJsonObject = memberJsonArray
							.getJSONObject(j);
					detail.hour_time = memberJsonObject.optString("hour_time");
					detail.h_tem = (float) memberJsonObject.optDouble("h_tem",
							Double.NaN);
					detail.l_tem = (float) memberJsonObject.optDouble("l_tem",
							Double.NaN);
					detail.day = memberJsonObject.optString("day");
					// A bound is seeded with any real reading because Math.max and Math.min return
					// NaN when either argument is NaN. Without the seed, the second pass would
					// never leave NaN.
					if (!Float.isNaN(detail.h_tem)) {
						maxValueH = detail.h_tem;
						minValueH = detail.h_tem;
					}
					if (!Float.isNaN(detail.l_tem)) {
						maxValueL = detail.l_tem;
						minValueL = detail.l_tem;
					}
					item.detailListData.add(detail);
				}
				listData.add(item);
			}
			// For example, h_tem values 3, NaN and 7 seed both bounds with 7. This pass then gives
			// maxValueH 7 and minValueH 3, and the NaN is skipped.
			for (ItemObservation item : listData) {
				for (ItemObDetail detail : item.detailListData) {
					if (!Float.isNaN(detail.h_tem)) {
						maxValueH = Math.max(maxValueH, detail.h_tem);
						minValueH = Math.min(minValueH, detail.h_tem);
					}
					if (!Float.isNaN(detail.l_tem)) {
						maxValueL = Math.max(maxValueL, detail.l_tem);
						minValueL = Math.min(minValueL, detail.l_tem);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 每一类
	 *
	 */
	public class ItemObservation {
		// 类型
		public String type;
		public List<ItemObDetail> detailListData = new ArrayList<ItemObDetail>();
	}

	@Override
	public String toString() {
		return null;
	}
}
