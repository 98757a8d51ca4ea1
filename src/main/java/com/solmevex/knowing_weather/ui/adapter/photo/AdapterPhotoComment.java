/*
 * Shows the comments on a photo, one row per comment with avatar, nickname, text and time. Rows
 * reuse their views through a Holder kept as the view tag. Glide loads the avatar from head_url
 * and shows a placeholder until it arrives.
 */
package com.solmevex.knowing_weather.ui.adapter.photo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoCommentListDown;

import java.util.List;

/**
 * 实景照片的评论列表：头像、昵称、内容、时间
 */
public class AdapterPhotoComment extends BaseAdapter {

    /**
     * May be null, in which case getCount reports no rows.
     */
    private List<PackPhotoCommentListDown.Data> commentList;

    public AdapterPhotoComment(List<PackPhotoCommentListDown.Data> commentList) {
        this.commentList = commentList;
    }

    @Override
    public int getCount() {
        return commentList == null ? 0 : commentList.size();
    }

    @Override
    public Object getItem(int position) {
        return commentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_comment, parent, false);
            holder = new Holder();
            holder.head = convertView.findViewById(R.id.iv_head);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.tvContent = convertView.findViewById(R.id.tv_content);
            holder.tvTime = convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        PackPhotoCommentListDown.Data data = commentList.get(position);
        // Loading into a reused ImageView replaces any Glide request still pending for the
        // previous row, so an avatar does not land in the wrong row.
        Glide.with(parent.getContext()).load(data.head_url).placeholder(R.drawable.no_pic).into(holder.head);
        holder.tvName.setText(data.nickName);
        holder.tvContent.setText(data.desc);
        holder.tvTime.setText(data.date_time);
        return convertView;
    }

    /**
     * Holds the four views found once at inflation and reused on later binds.
     */
    class Holder {
        ImageView head;
        TextView tvName;
        TextView tvContent;
        TextView tvTime;
    }
}
