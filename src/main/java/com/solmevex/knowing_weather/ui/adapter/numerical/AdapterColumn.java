/*
 * Fills an AdapterView with InterfaceColumn items, each shown as an icon loaded with Glide and a
 * title text. The icon URL is built from a fixed server prefix and the item's icon path. Recycled
 * views keep their looked-up children in a ViewHolder stored as the view's tag.
 */
package com.solmevex.knowing_weather.ui.adapter.numerical;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.InterfaceColumn;

import java.util.List;

public class AdapterColumn extends BaseAdapter {

    private Context context;
    private List<? extends InterfaceColumn> dataList;

    public AdapterColumn(Context context, List<? extends InterfaceColumn> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // dataList must be non-null, because its size is read with no check.
        return this.dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // Inflation and findViewById run only when there is no recycled view; otherwise the cached
        // holder is taken back from the tag.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            // Inflated with no parent, so the item root's layout_* attributes are not applied
            // through a parent.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_column, null);
            viewHolder.itemImage = (ImageView) convertView.findViewById(R.id.item_image);
            viewHolder.itemText = (TextView) convertView.findViewById(R.id.item_text);
            convertView.setTag(viewHolder);

        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // getIconPath is expected to return a path relative to the fixed prefix; the two are
        // joined with no separator added.
        String iconPath = "http://weather-files.example:8099/ftp/" + dataList.get(position).getIconPath();

        Glide.with(this.context).load(iconPath).into(viewHolder.itemImage);
        viewHolder.itemText.setText(dataList.get(position).getTitle());

        return convertView;
    }

    class ViewHolder{
        public ImageView itemImage;
        public TextView itemText;
    }
}
