/*
 * Binds station records to list rows, one row per record, reusing inflated rows through a holder
 * stored in each row's tag. getView fetches the record at the row's position and chooses between a
 * city-heading block and a detail block. It then fills the site, number and value fields from that
 * record. The list is held by reference, so the caller owns it and must notify the adapter after
 * changing it.
 */
package com.solmevex.knowing_weather.ui.adapter.livequery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackYltj_level_ranking_detailDown;

import java.util.List;

public class AdapterRainLevelCountDetail extends BaseAdapter {

	private Context context;
	/**
	 * getCount returns this list's size directly, so a null list fails on the first layout pass.
	 */
	private List<PackYltj_level_ranking_detailDown.StationData> levelData;

	public AdapterRainLevelCountDetail(Context context, List<PackYltj_level_ranking_detailDown.StationData> levelData) {
		this.context = context;
		this.levelData = levelData;
	}

	@Override
	public int getCount() {
		return levelData.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the record; callers read the record from the list they
		// passed in.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Handler mHandler ;
		// A row is inflated only when there is none to recycle; its looked-up views are cached in
		// the tag so later binds skip findViewById.
		if (convertView==null){
			mHandler = new Handler();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_livequery_level_detail,null);
			mHandler.city_name_layout = (RelativeLayout)convertView.findViewById(R.id.city_name_layout);
			mHandler.livequery_cityname = (TextView)convertView.findViewById(R.id.livequery_cityname);
			mHandler.more_cityinfo = (Button)convertView.findViewById(R.id.more_cityinfo);
			mHandler.layout = (LinearLayout)convertView.findViewById(R.id.layout);
			mHandler.livequery_site = (TextView)convertView.findViewById(R.id.livequery_site);
			mHandler.livequery_number = (TextView)convertView.findViewById(R.id.livequery_number);
			mHandler.livequery_value = (TextView)convertView.findViewById(R.id.livequery_value);
			convertView.setTag(mHandler);
		}else {
			mHandler = (Handler)convertView.getTag();
		}
		final PackYltj_level_ranking_detailDown.StationData data = levelData.get(position);
		// Only position 1 shows the city heading and hides the detail block. Both branches set
		// both visibilities, so a recycled row never keeps its previous position's state.
		if (position==1){
			mHandler.layout.setVisibility(View.GONE);
			mHandler.city_name_layout.setVisibility(View.VISIBLE);
			mHandler.livequery_cityname.setText(data.area_name);
		}else{
			mHandler.city_name_layout.setVisibility(View.GONE);
			mHandler.layout.setVisibility(View.VISIBLE);
		}
		// The detail fields are filled for every row, even at position 1 where their container is
		// hidden.
		mHandler.livequery_site.setText(data.area_name);
		mHandler.livequery_number.setText(data.order_id);
		mHandler.livequery_value.setText(data.rainfall);
		return convertView;
	}

    private class Handler {
		public LinearLayout layout;
		public Button more_cityinfo;
		public RelativeLayout city_name_layout;
		public TextView livequery_cityname;
		public TextView livequery_site;
		public TextView livequery_number;
		public TextView livequery_value;
	}

}
