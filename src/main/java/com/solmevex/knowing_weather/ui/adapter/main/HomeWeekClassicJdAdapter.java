/*
 * Shows one row per day of the week forecast, built from a list of WeekWeatherInfo entries, and
 * reuses row views through a ViewHolder kept in the view tag. Each getView call reads the "isOld"
 * preference to pick text sizes. It hides the wind arrow and the day/night parts on the last row
 * for a signed-in user with jc_auth "1" in a city flagged by realmGet$isFjCity, and it highlights
 * the row whose position equals index. setMainCity must be called before rows are drawn, because
 * getView reads mainCity without a null check. updateIndex and setMainCity both redraw through
 * notifyDataSetChanged, and row taps go to the ItemClick given to setClick.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.content.Context;
import android.util.TypedValue;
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
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.WeekControllerJdNew;
import com.solmevex.knowing_weather.net.pack.week.WeekWeatherInfo;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.TrackingUtils;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.WebRouterUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomeWeekClassicJdAdapter extends BaseAdapter {

    /**
     * Stored as given rather than copied; a null list is treated as empty by getCount and getItem.
     */
    private List<WeekWeatherInfo> weekList;
    private WeekControllerJdNew mweekController;
    /**
     * Position of the highlighted row; it starts at 0 and changes only through updateIndex.
     */
    private int index;
    /**
     * May stay null, and then row taps do nothing.
     */
    private ItemClick<WeekWeatherInfo> click;
    /**
     * Parses each item's w_date, which must be an eight-digit year-month-day string.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    /**
     * Stays null until setMainCity runs, and getView needs it set.
     */
    private PackLocalCity mainCity = null;

    public HomeWeekClassicJdAdapter(WeekControllerJdNew mweekController, List<WeekWeatherInfo> weekList) {
        this.weekList = weekList;
        this.mweekController = mweekController;
        index = 0;
    }

    @Override
    public int getCount() {
        if (weekList == null)
            return 0;
        return weekList.size();
    }

    @Override
    public Object getItem(int position) {
        if (weekList == null)
            return null;
        return weekList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Fills one row from the item at position: sizes, colours, visibility, texts, icons,
     * highlight, wind arrow, click listener and divider, in that order.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        String month = "";
        String day = "";
        String fontSize = "0";
        Context context = parent.getContext();
        // A new row is inflated and its children looked up once; a recycled row takes its cached
        // holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_week_weather_classic_jd, parent, false);
            holder.tv = (TextView) view.findViewById(R.id.week_tv);
            holder.tv_low_temp = (TextView) view.findViewById(R.id.tv_low_temp);
            holder.tv_hight_temp = (TextView) view.findViewById(R.id.tv_hight_temp);
            holder.week_date = (TextView) view.findViewById(R.id.week_date);
            holder.tv_speed = (TextView) view.findViewById(R.id.tv_speed);
            holder.Img = (TextView) view.findViewById(R.id.week_bg);
            holder.iv_win = (ImageView) view.findViewById(R.id.iv_win);
            holder.hightImg = (ImageView) view.findViewById(R.id.hight_temp);
            holder.lowImg = (ImageView) view.findViewById(R.id.low_temp);

            holder.layoutRoot = view.findViewById(R.id.layout_root);
            holder.rel_night_ = view.findViewById(R.id.rel_night_);
            holder.fragement_week_item_layout = view.findViewById(R.id.fragement_week_item_layout);

            holder.bg = view.findViewById(R.id.bg);
            holder.line = view.findViewById(R.id.line);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // If the preference read throws, the value falls back to "0", which means normal sizes.
        try {
            fontSize = SharedPreferencesUtil.getData("isOld", "0");

        } catch (Exception e) {
            fontSize = "0";
        }

        // "1" makes every field 2dp larger: 18 for the weekday and 16 for the rest, against 16 and
        // 14 in the normal case.
        if (fontSize.equals("1")) {
            holder.tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            holder.week_date.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            holder.tv_hight_temp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            holder.tv_low_temp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            holder.tv_speed.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

        } else {

            holder.tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            holder.week_date.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            holder.tv_hight_temp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            holder.tv_low_temp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            holder.tv_speed.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }

        // Colours and icon alpha are set on every bind, so a reused row starts from the same look
        // each time.
        holder.tv.setTextColor(context.getResources().getColor(R.color.week1));
        holder.tv_speed.setTextColor(context.getResources().getColor(R.color.week3));
        holder.tv_hight_temp.setTextColor(context.getResources().getColor(R.color.week3));

        holder.tv_speed.setTextColor(context.getResources().getColor(R.color.week3));
        holder.week_date.setTextColor(context.getResources().getColor(R.color.week2));
        holder.tv_low_temp.setTextColor(context.getResources().getColor(R.color.week3));
        holder.tv_hight_temp.setTextColor(context.getResources().getColor(R.color.week3));
        holder.hightImg.setAlpha(1f);
        holder.lowImg.setAlpha(1f);

        // 获取项对象
        final WeekWeatherInfo item = (WeekWeatherInfo) getItem(position);
        if (item == null) {
            return view;
        }

        // The arrow is made visible first, so a row reused after being the last row gets it back.
        holder.iv_win.setVisibility(View.VISIBLE);

        PhotoUserInfo user = UserInfoTool.getUserInfo();
        // The last row swaps its day/night content for the Img view only for a city flagged by
        // realmGet$isFjCity with a signed-in user whose jc_auth is "1"; every other case hides Img
        // and shows the normal content.
        if (mainCity.realmGet$isFjCity() && user != null) {// 福建并认证的用户
            if (user.realmGet$jc_auth().equals("1")) {
                // With 7 days, only position 6 takes this branch.
                if (position == weekList.size() - 1) {
                    holder.iv_win.setVisibility(View.GONE);
                    holder.Img.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the row the same height as the others.
                    holder.rel_night_.setVisibility(View.INVISIBLE);
                    holder.fragement_week_item_layout.setVisibility(View.INVISIBLE);
                } else {
                    holder.Img.setVisibility(View.INVISIBLE);
                    holder.rel_night_.setVisibility(View.VISIBLE);
                    holder.fragement_week_item_layout.setVisibility(View.VISIBLE);
                }
            } else {//未认证
                holder.Img.setVisibility(View.INVISIBLE);
                holder.rel_night_.setVisibility(View.VISIBLE);
                holder.fragement_week_item_layout.setVisibility(View.VISIBLE);
            }

        } else {//非福建用户
            holder.Img.setVisibility(View.INVISIBLE);
            holder.rel_night_.setVisibility(View.VISIBLE);
            holder.fragement_week_item_layout.setVisibility(View.VISIBLE);
        }
        holder.hightImg.setVisibility(View.VISIBLE);
        holder.lowImg.setVisibility(View.VISIBLE);
        holder.hightImg.setAlpha(1f);
        holder.lowImg.setAlpha(1f);

        // The first row reads "today" in place of the weekday name.
        if (position == 0) {
            holder.tv.setText("今天");
        }else {
            holder.tv.setText(item.week);
        }
        holder.tv_speed.setText(item.getSpeed());

        // If parsing fails, month and day stay empty and the date label shows only "/". Calendar
        // months count from 0, so a month index of 2 with day 5 gives "3/5", with no leading
        // zeros.
        try {
            Date date = format.parse(item.w_date);

            Calendar rightNow = Calendar.getInstance();
            rightNow.setTime(date);

            month = String.valueOf(rightNow.get(Calendar.MONTH) + 1);
            day = String.valueOf(rightNow.get(Calendar.DAY_OF_MONTH));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.week_date.setText(month + "/" + day);
        holder.tv_hight_temp.setText(item.wd_day);
        holder.tv_low_temp.setText(item.wd_night);


        // Asset paths come from the icon codes, so a day code of 01 gives
        // weather_icon/daytime/w01.png and a night code of 01 gives weather_icon/night/n01.png.
        String pathDay = "weather_icon/daytime/w" + item.wd_day_ico + ".png";
        String pathNight = "weather_icon/night/n" + item.wd_night_ico + ".png";
        CommonUtils.assetsBitmapIntoImageView(pathDay, holder.hightImg);
        CommonUtils.assetsBitmapIntoImageView(pathNight, holder.lowImg);

        // Only the row at index gets the highlight background; every other row gets alph100png,
        // which clears a highlight left on a reused row.
        if (position == index) {
            holder.bg.setBackgroundResource(R.drawable.icon_main_zr_bg);
        } else {
            holder.bg.setBackgroundResource(R.drawable.alph100png);
        }
        setRotation(holder.iv_win, item.getSpeedDir());
        // A new listener is set on every bind, so a reused row reports its current position and
        // item.
        holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.itemClick(position, item);
                }
            }
        });
        // The divider shows under every row except the last one.
        if (position < getCount() - 1) {
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }


        return view;
    }

    /**
     * Opens the week page at the given day and then records the week tracking event.
     */
    private void gotoWeek(Context context, int index) {
        WebRouterUtils.gotoWeek(context, index);
        TrackingUtils.Main.week();
    }

    /**
     * Asks the controller to open the 40-day forecast and then records the matching tracking
     * event.
     */
    private void goto40Forecast() {
        mweekController.goto40Forecast();
        TrackingUtils.Main.forecast40();
    }

    /**
     * Holds the row's child views so findViewById runs only when a row is first inflated.
     */
    private static class ViewHolder {
        TextView tv, Img, week_date;

        TextView tv_hight_temp;
        TextView tv_speed;
        TextView tv_low_temp;
        ImageView hightImg;
        ImageView lowImg;

        View bg;

        View line;

        View layoutRoot;

        View rel_night_;
        View fragement_week_item_layout;

        ImageView iv_win;


    }

    /**
     * Moves the highlight to another row and redraws the list.
     */
    public void updateIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    public void setClick(ItemClick<WeekWeatherInfo> click) {
        this.click = click;
    }

    /**
     * 方向
     */
    private void setRotation(View view, String dir) {
        // The trailing 风 character is removed, so "东南风" and "东南" match the same branch. The eight
        // compass names map to arrow drawables, and any other value gets icon_wind_null.
        dir = dir.replace("风", "");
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
            view.setBackgroundResource(R.drawable.icon_wind_null);
        }
    }

    /**
     * Sets the city that decides the last-row layout and redraws every row.
     */
    public void setMainCity(PackLocalCity mainCity) {
        this.mainCity = mainCity;
        notifyDataSetChanged();
    }
}
