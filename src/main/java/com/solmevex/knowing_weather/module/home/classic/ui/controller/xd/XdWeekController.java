/*
 * Builds a home-screen card for the multi-day forecast: a grid of day items, two temperature
 * charts and a text line describing the chosen day. fillData stores the first PackForecast10Down
 * from the downloaded packs in entity, and update then reads it. getDealDown parses the high and
 * low strings, fills gaps with formatAvailableList, sizes the grid and charts at one seventh of
 * the screen width per column, and pushes the data to the adapter and both charts. For main cities
 * flagged isFjCity, the grid gets one extra empty trailing item. The 40-day button, or an adapter
 * click that reports a null info, opens the 40-day forecast.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.xd;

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

/**
 * 首页周预报卡片.
 */
public class XdWeekController extends BaseHomeController<WeekEntity> {

    private GridView gridViewWeek;
    private TemperatureView tempertureview;
    private TemperatureViewLow tempertureview_low;
    private TextView tvTime;
    private HomeXdWeekClassicAdapter weekAdapter;
    /**
     * The same list instance is handed to the adapter at construction and is refilled in place,
     * never reassigned, so notifyDataSetChanged reflects new data.
     */
    private List<WeekWeatherInfo> weekList = new ArrayList<WeekWeatherInfo>();

    private View btnForecast40;

    /**
     * Shows the weather text of the day picked in the grid, or of the first day after each
     * refresh.
     */
    private TextView tv_desc_content;



    @Override
    public View createView(Context context, ViewGroup viewParent) {
        // attachToRoot is false; the inflated root is kept in the inherited view field.
        view = LayoutInflater.from(context).inflate(R.layout.layout_main_week_controller, viewParent, false);
        return view;
    }

    @Override
    public void update() {
        updateWeek();
    }

    @Override
    public void onViewCreated() {
        tv_desc_content = findViewById(R.id.tv_desc_content);

        tempertureview = findViewById(R.id.tempertureviewcx);
        tempertureview.setTextColor(Color.WHITE, Color.WHITE);
        tempertureview.setChartColor(Color.parseColor("#FFF000"), Color.parseColor("#28DBFF"));
        tempertureview_low = findViewById(R.id.tempertureview_lowcx);
        tempertureview_low.setTextColor(Color.WHITE, Color.WHITE);
        tempertureview_low.setChartColor(Color.parseColor("#FFF000"), Color.parseColor("#28DBFF"));
        gridViewWeek = findViewById(R.id.maingridview);
        weekAdapter = new HomeXdWeekClassicAdapter(weekList);
        // A non-null info shows that day's description; a null info opens the 40-day forecast
        // instead.
        weekAdapter.setClick((index,info)->{
            if(null!=info){
                tv_desc_content.setText(info.getWeatherContent());
            }else {
                goto40Forecast();
            }
        });
        gridViewWeek.setAdapter(weekAdapter);
        tvTime = findViewById(R.id.tv_updatee_time);
        getView().setTag("WeekCardController");
        btnForecast40 = findViewById(R.id.btn_40_forecast);
        btnForecast40.setOnClickListener(v->{
            goto40Forecast();
        });
    }

    private void updateWeek() {
        // With no data the card keeps whatever it showed before.
        if (entity == null || entity.weekDown == null) {
            return;
        }
        getDealDown(entity.weekDown);
    }

