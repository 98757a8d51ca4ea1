/*
 * Renders each ItemObservationCompTable as one row of thirteen text cells. The first cell holds
 * show_time. It is followed by six pairs, each with a _tem value and then a _time value: soil,
 * cement, asphalt, brick, sandgravel, and last the plain tem and time. Recycled rows keep all
 * thirteen looked-up cells in a Holder stored as the view tag, so the lookups run once per
 * inflated row.
 */
package com.solmevex.knowing_weather.ui.adapter.observation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.observa.ItemObservationCompTable;

import java.util.List;

/**
 * 综合要素表
 */

public class AdapterObservationCompTable extends BaseAdapter {

    /**
     * Must be non-null, because size and get are called on it with no check.
     */
    private List<ItemObservationCompTable> listData;

    public AdapterObservationCompTable(List<ItemObservationCompTable> listData){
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
        // The id is the position, so ids shift when rows are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder = null;

        // Only a newly inflated row runs the thirteen findViewById calls; a recycled row reuses
        // the Holder from its tag.
        if(convertView == null){

            holder = new Holder();
            // Inflated with no parent, so the layout's root layout_* attributes are not applied
            // through a parent.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_observation_comp_table, null);
            // Ids follow the pattern cXY. X is the pair group (1 soil through 6 plain tem/time),
            // and Y is 0 for the _tem cell or 1 for the _time cell. c00 is the single leading
            // show_time cell.
            holder.item_c00  = (TextView)convertView.findViewById(R.id.item_c00);
            holder.item_c10  = (TextView)convertView.findViewById(R.id.item_c10);
            holder.item_c11  = (TextView)convertView.findViewById(R.id.item_c11);
            holder.item_c20  = (TextView)convertView.findViewById(R.id.item_c20);
            holder.item_c21  = (TextView)convertView.findViewById(R.id.item_c21);
            holder.item_c30  = (TextView)convertView.findViewById(R.id.item_c30);
            holder.item_c31  = (TextView)convertView.findViewById(R.id.item_c31);
            holder.item_c40  = (TextView)convertView.findViewById(R.id.item_c40);
            holder.item_c41  = (TextView)convertView.findViewById(R.id.item_c41);
            holder.item_c50  = (TextView)convertView.findViewById(R.id.item_c50);
            holder.item_c51  = (TextView)convertView.findViewById(R.id.item_c51);
            holder.item_c60  = (TextView)convertView.findViewById(R.id.item_c60);
            holder.item_c61  = (TextView)convertView.findViewById(R.id.item_c61);

            convertView.setTag(holder);

        }else{
            holder = (Holder) convertView.getTag();
        }

        // Every cell is set on each call, because a recycled row still shows the previous item's
        // text until it is overwritten.
        ItemObservationCompTable item = listData.get(position);

        holder.item_c00.setText(item.show_time);
        holder.item_c10.setText(item.soil_tem);
        holder.item_c11.setText(item.soil_time);
        holder.item_c20.setText(item.cement_tem);
        holder.item_c21.setText(item.cement_time);
        holder.item_c30.setText(item.asphalt_tem);
        holder.item_c31.setText(item.asphalt_time);
        holder.item_c40.setText(item.brick_tem);
        holder.item_c41.setText(item.brick_time);
        holder.item_c50.setText(item.sandgravel_tem);
        holder.item_c51.setText(item.sandgravel_time);
        // The last pair uses the item's plain tem and time fields, which carry no surface prefix.
        holder.item_c60.setText(item.tem);
        holder.item_c61.setText(item.time);

        return convertView;

    }

    /**
     * Holds one field per cell, named after the layout id it was found by, so adding a column
     * means adding a field here, a lookup above, and a setText call.
     */
    private class Holder{
        public TextView item_c00;
        public TextView item_c10;
        public TextView item_c11;
        public TextView item_c20;
        public TextView item_c21;
        public TextView item_c30;
        public TextView item_c31;
        public TextView item_c40;
        public TextView item_c41;
        public TextView item_c50;
        public TextView item_c51;
        public TextView item_c60;
        public TextView item_c61;
    }
}
