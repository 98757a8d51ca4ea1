/*
 * Binds a list of Forecast40Info entries into calendar cells, each showing the day of the month,
 * the high and low temperature and one weather icon from the app assets. The adapter keeps one
 * selected index. A click moves the selection through clickByPosition, which redraws only the old
 * and the new cell, and then passes the position and entry to the optional ItemClick listener.
 * Unselected cells are styled by the entry type, and the selected cell overrides that styling.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.pack.week.Forecast40Info;
import com.solmevex.knowing_weather.net.pack.week.WeekWeatherInfo;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Forecast40Adapter extends RecyclerView.Adapter<Forecast40Adapter.ViewHolder> {

    /**
     * Index of the highlighted cell. At -1 it matches no position, so nothing is highlighted until
     * the first click or an outside call to clickByPosition.
     */
    private int currentPosition = -1;//当前点击

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forecast_40_calendar, parent, false));
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null list, an out-of-range position, a null entry or a null info leaves the holder
        // untouched, so a recycled holder keeps whatever it showed before.
        if (list == null) {
            return;
        }
        if (list.size() <= position) {
            return;
        }
        if (position < 0) {
            return;
        }
        Forecast40Info forecast40Info = list.get(position);
        if (forecast40Info == null) {
            return;
        }
        if (forecast40Info.info == null) {
            return;
        }
        WeekWeatherInfo info = forecast40Info.info;
        // Cleared first so that a w_date that fails to parse leaves the cell blank instead of
        // showing a recycled cell's day.
        holder.tvDate.setText("");
        try {
            // w_date is read as yyyyMMdd and only the day of the month is shown, so a value ending
            // in 05 displays as 5.
            final Date date = format.parse(info.w_date);
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTime(date);
            int int_day = mCalendar.get(Calendar.DATE);
            holder.tvDate.setText(int_day + "");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.tvTempHigh.setText(info.higt);
        // An empty low temperature leaves the text blank rather than showing the unit sign on its
        // own.
        if (TextUtils.isEmpty(info.lowt)) {
            holder.tvTempLow.setText("");
        } else {
            holder.tvTempLow.setText(info.lowt + "℃");
        }
        // An is_night of "0" uses the day icon code. Any other value uses the night code, or the
        // day code when the night code is empty. A code of 07 gives the path
        // weather_icon/daytime/w07.png.
        if (info.is_night.equals("0")) { //白天
            CommonUtils.assetsBitmapIntoImageView("weather_icon/daytime/w" + info.wd_day_ico + ".png", holder.ivWeatherDay);
        } else { //夜间
            String assetPath;
            if (!TextUtils.isEmpty(info.wd_night_ico)) {
                assetPath = "weather_icon/daytime/w" + info.wd_night_ico + ".png";
            } else {
                assetPath = "weather_icon/daytime/w" + info.wd_day_ico + ".png";
            }
            CommonUtils.assetsBitmapIntoImageView(assetPath, holder.ivWeatherDay);
        }
        if (position == currentPosition) {
            holder.tvDate.setTextColor(Color.WHITE);
            holder.tvTempHigh.setTextColor(Color.WHITE);
            holder.tvTempLow.setTextColor(Color.WHITE);
            holder.bg.setBackgroundColor(Color.parseColor("#3D7FFF"));
            // Alpha is reset to full in both branches because a recycled holder may still carry
            // the faded alpha set for a history entry.
            holder.itemView.setAlpha(1.0f);
        } else {
            holder.tvDate.setTextColor(Color.parseColor("#000000"));
            holder.tvTempHigh.setTextColor(Color.parseColor("#666666"));
            holder.tvTempLow.setTextColor(Color.parseColor("#666666"));
            holder.bg.setBackgroundColor(Color.TRANSPARENT);
            holder.itemView.setAlpha(1.0f);
            // Any type outside these three cases keeps the transparent background set just above.
            switch (forecast40Info.type) { //历史、气候预测
                case HISTORY: //历史
                    holder.itemView.setAlpha(0.42f);
                    holder.bg.setBackgroundColor(Color.WHITE);
                    break;
                case FORECAST10: //预测
                    holder.bg.setBackgroundColor(Color.parseColor("#80e0f1ff"));
                    break;
                case NORMAL: //正常
                    holder.bg.setBackgroundColor(Color.WHITE);
                    break;
            }
        }
        // The selection moves before the outside listener runs, and the listener is optional.
        holder.itemView.setOnClickListener(view -> {
            clickByPosition(position);
            if (listener != null) {
                listener.itemClick(position, forecast40Info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private List<Forecast40Info> list;

    public Forecast40Adapter(List<Forecast40Info> list) {
        this.list = list;
    }

    /**
     * Stores the new index, then requests a rebind of the previous cell and the new cell so only
     * those two restyle.
     */
    public void clickByPosition(int position) {
        int lastPosition = currentPosition;
        this.currentPosition = position;
        notifyItemChanged(lastPosition);
        notifyItemChanged(currentPosition);
    }

    /**
     * 时间格式化
     */
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    /**
     * Looks up the cell's views once per inflated item, so each rebind only sets values on them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvDate;
        TextView tvTempHigh;
        TextView tvTempLow;
        ImageView ivWeatherDay;
        ImageView ivWeatherNight;
        View bg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvTempHigh = itemView.findViewById(R.id.tv_temp_high);
            tvTempLow = itemView.findViewById(R.id.tv_temp_low);
            ivWeatherDay = itemView.findViewById(R.id.iv_weather_day);
            ivWeatherNight = itemView.findViewById(R.id.iv_weather_night);
            bg = itemView.findViewById(R.id.bg);
        }
    }

    /**
     * May stay null, in which case a click only changes the selection.
     */
    private ItemClick<Forecast40Info> listener;

    public void setItemClickListener(ItemClick<Forecast40Info> listener) {
        this.listener = listener;
    }

}
