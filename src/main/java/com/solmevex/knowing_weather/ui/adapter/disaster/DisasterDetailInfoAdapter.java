/*
 * Shows disaster detail entries in a RecyclerView, one row per entry, with its key name beside its
 * value. The list is stored by reference at construction and there is no setter, so showing
 * different data means passing a new list to a new adapter. A null list yields no rows, and a null
 * entry leaves whatever text the recycled row last held.
 */
package com.solmevex.knowing_weather.ui.adapter.disaster;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.disaster.DisasterGsspOtherListInfo;

import java.util.List;

public class DisasterDetailInfoAdapter
        extends RecyclerView.Adapter<DisasterDetailInfoAdapter.ViewHolder> {

    private List<DisasterGsspOtherListInfo> dataList;

    public DisasterDetailInfoAdapter(List<DisasterGsspOtherListInfo> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_disaster_detail_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The size check keeps binding from reading past the end of the list if the list shrank
        // before a rebind.
        if (dataList != null && dataList.size() > position) {
            DisasterGsspOtherListInfo info = dataList.get(position);
            if (info != null) {
                holder.tvKey.setText(info.key_name);
                holder.tvValue.setText(info.key_val);
            }
        }

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvKey;
        TextView tvValue;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvKey = itemView.findViewById(R.id.tv_key);
            tvValue = itemView.findViewById(R.id.tv_value);
        }
    }
}
