/*
 * Shows one icon cell per StationWarnInfo in a grid and underlines exactly one selected cell. The
 * selection is the numPosition index, which starts at 0, so the first cell is marked before any
 * click. setClickNum moves it and redraws every cell, and getView shows the bottom bar only where
 * the position matches. Icons come from the app's assets under img_warn, named by each item's ico.
 */
package com.solmevex.knowing_weather.ui.adapter.pushmap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.newmap.StationWarnInfo;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.util.List;

/**
 * 地图预警信息的gridview adapter
 */
public class AdapterMapGridWarn extends BaseAdapter {

    /**
     * 显示数据的列表
     */
    protected List<StationWarnInfo> dataList;

    /**
     * Index of the highlighted cell; a value outside 0 to getCount()-1 leaves no cell marked.
     */
    private int numPosition = 0;

    /**
     * 上下文引用
     */
    protected Context context;

    /**
     * @param context  上下文引用
     * @param list 显示数据的列表
     */
    public AdapterMapGridWarn(Context context, List<StationWarnInfo> list) {
        this.context = context;
        this.dataList = list;
    }

    @Override
    public int getCount() {
        return this.dataList.size();
    }

    @Override
    public Object getItem(int index) {
        return index;
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    /**
     * Calls notifyDataSetChanged so both the old and the new selected cell are rebound and their
     * bars swap.
     */
    public void setClickNum(int position) {
        numPosition = position;
        notifyDataSetChanged();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_map_warn_grid, parent, false);
            holder.iv_map_warn = (ImageView) convertView.findViewById(R.id.iv_map_warn);
            holder.view_map_bottom = convertView.findViewById(R.id.view_map_bottom);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Example: an ico of abc loads the asset img_warn/abc.png.
        String path = "img_warn/" + dataList.get(position).ico + ".png";
        CommonUtils.assetsBitmapIntoImageView(path, holder.iv_map_warn);
        // INVISIBLE rather than GONE keeps the bar's layout space, so selected and unselected
        // cells stay the same size.
        if (numPosition == position) {
            holder.view_map_bottom.setVisibility(View.VISIBLE);
        } else {
            holder.view_map_bottom.setVisibility(View.INVISIBLE);
        }

        return convertView;

    }

    private static class ViewHolder {
        public ImageView iv_map_warn;
        public View view_map_bottom;
    }

}
