/*
 * Shows a multi-day forecast as a grid of day cells and two temperature charts sized to match it.
 * fillData keeps the first PackForecast10Down, and update passes it to getDealDown. getDealDown
 * parses the high and low temperatures and fills gaps with formatAvailableList. It also sizes the
 * grid and charts at a seventh of the screen width per column and refills the list it shares with
 * the adapter. Tapping a day shows its description, and the 40-day button opens Forecast40Activity
 * from MainActivity. onViewCreated must run before update, since getDealDown uses the views it
 * looks up.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.sda;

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
import com.solmevex.knowing_weather.module.home.classic.ui.adapter.HomeSdaWeekClassicAdapter;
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

public class SdaWeekController extends BaseHomeController<WeekEntity> {

    private GridView gridViewWeek;
    private HomeSdaWeekClassicAdapter weekAdapter;
    /**
     * Backing list shared with HomeSdaWeekClassicAdapter; getDealDown clears and refills this same
     * instance.
     */
    private List<WeekWeatherInfo> weekList = new ArrayList<WeekWeatherInfo>();
    private TextView tvTime;
    private TemperatureView tempertureview;
    private TemperatureViewLow tempertureview_low;

    private TextView tv_desc_content;

    private View nofityIcon;                // 预警通知图标
    private View btnForecast40;             // 显示40天预报

    @Override
    public View createView(Context context, ViewGroup parent) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_main_week_controller, parent, false);
        return view;
    }

    @Override
    public void update() {
        updateWeek();
    }

    @Override
    public void onViewCreated() {
        tv_desc_content = (TextView) findViewById(R.id.tv_desc_content);

        // 十日预报趋势图
        tempertureview = (TemperatureView) findViewById(R.id.tempertureviewcx);
        tempertureview.setTextColor(Color.WHITE, Color.WHITE);
        tempertureview.setChartColor(Color.parseColor("#FFF000"), Color.parseColor("#28DBFF"));

        tempertureview_low = (TemperatureViewLow) findViewById(R.id.tempertureview_lowcx);
        tempertureview_low.setTextColor(Color.WHITE, Color.WHITE);
        tempertureview_low.setChartColor(Color.parseColor("#FFF000"), Color.parseColor("#28DBFF"));

        gridViewWeek = (GridView) findViewById(R.id.maingridview);
        weekAdapter = new HomeSdaWeekClassicAdapter(weekList);
        // Tapping a day cell shows that day's description text in tv_desc_content.
        weekAdapter.setClick((view, t) -> tv_desc_content.setText(t.getWeatherContent()));
        gridViewWeek.setAdapter(weekAdapter);

        tvTime = (TextView) findViewById(R.id.tv_updatee_time);
        getView().setTag("WeekCardController");

        // 预警通知
        nofityIcon = findViewById(R.id.iv_nofity);

        btnForecast40 = findViewById(R.id.btn_40_forecast);
        btnForecast40.setOnClickListener(v -> goto40Forecast());

    }

    // 更新数据
    private void updateWeek() {
        if (entity != null && entity.weekDown != null) {
            getDealDown(entity.weekDown);
        }
    }


    // 处理数据
    private void getDealDown(PackForecast10Down down) {
        // A missing or empty list redraws nothing, so the grid, the charts and the time keep their
        // old content.
        if (down == null || down.weekList == null || down.weekList.size() == 0) {
            return;
        }

        // 需要处理的数据
        List<WeekWeatherInfo> dealList = new ArrayList<>(down.weekList);
        int size = dealList.size();
        // On a screen 1080 pixels wide each column is (int)(1080 / 7f) = 154 pixels, so seven
        // columns span the screen width.
        int itemWidth = getWeekItemWidth();
        int girdTotalWidth = itemWidth * (size + 1);

        List<Float> list_up_temp = new ArrayList<>();
        List<Float> list_down_temp = new ArrayList<>();

        // An empty high or low becomes NaN, marking a gap for formatAvailableList; a non-numeric
        // string makes parseFloat throw NumberFormatException, which is not caught here.
        for (WeekWeatherInfo info : down.weekList) {

            if (TextUtils.isEmpty(info.higt)) {
                list_up_temp.add(Float.NaN);
            } else {
                list_up_temp.add(Float.parseFloat(info.higt));
            }

            if (TextUtils.isEmpty(info.lowt)) {
                list_down_temp.add(Float.NaN);
            } else {
                list_down_temp.add(Float.parseFloat(info.lowt));
            }
        }

        List<MyFloat> list_up = formatAvailableList(list_up_temp);
        List<MyFloat> list_down = formatAvailableList(list_down_temp);
        // With no usable high or low temperatures the charts cannot be scaled, so the previous
        // content stays.
        if (list_up.isEmpty() || list_down.isEmpty()) {
            return;
        }

        // When the main city's realmGet$isFjCity flag is set, one extra column is added. For
        // example, 10 days at 154 pixels give 11 columns and a width of 1694, and the charts get
        // 11 as their count while the temperature lists still hold 10 values.
        if (ZtqCityDB.getInstance().getMainCity().realmGet$isFjCity()) {
            // 福建城市多加一个空白单元格
            size = size + 1;
            itemWidth = getWeekItemWidth();
            girdTotalWidth = itemWidth * size;
            ViewGroup.LayoutParams params = gridViewWeek.getLayoutParams();
            params.width = girdTotalWidth;
            gridViewWeek.setNumColumns(size);
            gridViewWeek.setLayoutParams(params);
            gridViewWeek.setColumnWidth(getWeekItemWidth());
            // 十日天气信息
            weekList.clear();
            weekList.addAll(dealList);
            // An empty WeekWeatherInfo fills the extra column.
            if (weekList.size() > 0) {
                WeekWeatherInfo info = new WeekWeatherInfo();
                weekList.add(info);
            }
            weekAdapter.notifyDataSetChanged();
            //温度趋势图
            float max = Collections.min(list_up).value;
            float min = Collections.max(list_up).value;
            float max1 = Collections.min(list_down).value;
            float min1 = Collections.max(list_down).value;

            // max gets the smallest high and min the largest, so min - max is the spread of the
            // highs, and max1 and min1 do the same for the lows. The larger spread becomes the
            // scale for both charts: highs from 20 to 28 (spread 8) and lows from 12 to 16 (spread
            // 4) give 8.
            if (min - max > min1 - max1) {
                float min_max_coefficient = min - max;
                // Both charts get the full high and low lists and the same coefficient, and each
                // is widened to the grid's total width.
                tempertureview.setTemperture(list_up, list_down, size, min_max_coefficient);
                ViewGroup.LayoutParams tempertureviewLayoutParams = tempertureview.getLayoutParams();
                tempertureviewLayoutParams.width = girdTotalWidth;
                tempertureview.setLayoutParams(tempertureviewLayoutParams);

                tempertureview_low.setTemperture(list_up, list_down, size, min_max_coefficient);
                ViewGroup.LayoutParams tempertureviewLayoutParams1 = tempertureview_low.getLayoutParams();
                tempertureviewLayoutParams1.width = girdTotalWidth;
                tempertureview_low.setLayoutParams(tempertureviewLayoutParams1);

            } else {
                float min_max_coefficient = min1 - max1;

                tempertureview.setTemperture(list_up, list_down, size, min_max_coefficient);
                ViewGroup.LayoutParams tempertureviewLayoutParams = tempertureview.getLayoutParams();
                tempertureviewLayoutParams.width = girdTotalWidth;
                tempertureview.setLayoutParams(tempertureviewLayoutParams);

                tempertureview_low.setTemperture(list_up, list_down, size, min_max_coefficient);
                ViewGroup.LayoutParams tempertureviewLayoutParams1 = tempertureview_low.getLayoutParams();
                tempertureviewLayoutParams1.width = girdTotalWidth;
                tempertureview_low.setLayoutParams(tempertureviewLayoutParams1);
            }

        } else {
            // Without the extra column the grid has exactly one column per day.
            itemWidth = getWeekItemWidth();
            girdTotalWidth = itemWidth * size;
            ViewGroup.LayoutParams params = gridViewWeek.getLayoutParams();
            params.width = girdTotalWidth;
            gridViewWeek.setNumColumns(size);
            gridViewWeek.setLayoutParams(params);
            gridViewWeek.setColumnWidth(getWeekItemWidth());
            // 十日天气信息
            weekList.clear();
            weekList.addAll(dealList);
            weekAdapter.notifyDataSetChanged();
            //温度趋势图
            float max = Collections.min(list_up).value;
            float min = Collections.max(list_up).value;
            float max1 = Collections.min(list_down).value;
            float min1 = Collections.max(list_down).value;

            if (min - max > min1 - max1) {
                float min_max_coefficient = min - max;
                tempertureview.setTemperture(list_up, list_down, size, min_max_coefficient);
                ViewGroup.LayoutParams tempertureviewLayoutParams = tempertureview.getLayoutParams();
                tempertureviewLayoutParams.width = girdTotalWidth;
                tempertureview.setLayoutParams(tempertureviewLayoutParams);

                tempertureview_low.setTemperture(list_up, list_down, size, min_max_coefficient);
                ViewGroup.LayoutParams tempertureviewLayoutParams1 = tempertureview_low.getLayoutParams();
                tempertureviewLayoutParams1.width = girdTotalWidth;
                tempertureview_low.setLayoutParams(tempertureviewLayoutParams1);

            } else {
                float min_max_coefficient = min1 - max1;

                tempertureview.setTemperture(list_up, list_down, size, min_max_coefficient);
                ViewGroup.LayoutParams tempertureviewLayoutParams = tempertureview.getLayoutParams();
                tempertureviewLayoutParams.width = girdTotalWidth;
                tempertureview.setLayoutParams(tempertureviewLayoutParams);

                tempertureview_low.setTemperture(list_up, list_down, size, min_max_coefficient);
                ViewGroup.LayoutParams tempertureviewLayoutParams1 = tempertureview_low.getLayoutParams();
                tempertureviewLayoutParams1.width = girdTotalWidth;
                tempertureview_low.setLayoutParams(tempertureviewLayoutParams1);
            }
        }

        // 设置发布时间
        if (!TextUtils.isEmpty(down.up_time)) {
            // The update time gets a fixed suffix; an empty time clears the label instead of
            // showing the suffix alone.
            tvTime.setText(down.up_time + " 更新");
        } else {
            tvTime.setText("");
        }

        //切换时显示当前天的预报描述
        if (down.weekList.size() > 0 && down.weekList.get(0) != null) {
            // After each refresh the first day is selected again and its description shown,
            // whichever day was tapped before.
            WeekWeatherInfo info = down.weekList.get(0);
            tv_desc_content.setText(info.getWeatherContent());
            weekAdapter.updateIndex(0);
        } else {
            tv_desc_content.setText("");
        }
    }

    /**
     * Integer width of one column, a seventh of the screen width with the fraction dropped.
     */
    private int getWeekItemWidth() {
        return (int) (CommonUtils.getScreenWidth(context) / 7f);
    }


    @Override
    public void fillData(List<BasePackDown> packDowns) {
        super.fillData(packDowns);
        entity = new WeekEntity();
        for (BasePackDown basePackDown : packDowns) {
            if (basePackDown instanceof PackForecast10Down) {
                //十日预报
                entity.weekDown = (PackForecast10Down) basePackDown;
                // break keeps the first forecast pack, and any later ones in the batch are
                // ignored.
                break;
            }
        }

    }

    /**
     * Only a MainActivity context opens the 40-day screen, passing the main city as the
     * Serializable extra "city"; any other context does nothing.
     */
    public void goto40Forecast() {
        if (context instanceof MainActivity) {
            Intent intent = new Intent(context, Forecast40Activity.class);
            intent.putExtra("city", (Serializable) ZtqCityDB.getInstance().getMainCity());
            context.startActivity(intent);
        }
    }

    // 处理出最大值最小值有NaN时的处理均一化数据后的数据
    private List<MyFloat> formatAvailableList(List<Float> resouList) { // 这个数组里面会有空值,求出新的集合
        // Returns one MyFloat per input value and replaces each run of NaN. A leading run takes
        // the first real value, a trailing run repeats the last real value, and an inner run is
        // linearly interpolated. Real values use the one-argument MyFloat constructor and filled
        // ones pass false. An all-NaN list gives an empty result. The work is done on a copy, so
        // the caller's list is unchanged.
        List<Float> currentList = new ArrayList<>(resouList);
        List<MyFloat> targetList = new ArrayList<>();
        for (int i = 0; i < currentList.size(); i++) {
            float f = currentList.get(i);
            if (Float.isNaN(f)) {           // 进行判断有没有空值
                // nextNotNaNNumberIndex is the index of the first real value after i, or size when
                // only NaN values follow; nextNotNaNNumberIndex2 is the last NaN of this run.
                int nextNotNaNNumberIndex = getNextNotNaNNumberIndex(i + 1, currentList);
                int nextNotNaNNumberIndex2 = nextNotNaNNumberIndex - 1;
                // 全部都是空值
                if (i == 0 && nextNotNaNNumberIndex2 == currentList.size() - 1) {
                    // Reaching the end from index 0 means every value is NaN: [NaN, NaN] gives
                    // next = 2, so nextNotNaNNumberIndex2 = 1 = size - 1 and the result is empty.
                    currentList.clear();
                    return targetList;
                }
                // 第一个是NaN最后一个是正常的值，可以全部填充第一个正常位置的值
                if (i == 0 && nextNotNaNNumberIndex2 < currentList.size() - 1) {
                    // For [NaN, 20, 22] next is 1, so index 0 is filled with 20 and the result is
                    // 20, 20, 22.
                    float nextNotNaNFloat = currentList.get(nextNotNaNNumberIndex);
                    for (int j = i; j < nextNotNaNNumberIndex; j++) {
                        currentList.set(j, nextNotNaNFloat);
                        targetList.add(new MyFloat(nextNotNaNFloat, false));
                    }
                }
                // 第一个不是NaN，但是最后一个是NaN
                if (i != 0 && nextNotNaNNumberIndex2 == currentList.size() - 1) {
                    // For [18, NaN, NaN] next is 3, past the end, so both gaps repeat 18.
                    float currentNotNaNFloat = currentList.get(i - 1);
                    for (int j = i; j < nextNotNaNNumberIndex; j++) {
                        currentList.set(j, currentNotNaNFloat);
                        targetList.add(new MyFloat(currentNotNaNFloat, false));
                    }
                }
                // NaN位于中间，前后都有正常值，按线性插值填充
                if (i != 0 && nextNotNaNNumberIndex2 < currentList.size() - 1) {
                    // The jump is divided by the gap length plus one: for [10, NaN, NaN, 16], step
                    // = (16 - 10) / (2 - 1 + 2) = 2, which gives 12 and 14 for the gaps.
                    float currentNotNaNFloat = currentList.get(i - 1);
                    float nextNotNaNFloat = currentList.get(nextNotNaNNumberIndex);
                    // The step and each filled value are cut to one decimal by formatNumber, so
                    // filled values can differ slightly from an exact straight line.
                    float step = formatNumber((nextNotNaNFloat - currentNotNaNFloat) / (nextNotNaNNumberIndex2 - i + 2));
                    for (int j = i; j < nextNotNaNNumberIndex; j++) {
                        float format_step = (j - i + 1) * step;
                        float result = formatNumber(format_step + currentNotNaNFloat);
                        currentList.set(j, result);
                        targetList.add(new MyFloat(result, false));
                    }
                }

                // Jumping to the last NaN of the run means the loop's i++ lands on the next real
                // value, which is then added as it is.
                i = nextNotNaNNumberIndex2;
            } else {
                // 添加的是正常值
                targetList.add(new MyFloat(f));
            }
        }
        return targetList;
    }

    // 格式化数字为保留一位小数
    private float formatNumber(float number) {
        // Truncates toward zero to one decimal using the float's decimal string. So 2.66f
        // gives 2.6 and -1.25f gives -1.2, while 0.7f, stored just under 0.7, stays 0.7.
        BigDecimal bigDecimal = (new BigDecimal(Float.toString(number))).setScale(1, BigDecimal.ROUND_DOWN);
        return bigDecimal.floatValue();
    }

    // 得到下一个不是NaN数的位置
    private int getNextNotNaNNumberIndex(int currentIndex, List<Float> currentList) {
        // Recursively skips NaN entries from currentIndex and returns the first real index, or the
        // out-of-range index it reached, which is size when it runs off the end. The recursion
        // depth grows with the length of the NaN run.
        if (currentIndex < 0 || currentIndex >= currentList.size()) {
            return currentIndex;
        }
        if (Float.isNaN(currentList.get(currentIndex))) {
            return getNextNotNaNNumberIndex(currentIndex + 1, currentList);
        }
        return currentIndex;
    }

    @Override
    public int getControllerType() {
        return ControllerType.SDA_WEEK;
    }

}
