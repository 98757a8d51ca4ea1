/*
 * Shows a single-choice column list where the selected row gets a white background and a visible
 * index marker while other rows stay transparent. currentIndex begins at -1, so no row is selected
 * and getSelectColumn returns null until a tap or a selectPosition call. Each tap updates the
 * selection, rebinds the old and new rows, and then reports the item through the optional
 * ItemClick callback.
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

public class MinhouSbtColumnAdapter extends RecyclerView.Adapter<MinhouSbtColumnAdapter.ViewHolder> {

    private List<ColumnInfo> columnList;

    private ItemClick<ColumnInfo> itemClick;

    /**
     * -1 means no selection; no bound position ever equals it.
     */
    private int currentIndex = -1;

    public MinhouSbtColumnAdapter(List<ColumnInfo> list) {
        this.columnList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_minhou_sbt_column, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (columnList == null || columnList.size() <= position || position < 0) return;
        ColumnInfo bean = columnList.get(position);
        if (bean != null) {
            holder.tvName.setText(bean.name);
            // Both branches set background and marker because recycled rows may carry the selected
            // look.
            if (currentIndex == position) {
                holder.itemView.setBackgroundColor(Color.WHITE);
                holder.index.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
                holder.index.setVisibility(View.GONE);
            }
            // Selection changes before the callback runs, so a callback calling getSelectColumn
            // gets the tapped item.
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
        View index;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv);
            index = itemView.findViewById(R.id.index);
        }
    }

    /**
     * The old index is saved before it is overwritten so both rows can be rebound; going from 1 to
     * 4 rebinds items 1 and 4. On the first selection the saved index is -1.
     */
    public void selectPosition(int pos) {
        int oldIndex = currentIndex;
        this.currentIndex = pos;
        notifyItemChanged(oldIndex);
        notifyItemChanged(currentIndex);
    }

    /**
     * The currentIndex >= 0 check makes the initial -1 state return null.
     */
    public ColumnInfo getSelectColumn() {
        if (columnList != null && columnList.size() > currentIndex && currentIndex >= 0) {
            return columnList.get(currentIndex);
        }
        return null;
    }
}
