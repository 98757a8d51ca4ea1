/*
 * Shows a list of strings as rows in which at most one row, the one given to setCheckItem, gets
 * the selected background colour and all others the normal one. A Holder kept in each row's tag
 * caches the text and check-image views, so recycled rows skip findViewById. setCheckItem only
 * stores the index and does not call notifyDataSetChanged, so the highlight changes on screen only
 * when rows are next bound.
 */
package com.solmevex.knowing_weather.ui.adapter.livequery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;

import java.util.List;

public class AdapterDataButton extends BaseAdapter {
    protected List<String> dataList;
    /**
     * -1 means that no row is highlighted.
     */
    private int itemCheck = -1;

    public AdapterDataButton(List<String> dataList) {
        super();
        this.dataList = dataList;
    }

    public void setCheckItem(int position) {
        itemCheck = position;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder handler;
        if (convertView == null) {
            handler = new Holder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_livequery_pop_buttom, null);
            handler.tv = convertView.findViewById(R.id.text_string);
            handler.img = convertView.findViewById(R.id.img_check);
            convertView.setTag(handler);
        } else {
            handler = (Holder) convertView.getTag();
        }
        // The check image is hidden on every bind, so the selected row is shown by its background
        // colour only.
        handler.img.setVisibility(View.GONE);
        if (position == itemCheck && itemCheck != -1) {
            handler.tv.setBackgroundColor(parent.getContext().getResources()
                    .getColor(R.color.live_query_sel));
        } else {
            handler.tv.setBackgroundColor(parent.getContext().getResources()
                    .getColor(R.color.live_query_nor));
        }
        String str = dataList.get(position);
        handler.tv.setText(str);
        return convertView;
    }

    private class Holder {
        public TextView tv;
        public ImageView img;
    }
}
