/*
 * Holds one lightning record as public fields and turns it into a map marker for the AMap SDK.
 * getMarkerOptions reads lightning, flag, time, intens, latitude and longitude. It picks one of
 * twelve bundled icons for each lightning kind from the number after the first colon in time. It
 * then returns options with a centered icon, a title and a snippet, while getPoint gives the same
 * coordinates alone. Only the two String constants produce a marker, and for ground strikes flag
 * is compared with FLAG_POSITIVE.
 */
package com.solmevex.knowing_weather.net.pack.lightning;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.solmevex.knowing_weather.R;

/**
 * 雷电监测数据
 *
 */
public class ThirdMonitorInfo {

	/**
	 * 地闪
	 */
	public static final String GROUND_LIGHTNING = "CG";

	/**
	 * 云闪
	 */
	public static final String CLOUD_LIGHTNING = "IC";

	/**
	 * 正地闪
	 */
	public static final int FLAG_POSITIVE = 1;

	/**
	 * 负地闪
	 */
	public static final int FLAG_NEGATIVE = -1;

	/**
	 * 区域
	 */
	public String area = "";

	/**
	 * 经度
	 */
	public double longitude;

	/**
	 * 纬度
	 */
	public double latitude;

	/**
	 * 闪电类型 GROUND_LIGHTNING 地闪 CLOUD_LIGHTNING 云闪
	 */
	public String lightning = "";

	/**
	 * 颜色
	 */
	public String color;

	/**
	 * 时间
	 */
	public String time = "";

	/**
	 * 标记 FLAG_POSITIVE 正闪 FLAG_NEGATIVE 负闪
	 */
	public int flag;

	/**
	 * 强度
	 */
	public String intens = "";

	/**
	 * 返回地图坐标点
	 */
	public LatLng getPoint() {

		// LatLng takes latitude first, so the fields are passed in the reverse of their declared
		// order.
		return new LatLng(latitude, longitude);
	}

	/**
	 * Builds the marker in three steps: derive t from time, choose the label text and icon by
	 * lightning and flag, then fill MarkerOptions. Returns null when lightning is neither
	 * CLOUD_LIGHTNING nor GROUND_LIGHTNING, so callers must check the result before adding a
	 * marker. context is used only to reach resources for decoding icons.
	 */
	public MarkerOptions getMarkerOptions(Context context) {
		MarkerOptions options = null;
		Bitmap bitmap = null;
		// Splits on every colon, so only the second field counts: "14:37" and "2019-05-06
		// 14:37:00" both give "37" as ts[1]. time must be non-null; it starts as "".
		String[] ts = time.split(":");

		int t = 0;
		// With no colon, including the default "", the split gives one element and t stays 0,
		// which selects the first icon. A second field that is not an integer makes
		// Integer.valueOf throw NumberFormatException, which this method does not catch.
		if(ts.length > 1) {
			t = Integer.valueOf(ts[1]);
		}
		LatLng point = new LatLng(latitude, longitude);
		// The snippet always starts with the raw intens string, and the branches below append the
		// type label.
		String content = "强度: " + intens;
		// Each branch maps t to icon index t / 5 + 1 for t in 0..54. For example, t = 37 falls in
		// 35..39 and picks _8. A t of 55 or more, and any negative t, reach the final else and
		// pick _12.
		if(CLOUD_LIGHTNING.equals(lightning)) {
			content += "，类型：云闪";
			if(t >= 0 && t < 5) {
				bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_cloud_1);
			} else if (t >= 5 && t < 10) {
				bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_cloud_2);
			} else if (t >= 10 && t < 15) {
				bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_cloud_3);
			} else if (t >= 15 && t < 20) {
				bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_cloud_4);
			} else if (t >= 20 && t < 25) {
				bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_cloud_5);
			} else if (t >= 25 && t < 30) {
				bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_cloud_6);
			} else if (t >= 30 && t < 35) {
				bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_cloud_7);
			} else if (t >= 35 && t < 40) {
				bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_cloud_8);
			} else if (t >= 40 && t < 45) {
				bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_cloud_9);
			} else if (t >= 45 && t < 50) {
				bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_cloud_10);
			} else if (t >= 50 && t < 55) {
				bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_cloud_11);
			} else {
				bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_cloud_12);
			}
		} else if(GROUND_LIGHTNING.equals(lightning)) {
			// Only a flag equal to FLAG_POSITIVE counts as positive. FLAG_NEGATIVE, the default 0
			// and any other value all take the negative branch.
			if(FLAG_POSITIVE == flag) {
				content += "，类型：正地闪";
				if(t >= 0 && t < 5) {
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_positive_1);
				} else if (t >= 5 && t < 10) {
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_positive_2);
				} else if (t >= 10 && t < 15) {
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_positive_3);
				} else if (t >= 15 && t < 20) {
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_positive_4);
				} else if (t >= 20 && t < 25) {
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_positive_5);
				} else if (t >= 25 && t < 30) {
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_positive_6);
				} else if (t >= 30 && t < 35) {
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_positive_7);
				} else if (t >= 35 && t < 40) {
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_positive_8);
				} else if (t >= 40 && t < 45) {
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_positive_9);
				} else if (t >= 45 && t < 50) {
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_positive_10);
				} else if (t >= 50 && t < 55) {
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_positive_11);
				} else {
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_positive_12);
				}
			} else {
				content += "，类型：负地闪";
				if(t >= 0 && t < 5) {
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_negative_1);
				} else if (t >= 5 && t < 10) {
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_negative_2);
				} else if (t >= 10 && t < 15) {
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_negative_3);
				} else if (t >= 15 && t < 20) {
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_negative_4);
				} else if (t >= 20 && t < 25) {
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_negative_5);
				} else if (t >= 25 && t < 30) {
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_negative_6);
				} else if (t >= 30 && t < 35) {
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_negative_7);
				} else if (t >= 35 && t < 40) {
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_negative_8);
				} else if (t >= 40 && t < 45) {
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_negative_9);
				} else if (t >= 45 && t < 50) {
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_negative_10);
				} else if (t >= 50 && t < 55) {
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_negative_11);
				} else {
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_negative_12);
				}
			}
		} else {
			// Returned before any bitmap is decoded, so an unknown type costs no resource work.
			return null;
		}

		// The title shows only the parsed number t, not the full time string; for example, time
		// "14:37" gives "时间: 37".
		String title = "时间: " + t;
		options = new MarkerOptions();
		// An anchor of 0.5, 0.5 puts the icon's center on the strike position.
		options.anchor(0.5f, 0.5f);
		options.position(point);
		options.title(title);
		options.snippet(content);
		// The descriptor is built from the bitmap before recycle is called on the next line. That
		// order must stay, because a recycled bitmap can no longer be read.
		options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
		bitmap.recycle();
		return options;
	}
}
