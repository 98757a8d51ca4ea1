/*
 * Lists the user's custom push cities, each with a name and a delete button. A delete tap passes
 * the row position and city to the ItemClick callback. The adapter never removes anything itself.
 * It holds the list by reference and has no setter, so whoever handles the delete has to change
 * that list and call notifyDataSetChanged to refresh the rows and their positions.
 */
package com.solmevex.knowing_weather.ui.adapter.user.push;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.impl.ItemClick;

import java.util.List;

/**
 * 用户定制推送城市列表：城市名与删除按钮，删除回调给页面
 */
public class AdapterCustomPushCity extends BaseAdapter {

    private List<PackLocalCity> mList;
    private ItemClick<PackLocalCity> deleteClick;

    public AdapterCustomPushCity(List<PackLocalCity> list, ItemClick<PackLocalCity> deleteClick) {
        this.mList = list;
        this.deleteClick = deleteClick;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            // The inflater comes from the parent's context, so the adapter needs no Context of its
            // own.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_push_city, parent, false);
            holder = new Holder();
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.btnDelete = convertView.findViewById(R.id.btn_delete);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final PackLocalCity city = mList.get(position);
        holder.tvName.setText(city.realmGet$NAME());
        // Rebuilt on each bind so the captured position and city always belong to the row now
        // shown; a null callback makes the tap do nothing.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteClick != null) {
                    deleteClick.itemClick(position, city);
                }
            }
        });
        return convertView;
    }

    class Holder {
        TextView tvName;
        View btnDelete;
    }
}
