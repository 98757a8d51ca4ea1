/*
 * Feeds a table of rainfall totals in which each RainFall row becomes six text cells: station,
 * then the 1, 3, 6, 12 and 24 hour values. The cells are held in a holder that is reused with the
 * view. Row 0 gets the header background and all other rows get a color resource. Every cell
 * passes taps to the RainFallIn listener with its column and row.
 */
package com.solmevex.knowing_weather.ui.adapter.livequery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.livequery.rain.RainFall;

import java.util.List;

/**
 * 小时雨量表：站点、1/3/6/12/24小时雨量，第0行为表头。
 * 点击单元格回调 itemClick(列号, 行号)，列号0为站点，1~5为各时段
 */
public class AdatperAutoRainFall extends BaseAdapter {

	/**
	 * 单元格点击
	 */
	public interface RainFallIn {
		/**
		 * tag is the column: 0 for the station cell and 1 to 5 for the hour columns in ascending
		 * order. position is the list row, where 0 is the header row.
		 */
		void itemClick(int tag, int position);
	}

	private Context context;
	private List<RainFall> rainfalllist;
	/**
	 * May be null, in which case cell taps are ignored.
	 */
	private RainFallIn listener;

	public AdatperAutoRainFall(Context context, List<RainFall> rainfalllist, RainFallIn listener) {
		this.context = context;
		this.rainfalllist = rainfalllist;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return rainfalllist.size();
	}

	@Override
	public Object getItem(int position) {
		return rainfalllist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Handler mHandler;
		if (convertView == null) {
			mHandler = new Handler();
			// Inflated without a parent, so the layout_* attributes on the XML root are not
			// applied.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_livequery_autorainfall, null);
			// This order must match the values array built below. Index i picks both the view and
			// its text, and it is also reported as the column tag.
			mHandler.cells = new TextView[]{
					(TextView) convertView.findViewById(R.id.livequerycounty),
					(TextView) convertView.findViewById(R.id.livequery_hour1),
					(TextView) convertView.findViewById(R.id.livequery_hour3),
					(TextView) convertView.findViewById(R.id.livequery_hour6),
					(TextView) convertView.findViewById(R.id.livequery_hour12),
					(TextView) convertView.findViewById(R.id.livequery_hour24)};
			convertView.setTag(mHandler);
		} else {
			mHandler = (Handler) convertView.getTag();
		}
		RainFall item = rainfalllist.get(position);
		String[] values = {item.county, item.hour1, item.hour3, item.hour6, item.hour12, item.hour24};
		for (int i = 0; i < mHandler.cells.length; i++) {
			final int tag = i;
			TextView cell = mHandler.cells[i];
			// Backgrounds are set on every bind because a recycled view may have shown the header
			// row or a data row before.
			if (position == 0) {
				cell.setBackgroundResource(R.drawable.bg_livequery_item);
			} else {
				cell.setBackgroundColor(context.getResources().getColor(R.color.alpha100));
			}
			cell.setText(values[i]);
			// A new listener is set on each bind so that the captured tag and position belong to
			// the row now shown, not to the row the recycled view held before.
			cell.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.itemClick(tag, position);
					}
				}
			});
		}
		return convertView;
	}

	private class Handler {
		public TextView[] cells;
	}
}
