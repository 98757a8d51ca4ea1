/*
 * Lists radar stations by station_name, with one TextView row per StationInfo.
 */
package com.solmevex.knowing_weather.ui.adapter.radar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.radar.PackRadarListDown;

import java.util.List;

/**
 * 雷达站点选择弹窗列表
 */
public class MyListBaseAdapter extends BaseAdapter {

    /**
     * May be null, which gives zero rows.
     */
    private List<PackRadarListDown.StationInfo> dataList;

    public MyListBaseAdapter(List<PackRadarListDown.StationInfo> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The inflated root must itself be a TextView because the next line casts the whole
            // row to one. It is inflated without a parent, so the layout_* attributes on the XML
            // root are dropped.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.typhoon_list_item, null);
        }
        ((TextView) convertView).setText(dataList.get(position).station_name);
        return convertView;
    }
}
