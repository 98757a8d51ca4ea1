/*
 * Supplies single-line text rows for a list or drop-down from a list of strings, one row per
 * entry. getView inflates the row layout only when no recycled view is given, keeps its TextView
 * in the view tag, and applies either a chosen dp size or the layout's own pixel size.
 * setTextViewSize stores the size and calls notifyDataSetChanged, so the visible rows are rebuilt
 * through getView with the new size.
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

import java.util.List;

/**
 * 下拉框适配器/实况查询左侧城市数据适配器
 */
public class AdapterData extends BaseAdapter {
    protected Context context;
    protected List<String> dataList;
    // 默认字号大小
    private final int DEFAULT_TEXT_SIZE = 17;
    // DP单位的字号
    private int textSizeDp = 17;
    // 布局自带的字号（像素）
    private float layoutTextSizePx = -1;

    public AdapterData(Context context, List<String> dataList) {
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
        // Returns the index itself rather than the string stored at that index.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_livequery_text, parent, false);
            tv = convertView.findViewById(R.id.text_string);
            if (layoutTextSizePx < 0) {
                // Read before any setTextSize call, so it holds the layout's own size, which the
                // branch below restores when the size is 17.
                layoutTextSizePx = tv.getTextSize();
            }
            convertView.setTag(tv);
        } else {
            tv = (TextView) convertView.getTag();
        }
        String str = dataList.get(position);
        tv.setText(str);
        // The size is applied only when it differs from 17. A size of 17 restores the layout's own
        // size.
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
