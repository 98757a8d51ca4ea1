/*
 * Shows media items as rows with a title and a thumbnail, using the item_recommend_video row
 * layout. Tapping a row forwards the position and the item to the ItemClick set through setClick.
 * If no listener is set, a tap does nothing. A null list yields zero rows.
 */
package com.solmevex.knowing_weather.ui.adapter.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.pack.media.MediaInfo;

import java.util.List;

public class RecommendVideoAdapter extends RecyclerView.Adapter<RecommendVideoAdapter.ViewHolder> {

    private List<MediaInfo> videoList;
    /**
     * Null until setClick is called. It is read at tap time, not at bind time.
     */
    private ItemClick<MediaInfo> click;

    public RecommendVideoAdapter(List<MediaInfo> videoList) {
        this.videoList = videoList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Skips a null list, out-of-range positions and null entries, so get() is never called
        // past the end.
        if (videoList != null && videoList.size() > position) {
            MediaInfo info = videoList.get(position);
            if (info != null) {
                Context context = holder.itemView.getContext();
                holder.tvTitle.setText(info.title);
                // imageurl is appended unencoded to the fixed ftp base path.
                Glide.with(context).load("http://weather-service.example:8099/ftp/" + info.imageurl).into(holder.iv);

                // The position is captured at bind time and handed to the listener along with the
                // item.
                holder.itemView.setOnClickListener(v -> {
                    if (click != null) {
                        click.itemClick(position, info);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return videoList == null ? 0 : videoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView iv;
        /**
         * tvTime is looked up, but this adapter never writes to it.
         */
        TextView tvTitle, tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            tvTitle = itemView.findViewById(R.id.title);
            tvTime = itemView.findViewById(R.id.time);
        }


    }

    /**
     * Replaces any earlier listener. Passing null disables row taps.
     */
    public void setClick(ItemClick<MediaInfo> click) {
        this.click = click;
    }
}
