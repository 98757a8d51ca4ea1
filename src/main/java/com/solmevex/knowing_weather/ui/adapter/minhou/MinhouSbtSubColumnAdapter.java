/*
 * Shows a sub-column list as single-choice rows: the chosen row's name is colored #2DA1FF with its
 * tick shown, the rest are #333333 with the tick hidden. Selection lives in currentIndex, read
 * during binding and changed by taps or selectPosition. Being an int field it starts at 0, so the
 * first row appears chosen before any tap.
 */
package com.solmevex.knowing_weather.ui.adapter.minhou;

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

public class MinhouSbtSubColumnAdapter extends RecyclerView.Adapter<MinhouSbtSubColumnAdapter.ViewHolder> {

    private List<ColumnInfo> columnList;


    private ItemClick<ColumnInfo> itemClick;

    /**
     * Starts at 0; getSelectColumn therefore returns the first item of a non-empty list even if
     * nothing was tapped.
     */
    private int currentIndex;

    public MinhouSbtSubColumnAdapter(List<ColumnInfo> list) {
        this.columnList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_minhou_stb_sub_column, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (columnList == null || columnList.size() <= position || position < 0) return;
        ColumnInfo bean = columnList.get(position);
        if (bean != null) {
            holder.tvName.setText(bean.name);
            // Both branches set color and tick visibility so a recycled row never keeps another
            // row's selected look.
            if (currentIndex == position) {
                holder.tvName.setTextColor(Color.parseColor("#2DA1FF"));
                holder.tick.setVisibility(View.VISIBLE);
            } else {
                holder.tvName.setTextColor(Color.parseColor("#333333"));
                holder.tick.setVisibility(View.GONE);
            }
            // The selection is updated before the callback runs, so a callback that calls
            // getSelectColumn gets the tapped item.
            holder.itemView.setOnClickListener(v -> {
                selectPosition(position);
                if (itemClick != null) {
                    itemClick.itemClick(position, bean);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return columnList == null ? 0 : columnList.size();
    }

    public void setOnItemClick(ItemClick<ColumnInfo> click) {
        this.itemClick = click;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        View tick;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv);
            tick = itemView.findViewById(R.id.icon_tick);
        }
    }

    /**
     * Rebinds just the two affected rows; going from 0 to 3 refreshes items 0 and 3.
     */
    public void selectPosition(int pos) {
        int oldIndex = currentIndex;
        this.currentIndex = pos;
        notifyItemChanged(oldIndex);
        notifyItemChanged(currentIndex);
    }

    /**
     * Yields null for a null list or when currentIndex lies outside it.
     */
    public ColumnInfo getSelectColumn() {
        if (columnList != null && columnList.size() > currentIndex && currentIndex >= 0) {
            return columnList.get(currentIndex);
        }
        return null;
    }
}
