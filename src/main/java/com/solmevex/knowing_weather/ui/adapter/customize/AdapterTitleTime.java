/*
 * Generic list whose rows each show a title and a time, taken from any item type that provides
 * getTitle and getTime. The list starts empty and setData replaces it, turning null into an empty
 * list, so getCount never sees null.
 */
package com.solmevex.knowing_weather.ui.adapter.customize;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.TitleTimeImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题+时间列表
 */
public class AdapterTitleTime<T extends TitleTimeImpl> extends BaseAdapter {

    /**
     * Never null: initialised empty, and setData swaps null for a new empty list.
     */
    private List<T> dataList = new ArrayList<>();

    public void setData(List<T> list) {
        dataList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        if (position < 0 || position >= dataList.size()) {
            return null;
        }
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_time, null);
            holder = new Holder();
            holder.tvTitle = convertView.findViewById(R.id.tv_title);
            holder.tvTime = convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        T item = dataList.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvTime.setText(item.getTime());
        return convertView;
    }

    class Holder {
        TextView tvTitle;
        TextView tvTime;
    }
}
