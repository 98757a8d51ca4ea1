/*
 * Fills the rows of a home forecast list from WeekWeatherInfo days, showing at most lens rows (3
 * at start, changed through setLenths). Each row shows a date label, low and high temperatures,
 * and a WwLinearGrad bar. The bar gets the constructor's lows/highs pair and colours that getColor
 * picks from temperature bands. Each row also shows the day icon, wind text and a direction icon
 * from setRotation. Text sizes follow the "isOld" value, which SharedPreferencesUtil reads again
 * on every bind.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.week.WeekWeatherInfo;
import com.solmevex.knowing_weather.ui.view.WwLinearGrad;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 首页周段的adapter
 */
public class MainWeekClassicJdListAdapter extends BaseAdapter {

    /**
     * Parses each day's w_date. A string in another form throws ParseException, which getView
     * catches.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    private List<WeekWeatherInfo> weekList;
    /**
     * lows and highs are passed unchanged to every row's WwLinearGrad, together with that row's
     * own temperatures.
     */
    private float lows;
    private float highs;
    /**
     * The row cap used by getCount. It starts at 3.
     */
    private int lens = 3;

    public MainWeekClassicJdListAdapter(float lows, float highs, List<WeekWeatherInfo> list) {
        super();
        this.weekList = list;
        this.lows = lows;
        this.highs = highs;
    }

    @Override
    public int getCount() {
        // With 7 days and lens 3 the list shows 3 rows. With 2 days it shows 2.
        if (weekList.size() > lens) {
            return lens;
        }
        return weekList == null ? 0 : weekList.size();
    }

