/*
 * Binds hourly forecasts to list rows in the newer classic layout, one row per list entry. getView
 * inflates a row once per new view, caches its children in a ViewHolder kept as the view's tag,
 * and then fills in the icon, description, wind and gust speeds, humidity and a wind-direction
 * icon from the HourForecast at that position. The time goes into one of two text views, depending
 * on whether it contains "时". The line view is looked up but never changed here, so it keeps what
 * the layout declares.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.main.PackHourForecastDown;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ImageTool;

import java.util.List;

public class MainHourForecastClassicNewAdapter extends BaseAdapter {

	/**
	 * Holds the caller's list by reference; a null list yields no rows.
	 */
	private List<PackHourForecastDown.HourForecast> forecastList;

	public MainHourForecastClassicNewAdapter(List<PackHourForecastDown.HourForecast> forecastList) {
		this.forecastList = forecastList;
	}

	@Override
	public int getCount() {
		return forecastList == null ? 0 : forecastList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for a null list, and getView then leaves the row unchanged. Otherwise
		// position must be in range.
		return forecastList == null ? null : forecastList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not tied to particular forecasts.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		parent.getContext();
		ViewHolder holder;
		// Inflation and lookups happen once per new row; recycled rows take their ViewHolder back
		// from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mainhour_forecast_content_classic_new, parent, false);
			holder.textTime = convertView.findViewById(R.id.text_time);
			holder.text_time_2 = convertView.findViewById(R.id.text_time_2);
			holder.iconWeather = convertView.findViewById(R.id.icon_weather);
			holder.textWeather = convertView.findViewById(R.id.text_weather);
			holder.textSw = convertView.findViewById(R.id.text_sw);
			holder.TextSpeed = convertView.findViewById(R.id.text_speed);
			holder.line = convertView.findViewById(R.id.line);
			holder.iv_win = convertView.findViewById(R.id.iv_win);
			holder.text_vis = convertView.findViewById(R.id.text_vis);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		PackHourForecastDown.HourForecast forecast = (PackHourForecastDown.HourForecast) getItem(position);
		if (forecast != null) {

			// An empty icon code uses INVISIBLE, so the icon keeps its slot in the row.
			if (!TextUtils.isEmpty(forecast.ico)) {
				holder.iconWeather.setVisibility(View.VISIBLE);
				String path = ImageTool.getWeatherIcon(forecast.isDayTime, forecast.ico);
				if (!TextUtils.isEmpty(path)) {
					CommonUtils.assetsBitmapIntoImageView(path, holder.iconWeather);
				}
			} else {
				holder.iconWeather.setVisibility(View.INVISIBLE);
			}

			holder.textWeather.setText(forecast.desc);
			holder.textSw.setText(forecast.windspeed);
			holder.TextSpeed.setText(forecast.gustspeed); //阵风风速

			// Times containing "时" go to text_time and all others to text_time_2. Each branch sets
			// both visibilities, so a recycled row never shows both. For example, "8时" lands in
			// text_time.
			String time = forecast.getTime();
			if (time.contains("时")) {
				holder.textTime.setVisibility(View.VISIBLE);
				holder.text_time_2.setVisibility(View.GONE);
				holder.textTime.setText(forecast.getTime());
			} else {
				holder.textTime.setVisibility(View.GONE);
				holder.text_time_2.setVisibility(View.VISIBLE);
				holder.text_time_2.setText(forecast.getTime());
			}
			holder.text_vis.setText(forecast.rh); //湿度

			setRotation(holder.iv_win, forecast.winddir);//转到指定风向
		}
		return convertView;
	}

	private class ViewHolder {
		TextView textTime;
		TextView text_time_2;
		ImageView iconWeather;
		TextView textWeather;
		TextView textSw;
		TextView TextSpeed;
		View line;
		ImageView iv_win;
		TextView text_vis;
	}

	/**
	 * Drops "风" first, so "北风" and "北" both get the north icon. Only the eight compass points
	 * match. Any other value hides the view with INVISIBLE, which keeps its space in the row. dir
	 * must not be null, since replace is called on it.
	 */
	private void setRotation(View view, String dir) {
		dir = dir.replace("风", "");
		// Made visible first so that a row recycled after an unmatched direction shows its icon
		// again.
		view.setVisibility(View.VISIBLE);
		if (dir.equals("北")) {
			view.setBackgroundResource(R.drawable.icon_zs_fx_b);
		} else if (dir.equals("南")) {
			view.setBackgroundResource(R.drawable.icon_zs_fx_n);
		} else if (dir.equals("西")) {
			view.setBackgroundResource(R.drawable.icon_zs_fx_x);
		} else if (dir.equals("东")) {
			view.setBackgroundResource(R.drawable.icon_zs_fx_d);
		} else if (dir.equals("东南")) {
			view.setBackgroundResource(R.drawable.icon_zs_fx_dn);
		} else if (dir.equals("东北")) {
			view.setBackgroundResource(R.drawable.icon_zs_fx_db);
		} else if (dir.equals("西南")) {
			view.setBackgroundResource(R.drawable.icon_zs_fx_xn);
		} else if (dir.equals("西北")) {
			view.setBackgroundResource(R.drawable.icon_zs_fx_xb);
		} else {
			view.setVisibility(View.INVISIBLE);
		}
	}

}
