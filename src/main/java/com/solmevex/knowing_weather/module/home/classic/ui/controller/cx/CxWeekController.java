/*
 * Shows a week-long forecast card. fillData takes the first PackForecast10Down from the downloaded
 * packs into a WeekEntity and sets the card's visibility, and update() hands that pack to
 * getDealDown. getDealDown turns each day's high and low strings into float series and fills their
 * gaps with formatAvailableList. It then resizes the GridView and both temperature charts to one
 * column per day, plus a trailing blank column for cities where realmGet$isFjCity is true, and
 * refills the shared weekList that backs the adapter. onViewCreated must run before any update,
 * because getDealDown writes into the views and adapter it binds.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.cx;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.bean.main.MyFloat;
import com.solmevex.knowing_weather.module.home.classic.ui.adapter.cx.HomeCxWeekClassicAdapter;
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Down;
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Up;
import com.solmevex.knowing_weather.net.pack.week.WeekWeatherInfo;
import com.solmevex.knowing_weather.ui.activity.main.Forecast40Activity;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.controller.main.oldversion.entity.WeekEntity;
import com.solmevex.knowing_weather.ui.view.TemperatureView;
import com.solmevex.knowing_weather.ui.view.TemperatureViewLow;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 七天预报
 */
public class CxWeekController extends BaseHomeController<WeekEntity> {

    private TemperatureView tempertureview;
    private TemperatureViewLow tempertureview_low;
    /**
     * Backing list handed to the adapter in onViewCreated; getDealDown refills it in place, so the
     * adapter keeps the same reference.
     */
    private List<WeekWeatherInfo> weekList = new ArrayList<>();
    private GridView gridViewWeek;
    private HomeCxWeekClassicAdapter weekAdapter;
    private TextView tv_desc_content;
    private TextView tvTime;

    @Override
    public View createView(Context context, ViewGroup parent) {
        view = LayoutInflater.from(context).inflate(
                R.layout.layout_main_week_controller, parent, false);
        return view;
    }

    @Override
    public void update() {
        // Only a non-empty week list is drawn; otherwise the views keep whatever they showed
        // before.
        if (entity != null && entity.weekDown != null && entity.weekDown.weekList != null && entity.weekDown.weekList.size() > 0) {
            getDealDown(entity.weekDown);
        }
    }

    @Override
    public void onViewCreated() {

        tv_desc_content = (TextView) findViewById(R.id.tv_desc_content);

        tempertureview = (TemperatureView) findViewById(R.id.tempertureviewcx);
        tempertureview.setTextColor(Color.WHITE, Color.WHITE);
        tempertureview.setChartColor(Color.parseColor("#FFF000"), Color.parseColor("#28DBFF"));

        tempertureview_low = (TemperatureViewLow) findViewById(R.id.tempertureview_lowcx);
        tempertureview_low.setTextColor(Color.WHITE, Color.WHITE);
        tempertureview_low.setChartColor(Color.parseColor("#FFF000"), Color.parseColor("#28DBFF"));

        gridViewWeek = (GridView) findViewById(R.id.maingridview);
        weekAdapter = new HomeCxWeekClassicAdapter(weekList);
        // A tapped day replaces the description text with that day's weather content.
        weekAdapter.setClick((index, weekWeatherInfo) -> {
            tv_desc_content.setText(weekWeatherInfo.getWeatherContent());
        });
        gridViewWeek.setAdapter(weekAdapter);
        tvTime = (TextView) findViewById(R.id.tv_updatee_time);
        getView().setTag("WeekCardController");

        btnForecast40 = findViewById(R.id.btn_40_forecast);
        btnForecast40.setOnClickListener(view -> goto40Forecast());
    }

    /**
     * Requests the forecast pack with fixed area and country codes and feeds a successful response
     * into getDealDown, the same path update() uses.
     */
    private void updateWeek() {
        PackForecast10Up up = new PackForecast10Up();
        up.area = "1052";
        up.country = "72754";
        up.getNetData(new RxCallbackAdapter<PackForecast10Down>() {
            @Override
            public void onNext(PackForecast10Down down) {
                super.onNext(down);
                getDealDown(down);
            }
        });

    }

