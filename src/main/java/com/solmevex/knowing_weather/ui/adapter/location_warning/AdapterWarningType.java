/*
 * Lists warning types by name in single-text rows, keeping each row's type id in its Holder. A
 * null list counts as empty, and getItem returns null outside the list's range. setData swaps the
 * list and notifies the view to rebuild.
 */
package com.solmevex.knowing_weather.ui.adapter.location_warning;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.locationwarning.WarningTypeInfo;

import java.util.List;

/**
 * 预警类型列表适配器
 */
public class AdapterWarningType extends BaseAdapter {

    private Context mContext;
    private List<WarningTypeInfo> typeInfoList;

    public AdapterWarningType(Context context, List<WarningTypeInfo> list) {
        super();
        mContext = context;
        typeInfoList = list;
    }

    @Override
    public int getCount() {
        return typeInfoList != null ? typeInfoList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        if(typeInfoList != null
                && position >= 0 && position < typeInfoList.size()) {
            return typeInfoList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder;
        // Only a missing convertView causes inflation; reused rows take their Holder from the tag.
        if (convertView == null) {

            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_livequery_text, null);
            holder = new Holder();
            holder.tv = convertView.findViewById(R.id.text_string);
            convertView.setTag(holder);

        } else {

            holder = (Holder)convertView.getTag();
        }
        WarningTypeInfo info = typeInfoList.get(position);
        // The id is written into the tag's Holder on every bind. Reading the tag of a row view
        // therefore gives the id of the type it currently shows.
        holder.code = info.id;
        holder.tv.setText(info.name);

        return convertView;
    }

    public void setData(List<WarningTypeInfo> list) {

        typeInfoList = list;
        notifyDataSetChanged();
    }

    public class Holder {
        public TextView tv;
        public String code;

    }
}
