/*
 * Backs a product grid with one cell per HomeSubColumnBean, inflated from productgridview_content
 * and showing an icon plus a name. The adapter reads the list passed to its constructor or to
 * setData by reference, without copying it. Named beans get a bundled or remote icon chosen by
 * ico_v4, and beans with an empty name become blank cells with a fallback icon. Recycled cells
 * reuse the Holder stored in their tag.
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

public class AdapterProductGridView extends BaseAdapter {

	private Context context;
	public List<HomeSubColumnBean> zhgcList = new ArrayList<>();

	public AdapterProductGridView(Context context, List<HomeSubColumnBean> gccpList) {
		this.context = context;
		// The caller's list is kept as is, so any later change to it shows up in the grid after
		// the next redraw.
		this.zhgcList = gccpList;
	}

	public void setData(List<HomeSubColumnBean> gccpList) {
		// Only replaces the reference; the grid keeps its old rows until the caller triggers a
		// refresh.
		this.zhgcList = gccpList;
	}

	@Override
	public int getCount() {
		return zhgcList.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		// Child views are looked up once per inflated cell and cached in the tag for recycling.
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(context).inflate(R.layout.productgridview_content, parent, false);
			holder.itemImage = (ImageView) convertView.findViewById(R.id.item_image);
			holder.itemName = (TextView) convertView.findViewById(R.id.item_name);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		HomeSubColumnBean info = zhgcList.get(position);
		// A name equal to the empty string selects the placeholder branch below; a null name would
		// throw at this call.
		if (!info.realmGet$name().equals("")) {
			if ("high_temp_index".equals(info.realmGet$ico_v4())) {
				Glide.with(context).load(R.drawable.icon_high_temp_index).into(holder.itemImage);
			} else {
				// Example: an ico_v4 of a.png yields the server prefix followed by a.png as the
				// Glide source.
				String path = "http://assets.example:8099/ftp/" + info.realmGet$ico_v4();
				Glide.with(context).load(path).into(holder.itemImage);
			}
			holder.itemName.setText(info.realmGet$name());
		} else {
			// Clears both views so a recycled cell never keeps the previous item's content.
			Glide.with(context).load(R.drawable.icon_product_null).into(holder.itemImage);
			holder.itemName.setText("");
		}
		return convertView;
	}

	private class Holder {
		public ImageView itemImage;
		public TextView itemName;
	}
}
