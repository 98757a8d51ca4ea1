/*
 * Fills the live-observation card from a PackSstqDown with temperature, collection time and
 * station, rainfall, wind speed, humidity, visibility and altitude. fillData stores the downloaded
 * packs in a fresh SstqCardEntity. update writes each value into its TextView and shows a 暂无
 * placeholder when a value is empty. update reapplies the flag from setVisibility to the inner
 * card before it checks for data, so a hidden card stays hidden even when there is no data. When
 * isShows is true, update also tells the map view passed to setMap to show its live panel.
 */
package com.solmevex.knowing_weather.ui.controller.main.card;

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

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.mvp.homeweather.left.HomeWeatherMapFirstView;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirInfoSimpleDown;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown;
import com.solmevex.knowing_weather.ui.controller.main.BaseMainDataController;
import com.solmevex.knowing_weather.ui.controller.main.card.entity.SstqCardEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 实况天气卡片
 */
public class SstqCardController extends BaseMainDataController<SstqCardEntity> {

    /**
     * Formats the update time as 24-hour hours and minutes in the device locale and is reused
     * across updates.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private ViewGroup rootLayout;
    private Context context;
    private boolean visibility = true;
    /**
     * Set only through setMap; together with mapFirstView it decides whether update calls
     * shouSstq.
     */
    private boolean isShows = false;

    private SstqCardEntity entity;

    private HomeWeatherMapFirstView mapFirstView;

    @Override
    public View createView(Context context, ViewGroup parent) {
        this.context = context;
        rootLayout = parent;
        // attachToRoot true adds the card to parent and returns parent, which is why update
        // searches rootLayout for layout_sstq_card.
        return LayoutInflater.from(context).inflate(R.layout.layout_main_sstq_controller_new_2, parent, true);
    }

    public void setMap(HomeWeatherMapFirstView mapFirstView, boolean  isShows) {
        this.mapFirstView = mapFirstView;
        this.isShows = isShows;
    }

    @Override
    public void onViewCreated() {
    }

    public void setVisibility(boolean visibility) {
        // Stored as well as applied, because update resets layout_sstq_card from this flag on
        // every call.
        this.visibility = visibility;
        if (visibility) {
            getView().setVisibility(View.VISIBLE);
        } else {
            getView().setVisibility(View.GONE);
        }
    }

    @Override
    public void update(PackLocalCity city) {
        // Runs before the data checks, so the map is prompted even when no live data has arrived.
        if (isShows && null != mapFirstView) {
            mapFirstView.shouSstq(true);
        }
        View rootLayoutSstq = rootLayout.findViewById(R.id.layout_sstq_card);
        if(rootLayoutSstq!=null){
            rootLayoutSstq.setVisibility( visibility ? View.VISIBLE:View.GONE);
        }

        // Without data or a city the method stops here and leaves the texts from the previous
        // update in place.
        if (entity == null || city == null || entity.sstqDown == null) {
            return;
        }
        PackSstqDown sstqDown = entity.sstqDown;
        TextView tv_temp = (TextView) findViewById(R.id.tv_temp);
        TextView tv_temp_unit = (TextView) findViewById(R.id.tv_temp_unit);
        // An empty ct shows a dash and makes the unit INVISIBLE rather than GONE, so the unit
        // still takes up its space in the layout.
        if (TextUtils.isEmpty(sstqDown.ct)) {
            tv_temp.setText("--");
            tv_temp_unit.setVisibility(View.INVISIBLE);
        } else {
            tv_temp.setText(sstqDown.ct);
            tv_temp_unit.setVisibility(View.VISIBLE);
        }

        TextView tv_time = (TextView) findViewById(R.id.tv_time);
        String uptTime = "";
        String stationname = "";
        // upt_time is read as epoch milliseconds. If it fails to parse, the exception is caught
        // before stationname is set, so both values stay empty and only the 采集 suffix is shown. If
        // upt_time is empty, the city name stands in for the station and no time is shown.
        if (!TextUtils.isEmpty(sstqDown.upt_time)) {
            try {
                if(!TextUtils.isEmpty(sstqDown.upt_time)){
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(Long.parseLong(sstqDown.upt_time));
                    Date time = calendar.getTime();
                    uptTime = format.format(time);
                }
                stationname = sstqDown.stationname;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            stationname = city.realmGet$NAME();
        }
        // Example: station X and time 08:30 give X气象站08:30采集; with no station name, only the time
        // and 采集 remain.
        if (TextUtils.isEmpty(stationname)) {
            tv_time.setText(uptTime + "采集");
        } else {
            tv_time.setText(stationname + "气象站" + uptTime + "采集");
        }
        TextView tv_rain_ = (TextView) findViewById(R.id.tv_rain_);
        if (TextUtils.isEmpty(sstqDown.rainfall)) {
            tv_rain_.setText("雨量:暂无");
        } else {
            tv_rain_.setText("雨量:" + sstqDown.rainfall + "mm");
        }


        TextView tv_info = (TextView) findViewById(R.id.tv_info);
        if (TextUtils.isEmpty(sstqDown.wind)) {
            tv_info.setText("风速:暂无");
        } else {
            tv_info.setText("风速:" + sstqDown.wind + "m/s");
        }

        // tv_aqi receives the humidity line, just as tv_info above receives the wind speed.
        TextView tv_aqi = (TextView) findViewById(R.id.tv_aqi);
        if (TextUtils.isEmpty(sstqDown.humidity)) {
            tv_aqi.setText("湿度:暂无");
        } else {
            tv_aqi.setText("湿度:" + sstqDown.humidity + "%");
        }

        TextView tv_vis = (TextView) findViewById(R.id.tv_vis);
        if (TextUtils.isEmpty(sstqDown.visibility)) {
            tv_vis.setText("能见度:暂无");
        } else {
            tv_vis.setText("能见度:" + sstqDown.visibility + "m");
        }

        TextView tv_high_map = (TextView) findViewById(R.id.tv_high_map);
        if (TextUtils.isEmpty(sstqDown.altitude)) {
            tv_high_map.setText("观测点海拔高度:暂无");
        } else {
            tv_high_map.setText("观测点海拔高度:" + sstqDown.altitude + "m");
        }

        rootLayoutSstq.setOnClickListener(v -> {});
        TextView cdtView = (TextView) findViewById(R.id.tv_sk);
        // Rebuilds the span from tv_sk's current text on every update and covers the text end to
        // end, so the whole label is drawn in text_blue and underlined.
        SpannableString spOrange = new SpannableString(cdtView.getText().toString());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Runs at draw time and replaces the default link color with text_blue.
                ds.setColor(context.getResources().getColor(R.color.text_blue));
                ds.setUnderlineText(true);
            }
        };
        // INCLUSIVE_INCLUSIVE makes text inserted at either end take on the same styling.
        spOrange.setSpan(clickableSpan, 0, cdtView.getText().toString().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        cdtView.setText(spOrange);
    }

