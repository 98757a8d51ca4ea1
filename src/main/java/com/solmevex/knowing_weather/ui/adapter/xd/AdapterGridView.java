/*
 * Feeds a grid of column entries; each cell shows an icon loaded with Glide and a name. The isAll
 * flag picks one of two modes: every entry with icon1 and a visible name, or only entries whose
 * is_show2 is "1" with icon2 and the name hidden. getCount and getView both go through shownList,
 * so a position always indexes the same list the count came from.
 */
package com.solmevex.knowing_weather.ui.adapter.xd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.column.XdxColumnInfo;

import java.util.ArrayList;
import java.util.List;

public class AdapterGridView extends BaseAdapter {
	public List<XdxColumnInfo> zhgcList = new ArrayList<XdxColumnInfo>();// 综合观测列表
	private boolean isAll=true;
	/**
	 * 上下文对象
	 */
	private Context context;

	public AdapterGridView(Context context,List<XdxColumnInfo> list) {
		this.context = context;
		this.zhgcList=list;
	}

	/**
	 * Only switches the mode; nothing here refreshes the grid, so the change appears once the grid
	 * asks for its count and views again.
	 */
	public void setData(boolean isAll) {
		this.isAll=isAll;
	}

	/**
	 * 更新列表数据
	 */
	public void setDataList(List<XdxColumnInfo> list) {
		// Refills the list this adapter already holds, in place, instead of swapping the
		// reference, then tells the grid to rebind.
		zhgcList.clear();
		zhgcList.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return shownList().size();
	}

	/**
	 * In filtered mode a new list is built on every call, so each getView pays a full scan; with
	 * A("1"), B("0"), C("1") it returns [A, C] and position 1 maps to C.
	 */
	private List<XdxColumnInfo> shownList() {
		if (isAll) {
			return zhgcList;
		}
		List<XdxColumnInfo> shown = new ArrayList<XdxColumnInfo>();
		for (XdxColumnInfo info : zhgcList) {
			if (info.is_show2.equals("1")) {
				shown.add(info);
			}
		}
		return shown;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the entry.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		Holder holder;
		if (convertView == null) {

			holder = new Holder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_cx_grid,
					parent, false);

			holder.itemImage = (ImageView) convertView
					.findViewById(R.id.item_image);
			holder.itemName = (TextView) convertView
					.findViewById(R.id.item_name);

			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// Taken from the same list getCount measured, so the position fits either mode.
		final XdxColumnInfo info=shownList().get(position);
		if(isAll){
			String url="http://weather-service.example:8099/ftp/"+info.icon1;
			Glide.with(context).load(url).into(holder.itemImage);
			holder.itemName.setText(info.name);
			holder.itemName.setVisibility(View.VISIBLE);
		}else{
			if(info.is_show2.equals("1")){
				String url="http://weather-service.example:8099/ftp/"+info.icon2;
				Glide.with(context).load(url).into(holder.itemImage);
				holder.itemName.setText(info.name);
				holder.itemName.setVisibility(View.GONE);
			}

		}


		return convertView;
	}

	private class Holder {
		/** 收藏项图标 */
		public ImageView itemImage;
		/** 项名称 */
		public TextView itemName;

	}
}
