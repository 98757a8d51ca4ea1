/*
 * Drives a home-screen card of yearly weather statistics: fillData picks the year-history pack out
 * of a batch of network results and sets the card's visibility, update and updateFromResult copy
 * that pack's fields into the text views, and hideShow switches the card between a large and a
 * compact style based on a saved preference. onViewCreated must run before update or hideShow,
 * because both write to the views it binds. Data is shown only when the main city's isFjCity flag
 * is set and a year-history pack is present.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.main.PackYearHistoryDown;
import com.solmevex.knowing_weather.ui.controller.main.oldversion.entity.YearEntity;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;

import java.util.List;

/**
 * 介绍：历史代入的年卡片
 */
public class YearHistoryController extends BaseHomeController<YearEntity> {

    /**
     * Text views bound in onViewCreated and null before it; the *_num views receive the numeric
     * values, with units, from updateData.
     */
    private TextView tv_week_title;
    private TextView tv_year_name;

    private TextView tv_rain_name;
    private TextView tv_rain_count_name;
    private TextView tv_rain_count_name_midile;

    private TextView tv_high_name;
    private TextView tv_high_count;
    private TextView tv_high_count_name;
    private TextView tv_high_count_name_midile;

    private TextView tv_low_name;
    private TextView tv_low_count;

    private TextView tv_wind_name;
    private TextView tv_wind_midile;


    private TextView tv_rain_name_num;
    private TextView tv_rain_count_name_num;

    private TextView tv_high_name_num;
    private TextView tv_high_count_name_num;

    private TextView tv_low_name_num;
    private TextView tv_wind_num;

    private LinearLayout lay_common;

    /**
     * Integer.MAX_VALUE is the largest possible order value, and controllerId is a fixed
     * identifier for this card.
     */
    public YearHistoryController() {
        order = Integer.MAX_VALUE;
        controllerId = "10013";
        setVisibleByUser(false);// 不受用户显示/隐藏操作控制
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller adds
        // the returned view.
        view = LayoutInflater.from(context).inflate(R.layout.layout_main_year_classic_controller, parent, false);
        return view;
    }

    @Override
    public void update() {
        // Data is written only when the main city has the isFjCity flag and fillData found a
        // year-history pack; hideShow runs either way, so a changed size preference is applied on
        // every refresh, even with no data.
        if (mainCity != null && mainCity.realmGet$isFjCity() && entity != null
                && entity.yearHistoryDown != null) {
            updateData();
        }
        hideShow();
    }

    @Override
    public void updateFromResult(int result) {
        super.updateFromResult(result);
        // Refreshes the texts from the stored pack after the base class has processed the result
        // code.
        updateData();
    }

    @Override
    public int getControllerType() {
        return ControllerType.YEARHISTORY;
    }

    @Override
    public void onViewCreated() {
        // tv_week_title is bound to the view with id tv_year_title.
        tv_week_title = (TextView) findViewById(R.id.tv_year_title);
        tv_year_name = (TextView) findViewById(R.id.tv_year_name);

        tv_rain_name = (TextView) findViewById(R.id.tv_rain_name);
        tv_rain_name_num = (TextView) findViewById(R.id.tv_rain_name_num);

        tv_rain_count_name = (TextView) findViewById(R.id.tv_rain_count_name);
        tv_rain_count_name_midile = (TextView) findViewById(R.id.tv_rain_count_name_midile);
        tv_rain_count_name_num = (TextView) findViewById(R.id.tv_rain_count_name_num);

        tv_high_name = (TextView) findViewById(R.id.tv_high_name);
        tv_high_count = (TextView) findViewById(R.id.tv_high_count);
        tv_high_name_num = (TextView) findViewById(R.id.tv_high_name_num);

        tv_high_count_name = (TextView) findViewById(R.id.tv_high_count_name);
        tv_high_count_name_midile = (TextView) findViewById(R.id.tv_high_count_name_midile);
        tv_high_count_name_num = (TextView) findViewById(R.id.tv_high_count_name_num);

        tv_low_name = (TextView) findViewById(R.id.tv_low_name);
        tv_low_count = (TextView) findViewById(R.id.tv_low_count);
        tv_low_name_num = (TextView) findViewById(R.id.tv_low_name_num);

        tv_wind_name = (TextView) findViewById(R.id.tv_wind_name);
        tv_wind_midile = (TextView) findViewById(R.id.tv_wind_midile);
        tv_wind_num = (TextView) findViewById(R.id.tv_wind_num);
        lay_common = (LinearLayout) findViewById(R.id.lay_common);
        // Applies the size style at once, so the first layout already matches the saved
        // preference.
        hideShow();
    }

