/*
 * Lists ObservaItem entries as rows that each show a text and a local drawable. Each recycled row
 * keeps its looked-up views in a Holder stored as its tag.
 */
package com.solmevex.knowing_weather.ui.adapter.observation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.observa.ObservaItem;

import java.util.List;

public class AdapterObservation extends BaseAdapter {

    /**
     * Must be non-null, because getCount and getItem read it with no check.
     */
    private List<ObservaItem> listData;

    public AdapterObservation(List<ObservaItem> listData) {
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
        // The id is the position, so it does not follow an item if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder = null;

        // Views are looked up only for a newly inflated row; a reused row gives back its Holder
        // through getTag.
        if (convertView == null) {

            holder = new Holder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_observation, null);
            holder.item_text = (TextView) convertView.findViewById(R.id.item_test);
            holder.item_img = (ImageView) convertView.findViewById(R.id.item_img);
            convertView.setTag(holder);

        } else {
            holder = (Holder) convertView.getTag();
        }

        // Both views are set on every call, because a recycled row still shows the values of its
        // previous item.
        ObservaItem item = listData.get(position);
        holder.item_text.setText(item.itemInfo);
        // imageResourse is used as a drawable resource id, so it must name a resource in this app.
        holder.item_img.setImageResource(item.imageResourse);

        return convertView;
    }

    private class Holder {
        public TextView item_text;
        public ImageView item_img;
    }
}
