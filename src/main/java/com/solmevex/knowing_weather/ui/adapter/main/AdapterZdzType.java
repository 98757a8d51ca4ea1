/*
 * Turns a list of station-type entries into single-text rows, one per entry, showing each entry's
 * name. Each row's TextView is stored directly as its tag, so recycled rows skip findViewById.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.newmap.StationTypeInfo;

import java.util.List;

/**
 * @Description:  站点种类名称的适配器
 */
public class AdapterZdzType extends BaseAdapter {

    /**
     * Protected so subclasses can read the list and context; the list must not be null, as
     * getCount calls size() on it.
     */
    protected List<StationTypeInfo> dataList;
    protected Context context;

    public AdapterZdzType(Context context, List<StationTypeInfo> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the StationTypeInfo; callers needing the entry must index
        // dataList.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = null;
        // The TextView is the whole holder here, so it is stored as the tag itself.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.item_zdz_text, parent, false);
            textView = convertView.findViewById(R.id.text_string);
            convertView.setTag(textView);
        } else {
            textView = (TextView) convertView.getTag();
        }
        // A null entry would throw when its name is read.
        StationTypeInfo recruitEntity = dataList.get(position);
        textView.setText(recruitEntity.name);

        return convertView;
    }

}
