/*
 * Shows a horizontally scrolling hourly forecast on the classic home screen: a grid of per-hour
 * cells and a temperature and rainfall chart, drawn side by side at the same width. fillData picks
 * the hourly pack out of the downloaded packs, and update turns it into chart series, filling gaps
 * in temperature so the line has no breaks, then sizes both views to one column per hour plus one.
 * onViewCreated must run before update, because it binds the views and the adapter that update
 * writes to. The scroll view's touch callbacks switch between the left label and the expandable
 * side panel.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.xd;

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

public class XdHourController extends BaseHomeController<HourEntity> {

    private GridView gridView24;
    private Hour24View main24hour;
    private MainHourForecastClassicOldAdapter hourAdapter;
    /**
     * Handed to the grid adapter once in onViewCreated and passed to the chart on each update;
     * getDealDown clears and refills it in place so the adapter's reference stays valid.
     */
    private List<PackHourForecastDown.HourForecast> forecastList = new ArrayList<>();
    private LinearLayout lay_left_;
    private ExpandedView dragLayout;
    private View view_lines;
    private ElasticHorizontalHomeXdScrollView layout_24hour;
    private TextView tvTime;
    private TextView tvLocation;
    private View locationIcon;


    @Override
    public View createView(Context context, ViewGroup parent) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_home_hour_controller_xd, parent, false);
        return view;
    }

    @Override
    public void update() {
        updateHour();
    }

    @Override
    public void onViewCreated() {
        gridView24 = getView().findViewById(R.id.gridview24hour);
        // The adapter is built on forecastList itself, so later updates only call
        // notifyDataSetChanged instead of creating a new adapter.
        hourAdapter = new MainHourForecastClassicOldAdapter(forecastList);
        gridView24.setAdapter(hourAdapter);

        main24hour = (Hour24View) getView().findViewById(R.id.main24hour);//时间对应温度
        main24hour.setTextColor(Color.WHITE);
        main24hour.setChartColor(Color.parseColor("#FFF000"));
        main24hour.setRainColor(Color.parseColor("#E4F6FF"), Color.parseColor("#4EE1FF"));
        tvTime = getView().findViewById(R.id.tv_time);
        tvLocation = getView().findViewById(R.id.tv_main_location);
        locationIcon = getView().findViewById(R.id.iv_icon);
        view_lines = getView().findViewById(R.id.view_lines);
        lay_left_ = getView().findViewById(R.id.lay_left_);
        layout_24hour = getView().findViewById(R.id.layout_24hour);
        dragLayout = getView().findViewById(R.id.lay_left_2);
        // The scroll view decides when these fire; each callback only forwards to the matching
        // public method below, which toggles the side views.
        layout_24hour.setOnScrollViewTouchListener(new ElasticHorizontalHomeXdScrollView.OnScrollViewTouchListener() {
            @Override
            public void showView() {
                XdHourController.this.showView();
            }

            @Override
            public void hideView() {
                XdHourController.this.hideView();
            }

            @Override
            public void hideLine() {
                XdHourController.this.hideLine();
            }
        });
    }

    /**
     * Swaps the left label for the expandable panel and hides the divider lines; setStatusCollapse
     * is called only after the panel has been made visible.
     */
    public void showView() {
        lay_left_.setVisibility(View.GONE);
        dragLayout.setVisibility(View.VISIBLE);
        view_lines.setVisibility(View.GONE);
        dragLayout.setStatusCollapse(240);
    }

    /**
     * Reverses showView: the left label and divider lines come back and the panel is hidden, while
     * the panel's collapse state is left as it was.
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
     * Stores the address with the shared location tool first, then writes the formatted street
     * name, or an empty string, into the location label; on each branch here, including the
     * manual-location check, the label and its icon are set to GONE, so only the text differs.
     */
    private void setAddressText(RegeocodeAddress regeocodeAddress) {
        // 处理自动定位
        ZtqLocationTool.getInstance().setMainAddress(regeocodeAddress);

        String streenName = getStreenNameFormat(regeocodeAddress);// 拼接的地址
        if (!TextUtils.isEmpty(streenName)) {
            tvLocation.setText(streenName);
            tvLocation.setVisibility(View.GONE);
            locationIcon.setVisibility(View.GONE);
        } else {
            tvLocation.setText("");
            tvLocation.setVisibility(View.GONE);
            locationIcon.setVisibility(View.GONE);
        }
        if (!ZtqLocationTool.getInstance().isAutoLocation()) {// 选择地区定位的情况下对地区的显示
            tvLocation.setVisibility(View.GONE);
            locationIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 获取街道名字，这个地方拼接街道路和街道号 地址转换可列出的街道名称
     *
     * @param regeocodeAddress
     * @return
     */
    private String getStreenNameFormat(RegeocodeAddress regeocodeAddress) {
        // A null address yields an empty string, which setAddressText handles like a missing name.
        if (regeocodeAddress == null) {
            return "";
        }
        String streetName = "";
        // District and township are always joined, and street and house number are appended only
        // when non-empty; e.g. district X, township Y, street Z and an empty number give XYZ.
        streetName = regeocodeAddress.getDistrict() + regeocodeAddress.getTownship();
        if (!TextUtils.isEmpty(regeocodeAddress.getStreetNumber().getStreet())) {
            streetName += regeocodeAddress.getStreetNumber().getStreet();
        }
        if (!TextUtils.isEmpty(regeocodeAddress.getStreetNumber().getNumber())) {
            streetName += regeocodeAddress.getStreetNumber().getNumber();
        }
        // 某些地方定位结果使用无街道（某些岛屿），则这种情况下streetName为空，使用formatAddress（比较长）这样地址保证对的
        if (TextUtils.isEmpty(streetName)) {
            streetName = regeocodeAddress.getFormatAddress();
        }
        return streetName;
    }

    /**
     * 更新24小时
     */
    private void updateHour() {
        // 24小时预报控件
        if (null != entity && null != entity.forecastDown) {
            // entity comes from fillData; when no hourly pack was present, forecastDown is null
            // and the grid and chart keep their previous content.
            getDealDown(entity.forecastDown);
        }
    }

    private void getDealDown(PackHourForecastDown down) {
        if (down == null) {
            return;
        }
        if (down.list == null) {
            return;
        }
        int showItem = 36;
        //24小时控件
        int count = down.list.size() + 1;
        List<Float> temperature = new ArrayList<Float>();
        List<Float> rainFall = new ArrayList<Float>();
        // 最多取37个点
        for (int i = 0; i < down.list.size() && i <= showItem; i++) {
            String rain = down.list.get(i).rainfall;
            String temperture = down.list.get(i).temperature;
            // A missing temperature becomes NaN so formatAvailableList can fill it later, while
            // missing rainfall is simply 0; a non-numeric string makes Float.parseFloat throw
            // NumberFormatException, which nothing here catches.
            if(TextUtils.isEmpty(temperture)){
                temperature.add(Float.NaN);
            }else{
                temperature.add(Float.parseFloat(temperture));
            }

            if (!TextUtils.isEmpty(rain)) {
                rainFall.add(Float.parseFloat(rain));
            } else {
                rainFall.add(0f);
            }
        }

        //针对于当前点无温度的要进行处理
        List<MyFloat> availableList = formatAvailableList(temperature);
        // Both views get one screen-derived cell per column; e.g. 160 px cells and 25 columns make
        // them 4000 px wide, far more than the six cells that fit on screen.
        int widht = getItemWidth() * count;
        //24小时温度和风向风力
        gridView24.setNumColumns(count);
        gridView24.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams wshLp = gridView24.getLayoutParams();
        wshLp.width = widht;
        gridView24.setLayoutParams(wshLp);
        // Cleared and refilled rather than replaced, because the adapter holds this same list; the
        // grid receives every hour, not only the first 37.
        forecastList.clear();
        forecastList.addAll(down.list);
        hourAdapter.notifyDataSetChanged();

        //24小时折线图
        main24hour.setVisibility(View.VISIBLE);
        main24hour.setCount(count);

        ViewGroup.LayoutParams main24hourParams = main24hour.getLayoutParams();
        main24hourParams.width = widht;
        main24hour.setLayoutParams(main24hourParams);
        // The gap-filled temperatures, raw rainfall, the pack's maxrain and the full hour list go
        // to the chart together; availableList is empty when every temperature was missing.
        main24hour.setTemperture(availableList, rainFall, down.maxrain, forecastList);
        // A missing update time clears the label instead of leaving an older timestamp in place.
        if (!TextUtils.isEmpty(down.up_time))
            tvTime.setText(down.up_time + " 更新");
        else
            tvTime.setText("");
    }

    /**
     * 防止出现空值导致绘图错误，重新整理为有效集合
     *
     * @param tempList
     * @return
     */
    private List<MyFloat> formatAvailableList(List<Float> tempList) {
        // Works on a copy so the fill-ins written with list.set never reach the caller's list.
        List<Float> list = new ArrayList<>(tempList);
        List<MyFloat> availableList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            float item = list.get(i);
            // A NaN starts a run: nextIndex is the first real value after it, or the list size if
            // there is none, and k is the run's last index; the branches below choose the fill by
            // whether the run touches the start, the end, both or neither, and filled entries are
            // built with the two-argument MyFloat constructor and false, unlike real readings.
            if (Float.isNaN(item)) {
                //是无效值
                //从当前索引位置开始，获取下一个不为NAN的索引
                int nextIndex = getNextNotNaNNumberIndex(i + 1, list);

                int k = nextIndex - 1;

                // The run spans the whole list: e.g. [NaN, NaN] gives nextIndex 2 and k 1, so an
                // empty list is returned.
                if (i == 0 && k == list.size() - 1) {
                    //表示所有的数据都是无效的
                    list.clear();
                    return availableList;
                }
                // A leading run copies the first real value: [NaN, NaN, 18] becomes 18, 18, 18.
                if (i == 0 && k < list.size() - 1) {
                    //表示从第一个点，就开始出现无效值了
                    float value = list.get(nextIndex);
                    for (int j = i; j < nextIndex; j++) {
                        list.set(j, value);
                        availableList.add(new MyFloat(value, false));
                    }
                }
                // A trailing run repeats the last real value before it: [20, NaN] becomes 20, 20.
                if (i != 0 && k == list.size() - 1) {
                    //表示从中间点开始，直到了结尾
                    float value = list.get(i - 1);
                    for (int j = i; j < nextIndex; j++) {
                        availableList.add(new MyFloat(value, false));
                        list.set(j, value);
                    }
                }
                // An interior run is linearly interpolated over space = nextIndex - (i - 1) steps;
                // e.g. [20, NaN, NaN, 26] gives i 1, k 2, space 3, step 2.0, and fills 22.0 and
                // 24.0.
                if (i != 0 && k < list.size() - 1) {
                    //表示中间出现无效值
                    //位于中间，计算平均值
                    float preNum = list.get(i - 1);//无效值前面一个有效值
                    float nextNum = list.get(nextIndex);//无效值后面一个有效值
                    int space = k - i + 2;//两个有效值之间的间隔数
                    // The step is truncated to one decimal and each filled value is truncated
                    // again, so 20 to 21 over three steps uses 0.3 and fills 20.3 and 20.6.
                    float averageValue = formatNumber((nextNum - preNum) / space);
                    float finalValue = preNum;
                    for (int j = i; j < nextIndex; j++) {
                        finalValue = formatNumber(averageValue * (j - i + 1) + preNum);
                        list.set(j, finalValue);
                        availableList.add(new MyFloat(finalValue, false));
                    }
                }
                // Jumps to the run's last index so the loop's i++ lands on the real value at
                // nextIndex, which the else branch then adds as a real reading.
                i = k;
            } else {
                //表示有效值
                availableList.add(new MyFloat(item));
            }
        }
        return availableList;
    }

    /**
     * Rounds toward zero at one decimal, working on the float's shortest decimal string, so 2.67
     * becomes 2.6 and -2.67 becomes -2.6; going through Float.toString keeps the float's long
     * binary expansion out of the truncation.
     */
    private float formatNumber(float value) {
        BigDecimal bd = new BigDecimal(Float.toString(value));
        return bd.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
    }

    /**
     * 获取下一个不为NAN的索引
     *
     * @param index
     * @param list
     * @return
     */
    private int getNextNotNaNNumberIndex(int index, List<Float> list) {
        // Skips NaN entries by recursion and returns the first non-NaN index at or after index, or
        // list.size() when the rest is all NaN; an index already out of range comes back
        // unchanged, and the depth grows with the run length, at most 37 here.
        if (index >= 0 && index < list.size()) {
            if (Float.isNaN(list.get(index))) {
                index += 1;
                index = getNextNotNaNNumberIndex(index, list);
            }

        }
        return index;
    }

    private int getItemWidth() {
        // Six cells fill the screen width minus 40dp of padding, truncated to whole pixels; e.g. a
        // 1080 px screen where 40dp is 120 px gives 960 / 6 = 160 px.
        int leftRightPadding = CommonUtils.dp2px(40.0F);
        int screenWidth = CommonUtils.getScreenWidth(context);
        float adapterWidth = screenWidth - leftRightPadding;
        float cellWidth = adapterWidth / 6f;
        return (int) cellWidth;
    }

    @Override
    public void fillData(List<BasePackDown> down) {
        super.fillData(down);
        entity = new HourEntity();
        // Only the first hourly pack is kept; entity is rebuilt on every call, so a pack list
        // without one leaves forecastDown unassigned.
        for (BasePackDown temp : down) {
            if (temp instanceof PackHourForecastDown) {
                entity.forecastDown = ((PackHourForecastDown) temp);
                break;
            }
        }
    }

    @Override
    public int getControllerType() {
        return ControllerType.XD_HOUR;
    }
}
