/*
 * Drives a RecyclerView of warning icons for the map screen, one per StationWarnInfo, and marks
 * the selected one with a bottom bar. Selection starts at index 0. Tapping an icon passes that
 * item to the HomeWeatherMapFirstView, records the position and rebinds all items, so only the
 * tapped item shows the bar. Icons are read from the app's assets under img_warn by each item's
 * ico.
 */
package com.solmevex.knowing_weather.ui.adapter.pushmap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.mvp.homeweather.left.HomeWeatherMapFirstView;
import com.solmevex.knowing_weather.net.pack.newmap.StationWarnInfo;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.util.List;

/**
 * 地图预警信息的recycle adapter
 */
public class AdapterMapRecycle extends RecyclerView.Adapter<AdapterMapRecycle.ViewHolder> {

    /**
     * 显示数据的列表
     */
    protected List<StationWarnInfo> dataList;

    private HomeWeatherMapFirstView homeWeatherMapFirstViews;

    private Context mcontext;

    /**
     * Index of the item whose bottom bar is visible; only the click listener changes it.
     */
    private int numPosition = 0;

    public AdapterMapRecycle(Context context, HomeWeatherMapFirstView homeWeatherMapFirstView, List<StationWarnInfo> list) {
        mcontext = context;
        homeWeatherMapFirstViews = homeWeatherMapFirstView;
        dataList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mcontext).inflate(R.layout.item_map_warn_grid, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StationWarnInfo info = dataList.get(position);
        // Example: an ico of abc becomes the asset path img_warn/abc.png.
        CommonUtils.assetsBitmapIntoImageView("img_warn/" + info.ico + ".png", holder.iv_map_warn);


        // Every bind sets the bar state explicitly, because a recycled holder may carry the
        // previous item's visibility.
        if (numPosition == position) {
            holder.view_map_bottom.setVisibility(View.VISIBLE);
        } else {
            holder.view_map_bottom.setVisibility(View.INVISIBLE);
        }

        // A new listener replaces the old one on each bind, so it holds this bind's info and
        // position.
        holder.iv_map_warn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The map view receives the item before the redraw, then the full rebind hides the
                // old bar and shows the new one.
                homeWeatherMapFirstViews.setData(info);
                numPosition = position;
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the icon and bar once when the holder is created, so binding only sets their
     * content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_map_warn;
        private View view_map_bottom;
        public View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            iv_map_warn = (ImageView) itemView.findViewById(R.id.iv_map_warn);
            view_map_bottom = itemView.findViewById(R.id.view_map_bottom);
        }

    }
}
