/*
 * Shows rainfall-ranking rows of area name, rainfall and time. Each row is tinted by the record's
 * isThreeTime flag, and the first row is left untinted. Rows are recycled through a tag-stored
 * holder, except that position 0 is rebuilt each time. The list is held by reference, so the
 * caller owns it.
 */
package com.solmevex.knowing_weather.ui.adapter.livequery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.livequery.rain.RainFallRank;

import java.util.List;

public class AdapterTempertureRainFall extends BaseAdapter {

	private Context context;
	private List<RainFallRank> temfalllist;

	public AdapterTempertureRainFall(Context context, List<RainFallRank> temfalllist) {
		this.context = context;
		this.temfalllist = temfalllist;
	}

	@Override
	public int getCount() {
		return temfalllist.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the RainFallRank.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		Handler mHandler;
		// Position 0 is inflated fresh even when a row could be recycled. The background block
		// below skips that position, so a fresh row shows the layout's own background and not a
		// tint left by another position.
		if (convertView == null || position == 0) {
			mHandler = new Handler();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_livequery_rankrainfall, null);
			mHandler.countryText = (TextView) convertView
					.findViewById(R.id.livequerycounty);
			mHandler.livequeryrainmax = (TextView) convertView
					.findViewById(R.id.livequeryrainmax);
			mHandler.livequeryranktime = (TextView) convertView
					.findViewById(R.id.livequeryranktime);
			convertView.setTag(mHandler);
		} else {
			mHandler = (Handler) convertView.getTag();
		}
		RainFallRank rank = temfalllist.get(position);
		// the first row keeps its background untouched
		if (position != 0) {
			// Rows flagged isThreeTime use the three_time color, and all others use alpha100. Both
			// branches overwrite the tint, so recycled rows do not carry a stale color.
			if (rank.isThreeTime) {
				mHandler.countryText.setBackgroundColor(context.getResources()
						.getColor(R.color.three_time));
				mHandler.livequeryrainmax.setBackgroundColor(context.getResources()
						.getColor(R.color.three_time));
				mHandler.livequeryranktime.setBackgroundColor(context.getResources()
								.getColor(R.color.three_time));
			}else {
				mHandler.countryText.setBackgroundColor(context.getResources()
						.getColor(R.color.alpha100));
				mHandler.livequeryrainmax.setBackgroundColor(context.getResources()
						.getColor(R.color.alpha100));
				mHandler.livequeryranktime.setBackgroundColor(context.getResources()
						.getColor(R.color.alpha100));
			}
		}
		// Any exception while setting text is printed and swallowed, so the row is still returned
		// with whatever fields were set before the failure.
		try {
			mHandler.countryText.setText(rank.area_name);
			mHandler.livequeryrainmax
					.setText(rank.rainfall);
			mHandler.livequeryranktime.setText(rank.time);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

	private class Handler {
		public TextView countryText;
		public TextView livequeryrainmax;
		public TextView livequeryranktime;
	}

}
