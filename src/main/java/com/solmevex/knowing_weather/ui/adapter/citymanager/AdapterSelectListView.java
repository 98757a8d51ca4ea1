/*
 * Shows city search results as rows that each hold one name from a PackLocalCity. Each row's
 * TextView is cached in a Holder tag, so a recycled row only has its name set again.
 */
package com.solmevex.knowing_weather.ui.adapter.citymanager;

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
 * 城市搜索结果列表适配器
 */
public class AdapterSelectListView extends BaseAdapter {

    private Context mContext;
    private List<PackLocalCity> mList;

    public AdapterSelectListView(Context context, List<PackLocalCity> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_city, null);
            holder = new Holder();
            holder.tvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Reads the name of the city at the current position through its realm getter.
        holder.tvName.setText(mList.get(position).realmGet$NAME());
        return convertView;
    }

    class Holder {
        TextView tvName;
    }
}
