/*
 * Holds one city's air-quality ranking entry, lets it travel between Android components through a
 * Parcel, and turns its AQI reading into an AMap marker. The AQI lives in num as text. Both marker
 * builders parse num, choose a drawable from the same six AQI bands, and return options placed at
 * point that start hidden. If num is not an integer they return null. PackAirRankNewDown fills
 * these fields from the ranking response.
 */
package com.solmevex.knowing_weather.net.pack.airinfopack;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.solmevex.knowing_weather.R;

import java.io.Serializable;

/**
 * 获取空气排名的实体类
 */
public class AirRankNew implements Serializable, Parcelable {

	public String province = "";// 省份
	public String city = "";
	/**
	 * AQI value as text; the marker builders parse it, so an empty or non-numeric value means no
	 * marker.
	 */
	public String num = "";
	public String pinyin = "";// 拼音
	public String ranknum = "";// 排名
	public String lon = "";// 经度
	public String lat = "";// 纬度
	/**
	 * Not among the string fields; it is written last as a Parcelable and can stay null when the
	 * coordinates did not parse.
	 */
	public LatLng point;// 坐标点
	public String areaId = "";// 地区ID
	public String map_name = "";
	public String rank_ud = "";// 上升 下降
	public String pub_time = "";
	public boolean isCity = true;// 是否是城市

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here must match the read order in createFromParcel field by field:
		// pinyin comes after pub_time, then isCity as a byte, then point. A new field must go at
		// the same position in both methods, or every later field reads back shifted.
		dest.writeString(province);
		dest.writeString(city);
		dest.writeString(num);
		dest.writeString(ranknum);
		dest.writeString(lon);
		dest.writeString(lat);
		dest.writeString(areaId);
		dest.writeString(map_name);
		dest.writeString(rank_ud);
		dest.writeString(pub_time);
		dest.writeString(pinyin);
		// Stored as 1 or 0 and read back as true for any non-zero byte.
		dest.writeByte((byte) (isCity ? 1 : 0));
		dest.writeParcelable(point, flags);
	}

	public static final Parcelable.Creator<AirRankNew> CREATOR = new Creator<AirRankNew>() {

		@Override
		public AirRankNew[] newArray(int size) {
			return new AirRankNew[size];
		}

		@Override
		public AirRankNew createFromParcel(Parcel source) {

			AirRankNew airRank = new AirRankNew();
			airRank.province = source.readString();
			airRank.city = source.readString();
			airRank.num = source.readString();
			airRank.ranknum = source.readString();
			airRank.lon = source.readString();
			airRank.lat = source.readString();
			airRank.areaId = source.readString();
			airRank.map_name = source.readString();
			airRank.rank_ud = source.readString();
			airRank.pub_time = source.readString();
			airRank.pinyin = source.readString();
			airRank.isCity = source.readByte() != 0;
			// LatLng's own class loader is passed so the Parcel can rebuild that class; a null
			// point written by writeParcelable reads back as null.
			airRank.point = source.readParcelable(LatLng.class
					.getClassLoader());
			return airRank;
		}
	};

	/**
	 * 获取组装好的站点信息
	 */
	public MarkerOptions getBigMarkerOptions(Context context) {

		// 显示的内容
		int value;
		try {
			// With the default "" or any non-integer text, parseInt throws and the method returns
			// null, so callers must check for null before adding a marker.
			value = Integer.parseInt(num);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		// The inflated TextView shows the number on a band-colored background and is drawn into
		// the icon through fromView; for example, num "75" parses to 75 and picks the value_2
		// background.
		TextView tvValue = (TextView) LayoutInflater.from(context).inflate(
				R.layout.layout_main_aqi, null);
		tvValue.setText(num);
		tvValue.setBackgroundResource(getResourceIdByAqiBig(value));
		// 封装气泡进MarkerOptions
		MarkerOptions markerOptions = new MarkerOptions();
		// anchor(0.5, 0.35) puts point at the horizontal center, 35% down from the top of the
		// icon; the marker starts invisible, so the caller has to show it.
		markerOptions
				.icon(BitmapDescriptorFactory.fromView(tvValue))
				.position(point) // 气泡的位置
				.anchor(0.5f, 0.35f)
				// anchor 获取或设置 Marker 覆盖物的锚点比例。默认（0.5,1）水平居中，
				// 垂直下对齐。 设置完后 此点代表气泡的位置
				.visible(false);
		return markerOptions;
	}

	public MarkerOptions getSmallMarkerOptions() {

		// 显示的内容

		try {
			// The small variant uses only a band drawable with no number text; a parse failure, or
			// any exception while building, returns null.
			int value = Integer.parseInt(num);
			int resID = getResourceIdByAqiSmall(value);
			// 封装气泡进MarkerOptions
			MarkerOptions markerOptions = new MarkerOptions();
			markerOptions
					.icon(BitmapDescriptorFactory.fromResource(resID))
					.position(point) // 气泡的位置
					.anchor(0.5f, 0.35f)
					// anchor 获取或设置 Marker 覆盖物的锚点比例。默认（0.5,1）水平居中，
					// 垂直下对齐。 设置完后 此点代表气泡的位置
					.visible(false);
			return markerOptions;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/* 获取资源ID */
	private int getResourceIdByAqiBig(int aqi) {

		// The bands are 0–50, 51–100, 101–150, 151–200 and 201–300. Anything else, including
		// negatives and values above 300, gets value_6; for example, 301 and -5 both map to
		// value_6.
		if (aqi >= 0 && aqi <= 50) {
			// 优
			return R.drawable.icon_main_aqi_big_value_1;
		} else if (aqi > 50 && aqi <= 100) {
			// 良
			return R.drawable.icon_main_aqi_big_value_2;
		} else if (aqi > 100 && aqi <= 150) {
			// 轻度
			return R.drawable.icon_main_aqi_big_value_3;
		} else if (aqi > 150 && aqi <= 200) {
			// 中度
			return R.drawable.icon_main_aqi_big_value_4;

		} else if (aqi > 200 && aqi <= 300) {
			// 重度
			return R.drawable.icon_main_aqi_big_value_5;
		} else {
			return R.drawable.icon_main_aqi_big_value_6;
		}

	}

	/* 获取资源ID */
	private int getResourceIdByAqiSmall(int aqi) {

		// The same band limits as the big version; keep the two methods in step so big and small
		// markers agree.
		if (aqi >= 0 && aqi <= 50) {
			// 优
			return R.drawable.icon_main_aqi_small_value_1;
		} else if (aqi > 50 && aqi <= 100) {
			// 良
			return R.drawable.icon_main_aqi_small_value_2;
		} else if (aqi > 100 && aqi <= 150) {
			// 轻度
			return R.drawable.icon_main_aqi_small_value_3;
		} else if (aqi > 150 && aqi <= 200) {
			// 中度
			return R.drawable.icon_main_aqi_small_value_4;

		} else if (aqi > 200 && aqi <= 300) {
			// 重度
			return R.drawable.icon_main_aqi_small_value_5;
		}

		return R.drawable.icon_main_aqi_small_value_6;
	}

}
