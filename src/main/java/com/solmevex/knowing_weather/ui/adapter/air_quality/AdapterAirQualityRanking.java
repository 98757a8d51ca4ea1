/*
 * Binds ranking entries to rows that show the rank, the place name and the value. setData swaps in
 * the list, and getView shows either the city or the province for each entry. When isAQI is set,
 * getLevel maps the value to one of six bands, and that band indexes the parallel name and color
 * arrays for the quality badge. A value that fails to parse hides the badge.
 */
package com.solmevex.knowing_weather.ui.adapter.air_quality;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.airinfopack.AirRankNew;

import java.util.ArrayList;
import java.util.List;

/**
 * 空气质量排行列表：排名、城市、数值；AQI 排行时另显示质量等级
 */
public class AdapterAirQualityRanking extends BaseAdapter {

    /**
     * 当前是否升序(数值小的在前)
     */
    public boolean isDown = true;
    /**
     * 是否为AQI排行
     */
    public boolean isAQI = true;

    private Context context;
    /**
     * Never null: it starts empty, and setData replaces null with an empty list.
     */
    private List<AirRankNew> dataList = new ArrayList<>();

    /**
     * Indexed by the band from getLevel, from index 0 for 0–50 up to index 5 above 300. The two
     * arrays must keep the same order and length.
     */
    private static final String[] LEVEL_NAMES = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};
    private static final String[] LEVEL_COLORS = {"#00E400", "#FFFF00", "#FF7E00", "#FF0000", "#99004C", "#7E0023"};

    public AdapterAirQualityRanking(Context context) {
        this.context = context;
    }

    public void setData(List<AirRankNew> list) {
        // Does not call notifyDataSetChanged, so the caller must do that for the list to redraw.
        dataList = list == null ? new ArrayList<AirRankNew>() : list;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * AQI 分级：0 优 … 5 严重污染，不是数字时为 -1
     */
    private int getLevel(String num) {
        int value;
        try {
            // The cast drops the fraction, so "100.9" becomes 100 and lands in band 1. Null or
            // non-numeric text throws and yields -1.
            value = (int) Float.parseFloat(num);
        } catch (Exception e) {
            return -1;
        }
        // Upper bounds are inclusive: 50 is band 0, 51 is band 1 and 301 is band 5. Negative
        // values fall in band 0.
        if (value <= 50) {
            return 0;
        } else if (value <= 100) {
            return 1;
        } else if (value <= 150) {
            return 2;
        } else if (value <= 200) {
            return 3;
        } else if (value <= 300) {
            return 4;
        }
        return 5;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_air_ranking, null);
            holder = new Holder();
            holder.tvRank = convertView.findViewById(R.id.tv_rank);
            holder.tvCity = convertView.findViewById(R.id.tv_city);
            holder.tvValue = convertView.findViewById(R.id.tv_value);
            holder.tvQuality = convertView.findViewById(R.id.tv_quality);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        AirRankNew item = dataList.get(position);
        holder.tvRank.setText(item.ranknum);
        // isCity picks which field names the place.
        holder.tvCity.setText(item.isCity ? item.city : item.province);
        holder.tvValue.setText(item.num);
        int level = getLevel(item.num);
        if (isAQI && level >= 0) {
            holder.tvQuality.setVisibility(View.VISIBLE);
            holder.tvQuality.setText(LEVEL_NAMES[level]);
            holder.tvQuality.setBackgroundColor(Color.parseColor(LEVEL_COLORS[level]));
            // Dark text goes on the light backgrounds of the first two bands; white text is used
            // from band 2 on.
            holder.tvQuality.setTextColor(level < 2 ? Color.parseColor("#333333") : Color.WHITE);
        } else {
            // INVISIBLE keeps the badge's space, unlike GONE.
            holder.tvQuality.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    class Holder {
        TextView tvRank;
        TextView tvCity;
        TextView tvValue;
        TextView tvQuality;
    }
}
