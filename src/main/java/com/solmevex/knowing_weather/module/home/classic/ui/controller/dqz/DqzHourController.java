/*
 * Shows a strip of hourly forecasts. fillData stores the first PackHourForecastDown in an
 * HourEntity, and update() passes it through updateHour to getDealDown. getDealDown builds a
 * temperature series, with gaps filled by formatAvailableList, and a rainfall series from at most
 * the first 37 entries. It sizes the GridView and the Hour24View chart to the same total width and
 * refills forecastList, which both the adapter and the chart read. A listener on the horizontal
 * scroll view switches between the left panel and the expandable panel, and onViewCreated must run
 * first because every update writes into the views it binds.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.dqz;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.geocoder.RegeocodeAddress;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.bean.main.MyFloat;
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.main.PackHourForecastDown;
import com.solmevex.knowing_weather.ui.adapter.main.MainHourForecastClassicOldAdapter;
import com.solmevex.knowing_weather.ui.controller.main.oldversion.entity.HourEntity;
import com.solmevex.knowing_weather.ui.view.ExpandedView;
import com.solmevex.knowing_weather.ui.view.Hour24View;
import com.solmevex.knowing_weather.ui.view.scrollview.ElasticHorizontalHomeXdScrollView;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 当前界面的24小时天气预报
 */
public class DqzHourController extends BaseHomeController<HourEntity> {

    private GridView gridView24;
    /**
     * Shared list: the adapter holds it from onViewCreated, and getDealDown also passes it to the
     * chart, so it is refilled in place rather than replaced.
     */
    private List<PackHourForecastDown.HourForecast> forecastList = new ArrayList<>();
    private MainHourForecastClassicOldAdapter hourAdapter;
    private Hour24View main24hour;
    private TextView tvTime;
    private TextView tvLocation;
    private View locationIcon;
    private View view_lines;
    private LinearLayout lay_left_;
    private ElasticHorizontalHomeXdScrollView layout_24hour;
    private ExpandedView dragLayout;

    @Override
    public View createView(Context context, ViewGroup parent) {
        view = LayoutInflater.from(context).inflate(
                R.layout.layout_home_hour_controller_xd, parent, false);
        return view;
    }

    @Override
    public void update() {
        updateHour();
    }

    @Override
    public void onViewCreated() {
        gridView24 = (GridView) getView().findViewById(R.id.gridview24hour);
        hourAdapter = new MainHourForecastClassicOldAdapter(forecastList);
        gridView24.setAdapter(hourAdapter);
        main24hour = (Hour24View) getView().findViewById(R.id.main24hour);

        main24hour.setTextColor(Color.WHITE);
        main24hour.setChartColor(Color.parseColor("#FFF000"));
        main24hour.setRainColor(Color.parseColor("#E4F6FF"), Color.parseColor("#4EE1FF"));

        tvTime = (TextView) getView().findViewById(R.id.tv_time);
        tvLocation = (TextView) getView().findViewById(R.id.tv_main_location);
        locationIcon = getView().findViewById(R.id.iv_icon);
        view_lines = getView().findViewById(R.id.view_lines);
        lay_left_ = (LinearLayout) getView().findViewById(R.id.lay_left_);
        layout_24hour = (ElasticHorizontalHomeXdScrollView) getView().findViewById(R.id.layout_24hour);
        dragLayout = (ExpandedView) getView().findViewById(R.id.lay_left_2);
        // The scroll view reports touches through three callbacks, which swap the left panel, the
        // expandable panel and the divider line.
        layout_24hour.setOnScrollViewTouchListener(new ElasticHorizontalHomeXdScrollView.OnScrollViewTouchListener() {
            @Override
            public void showView() {
                DqzHourController.this.showView();
            }

            @Override
            public void hideView() {
                DqzHourController.this.hideView();
            }

            @Override
            public void hideLine() {
                DqzHourController.this.hideLine();
            }
        });
    }


    /**
     * Swaps the left panel for the expandable panel, hides the divider and calls setStatusCollapse
     * with 240.
     */
    public void showView() {
        lay_left_.setVisibility(View.GONE);
        dragLayout.setVisibility(View.VISIBLE);
        view_lines.setVisibility(View.GONE);
        dragLayout.setStatusCollapse(240);
    }

    /**
     * Undoes showView by restoring the left panel and divider; the expandable panel is hidden
     * without another setStatusCollapse call.
     */
    public void hideView() {
        lay_left_.setVisibility(View.VISIBLE);
        dragLayout.setVisibility(View.GONE);
        view_lines.setVisibility(View.VISIBLE);
    }

    public void hideLine() {
        view_lines.setVisibility(View.GONE);
    }

