/*
 * Lists life-index entries for picking, one row per LifeNumber. Each row shows an icon that Glide
 * loads from a server path joined with realmGet$ico3_path, the index name with the 指数 suffix, and
 * a CheckBox whose state comes from realmGet$checked. Rows are reused through a ViewHolder stored
 * in the view tag. The adapter only shows the checked state and does not write it back.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.main.LifeNumber;

import java.util.List;

/**
 * 生活指数的 ListView 适配器
 */
public class LifeNumberListViewAdapter extends BaseAdapter {

    /**
     * Stored as given; null is treated as empty by getCount and getItem.
     */
    private List<LifeNumber> lifeList;

    public LifeNumberListViewAdapter(List<LifeNumber> lifeList) {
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
     * Fills one row from the LifeNumber at position; the checked state is read from the data each
     * time and never from the view.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v;
        ViewHolder holder;

        Context context = parent.getContext();

        // Only a new row inflates the layout and looks up its views; a recycled row takes its
        // cached holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            v = LayoutInflater.from(context)
                    .inflate(R.layout.item_life_number_listview, parent, false);

            // 图标
            holder.iv = (ImageView) v.findViewById(R.id.imageView);

            // 标题
            holder.tvTitle = (TextView) v.findViewById(R.id.text_title);

            // 选择图标
            holder.cb = (CheckBox) v.findViewById(R.id.check_box);

            // The holder is kept in the tag so later binds skip the lookups.
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (ViewHolder) v.getTag();
        }

        // 获取项对象
        LifeNumber lifeNumber = (LifeNumber) getItem(position);
        // With no item, the row is returned unfilled and keeps whatever a reused view last showed.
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

        // 选择
        holder.cb.setChecked(lifeNumber.realmGet$checked());

        // Setting the check on every bind keeps a reused row from carrying another entry's check
        // mark.
        return v;
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    private static class ViewHolder {

        public ImageView iv; // 图标

        public TextView tvTitle; // 标题

        public CheckBox cb; // 选择
    }
}
