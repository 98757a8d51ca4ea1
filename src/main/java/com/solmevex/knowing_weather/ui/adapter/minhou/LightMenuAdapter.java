/*
 * Shows menu entries from a ColumnInfo list as RecyclerView rows and reports taps through an
 * optional ItemClick callback. The callback field is read when a row is tapped, not when it is
 * bound, so setOnItemClick can be called before or after rows appear.
 */
package com.solmevex.knowing_weather.ui.adapter.minhou;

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

public class LightMenuAdapter extends RecyclerView.Adapter<LightMenuAdapter.ViewHolder> {

    private List<ColumnInfo> strList;

    private ItemClick<ColumnInfo> itemClick;

    public LightMenuAdapter(List<ColumnInfo> strList) {
        this.strList = strList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_light_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Guards against a null list or a position outside it; such a call leaves the row as it
        // was.
        if (strList == null || position >= strList.size() || position < 0) return;
        ColumnInfo str = strList.get(position);
        if (str != null) {
            holder.tv.setText(str.name);
            // The listener passes the position and item captured when this row was bound.
            holder.itemView.setOnClickListener(v -> {
                if (itemClick != null) {
                    itemClick.itemClick(position, str);
                }
            });
        }
        // Only the last row shows the line view; other rows hide it with GONE, which also resets
        // recycled rows. With 4 entries, only position 3 shows it.
        if (position == strList.size() - 1) {
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return strList == null ? 0 : strList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        View line;

        public ViewHolder(View view) {
            super(view);
            tv = view.findViewById(R.id.tv);
            line = view.findViewById(R.id.line);
        }
    }

    public void setOnItemClick(ItemClick<ColumnInfo> click) {
        this.itemClick = click;
    }
}
