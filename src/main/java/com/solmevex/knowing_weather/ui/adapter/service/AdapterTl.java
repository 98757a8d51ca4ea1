/*
 * Feeds a legend grid in which each cell shows one risk level's colour swatch and its name, taken
 * from a list of LevelColorInfo. A null list shows as empty. Colours arrive as strings with or
 * without a leading '#', and any string that cannot be parsed falls back to grey so the cell still
 * draws.
 */
package com.solmevex.knowing_weather.ui.adapter.service;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.gs.LevelColorInfo;

import java.util.List;

/**
 * 风险图例：每格一个等级的颜色与名称
 */
public class AdapterTl extends BaseAdapter {

    private Context context;
    private List<LevelColorInfo> list;

    public AdapterTl(Context context, List<LevelColorInfo> list) {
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
            // No holder is kept, so both child views are looked up again on every call.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tl, parent, false);
        }
        LevelColorInfo info = list.get(position);
        View color = convertView.findViewById(R.id.v_color);
        TextView tvType = convertView.findViewById(R.id.tv_type);
        try {
            // A value such as "FF0000" becomes "#FF0000" before parsing. Color.parseColor throws
            // IllegalArgumentException for anything it cannot read, and the catch paints the
            // swatch grey.
            color.setBackgroundColor(Color.parseColor(info.color.startsWith("#") ? info.color : "#" + info.color));
        } catch (IllegalArgumentException e) {
            color.setBackgroundColor(Color.GRAY);
        }
        tvType.setText(info.type);
        return convertView;
    }
}
