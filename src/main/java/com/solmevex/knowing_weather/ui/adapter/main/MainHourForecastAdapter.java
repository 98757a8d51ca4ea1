/*
 * Binds hourly forecast entries into list rows, one row per HourForecast. Each row shows the time,
 * a weather icon, the description, wind speed, gust speed, humidity (rh) and a wind-direction
 * arrow. Row views are reused through a ViewHolder stored in the view tag. The icon path comes
 * from ImageTool.getWeatherIcon using the entry's day/night flag and icon code, and the arrow
 * drawable comes from setRotation using the direction text.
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

public class MainHourForecastAdapter extends BaseAdapter {

	/**
	 * Stored as given; null is treated as empty by getCount and getItem.
	 */
	private List<PackHourForecastDown.HourForecast> forecastList;
	
	public MainHourForecastAdapter(List<PackHourForecastDown.HourForecast> forecastList) {
		this.forecastList = forecastList;
	}
	
	@Override
	public int getCount() {
		if (forecastList == null) {
			return 0;
		}
		
		return forecastList.size();
	}

	@Override
	public Object getItem(int position) {
		if (forecastList == null) {
			return null;
		}
		
		return forecastList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Fills one row in a fixed order: icon, description, wind speed, gust, time, humidity, then
	 * the direction arrow.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		ViewHolder holder;
		parent.getContext();
		// Only a new row inflates the layout and looks up its views; a recycled row takes its
		// cached holder from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(parent.getContext())
			.inflate(R.layout.item_mainhour_forecast_content, parent, false);
			holder.textTime = (TextView) view.findViewById(R.id.text_time);
			holder.iconWeather = (ImageView) view.findViewById(R.id.icon_weather);
			holder.textWeather = (TextView) view.findViewById(R.id.text_weather);
			holder.textSw =(TextView) view.findViewById(R.id.text_sw);
			holder.TextSpeed =(TextView) view.findViewById(R.id.text_speed);
			holder.iv_win =(ImageView) view.findViewById(R.id.iv_win);

			holder.text_vis=(TextView) view.findViewById(R.id.text_vis);
			view.setTag(holder);
		}else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}

		// 获取项对象
		PackHourForecastDown.HourForecast bean = (PackHourForecastDown.HourForecast) getItem(position);
		// With no entry, the row is returned as it is.
		if(bean == null){return view;}

		// 天气图标
		if (!TextUtils.isEmpty(bean.ico)) {
			holder.iconWeather.setVisibility(View.VISIBLE);
			// The asset path depends on both isDayTime and ico, so the same code can map to
			// different day and night images.
			String path = ImageTool.getWeatherIcon(bean.isDayTime,bean.ico);
			// An empty path leaves the icon visible with whatever bitmap it already had.
			if (!TextUtils.isEmpty(path)) {
				CommonUtils.assetsBitmapIntoImageView(path, holder.iconWeather);
			}
		}else{
			// INVISIBLE keeps the icon's space in the row when there is no icon code.
			holder.iconWeather.setVisibility(View.INVISIBLE);
		}
		// 天气描述
		holder.textWeather.setText(bean.desc);
		// 风速
		holder.textSw.setText(bean.windspeed);

		// 阵风
		holder.TextSpeed.setText(bean.gustspeed);

		// The time text comes from the entry's getTime.
		holder.textTime.setText(bean.getTime());

		//湿度
		holder.text_vis.setText(bean.rh);
		// Called last, so the arrow's visibility is settled after every other field is bound.
		setRotation(holder.iv_win, bean.winddir);
		return view;
	}

	private class ViewHolder {
		TextView textTime;
		ImageView iconWeather;
		TextView textWeather;
		TextView textSw;
		TextView TextSpeed;
		TextView text_vis;
		ImageView iv_win;
	}

	/**
	 * 方向
	 */
	private void setRotation(View view,String dir){
		// The trailing 风 character is removed before matching. The arrow is made visible first, so
		// a reused row that was hidden for an unknown direction shows again when it gets a known
		// one.
		dir = dir.replace("风", "");
		view.setVisibility(View.VISIBLE);
		if (dir.equals("北")){
			view.setBackgroundResource(R.drawable.icon_zs_fx_b);
		}else if (dir.equals("南")){
			view.setBackgroundResource(R.drawable.icon_zs_fx_n);
		}else if (dir.equals("西")){
			view.setBackgroundResource(R.drawable.icon_zs_fx_x);
		}else if (dir.equals("东")){
			view.setBackgroundResource(R.drawable.icon_zs_fx_d);
		}else if (dir.equals("东南")){
			view.setBackgroundResource(R.drawable.icon_zs_fx_dn);
		}else if (dir.equals("东北")){
			view.setBackgroundResource(R.drawable.icon_zs_fx_db);
		}else if (dir.equals("西南")){
			view.setBackgroundResource(R.drawable.icon_zs_fx_xn);
		}else if (dir.equals("西北")){
			view.setBackgroundResource(R.drawable.icon_zs_fx_xb);
		}else{
			// Unlike the week list, which falls back to a placeholder drawable, an unrecognised
			// direction hides the arrow here.
			view.setVisibility(View.GONE);
		}
	}

}
