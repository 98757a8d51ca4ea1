/*
 * Backs the older-style list of daily forecasts, one row per WeekWeatherInfo, inflated from the
 * item_week_weather_classic_old layout with white text. getView fills in the day label, the date,
 * the wind speed and direction, and the day and night icons, and highlights the row at index. A
 * tap goes through updateIndex, which moves the highlight, redraws the list and forwards the day
 * to the ItemClick listener. When the main city reports isFjCity, tapping the last row does not
 * select it. Instead, the listener receives the current index with a null item, so the listener
 * must handle that case.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.pack.week.WeekWeatherInfo;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomeXdWeekClassicAdapter extends BaseAdapter {

    /**
     * A null list makes getCount return 0. The list is held by reference, so the caller's later
     * edits appear after notifyDataSetChanged.
     */
    private List<WeekWeatherInfo> weekList;
    /**
     * Receives row selections from updateIndex and, for isFjCity cities, the last-row tap directly
     * from the row listener.
     */
    private ItemClick<WeekWeatherInfo> click;
    /**
     * Expects w_date as eight digits in year, month, day order.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    /**
     * Highlighted row position. It starts at 0 and updateIndex stores it unchecked.
     */
    private int index;

    public HomeXdWeekClassicAdapter(List<WeekWeatherInfo> weekList) {
        this.weekList = weekList;
        this.index = 0;
    }

    @Override
    public int getCount() {
        return weekList == null ? 0 : weekList.size();
    }

    @Override
    public Object getItem(int position) {
        return weekList == null ? null : weekList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable when the data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        String month = "";
        String day = "";
        Context context = parent.getContext();
        // The ViewHolder built on first inflation is kept in the tag and reused for recycled rows.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_week_weather_classic_old,
                    parent, false);
            holder.tv = (TextView) convertView
                    .findViewById(R.id.week_tv);
            holder.tv_low_temp = (TextView) convertView
                    .findViewById(R.id.tv_low_temp);
            holder.tv_hight_temp = (TextView) convertView
                    .findViewById(R.id.tv_hight_temp);
            holder.week_date = (TextView) convertView
                    .findViewById(R.id.week_date);
            holder.tv_speed = (TextView) convertView.findViewById(R.id.tv_speed);
            holder.Img = (TextView) convertView.findViewById(R.id.week_bg);
            holder.iv_win = (ImageView) convertView.findViewById(R.id.iv_win);
            holder.hightImg = convertView.findViewById(R.id.hight_temp);
            holder.lowImg = (ImageView) convertView.findViewById(R.id.low_temp);
            holder.layoutRoot = convertView.findViewById(R.id.layout_root);
            holder.rel_night_ = convertView.findViewById(R.id.rel_night_);
            holder.fragement_week_item_layout = convertView.findViewById(R.id.fragement_week_item_layout);
            convertView.setTag(holder);
            // These lookups after setTag still reach the cached holder, because the tag is the
            // same object.
            holder.bg = convertView.findViewById(R.id.bg);
            holder.line = convertView.findViewById(R.id.line);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        WeekWeatherInfo info = (WeekWeatherInfo) getItem(position);
        // The main city is fetched on every bind, and its isFjCity flag decides how the last row
        // looks.
        PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
        if (info != null) {
            // With isFjCity set, the last row, for example position 6 of 7, shows only week_bg.
            // All other rows show the night and item layouts. Every branch sets all three views so
            // that recycling cannot leave stale visibility.
            if (mainCity.realmGet$isFjCity()) {
                if (position == weekList.size() - 1) {
                    holder.Img.setVisibility(View.VISIBLE);
                    holder.rel_night_.setVisibility(View.INVISIBLE);
                    holder.fragement_week_item_layout.setVisibility(View.INVISIBLE);
                } else {
                    holder.Img.setVisibility(View.INVISIBLE);
                    holder.rel_night_.setVisibility(View.VISIBLE);
                    holder.fragement_week_item_layout.setVisibility(View.VISIBLE);
                }
            } else {
                holder.Img.setVisibility(View.INVISIBLE);
                holder.rel_night_.setVisibility(View.VISIBLE);
                holder.fragement_week_item_layout.setVisibility(View.VISIBLE);
            }
            // White text is reapplied on every bind for recycled rows.
            holder.tv.setTextColor(context.getResources().getColor(R.color.text_white));
            holder.tv_low_temp.setTextColor(context.getResources().getColor(R.color.text_white));
            holder.tv_hight_temp.setTextColor(context.getResources().getColor(R.color.text_white));
            holder.tv_speed.setTextColor(context.getResources().getColor(R.color.text_white));
            holder.week_date.setTextColor(context.getResources().getColor(R.color.text_white));
            holder.tv_low_temp.setTextColor(context.getResources().getColor(R.color.text_white));
            holder.tv_hight_temp.setTextColor(context.getResources().getColor(R.color.text_white));

            // The temperature texts are hidden and the icons are forced visible and opaque on each
            // bind.
            holder.tv_low_temp.setVisibility(View.GONE);
            holder.tv_hight_temp.setVisibility(View.GONE);
            holder.hightImg.setVisibility(View.VISIBLE);
            holder.lowImg.setVisibility(View.VISIBLE);
            holder.hightImg.setAlpha(1.0f);
            holder.lowImg.setAlpha(1.0f);

            // Row 0 shows the fixed label for today; the other rows show info.week.
            if (position == 0) {
                holder.tv.setText("今天");
            } else {
                holder.tv.setText(info.week);
            }
            String speed = info.getSpeed();
            holder.tv_speed.setText(speed);
            // The month is zero-based in Calendar, so month 0 is shown as "1". If parsing fails,
            // both parts stay empty and the label shows only "/".
            try {
                Date parse = format.parse(info.w_date);
                Calendar instance = Calendar.getInstance();
                instance.setTime(parse);
                month = instance.get(Calendar.MONTH) + 1 + "";
                day = instance.get(Calendar.DAY_OF_MONTH) + "";

            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.week_date.setText(month + "/" + day);
            // Icon asset paths come from the day and night icon codes, under separate folders with
            // the "w" and "n" prefixes.
            String dayIconPath = "weather_icon/daytime/w" + info.wd_day_ico + ".png";
            String nightIconPath = "weather_icon/night/n" + info.wd_night_ico + ".png";
            CommonUtils.assetsBitmapIntoImageView(dayIconPath, holder.hightImg);
            CommonUtils.assetsBitmapIntoImageView(nightIconPath, holder.lowImg);
            // An alpha of 0x80 gives a roughly half-transparent tint for the selected row; 0
            // removes it.
            if (position == index) {
                holder.bg.setBackgroundColor(Color.parseColor("#80e0f1ff"));
            } else {
                holder.bg.setBackgroundColor(0);
            }
            setRotation(holder.iv_win, info.getSpeedDir());
            // Built anew per bind to capture position. For isFjCity, the last row passes the
            // current highlighted index, not its own position, with a null item, and it leaves
            // index unchanged.
            holder.layoutRoot.setOnClickListener(v -> {
                if (mainCity.realmGet$isFjCity()) {
                    if (position != weekList.size() - 1) {
                        updateIndex(position);
                    } else {
                        click.itemClick(index, null);
                    }
                } else {
                    updateIndex(position);
                }
            });
            // The divider is hidden only on the final row.
            if (position < getCount() - 1) {
                holder.line.setVisibility(View.VISIBLE);
            } else {
                holder.line.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * The highlight and redraw happen first. The listener hears about the change only when it is
     * set, the list exists, the position lies within bounds and the item is not null.
     */
    public void updateIndex(int position) {
        this.index = position;
        notifyDataSetChanged();
        if (null != this.click) {
            if (null == weekList) {
                return;
            }
            if (weekList.size() <= position || position < 0) {
                return;
            }
            WeekWeatherInfo weatherInfo = weekList.get(position);
            if (null == weatherInfo) {
                return;
            }
            this.click.itemClick(position, weatherInfo);
        }
    }

    public void setClick(ItemClick<WeekWeatherInfo> click) {
        this.click = click;
    }

    /**
     * Caches the views of one inflated row.
     */
    private static class ViewHolder {
        TextView tv;

        ImageView hightImg;
        ImageView lowImg;
        View rel_night_;

        TextView tv_low_temp;
        TextView tv_hight_temp;
        TextView week_date;
        TextView tv_speed;
        TextView Img;
        ImageView iv_win;
        View layoutRoot;
        View bg;
        View line;
        View fragement_week_item_layout;
    }

    /**
     * Strips the wind character, so "西北风" becomes "西北", then picks one of eight direction
     * drawables by exact match. The view is shown first and hidden again for any other value, so
     * recycled rows always end in the right state.
     */
    private void setRotation(View view, String wind) {
        if (wind.contains("风")) {
            wind = wind.replace("风", "");
        }
        view.setVisibility(View.VISIBLE);
        if (wind.equals("北")) {
            view.setBackgroundResource(R.drawable.icon_zs_jd_b);
        } else if (wind.equals("南")) {
            view.setBackgroundResource(R.drawable.icon_zs_jd_n);
        } else if (wind.equals("西")) {
            view.setBackgroundResource(R.drawable.icon_zs_jd_x);
        } else if (wind.equals("东")) {
            view.setBackgroundResource(R.drawable.icon_zs_jd_d);
        } else if (wind.equals("东南")) {
            view.setBackgroundResource(R.drawable.icon_zs_jd_dn);
        } else if (wind.equals("东北")) {
            view.setBackgroundResource(R.drawable.icon_zs_jd_db);
        } else if (wind.equals("西南")) {
            view.setBackgroundResource(R.drawable.icon_zs_jd_xn);
        } else if (wind.equals("西北")) {
            view.setBackgroundResource(R.drawable.icon_zs_jd_xb);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
