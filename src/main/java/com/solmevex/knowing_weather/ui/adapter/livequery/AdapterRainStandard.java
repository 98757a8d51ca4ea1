/*
 * Shows rain-standard entries as rows that pair each entry's level with its value text. Rows are
 * recycled through a Holder kept in the view's tag.
 */
package com.solmevex.knowing_weather.ui.adapter.livequery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackRainStandardDown;

import java.util.List;

public class AdapterRainStandard extends BaseAdapter {

    /**
     * Held by reference and read directly by getCount and getView, so it must not be null, and the
     * adapter must be notified after the caller changes it.
     */
    private List<PackRainStandardDown.ItemRainStandard> dataList;

    public AdapterRainStandard(List<PackRainStandardDown.ItemRainStandard> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the actual entry for the position, not the position number.
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            holder = new Holder();
            // No Context is stored, so the parent's context inflates the row; with a null root,
            // the layout_* attributes on the item's root element are not applied.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rain_standard, null);
            holder.item_desc = (TextView) convertView.findViewById(R.id.item_desc);
            holder.item_value = (TextView) convertView.findViewById(R.id.item_value);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        PackRainStandardDown.ItemRainStandard item = dataList.get(position);
        holder.item_desc.setText(item.level);
        holder.item_value.setText(item.val);
        return convertView;
    }

    public class Holder {
        public TextView item_desc;
        public TextView item_value;
    }

}
