/*
 * Shows agricultural weather groups as rows, each with a title and a grid of columns backed by a
 * per-row ColumnAdapter over that group's list_sub. Tapping a grid cell passes the matching sub
 * item to gotoColumn, which picks where to go. It opens a web page when lm_url is set. Otherwise
 * it picks a screen by keywords in lm_name, and falls back to a column list screen given the
 * column id. Every launch carries the column name as the title extra.
 */
package com.solmevex.knowing_weather.ui.adapter.agriculture;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.pack.agriculture.AgricultureNewInfo;
import com.solmevex.knowing_weather.net.pack.agriculture.AgricultureNewSubInfo;
import com.solmevex.knowing_weather.ui.activity.indstury.agriculture.ActivityAgriculteRisk;
import com.solmevex.knowing_weather.ui.activity.indstury.agriculture.ActivityAgriculteZoning;
import com.solmevex.knowing_weather.ui.activity.indstury.agriculture.ActivityAgricultureForum;
import com.solmevex.knowing_weather.ui.activity.indstury.agriculture.ActivityAgriculturePropaganda;
import com.solmevex.knowing_weather.ui.activity.indstury.agriculture.ActivityAgricultureScience;
import com.solmevex.knowing_weather.ui.activity.indstury.agriculture.ActivityAgricultureWarn;
import com.solmevex.knowing_weather.ui.view.MyGridView;

import java.util.List;

/**
 * 农业气象首页：每组一个标题和其栏目宫格。
 * 点击栏目：有 lm_url 的打开网页；名称含 区划/风险/讲堂/科普/宣传 的进对应页面；
 * 其余栏目进栏目列表页(channel_id 为栏目id)
 */
public class AdapterNyDown extends BaseAdapter {

    private Context context;
    private List<AgricultureNewInfo> list;

    public AdapterNyDown(Context context, List<AgricultureNewInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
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
        // Inflates the row and caches its view references once; a recycled row reuses the Holder
        // from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ny_down, parent, false);
            holder = new Holder();
            holder.tvParent = convertView.findViewById(R.id.tv_ny_parent);
            holder.grid = convertView.findViewById(R.id.grid_ny_column);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final AgricultureNewInfo info = list.get(position);
        holder.tvParent.setText(info.parentname);
        // A fresh ColumnAdapter and click listener are set on every bind. A recycled row therefore
        // shows and routes the current group's columns, not those of the row it showed before.
        holder.grid.setAdapter(new ColumnAdapter(info.list_sub));
        holder.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // i indexes list_sub in the same order ColumnAdapter draws it, so the tapped cell
                // maps to its sub item.
                gotoColumn(info.list_sub.get(i));
            }
        });
        return convertView;
    }

    /**
     * The checks run in order, so lm_url wins over any name and earlier keywords win over later
     * ones. A column whose name has both 区划 and 风险 and no url opens the zoning screen. One named
     * 农业气象风险 with an empty lm_url opens the risk screen.
     */
    private void gotoColumn(AgricultureNewSubInfo sub) {
        Intent intent;
        // A null name becomes empty, so no keyword matches. Without a url it falls through to the
        // column list screen with an empty title.
        String name = sub.lm_name == null ? "" : sub.lm_name;
        if (!TextUtils.isEmpty(sub.lm_url)) {
            intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", sub.lm_url);
        } else if (name.contains("区划")) {
            intent = new Intent(context, ActivityAgriculteZoning.class);
        } else if (name.contains("风险")) {
            intent = new Intent(context, ActivityAgriculteRisk.class);
        } else if (name.contains("讲堂")) {
            intent = new Intent(context, ActivityAgricultureForum.class);
        } else if (name.contains("科普")) {
            intent = new Intent(context, ActivityAgricultureScience.class);
        } else if (name.contains("宣传")) {
            intent = new Intent(context, ActivityAgriculturePropaganda.class);
        } else {
            // Only this fallback passes channel_id, taken from lm_id.
            intent = new Intent(context, ActivityAgricultureWarn.class);
            intent.putExtra("channel_id", sub.lm_id);
        }
        intent.putExtra("title", name);
        context.startActivity(intent);
    }

    class Holder {
        TextView tvParent;
        MyGridView grid;
    }

    /**
     * 一组的栏目宫格：图标与名称
     */
    private class ColumnAdapter extends BaseAdapter {

        private List<AgricultureNewSubInfo> subList;

        ColumnAdapter(List<AgricultureNewSubInfo> subList) {
            this.subList = subList;
        }

        @Override
        public int getCount() {
            return subList == null ? 0 : subList.size();
        }

        @Override
        public Object getItem(int position) {
            return subList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only the cell view is reused; the image and name views are looked up again on each
            // bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.industrygridview_content, parent, false);
            }
            AgricultureNewSubInfo sub = subList.get(position);
            ImageView image = convertView.findViewById(R.id.item_image);
            TextView name = convertView.findViewById(R.id.item_name);
            name.setText(sub.lm_name);
            // Shows no_pic in the reused image view until Glide loads lm_img.
            Glide.with(context).load(sub.lm_img).placeholder(R.drawable.no_pic).into(image);
            return convertView;
        }
    }
}
