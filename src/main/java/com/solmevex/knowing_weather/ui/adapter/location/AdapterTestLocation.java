/*
 * Lists test location points by their show_text. Data arrives through setData, which replaces the
 * list and refreshes the view.
 */
package com.solmevex.knowing_weather.ui.adapter.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalTestLocationCity;

import java.util.ArrayList;
import java.util.List;

/**
 * 测试定位点选择列表
 */
public class AdapterTestLocation extends BaseAdapter {

    private Context context;
    /**
     * Begins empty. setData may set it to null, which getCount treats as zero rows.
     */
    private List<PackLocalTestLocationCity> list = new ArrayList<>();

    public AdapterTestLocation(Context context) {
        this.context = context;
    }

    public void setData(List<PackLocalTestLocationCity> list) {
        this.list = list;
        // The whole list is redrawn because the list reference is replaced, not compared item by
        // item.
        notifyDataSetChanged();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_test_location, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_name);
        // No holder is kept, so tv_name is looked up again on every bind.
        tvName.setText(list.get(position).show_text);
        return convertView;
    }
}
