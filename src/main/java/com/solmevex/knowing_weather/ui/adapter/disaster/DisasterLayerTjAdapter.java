/*
 * Shows per-layer statistics as rows of name, whole-number value and a bar view drawn against the
 * list's largest value in a color chosen by layer type. setData swaps in a new list, recomputes
 * the maximum, picks the color and rebinds all rows. The constructor computes only the maximum, so
 * currentColor keeps its default 0 until setData runs.
 */
package com.solmevex.knowing_weather.ui.adapter.disaster;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.disaster.DisasterLayerTj;
import com.solmevex.knowing_weather.ui.view.DisasterLayerTjView;

import java.util.List;

public class DisasterLayerTjAdapter extends RecyclerView.Adapter<DisasterLayerTjAdapter.ViewHolder> {

    private List<DisasterLayerTj> dataList;
    private float maxValue;
    private int currentColor;

    public DisasterLayerTjAdapter(List<DisasterLayerTj> dataList) {
        this.dataList = dataList;
        // The maximum is computed once per list, not per bind, so every row scales its bar against
        // the same value.
        this.maxValue = getMaxValue();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_disaster_layer_tj, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Unlike the other fields, the entry is not checked for null before its fields are read.
        if (dataList != null && dataList.size() > position) {
            DisasterLayerTj info = dataList.get(position);
            holder.tvName.setText(info.name);
            // The cast truncates toward zero, so 12.8 shows as 12, and a NaN value shows as 0.
            holder.tvValue.setText(String.valueOf((int) info.val));
            // Every bar gets the same maxValue and color, which keeps bar lengths comparable
            // across rows.
            holder.tjView.setValue(info.val, maxValue, currentColor);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    private float getMaxValue() {
        // NaN is returned for a null or empty list.
        float max = Float.NaN;
        if (dataList != null && dataList.size() > 0) {
            // Float.MIN_VALUE is the smallest positive float, not the most negative. If every
            // value is zero, negative or NaN, the result stays at about 1.4E-45. For values 5, NaN
            // and 20, the loop skips NaN and returns 20.
            max = Float.MIN_VALUE;
            for (DisasterLayerTj info : dataList) {
                if (!Float.isNaN(info.val)) {
                    if (max < info.val) {
                        max = info.val;
                    }
                }
            }
        }
        return max;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvValue;
        DisasterLayerTjView tjView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvValue = itemView.findViewById(R.id.tv_value);
            tjView = itemView.findViewById(R.id.tjview);
        }
    }

    public void setData(List<DisasterLayerTj> dataList, String layerType) {
        this.dataList = dataList;
        // The maximum and the color are both updated before notifyDataSetChanged, so the rebind
        // uses the new values.
        maxValue = getMaxValue();
        currentColor = getColorByType(layerType);
        notifyDataSetChanged();
    }

    private int getColorByType(String type) {
        // A switch on a String throws NullPointerException for null, so layerType must be
        // non-null.
        switch (type) {
            case "1":
                return Color.parseColor("#07CE6B");
            case "2":
                return Color.parseColor("#008FF2");
            case "3":
                return Color.parseColor("#FF7B00");
        }
        // Any type other than "1", "2" or "3" falls back to the same color as type "1".
        return Color.parseColor("#07CE6B");
    }
}
