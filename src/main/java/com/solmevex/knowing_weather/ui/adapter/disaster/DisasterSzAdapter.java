/*
 * Lays out a loss table in a RecyclerView. Position 0 is a header row with fixed column titles,
 * and each later position shows the date, losses and per-value of the dataList entry at position -
 * 1. getItemCount adds one row for the header, or returns zero for a null or empty list, so the
 * header never appears alone.
 */
package com.solmevex.knowing_weather.ui.adapter.disaster;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.disaster.DisasterGsspSubListInfo;

import java.util.List;

/**
 * 灾害详情  受灾情况adpater
 */
public class DisasterSzAdapter extends RecyclerView.Adapter<DisasterSzAdapter.ViewHolder> {
    private List<DisasterGsspSubListInfo> dataList;

    public DisasterSzAdapter(List<DisasterGsspSubListInfo> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent's context, since this adapter keeps no Context of its own.
        return new ViewHolder(LayoutInflater
                .from(
                        parent.getContext())
                .inflate(R.layout.item_disaster_dialog_sz, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (position == 0) {
            holder.tvTime.setText("出现时间");
            holder.tvLoss.setText("直接紧急损失");
            holder.tvPopulation.setText("受灾人口");
        } else {
            // Shifts by one for the header: with three entries, positions 1 to 3 read indexes 0 to
            // 2, and the size check skips any position past the end.
            if (dataList != null && dataList.size() > position - 1) {
                DisasterGsspSubListInfo gsspSubListInfo = dataList.get(position - 1);
                if (gsspSubListInfo != null) {
                    holder.tvTime.setText(gsspSubListInfo.noun_date);
                    holder.tvLoss.setText(gsspSubListInfo.losses);
                    holder.tvPopulation.setText(gsspSubListInfo.noun_per);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        if (dataList != null && dataList.size() != 0) {
            // For example, three entries give four rows, the extra one being the header.
            return dataList.size() + 1;
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;        //出现时间
        TextView tvLoss;        //直接紧急损失
        TextView tvPopulation;   //受灾人口

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvLoss = itemView.findViewById(R.id.tv_loss);
            tvPopulation = itemView.findViewById(R.id.tv_population);

        }
    }
}
