/*
 * Lists per-station rows of county, maximum temperature and time from a list of records, using the
 * item_livequery_lowtem row layout. Rows are recycled through a tag-stored holder, and each bind
 * restyles the row by position before filling its three fields. The list is held by reference, so
 * changes by the caller need a notify call on the adapter.
 */
package com.solmevex.knowing_weather.ui.adapter.livequery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.livequery.high.PackWdtjZdzStaDown;

import java.util.List;

public class AdapterStationTempertureHight extends BaseAdapter{

	private Context context;
	private List<PackWdtjZdzStaDown.WdtjStaZdz> temfalllist;

	public AdapterStationTempertureHight(Context context,List<PackWdtjZdzStaDown.WdtjStaZdz> temfalllist){
		this.context=context;
		this.temfalllist=temfalllist;
	}

	@Override
	public int getCount() {

		return temfalllist.size();
	}

	@Override
	public Object getItem(int position) {

		// Returns the position rather than the record.
		return position;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		Handler mHandler;
		// A row is inflated only when none can be recycled; the three text views are cached in the
		// tag.
		if(convertView==null){
			mHandler=new Handler();
			convertView=LayoutInflater.from(context).inflate(R.layout.item_livequery_lowtem, null);
			mHandler.countryText=(TextView)convertView.findViewById(R.id.livequerycounty);
			mHandler.livequerytemper=(TextView)convertView.findViewById(R.id.livequery_temper);
			mHandler.livequerytemtime=(TextView)convertView.findViewById(R.id.livequery_temper_time);
			convertView.setTag(mHandler);
		}else{
			mHandler=(Handler)convertView.getTag();
		}
		// Position 0 gets the bg_livequery_item drawable and every other row the alpha100 color.
		// Both branches set a background, so a recycled row that once held position 0 loses that
		// drawable.
		if(position==0){
			mHandler.countryText.setBackgroundResource(R.drawable.bg_livequery_item);
			mHandler.livequerytemper.setBackgroundResource(R.drawable.bg_livequery_item);
			mHandler.livequerytemtime.setBackgroundResource(R.drawable.bg_livequery_item);
		}else{
			mHandler.countryText.setBackgroundColor(context.getResources().getColor(R.color.alpha100));
			mHandler.livequerytemper.setBackgroundColor(context.getResources().getColor(R.color.alpha100));
			mHandler.livequerytemtime.setBackgroundColor(context.getResources().getColor(R.color.alpha100));
		}
		// All three fields come from the record at the same position, which is looked up once per
		// field.
		mHandler.countryText.setText(temfalllist.get(position).county);
		mHandler.livequerytemper.setText(temfalllist.get(position).max_wd);
		mHandler.livequerytemtime.setText(temfalllist.get(position).time);

		return convertView;
	}
	private class Handler{
		public TextView countryText;
		public TextView livequerytemper;
		public TextView livequerytemtime;
	}

}
