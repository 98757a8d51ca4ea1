/*
 * Binds each VideoListInfo to a row of item_media_listview. The row shows a thumbnail that Glide
 * loads from a fixed server path with video_img appended, plus the title, time, organisation name
 * and a formatted duration. The duration is read from video_time as seconds and shown as 00:ss
 * under a minute, mm:ss under an hour, and h:mm:ss from an hour up. Rows are recycled through a
 * Holder kept in the view's tag.
 */
package com.solmevex.knowing_weather.ui.adapter.agriculture;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.agriculture.VideoListInfo;

import java.util.List;

public class AdapterMediaListView extends BaseAdapter {
    private Context mContext;

    private List<VideoListInfo> dataList;


    public AdapterMediaListView(Context mContext, List<VideoListInfo> mlists) {
        this.mContext = mContext;
        this.dataList = mlists;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the VideoListInfo at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_media_listview, null);
            holder.itemImage = (ImageView) convertView.findViewById(R.id.item_image);
            holder.itemName = (TextView) convertView.findViewById(R.id.item_text);
            holder.tv_video_time = (TextView) convertView.findViewById(R.id.tv_video_time);
            holder.tv_video_unit = (TextView) convertView.findViewById(R.id.tv_video_unit);
            holder.tv_agricul_time = (TextView) convertView.findViewById(R.id.tv_agricul_time);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        VideoListInfo mm = dataList.get(position);
        String name = mm.title;
        String base64Url = mm.video_img;
        String time = mm.time;
        String videoTime = mm.video_time;

        // Only video_img varies in the address; the server prefix and folder are fixed.
        String path = "http://www.media-host.example:8099/ftp/" + base64Url;
        // Glide replaces any earlier load into this reused ImageView, so a recycled row does not
        // keep the previous item's thumbnail.
        Glide.with(mContext).load(path).into(holder.itemImage);

        holder.itemName.setText(name);
        holder.itemName.setVisibility(View.VISIBLE);
        holder.tv_agricul_time.setText(time);

        // A null or empty video_time leaves the duration blank. Any other text must parse as a
        // number, or Float.valueOf throws NumberFormatException.
        if (!TextUtils.isEmpty(videoTime)) {
            float vTime = Float.valueOf(videoTime);
            //处理视频长度
            int se = (int) (vTime / 1.0f);
            if (se < 60) {
                if (se < 10) {
                    // For example, 7 seconds shows as "00:07".
                    String timeStr = "00:0" + se;
                    holder.tv_video_time.setText(timeStr);
                } else {
                    String timeStr = "00:" + se;
                    holder.tv_video_time.setText(timeStr);
                }

            } else {
                // 75 seconds gives 1 minute and 15 seconds, shown as "01:15" below.
                int mm1 = se / 60;
                int ss = se % 60;

                if (mm1 < 10) {
                    if (ss < 10) {
                        String timeStr = "0" + mm1 + ":0" + ss;
                        holder.tv_video_time.setText(timeStr);
                    } else {
                        String timeStr = "0" + mm1 + ":" + ss;
                        holder.tv_video_time.setText(timeStr);
                    }
                } else if (mm1 < 60) {
                    // Ten to fifty-nine minutes get no leading zero; for example, 725 seconds is
                    // 12 minutes 5 seconds, shown as "12:05".
                    if (ss < 10) {
                        String timeStr = mm1 + ":0" + ss;
                        holder.tv_video_time.setText(timeStr);
                    } else {
                        String timeStr = mm1 + ":" + ss;
                        holder.tv_video_time.setText(timeStr);
                    }
                } else {
                    // From an hour up the minutes are split again: 3725 seconds gives 62 minutes,
                    // so h is 1 and the minutes become 2, and the text is "1:02:05" with the hour
                    // unpadded.
                    int h = mm1 / 60;
                    mm1 = mm1 % 60;
                    if (mm1 < 10) {
                        if (ss < 10) {
                            String timeStr = h + ":0" + mm1 + ":0" + ss;
                            holder.tv_video_time.setText(timeStr);
                        } else {
                            String timeStr = h + ":0" + mm1 + ":" + ss;
                            holder.tv_video_time.setText(timeStr);
                        }
                    } else {
                        if (ss < 10) {
                            String timeStr = h + ":" + mm1 + ":0" + ss;
                            holder.tv_video_time.setText(timeStr);
                        } else {
                            String timeStr = h + ":" + mm1 + ":" + ss;
                            holder.tv_video_time.setText(timeStr);
                        }
                    }
                }
            }
        } else {
            holder.tv_video_time.setText("");
        }
        // Set on every bind like the other texts, so a recycled row shows only the current item's
        // organisation.
        holder.tv_video_unit.setText(mm.orgname);
        return convertView;
    }

    private class Holder {
        public ImageView itemImage;
        public TextView itemName;
        public TextView tv_video_time;
        public TextView tv_video_unit;
        public TextView tv_agricul_time;
    }
}
