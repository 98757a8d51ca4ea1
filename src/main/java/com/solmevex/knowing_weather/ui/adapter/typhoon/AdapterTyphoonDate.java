/*
 * Lists the time stamps of the typhoon page's overlay layers, such as radar and cloud images, as
 * plain text rows taken straight from a list of strings. A null list shows as empty, and getItem
 * returns the string itself.
 */
package com.solmevex.knowing_weather.ui.adapter.typhoon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;

import java.util.List;

/**
 * 台风页叠加图层(雷达、云图)的时间列表
 */
public class AdapterTyphoonDate extends BaseAdapter {

    private List<String> dateList;

    public AdapterTyphoonDate(List<String> dateList) {
        this.dateList = dateList;
    }

    @Override
    public int getCount() {
        return dateList == null ? 0 : dateList.size();
    }

    @Override
    public Object getItem(int position) {
        return dateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The layout is inflated with a null parent, so the layout params of its XML root are
            // dropped. The cast to TextView that follows requires the root of typhoon_list_item to
            // be a TextView; any other root throws ClassCastException.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.typhoon_list_item, null);
        }
        ((TextView) convertView).setText(dateList.get(position));
        return convertView;
    }
}
