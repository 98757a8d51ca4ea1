/*
 * Supplies rows for a short forecast list in map mode. Each row shows a date label, low and high
 * temperatures with "℃", a gradient bar, wind text, a direction icon and the day weather icon.
 * Every bar is scaled to the overall lows..highs range given to the constructor, and its end
 * colors come from getColor's temperature bands. getCount caps the number of rows at lens, which
 * is 3 by default; setLenths changes the cap and refreshes the list.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.week.WeekWeatherInfo;
import com.solmevex.knowing_weather.ui.view.WwLinearGradMap;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 地图模式天气预报列表适配器
 */
public class MainWeekClassicMapListAdapter extends BaseAdapter {

    /**
     * 天气预报实体list
     */
    private List<WeekWeatherInfo> weekList;
    /**
     * Parses w_date as year, month and day digits; the month is shifted by one because
     * Calendar.MONTH counts from 0.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    /**
     * The overall range shared by every row's bar, so bars in different rows line up on one scale.
     */
    private float lows, highs; //最低温，最高温

    /**
     * Keeps the caller's list object itself; lows and highs stay fixed for the adapter's life.
     */
    public MainWeekClassicMapListAdapter(float lows, float highs, List<WeekWeatherInfo> weekWeatherList) {
        this.weekList = weekWeatherList;
        this.lows = lows;
        this.highs = highs;
    }


    @Override
    public int getCount() {
        // Returns the smaller of the list size and lens. For example, 7 entries with lens 3 give 3
        // rows, and 2 entries give 2 rows.
        if (weekList.size() > lens) {
            return lens;
        } else {
            return weekList == null ? 0 : weekList.size();
        }
    }

    /**
     * Changes the row cap and refreshes the list right away so the new count takes effect.
     */
    public void setLenths(int len) {
        lens = len;
        notifyDataSetChanged();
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
        parent.getContext();
        View view = convertView;
        ViewHolder holder;
        String month = "", day = "";
        // Inflates and looks up the child views only for a new row; recycled rows reuse the holder
        // stored in the tag.
        if (view == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.item_main_zr_map, parent, false);
            holder.tv_low_temp = (TextView) view
                    .findViewById(R.id.tv_low_temp);
            holder.tv_hight_temp = (TextView) view
                    .findViewById(R.id.tv_hight_temp);
            holder.week_date = (TextView) view.findViewById(R.id.week_date);
            holder.tv_speed = (TextView) view.findViewById(R.id.tv_speed);
            holder.iv_win = (ImageView) view.findViewById(R.id.iv_win);
            holder.hightImg = (ImageView) view.findViewById(R.id.iv_data_pic);
            holder.linearGrad = (WwLinearGradMap) view.findViewById(R.id.linearGrad);
            holder.lin_cons = (LinearLayout) view.findViewById(R.id.lay_cons);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        WeekWeatherInfo info = (WeekWeatherInfo) getItem(position);
        // "℃" is added even when lowt or higt is empty, and then the view shows just "℃".
        holder.tv_low_temp.setText(info.lowt + "℃");
        holder.tv_hight_temp.setText(info.higt + "℃");
        // 按最低、最高温度设置渐变条
        if (!TextUtils.isEmpty(info.lowt) && !TextUtils.isEmpty(info.higt)) {
            String lowColor = getColor(Integer.valueOf(info.lowt));
            String higtColor = getColor(Integer.valueOf(info.higt));
            holder.linearGrad.setData(lows, highs, Integer.valueOf(info.lowt), Integer.valueOf(info.higt), lowColor, higtColor);
            holder.linearGrad.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the bar's space so the rows stay aligned.
            holder.linearGrad.setVisibility(View.INVISIBLE);
        }

        if (info != null) {
            // Builds text such as the direction, then "风" (wind), then the speed.
            holder.tv_speed.setText(info.getSpeedDir() + "风" + info.getSpeed());
            // On a parse failure, month and day stay "" and the label ends in "/".
            try {
                Date date = format.parse(info.w_date);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                month = (calendar.get(Calendar.MONTH) + 1) + "";
                day = calendar.get(Calendar.DAY_OF_MONTH) + "";
            } catch (ParseException e) {
                e.printStackTrace();
            }


            // Rows 0, 1 and 2 are labelled "今天" (today), "明天" (tomorrow) and "后天" (the day after),
            // so the list is expected to begin with today. Later rows use the entry's week text.
            if (position == 0) {
                holder.week_date.setText("今天" + " " + month + "/" + day);
            } else if (position == 1) {
                holder.week_date.setText("明天" + " " + month + "/" + day);
            } else if (position == 2) {
                holder.week_date.setText("后天" + " " + month + "/" + day);
            } else {
                holder.week_date.setText(info.week + " " + month + "/" + day);
            }

            // The icon uses wind_dir_day, while the wind text above uses getSpeedDir.
            setRotation(holder.iv_win, info.wind_dir_day);

            // For example, wd_day_ico "01" loads weather_icon/daytime/w01.png.
            String dayPath = "weather_icon/daytime/w" + info.wd_day_ico + ".png";

            CommonUtils.assetsBitmapIntoImageView(dayPath, holder.hightImg);

        }
        return view;
    }


