/*
 * Shows rainfall for the current period as a three-column table of station name, rainfall and
 * time, built from a list of ItemRainNow. Views are reused through a holder kept in the view tag.
 * The first row gets a header background and later rows get a color resource. Text always comes
 * from the list item, so the header row shows whatever item 0 holds.
 */
package com.solmevex.knowing_weather.ui.adapter.livequery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackRainstatNowDown;

import java.util.List;

/**
 * 本时次雨量表：站点、雨量、时间，第0行为表头
 */
public class AdatperRainNowFall extends BaseAdapter {

	/**
	 * Not copied, and getCount reads its size, so a caller that changes the list must notify the
	 * adapter.
	 */
	private List<PackRainstatNowDown.ItemRainNow> list;

	public AdatperRainNowFall(List<PackRainstatNowDown.ItemRainNow> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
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
			// Inflated from the parent's context, so the adapter does not need to keep a Context
			// of its own.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_livequery_rankrainfall, null);
			mHandler.countryText = (TextView) convertView.findViewById(R.id.livequerycounty);
			mHandler.livequeryrainmax = (TextView) convertView.findViewById(R.id.livequeryrainmax);
			mHandler.livequeryranktime = (TextView) convertView.findViewById(R.id.livequeryranktime);
			convertView.setTag(mHandler);
		} else {
			mHandler = (Handler) convertView.getTag();
		}
		TextView[] cells = {mHandler.countryText, mHandler.livequeryrainmax, mHandler.livequeryranktime};
		// The background is reset on every bind because a recycled view could come from row 0 or
		// from any other row.
		for (TextView cell : cells) {
			if (position == 0) {
				cell.setBackgroundResource(R.drawable.bg_livequery_item);
			} else {
				cell.setBackgroundColor(parent.getContext().getResources().getColor(R.color.alpha100));
			}
		}
		PackRainstatNowDown.ItemRainNow item = list.get(position);
		mHandler.countryText.setText(item.stat_name);
		mHandler.livequeryrainmax.setText(item.rainfall);
		mHandler.livequeryranktime.setText(item.time);
		return convertView;
	}

	private class Handler {
		public TextView countryText;
		public TextView livequeryrainmax;
		public TextView livequeryranktime;
	}
}
