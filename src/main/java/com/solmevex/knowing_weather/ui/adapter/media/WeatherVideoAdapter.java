/*
 * Shows media items as rows with a title, description, time text and a thumbnail loaded by Glide.
 * Tapping a row opens ActivityMediaPlay with the tapped item and the whole list, so the player
 * receives every entry. A null list yields zero rows, and null or out-of-range entries are
 * skipped.
 */
package com.solmevex.knowing_weather.ui.adapter.media;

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
import com.solmevex.knowing_weather.net.pack.media.MediaInfo;
import com.solmevex.knowing_weather.ui.activity.media.ActivityMediaPlay;

import java.io.Serializable;
import java.util.List;

public class WeatherVideoAdapter extends RecyclerView.Adapter<WeatherVideoAdapter.ViewHolder> {

    /**
     * Kept as passed. It is also sent, by reference, as the "videolist" extra on each tap.
     */
    private List<MediaInfo> videoList;

    public WeatherVideoAdapter(List<MediaInfo> videoList) {
        this.videoList = videoList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_weather_adapter without attaching it, leaving RecyclerView to add the row.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weather_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (videoList != null && videoList.size() > position) {
            MediaInfo info = videoList.get(position);
            if (info != null) {
                Context context = holder.itemView.getContext();
                holder.tvTitle.setText(info.title);
                holder.tvDesc.setText(info.desc);
                // info.time is shown as given, with none of the duration formatting used
                // elsewhere.
                holder.tvTime.setText(info.time);
                String url = "http://weather-service.example:8099/ftp/" + info.imageurl;
                Glide.with(context).load(url).into(holder.ivVideo);

                // Rebound on every bind, so a recycled row opens the item it currently shows.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(context, ActivityMediaPlay.class);
                    intent.putExtra("mediaInfo",info);
                    // NEW_TASK lets startActivity succeed even when the row's context is not an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The concrete list must implement Serializable at runtime, or this cast
                    // throws ClassCastException.
                    intent.putExtra("videolist", (Serializable) videoList);
                    context.startActivity(intent);
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return videoList == null ? 0 : videoList.size();
    }

    /**
     * Caches the thumbnail and the three text views of one row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivVideo;
        TextView tvTitle, tvDesc, tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivVideo = itemView.findViewById(R.id.iv_video);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

}
