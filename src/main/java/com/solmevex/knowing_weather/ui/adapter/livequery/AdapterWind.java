/*
 * Shows a wind statistics table in a ListView: five cells per row for county, time, direction,
 * force and speed from each FltjZd item, with row 0 styled as the header. AdapterStationWind
 * reuses it unchanged.
 */
package com.solmevex.knowing_weather.ui.adapter.livequery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.livequery.wind.FltjZd;

import java.util.List;

/**
 * 风况统计表：站点、日期/时段、风向、风力、风速，第0行为表头
 */
public class AdapterWind extends BaseAdapter {

	private Context context;
	private List<FltjZd> windlist;

	public AdapterWind(Context context, List<FltjZd> windlist) {
		this.context = context;
		this.windlist = windlist;
	}

	@Override
	public int getCount() {
		return windlist.size();
	}

	@Override
	public Object getItem(int position) {
		return windlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Handler mHandler;
		if (convertView == null) {
			mHandler = new Handler();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_livequery_wind, null);
			// Cell order here must match the values array below, since both are indexed by the
			// same i.
			mHandler.cells = new TextView[]{
					(TextView) convertView.findViewById(R.id.livequerycounty),
					(TextView) convertView.findViewById(R.id.livequery_time),
					(TextView) convertView.findViewById(R.id.livequery_direction),
					(TextView) convertView.findViewById(R.id.livequery_fengli),
					(TextView) convertView.findViewById(R.id.livequery_windpower)};
			convertView.setTag(mHandler);
		} else {
			mHandler = (Handler) convertView.getTag();
		}
		FltjZd item = windlist.get(position);
		// Row 0 is styled as the header, but its text still comes from the first item's fields.
		String[] values = new String[]{item.county, item.time, item.winddirection, item.windFengLi, item.windpower};
		for (int i = 0; i < mHandler.cells.length; i++) {
			if (position == 0) {
				mHandler.cells[i].setBackgroundResource(R.drawable.bg_livequery_item);
			} else {
				// Reset on each bind so a recycled header view does not keep its header look.
				mHandler.cells[i].setBackgroundColor(context.getResources().getColor(R.color.alpha100));
			}
			mHandler.cells[i].setText(values[i]);
		}
		return convertView;
	}

	private class Handler {
		public TextView[] cells;
	}
}
