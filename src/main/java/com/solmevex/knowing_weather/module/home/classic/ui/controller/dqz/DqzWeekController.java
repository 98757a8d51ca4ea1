/*
 * Renders a daily forecast card. fillData takes the first PackForecast10Down from the downloaded
 * packs, and update hands it to getDealDown. getDealDown parses each day's high and low, fills the
 * gaps in both series through formatAvailableList, and sizes the grid and the two temperature
 * charts to one shared width. It then refreshes the update time and the first day's description.
 * The weekList field is the same list the adapter was built with, so it is refilled in place
 * before the adapter is notified. onViewCreated must run before update, since getDealDown writes
 * to the views it looks up.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.dqz;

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
import com.solmevex.knowing_weather.module.home.classic.ui.adapter.HomeXdWeekClassicAdapter;
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Down;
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

public class DqzWeekController extends BaseHomeController<WeekEntity> {

    private View btnForecast40;
    private TextView tvTime;
    private GridView gridViewWeek;
    private HomeXdWeekClassicAdapter weekAdapter;

    /**
     * The adapter is built on this list in onViewCreated. getDealDown clears and refills it rather
     * than replacing it, so the adapter keeps showing the current days.
     */
    private List<WeekWeatherInfo> weekList = new ArrayList<>();
    private TemperatureView tempertureview;
    private TemperatureViewLow tempertureview_low;
    private TextView tv_desc_content;

    @Override
    public View createView(Context mContext, ViewGroup parent) {
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_main_week_controller, parent, false);
        return view;
    }

    @Override
    public void update() {
        updateWeek();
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
        weekAdapter = new HomeXdWeekClassicAdapter(weekList);
        // A tap on a non-null day shows that day's weather description. A tap that delivers a null
        // item opens the 40-day forecast instead.
        weekAdapter.setClick((position, info) -> {
            if (info != null)
                tv_desc_content.setText(info.getWeatherContent());
            else
                goto40Forecast();
        });
        gridViewWeek.setAdapter(weekAdapter);
        tvTime = (TextView) findViewById(R.id.tv_updatee_time);
        // Labels the root view with a string tag so it can be found by that tag.
        getView().setTag("WeekCardController");
        btnForecast40 = findViewById(R.id.btn_40_forecast);
        // The button and a null-item tap both lead to goto40Forecast.
        btnForecast40.setOnClickListener((v) -> {

            goto40Forecast();
        });
    }

    private void updateWeek() {
        if (entity != null) {
            // Nothing is drawn until fillData has run. A null weekDown leaves whatever was drawn
            // before on screen.
            if (entity.weekDown == null) {
                return;
            }
            getDealDown(entity.weekDown);
        }
    }

    /**
     * Returns early on a null or empty pack and leaves the old content in place.
     */
    private void getDealDown(PackForecast10Down packForecast10Down) {
        if (packForecast10Down == null || packForecast10Down.weekList == null || packForecast10Down.weekList.size() == 0) {
            return;
        }
        //原始数据
        List<WeekWeatherInfo> weekOriginList = new ArrayList<>(packForecast10Down.weekList);
        // Each column is one seventh of the screen width. mColNumber counts one extra column,
        // which only the branch that appends a blank day uses. Example: 10 days on a 1080-pixel
        // screen give columns of 154 and a width of 154 * 11 = 1694.
        int originSize = weekOriginList.size();
        int columnWidth = getWeekItemWidth();

        int mColNumber = originSize + 1;
        int width = columnWidth * mColNumber;

        List<Float> maxdata = new ArrayList<>();
        List<Float> mindata = new ArrayList<>();
        //构建数据
        for (WeekWeatherInfo weekWeatherInfo : packForecast10Down.weekList) {
            // A missing value becomes NaN so formatAvailableList can fill it. A non-numeric string
            // makes parseFloat throw NumberFormatException.
            if (TextUtils.isEmpty(weekWeatherInfo.higt)) {
                maxdata.add(Float.NaN);
            } else {
                maxdata.add(Float.parseFloat(weekWeatherInfo.higt));
            }

            if (TextUtils.isEmpty(weekWeatherInfo.lowt)) {
                mindata.add(Float.NaN);
            } else {
                mindata.add(Float.parseFloat(weekWeatherInfo.lowt));

            }
        }
        // Each list comes back as long as weekList unless its series is NaN from the first day to
        // the last. In that case the list is empty and the method stops before touching any view.
        List<MyFloat> maxlist = formatAvailableList(maxdata);
        List<MyFloat> minlist = formatAvailableList(mindata);
        if (maxlist.isEmpty() || minlist.isEmpty()) {
            return;
        }
        // When the main city's realmGet$isFjCity flag is set, the grid gets one trailing blank
        // WeekWeatherInfo column and both charts span mColNumber columns. Otherwise the column
        // count is just the number of days.
        if (ZtqCityDB.getInstance().getMainCity().realmGet$isFjCity()) {
            int totalWidth = getWeekItemWidth() * mColNumber;
            ViewGroup.LayoutParams params = gridViewWeek.getLayoutParams();
            params.width = totalWidth;
            gridViewWeek.setNumColumns(mColNumber);
            gridViewWeek.setLayoutParams(params);
            gridViewWeek.setColumnWidth(getWeekItemWidth());
            weekList.clear();
            weekList.addAll(weekOriginList);
            // Always true here, because the early return already rejected an empty weekList.
            if (weekList.size() > 0) {
                WeekWeatherInfo week = new WeekWeatherInfo();
                weekList.add(week);
            }
            weekAdapter.notifyDataSetChanged();

            // Min and max are taken by MyFloat's ordering. The larger of the two ranges becomes
            // the vertical scale both charts share. Example: highs from 20 to 28 and lows from 12
            // to 18 give ranges of 8 and 6, so the scale is 8.
            float high = Collections.min(maxlist).value;
            float high2 = Collections.max(maxlist).value;
            float low = Collections.min(minlist).value;
            float low2 = Collections.max(minlist).value;

            float h = high2 - high;
            float l = low2 - low;
            float scale = h > l ? h : l;


            // Both charts receive both series, the same column count and the same scale. Each is
            // given the grid's width so its points line up with the columns.
            tempertureview.setTemperture(maxlist, minlist, mColNumber, scale);
            ViewGroup.LayoutParams params2 = tempertureview.getLayoutParams();
            params2.width = width;
            tempertureview.setLayoutParams(params2);

            tempertureview_low.setTemperture(maxlist, minlist, mColNumber, scale);
            ViewGroup.LayoutParams tlp = tempertureview_low.getLayoutParams();
            tlp.width = width;
            tempertureview_low.setLayoutParams(tlp);
        } else {
            // Same steps without the blank column. Example: 7 days on a 1080-pixel screen give 154
            // * 7 = 1078.
            int mtotalWidth = getWeekItemWidth() * originSize;
            ViewGroup.LayoutParams params = gridViewWeek.getLayoutParams();
            params.width = mtotalWidth;
            gridViewWeek.setNumColumns(originSize);
            gridViewWeek.setLayoutParams(params);
            gridViewWeek.setColumnWidth(getWeekItemWidth());
            weekList.clear();
            weekList.addAll(weekOriginList);
            weekAdapter.notifyDataSetChanged();


            float high = Collections.min(maxlist).value;
            float high2 = Collections.max(maxlist).value;
            float low = Collections.min(minlist).value;
            float low2 = Collections.max(minlist).value;

            float h = high2 - high;
            float l = low2 - low;
            float scale = h > l ? h : l;

            tempertureview.setTemperture(maxlist, minlist, originSize, scale);
            ViewGroup.LayoutParams params2 = tempertureview.getLayoutParams();
            params2.width = mtotalWidth;
            tempertureview.setLayoutParams(params2);

            tempertureview_low.setTemperture(maxlist, minlist, originSize, scale);

            ViewGroup.LayoutParams tlp = tempertureview_low.getLayoutParams();
            tlp.width = mtotalWidth;
            tempertureview_low.setLayoutParams(tlp);
        }

        // Shows the pack's up_time with the suffix " 更新". An empty value clears the text left from
        // an earlier update.
        if (!TextUtils.isEmpty(packForecast10Down.up_time)) {
            tvTime.setText(packForecast10Down.up_time + " 更新");
        } else {
            tvTime.setText("");
        }
        //默认显示选中第一天的气象描述,如果数据为空，则不显示描述
        if (packForecast10Down.weekList.size() > 0 && packForecast10Down.weekList.get(0) != null) {
            WeekWeatherInfo weekWeatherInfo =  packForecast10Down.weekList.get(0);
            tv_desc_content.setText(weekWeatherInfo.getWeatherContent());
            // Marks the first day as selected in the adapter, matching the description just shown.
            weekAdapter.updateIndex(0);
        } else {

            tv_desc_content.setText("");
        }
    }

    private int getWeekItemWidth() {
        // The cast truncates after the float division, so seven columns can fall a few pixels
        // short of the screen width.
        return (int) ((float) CommonUtils.getScreenWidth(context) / 7);

    }

    @Override
    public int getControllerType() {
        return ControllerType.DQZ_WEEK;
    }

    @Override
    public void fillData(List<BasePackDown> allList) {
        super.fillData(allList);
        // A fresh entity is made on each call. A pack list with no PackForecast10Down therefore
        // leaves weekDown null, and updateWeek draws nothing.
        this.entity = new WeekEntity();
        for (BasePackDown packDown : allList) {
            if (packDown instanceof PackForecast10Down) {
                entity.weekDown = (PackForecast10Down) packDown;
                break;
            }
        }
    }

    public void goto40Forecast() {
        // Starts Forecast40Activity only when the context is a MainActivity. The main city is
        // passed as the "city" extra, cast to Serializable.
        if (context instanceof MainActivity) {
            Intent intent = new Intent(context, Forecast40Activity.class);
            intent.putExtra("city", (Serializable) ZtqCityDB.getInstance().getMainCity());
            context.startActivity(intent);
        }
    }

    /**
     * Returns one MyFloat per input value. Real numbers are wrapped as they are, and filled values
     * are flagged false. A leading NaN run copies the next real value, a trailing run copies the
     * previous one, and an inner run gets a linear ramp. An empty input, or one that is all NaN,
     * gives an empty list. Example: [10, NaN, NaN, 16] gives a step of 6 / 3 = 2.0, so the gaps
     * become 12 and 14.
     */
    private List<MyFloat> formatAvailableList(List<Float> data) {
        // Works on a copy so filled values can be written back for later runs without changing the
        // caller's list.
        List<Float> originData = new ArrayList<>(data);
        List<MyFloat> availableData = new ArrayList<>();
        for (int i = 0; i < originData.size(); i++) {
            float value = originData.get(i);
            if (Float.isNaN(value)) {
                //第一个NaN值的位置
                int firstNotNaNNumberIndex = i;
                //下一个非null值
                int nextNotNaNNumberIndex = getNextNotNaNNumberIndex(firstNotNaNNumberIndex + 1, originData);
                //全部为NaN
                if (i == 0 && nextNotNaNNumberIndex - 1 == originData.size() - 1) {
                    // When the run starts at index 0 and reaches the list's size, there is no real
                    // value at all. The break leaves availableData empty.
                    originData.clear();
                    break;
                }

                //null在开始位置，用下一个非null值填充
                if (i == 0 && nextNotNaNNumberIndex - 1 < originData.size() - 1) {
                    // A leading run takes the first real value. Example: [NaN, NaN, 7, 9] becomes
                    // 7, 7, 7, 9.
                    float next = originData.get(nextNotNaNNumberIndex);
                    for (int j = firstNotNaNNumberIndex; j < nextNotNaNNumberIndex; j++) {
                        originData.set(j, next);
                        availableData.add(new MyFloat(next, false));
                    }
                }
                //null在结束位置，用前一个值填充
                if (i != 0 && nextNotNaNNumberIndex - 1 == originData.size() - 1) {
                    // A trailing run repeats the value just before it. Example: [5, 6, NaN]
                    // becomes 5, 6, 6.
                    float pre = originData.get(firstNotNaNNumberIndex - 1);
                    for (int j = firstNotNaNNumberIndex; j < nextNotNaNNumberIndex; j++) {
                        originData.set(j, pre);
                        availableData.add(new MyFloat(pre, false));
                    }
                }

                //下一个是非null，并且在数组中间
                if (i != 0 && nextNotNaNNumberIndex - 1 < originData.size() - 1) {
                    //null的前一个值非null
                    float firstNotNaNNumber = originData.get(firstNotNaNNumberIndex - 1);
                    //null的后一个值非null
                    float lastNotNaNNumber = originData.get(nextNotNaNNumberIndex);
                    //平均差值
                    float averageValue = formatNumber((lastNotNaNNumber - firstNotNaNNumber) / (nextNotNaNNumberIndex - firstNotNaNNumberIndex + 1));
                    // The divisor is the run length plus one, which is the number of steps from
                    // the value before the run to the value after it. formatNumber truncates both
                    // the step and each filled value to one decimal.
                    for (int j = firstNotNaNNumberIndex; j < nextNotNaNNumberIndex; j++) {
                        float interpolationValue = formatNumber((averageValue * (j - firstNotNaNNumberIndex + 1) + firstNotNaNNumber));
                        originData.set(j, interpolationValue);
                        availableData.add(new MyFloat(interpolationValue, false));
                    }
                }
                // Jumps to the end of the run. The loop's i++ then lands on the real value that
                // ended it, or ends the loop.
                i = nextNotNaNNumberIndex - 1;
            } else {
                availableData.add(new MyFloat(value));
            }
        }
        return availableData;
    }

    private float formatNumber(float value) {
        // Rounding mode 1 truncates toward zero at one decimal, working on the float's decimal
        // string. For example, -2.75 becomes -2.7.
        return new BigDecimal(Float.toString(value)).setScale(1, 1).floatValue();
    }

    /**
     * Recurses once per consecutive NaN. It returns the first index at or after i that holds a
     * real value, or originList.size() when none remain. Example: for [NaN, NaN, 5] starting at
     * index 1, it returns 2.
     */
    private int getNextNotNaNNumberIndex(int i, List<Float> originList) {
        if (i >= 0 && i < originList.size() && Float.isNaN(originList.get(i))) {
            i += 1;
            i = getNextNotNaNNumberIndex(i, originList);
        }
        return i;
    }
}
