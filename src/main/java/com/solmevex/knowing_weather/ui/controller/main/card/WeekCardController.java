/*
 * Shows the card with the multi-day forecast. fillData keeps the first PackForecast10Down it finds
 * in the downloaded packs, and update decides whether the card is visible before calling
 * updateWeek. updateWeek parses the high and low strings into floats, using NaN for blanks, and
 * fills the gaps with formatAvailableList. It then gives the grid and both temperature views the
 * same width and refreshes the adapter, which shares weekList. createView and onViewCreated must
 * run before update, because update relies on rootLayout and on the views found there.
 */
package com.solmevex.knowing_weather.ui.controller.main.card;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.bean.main.MyFloat;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Down;
import com.solmevex.knowing_weather.net.pack.week.WeekWeatherInfo;
import com.solmevex.knowing_weather.ui.activity.main.Forecast40Activity;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.adapter.main.MainWeekAdapter;
import com.solmevex.knowing_weather.ui.controller.main.BaseMainDataController;
import com.solmevex.knowing_weather.ui.controller.main.card.entity.WeekCardEntity;
import com.solmevex.knowing_weather.ui.view.TemperatureView;
import com.solmevex.knowing_weather.ui.view.TemperatureViewLow;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WeekCardController extends BaseMainDataController<WeekCardEntity> {
    private MainWeekAdapter weekAdapter;
    private WeekCardEntity entity;
    /**
     * Set to true in the constructor and changed only through setVisibility; when false, update
     * hides the card even if data is present.
     */
    private boolean visibility;
    private TemperatureView tempertureview;
    private TemperatureViewLow tempertureview_low;
    private Context context;
    private View btnForecast40;
    private View layoutWeek;
    private TextView tvTime;
    ViewGroup rootLayout;
    private GridView gridViewWeek;
    /**
     * The adapter holds this same list instance, so updateWeek clears and refills it instead of
     * replacing it; otherwise the adapter would keep showing the old rows.
     */
    private List<WeekWeatherInfo> weekList = new ArrayList<>();
    private TextView tv_desc_content;

    public WeekCardController() {
        visibility = true;
    }

    @Override
    public View createView(Context context, ViewGroup rootLayout) {
        this.rootLayout = rootLayout;
        this.context = context;
        return LayoutInflater.from(context).inflate(R.layout.layout_main_week_controller_card, rootLayout, true);
    }

    @Override
    public void onViewCreated() {
        tv_desc_content = (TextView) findViewById(R.id.tv_desc_content);
        tempertureview = (TemperatureView) findViewById(R.id.tempertureview);
        tempertureview_low = (TemperatureViewLow) findViewById(R.id.tempertureview_low);
        gridViewWeek = (GridView) findViewById(R.id.maingridview);
        weekAdapter = new MainWeekAdapter(this, weekList);
        weekAdapter.setClick(new ItemClick<WeekWeatherInfo>() {
            @Override
            public void itemClick(int position, WeekWeatherInfo item) {
                // Tapping a day replaces the description text with that day's weather content.
                tv_desc_content.setText(item.getWeatherContent());
            }
        });
        gridViewWeek.setAdapter(weekAdapter);
        layoutWeek = findViewById(R.id.layout_week);
        tvTime = (TextView) findViewById(R.id.tv_updatee_time);
        getView().setTag("WeekCardController");
        btnForecast40 = findViewById(R.id.btn_40_forecast);
        btnForecast40.setOnClickListener(v -> goto40Forecast());
    }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
    }

    @Override
    public void update(PackLocalCity city) {
        View presentView = rootLayout.findViewById(R.id.layout_card_week);
        // The card is shown only when visibility is true and a non-empty forecast list exists;
        // before fillData runs, entity is null and the card is set to GONE.
        if (visibility && (entity != null && entity.weekDown != null && entity.weekDown.list != null && entity.weekDown.list.size() != 0)) {
            presentView.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the 40-day button's space in the layout while hiding it.
            btnForecast40.setVisibility(View.INVISIBLE);
            updateWeek(entity.weekDown);
            return;
        }
        presentView.setVisibility(View.GONE);
    }

    private void updateWeek(PackForecast10Down down) {
        if (down != null && down.list != null) {
            List<WeekWeatherInfo> list = new ArrayList<>(down.list);
            int itemCount = list.size();
            // This first width is overwritten in both branches below before it is used.
            int gridWidth = getWeekItemWidth() * (itemCount + 1);

            List<Float> realMaxList = new ArrayList<>();
            List<Float> realMinList = new ArrayList<>();
            for (WeekWeatherInfo info : down.list) {
                // An empty string becomes NaN so formatAvailableList can fill it in; a non-numeric
                // string would make parseFloat throw NumberFormatException.
                if (TextUtils.isEmpty(info.higt)) {
                    realMaxList.add(Float.NaN);
                } else {
                    realMaxList.add(Float.parseFloat(info.higt));
                }
                if (TextUtils.isEmpty(info.lowt)) {
                    realMinList.add(Float.NaN);
                } else {
                    realMinList.add(Float.parseFloat(info.lowt));
                }
            }

            List<MyFloat> maxList = formatAvailableList(realMaxList);
            List<MyFloat> minList = formatAvailableList(realMinList);
            // Either list is empty only when all its values were NaN or there were no entries; the
            // method then returns early, leaving the grid and charts as they were.
            if (maxList.isEmpty() || minList.isEmpty()) {
                return;
            }
            // The main city's flag decides whether one extra blank column is added after the real
            // days.
            boolean isFjCity = ZtqCityDB.getInstance().getMainCity().realmGet$isFjCity();

            if (isFjCity) {
                gridWidth = getWeekItemWidth() * (itemCount + 1);
                ViewGroup.LayoutParams param = gridViewWeek.getLayoutParams();
                param.width = gridWidth;
                gridViewWeek.setNumColumns(itemCount + 1);
                gridViewWeek.setLayoutParams(param);
                gridViewWeek.setColumnWidth(getWeekItemWidth());

                weekList.clear();
                weekList.addAll(list);
                // The appended empty WeekWeatherInfo fills the extra column; the temperature views
                // are also told to draw itemCount + 1 columns so they stay aligned with the grid.
                if (weekList.size() > 0) {
                    WeekWeatherInfo info = new WeekWeatherInfo();
                    weekList.add(info);
                }
                weekAdapter.notifyDataSetChanged();

                // delta is the larger of the two spans, e.g. highs 20..28 (span 8) and lows 10..14
                // (span 4) give 8. Both views get the same delta, so they share one vertical
                // scale.
                float max = Collections.max(maxList).value;
                float delta = max - Collections.min(maxList).value;
                float delta2 = Collections.max(minList).value - Collections.min(minList).value;
                if (!(delta > delta2)) {
                    delta = delta2;
                }
                tempertureview.setTemperture(maxList, minList, itemCount + 1, delta);
                gridWidth = getWeekItemWidth() * (itemCount + 1);
                param = tempertureview.getLayoutParams();
                param.width = gridWidth;
                tempertureview.setLayoutParams(param);

                tempertureview_low.setTemperture(maxList, minList, itemCount + 1, delta);
                param = tempertureview_low.getLayoutParams();
                param.width = gridWidth;
                tempertureview_low.setLayoutParams(param);
            } else {
                // Without the extra column, the grid, the column count and both views use exactly
                // itemCount columns.
                gridWidth = getWeekItemWidth() * (itemCount);
                ViewGroup.LayoutParams param = gridViewWeek.getLayoutParams();
                param.width = gridWidth;
                gridViewWeek.setNumColumns(itemCount);
                gridViewWeek.setLayoutParams(param);
                gridViewWeek.setColumnWidth(getWeekItemWidth());

                weekList.clear();
                weekList.addAll(list);
                weekAdapter.notifyDataSetChanged();

                float max = Collections.max(maxList).value;
                float delta = max - Collections.min(maxList).value;
                float delta2 = Collections.max(minList).value - Collections.min(minList).value;
                if (!(delta > delta2)) {
                    delta = delta2;
                }
                tempertureview.setTemperture(maxList, minList, itemCount, delta);
                gridWidth = getWeekItemWidth() * (itemCount);
                param = tempertureview.getLayoutParams();
                param.width = gridWidth;
                tempertureview.setLayoutParams(param);

                tempertureview_low.setTemperture(maxList, minList, itemCount, delta);
                param = tempertureview_low.getLayoutParams();
                param.width = gridWidth;
                tempertureview_low.setLayoutParams(param);
            }

            // The update time is shown with a suffix appended; when it is missing, the text is
            // cleared so a stale time does not remain.
            if (!TextUtils.isEmpty(down.up_time)) {
                tvTime.setText(down.up_time + " 更新");
            } else {
                tvTime.setText("");
            }

            // The second entry is selected by default and its description shown; with fewer than
            // two entries, the description is blanked.
            if (down.list.size() > 1 && down.list.get(1) != null) {
                WeekWeatherInfo info = down.list.get(1);
                tv_desc_content.setText(info.getWeatherContent());
                weekAdapter.updateIndex(1);
            } else {
                tv_desc_content.setText("");
            }
        }
    }

    private int getWeekItemWidth() {
        // About 5.5 columns fit on screen after a 50dp margin, e.g. if the screen is 1080px and
        // 50dp is 150px, then (1080 - 150) / 5.5 = 169 after truncation to int.
        return (int) ((CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(50.0F)) / 5.5f);
    }

    @Override
    public void fillData(List<BasePackDown> dataList) {
        super.fillData(dataList);
        // A fresh entity is built on every fill; if no PackForecast10Down is present, weekDown
        // stays null and update hides the card.
        entity = new WeekCardEntity();
        for (BasePackDown down : dataList) {
            if (down instanceof PackForecast10Down) {
                entity.weekDown = (PackForecast10Down) down;
                break;
            }
        }
    }

    public void goto40Forecast() {
        // Runs only when the context is MainActivity; it logs an event through ZtqCityDB, then
        // opens Forecast40Activity with the main city as the "city" extra.
        if (context instanceof MainActivity) {
            ZtqCityDB.getInstance().setUmeng(context, "40天预报");
            Intent i = new Intent(context, Forecast40Activity.class);
            i.putExtra("city", (Serializable) ZtqCityDB.getInstance().getMainCity());
            context.startActivity(i);
        }
    }

    /**
     * 格式化列表：替换不可用的数字
     */
    private List<MyFloat> formatAvailableList(List<Float> originalList) {
        // Works on a copy so the caller's list is not changed; filled values are written into this
        // copy as runs are resolved.
        List<Float> list = new ArrayList<>(originalList);
        List<MyFloat> availableList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            float item = list.get(i);
            if (Float.isNaN(item)) {
                // 向后寻找最后一个不可用的数字
                int currentIndex = i;
                // Returns the index of the first real value after the current NaN run, or
                // list.size() when the run reaches the end.
                int nextNotNaN = getNextNotNaNNumberIndex(currentIndex + 1, list);
                int lastNaN = nextNotNaN - 1;
                float temperature = 0f;

                // Every value is NaN, so nothing is added and an empty result is returned, which
                // updateWeek treats as no data.
                if (currentIndex == 0 && lastNaN == list.size() - 1) {
                    // 全部不可用
                    list.clear();
                    break;
                }

                // A leading run of NaN takes the first real value after it; filled entries are
                // marked with false, real ones use the one-argument MyFloat.
                if (currentIndex == 0 && lastNaN < list.size() - 1) {
                    // 从0开始的不可用数据
                    temperature = list.get(nextNotNaN);
                    for (int j = currentIndex; j < nextNotNaN; j++) {
                        list.set(j, temperature);
                        availableList.add(new MyFloat(temperature, false));
                    }
                }

                // A trailing run of NaN repeats the last real value before it.
                if (currentIndex != 0 && lastNaN == list.size() - 1) {
                    // 结尾的不可用数据
                    temperature = list.get(currentIndex - 1);
                    for (int j = currentIndex; j < nextNotNaN; j++) {
                        list.set(j, temperature);
                        availableList.add(new MyFloat(temperature, false));
                    }
                }

                // An inner run is filled by linear interpolation, e.g. 20, NaN, NaN, 26 gives a
                // step of (26 - 20) / (1 + 2) = 2.0 and fills 22 and 24.
                if (currentIndex != 0 && lastNaN < list.size() - 1) {
                    // 中间
                    float start = list.get(currentIndex - 1);
                    float end = list.get(nextNotNaN);
                    float average = formatNumber((end - start) / (lastNaN - currentIndex + 2));
                    for (int j = currentIndex; j < nextNotNaN; j++) {
                        temperature = formatNumber(start + (j - currentIndex + 1) * average);
                        list.set(j, temperature);
                        availableList.add(new MyFloat(temperature, false));
                    }
                }

                // Jumps to the end of the run; the loop's i++ then lands on the next real value,
                // so each run is handled once.
                i = lastNaN;
            } else {
                availableList.add(new MyFloat(item));
            }
        }

        return availableList;
    }

    /**
     * 保留1位小数
     */
    private float formatNumber(float number) {
        BigDecimal b = new BigDecimal(number);
        // ROUND_DOWN truncates toward zero at one decimal, e.g. 2.75 becomes 2.7 and -2.75 becomes
        // -2.7.
        return b.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
    }

    /**
     * Recurses past consecutive NaN values; an index already outside the list is returned
     * unchanged, which is list.size() when scanning hits the end.
     */
    private int getNextNotNaNNumberIndex(int index, List<Float> list) {
        if (index >= 0 && index < list.size()) {
            if (Float.isNaN(list.get(index))) {
                return getNextNotNaNNumberIndex(++index, list);
            }
        }
        return index;
    }
}
