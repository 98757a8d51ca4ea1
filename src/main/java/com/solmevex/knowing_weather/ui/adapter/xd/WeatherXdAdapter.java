/*
 * Renders weather subscription rows; each row shows today's and tomorrow's percentages as text and
 * as two circular progress rings, plus a weather image. The row layout holds three pairs of rings,
 * and the position picks the visible pair: 01/02 for the first row, 03/04 for the second and 05/06
 * for every later row. Both rings of the chosen pair get width 18. Views are recycled through a
 * ViewHolder, so every bind sets the visibility of all six rings.
 */
package com.solmevex.knowing_weather.ui.adapter.xd;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.xd.XdWeatherInfo;
import com.solmevex.knowing_weather.ui.view.xd.CircularProgressView;

import java.util.ArrayList;
import java.util.List;

/**
 * <天气订阅编辑适配器>
 */

public class WeatherXdAdapter extends BaseAdapter {
    public List<XdWeatherInfo> list = new ArrayList<>();
    private Context context;

    public WeatherXdAdapter(Context context, List<XdWeatherInfo> list) {
        this.context = context;
        // The list passed in is kept, not copied; getCount and getView read it directly.
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        Context context = parent.getContext();

        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_weather_xd, parent, false);
            viewHolder.cirlul_01 = (CircularProgressView) convertView.findViewById(R.id.circul_01);
            viewHolder.cirlul_02 = (CircularProgressView) convertView.findViewById(R.id.circul_02);
            viewHolder.cirlul_03 = (CircularProgressView) convertView.findViewById(R.id.circul_03);
            viewHolder.cirlul_04 = (CircularProgressView) convertView.findViewById(R.id.circul_04);
            viewHolder.cirlul_05 = (CircularProgressView) convertView.findViewById(R.id.circul_05);
            viewHolder.cirlul_06 = (CircularProgressView) convertView.findViewById(R.id.circul_06);
            viewHolder.tv_day_percent = (TextView) convertView.findViewById(R.id.tv_day_percent);
            viewHolder.tv_tom_percent = (TextView) convertView.findViewById(R.id.tv_tom_percent);
            viewHolder.iv_weather = (ImageView) convertView.findViewById(R.id.iv_weather);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        XdWeatherInfo info = list.get(position);
        // chance is printed as today's text and chance1 as tomorrow's; with chance "40" the text
        // reads "40%".
        viewHolder.tv_day_percent.setText(info.chance + "%");

        // Positions 0 and 1 each get their own ring pair; every later position shares 05/06.
        if(position==0){
            viewHolder.cirlul_01.setVisibility(View.VISIBLE);
            viewHolder.cirlul_02.setVisibility(View.VISIBLE);
            // chance and chance1 must be integer strings to parse. An empty value skips
            // setProgress, so the ring keeps whatever progress it held from an earlier bind of
            // this recycled view.
            if(!TextUtils.isEmpty(info.chance)){
                viewHolder.cirlul_01.setProgress(Integer.valueOf(info.chance));
            }
            if(!TextUtils.isEmpty(info.chance1)){
                viewHolder.cirlul_02.setProgress(Integer.valueOf(info.chance1));
            }
            // Hiding the other four rings is needed on each bind because a recycled row may have
            // shown a different pair.
            viewHolder.cirlul_03.setVisibility(View.GONE);
            viewHolder.cirlul_04.setVisibility(View.GONE);
            viewHolder.cirlul_05.setVisibility(View.GONE);
            viewHolder.cirlul_06.setVisibility(View.GONE);
            viewHolder.cirlul_01.setBackWidth(18);
            viewHolder.cirlul_01.setProgWidth(18);
            viewHolder.cirlul_02.setBackWidth(18);
            viewHolder.cirlul_02.setProgWidth(18);
        }else if(position==1){
            viewHolder.cirlul_01.setVisibility(View.GONE);
            viewHolder.cirlul_02.setVisibility(View.GONE);
            viewHolder.cirlul_03.setVisibility(View.VISIBLE);
            viewHolder.cirlul_04.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(info.chance)){
                viewHolder.cirlul_03.setProgress(Integer.valueOf(info.chance));
            }
            if(!TextUtils.isEmpty(info.chance1)){
                viewHolder.cirlul_04.setProgress(Integer.valueOf(info.chance1));
            }

            viewHolder.cirlul_05.setVisibility(View.GONE);
            viewHolder.cirlul_06.setVisibility(View.GONE);
            viewHolder.cirlul_03.setBackWidth(18);
            viewHolder.cirlul_03.setProgWidth(18);
            viewHolder.cirlul_04.setBackWidth(18);
            viewHolder.cirlul_04.setProgWidth(18);
        }else{
            viewHolder.cirlul_01.setVisibility(View.GONE);
            viewHolder.cirlul_02.setVisibility(View.GONE);
            viewHolder.cirlul_03.setVisibility(View.GONE);
            viewHolder.cirlul_04.setVisibility(View.GONE);
            viewHolder.cirlul_05.setVisibility(View.VISIBLE);
            viewHolder.cirlul_06.setVisibility(View.VISIBLE);
            // Unlike the first two rows, an empty value resets the ring to 0, so rows from
            // position 2 on never keep progress from an earlier row.
            if(!TextUtils.isEmpty(info.chance)){
                viewHolder.cirlul_05.setProgress(Integer.valueOf(info.chance));
            }else{
                viewHolder.cirlul_05.setProgress(0);
            }
            if(!TextUtils.isEmpty(info.chance1)){
                viewHolder.cirlul_06.setProgress(Integer.valueOf(info.chance1));
            }else{
                viewHolder.cirlul_06.setProgress(0);
            }
            viewHolder.cirlul_05.setBackWidth(18);
            viewHolder.cirlul_05.setProgWidth(18);
            viewHolder.cirlul_06.setBackWidth(18);
            viewHolder.cirlul_06.setProgWidth(18);
        }
        viewHolder.tv_tom_percent.setText(info.chance1 + "%");

        // The weather image comes from info.url, with no_pic shown as the placeholder.
        Glide.with(context).load(info.url)
                .placeholder(R.drawable.no_pic)
                .into(viewHolder.iv_weather);

        return convertView;
    }

    /**
     * Holds the nine views looked up once per inflated row.
     */
    private static class ViewHolder {
        private CircularProgressView cirlul_01;
        private CircularProgressView cirlul_02;
        private CircularProgressView cirlul_03;
        private CircularProgressView cirlul_04;
        private CircularProgressView cirlul_05;
        private CircularProgressView cirlul_06;
        private TextView tv_day_percent;
        private TextView tv_tom_percent;
        private ImageView iv_weather;
    }

}