    //旋转箭头
    private void setRotation(View view, String winds) {
        float degrees = 0;
        winds = winds.replace("风", "");
        view.setVisibility(View.VISIBLE);
        if (winds.equals("北")) {
            degrees = 0;
        } else if (winds.equals("南")) {
            degrees = 180;
        } else if (winds.equals("西")) {
            degrees = 270;
        } else if (winds.equals("东")) {
            degrees = 90;
        } else if (winds.equals("东南")) {
            degrees = 315;
        } else if (winds.equals("东北")) {
            degrees = 225;
        } else if (winds.equals("西南")) {
            degrees = 45;
        } else if (winds.equals("西北")) {
            degrees = 135;
        } else {
            view.setVisibility(View.GONE);
        }
        view.setPivotX(view.getMeasuredWidth() / 2);
        view.setPivotY(view.getMeasuredHeight() / 2);
        view.setRotation(degrees);
    }

    private int getAqiColor(int aqiValue) {
        int colorId;
        if (aqiValue >= 0 && aqiValue <= 50) {
            colorId = Color.rgb(3, 228, 6);
        } else if (aqiValue > 50 && aqiValue <= 100) {
            colorId = Color.rgb(243, 219, 5);
        } else if (aqiValue > 100 && aqiValue <= 150) {
            colorId = Color.rgb(253, 167, 3);
        } else if (aqiValue > 150 && aqiValue <= 200) {
            colorId = Color.rgb(254, 3, 3);
        } else if (aqiValue > 200 && aqiValue <= 300) {
            colorId = Color.rgb(131, 3, 134);
        } else {
            colorId = Color.rgb(127, 6, 29);
        }
        return colorId;
    }

    private String getAqiText(int aqiValue) {
        String aqi = "";
        if (aqiValue >= 0 && aqiValue <= 50) {
            aqi = "优";
            aqi = aqiValue + aqi;
        } else if (aqiValue > 50 && aqiValue <= 100) {
            aqi = "良";
            aqi = aqiValue + aqi;
        } else if (aqiValue > 100 && aqiValue <= 150) {
            aqi = "轻度污染";
            aqi = aqiValue + aqi;
        } else if (aqiValue > 150 && aqiValue <= 200) {
            aqi = "中度污染";
            aqi = aqiValue + aqi;
        } else if (aqiValue > 200 && aqiValue <= 300) {
            aqi = "重度污染";
            aqi = aqiValue + aqi;
        } else {
            aqi = "严重污染";
            aqi = aqiValue + aqi;
        }
        return aqi;
    }

    @Override
    public void fillData(List<BasePackDown> dataList) {
        super.fillData(dataList);
        // The loop checks every pack without an early exit, so when several PackSstqDown or
        // PackAirInfoSimpleDown packs arrive, the last of each kind wins; a fresh entity per call
        // drops data from earlier fills.
        entity = new SstqCardEntity();
        for (BasePackDown pack : dataList) {
            if (pack instanceof PackSstqDown) {
                entity.sstqDown = (PackSstqDown) pack;
            } else if (pack instanceof PackAirInfoSimpleDown) {
                entity.aqiDown = (PackAirInfoSimpleDown) pack;
            }
        }
    }
}
