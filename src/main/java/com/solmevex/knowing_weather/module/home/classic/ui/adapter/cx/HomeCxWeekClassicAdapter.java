/*
 * Binds a list of daily forecasts to rows of the classic week card on the home screen. getView
 * inflates or reuses a row, fills it with that day's label, date, icons and wind, and highlights
 * the row whose position equals index. A tap calls updateIndex, which stores the new index,
 * redraws the list and passes the chosen day to the ItemClick set through setClick. For a main
 * city whose isFjCity flag is set, the last row behaves differently in both layout and click
 * handling.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.adapter.cx;

import android.content.Context;
import android.content.Intent;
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
import com.solmevex.knowing_weather.ui.activity.main.Forecast40Activity;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomeCxWeekClassicAdapter extends BaseAdapter {
    /**
     * Backing list, kept as the reference passed to the constructor; getCount and getItem treat a
     * null list as empty.
     */
    private List<WeekWeatherInfo> weekList;
    /**
     * Position of the highlighted row; it starts at 0, so the first row is highlighted until
     * updateIndex moves it.
     */
    private int index;
    /**
     * Optional listener told of the selected day by updateIndex; while it is null a selection only
     * repaints the list.
     */
    private ItemClick<WeekWeatherInfo> click;
    /**
     * Parser for each item's w_date, which must be year, month and day as eight digits.
     */
    private  SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());



    public HomeCxWeekClassicAdapter(List<WeekWeatherInfo> list) {
        weekList = list;
        index = 0;
    }

    @Override
    public int getCount() {
        return weekList == null ? 0 : weekList.size();
    }

    @Override
    public Object getItem(int i) {
        // A position outside a non-null list throws IndexOutOfBoundsException, as List.get does.
        return weekList == null ? null : weekList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final Context mContext = parent.getContext();
        ViewHolder holder;
        View view;
        // Inflates the row once and caches its child views in a ViewHolder stored as the view's
        // tag, so recycled rows skip the lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_week_weather_classic, parent, false);
            holder.tv = view.findViewById(R.id.week_tv);
            holder.tv_low_temp = view.findViewById(R.id.tv_low_temp);
            holder.tv_hight_temp = view.findViewById(R.id.tv_hight_temp);
            holder.week_date = view.findViewById(R.id.week_date);
            holder.tv_speed = view.findViewById(R.id.tv_speed);
            holder.Img = view.findViewById(R.id.week_bg);
            holder.iv_win = view.findViewById(R.id.iv_win);
            holder.hightImg = view.findViewById(R.id.hight_temp);
            holder.lowImg = view.findViewById(R.id.low_temp);
            holder.layoutRoot = view.findViewById(R.id.layout_root);
            holder.rel_night_ = view.findViewById(R.id.rel_night_);
            holder.fragement_week_item_layout = view.findViewById(R.id.fragement_week_item_layout);
            view.setTag(holder);
            holder.bg = view.findViewById(R.id.bg);
            holder.line = view.findViewById(R.id.line);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        WeekWeatherInfo weekWeatherInfo = (WeekWeatherInfo) getItem(position);
        final PackLocalCity city = ZtqCityDB.getInstance().getMainCity();
        if (weekWeatherInfo != null) {
            // With the isFjCity flag set, the last row shows only Img and hides the night and item
            // layouts; every other row, and all rows for other cities, show the reverse. Both
            // branches set all three views because a recycled row may still carry the other state.
            if(city.realmGet$isFjCity()){
                if(position == weekList.size() -1){
                    holder.Img.setVisibility(View.VISIBLE);
                    holder.rel_night_.setVisibility(View.INVISIBLE);
                    holder.fragement_week_item_layout.setVisibility(View.INVISIBLE);
                }else{
                    holder.Img.setVisibility(View.INVISIBLE);
                    holder.rel_night_.setVisibility(View.VISIBLE);
                    holder.fragement_week_item_layout.setVisibility(View.VISIBLE);
                }
            }else{
                holder.Img.setVisibility(View.INVISIBLE);
                holder.rel_night_.setVisibility(View.VISIBLE);
                holder.fragement_week_item_layout.setVisibility(View.VISIBLE);
            }
            // Colors, visibility and alpha are reset on each bind so a recycled row keeps nothing
            // from an earlier position; the temperature texts stay hidden and the day and night
            // icons take their place.
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.home_card_text_common_classic));
            holder.tv_low_temp.setTextColor(mContext.getResources().getColor(R.color.home_card_text_common_classic));
            holder.tv_hight_temp.setTextColor(mContext.getResources().getColor(R.color.home_card_text_common_classic));
            holder.tv_speed.setTextColor(mContext.getResources().getColor(R.color.home_card_text_common_classic));

            holder.week_date.setTextColor(mContext.getResources().getColor(R.color.home_card_text_common_classic));
            holder.tv_low_temp.setTextColor(mContext.getResources().getColor(R.color.home_card_text_common_classic));
            holder.tv_hight_temp.setTextColor(mContext.getResources().getColor(R.color.home_card_text_common_classic));
            holder.tv_low_temp.setVisibility(View.GONE);
            holder.tv_hight_temp.setVisibility(View.GONE);
            holder.hightImg.setVisibility(View.VISIBLE);
            holder.lowImg.setVisibility(View.VISIBLE);
            holder.hightImg.setAlpha(1.f);
            holder.lowImg.setAlpha(1.f);

            if (position == 0) {
                holder.tv.setText("今天");

            } else {
                holder.tv.setText(weekWeatherInfo.week);
            }
            holder.tv_speed.setText(weekWeatherInfo.getSpeed());
            String weekStr = "";
            String day = "";
            Date date = null;
            try {
                // Turns w_date into month/day without leading zeros, e.g. month 03 and day 05 give
                // 3/5; on a parse failure both parts stay empty and the label reads just /.
                date = format.parse(weekWeatherInfo.w_date);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int month = calendar.get(Calendar.MONTH) + 1;
                int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                weekStr = String.valueOf(month);
                day = String.valueOf(dayOfMonth);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.week_date.setText(weekStr + "/" + day);
            // Icons load from assets by code, e.g. a wd_day_ico of 01 gives
            // weather_icon/daytime/w01.png, and the night code gives the n-prefixed file under
            // night.
            String day_ico = "weather_icon/daytime/w" + weekWeatherInfo.wd_day_ico
                    + ".png";
            String night_ico = "weather_icon/night/n" + weekWeatherInfo.wd_night_ico
                    + ".png";
            CommonUtils.assetsBitmapIntoImageView(day_ico, holder.hightImg);
            CommonUtils.assetsBitmapIntoImageView(night_ico, holder.lowImg);

            // Only the row at index gets the tinted background; every other row is cleared to
            // color 0, which is transparent.
            if (position == index) {
                holder.bg.setBackgroundColor(Color.parseColor("#80e0f1ff"));
            }else{
                holder.bg.setBackgroundColor(0);
            }

            setRoatation(holder.iv_win,weekWeatherInfo.getSpeedDir());

            // For Fujian cities the last item opens the 40-day forecast
            holder.layoutRoot.setOnClickListener(v -> {
                // The flag is checked at tap time on the city fetched when this row was bound; a
                // normal tap goes through updateIndex, which repaints the list and notifies the
                // listener.
                if(!city.realmGet$isFjCity()){
                    updateIndex(position);
                }else{
                    if (position != weekList.size() - 1)
                        updateIndex(position);
                    else{
                        Intent intent = new Intent(mContext,Forecast40Activity.class);
                        // The main city is fetched again at tap time and passed as a Serializable
                        // extra under the key city.
                        intent.putExtra("city", (Serializable) ZtqCityDB.getInstance().getMainCity());
                        mContext.startActivity(intent);
                    }
                }
            });

            // The divider shows under every row except the last.
            if(position < getCount() -1){
                holder.line.setVisibility(View.VISIBLE);
            }else{
                holder.line.setVisibility(View.GONE);
            }
        }
        return view;
    }

    private static class ViewHolder {
        TextView tv;
        TextView tv_hight_temp;
        TextView tv_low_temp;
        ImageView hightImg;
        ImageView lowImg;
        ImageView iv_win;
        TextView tv_speed;
        TextView week_date;
        TextView Img;
        View layoutRoot;
        View bg;
        View line;
        View rel_night_;
        View fragement_week_item_layout;

    }

    /**
     * The index is stored before notifyDataSetChanged so the redraw highlights the new row. The
     * listener is skipped when the index is outside the list or the item is null, but the index is
     * still stored and the list still redrawn.
     */
    public void updateIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
        if (click != null) {
            if (weekList == null || weekList.size() <= index || index < 0) {
                return;
            }
            WeekWeatherInfo info = weekList.get(index);
            if (info == null)
                return;
            click.itemClick(index, info);
        }
    }

    public void setClick(ItemClick<WeekWeatherInfo> click) {
        this.click = click;
    }
    /**
     * Removes every 风 character from the direction text, then matches one of eight direction
     * strings to its arrow drawable; any other text hides the view.
     */
    private void setRoatation(View view,String dir){
        String dirStr = dir.replace("风","");
        view.setVisibility(View.VISIBLE);
        if(dirStr.equals("北")){
            view.setBackgroundResource(R.drawable.icon_zs_jd_b);
        }else if(dirStr.equals("南")){
            view.setBackgroundResource(R.drawable.icon_zs_jd_n);
        }else if(dirStr.equals("西")){
            view.setBackgroundResource(R.drawable.icon_zs_jd_x);
        }else if(dirStr.equals("东")){
            view.setBackgroundResource(R.drawable.icon_zs_jd_d);
        }else if(dirStr.equals("东南")){
            view.setBackgroundResource(R.drawable.icon_zs_jd_dn);
        }else if(dirStr.equals("东北")){
            view.setBackgroundResource(R.drawable.icon_zs_jd_db);
        }else if(dirStr.equals("西南")){
            view.setBackgroundResource(R.drawable.icon_zs_jd_xn);
        }else if(dirStr.equals("西北")){
            view.setBackgroundResource(R.drawable.icon_zs_jd_xb);
        }else{
            view.setVisibility(View.GONE);
        }
    }
}