    /**
     * 处理数据
     */
    private void getDealDown(PackForecast10Down down) {
        if (down == null || down.weekList == null || down.weekList.size() == 0)
            return;
        // Works on a copy, so the shared weekList field is only touched after the chart series
        // have been checked.
        List<WeekWeatherInfo> weekList = new ArrayList<>(down.weekList);
        int size = weekList.size();
        int total = getWeekItemWidth() * (size + 1);
        List<Float> maxList = new ArrayList<Float>();
        List<Float> minList = new ArrayList<Float>();

        for (WeekWeatherInfo info : weekList) {
            // An empty high or low becomes NaN so that formatAvailableList can fill it; a
            // non-numeric string would make parseFloat throw NumberFormatException.
            if (TextUtils.isEmpty(info.higt)) {
                maxList.add(Float.NaN);
            } else {
                maxList.add(Float.parseFloat(info.higt));
            }

            if (TextUtils.isEmpty(info.lowt)) {
                minList.add(Float.NaN);
            } else {
                minList.add(Float.parseFloat(info.lowt));
            }
        }

        List<MyFloat> chartHightList = formatAvailableList(maxList);
        List<MyFloat> chartLowList = formatAvailableList(minList);
        if (chartHightList.isEmpty() || chartLowList.isEmpty()) return; // a series with no values cannot be charted
        // For cities flagged by realmGet$isFjCity, the grid and charts get one column more than
        // there are days. For example, 7 days give 8 columns, each a seventh of the screen wide,
        // so the strip is wider than the screen.
        if (ZtqCityDB.getInstance().getMainCity().realmGet$isFjCity()) {
            total = getWeekItemWidth() * (size + 1);
            ViewGroup.LayoutParams params = gridViewWeek.getLayoutParams();
            params.width = total;
            gridViewWeek.setNumColumns(size + 1); // 重新设置列
            gridViewWeek.setLayoutParams(params);
            gridViewWeek.setColumnWidth(getWeekItemWidth());

            this.weekList.clear();
            this.weekList.addAll(weekList);
            // The appended empty WeekWeatherInfo fills the extra column, so the list holds size+1
            // entries, one per grid column.
            if(this.weekList.size()>0){
                WeekWeatherInfo info =new WeekWeatherInfo();
                this.weekList.add(info);
            }
            weekAdapter.notifyDataSetChanged();
            // The charts get the larger of the two series' spreads: highs from 20 to 28 and lows
            // from 12 to 16 give 8 and 4, so 8 is passed.
            float minValueHigh = Collections.min(chartHightList).value;
            float maxValueHigh = Collections.max(chartHightList).value;
            float tem24minHigh = maxValueHigh - minValueHigh;

            float minValueLo = Collections.min(chartLowList).value;
            float maxValueLo = Collections.max(chartLowList).value;
            float tem24minLo = maxValueLo - minValueLo;
            float tem24min = tem24minHigh > tem24minLo ? tem24minHigh : tem24minLo;

            tempertureview.setTemperture(chartHightList, chartLowList, (size + 1), tem24min);
            ViewGroup.LayoutParams paramsTem = tempertureview.getLayoutParams();
            paramsTem.width = total;
            tempertureview.setLayoutParams(paramsTem);

            tempertureview_low.setTemperture(chartHightList, chartLowList, (size + 1), tem24min);
            ViewGroup.LayoutParams paramsTemLow = tempertureview_low.getLayoutParams();
            paramsTemLow.width = total;
            tempertureview_low.setLayoutParams(paramsTemLow);
        } else {
            // Other cities get exactly one column per day, with no placeholder item.
            total = getWeekItemWidth() * size;
            ViewGroup.LayoutParams params = gridViewWeek.getLayoutParams();
            params.width = total;
            gridViewWeek.setNumColumns(size); // 重新设置列
            gridViewWeek.setLayoutParams(params);
            gridViewWeek.setColumnWidth(getWeekItemWidth());

            this.weekList.clear();
            this.weekList.addAll(weekList);
            weekAdapter.notifyDataSetChanged();

            float minValueHigh = Collections.min(chartHightList).value;
            float maxValueHigh = Collections.max(chartHightList).value;
            float tem24minHigh = maxValueHigh - minValueHigh;

            float minValueLo = Collections.min(chartLowList).value;
            float maxValueLo = Collections.max(chartLowList).value;
            float tem24minLo = maxValueLo - minValueLo;
            float tem24min = tem24minHigh > tem24minLo ? tem24minHigh : tem24minLo;

            tempertureview.setTemperture(chartHightList, chartLowList, (size), tem24min);
            ViewGroup.LayoutParams paramsTem = tempertureview.getLayoutParams();
            paramsTem.width = total;
            tempertureview.setLayoutParams(paramsTem);

            tempertureview_low.setTemperture(chartHightList, chartLowList, (size), tem24min);
            ViewGroup.LayoutParams paramsTemLow = tempertureview_low.getLayoutParams();
            paramsTemLow.width = total;
            tempertureview_low.setLayoutParams(paramsTemLow);
        }

        if (!TextUtils.isEmpty(down.up_time)) {
            tvTime.setText(down.up_time + " 更新");
        } else {
            tvTime.setText("");
        }
        // Selects the first day: its weather content fills the description, and index 0 is passed
        // to the adapter's updateIndex.
        if (down.weekList.size() > 0) {
            if (down.weekList.get(0) != null) {
                WeekWeatherInfo today = down.weekList.get(0);
                tv_desc_content.setText(today.getWeatherContent());
                weekAdapter.updateIndex(0);
            } else tv_desc_content.setText("");
        }
    }

    private int getWeekItemWidth() {
        // A seventh of the screen width, truncated: a 1080-px screen gives 154 px per day.
        return (int) (CommonUtils.getScreenWidth(context) / 7.0f);
    }


