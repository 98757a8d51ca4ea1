/*
 * Lists schedule strings, each row showing the text and a delete icon. Deletion is not done here:
 * a tap on the icon passes the row position to the DelBtnOnClick given at construction, and the
 * owner changes the list. setData only swaps the list reference, so the owner must also call
 * notifyDataSetChanged to refresh the rows.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;

import java.util.List;

/**
 * 日程适配器
 */
public class AdapterSchedule extends BaseAdapter {

    /**
     * Must be non-null before the list is drawn, because getCount calls size() on it directly.
     */
    private List<String> dataList;
    private Context context;
    private DelBtnOnClick listener;

    /**
     * Does not notify the view; the caller must call notifyDataSetChanged afterwards.
     */
    public void setData(List<String> list) {
        this.dataList = list;
    }

    public AdapterSchedule(Context context, List<String> list, DelBtnOnClick listener) {
        this.context = context;
        this.dataList = list;
        this.listener = listener;

    }

    /**
     * Receives the position of the row whose delete icon was tapped.
     */
    public interface DelBtnOnClick {
        void delOnclick(int position);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are read straight from dataList, so no item object or stable id is exposed.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {

            // Inflated without a parent, so the root's own layout params are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.schedule_item, null);
            holder = new Holder();
            holder.itemName = convertView.findViewById(R.id.item_name);
            holder.delBtn = convertView.findViewById(R.id.del_iv);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        String data = dataList.get(position);
        holder.itemName.setText(data);
        // The listener is replaced on every bind so a recycled row reports its current position
        // rather than the one it first showed.
        holder.delBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.delOnclick(position);
            }
        });
        return convertView;
    }


    /**
     * Caches the row's text and delete icon views in the tag.
     */
    class Holder {
        TextView itemName;
        ImageView delBtn;
    }


}