    public void setLenths(int lens) {
        this.lens = lens;
        // Redraws the list so getCount applies the new cap at once.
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

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_main_zr, parent, false);
            holder.tv_low_temp = (TextView) convertView.findViewById(R.id.tv_low_temp);
            holder.tv_hight_temp = (TextView) convertView.findViewById(R.id.tv_hight_temp);
            holder.week_date = (TextView) convertView.findViewById(R.id.week_date);
            holder.tv_speed = (TextView) convertView.findViewById(R.id.tv_speed);
            holder.iv_win = (ImageView) convertView.findViewById(R.id.iv_win);
            holder.hightImg = (ImageView) convertView.findViewById(R.id.iv_data_pic);
            holder.linearGrad = (WwLinearGrad) convertView.findViewById(R.id.linearGrad);
            holder.lay_zs = (LinearLayout) convertView.findViewById(R.id.lay_zs);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Starts at "0", and any exception while reading leaves it there, so a failed read gives
        // the smaller sizes.
        String isOld = "0";
        try {
            isOld = SharedPreferencesUtil.getData("isOld", "0");
        } catch (Exception e) {
        }
        // "1" gives 18 dip for the date and temperatures and 16 dip for wind. Any other value
        // gives 16 and 14.
        if (isOld.equals("1")) {
            holder.week_date.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            holder.tv_hight_temp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            holder.tv_low_temp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            holder.tv_speed.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else {
            holder.week_date.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            holder.tv_hight_temp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            holder.tv_low_temp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            holder.tv_speed.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }

        WeekWeatherInfo weekObj = (WeekWeatherInfo) getItem(position);
        holder.tv_low_temp.setText(weekObj.lowt + "℃");
        holder.tv_hight_temp.setText(weekObj.higt + "℃");
        // 渐变条数据设置和渲染
        if (!TextUtils.isEmpty(weekObj.lowt) && !TextUtils.isEmpty(weekObj.higt)) {
            String lowColor = getColor(Integer.valueOf(weekObj.lowt));
            String hightColor = getColor(Integer.valueOf(weekObj.higt));
            holder.linearGrad.setData(lows, highs, Integer.valueOf(weekObj.lowt),
                    Integer.valueOf(weekObj.higt), lowColor, hightColor);
            holder.linearGrad.setVisibility(View.VISIBLE);
        } else {
            holder.linearGrad.setVisibility(View.INVISIBLE);
        }

        if (weekObj != null) {
            // Shows the direction, then "风", then the speed.
            holder.tv_speed.setText(weekObj.getSpeedDir() + "风" + weekObj.getSpeed());
            String month = "";
            String day = "";
            try {
                Date date = format.parse(weekObj.w_date);
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                month = String.valueOf(c.get(Calendar.MONTH) + 1);
                day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Positions 0 to 2 get fixed words for today, tomorrow and the day after. Later rows
            // use the week field. The month and day follow as M/d without leading zeros, with one
            // added to the month because Calendar.MONTH counts from 0.
            if (position == 0) {
                holder.week_date.setText("今天 " + month + "/" + day);
            } else if (position == 1) {
                holder.week_date.setText("明天 " + month + "/" + day);
            } else if (position == 2) {
                holder.week_date.setText("后天 " + month + "/" + day);
            } else {
                holder.week_date.setText(weekObj.week + " " + month + "/" + day);
            }

            // Uses only the daytime icon, from the path weather_icon/daytime/w<code>.png.
            String bitmap = "weather_icon/daytime/w" + weekObj.wd_day_ico + ".png";

            CommonUtils.assetsBitmapIntoImageView(bitmap, holder.hightImg);

            // 旋转风向图标
            setRotation(holder.iv_win, weekObj.getSpeedDir());
        }
        return convertView;
    }

    //给item的最低温度、最高温度设置温度背景色
    private String getColor(int temperature) {

        if (temperature >= 45) {
            return "#B6362B";
        } else if (temperature >= 40 && temperature < 45) {
            return "#4B1E61";
        } else if (temperature >= 37 && temperature < 40) {
            return "#E64630";
        } else if (temperature >= 35 && temperature < 37) {
            return "#EC4E35";
        } else if (temperature >= 30 && temperature < 35) {
            return "#CA7846";
        } else if (temperature >= 25 && temperature < 30) {
            return "#F19D45";
        } else if (temperature >= 20 && temperature < 25) {
            return "#F1C655";
        } else if (temperature >= 15 && temperature < 20) {
            return "#EFCEA3";
        } else if (temperature >= 10 && temperature < 15) {
            return "#FBFD6C";
        } else if (temperature >= 5 && temperature < 10) {
            return "#B9FA84";
        } else if (temperature >= 0 && temperature < 5) {
            return "#D4F475";
        } else if (temperature >= -5 && temperature < 0) {
            return "#D4FBDC";
        } else if (temperature >= -10 && temperature < -5) {
            return "#B4FAFA";
        } else if (temperature >= -20 && temperature < -10) {
            return "#90ECEB";
        } else if (temperature >= -30 && temperature < -20) {
            return "#6696EB";
        } else if (temperature >= -40 && temperature < -30) {
            return "#406CD7";
        } else if (temperature >= -50 && temperature < -40) {
            return "#1521B2";
        } else {
            return "#4B1E61";
        }
    }

    /**
     * 设置风向图标
     *
     * @param view
     * @param direction
     */
    private void setRotation(View view, String direction) {
        // Removes "风", then matches one of eight direction names exactly. Any other value hides
        // the icon.
        String fx = direction.replace("风", "");
        view.setVisibility(View.VISIBLE);
        if (fx.equals("北")) {
            view.setBackgroundResource(R.drawable.icon_zs_fx_b);
        } else if (fx.equals("南")) {
            view.setBackgroundResource(R.drawable.icon_zs_fx_n);
        } else if (fx.equals("西")) {
            view.setBackgroundResource(R.drawable.icon_zs_fx_x);
        } else if (fx.equals("东")) {
            view.setBackgroundResource(R.drawable.icon_zs_fx_d);
        } else if (fx.equals("东南")) {
            view.setBackgroundResource(R.drawable.icon_zs_fx_dn);
        } else if (fx.equals("东北")) {
            view.setBackgroundResource(R.drawable.icon_zs_fx_db);
        } else if (fx.equals("西南")) {
            view.setBackgroundResource(R.drawable.icon_zs_fx_xn);
        } else if (fx.equals("西北")) {
            view.setBackgroundResource(R.drawable.icon_zs_fx_xb);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the views found when a row is inflated, reused through the row's tag.
     */
    private static class ViewHolder {
        ImageView iv_win;
        WwLinearGrad linearGrad;
        ImageView hightImg;
        TextView tv_low_temp;
        TextView tv_hight_temp;
        TextView week_date;
        TextView tv_speed;
        LinearLayout lay_zs;
    }
}
