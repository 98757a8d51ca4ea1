/*
 * Shows tourist spots by name in a RecyclerView and reports a tapped row only by its position,
 * through OnImageClickListener. The listener must look the spot up in its own reference to the
 * list. The list is held by reference, so changes the caller makes appear after a notify call.
 */
package com.solmevex.knowing_weather.ui.adapter.travel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.travel.HotTouristSpot;

import java.util.List;

/**
 * 景点列表：点击回调位置
 */
public class AdapterRecycleViewTravel extends RecyclerView.Adapter<AdapterRecycleViewTravel.ViewHolder> {

    /**
     * Receives only the row position. A null listener makes taps do nothing.
     */
    public interface OnImageClickListener {
        void onItemClick(int position);
    }

    private Context context;
    private List<HotTouristSpot> list;
    private OnImageClickListener listener;

    public AdapterRecycleViewTravel(Context context, List<HotTouristSpot> list, OnImageClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_travel_spot, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvName.setText(list.get(position).getName());
        // A new listener is set on every bind, so a recycled holder reports the row it currently
        // shows.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows rather than failing.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
