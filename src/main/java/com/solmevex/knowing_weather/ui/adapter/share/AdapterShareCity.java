/*
 * Lists cities or counties for the custom-share picker dialog, with each PackLocalCity's NAME
 * shown in a single text row. A null list gives an empty list, and getItem returns the
 * PackLocalCity itself so a click handler can read the chosen place.
 */
package com.solmevex.knowing_weather.ui.adapter.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;

import java.util.List;

/**
 * 自定义分享的城市、区县选择弹窗列表
 */
public class AdapterShareCity extends BaseAdapter {

    private Context context;
    private List<PackLocalCity> list;

    public AdapterShareCity(Context context, List<PackLocalCity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
        if (convertView == null) {
            // Recycled rows are reused as they are. Since no holder is kept, tv_name is looked up
            // on every call and overwritten.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_share_city, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_name);
        tvName.setText(list.get(position).realmGet$NAME());
        return convertView;
    }
}
