/*
 * Turns a list of article summaries into rows that show the title, description, publish time,
 * source and a thumbnail, which Glide loads from the server's ftp path. Tapping a row opens
 * ActivityChannelInfo with that article and with the one title the adapter was built with.
 * getItemCount reports zero for a null list. onBindViewHolder skips out-of-range positions and
 * null entries, and it does not clear the row in those cases.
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
import com.solmevex.knowing_weather.net.pack.art.ArtTitleInfo;
import com.solmevex.knowing_weather.ui.activity.life.ActivityChannelInfo;

import java.util.List;

public class WeatherNewsAdapter extends RecyclerView.Adapter<WeatherNewsAdapter.ViewHolder> {

    /**
     * Kept exactly as passed in. getItemCount and onBindViewHolder both read it on every call.
     */
    private List<ArtTitleInfo> infoList;
    /**
     * Never shown in a row. It is only forwarded as the "title" extra of every row's tap.
     */
    private String title;

    public WeatherNewsAdapter(List<ArtTitleInfo> infoList, String title) {
        this.infoList = infoList;
        this.title = title;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the layout params resolve.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weather_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // Guards against a null list and against a position past the list's current size.
        if (infoList != null && infoList.size() > position) {
            ArtTitleInfo info = infoList.get(position);
            if (info != null) {
                holder.tvTitle.setText(info.title);
                holder.tvContent.setText(info.desc);
                holder.tvTime.setText(info.pubt);
                holder.tv_unit_name.setText(info.source);
                // small_ico is appended as is, with no encoding, after the fixed base path.
                String url = "http://weather-service.example:8099/ftp/" + info.small_ico;
                Glide.with(context).load(url).into(holder.iv);
                // The listener is replaced on every bind, so a recycled row opens the article it
                // currently shows.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(context, ActivityChannelInfo.class);
                    // For this putExtra overload to compile, ArtTitleInfo must be Serializable or
                    // Parcelable.
                    intent.putExtra("info",info);
                    intent.putExtra("title",title);
                    context.startActivity(intent);
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return infoList == null ? 0 : infoList.size();
    }

    /**
     * Looks up each child view once per inflated row, so binds only assign text and images.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv;
        public TextView tvTitle, tvContent, tvTime,tv_unit_name;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            tv_unit_name = itemView.findViewById(R.id.tv_unit_name);
        }
    }

}
