/*
 * Shows a list of help entries, one string per row in the tv_name view.
 */
package com.solmevex.knowing_weather.ui.adapter.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;

import java.util.List;

/**
 * 专项服务帮助条目列表
 */
public class AdapterHelpList extends BaseAdapter {

    private Context context;
    /**
     * May be null, which gives zero rows.
     */
    private List<String> list;

    public AdapterHelpList(Context context, List<String> list) {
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
            // No holder is kept, so tv_name is looked up again on each bind, and a recycled row
            // only has its text replaced.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_help_list, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_name);
        tvName.setText(list.get(position));
        return convertView;
    }
}
