/*
 * Shows a list of weather items, each row with a title and date, and a loading indicator that may
 * appear under the last row. getView reuses recycled rows through a holder kept as the view's tag.
 * setLoadingVisibility sets the flag that getView reads when it draws the last row.
 */
package com.solmevex.knowing_weather.ui.adapter.im_weather;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.imweather.PackImWeatherDown;

import java.util.ArrayList;

public class AdapterImWeather extends BaseAdapter {

    /**
     * Kept by reference, so changes the caller makes to this list appear after the next
     * notifyDataSetChanged.
     */
    private ArrayList<PackImWeatherDown.ImWeather> str_data;
    private Context mcontext;

    public AdapterImWeather(Context context, ArrayList<PackImWeatherDown.ImWeather> data) {
        this.mcontext = context;
        this.str_data = data;
    }

    @Override
    public int getCount() {
        return str_data.size();
    }

    @Override
    public Object getItem(int i) {

        return i;
    }

    @Override
    public long getItemId(int i) {

        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Handler holder = null;
        if (view == null) {
            holder = new Handler();
            view = LayoutInflater.from(mcontext).inflate(R.layout.item_imweather, null);
            holder.tv_title = (TextView) view.findViewById(R.id.tv_imweather_title);
            holder.tv_date = (TextView) view.findViewById(R.id.tv_imweather_date);
            holder.tv_imweather_loading = (TextView) view.findViewById(R.id.tv_imweather_loading);
            view.setTag(holder);
        } else {
            holder = (Handler) view.getTag();
        }

        // Only the last row checks the flag; with 5 items, only position 4 can show the indicator.
        // Every other row sets it GONE because a recycled view may still be VISIBLE from its
        // earlier position.
        if (i == str_data.size() - 1) {
            if (isVisibility) {
                holder.tv_imweather_loading.setVisibility(View.VISIBLE);
            } else {
                holder.tv_imweather_loading.setVisibility(View.GONE);
            }
        } else {
            holder.tv_imweather_loading.setVisibility(View.GONE);
        }

        holder.tv_title.setText(str_data.get(i).title);
        holder.tv_date.setText(str_data.get(i).date);
        return view;
    }

    private static class Handler {
        private TextView tv_title;
        private TextView tv_date;
        private TextView tv_imweather_loading;
    }
    /**
     * Starts true, so the indicator shows until a caller turns it off.
     */
    private boolean isVisibility = true;

    /**
     * This does not call notifyDataSetChanged, so the new value applies only when the last row is
     * next drawn.
     */
    public void setLoadingVisibility(boolean visible) {
        isVisibility = visible;
    }

}
