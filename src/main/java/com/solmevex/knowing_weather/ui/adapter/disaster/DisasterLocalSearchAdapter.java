/*
 * Shows a list of strings, one per row, in a ListView-style widget using BaseAdapter's
 * recycled-view pattern. A row is inflated only when no view is passed in, and its TextView is
 * cached in a Holder stored as the view tag. The list is held by reference, and getCount requires
 * it to be non-null.
 */
package com.solmevex.knowing_weather.ui.adapter.disaster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;

import java.util.List;

public class DisasterLocalSearchAdapter extends BaseAdapter {
    private Context context;
    private List<String> mlist;

    public DisasterLocalSearchAdapter(Context context, List<String> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        View view;
        if (convertView == null) {
            holder = new Holder();
            // Inflating with the parent and attachToRoot false applies the parent's layout params
            // without adding the row twice.
            view = LayoutInflater.from(context).inflate(R.layout.item_disaster_search_detail, parent, false);
            holder.tv_search_name = (TextView) view.findViewById(R.id.tv_search_name);
            view.setTag(holder);
        } else {
            view = convertView;
            // A reused view always carries the Holder set when this method inflated it.
            holder = (Holder) view.getTag();
        }

        holder.tv_search_name.setText(mlist.get(position));
        return view;
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply its position, so ids are not stable when the list changes.
        return position;
    }

    private class Holder {
        public TextView tv_search_name;
    }
}
