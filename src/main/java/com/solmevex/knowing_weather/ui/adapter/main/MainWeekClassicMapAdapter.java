/*
 * Supplies the rows of a week forecast list in map mode, built from the WeekWeatherInfo entries in
 * weekList. Each row shows a day label, a month/day date, day and night temperature text with
 * icons, a wind speed and a wind-direction icon. The row at index gets a highlighted background.
 * updateIndex moves that highlight, redraws the list and reports the chosen entry to the ItemClick
 * given to setClick. When the map city is flagged isFjCity and the user's jc_auth is "1", the last
 * row hides its weather views, and tapping it calls goto40Forecast on the controller passed to the
 * constructor.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.pack.week.WeekWeatherInfo;
import com.solmevex.knowing_weather.ui.controller.main.card.WeekControllerMapNew;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 地图模式天气预报适配器
 */
public class MainWeekClassicMapAdapter extends BaseAdapter {

    /**
     * 天气预报实体list
     */
    private List<WeekWeatherInfo> weekList;
    /**
     * Controller whose goto40Forecast is called when the last row is tapped under the isFjCity and
     * jc_auth "1" conditions.
     */
    private WeekControllerMapNew mweekController;
    /**
     * Parses w_date as four year digits, two month digits and two day digits; getView turns the
     * result into an unpadded "M/D" label.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    /**
     * Listener that only updateIndex notifies; it stays null until setClick is called.
     */
    private ItemClick<WeekWeatherInfo> click;
    /**
     * Position of the highlighted row; it starts at 0 and only updateIndex changes it.
     */
    private int index;


    /**
     * Keeps the caller's list object itself, so later changes to that list appear after the next
     * notifyDataSetChanged.
     */
    public MainWeekClassicMapAdapter(WeekControllerMapNew weekController, List<WeekWeatherInfo> weekWeatherList) {
        weekList = weekWeatherList;
        this.mweekController = weekController;
        index = 0;
    }


    @Override
    public int getCount() {

        // A null list is treated as empty, so the list shows no rows.
        return weekList == null ? 0 : weekList.size();
    }

