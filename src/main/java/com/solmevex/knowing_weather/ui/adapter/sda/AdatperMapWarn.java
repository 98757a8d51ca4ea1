/*
 * Shows warnings next to a map as rows of icon and title taken from SdaWarnInfo. Row views are
 * reused through a Holder kept in the view tag. Glide loads the icon from info.ico and shows a
 * placeholder until it arrives.
 */
package com.solmevex.knowing_weather.ui.adapter.sda;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.sda.SdaWarnInfo;

import java.util.List;

/**
 * 三都澳地图旁的预警列表：图标与标题
 */
public class AdatperMapWarn extends BaseAdapter {

    private Context context;
    /**
     * May be null, which getCount reports as zero rows.
     */
    private List<SdaWarnInfo> warnList;

    public AdatperMapWarn(Context context, List<SdaWarnInfo> warnList) {
        this.context = context;
        this.warnList = warnList;
    }

    @Override
    public int getCount() {
        return warnList == null ? 0 : warnList.size();
    }

    @Override
    public Object getItem(int position) {
        return warnList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            // Inflated without a parent, so the layout_* attributes on the XML root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sda_map_warn, null);
            holder = new Holder();
            holder.iv = convertView.findViewById(R.id.iv_warn);
            holder.tvTitle = convertView.findViewById(R.id.tv_warn_title);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        SdaWarnInfo info = warnList.get(position);
        holder.tvTitle.setText(info.title);
        // Loads are tied to the context given to the constructor, not to the parent view's
        // context.
        Glide.with(context).load(info.ico).placeholder(R.drawable.no_pic).into(holder.iv);
        return convertView;
    }

    class Holder {
        ImageView iv;
        TextView tvTitle;
    }
}
