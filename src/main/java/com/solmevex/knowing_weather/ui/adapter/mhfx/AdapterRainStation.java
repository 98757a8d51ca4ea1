/*
 * Draws a horizontal rain trend in a RecyclerView, one item per time step, each with a
 * FloodLayerTjView bar, a time label and optional markers. Items before index len are observed
 * values in the type "1" color; items from len on are forecast values in the type "2" color. Every
 * bar uses one shared scale, maxValue, recomputed whenever data arrives through the constructor or
 * setData. The item count is padded to at least 12, and padding items are drawn blank.
 */
package com.solmevex.knowing_weather.ui.adapter.mhfx;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.mhfx.RainTrendInfo;
import com.solmevex.knowing_weather.ui.view.FloodLayerTjView;

import java.util.List;

public class AdapterRainStation extends RecyclerView.Adapter<AdapterRainStation.ViewHolder> {

    private List<RainTrendInfo> dataList;
    // 预报起始的位置
    private int len;

    /**
     * Set at the start of each bind and used only for that item's circle and bar.
     */
    private int currentColor;
    /**
     * Rounded-up maximum of all values; each bar gets it so heights share one scale.
     */
    private float maxValue;

    public AdapterRainStation(List<RainTrendInfo> dataList, int len) {
        this.dataList = dataList;
        this.len = len;

        // Example: values 2.3 and 4.1 give a maximum of 4.1, stored as 5.0.
        maxValue = (float) Math.ceil(getMaxValue());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flood_trend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions past the data come from the padding in getItemCount; they hide label, markers
        // and circle and return before a bar value is set.
        if (dataList == null || dataList.size() <= position) {
            holder.tvName.setVisibility(View.INVISIBLE);
            holder.tv_sk.setVisibility(View.GONE);
            holder.tv_yb.setVisibility(View.GONE);
            holder.tv_circle.setVisibility(View.INVISIBLE);
            holder.tv_flood_line.setVisibility(View.GONE);
            return;
        }
        RainTrendInfo bean = dataList.get(position);
        holder.tvName.setText(bean.time);

        if (position < len) {
            currentColor = getColorByType("1");
        } else {
            currentColor = getColorByType("2");
        }
        // With no forecast part (len equals the size) no boundary marker shows. Otherwise, for len
        // 6, item 5 shows tv_sk and tv_flood_line, item 6 shows tv_yb, and all other items hide
        // the three; every branch sets all three because recycled holders keep old visibility.
        if (len == dataList.size()) {
            holder.tv_sk.setVisibility(View.GONE);
            holder.tv_yb.setVisibility(View.GONE);
            holder.tv_flood_line.setVisibility(View.GONE);
        } else {
            if (position == len - 1) {
                holder.tv_sk.setVisibility(View.VISIBLE);
                holder.tv_yb.setVisibility(View.GONE);
                holder.tv_flood_line.setVisibility(View.VISIBLE);
            } else if (position == len) {
                holder.tv_sk.setVisibility(View.GONE);
                holder.tv_yb.setVisibility(View.VISIBLE);
                holder.tv_flood_line.setVisibility(View.GONE);
            } else {
                holder.tv_sk.setVisibility(View.GONE);
                holder.tv_yb.setVisibility(View.GONE);
                holder.tv_flood_line.setVisibility(View.GONE);
            }
        }
        // Only even positions show their label; INVISIBLE keeps the space so items stay aligned.
        if (position % 2 == 0) {
            holder.tvName.setVisibility(View.VISIBLE);
        } else {
            holder.tvName.setVisibility(View.INVISIBLE);
        }

        // mutate() gives this background its own state, so recoloring it leaves other views using
        // the same drawable unchanged.
        GradientDrawable solidDrawable = (GradientDrawable) holder.tv_circle.getBackground().mutate();
        if (bean.value == 0) {
            holder.tv_circle.setVisibility(View.VISIBLE);
            solidDrawable.setColor(currentColor);
        } else {
            holder.tv_circle.setVisibility(View.INVISIBLE);
        }
        holder.tjView.setValue(bean.value, maxValue, currentColor);
    }

    @Override
    public int getItemCount() {
        // Sizes 0 to 12 all report 12 items, e.g. 5 values give 12 items with positions 5 to 11
        // blank.
        if (dataList.size() < 13) {
            return 12;
        }
        return dataList.size();
    }

    /**
     * A null or empty list yields NaN, which Math.ceil keeps as NaN. NaN entries are skipped; if
     * no entry exceeds Float.MIN_VALUE, such as all zeros, the result rounds up to 1.0.
     */
    private float getMaxValue() {
        if (dataList == null || dataList.size() <= 0) {
            return Float.NaN;
        }
        float max = Float.MIN_VALUE;
        for (RainTrendInfo bean : dataList) {
            if (!Float.isNaN(bean.value)) {
                if (max < bean.value) {
                    max = bean.value;
                }
            }
        }
        return max;
    }


    /**
     * dataList must be replaced before getMaxValue runs, since it reads the field.
     */
    public void setData(List<RainTrendInfo> dataList, int len) {
        this.len = len;
        this.dataList = dataList;
        this.maxValue = (float) Math.ceil(getMaxValue());
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_sk, tv_yb, tv_flood_line, tv_circle, tvName, tv_lines;
        FloodLayerTjView tjView;

        public ViewHolder(View view) {
            super(view);
            tv_sk = view.findViewById(R.id.tv_sk);
            tv_yb = view.findViewById(R.id.tv_yb);
            tv_flood_line = view.findViewById(R.id.tv_flood_line);
            tv_circle = view.findViewById(R.id.tv_circle);
            tvName = view.findViewById(R.id.tv_name);
            tjView = view.findViewById(R.id.tjview);
            tv_lines = view.findViewById(R.id.tv_lines);
        }
    }

    /**
     * Maps "1" to the observed color and any other key to the forecast color.
     */
    private int getColorByType(String divide) {
        switch (divide) {
            case "1":
                return Color.parseColor("#008FF2");
            case "2":
            default:
                return Color.parseColor("#FF7B00");
        }
    }
}
