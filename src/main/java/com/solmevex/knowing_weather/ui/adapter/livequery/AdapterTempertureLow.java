/*
 * Shows a low-temperature table in a ListView with three cells per row: county, minimum
 * temperature and time, each taken straight from a WdtjLowZdz item. Row 0 gets the header
 * background and every other row a plain colour. Cell views are found once per inflated row and
 * kept in a Handler tag for reuse.
 */
package com.solmevex.knowing_weather.ui.adapter.livequery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.livequery.high.WdtjLowZdz;

import java.util.List;

/**
 * 低温实况统计表：站点、气温(min_wd)、时间，第0行为表头
 */
public class AdapterTempertureLow extends BaseAdapter {

	private Context context;
	private List<WdtjLowZdz> temfalllist;

	public AdapterTempertureLow(Context context, List<WdtjLowZdz> temfalllist) {
		this.context = context;
		this.temfalllist = temfalllist;
	}

	@Override
	public int getCount() {
		// Requires a non-null list from the constructor; there is no setter to replace it later.
		return temfalllist.size();
	}

	@Override
	public Object getItem(int position) {
		return temfalllist.get(position);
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
			convertView = LayoutInflater.from(context).inflate(R.layout.item_livequery_lowtem, null);
			mHandler.countryText = (TextView) convertView.findViewById(R.id.livequerycounty);
			mHandler.livequerytemper = (TextView) convertView.findViewById(R.id.livequery_temper);
			mHandler.livequerytemtime = (TextView) convertView.findViewById(R.id.livequery_temper_time);
			convertView.setTag(mHandler);
		} else {
			mHandler = (Handler) convertView.getTag();
		}
		// All three backgrounds are set on both paths because a recycled view may have been the
		// header row.
		if (position == 0) {
			mHandler.countryText.setBackgroundResource(R.drawable.bg_livequery_item);
			mHandler.livequerytemper.setBackgroundResource(R.drawable.bg_livequery_item);
			mHandler.livequerytemtime.setBackgroundResource(R.drawable.bg_livequery_item);
		} else {
			mHandler.countryText.setBackgroundColor(context.getResources().getColor(R.color.alpha100));
			mHandler.livequerytemper.setBackgroundColor(context.getResources().getColor(R.color.alpha100));
			mHandler.livequerytemtime.setBackgroundColor(context.getResources().getColor(R.color.alpha100));
		}
		// Row 0 is read from the same list, so the header text comes from the first item's fields.
		WdtjLowZdz item = temfalllist.get(position);
		mHandler.countryText.setText(item.county);
		mHandler.livequerytemper.setText(item.min_wd);
		mHandler.livequerytemtime.setText(item.time);
		return convertView;
	}

	private class Handler {
		public TextView countryText;
		public TextView livequerytemper;
		public TextView livequerytemtime;
	}
}