    /**
     * 处理周预报数据
     */
    private void getDealDown(PackForecast10Down down10) {
        if (down10 == null || down10.weekList == null || down10.weekList.size() == 0) {
            return;
        }
        List<WeekWeatherInfo> tList = new ArrayList<>(down10.weekList);
        // count is the number of forecast days and drives the grid column count and the chart
        // point count.
        int count = tList.size();
        // Includes one extra column; only the isFjCity branch uses it, for the chart widths. For
        // example, a 1080 px screen gives 154 px items, so 10 days make 11 × 154 = 1694 px.
        int totalWidth = getWeekItemWidth() * (count + 1);// 总宽度

        List<Float> hightLists = new ArrayList<>();// 最高温
        List<Float> lowLists = new ArrayList<>();// 最低温
        // An empty string becomes NaN so formatAvailableList can fill it; a non-numeric string
        // makes parseFloat throw NumberFormatException.
        for (WeekWeatherInfo info : down10.weekList) {
            float temp = 0;
            if (TextUtils.isEmpty(info.higt)) {
                temp = Float.NaN;
            } else {
                temp = Float.parseFloat(info.higt);
            }
            hightLists.add(temp);
            if (TextUtils.isEmpty(info.lowt)) {
                temp = Float.NaN;
            } else {
                temp = Float.parseFloat(info.lowt);
            }
            lowLists.add(temp);
        }

        List<MyFloat> highestTempratureValues = formatAvailableList(hightLists);// 最高温
        List<MyFloat> lowestTempratureValues = formatAvailableList(lowLists);//  最低温
        // An empty series means every value in it was NaN; the method then returns before touching
        // the grid, charts, time or description.
        if (highestTempratureValues.isEmpty() || lowestTempratureValues.isEmpty()) {
            return;
        }

        // Flagged cities get count + 1 columns and an appended blank WeekWeatherInfo; the charts
        // are sized and told about count + 1 slots to match.
        if (ZtqCityDB.getInstance().getMainCity().realmGet$isFjCity()) {
            int totalWidthFj = getWeekItemWidth() * (count + 1);// 总宽度
            ViewGroup.LayoutParams params = gridViewWeek.getLayoutParams();
            params.width = totalWidthFj;
            gridViewWeek.setNumColumns(count + 1);
            gridViewWeek.setLayoutParams(params);
            gridViewWeek.setColumnWidth(getWeekItemWidth());
            weekList.clear();
            weekList.addAll(tList);
            if (weekList.size() > 0) {
                WeekWeatherInfo info = new WeekWeatherInfo();
                weekList.add(info);
            }
            weekAdapter.notifyDataSetChanged();
            // Collections.max and min rely on MyFloat's natural ordering and read its value field.
            float maxTemperature = Collections.max(highestTempratureValues).value;
            float minTemperature = Collections.min(highestTempratureValues).value;
            float intervalHight = maxTemperature - minTemperature;
            float maxTemperatureLow = Collections.max(lowestTempratureValues).value;
            float minTemperatureLow = Collections.min(lowestTempratureValues).value;
            float intervalLow = maxTemperatureLow - minTemperatureLow;
            // The larger of the two ranges is passed to both charts; for example, highs of 20 to
            // 28 and lows of 12 to 16 give max(8, 4) = 8.
            float intervalMax = intervalHight > intervalLow ? intervalHight : intervalLow;

            tempertureview.setTemperture(highestTempratureValues, lowestTempratureValues, count + 1, intervalMax);
            ViewGroup.LayoutParams params1 = tempertureview.getLayoutParams();
            params1.width = totalWidth;
            tempertureview.setLayoutParams(params1);

            tempertureview_low.setTemperture(highestTempratureValues, lowestTempratureValues, count + 1, intervalMax);
            ViewGroup.LayoutParams params3 = tempertureview_low.getLayoutParams();
            params3.width = totalWidth;
            tempertureview_low.setLayoutParams(params3);


        } else {
            // Other cities get exactly count columns and no extra item, so the grid and charts
            // share this width.
            int totalWidthGritView = getWeekItemWidth() * count;// 总宽度
            ViewGroup.LayoutParams params = gridViewWeek.getLayoutParams();
            params.width = totalWidthGritView;
            gridViewWeek.setNumColumns(count);
            gridViewWeek.setLayoutParams(params);
            gridViewWeek.setColumnWidth(getWeekItemWidth());
            weekList.clear();
            weekList.addAll(tList);
            weekAdapter.notifyDataSetChanged();
            float maxTemperature = Collections.max(highestTempratureValues).value;
            float minTemperature = Collections.min(highestTempratureValues).value;
            float intervalHight = maxTemperature - minTemperature;
            float maxTemperatureLow = Collections.max(lowestTempratureValues).value;
            float minTemperatureLow = Collections.min(lowestTempratureValues).value;
            float intervalLow = maxTemperatureLow - minTemperatureLow;
            float intervalMax = intervalHight > intervalLow ? intervalHight : intervalLow;

            tempertureview.setTemperture(highestTempratureValues, lowestTempratureValues, count, intervalMax);
            ViewGroup.LayoutParams params1 = tempertureview.getLayoutParams();
            params1.width = totalWidthGritView;
            tempertureview.setLayoutParams(params1);

            tempertureview_low.setTemperture(highestTempratureValues, lowestTempratureValues, count, intervalMax);
            ViewGroup.LayoutParams params3 = tempertureview_low.getLayoutParams();
            params3.width = totalWidthGritView;
            tempertureview_low.setLayoutParams(params3);
        }
        if (!TextUtils.isEmpty(down10.up_time)) {
            tvTime.setText(down10.up_time + " 更新");
        } else {
            tvTime.setText("");
        }

        // The earlier guard already ensures a non-empty list, so only a null first entry clears
        // the text; otherwise day 0 is described and marked selected in the adapter.
        if (down10.weekList.size() > 0 && down10.weekList.get(0) != null) {
            WeekWeatherInfo infoDefault = down10.weekList.get(0);
            tv_desc_content.setText(infoDefault.getWeatherContent());
            weekAdapter.updateIndex(0);
        } else {
            tv_desc_content.setText("");
        }
    }



    private int getWeekItemWidth() {
        // Seven columns span the screen width; the result is truncated to whole pixels.
        return (int) (CommonUtils.getScreenWidth(context) / 7.0f);
    }

