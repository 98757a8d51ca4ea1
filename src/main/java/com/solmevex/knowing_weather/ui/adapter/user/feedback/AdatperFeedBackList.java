/*
 * Shows feedback entries, one per row, filling the name, time and message text views from each
 * entry. Rows are recycled, and their three text views are cached in a tag holder on first
 * inflation. getCount treats a null list as empty.
 */
package com.solmevex.knowing_weather.ui.adapter.user.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.feedback.SuggestListInfo;

import java.util.List;

/**
 * 意见反馈列表：昵称、时间、内容
 */
public class AdatperFeedBackList extends BaseAdapter {

    private Context context;
    private List<SuggestListInfo> list;

    public AdatperFeedBackList(Context context, List<SuggestListInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            // Inflating against the parent without attaching lets the row root use layout params
            // sized for this list, while the ListView itself attaches the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_feedback_list, parent, false);
            holder = new Holder();
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.tvTime = convertView.findViewById(R.id.tv_time);
            holder.tvMsg = convertView.findViewById(R.id.tv_msg);
            // The holder stored as the tag lets a recycled row skip the three view lookups on
            // later binds.
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        SuggestListInfo info = list.get(position);
        holder.tvName.setText(info.nick_name);
        holder.tvTime.setText(info.create_time);
        holder.tvMsg.setText(info.msg);
        return convertView;
    }

    class Holder {
        TextView tvName;
        TextView tvTime;
        TextView tvMsg;
    }
}
