/*
 * Shows scenic-spot entries in a list or grid: each cell gets an icon that Glide loads from a
 * fixed image-server prefix plus the entry's icon path, the spot's name and its message text. Cell
 * views are recycled with a ViewHolder stored in the view tag, so lookups happen only on first
 * inflation.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.main.LandscapeInfo;

import java.util.List;

/**
 * 主页景点旅游适配器
 */
public class AdapterMainVisit extends BaseAdapter {

    /**
     * Holds LandscapeInfo items despite the name; may be null, which the count and item lookups
     * treat as empty.
     */
    private List<LandscapeInfo> lifeList;

    public AdapterMainVisit(List<LandscapeInfo> lifeList) {
        this.lifeList = lifeList;
    }

    @Override
    public int getCount() {
        // Zero for a null list, so nothing is drawn.
        return lifeList == null ? 0 : lifeList.size();
    }

    @Override
    public Object getItem(int i) {
        // getView treats the null returned for a null list as nothing to bind.
        return lifeList == null ? null : lifeList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        ViewHolder holder = null;
        // First use of a cell: inflate against the parent without attaching, find the three views,
        // and store them in the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_main_visit, viewGroup, false);
            holder.iv = view.findViewById(R.id.iv_main_visit);
            holder.tv_visit_title = view.findViewById(R.id.tv_visit_title);
            holder.tv_visit_content = view.findViewById(R.id.tv_visit_content);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        LandscapeInfo info = (LandscapeInfo) getItem(i);
        // Only non-null entries are bound; a recycled cell given a null entry keeps its old
        // contents.
        if (info != null) {
            // Appends the entry's icon path to a fixed server prefix; a null path becomes the text
            // null in the URL.
            String url = "http://www.weather-service.example:8099/ftp/" + info.ico_path;
            Glide.with(context).load(url).into(holder.iv);
            holder.tv_visit_title.setText(info.name);
            holder.tv_visit_content.setText(info.msg);
        }
        return view;
    }

    /**
     * Cached icon, title and content views for one cell.
     */
    private static class ViewHolder {
        ImageView iv;
        TextView tv_visit_title;
        TextView tv_visit_content;
    }
}
