/*
 * Binds hourly forecasts to rows of the classic_new_old layout, one row per entry in the list it
 * is given. On each getView call a row is either inflated with its children cached in a ViewHolder
 * tag, or reused from convertView. It is then refilled from the HourForecast at that position: the
 * weather icon, description, wind and gust speeds, humidity and a compass-direction icon. Which of
 * two time views shows depends on whether the time text contains "时", and the other one is set
 * GONE.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.main.PackHourForecastDown;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ImageTool;

import java.util.List;

public class MainHourForecastClassicNewAdapterOld extends BaseAdapter {

    /**
     * The caller's list is kept by reference and read on every call; null means an empty list.
     */
    private List<PackHourForecastDown.HourForecast> forecastList;

    public MainHourForecastClassicNewAdapterOld(List<PackHourForecastDown.HourForecast> forecastList) {
        this.forecastList = forecastList;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView is never asked for a row.
        return forecastList == null ? 0 : forecastList.size();
    }

    @Override
    public Object getItem(int position) {
        // With a non-null list, position must be within 0..size-1.
        return forecastList == null ? null : forecastList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id names a slot, not a forecast.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        parent.getContext();
        ViewHolder holder;
        // Only new rows are inflated. A recycled convertView brings back its ViewHolder through
        // getTag, which saves repeating the findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mainhour_forecast_content_classic_new_old, parent, false);
            holder.textTime = convertView.findViewById(R.id.text_time);
            holder.text_time_2 = convertView.findViewById(R.id.text_time_2);
            holder.iconWeather = convertView.findViewById(R.id.icon_weather);
            holder.textWeather = convertView.findViewById(R.id.text_weather);
            holder.textSw = convertView.findViewById(R.id.text_sw);
            holder.TextSpeed = convertView.findViewById(R.id.text_speed);
            // line is looked up but never set in this adapter, so it keeps whatever visibility the
            // layout gives it.
            holder.line = convertView.findViewById(R.id.line);
            holder.iv_win = convertView.findViewById(R.id.iv_win);
            holder.text_vis = convertView.findViewById(R.id.text_vis);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PackHourForecastDown.HourForecast forecast = (PackHourForecastDown.HourForecast) getItem(position);
        if (forecast != null) {

            // A null or empty icon code makes the icon INVISIBLE rather than GONE, so it keeps its
            // space in the row.
            if (!TextUtils.isEmpty(forecast.ico)) {
                holder.iconWeather.setVisibility(View.VISIBLE);
                String path = ImageTool.getWeatherIcon(forecast.isDayTime, forecast.ico);
                // If ImageTool gives no path for the code, nothing is loaded and the view stays
                // visible.
                if (!TextUtils.isEmpty(path)) {
                    CommonUtils.assetsBitmapIntoImageView(path, holder.iconWeather);
                }
            } else {
                holder.iconWeather.setVisibility(View.INVISIBLE);
            }

            holder.textWeather.setText(forecast.desc);
            holder.textSw.setText(forecast.windspeed);
            holder.TextSpeed.setText(forecast.gustspeed); //阵风风速
            // Text containing "时" goes to text_time and anything else to text_time_2. Both
            // branches set both visibilities, so a reused row never shows both. For example, a
            // time of "14时" shows in text_time.
            String time = forecast.getTime();
            if (time.contains("时")) {
                holder.textTime.setVisibility(View.VISIBLE);
                holder.text_time_2.setVisibility(View.GONE);
                holder.textTime.setText(forecast.getTime());
            } else {
                holder.textTime.setVisibility(View.GONE);
                holder.text_time_2.setVisibility(View.VISIBLE);
                holder.text_time_2.setText(forecast.getTime());
            }
            holder.text_vis.setText(forecast.rh); //湿度

            setRotation(holder.iv_win, forecast.winddir);//转到指定风向
        }
        return convertView;
    }

    private class ViewHolder {
        TextView textTime;
        TextView text_time_2;
        ImageView iconWeather;
        TextView textWeather;
        TextView textSw;
        TextView TextSpeed;
        View line;
        ImageView iv_win;
        TextView text_vis;
    }

    /**
     * Removes "风" (wind) first. For example, "东南风" becomes "东南" and matches the southeast icon.
     * Only the eight compass points are recognised. Any other value removes the view with GONE.
     * dir must not be null.
     */
    private void setRotation(View view, String dir) {
        dir = dir.replace("风", "");
        // Set before matching so that a row recycled after an unknown direction is shown again
        // when it binds a known one.
        view.setVisibility(View.VISIBLE);
        if (dir.equals("北")) {
            view.setBackgroundResource(R.drawable.icon_zs_fx_b);
        } else if (dir.equals("南")) {
            view.setBackgroundResource(R.drawable.icon_zs_fx_n);
        } else if (dir.equals("西")) {
            view.setBackgroundResource(R.drawable.icon_zs_fx_x);
        } else if (dir.equals("东")) {
            view.setBackgroundResource(R.drawable.icon_zs_fx_d);
        } else if (dir.equals("东南")) {
            view.setBackgroundResource(R.drawable.icon_zs_fx_dn);
        } else if (dir.equals("东北")) {
            view.setBackgroundResource(R.drawable.icon_zs_fx_db);
        } else if (dir.equals("西南")) {
            view.setBackgroundResource(R.drawable.icon_zs_fx_xn);
        } else if (dir.equals("西北")) {
            view.setBackgroundResource(R.drawable.icon_zs_fx_xb);
        } else {
            // Unlike INVISIBLE, GONE also frees the view's space in the layout, so the views
            // around it can shift.
            view.setVisibility(View.GONE);
        }
    }

}
