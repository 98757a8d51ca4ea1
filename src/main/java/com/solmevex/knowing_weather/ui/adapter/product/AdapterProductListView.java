/*
 * Fills a list with one row per HomeSubColumnBean, using the productlistview_content layout to
 * show an icon, a name and a remark. Rows are recycled through a Holder kept in each row's tag, so
 * findViewById runs only when a row is first inflated. Unlike the grid adapters, it has no
 * placeholder case: every bean's icon is loaded remotely from ico_v4. setData swaps the list
 * reference, and the caller must then refresh the list.
 */
package com.solmevex.knowing_weather.ui.adapter.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;

import java.util.ArrayList;
import java.util.List;

public class AdapterProductListView extends BaseAdapter {

	private Context context;
	public List<HomeSubColumnBean> zhgcList = new ArrayList<>();

	public AdapterProductListView(Context context, List<HomeSubColumnBean> gchdList) {
		this.context = context;
		this.zhgcList = gchdList;
	}

	public void setData(List<HomeSubColumnBean> gchdList) {
		this.zhgcList = gchdList;
	}

	@Override
	public int getCount() {
		return zhgcList.size();
	}

	@Override
	public Object getItem(int position) {
		// Hands back the position, not the bean; the bean is available as zhgcList.get(position).
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		// A null convertView means a new row, which is inflated and gets its three views cached;
		// otherwise the cached Holder is reused.
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(context).inflate(R.layout.productlistview_content, parent, false);
			holder.itemImage = (ImageView) convertView.findViewById(R.id.item_image);
			holder.itemName = (TextView) convertView.findViewById(R.id.item_name);
			holder.item_content = (TextView) convertView.findViewById(R.id.item_content);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		HomeSubColumnBean info = zhgcList.get(position);
		// Every row builds the remote icon path from the fixed server prefix plus ico_v4, with no
		// special or empty case.
		String path = "http://assets.example:8099/ftp/" + info.realmGet$ico_v4();
		Glide.with(context).load(path).into(holder.itemImage);
		holder.itemName.setText(info.realmGet$name());
		// The remark goes into the second text line, so each row shows name above description.
		holder.item_content.setText(info.realmGet$remark());
		return convertView;
	}

	private class Holder {
		public ImageView itemImage;
		public TextView itemName;
		public TextView item_content;
	}
}
