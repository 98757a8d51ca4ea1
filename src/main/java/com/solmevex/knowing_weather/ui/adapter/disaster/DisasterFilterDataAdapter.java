/*
 * Renders a filter panel's data-source choices as a single-select list of buttons. Each row shows
 * a ColumnInfo name and is highlighted when its type equals currentType. A tap stores that type
 * through setSelectedType, which rebinds every row so the old highlight clears, and then passes
 * the position and item to the optional click callback. getSelectedType scans for the entry whose
 * type matches and returns null when none does.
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
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.pack.column.ColumnInfo;

import java.util.List;

/**
 * 筛选框-数据来源
 */
public class DisasterFilterDataAdapter
        extends RecyclerView.Adapter<DisasterFilterDataAdapter.ViewHolder> {

    private List<ColumnInfo> dataList;
    private ItemClick<ColumnInfo> click;
    /**
     * Holds the selected item's type, not its position, so the highlight follows the item even if
     * the list order changes; it is null until a tap or a setSelectedType call.
     */
    private String currentType;

    public DisasterFilterDataAdapter(List<ColumnInfo> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_disaster_filter_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (dataList != null && dataList.size() > position) {
            ColumnInfo info = dataList.get(position);
            if (info != null) {
                holder.tvName.setText(info.name);
                holder.itemView.setOnClickListener(v -> {
                    // The selection is updated before the callback runs, so a listener that calls
                    // getSelectedType already gets the tapped item.
                    setSelectedType(info.type);
                    if (click != null) {
                        click.itemClick(position, info);
                    }
                });
                // info.type is dereferenced, so every entry needs a non-null type; a null
                // currentType matches no row, leaving all rows unselected.
                if (info.type.equals(currentType)) {
                    holder.tvName.setBackgroundResource(R.drawable.btn_disaster_filter_layer_sel);
                    holder.tvName.setTextColor(Color.parseColor("#000000"));
                } else {
                    holder.tvName.setBackgroundResource(R.drawable.btn_disaster_filter_layer_nor);
                    holder.tvName.setTextColor(Color.parseColor("#666666"));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setSelectedType(String type) {
        this.currentType = type;
        // A full rebind is used because both the previously selected row and the new one must be
        // repainted.
        notifyDataSetChanged();
    }

    public ColumnInfo getSelectedType() {
        if (dataList != null) {
            for (ColumnInfo info : dataList) {
                // With duplicate types, the first matching entry in list order is returned.
                if (info.type.equals(currentType)) {
                    return info;
                }
            }
        }
        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // The row layout's root view is itself the TextView, so the whole row is the button.
            tvName = (TextView) itemView;
        }
    }

    public void setClick(ItemClick<ColumnInfo> click) {
        this.click = click;
    }
}
