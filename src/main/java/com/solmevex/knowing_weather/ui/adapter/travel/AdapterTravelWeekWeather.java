/*
 * Lists the coming days of weather for a spot, one row per WeekWeatherInfo. Each row shows the
 * date and weekday, a weather icon read from app assets, the weather text and the low-to-high
 * temperature. Rows keep their child views in a Holder tag so recycling skips the lookups. Each
 * bind overwrites every field, including the icon, so no recycled row shows stale data.
 */
package com.solmevex.knowing_weather.ui.adapter.travel;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.week.WeekWeatherInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * 景点未来几天天气：日期星期、天气图标、天气、温度
 */
public class AdapterTravelWeekWeather extends BaseAdapter {

    private Context context;
    private List<WeekWeatherInfo> list;

    public AdapterTravelWeekWeather(Context context, List<WeekWeatherInfo> list) {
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
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_travel_week, parent, false);
            holder = new Holder();
            holder.tvDate = convertView.findViewById(R.id.tv_date);
            holder.icon = convertView.findViewById(R.id.iv_weather);
            holder.tvWeather = convertView.findViewById(R.id.tv_weather);
            holder.tvTemp = convertView.findViewById(R.id.tv_temp);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        WeekWeatherInfo info = list.get(position);
        // The date and the weekday are joined with a single space.
        holder.tvDate.setText(info.gdt + " " + info.week);
        holder.tvWeather.setText(info.weather);
        // Example: lowt 15 with higt 23 gives "15~23℃". The unit is written only once, after the
        // high value.
        holder.tvTemp.setText(info.lowt + "~" + info.higt + "℃");
        // The asset path comes from getWeatherIconPath with the flag set to true, and
        // try-with-resources closes the stream after decoding. A missing file throws IOException,
        // and the catch clears the icon so a recycled row does not keep an old image.
        try (InputStream is = context.getAssets().open(info.getWeatherIconPath(true))) {
            holder.icon.setImageBitmap(BitmapFactory.decodeStream(is));
        } catch (IOException e) {
            holder.icon.setImageDrawable(null);
        }
        return convertView;
    }

    class Holder {
        TextView tvDate;
        ImageView icon;
        TextView tvWeather;
        TextView tvTemp;
    }
}
