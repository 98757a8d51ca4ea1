/*
 * Lists ItemExpert entries by title and release time, then adds one footer row that shows only a
 * loading label. getCount reports one more than the list size, and getView tells rows apart by
 * position, so the footer always sits at index dataList.size(). Callers set the footer label's
 * visibility with setLoadingVisibility, and the value is applied when the footer is next bound.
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

public class AdapterAgricultureWarn extends BaseAdapter {

    /**
     * This empty list is replaced by the constructor argument. That argument is kept by reference,
     * so later changes to the caller's list show here.
     */
    private List<ItemExpert> dataList = new ArrayList<>();
    private Context context;
    private int visibility = View.GONE;

    public AdapterAgricultureWarn(Context _context, List<ItemExpert> _dataList) {
        this.context = _context;
        this.dataList = _dataList;
    }

    @Override
    public int getCount() {
        // With three items this returns 4, and position 3 is the footer.
        return dataList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        if (position < dataList.size()) {
            return dataList.get(position);
        }
        // The footer position has no item behind it.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_agriculture_warn, null);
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
            // These are reset because a recycled view may last have been the footer, with its
            // content and line hidden.
            holder.content.setVisibility(View.VISIBLE);
            holder.loading.setVisibility(View.GONE);
            holder.line.setVisibility(View.VISIBLE);
        } else if (position == dataList.size()) {
            holder.content.setVisibility(View.GONE);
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
        // Only stores the value; nothing is redrawn until getView binds the footer again.
        visibility = _visibility;
    }
}
