/*
 * Drives a home-screen card with an hourly forecast. fillData picks the hourly pack from a batch
 * of results, and update passes it to getDealDown. getDealDown turns the temperature and rainfall
 * strings into floats and fills temperature gaps in formatAvailableList. It then gives a grid and
 * a chart one shared width and hands the data to both. showView and hideView switch between
 * lay_left_ and the expandable dragLayout, and onViewCreated must run before update, since
 * getDealDown writes to the views it binds.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.cx;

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
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.main.PackHourForecastDown;
import com.solmevex.knowing_weather.net.pack.main.PackHourForecastUp;
import com.solmevex.knowing_weather.ui.adapter.main.MainHourForecastClassicOldAdapter;
import com.solmevex.knowing_weather.ui.controller.main.oldversion.entity.HourEntity;
import com.solmevex.knowing_weather.ui.view.ExpandedView;
import com.solmevex.knowing_weather.ui.view.Hour24View;
import com.solmevex.knowing_weather.ui.view.scrollview.ElasticHorizontalHomeCxScrollView;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CxHourController extends BaseHomeController<HourEntity> {

    private GridView gridView24;
    /**
     * Shared with hourAdapter, so it is changed in place rather than reassigned; a new list object
     * would leave the adapter showing the old one.
     */
    private List<PackHourForecastDown.HourForecast> forecastList = new ArrayList<>();
    private MainHourForecastClassicOldAdapter hourAdapter;
    private Hour24View main24hour;
    private TextView tvTime;
    private TextView tvLocation;
    private View locationIcon;

    private LinearLayout lay_left_;
    private ElasticHorizontalHomeCxScrollView layout_24hour;
    private ExpandedView dragLayout;
    private View view_lines;

    @Override
    public View createView(Context context, ViewGroup parent) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_home_hour_controller_cx, parent, false);
        return view;
    }

    @Override
    public void update() {
        // Nothing is drawn until fillData has found an hourly pack; until then the views keep
        // their previous content.
        if (entity == null || entity.forecastDown == null) {
            return;
        }
        getDealDown(entity.forecastDown);
    }

    @Override
    public int getControllerType() {
        return ControllerType.CX_HOUR;
    }

    @Override
    public void onViewCreated() {
        gridView24 = getView().findViewById(R.id.gridview24hour);
        hourAdapter = new MainHourForecastClassicOldAdapter(forecastList);
        gridView24.setAdapter(hourAdapter);
        main24hour = getView().findViewById(R.id.main24hour);
        main24hour.setTextColor(Color.WHITE);
        main24hour.setChartColor(Color.parseColor("#FFF000"));
        main24hour.setRainColor(Color.parseColor("#E4F6FF"), Color.parseColor("#4EE1FF"));
        tvTime = getView().findViewById(R.id.tv_time);
        tvLocation = getView().findViewById(R.id.tv_main_location);
        locationIcon = getView().findViewById(R.id.iv_icon);
        view_lines = getView().findViewById(R.id.view_lines);
        lay_left_ = getView().findViewById(R.id.lay_left_);
        layout_24hour  = getView().findViewById(R.id.layout_24hour);
        dragLayout  = getView().findViewById(R.id.lay_left_2);
        layout_24hour.setcontext(this);
    }

    /**
     * Mirror of hideView: this hides lay_left_ and the divider and shows dragLayout collapsed,
     * while hideView shows the first two again and hides dragLayout.
     */
    public void showView() {
        lay_left_.setVisibility(View.GONE);
        dragLayout.setVisibility(View.VISIBLE);
        view_lines.setVisibility(View.GONE);
        dragLayout.setStatusCollapse(240);
    }
    public void hideView() {
        lay_left_.setVisibility(View.VISIBLE);
        dragLayout.setVisibility(View.GONE);
        view_lines.setVisibility(View.VISIBLE);
    }

    public void hideLine() {
        view_lines.setVisibility(View.GONE);
    }
    /**
     * Stores the reverse-geocoded address on the ZtqLocationTool singleton and sets tvLocation's
     * text, or an empty string when no address can be formatted.
     */
    private void setAddressText(RegeocodeAddress regeocodeAddress) {
        ZtqLocationTool.getInstance().setMainAddress(regeocodeAddress);
        String address = getStreenNameFormat(regeocodeAddress);
        if (!TextUtils.isEmpty(address)) {
            tvLocation.setText(address);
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
     * Joins district and township, then appends street and number only when they are non-empty,
     * and falls back to the formatted address if the result is empty; a null info gives "".
     * Example: district A, township B, street C and an empty number give "ABC".
     */
    private String getStreenNameFormat(RegeocodeAddress info) {
        if (info == null) {
            return "";
        }
        String address = info.getDistrict() + info.getTownship();
        if (!TextUtils.isEmpty(info.getStreetNumber().getStreet())) {
            address += info.getStreetNumber().getStreet();
        }
        if (!TextUtils.isEmpty(info.getStreetNumber().getNumber())) {
            address += info.getStreetNumber().getNumber();
        }
        if (TextUtils.isEmpty(address)) {
            address = info.getFormatAddress();
        }
        return address;
    }

    /**
     * Requests the hourly forecast for a fixed county id and renders the response through
     * getDealDown when onNext delivers it.
     */
    private void updateHour() {
        PackHourForecastUp up = new PackHourForecastUp();
        up.county_id = "72754";
        up.getNetData(new RxCallbackAdapter<PackHourForecastDown>() {
            @Override
            public void onNext(PackHourForecastDown down) {
                super.onNext(down);
                getDealDown(down);
            }
        });
    }

    /**
     * Does nothing when the pack or its list is null. The column count is one more than the number
     * of entries, so 24 entries give num = 25.
     */
    private void getDealDown(PackHourForecastDown down) {
        if (down != null && down.list != null) {
            int num = down.list.size() + 1;

            List<Float> tempList = new ArrayList<>();
            List<Float> rainList = new ArrayList<>();
            for (int i = 0; i < down.list.size(); i++) {
                // Only the first 37 entries, indices 0 to 36, are converted for the chart.
                if (i > 36) {
                    break;
                }
                String rain = down.list.get(i).rainfall;

                String temp = down.list.get(i).temperature;
                // A missing temperature becomes NaN so formatAvailableList can fill it, while a
                // missing rainfall becomes 0; a non-empty string must parse as a float, or
                // Float.parseFloat throws NumberFormatException.
                if (TextUtils.isEmpty(temp)) {
                    tempList.add(Float.NaN);
                } else {
                    tempList.add(Float.parseFloat(temp));
                }


                if (!TextUtils.isEmpty(rain)) {
                    rainList.add(Float.parseFloat(rain));
                } else {
                    rainList.add(0.0f);
                }
            }
            List<MyFloat> mytempList = formatAvailableList(tempList);

            // The grid and the chart get the same pixel width, so columns line up with chart
            // points. Example: an item width of 160px and num = 25 give 4000px.
            int widthpx = getItemWidth() * num;
            gridView24.setNumColumns(num);
            gridView24.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = gridView24.getLayoutParams();
            layoutParams.width = widthpx;
            gridView24.setLayoutParams(layoutParams);

            forecastList.clear();
            forecastList.addAll(down.list);
            hourAdapter.notifyDataSetChanged();

            main24hour.setVisibility(View.VISIBLE);
            main24hour.setCount(num);
            ViewGroup.LayoutParams layoutParams2 = main24hour.getLayoutParams();
            layoutParams2.width = widthpx;
            main24hour.setLayoutParams(layoutParams2);
            // The chart receives the gap-filled temperatures together with rainfall, down.maxrain
            // and the full forecastList.
            main24hour.setTemperture(mytempList, rainList, down.maxrain, forecastList);
            if (!TextUtils.isEmpty(down.up_time)) {
                tvTime.setText(down.up_time + " 更新");
            } else {
                tvTime.setText("");
            }
        }
    }

    /**
     * Returns one MyFloat per input value, with each run of NaN replaced. A leading run takes the
     * first real value, a trailing run takes the value before it, and an inner run is filled in
     * linear steps between its neighbours, each truncated to one decimal. Filled values use the
     * false flag, and real values use the one-argument constructor. If every value is NaN, the
     * result is an empty list; the method works on a copy, so tempList is not changed.
     */
    private List<MyFloat> formatAvailableList(List<Float> tempList) {
        List<Float> mylist = new ArrayList<>(tempList);
        List<MyFloat> result = new ArrayList<>();
        for (int i = 0; i < mylist.size(); i++) {
            float temp = mylist.get(i);
            if (Float.isNaN(temp)) {
                // endIndex is the first non-NaN index after i, or the list size if there is none,
                // so currentEndIndex is the last NaN in this run.
                int endIndex = getNextNotNaNNumberIndex(i + 1, mylist);
                int currentEndIndex = endIndex - 1;
                if (i == 0 && currentEndIndex == mylist.size() - 1) {
                    mylist.clear();
                    return result;
                }
                if (i == 0 && currentEndIndex < mylist.size() - 1) {
                    float endNumber = mylist.get(endIndex);
                    for (int n = i; n < endIndex; n++) {
                        mylist.set(n, endNumber);
                        MyFloat myFloat = new MyFloat(endNumber, false);
                        result.add(myFloat);
                    }
                }

                if (i != 0 && currentEndIndex == mylist.size() - 1) {
                    float startNum = mylist.get(i - 1);
                    for (int n = i; n < endIndex; n++) {
                        mylist.set(n, startNum);
                        MyFloat myFloat = new MyFloat(startNum, false);
                        result.add(myFloat);
                    }
                }

                if (i != 0 && currentEndIndex < mylist.size() - 1) {
                    float startNum = mylist.get(i - 1);
                    float endNumber = mylist.get(endIndex);
                    // The step is the gap divided by (run length + 1). Example: [10, NaN, NaN, 16]
                    // gives i = 1, endIndex = 3 and a step of 6 / 3 = 2.0, which fills in 12 and
                    // 14.
                    float average = formatNumber((endNumber - startNum) / (currentEndIndex - i + 2));
                    for (int n = i; n < endIndex; n++) {
                        float n_number = formatNumber(startNum + average * (n - i + 1));
                        mylist.set(n, n_number);
                        MyFloat myFloat = new MyFloat(n_number, false);
                        result.add(myFloat);
                    }

                }
                // Jumps to the end of the run; the loop's increment then lands on endIndex, the
                // next real value.
                i = currentEndIndex;
            } else {
                MyFloat myFloat = new MyFloat(temp);
                result.add(myFloat);
            }
        }

        return result;
    }

    /**
     * Truncates toward zero to one decimal, so 1.68 becomes 1.6 and -1.68 becomes -1.6;
     * Float.toString supplies the short decimal form of the float rather than its exact binary
     * expansion.
     */
    private float formatNumber(float num) {
        BigDecimal b1 = new BigDecimal(Float.toString(num));
        return b1.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
    }

    /**
     * Returns the first index from i onward whose value is not NaN, or the list size when the rest
     * of the list is NaN; the recursion goes one level deeper for each NaN in the run.
     */
    private int getNextNotNaNNumberIndex(int i, List<Float> mylist) {
        if (i >= 0 && i < mylist.size() && Float.isNaN(mylist.get(i))) {
            return getNextNotNaNNumberIndex(i + 1, mylist);
        }
        return i;
    }

    /**
     * Six items fill the screen width minus 40dp. Example: a 1080px screen where 40dp is 120px
     * gives (1080 - 120) / 6 = 160px.
     */
    private int getItemWidth() {
        return (int) ((CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(40)) / 6f);
    }

    @Override
    public void fillData(List<BasePackDown> result) {
        super.fillData(result);
        // Rebuilt on every call and keeps only the first PackHourForecastDown; the card is visible
        // only when one is found.
        entity = new HourEntity();
        for (BasePackDown down : result) {
            if (down instanceof PackHourForecastDown) {
                entity.forecastDown = (PackHourForecastDown) down;
                break;
            }
        }
        setVisibility(entity.forecastDown != null);
    }
}
