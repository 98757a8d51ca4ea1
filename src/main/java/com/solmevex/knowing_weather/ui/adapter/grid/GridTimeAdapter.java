/*
 * Lists GridRealTimeInfo times in a RecyclerView with a single selected row. The selected row has
 * a visible tick and blue text, while the others show no tick and dark text. A tap first selects
 * the row through setSelectedPosition, which redraws all rows, and then passes the position and
 * item to the listener from setItemClickLiener. Tapping the row that is already selected still
 * reaches the listener.
 */
package com.solmevex.knowing_weather.ui.adapter.grid;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.pack.grid.GridRealTimeInfo;

import java.util.List;

public class GridTimeAdapter extends RecyclerView.Adapter<GridTimeAdapter.ViewHolder> {


    private ItemClick<GridRealTimeInfo> listener;
    /**
     * -1 means no row is selected, so every row starts with its tick hidden.
     */
    private int selectedPosition = -1;
    private List<GridRealTimeInfo> list;
    /**
     * Parsed once per adapter so binding does not parse colour strings for each row.
     */
    private int selColor = Color.parseColor("#2DA1FF");
    private int norColor = Color.parseColor("#333333");

    public GridTimeAdapter(List<GridRealTimeInfo> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_grid_time, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (list != null && list.size() > position && position >= 0) {
            final GridRealTimeInfo info = list.get(position);
            if (info != null) {
                holder.tvTime.setText(info.time);
                // Both branches set tick and colour because a recycled holder keeps whatever its
                // previous position was given.
                if (position == selectedPosition) {
                    holder.tick.setVisibility(View.VISIBLE);
                    holder.tvTime.setTextColor(selColor);
                } else {
                    holder.tick.setVisibility(View.GONE);
                    holder.tvTime.setTextColor(norColor);
                }
            }
            //最后一个
            if (position == list.size() - 1) {
                // The divider is hidden only under the final row: with four times, position 3 gets
                // no line.
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
            holder.itemView.setOnClickListener(v -> {
                // The selection changes on every tap, before the listener runs and whether or not
                // one was set.
                setSelectedPosition(position);
                if (listener != null) {
                    listener.itemClick(position, info);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        View tick;
        View line;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tick = itemView.findViewById(R.id.iv_tick);
            line = itemView.findViewById(R.id.line);
        }
    }

    public void setItemClickLiener(ItemClick<GridRealTimeInfo> listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
