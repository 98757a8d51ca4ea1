/*
 * Fills a grid with life-index entries, one cell per LifeNumber. Each cell shows an icon that
 * Glide loads from a fixed server path joined with realmGet$ico3_path, the index name followed by
 * the 指数 suffix, and the short description. Cells are reused through a ViewHolder stored in the
 * view tag, and a null list gives an empty grid.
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
import com.solmevex.knowing_weather.net.pack.main.LifeNumber;

import java.util.List;

/**
 * 生活指数的 GridView 适配器
 */
public class LifeNumberGridViewAdapter extends BaseAdapter {

    /**
     * Stored as given; null is treated as empty by getCount and getItem.
     */
    private List<LifeNumber> lifeList;

    public LifeNumberGridViewAdapter(List<LifeNumber> lifeList) {
        this.lifeList = lifeList;
    }

    @Override
    public int getCount() {
        if (lifeList == null) {
            return 0;
        }

        return lifeList.size();
    }

    @Override
    public Object getItem(int position) {
        if (lifeList == null) {
            return null;
        }

        return lifeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Fills one cell; the icon path, title and description are read from the LifeNumber at
     * position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v;
        ViewHolder holder;

        Context context = parent.getContext();

        // Only a new cell inflates the layout and looks up its children; a recycled cell takes its
        // cached holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            v = LayoutInflater.from(context)
                    .inflate(R.layout.item_life_number_gridview, parent, false);

            // 图标
            holder.iv = (ImageView) v.findViewById(R.id.imageView);

            // 标题
            holder.tvTitle = (TextView) v.findViewById(R.id.text_title);

            // 内容
            holder.tvContent = (TextView) v.findViewById(R.id.text_content);

            // The holder is kept in the tag so the lookups above run once per inflated cell.
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (ViewHolder) v.getTag();
        }

        // 获取项对象
        LifeNumber lifeNumber = (LifeNumber) getItem(position);
        // With no item, the cell is returned without being filled, so a reused cell keeps its
        // earlier content.
        if (lifeNumber == null) {
            return v;
        }

        // 图标的 URL
        String picUrl = "http://files.weather.example:8099/ftp/" + lifeNumber.realmGet$ico3_path();

        // 加载图标
        Glide.with(context)
                .load(picUrl)
                .into(holder.iv);

        // 标题
        holder.tvTitle.setText(lifeNumber.realmGet$index_name() + "指数");

        // 内容
        holder.tvContent.setText(lifeNumber.realmGet$simple_des());

        // Glide loads the icon after this returns, into the holder's ImageView.
        return v;
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    private static class ViewHolder {

        public ImageView iv; // 图标

        public TextView tvTitle; // 标题

        public TextView tvContent; // 内容
    }
}