    @Override
    public Object getItem(int position) {
        return weekList == null ? null : weekList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent's context is used below for the color lookups.
        Context context = parent.getContext();
        View view = convertView;
        ViewHolder holder;
        String month = "", day = "";
        // Inflates and looks up the child views only when there is no recycled row; the holder is
        // stored as the tag so recycled rows skip findViewById.
        if (view == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.item_week_weather_classic_jd, parent, false);
            holder.tv = (TextView) view.findViewById(R.id.week_tv);
            holder.tv_low_temp = (TextView) view
                    .findViewById(R.id.tv_low_temp);
            holder.tv_hight_temp = (TextView) view
                    .findViewById(R.id.tv_hight_temp);
            holder.week_date = (TextView) view.findViewById(R.id.week_date);
            holder.tv_speed = (TextView) view.findViewById(R.id.tv_speed);
            holder.Img = (TextView) view.findViewById(R.id.week_bg);
            holder.iv_win = (ImageView) view.findViewById(R.id.iv_win);
            holder.hightImg = (ImageView) view.findViewById(R.id.hight_temp);
            holder.lowImg = (ImageView) view.findViewById(R.id.low_temp);
            holder.layoutRoot = view.findViewById(R.id.layout_root);
            holder.rel_night_ = view.findViewById(R.id.rel_night_);
            holder.fragement_week_item_layout = view.findViewById(R.id.fragement_week_item_layout);
            view.setTag(holder);

            // bg and line are set after setTag, but on the same holder object, so recycled rows
            // still find them through the tag.
            holder.bg = view.findViewById(R.id.bg);
            holder.line = view.findViewById(R.id.line);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // getItem gives null when weekList is null, and in that case the row is returned without
        // any binding.
        WeekWeatherInfo info = (WeekWeatherInfo) getItem(position);
        // The map city is read on every bind, and the click listener below captures it.
        PackLocalCity city = ZtqCityDB.getInstance().getMapCity();
        if (info != null) {
            // Reset to visible first, because a recycled row may have been the hidden last row
            // before.
            holder.iv_win.setVisibility(View.VISIBLE);
            /* 福建城市且用户有权限时，最后一项不显示天气数据 */
            PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
            // Every branch sets all three visibilities because rows are reused. Only the last row
            // of an isFjCity city with jc_auth "1" shows Img and hides the weather views.
            // INVISIBLE keeps their space, so that row keeps the same height.
            if (city.realmGet$isFjCity() && userInfo != null) {
                if (userInfo.realmGet$jc_auth().equals("1")) {
                    if (position == weekList.size() - 1) {
                        holder.iv_win.setVisibility(View.GONE);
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
            } else {
                holder.Img.setVisibility(View.INVISIBLE);
                holder.rel_night_.setVisibility(View.VISIBLE);
                holder.fragement_week_item_layout.setVisibility(View.VISIBLE);
            }

            // Row 0 uses the week0 color and 0.6 alpha icons, and every other row uses
            // week1/week2/week3 at full alpha. Both branches set every value so a recycled row
            // never keeps the other style.
            if (position == 0) {
                holder.tv.setTextColor(context.getResources().getColor(R.color.week0));
                holder.tv_low_temp.setTextColor(context.getResources().getColor(R.color.week0));
                holder.tv_hight_temp.setTextColor(context.getResources().getColor(R.color.week0));
                holder.tv_speed.setTextColor(context.getResources().getColor(R.color.week0));
                holder.week_date.setTextColor(context.getResources().getColor(R.color.week0));
                holder.tv_low_temp.setTextColor(context.getResources().getColor(R.color.week0));
                holder.tv_hight_temp.setTextColor(context.getResources().getColor(R.color.week0));
                holder.hightImg.setAlpha(0.6f);
                holder.lowImg.setAlpha(0.6f);
            } else {
                holder.tv.setTextColor(context.getResources().getColor(R.color.week1));
                holder.tv_low_temp.setTextColor(context.getResources().getColor(R.color.week3));
                holder.tv_hight_temp.setTextColor(context.getResources().getColor(R.color.week3));
                holder.tv_speed.setTextColor(context.getResources().getColor(R.color.week3));
                holder.week_date.setTextColor(context.getResources().getColor(R.color.week2));
                holder.tv_low_temp.setTextColor(context.getResources().getColor(R.color.week3));
                holder.tv_hight_temp.setTextColor(context.getResources().getColor(R.color.week3));
                holder.hightImg.setAlpha(1f);
                holder.lowImg.setAlpha(1f);
            }


            // Row 0 is labelled "昨天" (yesterday) and row 1 "今天" (today), so the list is expected
            // to begin with the previous day. Later rows use the entry's week text.
            if (position == 0) {
                holder.tv.setText("昨天");
            } else if (position == 1) {
                holder.tv.setText("今天");
            } else {
                holder.tv.setText(info.week);
            }

            holder.tv_speed.setText(info.getSpeed());
            holder.tv_hight_temp.setText(info.wd_day);
            holder.tv_low_temp.setText(info.wd_night);


            // If parsing fails, month and day stay "" and the date label becomes just "/".
            try {
                Date date = format.parse(info.w_date);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                month = (calendar.get(Calendar.MONTH) + 1) + "";
                day = calendar.get(Calendar.DAY_OF_MONTH) + "";
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.week_date.setText(month + "/" + day);

            // Asset paths are built from the icon codes; for example, wd_day_ico "01" gives
            // weather_icon/daytime/w01.png and wd_night_ico "01" gives weather_icon/night/n01.png.
            String dayPath = "weather_icon/daytime/w" + info.wd_day_ico + ".png";
            String nightPath = "weather_icon/night/n" + info.wd_night_ico + ".png";

            CommonUtils.assetsBitmapIntoImageView(dayPath, holder.hightImg);
            CommonUtils.assetsBitmapIntoImageView(nightPath, holder.lowImg);
            // Only the row equal to index gets the highlight drawable; the other rows get
            // alph100png, which clears any highlight left on a recycled view.
            if (position == index) {
                holder.bg.setBackgroundResource(R.drawable.icon_main_zr_bg);
            } else {
                holder.bg.setBackgroundResource(R.drawable.alph100png);
            }
            // The direction icon comes from getSpeedDir, which must not be null because
            // setRotation calls replace on it.
            setRotation(holder.iv_win, info.getSpeedDir());

            // A new listener replaces the old one on every bind, and it captures position, city
            // and userInfo as they were at bind time. Taps on rows other than the last do nothing
            // here.
            holder.layoutRoot.setOnClickListener(v -> {
                if (position == weekList.size() - 1) {
                    if (city.realmGet$isFjCity()) {
                        if (userInfo != null && userInfo.realmGet$jc_auth().equals("1")) {
                            mweekController.goto40Forecast();
                        }
                    }

                }
            });

            // The divider line shows under every row except the last one counted by getCount.
            if (position < getCount() - 1) {
                holder.line.setVisibility(View.VISIBLE);
            } else {
                holder.line.setVisibility(View.GONE);
            }
        }
        return view;
    }


    /**
     * Caches one inflated row's child views so rebinding a recycled row does not search the view
     * tree again.
     */
    private static class ViewHolder {
        TextView tv, tv_low_temp, tv_hight_temp, week_date, tv_speed,Img;
        ImageView iv_win, hightImg, lowImg;
        View layoutRoot;
        View rel_night_;
        View bg;
        View line;
        View fragement_week_item_layout;

    }


    /**
     * 当前点击项 设置底层渐变背景
     */
    public void updateIndex(int positions) {
        // index is set before notifyDataSetChanged so the redraw already uses the new highlight.
        // The listener is called only for an in-range, non-null entry; for example, -1 or
        // weekList.size() just refreshes the rows.
        index = positions;
        notifyDataSetChanged();
        if (click != null && weekList != null && weekList.size() > positions && positions >= 0) {
            WeekWeatherInfo info = weekList.get(positions);
            if (info == null)
                return;
            click.itemClick(positions, info);
        }
    }


    /**
     * Replaces any earlier listener; passing null stops updateIndex from reporting.
     */
    public void setClick(ItemClick<WeekWeatherInfo> th) {
        this.click = th;
    }

    /**
     * 一周天气某天的点击
     */
    public interface MainWeekClassicItemMapClick extends ItemClick<WeekWeatherInfo> {
    }

    /**
     * 根据风向设置风向图标
     */
    private void setRotation(View wv, String direction) {
        // Removes "风" (wind) so both "东北风" and "东北" match the same case. Any text that matches
        // none of the eight directions gets icon_wind_null.
        direction = direction.replace("风", "");

        if (direction.equals("北")) {
            wv.setBackgroundResource(R.drawable.icon_zs_fx_b);
        } else if (direction.equals("南")) {
            wv.setBackgroundResource(R.drawable.icon_zs_fx_n);
        } else if (direction.equals("西")) {
            wv.setBackgroundResource(R.drawable.icon_zs_fx_x);
        } else if (direction.equals("东")) {
            wv.setBackgroundResource(R.drawable.icon_zs_fx_d);
        } else if (direction.equals("东南")) {
            wv.setBackgroundResource(R.drawable.icon_zs_fx_dn);
        } else if (direction.equals("东北")) {
            wv.setBackgroundResource(R.drawable.icon_zs_fx_db);
        } else if (direction.equals("西南")) {
            wv.setBackgroundResource(R.drawable.icon_zs_fx_xn);
        } else if (direction.equals("西北")) {
            wv.setBackgroundResource(R.drawable.icon_zs_fx_xb);
        } else {
            wv.setBackgroundResource(R.drawable.icon_wind_null);
        }

    }
}
