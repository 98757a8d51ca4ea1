/*
 * Fills a list with rain station rows: each row shows a station name and five rainfall values from
 * the matching RainListInfo. getView inflates a row only when no recycled view is offered, keeps
 * its six TextViews in a ViewHolder stored as the view's tag, and on reuse only rebinds text.
 */
package com.solmevex.knowing_weather.ui.adapter.mhfx;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.mhfx.RainListInfo;

import java.util.List;

/**
 * 雨情列表适配器。
 */
public class AdapterRainList extends BaseAdapter {

	/**
	 * Used only to get a LayoutInflater when a new row has to be inflated.
	 */
	private Context context;
	/**
	 * The adapter keeps the caller's list reference, so getCount and getView see its current
	 * contents.
	 */
	private List<RainListInfo> dataList;

	public AdapterRainList(Context context, List<RainListInfo> dataList) {
		this.context = context;
		this.dataList = dataList;
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Caches the six looked-up TextViews so a recycled row skips findViewById.
	 */
	class ViewHolder {
		public TextView tv_rain_name;
		public TextView tv_rain_1;
		public TextView tv_rain_3;
		public TextView tv_rain_6;
		public TextView tv_rain_12;
		public TextView tv_rain_24;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means nothing can be reused, so a row is inflated and its holder
		// attached with setTag; otherwise the holder is read back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_mhrain, null);
			holder.tv_rain_name = convertView.findViewById(R.id.tv_rain_name);
			holder.tv_rain_1 = convertView.findViewById(R.id.tv_rain_1);
			holder.tv_rain_3 = convertView.findViewById(R.id.tv_rain_3);
			holder.tv_rain_6 = convertView.findViewById(R.id.tv_rain_6);
			holder.tv_rain_12 = convertView.findViewById(R.id.tv_rain_12);
			holder.tv_rain_24 = convertView.findViewById(R.id.tv_rain_24);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Text is rebound on every call because a reused row still shows another station's values.
		RainListInfo rainListInfo = dataList.get(position);
		holder.tv_rain_name.setText(rainListInfo.stationname);
		holder.tv_rain_1.setText(rainListInfo.hour_1);
		holder.tv_rain_3.setText(rainListInfo.hour_3);
		holder.tv_rain_6.setText(rainListInfo.hour_6);
		holder.tv_rain_12.setText(rainListInfo.hour_12);
		holder.tv_rain_24.setText(rainListInfo.hour_24);

		return convertView;
	}
}
