/*
 * Shows up to three day-forecast cards, taken from the first PackDayForecastDown in a list of
 * downloaded packs. fillData stores that pack in a new DayEntity and shows or hides the whole
 * controller depending on whether it has entries. onViewCreated looks up the card views into
 * fields that every other method reads, so it must run before update, updateData or hideShow.
 * updateData fills the cards and hides any that are unused, and hideShow sets text sizes from the
 * "isOld" preference, using typesOld to skip work when the setting has not changed.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.common;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.main.ForecastInfo;
import com.solmevex.knowing_weather.net.pack.main.PackDayForecastDown;
import com.solmevex.knowing_weather.ui.controller.main.oldversion.entity.DayEntity;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;

import java.util.List;

/**
 * Each of the three cards is a container with a title, temperature, description and icon;
 * view_day_1 and view_day_2 are the dividers between cards one and two and between cards two and
 * three.
 */
public class DayWeatherController extends BaseHomeController<DayEntity> {
    private ConstraintLayout cons_day_1;
    private ConstraintLayout cons_day_2;
    private ConstraintLayout cons_day_3;
    private TextView tv_day_title_1;
    private TextView tv_day_title_2;
    private TextView tv_day_title_3;
    private TextView tv_day_ct_1;//温度
    private TextView tv_day_ct_2;
    private TextView tv_day_ct_3;
    private TextView tv_day_desc_1;
    private TextView tv_day_desc_2;
    private TextView tv_day_desc_3;
    private ImageView iv_day_1;
    private ImageView iv_day_2;
    private ImageView iv_day_3;
    private View view_day_1;
    private View view_day_2;
    public DayWeatherController(){
        order = Integer.MIN_VALUE;
    }
    @Override
    public View createView(Context context, ViewGroup parent) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_dayweather,parent,false);
        return view;
    }

    @Override
    public void update() {
       // Cards are filled only when a pack with at least one entry exists; hideShow runs either
       // way, so text sizes follow the preference even without data.
       if(entity!=null&&entity.dayForecastDown!=null&&entity.dayForecastDown.arrBannerInfo.size()!=0){
           updateData();
       }
        hideShow();
    }
