/*
 * Lists satellite cloud-image entries by their name field, one text row per SatelliteList item.
 * Rows are recycled through the view tag that holds the TextView. setTextViewSize stores a dp size
 * and calls notifyDataSetChanged, so the visible rows are redrawn. At the default of 17 a row
 * falls back to the layout's own pixel size instead of a forced dp value.
 */
package com.solmevex.knowing_weather.ui.adapter.livequery;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.sate.PackSatelliteListDown;

import java.util.List;

/**
 * 云图数据适配器
 */
public class AdapterDataCloud extends BaseAdapter {
    protected Context context;
    protected List<PackSatelliteListDown.SatelliteList> dataList;
    // 默认字号大小
    private final int DEFAULT_TEXT_SIZE = 17;
    // DP单位的字号
    private int textSizeDp = 17;
    /**
     * Pixel size read from the row layout; it is read again each time a new row is inflated, so it
     * holds the size from the most recently inflated layout.
     */
    private float layoutTextSizePx;

    public AdapterDataCloud(Context context, List<PackSatelliteListDown.SatelliteList> dataList) {
        super();
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_map_cloud, parent, false);
            tv = convertView.findViewById(R.id.text_string);
            // Read straight after inflation and before setTextSize, so it reflects the layout's
            // own size rather than a dp size applied earlier.
            layoutTextSizePx = tv.getTextSize();
            convertView.setTag(tv);
        } else {
            tv = (TextView) convertView.getTag();
        }
        PackSatelliteListDown.SatelliteList str = dataList.get(position);
        tv.setText(str.name);
        // The size is forced only when it is not 17; at 17 the row gets the layout's size back.
        if (textSizeDp != DEFAULT_TEXT_SIZE) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp);
        } else {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutTextSizePx);
        }
        return convertView;
    }

    public void setTextViewSize(int sizeUpDp) {
        this.textSizeDp = sizeUpDp;
        notifyDataSetChanged();
    }
}
