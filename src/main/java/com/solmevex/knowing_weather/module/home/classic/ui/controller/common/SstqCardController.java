/*
 * Renders the live observation card. fillData scans the received packs and stores the observation
 * pack and the air-quality pack in a fresh entity. createView inflates the layout and keeps the
 * context. update then fills the temperature, the collection time and station, rainfall, wind
 * speed, humidity, visibility and altitude texts from the observation pack, and restyles the tv_sk
 * text as a link. update does nothing until fillData has stored an observation pack and a main
 * city is set. Empty fields show a placeholder ("--" or 暂无) instead of a value.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.common;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirInfoSimpleDown;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown;
import com.solmevex.knowing_weather.ui.controller.main.card.entity.SstqCardEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @description 说明：实况观测卡片
 */
public class SstqCardController extends BaseHomeController<SstqCardEntity> {

    /**
     * Formats the update time as hour:minute in the default locale, e.g. 14:05.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private SstqCardEntity entity;
    private Context context;

    public SstqCardController() {
        // Gives this card the smallest possible int order value; visibility is forced on
        // regardless of data.
        order = Integer.MIN_VALUE;
        setVisibility(true);
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        // Kept for update, whose link span reads a color resource through it, so createView must
        // run before update.
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.layout_main_sstq_controller_new_2, parent, false);
        return view;
    }

    @Override
    public void update() {

        if (mainCity == null) {
            return;
        }

        // With no observation pack nothing is refreshed and the views keep their layout defaults.
        if (entity == null || entity.sstqDown == null) {
            return;
        }

        TextView tv_temp = (TextView) findViewById(R.id.tv_temp);
        TextView tv_temp_unit = (TextView) findViewById(R.id.tv_temp_unit);

        // 温度
        if (TextUtils.isEmpty(entity.sstqDown.ct)) {
            tv_temp.setText("--");
            // INVISIBLE rather than GONE keeps the unit's space, so the layout does not shift when
            // the temperature is missing.
            tv_temp_unit.setVisibility(View.INVISIBLE);
        } else {
            tv_temp.setText(entity.sstqDown.ct);
            tv_temp_unit.setVisibility(View.VISIBLE);
        }

        TextView tv_time = (TextView) findViewById(R.id.tv_time);
        String station = "";
        String time_Str = "";
        // 更新时间
        if (TextUtils.isEmpty(entity.sstqDown.upt_time)) {
            // Without an update time the city name stands in for the station, and time_Str stays
            // empty, giving "<city>气象站采集".
            station = mainCity.realmGet$NAME();
        } else {
            try {
                if (!TextUtils.isEmpty(entity.sstqDown.upt_time)) {
                    // upt_time is read as epoch milliseconds. A non-numeric value throws here and
                    // is caught below before station is assigned, so both strings stay empty and
                    // the text becomes just "采集".
                    Long epoch = Long.parseLong(entity.sstqDown.upt_time);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(epoch);
                    Date date = calendar.getTime();

                    time_Str = format.format(date);
                }
                station = entity.sstqDown.stationname;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Station "A" with time "14:05" gives "A气象站14:05采集"; an empty station drops the station
        // part.
        if (TextUtils.isEmpty(station)) {
            tv_time.setText(time_Str + "采集");
        } else {
            tv_time.setText(station + "气象站" + time_Str + "采集");
        }

        // 降雨
        TextView tv_rain_ = (TextView) findViewById(R.id.tv_rain_);
        if (TextUtils.isEmpty(entity.sstqDown.rainfall)) {
            tv_rain_.setText("雨量:暂无");
        } else {
            tv_rain_.setText("雨量:" + entity.sstqDown.rainfall + "mm");
        }

        // 风
        TextView tv_wind = (TextView) findViewById(R.id.tv_info);
        if (TextUtils.isEmpty(entity.sstqDown.wind)) {
            tv_wind.setText("风速:暂无");
        } else {
            tv_wind.setText("风速:" + entity.sstqDown.wind + "m/s");
        }

        // 湿度
        TextView tv_aqi = (TextView) findViewById(R.id.tv_aqi);
        if (TextUtils.isEmpty(entity.sstqDown.humidity)) {
            tv_aqi.setText("湿度:暂无");
        } else {
            tv_aqi.setText("湿度:" + entity.sstqDown.humidity + "%");
        }

        // 能见度
        TextView tv_vis = (TextView) findViewById(R.id.tv_vis);
        if (TextUtils.isEmpty(entity.sstqDown.visibility)) {
            tv_vis.setText("能见度:暂无");
        } else {
            tv_vis.setText("能见度:" + entity.sstqDown.visibility + "m");
        }

        // 观测点海拔高度
        TextView tv_high_map = (TextView) findViewById(R.id.tv_high_map);
        if (TextUtils.isEmpty(entity.sstqDown.altitude)) {
            tv_high_map.setText("观测点海拔高度:暂无");
        } else {
            tv_high_map.setText("观测点海拔高度:" + entity.sstqDown.altitude + "m");
        }


        TextView tv_sk = (TextView) findViewById(R.id.tv_sk);
        // Reuses whatever text the view already holds from the layout, so the span always covers
        // the full current text.
        String word = tv_sk.getText().toString();
        SpannableString spannableString = new SpannableString(word);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Blue underlined drawing makes the text look like a link; onClick above does
                // nothing.
                ds.setColor(context.getResources().getColor(R.color.text_blue));
                ds.setUnderlineText(true);
            }
        };
        spannableString.setSpan(clickableSpan, 0, tv_sk.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_sk.setText(spannableString);

    }

    /**
     * 设置旋转
     */
    private void setRotation(View view, String direction) {
        float rotation = 0;
        // Strips 风 so "东南风" and "东南" both match. The eight directions map to fixed angles, e.g. 东南
        // → 315; any other value hides the view and keeps rotation 0.
        String wind_direction = direction.replace("风", "");
        view.setVisibility(View.VISIBLE);
        if (wind_direction.equals("北")) {
            rotation = 0;
        } else if (wind_direction.equals("南")) {
            rotation = 180;
        } else if (wind_direction.equals("西")) {
            rotation = 270;
        } else if (wind_direction.equals("东")) {
            rotation = 90;
        } else if (wind_direction.equals("东南")) {
            rotation = 315;
        } else if (wind_direction.equals("东北")) {
            rotation = 225;
        } else if (wind_direction.equals("西南")) {
            rotation = 45;
        } else if (wind_direction.equals("西北")) {
            rotation = 135;
        } else {
            //隐藏掉
            view.setVisibility(View.GONE);
        }
        // Pivot is the view's center from its measured size, which is 0 before the view has been
        // measured.
        view.setPivotX(view.getMeasuredWidth() / 2);
        view.setPivotY(view.getMeasuredHeight() / 2);
        //设置旋转角度
        view.setRotation(rotation);
    }