@Override
public void updateFromResult(int taskResult) {
    super.updateFromResult(taskResult);
    updateData();
}
    @Override
    public void onViewCreated() {

        cons_day_1 = findViewById(R.id.cons_day_1);
        cons_day_2= findViewById(R.id.cons_day_2);
        cons_day_3 = findViewById(R.id.cons_day_3);
        tv_day_title_1 = findViewById(R.id.tv_day_title_1);
        tv_day_title_2 = findViewById(R.id.tv_day_title_2);
        tv_day_title_3 = findViewById(R.id.tv_day_title_3);
        tv_day_ct_1 = findViewById(R.id.tv_day_ct_1);
        tv_day_ct_2 = findViewById(R.id.tv_day_ct_2);
        tv_day_ct_3 = findViewById(R.id.tv_day_ct_3);
        tv_day_desc_1 = findViewById(R.id.tv_day_desc_1);
        tv_day_desc_2 = findViewById(R.id.tv_day_desc_2);
        tv_day_desc_3 = findViewById(R.id.tv_day_desc_3);
        iv_day_1 = findViewById(R.id.iv_day_1);
        iv_day_2 = findViewById(R.id.iv_day_2);
        iv_day_3 = findViewById(R.id.iv_day_3);
        view_day_1 = findViewById(R.id.view_day_1);
        view_day_2 = findViewById(R.id.view_day_2);

        hideShow();
    }
    /**
     * Starts at a value unlike the default "0", so the first hideShow call always applies sizes,
     * even when the preference read returns the default.
     */
    private String typesOld = "99";
    public void hideShow() {
        String types= "0";
        try {
            // If reading the preference throws, types keeps "0" and the normal sizes are used.
            types= SharedPreferencesUtil.getData("isOld", "0");

        }catch (Exception e){}
        // Resizing happens only when the mode differs from the last applied one, so two calls that
        // both read "1" resize the text only on the first.
        if(!typesOld.equals(types)) {
            // Mode "1" uses larger text (titles and descriptions 16dip, temperatures 20dip); any
            // other value uses 14dip and 18dip.
            if (types.equals("1")) {
                tv_day_title_1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
                tv_day_ct_1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
                tv_day_desc_1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);

                tv_day_title_2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
                tv_day_ct_2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
                tv_day_desc_2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);

                tv_day_title_3.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
                tv_day_ct_3.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
                tv_day_desc_3.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            } else {
                tv_day_title_1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
                tv_day_ct_1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
                tv_day_desc_1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);

                tv_day_title_2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
                tv_day_ct_2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
                tv_day_desc_2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);

                tv_day_title_3.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
                tv_day_ct_3.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
                tv_day_desc_3.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);

            }
            typesOld = types;
        }
    }
    /**
     * Every card and divider is made visible first, so cards hidden for an earlier, shorter list
     * reappear. Then, by list size: three or more entries fill three cards and ignore the rest;
     * two entries hide the third card and the second divider; one entry hides cards two and three
     * and both dividers.
     */
    public void updateData() {
        cons_day_1.setVisibility(View.VISIBLE);
        cons_day_2.setVisibility(View.VISIBLE);
        cons_day_3.setVisibility(View.VISIBLE);
        view_day_1.setVisibility(View.VISIBLE);
        view_day_2.setVisibility(View.VISIBLE);
        if(entity.dayForecastDown.arrBannerInfo.size()>2){
            ForecastInfo info = entity.dayForecastDown.arrBannerInfo.get(0);
            getData(tv_day_title_1,tv_day_ct_1,tv_day_desc_1,iv_day_1,info);
            ForecastInfo info2 = entity.dayForecastDown.arrBannerInfo.get(1);
            getData(tv_day_title_2,tv_day_ct_2,tv_day_desc_2,iv_day_2,info2);
            ForecastInfo info3 = entity.dayForecastDown.arrBannerInfo.get(2);
            getData(tv_day_title_3,tv_day_ct_3,tv_day_desc_3,iv_day_3,info3);
        }else if(entity.dayForecastDown.arrBannerInfo.size()>1){
            ForecastInfo info = entity.dayForecastDown.arrBannerInfo.get(0);
            getData(tv_day_title_1,tv_day_ct_1,tv_day_desc_1,iv_day_1,info);
            ForecastInfo info2 = entity.dayForecastDown.arrBannerInfo.get(1);
            getData(tv_day_title_2,tv_day_ct_2,tv_day_desc_2,iv_day_2,info2);
            cons_day_3.setVisibility(View.GONE);
            view_day_2.setVisibility(View.GONE);
        }else if(entity.dayForecastDown.arrBannerInfo.size()>0){
            ForecastInfo info = entity.dayForecastDown.arrBannerInfo.get(0);
            getData(tv_day_title_1,tv_day_ct_1,tv_day_desc_1,iv_day_1,info);
            cons_day_3.setVisibility(View.GONE);
            view_day_2.setVisibility(View.GONE);
            cons_day_2.setVisibility(View.GONE);
            view_day_1.setVisibility(View.GONE);
        }
    }

    /**
     * Fills one card; the parameter names end in _1, but each call passes the views of whichever
     * card is being filled.
     */
    private void getData(TextView tv_day_title_1, TextView tv_day_ct_1, TextView tv_day_desc_1, ImageView iv_day_1, ForecastInfo info) {
        tv_day_title_1.setText(info.time_desc);
        tv_day_ct_1.setText(info.temp);
        // Descriptions longer than three characters get no left padding; shorter ones are indented
        // 25dp, so a two-character description starts 25dp in.
        if(info.weather_desc.length()>3){
            tv_day_desc_1.setPadding(0,0,0,0);
        }else{
            tv_day_desc_1.setPadding(CommonUtils.dp2px(25),0,0,0);
        }
        tv_day_desc_1.setText(info.weather_desc);
        // The icon is always taken from the daytime set, with a path built from the code; for
        // example, weather_code 7 loads weather_icon/daytime/w7.png from assets.
        CommonUtils.assetsBitmapIntoImageView("weather_icon/daytime/w"+info.weather_code+".png",iv_day_1);
    }


    @Override
    public void recycle() {
        super.recycle();
    }
    @Override
    public void fillData(List<BasePackDown> dataList) {
        super.fillData(dataList);
        // A fresh entity on each fill means a pack from an earlier fill is not kept if the new
        // list lacks one.
        entity = new DayEntity();
        for (BasePackDown basePackDown : dataList
        ) {
            // Only the first matching pack is used; the loop stops there. If none matches,
            // dayForecastDown stays null.
            if(basePackDown instanceof PackDayForecastDown){
                entity.dayForecastDown = (PackDayForecastDown) basePackDown;
                break;
            }
        }
        // The controller is visible only when the pack exists and holds at least one entry.
        setVisibility(entity.dayForecastDown!=null&&entity.dayForecastDown.arrBannerInfo.size()!=0);
    }
    @Override
    public int getControllerType() {
        return ControllerType.DAYWEATHER;
    }
}