    @Override
    public void fillData(List<BasePackDown> downs) {
        super.fillData(downs);
        // A new entity is made on every call; if no PackForecast10Down is present, weekDown stays
        // null and updateWeek returns early. The first match wins.
        entity = new WeekEntity();
        for (BasePackDown down : downs) {
            if (down instanceof PackForecast10Down) {
                entity.weekDown = (PackForecast10Down) down;
                break;
            }
        }
    }

    /**
     * 跳转40天预报
     */
    public void goto40Forecast(){
        // Does nothing unless the controller's context is MainActivity. The main city is sent
        // under "city" and is cast to Serializable.
        if(context instanceof MainActivity){
            Intent intent = new Intent(context, Forecast40Activity.class);
            intent.putExtra("city", (Serializable) ZtqCityDB.getInstance().getMainCity());
            context.startActivity(intent);
        }
    }

    /**
     * 填充其他元素，实现闭合显示
     */
    private List<MyFloat> formatAvailableList(List<Float> list) {
        // Works on a copy so the caller's list is untouched; filled values are written back into
        // ff so later gaps can read them as neighbours.
        List<Float> ff = new ArrayList<Float>(list);
        List<MyFloat> myList = new ArrayList<MyFloat>();

        // Real values become MyFloat(f); filled values are marked with the false flag. On success,
        // the output has one entry per input.
        for (int index = 0; index < ff.size(); index++) {
            float f = ff.get(index);
            if (Float.isNaN(f)) {
                // 获取下一个非空元素位置
                int nextIndex = getNextNotNaNNumberIndex(index + 1, ff);
                int currentIndex = nextIndex - 1;

                // A gap that starts at 0 and reaches the end means every value is NaN, so an empty
                // list is returned.
                if (index == 0 && currentIndex == ff.size() - 1) {
                    // 全部为空
                    ff.clear();
                    return myList;

                } else if (index == 0 && currentIndex < ff.size() - 1) {
                    // 第一个为空，中间有非空
                    float next = ff.get(nextIndex);
                    // A leading gap copies the first real value back; for example, [NaN, NaN, 20]
                    // becomes [20, 20, 20].
                    for (int j = index; j < nextIndex; j++) {
                        float newItem = next;
                        ff.set(j, newItem);
                        MyFloat newItemMyFloat = new MyFloat(newItem, false);
                        myList.add(newItemMyFloat);
                    }

                } else if (index != 0 && currentIndex == ff.size() - 1) {
                    // 中间有空，最后一个为空
                    float before = ff.get(index - 1);
                    // A trailing gap repeats the last real value; for example, [18, NaN] becomes
                    // [18, 18].
                    for (int j = index; j < nextIndex; j++) {
                        float newItem = before;
                        ff.set(j, newItem);
                        MyFloat newItemMyFloat = new MyFloat(newItem, false);
                        myList.add(newItemMyFloat);
                    }

                } else if (index != 0 && currentIndex < ff.size() - 1) {
                    // 中间有空，最后不为空
                    float before = ff.get(index - 1);
                    float next = ff.get(nextIndex);
                    int allCount = currentIndex - index + 2;
                    // Interior gaps are linearly interpolated and truncated to one decimal. For
                    // example, before 10, next 16 and a gap at indices 1 to 2 give allCount 3, df
                    // 2.0 and fills of 12 and 14.
                    float df = formatNumber((next - before) / allCount);

                    for (int j = index; j < nextIndex; j++) {
                        float newItem = formatNumber(before + df * (j - index + 1));
                        ff.set(j, newItem);
                        MyFloat newItemMyFloat = new MyFloat(newItem, false);
                        myList.add(newItemMyFloat);
                    }
                }
                // The loop's increment then lands on nextIndex, the real value, which takes the
                // normal branch.
                index = currentIndex;
            } else {
                MyFloat myFloat = new MyFloat(f);
                myList.add(myFloat);
            }
        }
        return myList;
    }

    /**
     * 使用BigDecimal格式化数字，保留一位小数（舍去多余位）
     */
    private float formatNumber(float value) {
        // The float's decimal string is used, and ROUND_DOWN truncates toward zero.
        // For example, 2.35f becomes 2.3 and -1.67f becomes -1.6.
        return new BigDecimal(Float.toString(value)).setScale(1, BigDecimal.ROUND_DOWN).floatValue();
    }

    /**
     * 获取下一个非空元素下标位置
     */
    private int getNextNotNaNNumberIndex(int currentIndex, List<Float> list) {
        // Recursively skips NaN entries from the start index and returns the first non-NaN index,
        // or the index where it ran past the list. For example, [NaN, NaN, 5] from 1 returns 2.
        // Recursion depth grows with the gap length.
        if (currentIndex >= 0 && currentIndex < list.size() && Float.isNaN(list.get(currentIndex))) {
            return getNextNotNaNNumberIndex(++currentIndex, list);
        }
        return currentIndex;
    }

    @Override
    public int getControllerType() {
        // Identifies this card type to the base controller's host.
        return ControllerType.XD_WEEK;
    }


}
