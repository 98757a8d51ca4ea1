/*
 * Shows videos as rows with a title, a thumbnail and a duration built from video_time, which holds
 * seconds. onBindViewHolder formats that number into mm:ss, or h:mm:ss for an hour or more. Taps
 * are passed to the ItemClick given through setClick, together with the position and the item.
 * Without a listener, taps do nothing.
 */
package com.solmevex.knowing_weather.ui.adapter.media;

import android.content.Context;
import android.text.TextUtils;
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
import com.solmevex.knowing_weather.net.pack.agriculture.VideoListInfo;

import java.util.List;

public class ArgricultureVideoAdapter extends RecyclerView.Adapter<ArgricultureVideoAdapter.ViewHolder> {

    /**
     * Public, and read on every getItemCount and bind. A null list gives zero rows.
     */
    public List<VideoListInfo> videoList;
    /**
     * Stays null until setClick is called. It is checked at tap time, so a listener set after
     * binding still takes effect.
     */
    private ItemClick<VideoListInfo> click;

    public ArgricultureVideoAdapter(List<VideoListInfo> videoList) {
        this.videoList = videoList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (videoList != null && videoList.size() > position) {
            VideoListInfo info = videoList.get(position);
            if (info != null) {
                Context context = holder.itemView.getContext();
                holder.tvTitle.setText(info.title);
                // Reset before formatting so that a recycled row shows an empty duration when
                // video_time is empty.
                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvTime.setText("");
                //处理时间------------------------------------------------------
                if (!TextUtils.isEmpty(info.video_time)) {
                    // Parsed with Float.valueOf, and the int cast truncates toward zero, so "95.7"
                    // becomes 95. Dividing by 1 leaves the value unchanged. A non-numeric string
                    // throws NumberFormatException.
                    int time = (int) ((Float.valueOf(info.video_time)) / (float) 1);
                    // Under a minute the minutes are fixed at 00 and the seconds are zero-padded:
                    // 7 gives "00:07" and 42 gives "00:42".
                    if (time < 60) { //如果是60秒以内的话,00:02
                        if (time < 10)
                            holder.tvTime.setText("00:0" + time);
                        else
                            holder.tvTime.setText("00:" + time);
                    } else { //60秒以上的处理
                        // For example, 754 seconds splits into 12 minutes and 34 seconds.
                        int min = time / 60;
                        int sec = time % 60;
                        // Single-digit minutes get a leading zero: 94 gives "01:34" and 545 gives
                        // "09:05".
                        if (min < 10) {  //如果小于10分钟 之下的	01:34  09:59
                            if (sec < 10)
                                holder.tvTime.setText("0" + min + ":0" + sec);
                            else
                                holder.tvTime.setText("0" + min + ":" + sec);
                        } else if (min < 60) { //60分钟的以内的	55:55
                            // Minutes from 10 to 59 are shown unpadded, so 754 gives "12:34".
                            if (sec < 10)
                                holder.tvTime.setText(min + ":" + "0" + sec);
                            else
                                holder.tvTime.setText(min + ":" + sec);
                        } else { //60分钟以上
                            // The hour is left unpadded while minutes and seconds are padded. For
                            // example, 3725 gives 62 minutes, which splits into hour 1 and minute
                            // 2, with second 5, so the text is "1:02:05".
                            int hour = min / 60;
                            min = min % 60;
                            if (min < 10) {
                                if (sec < 10)
                                    holder.tvTime.setText(hour + ":0" + min + ":0" + sec);
                                else
                                    holder.tvTime.setText(hour + ":0" + min + ":" + sec);
                            } else {
                                if (sec < 10)
                                    holder.tvTime.setText(hour + ":" + min + ":0" + sec);
                                else
                                    holder.tvTime.setText(hour + ":" + min + ":" + sec);
                            }
                        }
                    }
                }
                // video_img is appended unencoded to the fixed ftp base path.
                Glide.with(context).load("http://weather-service.example:8099/ftp/" + info.video_img).into(holder.iv);

                // The position is captured at bind time and handed to the listener together with
                // the item.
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
        TextView tvTitle, tvTime;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            tvTitle = itemView.findViewById(R.id.title);
            tvTime = itemView.findViewById(R.id.time);
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns taps back into no-ops.
     */
    public void setClick(ItemClick<VideoListInfo> click) {
        this.click = click;
    }
}
