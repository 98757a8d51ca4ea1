/*
 * Builds one list row per StationWarnInfo from item_map_warn, showing a title, a publish
 * description, the alert text and an icon. Each row caches its four views in a ViewHolder kept in
 * the row's tag, so findViewById runs only for newly inflated rows. Every field is set again on
 * each bind, which keeps recycled rows from showing stale content. The icon path is img_warn/ plus
 * the item's ico plus .png, read from the assets by CommonUtils.
 */
package com.solmevex.knowing_weather.ui.adapter.pushmap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.newmap.StationWarnInfo;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.util.List;

/**
 * 地图预警信息的list adapter
 */
public class AdapterMapWarn extends BaseAdapter {

    /**
     * 显示数据的列表
     */
    protected List<StationWarnInfo> dataList;

    /**
     * 上下文引用
     */
    protected Context context;

    /**
     * @param context  上下文引用
     * @param list 显示数据的列表
     */
    public AdapterMapWarn(Context context, List<StationWarnInfo> list) {
        this.context = context;
        this.dataList = list;
    }

    @Override
    public int getCount() {
        return this.dataList.size();
    }

    @Override
    public Object getItem(int index) {
        // Returns the index, not the StationWarnInfo; callers that need the item read dataList at
        // that index.
        return index;
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    private final int DEFAULT_TEXT_SIZE = 17;
    private int textSizeDp = DEFAULT_TEXT_SIZE;


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and view lookup happen only when no row is offered for reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_map_warn, parent, false);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_map_warn_content);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_map_warn_time);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_map_warn_title);
            holder.iv_map_warn = (ImageView) convertView.findViewById(R.id.iv_map_warn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        StationWarnInfo info = dataList.get(position);
        holder.tvTitle.setText(info.title);
        // pub_des fills the time view as given, with no formatting in this adapter.
        holder.tvTime.setText(info.pub_des);
        holder.tvContent.setText(info.alert_content);

        // Example: an ico of abc loads img_warn/abc.png from the assets.
        CommonUtils.assetsBitmapIntoImageView("img_warn/" + info.ico + ".png", holder.iv_map_warn);


        return convertView;

    }

    private static class ViewHolder {
        public TextView tvTitle;
        public TextView tvTime;
        public TextView tvContent;
        public ImageView iv_map_warn;

    }


}
