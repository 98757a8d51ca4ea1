/*
 * Lists expert articles as rows that show a title, release time and an image loaded by Glide from
 * the server's ftp path. Tapping a row opens ActivityExpertDetail and passes only the item's id,
 * under the key "id". A null list yields zero rows, and null or out-of-range entries are skipped
 * without touching the row.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.agriculture.ItemExpert;
import com.solmevex.knowing_weather.ui.activity.life.ActivityExpertDetail;

import java.util.List;

public class WeatherProAdapter extends RecyclerView.Adapter<WeatherProAdapter.ViewHolder> {

    /**
     * Kept as passed. Item count and binding read it directly.
     */
    private List<ItemExpert> dataList;

    public WeatherProAdapter(List<ItemExpert> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_weather_zjjd without attaching it, leaving RecyclerView to add the row.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weather_zjjd, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Guards a null list and positions past its end before get() is called.
        if (dataList != null && dataList.size() > position) {
            Context context = holder.itemView.getContext();
            ItemExpert expert = dataList.get(position);
            if (expert != null) {
                holder.tvTitle.setText(expert.title);
                holder.tvTime.setText(expert.release_time);
                // small_img is appended unencoded to the fixed ftp base path.
                String url = "http://weather-service.example:8099/ftp/" + expert.small_img;
                Glide.with(context).load(url).into(holder.iv);
                // Rebound on each bind, so a recycled row opens the expert item it now shows.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(context, ActivityExpertDetail.class);
                    intent.putExtra("id", expert.id);
                    context.startActivity(intent);
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Caches the image and the two text views of one row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv;
        public TextView tvTitle, tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

}
