/*
 * Renders a filter panel's warning-level choices as single-select buttons. Each row shows a
 * ColumnInfo name and is highlighted when its type equals currentType. A tap records that type
 * with setSelectedType, which rebinds every row, and then forwards the position and item to the
 * optional click callback. getSelectedType looks up the entry for the stored type and gives null
 * when there is none.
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
 * 筛选框-警戒值
 */
public class DisasterFilterWarnAdapter
        extends RecyclerView.Adapter<DisasterFilterWarnAdapter.ViewHolder> {

    /**
     * The list is public, so callers can read or replace it directly. A replacement only appears
     * after a rebind, such as the one setSelectedType triggers.
     */
    public List<ColumnInfo> warnList;
    private ItemClick<ColumnInfo> click;
    private String currentType;

    public DisasterFilterWarnAdapter(List<ColumnInfo> dataList) {
        this.warnList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_disaster_filter_warn, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (warnList != null && warnList.size() > position) {
            ColumnInfo info = warnList.get(position);
            if (info != null) {
                holder.tvName.setText(info.name);
                holder.itemView.setOnClickListener(v -> {
                    // The selection is set before the callback, so getSelectedType inside the
                    // callback already returns the tapped item.
                    setSelectedType(info.type);
                    if (click != null) {
                        click.itemClick(position, info);
                    }
                });
                // Entries need a non-null type because it is dereferenced here; while currentType
                // is null, every row uses the unselected style.
                if (info.type.equals(currentType)) {
                    holder.tvName.setBackgroundResource(R.drawable.btn_disaster_filter_warn_sel);
                    holder.tvName.setTextColor(Color.parseColor("#000000"));
                } else {
                    holder.tvName.setBackgroundResource(R.drawable.btn_disaster_filter_warn_nor);
                    holder.tvName.setTextColor(Color.parseColor("#666666"));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return warnList == null ? 0 : warnList.size();
    }

    public void setSelectedType(String type) {
        this.currentType = type;
        // Every row is rebound so that the old highlight clears and the new one appears in a
        // single pass.
        notifyDataSetChanged();
    }

    public void setClick(ItemClick<ColumnInfo> click) {
        this.click = click;
    }

    public ColumnInfo getSelectedType() {
        if (warnList != null) {
            for (ColumnInfo info : warnList) {
                // The first entry with a matching type wins; if the list was replaced and the old
                // type is missing, null is returned.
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
            // The inflated row is itself a TextView, so the holder casts the root instead of
            // looking up a child.
            tvName = (TextView) itemView;
        }
    }
}
