/*
 * Binds pollutant entries to RecyclerView rows that show a name and a concentration. Each
 * StationInfo also carries a description. Tapping a row shows it in a long toast, and a row whose
 * description is null or empty does nothing on tap.
 */
package com.solmevex.knowing_weather.ui.adapter.air_quality;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;

import java.util.List;

/**
 * 空气质量页的污染物一栏：名称与浓度，点击显示该污染物的说明
 */
public class AQIStationInfoAdapter extends RecyclerView.Adapter<AQIStationInfoAdapter.ViewHolder> {

    /**
     * 一种污染物
     */
    public static class StationInfo {
        public String name;
        public String value;
        /**
         * Text for the tap toast; null or empty turns the toast off.
         */
        public String desc;

        public StationInfo(String name, String value, String desc) {
            this.name = name;
            this.value = value;
            this.desc = desc;
        }
    }

    private List<StationInfo> dataList;

    public AQIStationInfoAdapter(List<StationInfo> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aqi_station_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured as final so the listener reads the entry bound now. The listener is replaced on
        // each bind, so a recycled row never shows an earlier entry's description.
        final StationInfo info = dataList.get(position);
        holder.tvName.setText(info.name);
        holder.tvValue.setText(info.value);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(info.desc)) {
                    Toast.makeText(v.getContext(), info.desc, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvValue;

        /**
         * Views are looked up once per holder and reused across binds.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvValue = itemView.findViewById(R.id.tv_value);
        }
    }
}