    @Override
    public int getControllerType() {
        return ControllerType.CX_WEEK;
    }

    @Override
    public void fillData(List<BasePackDown> downList) {
        super.fillData(downList);
        // A fresh entity on each call, so a pack list without a PackForecast10Down leaves weekDown
        // null instead of keeping the old pack.
        entity = new WeekEntity();
        for (BasePackDown basePackDown : downList) {
            if (basePackDown instanceof PackForecast10Down) {
                entity.weekDown = (PackForecast10Down) basePackDown;
                break;
            }
        }
        // The card is shown only when the week list has at least one day.
        setVisibility(!(entity.weekDown == null || entity.weekDown.weekList == null || entity.weekDown.weekList.size() <= 0));
    }

    /**
     * Returns a list as long as data with every NaN run replaced, or an empty list when every
     * entry is NaN. Each NaN run, from i to suIndex, is filled by one of three rules, and then i
     * jumps to suIndex so the run is not visited again. Real values are wrapped with the
     * one-argument MyFloat, and filled values with the second argument false.
     */
    private List<MyFloat> formatAvailableList(List<Float> data) {
        List<Float> source = new ArrayList<Float>(data);
        List<MyFloat> result = new ArrayList<MyFloat>();
        for (int i = 0; i < source.size(); i++) {
            float fl = source.get(i);
            if (Float.isNaN(fl)) {
                int nextIndex = getNextNotNaNNumberIndex(i + 1, source);
                int suIndex = nextIndex - 1;
                if (i == 0 && suIndex == source.size() - 1) {// 说明全是错的
                    source.clear();
                    return result;
                }
                // A leading run copies the first real value after it: [NaN, NaN, 18] becomes 18,
                // 18, 18.
                if (i == 0 && suIndex < source.size() - 1) {// 说明前几个是错的,那么用后面得第一个填充
                    float value = source.get(nextIndex);
                    for (int j = i; j < nextIndex; j++) {
                        source.set(j, value);
                        result.add(new MyFloat(value, false));
                    }

                }
                // A trailing run repeats the last real value before it: [18, NaN] becomes 18, 18.
                if (i != 0 && suIndex == source.size() - 1) {// 说明要在后边填充

                    float value = source.get(i - 1);
                    for (int j = i; j < nextIndex; j++) {
                        source.set(j, value); // 补全结束从i-1 ---size-1的值需要变化
                        result.add(new MyFloat(value, false));
                    }

                }
                // An inner run is interpolated linearly between its neighbours, with the step and
                // each value truncated to one decimal. For example, [20, NaN, NaN, 26] gives a
                // step of 6/3 = 2.0 and fills in 22 and 24.
                if (i != 0 && suIndex < source.size() - 1) {// 说明需要填充
                    float preValue = source.get(i - 1);
                    float nextValue = (float) source.get(nextIndex);
                    float stap = formatNumber((nextValue - preValue) / (suIndex - i + 2)); // 填充的几个步长
                    for (int j = i; j < nextIndex; j++) {
                        float value = preValue + (j - i + 1) * stap;
                        value = formatNumber(value);
                        source.set(j, value); // 补全需要重新填值
                        result.add(new MyFloat(value, false));
                    }


                }
                // The for loop's increment then moves i to nextIndex, the first real value after
                // the run.
                i = suIndex;
            } else {
                result.add(new MyFloat(source.get(i)));
            }
        }
        return result;

    }

    /**
     * 保留1位小数（舍去多余位）
     */
    private float formatNumber(float value) {
        // Going through Float.toString keeps the digits the float prints as, and ROUND_DOWN cuts
        // toward zero, so 2.67 becomes 2.6 and -1.35 becomes -1.3.
        BigDecimal bSave = new BigDecimal(Float.toString(value));
        return bSave.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
    }

    /**
     * 获取下一个不为空的元素索引
     */
    private int getNextNotNaNNumberIndex(int index, List<Float> source) {
        // Returns the first index at or after index that holds a non-NaN value, or source.size()
        // when none is left; formatAvailableList uses that end value to tell a run that reaches
        // the last element. The recursion goes one level deeper for each NaN in the run.
        if (index >= 0 && index < source.size()) {
            float value = source.get(index);
            if (Float.isNaN(value)) {
                index = index + 1;
                return getNextNotNaNNumberIndex(index, source);
            } else
                return index;
        } else
            return index;


    }

    private View btnForecast40;

    /**
     * 打开四十天预报界面
     */
    public void goto40Forecast() {
        // The 40-day screen starts only when the controller's context is MainActivity; the main
        // city is passed as the serializable extra named city.
        if (context instanceof MainActivity) {
            MainActivity activity1 = (MainActivity) context;
            Intent intent = new Intent(context, Forecast40Activity.class);
            intent.putExtra("city", (Serializable) ZtqCityDB.getInstance().getMainCity());
            context.startActivity(intent);
        }
    }
}
