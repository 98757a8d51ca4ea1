/*
 * Feeds a ListView with rows that each show three strings from one DisasterGsspSubListInfo: its
 * date, description and per-value. getView inflates a row only when the ListView offers no
 * recycled view. It keeps that row's three TextViews in a ViewHolder stored as the view's tag, so
 * reused rows skip the findViewById lookups.
 */
package com.solmevex.knowing_weather.ui.adapter.disaster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.disaster.DisasterGsspSubListInfo;

import java.util.List;

public class DisasterPopSubListAdapter extends BaseAdapter {
    protected Context context;
    protected List<DisasterGsspSubListInfo> dataList;
    private int textSizeDp = 17;
    private final int DEFAULT_TEXT_SIZE = 17;

    public DisasterPopSubListAdapter(Context context, List<DisasterGsspSubListInfo> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // The list is kept by reference from the constructor and is not null-checked, so a null
        // list fails here.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Hands back the boxed position, not the list entry, so getItem yields an Integer.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // attachToRoot is false because the ListView adds the returned row to its parent
            // itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pop_sub_list, parent, false);
            viewHolder.text_pop_time = convertView.findViewById(R.id.text_pop_time);
            viewHolder.text_pop_count = convertView.findViewById(R.id.text_pop_count);
            viewHolder.text_pop_num = convertView.findViewById(R.id.text_pop_num);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        DisasterGsspSubListInfo info = dataList.get(position);
        viewHolder.text_pop_time.setText(info.noun_date);
        viewHolder.text_pop_count.setText(info.noun_desc);
        viewHolder.text_pop_num.setText(info.noun_per);
        return convertView;
    }

    class ViewHolder {
        TextView text_pop_time;
        TextView text_pop_count;
        TextView text_pop_num;
    }
}