    private int getAqiColor(int aqi) {
        // 优：0-50 #03E406
        // 良：51-100 #F3DB05
        // 轻度污染：101-150 #FDA703
        // 中度污染：151-200 #FE0303
        // 重度污染：201-300 #830386
        // 严重污染：>300 #7F061D
        if (aqi >= 0 && aqi <= 50) {
            return Color.rgb(3, 228, 6);
        } else if (aqi > 50 && aqi <= 100) {
            return Color.rgb(243, 219, 5);
        } else if (aqi > 100 && aqi <= 150) {
            return Color.rgb(253, 167, 3);
        } else if (aqi > 150 && aqi <= 200) {
            return Color.rgb(254, 3, 3);
        } else if (aqi > 200 && aqi <= 300) {
            return Color.rgb(131, 3, 134);
        } else {
            return Color.rgb(127, 6, 29);
        }
    }

    private String getAqiText(int aqi) {
        // Uses the same bands as getAqiColor, prefixing the number, e.g. 75 → "75良".
        if (aqi >= 0 && aqi <= 50) {
            return aqi + "优";
        } else if (aqi > 50 && aqi <= 100) {
            return aqi + "良";
        } else if (aqi > 100 && aqi <= 150) {
            return aqi + "轻度污染";
        } else if (aqi > 150 && aqi <= 200) {
            return aqi + "中度污染";
        } else if (aqi > 200 && aqi <= 300) {
            return aqi + "重度污染";
        } else {
            return aqi + "严重污染";
        }
    }

    @Override
    public int getControllerType() {
        return ControllerType.SSTQ;
    }

    @Override
    public void fillData(List<BasePackDown> packs) {
        super.fillData(packs);
        // A new entity each call drops old data. If several packs share a type, the last one wins.
        // With no PackSstqDown, update returns early.
        entity = new SstqCardEntity();

        for (BasePackDown pack : packs) {
            if (pack instanceof PackSstqDown) {
                entity.sstqDown = (PackSstqDown) pack;
            } else if (pack instanceof PackAirInfoSimpleDown) {
                entity.aqiDown = (PackAirInfoSimpleDown) pack;
            }
        }
    }

    @Override
    public void recycle() {
        super.recycle();
    }

    @Override
    public void onViewCreated() {
    }

}
