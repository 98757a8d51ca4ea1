/*
 * Fills a list widget with one row per hourly forecast in the classic layout. getView inflates a
 * row only when no recycled view is passed in, and it keeps the row's child views in a ViewHolder
 * stored as the view's tag. On every call it rebinds the weather icon, description, wind and gust
 * speeds, time, humidity, divider line and wind-direction icon from the HourForecast at that
 * position. The list is read on every call, so a null list gives zero rows.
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

public class MainHourForecastClassicAdapter extends BaseAdapter {

	/**
	 * Held as the caller's reference, not a copy, so later changes to that list show up the next
	 * time the rows are drawn; may be null.
	 */
	private List<PackHourForecastDown.HourForecast> forecastList;

	public MainHourForecastClassicAdapter(List<PackHourForecastDown.HourForecast> forecastList) {
		this.forecastList = forecastList;
	}

	@Override
	public int getCount() {
		return forecastList == null ? 0 : forecastList.size();
	}

	@Override
	public Object getItem(int position) {
		// With a null list this returns null, which getView skips. Otherwise position must be in
		// 0..size-1.
		return forecastList == null ? null : forecastList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so an id follows the slot and not the forecast when the
		// list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		parent.getContext();
		ViewHolder holder;
		// A new row is inflated and its children looked up once; a recycled convertView reuses the
		// ViewHolder in its tag, so findViewById is not repeated per bind.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mainhour_forecast_content_classic, parent, false);
			holder.textTime = convertView.findViewById(R.id.text_time);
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

			// A null or empty icon code hides the icon with INVISIBLE, which keeps its space in
			// the row.
			if (!TextUtils.isEmpty(forecast.ico)) {
				holder.iconWeather.setVisibility(View.VISIBLE);
				String path = ImageTool.getWeatherIcon(forecast.isDayTime, forecast.ico);
				// If the code maps to no path, nothing is loaded and the view stays visible.
				if (!TextUtils.isEmpty(path)) {
					CommonUtils.assetsBitmapIntoImageView(path, holder.iconWeather);
				}
			} else {
				holder.iconWeather.setVisibility(View.INVISIBLE);
			}

			holder.textWeather.setText(forecast.desc);
			holder.textSw.setText(forecast.windspeed);
			holder.TextSpeed.setText(forecast.gustspeed); //阵风风速

			// The divider shows under every row but the last. With 24 rows, positions 0 to 22 show
			// it and position 23 sets it GONE.
			if (position < (getCount() - 1))
				holder.line.setVisibility(View.VISIBLE);
			else
				holder.line.setVisibility(View.GONE);

			holder.textTime.setText(forecast.getTime());
			holder.text_vis.setText(forecast.rh); //湿度

			setRotation(holder.iv_win, forecast.winddir);//转到指定风向
		}
		return convertView;
	}

	private class ViewHolder {
		TextView textTime;
		ImageView iconWeather;
		TextView textWeather;
		TextView textSw;
		TextView TextSpeed;
		View line;
		ImageView iv_win;
		TextView text_vis;
	}

	/**
	 * Removes "风" (wind) first, so "东北风" and "东北" pick the same icon. Only the eight compass
	 * points match. Anything else hides the view with GONE. dir must not be null.
	 */
	private void setRotation(View view, String dir) {
		// Visibility is reset to VISIBLE before matching because a recycled view may have been
		// hidden by an earlier unmatched direction.
		dir = dir.replace("风", "");
		view.setVisibility(View.VISIBLE);
		if (dir.equals("北")) {
			view.setBackgroundResource(R.drawable.icon_zs_jd_b);
		} else if (dir.equals("南")) {
			view.setBackgroundResource(R.drawable.icon_zs_jd_n);
		} else if (dir.equals("西")) {
			view.setBackgroundResource(R.drawable.icon_zs_jd_x);
		} else if (dir.equals("东")) {
			view.setBackgroundResource(R.drawable.icon_zs_jd_d);
		} else if (dir.equals("东南")) {
			view.setBackgroundResource(R.drawable.icon_zs_jd_dn);
		} else if (dir.equals("东北")) {
			view.setBackgroundResource(R.drawable.icon_zs_jd_db);
		} else if (dir.equals("西南")) {
			view.setBackgroundResource(R.drawable.icon_zs_jd_xn);
		} else if (dir.equals("西北")) {
			view.setBackgroundResource(R.drawable.icon_zs_jd_xb);
		} else {
			view.setVisibility(View.GONE);
		}
	}

}
