/*
 * Shows forecast values as RecyclerView rows, each with a reformatted publish time and the value
 * as text. format turns the bean's compact pub_time string into a two-line label of day and clock
 * time.
 */
package com.solmevex.knowing_weather.ui.adapter.minhou;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.minhou.MinhouForecastBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MinhouForecastAdapter extends RecyclerView.Adapter<MinhouForecastAdapter.ViewHolder> {
    /**
     * Output pattern: two-digit day followed by 日, a line break, then hour and minute.
     */
    private final SimpleDateFormat dts = new SimpleDateFormat("dd日\nHH:mm", Locale.getDefault());
    /**
     * Input pattern: four-digit year, then month, day, hour and minute with two digits each,
     * twelve digits in all.
     */
    private final SimpleDateFormat src = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());

    private List<MinhouForecastBean> list;

    public MinhouForecastAdapter(List<MinhouForecastBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_minhou_map_forecast, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null list or an out-of-range position is ignored, and a null bean is skipped.
        if (list == null || list.size() <= position || position < 0) return;
        MinhouForecastBean bean = list.get(position);
        if (bean != null) {
            holder.tvTime.setText(format(bean.pub_time));
            holder.tvValue.setText(String.valueOf(bean.value));
        }
    }

    /**
     * On a ParseException the stack trace is printed and an empty label is returned, so one bad
     * timestamp does not stop binding.
     */
    private String format(String src1) {
        try {
            Date date = src.parse(src1);
            return dts.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime, tvValue;

        public ViewHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            tvValue = view.findViewById(R.id.tv_value);
        }
    }
}