    /**
     * Reads the "isOld" preference and restyles only when it differs from typesOld, the value
     * applied last. Only "1" selects the large style (220dp tall, labels 18, middle texts 15,
     * numbers 20); any other value, including the default "0", selects the compact style (180dp,
     * 15/13/16). Example: a first call with "0" differs from the initial "99", so the compact
     * style is applied and typesOld becomes "0"; later calls with "0" change nothing.
     */
    public void hideShow() {
        String isOld = "0";
        try {
            // Any exception from reading preferences is swallowed, which leaves "0" and so the
            // compact style.
            isOld = SharedPreferencesUtil.getData("isOld", "0");
        } catch (Exception e) {

        }
        if (!typesOld.equals(isOld)) {
            // The cast requires lay_common to sit directly inside a ConstraintLayout; otherwise it
            // throws ClassCastException.
            ConstraintLayout.LayoutParams lay = (ConstraintLayout.LayoutParams) lay_common.getLayoutParams();
            if (isOld.equals("1")) {
                // The height is converted from dp to pixels before it is set, while the text sizes
                // pass COMPLEX_UNIT_DIP so setTextSize does the scaling itself.
                lay.height = CommonUtils.dp2px(220);
                lay_common.setLayoutParams(lay);
                tv_rain_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tv_rain_count_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);


                tv_high_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tv_high_count_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tv_low_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tv_wind_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tv_rain_count_name_midile.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tv_high_count.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tv_high_count_name_midile.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tv_low_count.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tv_wind_midile.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);


                tv_rain_name_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tv_rain_count_name_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tv_high_name_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tv_high_count_name_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tv_low_name_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tv_wind_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);


                tv_year_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_week_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);


            } else {
                lay.height = CommonUtils.dp2px(180);
                lay_common.setLayoutParams(lay);
                tv_rain_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tv_rain_count_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);


                tv_high_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tv_high_count_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tv_low_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tv_wind_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tv_rain_count_name_midile.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                tv_high_count.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                tv_high_count_name_midile.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                tv_low_count.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                tv_wind_midile.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);


                tv_rain_name_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_rain_count_name_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_high_name_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_high_count_name_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_low_name_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_wind_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);


                tv_year_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tv_week_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

            }
            // Recorded only after styling, so later calls skip the work until the preference
            // changes.
            typesOld = isOld;
        }
    }

    /**
     * "99" matches neither "0" nor "1", which forces the first hideShow call to apply a style.
     */
    private String typesOld = "99";

    /**
     * Expects entity.yearHistoryDown to be non-null; update checks this before it calls here.
     */
    public void updateData() {
        Log.e("jzys", "---3333");
        PackYearHistoryDown down = entity.yearHistoryDown;
        // pub_time_info is shown as it is, with no placeholder when it is empty.
        tv_year_name.setText(down.pub_time_info);
        // Every statistic follows one rule: a non-empty string is shown, numeric ones with a unit
        // appended (mm, 天 for days, ℃), and an empty or null string becomes "--". Example:
        // rain_sum "812.5" shows "812.5mm", and an empty rain_days shows "--".
        if (!TextUtils.isEmpty(down.tem_max_time)) {
            tv_high_count.setText(down.tem_max_time);
        } else {
            tv_high_count.setText("--");
        }

        if (!TextUtils.isEmpty(down.tem_min_time)) {
            tv_low_count.setText(down.tem_min_time);
        } else {
            tv_low_count.setText("--");
        }

        if (!TextUtils.isEmpty(down.rain_sum)) {
            tv_rain_name_num.setText(down.rain_sum + "mm");
        } else {
            tv_rain_name_num.setText("--");
        }


        if (!TextUtils.isEmpty(down.rain_days)) {
            tv_rain_count_name_num.setText(down.rain_days + "天");
        } else {
            tv_rain_count_name_num.setText("--");
        }

        if (!TextUtils.isEmpty(down.temp_max)) {
            tv_high_name_num.setText(down.temp_max + "℃");
        } else {
            tv_high_name_num.setText("--");
        }

        if (!TextUtils.isEmpty(down.temp_min)) {
            tv_low_name_num.setText(down.temp_min + "℃");
        } else {
            tv_low_name_num.setText("--");
        }

        if (!TextUtils.isEmpty(down.high_tem_days)) {
            tv_high_count_name_num.setText(down.high_tem_days + "天");
        } else {
            tv_high_count_name_num.setText("--");
        }

        if (!TextUtils.isEmpty(down.hish_wind_days)) {
            tv_wind_num.setText(down.hish_wind_days + "天");
        } else {
            tv_wind_num.setText("--");
        }

        // Remarks have no placeholder: when a remark is empty, the view keeps the text it already
        // had, from the layout or from an earlier update.
        if (!TextUtils.isEmpty(down.rain_days_remark)) {
            tv_rain_count_name_midile.setText(down.rain_days_remark);
        }

        if (!TextUtils.isEmpty(down.high_tem_days_remark)) {
            tv_high_count_name_midile.setText(down.high_tem_days_remark);
        }

        if (!TextUtils.isEmpty(down.high_wind_days_remark)) {
            tv_wind_midile.setText(down.high_wind_days_remark);
        }


    }

    @Override
    public void recycle() {
        super.recycle();
    }

    @Override
    public void fillData(List<BasePackDown> result) {
        // A new YearEntity is built on every call, so a pack from an earlier batch never carries
        // over into a batch that lacks one.
        super.fillData(result);
        entity = new YearEntity();
        // Only the first PackYearHistoryDown in the list is kept.
        for (BasePackDown down : result) {
            if (down instanceof PackYearHistoryDown) {
                entity.yearHistoryDown = (PackYearHistoryDown) down;
                break;
            }
        }
        // Uses the same condition as update, so the card is visible exactly when update would
        // write data.
        setVisibility(mainCity != null && mainCity.realmGet$isFjCity() && entity.yearHistoryDown != null);
    }
}
