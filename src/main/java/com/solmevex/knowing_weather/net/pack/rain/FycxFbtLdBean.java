/*
 * Represents one timed map image with its entries, sortable by publish time, and converts itself
 * into a ColorMapInfo whose bounds come from the entries typed "1" and "2". The bitmap and overlay
 * fields hold map-side state that copy carries over.
 */
package com.solmevex.knowing_weather.net.pack.rain;

import android.graphics.Bitmap;

import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.net.pack.newmap.ColorMapInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class FycxFbtLdBean implements Comparable<FycxFbtLdBean> {

	public String img_url = "";
	public String pub_time = "";
	public List<FycxFbtBean> s_info_list = new ArrayList<>();

	// 排序后最新的一项
	public boolean isLast = false;

	public Bitmap bitmap;// 地图上加载的bitmap
	public GroundOverlayOptions options;// 地图图层
	
	/**
	 * The entry list goes into a new ArrayList, so adding or removing entries on the copy leaves
	 * the source list untouched, but the entries, bitmap and options are shared; isLast is not
	 * copied and stays false.
	 */
	public FycxFbtLdBean copy() {
		FycxFbtLdBean bean = new FycxFbtLdBean();
		bean.img_url = this.img_url;
		bean.pub_time = this.pub_time;
		bean.s_info_list = new ArrayList<>(this.s_info_list);
		bean.bitmap = this.bitmap;
		bean.options = this.options;
		return bean;
	}

	@Override
	public int compareTo(FycxFbtLdBean o) {

		// Times are compared to the minute in ascending order; a time not matching "yyyy-MM-dd
		// HH:mm", such as the empty default, throws ParseException and the pair compares as equal
		// (0).
		try {
			String time1 = "yyyy-MM-dd HH:mm";
			SimpleDateFormat sdf = new SimpleDateFormat(time1, Locale.getDefault());

			Date date1 = sdf.parse(this.pub_time);
			Date date2 = sdf.parse(o.pub_time);
			if (date1 != null && date2 != null) {
				return Long.compare(date1.getTime(), date2.getTime());
			}
		} catch (NumberFormatException | ParseException e) {
		}

		return 0;

	}

	public ColorMapInfo toColorMap() {
		ColorMapInfo model = new ColorMapInfo();
		LatLng topLeft = null;
		LatLng bottomRight = null;
		try{

			// The last "1" entry sets the top-left corner (its lat gives max latitude, its lon min
			// longitude) and the last "2" entry sets bottom-right; a bad number stops the walk but
			// keeps corners already found.
			for (FycxFbtBean fbt : s_info_list) {
				if (fbt.l_type.equals("1")) {
					topLeft = new LatLng(Double.parseDouble(converLagLon(fbt.lat)), Double.parseDouble(converLagLon(fbt.lon)));
				} else if (fbt.l_type.equals("2")) {
					bottomRight = new LatLng(Double.parseDouble(converLagLon(fbt.lat)), Double.parseDouble(converLagLon(fbt.lon)));
				}
			}
		}catch(NumberFormatException e){}

		// Bounds are written only when both corners were found; otherwise they are left unset here
		// while time and image path are still filled.
		if (topLeft != null && bottomRight != null) {
			model.max_latitude = String.valueOf(topLeft.latitude);
			model.max_longitude = String.valueOf(bottomRight.longitude);
			model.min_latitude = String.valueOf(bottomRight.latitude);
			model.min_longitude = String.valueOf(topLeft.longitude);
		}
		model.time = pub_time;
		model.img_path = img_url;
		return model;
	}

	/**
	 * Strips one trailing semicolon, so "30.5;" becomes "30.5" for parseDouble; empty input is
	 * returned as is, so charAt never runs on it.
	 */
	private String converLagLon(String value) {
		if (value.isEmpty()) {
			return value;
		}
		String laglon = value;
		char flag = value.charAt(value.length() - 1);
		if (flag == ';') {
			laglon = value.substring(0, value.length() - 1);
		}

		return laglon;
	}
}
