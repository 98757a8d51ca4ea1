/*
 * Lists the spots of a travel theme map, each row showing a picture and the spot's tour_name. The
 * picture is the Bitmap already held in TravelSubjectInfo.bm, so loading it is up to the caller.
 * Until bm is set the row shows the no_pic placeholder, and the caller must call
 * notifyDataSetChanged to show the real image.
 */
package com.solmevex.knowing_weather.ui.adapter.travel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.travel.TravelSubjectInfo;

import java.util.List;

/**
 * 旅游专题地图的景点列表：景点图片与名称
 */
public class AdapterTravelTourSpots extends BaseAdapter {

    private Context context;
    private List<TravelSubjectInfo> list;

    public AdapterTravelTourSpots(Context context, List<TravelSubjectInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_travel_tour_spot, parent, false);
        }
        TravelSubjectInfo info = list.get(position);
        ImageView image = convertView.findViewById(R.id.iv_spot);
        TextView tvName = convertView.findViewById(R.id.tv_name);
        tvName.setText(info.tour_name);
        // Both branches set the image, so a recycled row never keeps another spot's bitmap.
        if (info.bm != null) {
            image.setImageBitmap(info.bm);
        } else {
            image.setImageResource(R.drawable.no_pic);
        }
        return convertView;
    }
}
