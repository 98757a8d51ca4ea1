/*
 * Lists plain names in a choice popup, one TextView row each; getItem returns the name string at
 * that position.
 */
package com.solmevex.knowing_weather.ui.adapter.air_quality;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;

import java.util.List;

/**
 * 空气质量排行的省份/城市选择弹窗列表
 */
public class AdapterAirChoiceCity extends BaseAdapter {

    private Context context;
    private List<String> nameList;

    public AdapterAirChoiceCity(Context context, List<String> nameList) {
        this.context = context;
        this.nameList = nameList;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return nameList == null ? 0 : nameList.size();
    }

    @Override
    public Object getItem(int position) {
        return nameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are inflated without a parent. A recycled row keeps its view, and only its text
            // is set again.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_air_choice, null);
        }
        TextView tvName = convertView.findViewById(R.id.tv_name);
        tvName.setText(nameList.get(position));
        return convertView;
    }
}
