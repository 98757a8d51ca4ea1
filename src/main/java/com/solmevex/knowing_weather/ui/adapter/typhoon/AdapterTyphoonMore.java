/*
 * Shows one text row per column entry, showing its name, for the typhoon page's extra-paths list.
 */
package com.solmevex.knowing_weather.ui.adapter.typhoon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.column.ColumnInfo;

import java.util.List;

/**
 * 台风页"更多路径"栏目列表
 */
public class AdapterTyphoonMore extends BaseAdapter {

    private Context mContext;
    private List<ColumnInfo> columnList;

    public AdapterTyphoonMore(Context context, List<ColumnInfo> columnList) {
        this.mContext = context;
        this.columnList = columnList;
    }

    @Override
    public int getCount() {
        return columnList == null ? 0 : columnList.size();
    }

    @Override
    public Object getItem(int position) {
        return columnList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The inflated layout's root is cast straight to TextView, so that layout must have a TextView
     * as its root. A recycled row only has its text replaced.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.typhoon_list_item, null);
        }
        ((TextView) convertView).setText(columnList.get(position).name);
        return convertView;
    }
}