    /**
     * 设置地址文本
     */
    private void setAddressText(RegeocodeAddress address) {
        // The address is stored in ZtqLocationTool before formatting, so it is saved even when no
        // name can be built from it.
        ZtqLocationTool.getInstance().setMainAddress(address);
        String name = getStreenNameFormat(address);

        // Both branches, and the auto-location check below, leave the label and icon GONE; only
        // the text they set differs.
        if (!TextUtils.isEmpty(name)) {
            tvLocation.setText(name);
            tvLocation.setVisibility(View.GONE);
            locationIcon.setVisibility(View.GONE);
        } else {
            tvLocation.setText("");
            tvLocation.setVisibility(View.GONE);
            locationIcon.setVisibility(View.GONE);
        }
        if (!ZtqLocationTool.getInstance().isAutoLocation()) {
            tvLocation.setVisibility(View.GONE);
            locationIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 格式化街道号码名称
     */
    private String getStreenNameFormat(RegeocodeAddress address) {
        String name = "";
        if (address == null) {
            return name;
        }
        // Joins district and township, appends street and number only when they are non-empty, and
        // falls back to the formatted address only when the result is empty. For example, district
        // A, township B and street C with no number give ABC.
        name = address.getDistrict() + address.getTownship();
        if (!TextUtils.isEmpty(address.getStreetNumber()
                .getStreet()))
            name += address.getStreetNumber().getStreet();
        if (!TextUtils.isEmpty(address.getStreetNumber()
                .getNumber()))
            name += address.getStreetNumber().getNumber();
        if (TextUtils.isEmpty(name))
            name = address.getFormatAddress();
        return name;
    }

    private void updateHour() {
        // Nothing is drawn until fillData has found an hour pack.
        if (entity == null || entity.forecastDown == null)
            return;
        getDealDown(entity.forecastDown);
    }

    /**
     * 处理24小时预报数据
     */
    private void getDealDown(PackHourForecastDown down) {
        if (down == null || down.list == null)
            return;
        // The grid and chart get one more column than there are hours: 24 entries give 25 columns.
        int size = down.list.size() + 1;

        List<Float> list24hour = new ArrayList<Float>(); // 温度
        List<Float> rainList = new ArrayList<Float>();   // 降水
        for (int i = 0; i < down.list.size(); i++) {
            // Entries past index 36 are left out of both series, while forecastList below still
            // receives every entry.
            if (i > 36) continue;      // 最多取前37个小时
            String rainString = down.list.get(i).rainfall;// 降水数值
            String tasString = down.list.get(i).temperature;
            // Empty temperatures become NaN for formatAvailableList to fill; empty rainfall counts
            // as 0, and a non-numeric string makes parseFloat throw.
            if (TextUtils.isEmpty(tasString)) {
                list24hour.add(Float.NaN);

            } else {
                list24hour.add(Float.parseFloat(tasString));
            }

            if (!TextUtils.isEmpty(rainString)) {
                rainList.add(Float.parseFloat(rainString));
            } else {
                rainList.add(0f);
            }
        }


        // If every temperature is empty, this list is empty and is still passed to the chart.
        List<MyFloat> chartList = formatAvailableList(list24hour);
        // The grid and the chart share this width, so the hour columns line up with the chart
        // points.
        int total = getItemWidth() * (size);
        gridView24.setNumColumns(size);  // 重新设置列
        gridView24.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = gridView24.getLayoutParams();
        params.width = total;
        gridView24.setLayoutParams(params);

        forecastList.clear();
        forecastList.addAll(down.list);
        hourAdapter.notifyDataSetChanged();

        main24hour.setVisibility(View.VISIBLE);
        main24hour.setCount((size));
        ViewGroup.LayoutParams params2 = main24hour.getLayoutParams();
        params2.width = total;
        main24hour.setLayoutParams(params2);

        // The chart receives the filled temperatures, the raw rainfall, the pack's maxrain and the
        // same forecastList the adapter shows.
        main24hour.setTemperture(chartList, rainList, down.maxrain, forecastList);

        if (!TextUtils.isEmpty(down.up_time)) {
            tvTime.setText(down.up_time + " 更新");
        } else {
            tvTime.setText("");
        }

    }

    /**
     * Uses the same gap filling as the weekly card: leading NaNs take the first real value,
     * trailing ones the last, and inner runs are interpolated with one-decimal truncation. For
     * example, [10, NaN, 16] gives a step of 6/2 = 3.0 and fills in 13; an input that is all NaN
     * yields an empty list.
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
                if (i == 0 && suIndex < source.size() - 1) {// 说明前几个是错的,那么用后面得第一个填充
                    float value = source.get(nextIndex);
                    for (int j = i; j < nextIndex; j++) {
                        source.set(j, value);
                        result.add(new MyFloat(value, false));
                    }

                }
                if (i != 0 && suIndex == source.size() - 1) {// 说明要在后边填充

                    float value = source.get(i - 1);
                    for (int j = i; j < nextIndex; j++) {
                        source.set(j, value); // 补全结束从i-1 ---size-1的值需要变化
                        result.add(new MyFloat(value, false));
                    }

                }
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
                // Skips past the filled run; the loop increment then lands on the next real value.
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
        // Cuts toward zero at one decimal, using the float's printed form: 3.99 becomes 3.9.
        BigDecimal bSave = new BigDecimal(Float.toString(value));
        return bSave.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
    }

    /**
     * 获取下一个不为空的元素索引
     */
    private int getNextNotNaNNumberIndex(int index, List<Float> source) {
        // Returns the first non-NaN index from index on, or source.size() when the run reaches the
        // end; formatAvailableList uses this to tell a trailing run from an inner one.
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

    /**
     * 获取每一项的宽度
     */
    private int getItemWidth() {
        // A sixth of the screen width after 40 dp is taken off, truncated. If 40 dp is 120 px on a
        // 1080-px screen, (1080 - 120) / 6 = 160 px per hour, so six hours fit across.
        int value = (int) ((CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(40)) / 6.0f);
        return value;

    }


    @Override
    public int getControllerType() {
        return ControllerType.DQZ_HOUR;
    }

    @Override
    public void fillData(List<BasePackDown> downList) {
        super.fillData(downList);
        // A fresh entity on each call, so a pack list without an hour pack leaves forecastDown
        // null and updateHour draws nothing.
        entity = new HourEntity();
        for (BasePackDown basePackDown : downList) {
            if (basePackDown instanceof PackHourForecastDown) {
                entity.forecastDown = (PackHourForecastDown) basePackDown;
                break;
            }
        }
    }

}
