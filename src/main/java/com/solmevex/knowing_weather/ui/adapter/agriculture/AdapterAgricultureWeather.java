/*
 * Shows ItemExpert entries as rows of title and release time from item_agriculture_weather,
 * followed by one extra footer row that carries a loading label. The footer exists because
 * getCount adds one to the list size. getView treats the position equal to that size as the
 * footer: it hides the content and the divider and applies the visibility last passed to
 * setLoadingVisibility, which is GONE until then.
 */
package com.solmevex.knowing_weather.ui.adapter.agriculture;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.agriculture.ItemExpert;

import java.util.ArrayList;
import java.util.List;

public class AdapterAgricultureWeather extends BaseAdapter {

    /**
     * Replaced by the constructor's list, which is held by reference rather than copied, so items
     * the caller adds appear once the adapter refreshes.
     */
    private List<ItemExpert> dataList = new ArrayList<>();
    private Context context;
    private int visibility = View.GONE;

    public AdapterAgricultureWeather(Context _context, List<ItemExpert> _dataList) {
        this.context = _context;
        this.dataList = _dataList;
    }

    @Override
    public int getCount() {
        return dataList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the list size, which here means the footer, yield null.
        if (position < dataList.size()) {
            return dataList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (null == convertView) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_agriculture_weather, null);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.loading = (TextView) convertView.findViewById(R.id.loading);
            holder.content = convertView.findViewById(R.id.content);
            holder.line = convertView.findViewById(R.id.line);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        if (position < dataList.size()) {
            holder.title.setText(dataList.get(position).title);
            holder.time.setText(dataList.get(position).release_time);
            // A recycled view may have been the footer, so the content, loading label and divider
            // are all reset on each bind.
            holder.content.setVisibility(View.VISIBLE);
            holder.loading.setVisibility(View.GONE);
            holder.line.setVisibility(View.VISIBLE);
        } else if (position == dataList.size()) {
            holder.content.setVisibility(View.GONE);
            // With an empty list, position 0 is this footer and it is the only row.
            holder.loading.setVisibility(visibility);
            holder.line.setVisibility(View.GONE);
        }
        return convertView;
    }

    class Holder {
        public TextView title, time, loading;
        public View content, line;
    }

    /**
     * 加载显示
     */
    public void setLoadingVisibility(int _visibility) {
        visibility = _visibility;
    }
}
