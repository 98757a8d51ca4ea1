/*
 * Renders a year-comparison table in a ListView: one label cell plus twelve month cells per row.
 * Row 0 is the header, labelled with a fixed heading and filled with the month names; later rows
 * take the twelve month values and a label chosen from the row's year field and the descriptions
 * set by setDescVaule. Each row's thirteen TextViews are found once on inflation and cached in a
 * Handler tag.
 */
package com.solmevex.knowing_weather.ui.adapter.livequery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.livequery.rain.YltjYear;

import java.util.List;

/**
 * 历年同期对比表：第0行为表头(年份与各月名称)，其后每行一年十二个月的值。
 * year 为 "m_year"/"max_yaer" 的行用第一个说明，"avg_yaer" 用第二个，其余为 年份+第三个说明
 */
public class AdapterCompImage extends BaseAdapter {

	private Context context;
	private List<YltjYear> yearList;
	/**
	 * Descriptions start empty, so until setDescVaule is called the max and average rows show no
	 * label and year rows show the bare year.
	 */
	private String maxDesc = "";
	private String avgDesc = "";
	private String yearDesc = "";

	public AdapterCompImage(Context context, List<YltjYear> yearList) {
		this.context = context;
		this.yearList = yearList;
	}

	/**
	 * 各行的说明文字：最大值行、平均值行、逐年行
	 */
	public void setDescVaule(String maxDesc, String avgDesc, String yearDesc) {
		this.maxDesc = maxDesc;
		this.avgDesc = avgDesc;
		this.yearDesc = yearDesc;
	}

	@Override
	public int getCount() {
		return yearList.size();
	}

	@Override
	public Object getItem(int position) {
		return yearList.get(position);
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
			convertView = LayoutInflater.from(context).inflate(R.layout.item_livequery_comp, null);
			mHandler.tvYear = (TextView) convertView.findViewById(R.id.livequery_year);
			// Month ids in calendar order; index i here receives values[i] for month i + 1.
			int[] ids = {R.id.livequery_month1, R.id.livequery_month2, R.id.livequery_month3,
					R.id.livequery_month4, R.id.livequery_month5, R.id.livequery_month6,
					R.id.livequery_month7, R.id.livequery_month8, R.id.livequery_month9,
					R.id.livequery_month10, R.id.livequery_month11, R.id.livequery_month12};
			mHandler.months = new TextView[ids.length];
			for (int i = 0; i < ids.length; i++) {
				mHandler.months[i] = (TextView) convertView.findViewById(ids[i]);
			}
			convertView.setTag(mHandler);
		} else {
			mHandler = (Handler) convertView.getTag();
		}
		YltjYear item = yearList.get(position);
		String[] values;
		if (position == 0) {
			mHandler.tvYear.setText("年份");
			values = new String[]{item.month_name1, item.month_name2, item.month_name3, item.month_name4,
					item.month_name5, item.month_name6, item.month_name7, item.month_name8,
					item.month_name9, item.month_name10, item.month_name11, item.month_name12};
		} else {
			if ("m_year".equals(item.year) || "max_yaer".equals(item.year)) {
				mHandler.tvYear.setText(maxDesc);
			} else if ("avg_yaer".equals(item.year)) {
				mHandler.tvYear.setText(avgDesc);
			} else {
				// The year is prefixed to the shared description; year "2019" with yearDesc "年"
				// gives "2019年".
				mHandler.tvYear.setText(item.year + yearDesc);
			}
			values = new String[]{item.month1, item.month2, item.month3, item.month4,
					item.month5, item.month6, item.month7, item.month8,
					item.month9, item.month10, item.month11, item.month12};
		}
		// Label cell at index 0 and months at 1 to 12, so background styling covers all thirteen
		// in one loop.
		TextView[] cells = new TextView[13];
		cells[0] = mHandler.tvYear;
		System.arraycopy(mHandler.months, 0, cells, 1, 12);
		for (int i = 0; i < cells.length; i++) {
			if (position == 0) {
				cells[i].setBackgroundResource(R.drawable.bg_livequery_item);
			} else {
				cells[i].setBackgroundColor(context.getResources().getColor(R.color.alpha100));
			}
			// The label cell is skipped because its text was set above; month cell i takes
			// values[i - 1].
			if (i > 0) {
				cells[i].setText(values[i - 1]);
			}
		}
		return convertView;
	}

	private class Handler {
		public TextView tvYear;
		public TextView[] months;
	}
}
