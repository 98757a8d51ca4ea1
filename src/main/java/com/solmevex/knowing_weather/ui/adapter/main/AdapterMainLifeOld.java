/*
 * Fills grid cells for life-index entries using the item_main_life_old layout, showing per entry a
 * Glide-loaded icon from a fixed image-server prefix plus its icon path, a short description, and
 * the index name with 指数 appended. Recycled cells reuse a ViewHolder kept in their tag.
 * AdapterLifeViewOldPager builds one of these for each page slice.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.main.LifeNumber;

import java.util.List;

public class AdapterMainLifeOld extends BaseAdapter {

    private List<LifeNumber> lifeList;

    public AdapterMainLifeOld(List<LifeNumber> lifeList) {
        this.lifeList = lifeList;
    }

    @Override
    public int getCount() {
        // Null list yields zero cells instead of an exception.
        return lifeList == null ? 0 : lifeList.size();
    }

    @Override
    public Object getItem(int i) {
        // Null only when the list itself is null; getView then leaves the cell unbound.
        return lifeList == null ? null : lifeList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain positions, so they are not stable across list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        ViewHolder holder = null;
        // New cells inflate with the parent for layout params but without attaching, and cache
        // their children in a holder.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_main_life_old, viewGroup, false);
            holder.iv = view.findViewById(R.id.iv_main_life);
            holder.tv_lift_title = view.findViewById(R.id.tv_life_title);
            holder.cons_lisf = view.findViewById(R.id.cons_lisf);
            holder.tv_life_content = view.findViewById(R.id.tv_life_content);
            view.setTag(holder);
        } else {
            // Recycled cells hand back the holder set when they were first inflated.
            holder = (ViewHolder) view.getTag();
        }
        LifeNumber lifeNumber = (LifeNumber) getItem(i);
        if (lifeNumber != null ) {
            // An id of "111" hides the content with INVISIBLE, so the cell still takes up its
            // slot; the id must not be null.
            if (lifeNumber.realmGet$id().equals("111")){
                holder.cons_lisf.setVisibility(View.INVISIBLE);
            }else {
                // Restores visibility for a recycled cell that an earlier "111" entry hid.
                holder.cons_lisf.setVisibility(View.VISIBLE);
                String url = "http://www.weather-service.example:8099/ftp/" + lifeNumber.realmGet$ico3_path();
                Glide.with(context).load(url).into(holder.iv);
                holder.tv_lift_title.setText(lifeNumber.realmGet$simple_des());
                holder.tv_life_content.setText(lifeNumber.realmGet$index_name() + "指数");
            }
        }
        return view;
    }

    /**
     * Holds the icon, description, index-name views and the container toggled for "111" entries.
     */
    private static class ViewHolder {
        ImageView iv;
        TextView tv_lift_title;
        ConstraintLayout cons_lisf;
        TextView tv_life_content;
    }
}
