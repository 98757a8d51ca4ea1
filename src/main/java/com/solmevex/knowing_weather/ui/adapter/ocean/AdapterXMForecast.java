/*
 * Binds one forecast entry to each cell of an hourly grid: time, weather icon and wind. Each view
 * is built once and reused through a Holder kept as its tag. The icon comes from ZtqImageTool,
 * using the entry's day/night flag and its icon code.
 */
package com.solmevex.knowing_weather.ui.adapter.ocean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.traffic.PackMapForecastDown;
import com.solmevex.knowing_weather.utils.image.ZtqImageTool;

import java.io.IOException;
import java.util.List;

/**
 * 海洋站逐时预报宫格(一行)：每列时次、天气图标、风向风速，温度与降水曲线画在其上方
 */
public class AdapterXMForecast extends BaseAdapter {

    /**
     * May be null, in which case getCount reports zero cells.
     */
    private List<PackMapForecastDown.MapForecast> list;

    public AdapterXMForecast(List<PackMapForecastDown.MapForecast> list) {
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
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xm_forecast, parent, false);
            holder = new Holder();
            holder.tvTime = convertView.findViewById(R.id.tv_time);
            holder.icon = convertView.findViewById(R.id.iv_weather);
            holder.tvWind = convertView.findViewById(R.id.tv_wind);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        PackMapForecastDown.MapForecast forecast = list.get(position);
        holder.tvTime.setText(forecast.getTime());
        // Direction and speed go on two lines, so winddir "NE" and windspeed "3" show as NE above
        // 3.
        holder.tvWind.setText(forecast.winddir + "\n" + forecast.windspeed);
        // getWeatherIcon can throw IOException. The icon is then cleared so a recycled cell does
        // not keep the image of a previous entry.
        try {
            holder.icon.setImageBitmap(ZtqImageTool.getInstance().getWeatherIcon(parent.getContext(), forecast.isDayTime, forecast.ico));
        } catch (IOException e) {
            holder.icon.setImageDrawable(null);
        }
        return convertView;
    }

    /**
     * Views are looked up once at inflation and reused on later binds.
     */
    class Holder {
        TextView tvTime;
        ImageView icon;
        TextView tvWind;
    }
}