    /**
     * Row cap read by getCount; it starts at 3 and only setLenths changes it.
     */
    private int lens = 3;


    /**
     * 根据温度范围确定color
     */
    private String getColor(int tem) {
        //温度颜色分段，-50至50并给出相应的参考颜色
        String color;
        // Bands are checked in order, each with an inclusive lower bound and an exclusive upper
        // bound. For example, 12 falls in 10..14 and -12 in -20..-11. A value such as 42 or -55
        // matches no band and gets the final default.
        if (tem >= 10 && tem < 15) {
            color = "#FBFD6C";
        } else if (tem >= 15 && tem < 20) {
            color = "#EFCEA3";
        } else if (tem >= 20 && tem < 25) {
            color = "#F1C655";
        } else if (tem >= 25 && tem < 30) {
            color = "#F19D45";
        } else if (tem >= 30 && tem < 35) {
            color = "#CA7846";
        } else if (tem >= 35 && tem < 37) {
            color = "#EC4E35";
        } else if (tem >= 37 && tem < 40) {
            color = "#E64630";
        } else if (tem >= 45) {
            color = "#B6362B";
        } else if (tem >= 5 && tem < 10) {
            color = "#B9FA84";
        } else if (tem >= 0 && tem < 5) {
            color = "#D4F475";
        } else if (tem >= -5 && tem < 0) {
            color = "#D4FBDC";
        } else if (tem >= -10 && tem < -5) {
            color = "#B4FAFA";
        } else if (tem >= -20 && tem < -10) {
            color = "#90ECEB";
        } else if (tem >= -30 && tem < -20) {
            color = "#6696EB";
        } else if (tem >= -40 && tem < -30) {
            color = "#406CD7";
        } else if (tem >= -50 && tem < -40) {
            color = "#1521B2";
        } else {
            color = "#4B1E61";
        }
        return color;
    }


    /**
     * Caches one inflated row's child views so rebinding a recycled row skips findViewById.
     */
    private static class ViewHolder {
        TextView tv_low_temp, tv_hight_temp, week_date, tv_speed;
        ImageView iv_win, hightImg;
        WwLinearGradMap linearGrad;
        LinearLayout lin_cons;
    }


    /**
     * 根据风向设置风向图标，无法识别时隐藏
     */
    private void setRotation(View wv, String direction) {
        // Removes "风" (wind) before matching. Visibility is reset first because a recycled row may
        // have been hidden by an unknown direction, and any direction that matches no case hides
        // the icon with GONE.
        direction = direction.replace("风", "");
        wv.setVisibility(View.VISIBLE);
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
            wv.setVisibility(View.GONE);
        }
    }
}
