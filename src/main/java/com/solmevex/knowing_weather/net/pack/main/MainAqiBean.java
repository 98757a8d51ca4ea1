/*
 * Turns one AQI reading at a map point into map marker options. The big form inflates a TextView
 * showing num over a colored background; the small form uses a drawable icon only. Both pick their
 * drawable from the same six bands of num, anchor at (0.5, 0.35) and are created with
 * visible(false), so markers stay hidden until made visible.
 */
package com.solmevex.knowing_weather.net.pack.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.solmevex.knowing_weather.R;

public class MainAqiBean {

	/**
	 * point starts null, and both builders pass it straight to position().
	 */
	public LatLng point;
	public String city = "";
	public int num = 0;

	public MarkerOptions getBigMarkerOptions(Context context) {
		// The view is inflated with no parent and is only rendered into a bitmap by fromView; it
		// is never attached to a window.
		TextView layout = (TextView)LayoutInflater.from(context).inflate(R.layout.layout_main_aqi, null);
		layout.setText(String.valueOf(num));
		layout.setBackgroundResource(getResourceIdByAqiBig(num));
		MarkerOptions options = new MarkerOptions();
		// The anchor is centered horizontally and sits 35% of the icon's height down from its top.
		options.icon(BitmapDescriptorFactory.fromView(layout)).position(point)
				.anchor(0.5f, 0.35f).visible(false);
		return options;
	}

	public MarkerOptions getSmallMarkerOptions() {
		MarkerOptions options = new MarkerOptions();
		options.icon(BitmapDescriptorFactory.fromResource(getResourceIdByAqiSmall(num))).position(point)
				.anchor(0.5f, 0.35f).visible(false);
		return options;
	}

	private  int getResourceIdByAqiBig(int aqiNum) {
		// The bands are 0–50, 51–100, 101–150, 151–200 and 201–300. Anything else, including
		// negative values and values above 300, falls to value_6. For example, num 120 selects
		// value_3.
		if (aqiNum >= 0 && aqiNum <= 50) {
			return R.drawable.icon_main_aqi_big_value_1;
		} else if (aqiNum > 50 && aqiNum <= 100) {
			return R.drawable.icon_main_aqi_big_value_2;
		} else if (aqiNum > 100 && aqiNum <= 150) {
			return R.drawable.icon_main_aqi_big_value_3;
		} else if (aqiNum > 150 && aqiNum <= 200) {
			return R.drawable.icon_main_aqi_big_value_4;
		} else if (aqiNum > 200 && aqiNum <= 300) {
			return R.drawable.icon_main_aqi_big_value_5;
		} else {
			return R.drawable.icon_main_aqi_big_value_6;
		}
	}

	/**
	 * Uses the same bands as the big variant, so both marker forms always agree on the level.
	 */
	private  int getResourceIdByAqiSmall(int aqiNum) {
		if (aqiNum >= 0 && aqiNum <= 50) {
			return R.drawable.icon_main_aqi_small_value_1;
		} else if (aqiNum > 50 && aqiNum <= 100) {
			return R.drawable.icon_main_aqi_small_value_2;
		} else if (aqiNum > 100 && aqiNum <= 150) {
			return R.drawable.icon_main_aqi_small_value_3;
		} else if (aqiNum > 150 && aqiNum <= 200) {
			return R.drawable.icon_main_aqi_small_value_4;
		} else if (aqiNum > 200 && aqiNum <= 300) {
			return R.drawable.icon_main_aqi_small_value_5;
		} else {
			return R.drawable.icon_main_aqi_small_value_6;
		}
	}

}
