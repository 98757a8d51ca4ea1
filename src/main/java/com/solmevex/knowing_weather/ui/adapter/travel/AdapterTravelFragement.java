/*
 * Fills the travel theme grid with the names of hot tourist spots, one text cell per
 * HotTouristSpot. A null list shows an empty grid, and getItem returns the spot itself for click
 * handling.
 */
package com.solmevex.knowing_weather.ui.adapter.travel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.travel.HotTouristSpot;

import java.util.List;

/**
 * 旅游主题宫格：热门景点名称
 */
public class AdapterTravelFragement extends BaseAdapter {

    private Context context;
    private List<HotTouristSpot> list;

    public AdapterTravelFragement(Context context, List<HotTouristSpot> list) {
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
            // No holder is kept, so tv_name is looked up on every call. This adapter uses the same
            // item_travel_spot layout as the RecyclerView spot list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_travel_spot, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_name);
        tvName.setText(list.get(position).getName());
        return convertView;
    }
}
