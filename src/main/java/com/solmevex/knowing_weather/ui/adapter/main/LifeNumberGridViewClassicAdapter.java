/*
 * Fills the classic two-column life-index grid, one cell per LifeNumber. Each cell shows an icon
 * that Glide loads from a server path joined with realmGet$ico3_path, the index name with the 指数
 * suffix, and the short description. Cells are reused through a ViewHolder in the view tag. Each
 * cell's column divider is set from whether its position is even or odd.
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
public class LifeNumberGridViewClassicAdapter extends BaseAdapter {

    /**
     * Stored as given; null is treated as empty by getCount and getItem.
     */
    private List<LifeNumber> lifeList;

    public LifeNumberGridViewClassicAdapter(List<LifeNumber> lifeList) {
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
     * Fills a cell's content when an item exists, then sets the column divider whether or not it
     * does.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v;
        ViewHolder holder;

        Context context = parent.getContext();

        // Only a new cell inflates the layout and looks up its views; a recycled cell takes its
        // cached holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            v = LayoutInflater.from(context)
                    .inflate(R.layout.item_life_number_gridview_classic, parent, false);

            // 图标
            holder.iv = (ImageView) v.findViewById(R.id.imageView);

            // 标题
            holder.tvTitle = (TextView) v.findViewById(R.id.text_title);

            // 内容
            holder.tvContent = (TextView) v.findViewById(R.id.text_content);

            // 分界线
            holder.lineColumn = v.findViewById(R.id.line_column);
            // The row divider is looked up, but its visibility is never set here, so it stays as
            // the layout defines it.
            holder.lineRow = v.findViewById(R.id.line_row);

            v.setTag(holder);
        } else {
            v = convertView;
            holder = (ViewHolder) v.getTag();
        }

        // 获取项对象
        LifeNumber lifeNumber = (LifeNumber) getItem(position);
        // A null item leaves a reused cell's earlier content in place, but the divider step after
        // this block still runs. The position decides the divider: position 4 is even, a left
        // cell, and shows lineColumn; position 5 is odd, a right cell, and hides it.
        if (lifeNumber != null) {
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
        }

        // 分界线
        if (position % 2 == 0) {
            // 左边
            holder.lineColumn.setVisibility(View.VISIBLE);
        } else {
            // 右边
            holder.lineColumn.setVisibility(View.GONE);
        }

        // The icon image arrives later, since Glide loads it after this returns.
        return v;
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    private static class ViewHolder {

        // 图标
        public ImageView iv;

        // 标题
        public TextView tvTitle;

        // 内容
        public TextView tvContent;

        // 分界线
        public View lineColumn;
        public View lineRow;
    }
}
