/*
 * Lists the service areas of an order, one row per ArealocalInfo, with a sequence label, the city
 * name and the area name. The labels come from a string array resource loaded once in the
 * constructor. getView picks the label by row position rather than from the data, so row 0 shows
 * the array's first entry whatever area it holds. setData replaces the list and triggers a redraw.
 */
package com.solmevex.knowing_weather.ui.adapter.location_warning;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.locationwarning.ArealocalInfo;

import java.util.List;

/**
 * 服务区域适配器
 */
public class AdapterServiceArea extends BaseAdapter {

    private Context mContext;
    private List<ArealocalInfo> mList;
    private String[] codeStrings;

    public AdapterServiceArea(Context context, List<ArealocalInfo> list) {
        super();
        this.mContext = context;
        this.mList = list;
        // Loaded here because it needs the context's resources and does not change between rows.
        codeStrings = mContext.getResources().getStringArray(R.array.CodeStringArray);
    }

    @Override
    public int getCount() {
        if(mList == null) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public Object getItem(int position) {

        if(mList != null
                && position >= 0
                && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder = null;
        // Views are inflated only when no recycled view is passed in. The three text views are
        // cached in a Holder on the tag.
        if(convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_service_area, null);
            holder = new Holder();
            holder.tvID = convertView.findViewById(R.id.tv_id);
            holder.tvCity = convertView.findViewById(R.id.tv_city);
            holder.tvArea = convertView.findViewById(R.id.tv_area);
            convertView.setTag(holder);
        }
        else {
            holder = (Holder) convertView.getTag();
        }

        ArealocalInfo info = mList.get(position);
        //服务ID显示为序列
        holder.tvID.setText(codeStrings[position]);
        holder.tvCity.setText(info.cityName);
        holder.tvArea.setText(info.areaName);
        return convertView;
    }

    public void setData(List<ArealocalInfo> list) {

        mList = list;
        notifyDataSetChanged();
    }

    class Holder{
        TextView tvID;
        TextView tvCity;
        TextView tvArea;
    }
}
