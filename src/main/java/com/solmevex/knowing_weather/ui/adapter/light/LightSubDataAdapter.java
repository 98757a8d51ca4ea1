/*
 * Shows one city's strikes as rows inside the nested list of a multi-city row in LightDataAdapter,
 * using the same row layout and fields as that adapter's single-city rows. The list reference is
 * kept as passed in, and at most its first five entries are displayed.
 */
package com.solmevex.knowing_weather.ui.adapter.light;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.lightning.PackThunderQuireDown;

import java.util.List;

public class LightSubDataAdapter extends RecyclerView.Adapter<LightSubDataAdapter.ViewHolder> {

    /**
     * May be null, in which case no rows are shown.
     */
    private List<PackThunderQuireDown.ThunderListInfo> list;

    public LightSubDataAdapter(List<PackThunderQuireDown.ThunderListInfo> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_light_data_single, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Returns early on a null list, an out-of-range position or a null entry, leaving the
        // row's previous text in place.
        if (list == null || list.size() <= position || position < 0) {
            return;
        }
        PackThunderQuireDown.ThunderListInfo single = list.get(position);
        if (single == null) {
            return;
        }
        holder.tvTime.setText(single.time);
        holder.tvLon.setText(single.longitude);
        holder.tvLat.setText(single.latitude);
        holder.tvType.setText(single.type);
        holder.tvStrength.setText(single.intens);
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        }
        // Caps the row count at five, so for example 8 strikes show 5 rows. The parent row shows
        // its more button when the city count is above five.
        return Math.min(list.size(), 5);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTime, tvLon, tvLat, tvStrength, tvType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_data_time);
            tvLon = itemView.findViewById(R.id.tv_data_longitude);
            tvLat = itemView.findViewById(R.id.tv_data_latitude);
            tvType = itemView.findViewById(R.id.tv_data_type);
            tvStrength = itemView.findViewById(R.id.tv_data_strength);
        }
    }
}
