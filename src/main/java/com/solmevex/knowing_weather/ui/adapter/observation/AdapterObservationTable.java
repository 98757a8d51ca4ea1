/*
 * Renders each ItemObservationTable as a six-cell row, in columns item_c1 to item_c6: time and tem
 * first, then h_time and h_tem, then l_time and l_tem. Recycled rows keep their six looked-up
 * cells in a Holder stored as the view tag, so findViewById runs only when a row is first
 * inflated.
 */
package com.solmevex.knowing_weather.ui.adapter.observation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.observa.ItemObservationTable;

import java.util.List;

/**
 * 气温观测表
 */

public class AdapterObservationTable extends BaseAdapter {

    /**
     * Must be non-null, because getCount and getItem use it directly.
     */
    private List<ItemObservationTable> listData;

    public AdapterObservationTable(List<ItemObservationTable> listData){
        this.listData = listData;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it is not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder = null;

        if(convertView == null){

            holder = new Holder();
            // Inflated with no parent, so the item root's layout_* attributes are not applied
            // through a parent.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_observation_table, null);
            holder.item_c1 = (TextView)convertView.findViewById(R.id.item_c1);
            holder.item_c2 = (TextView)convertView.findViewById(R.id.item_c2);
            holder.item_c3 = (TextView)convertView.findViewById(R.id.item_c3);
            holder.item_c4 = (TextView)convertView.findViewById(R.id.item_c4);
            holder.item_c5 = (TextView)convertView.findViewById(R.id.item_c5);
            holder.item_c6 = (TextView)convertView.findViewById(R.id.item_c6);
            convertView.setTag(holder);

        }else{
            holder = (Holder) convertView.getTag();
        }

        // All six cells are set on every call, because a recycled row still holds the previous
        // item's text.
        ItemObservationTable item = listData.get(position);

        // Odd columns get the time fields and even columns the matching values, so reordering the
        // layout columns means changing these assignments to match.
        holder.item_c1.setText(item.time);
        holder.item_c2.setText(item.tem);
        holder.item_c3.setText(item.h_time);
        holder.item_c4.setText(item.h_tem);
        holder.item_c5.setText(item.l_time);
        holder.item_c6.setText(item.l_tem);

        return convertView;
    }

    private class Holder{
        public TextView item_c1;
        public TextView item_c2;
        public TextView item_c3;
        public TextView item_c4;
        public TextView item_c5;
        public TextView item_c6;
    }
}
