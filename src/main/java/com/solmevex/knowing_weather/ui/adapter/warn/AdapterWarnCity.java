/*
 * Shows district names for the warning-query popup. Tapping a row passes its position and district
 * to the ItemClick set through setClick. The click may be set at any time, since it is read when a
 * tap happens. A subclass reuses the same rows and click handling for the warning-map city picker.
 */
package com.solmevex.knowing_weather.ui.adapter.warn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackWarnCity;
import com.solmevex.knowing_weather.model.impl.ItemClick;

import java.util.List;

/**
 * 预警查询弹框的区县列表，点击回调所选区县
 */
public class AdapterWarnCity extends BaseAdapter {

    private Context mContext;
    private List<PackWarnCity> mList;
    private ItemClick<PackWarnCity> click;

    public AdapterWarnCity(Context context, List<PackWarnCity> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * May be null or set after binding; taps do nothing until a non-null click is set.
     */
    public void setClick(ItemClick<PackWarnCity> click) {
        this.click = click;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_warn_city, null);
            holder = new Holder();
            holder.tvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Final so the row listener below captures the district bound in this call.
        final PackWarnCity city = mList.get(position);
        holder.tvName.setText(city.realmGet$NAME());
        // Set on the whole row and replaced each bind, so a recycled row reports its current
        // position and district.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.itemClick(position, city);
                }
            }
        });
        return convertView;
    }

    class Holder {
        TextView tvName;
    }
}
