/*
 * Renders the hourly forecast card. fillData takes the first PackHourForecastDown and hides the
 * card when its list is empty. update hands a non-empty pack to getDealDown, which parses
 * temperature and rainfall, fills temperature gaps with formatAvailableList, sizes the grid and
 * the Hour24View to one width, and shows the update time. forecastList is the adapter's own list
 * and is refilled in place. showView and hideView swap between the left summary and the
 * ExpandedView. onViewCreated must run before update, or the view setters would hit null fields.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.sda;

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
import com.solmevex.knowing_weather.ui.view.scrollview.ElasticHorizontalHomeSdaScrollView;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SdaHourController extends BaseHomeController<HourEntity> {

    private GridView gridView24;
    private MainHourForecastClassicOldAdapter hourAdapter;

    /**
     * Handed to the adapter in onViewCreated. getDealDown clears and refills this same list.
     */
    private List<PackHourForecastDown.HourForecast> forecastList = new ArrayList<>();

    private Hour24View main24hour;

    private TextView tvTime;


    private LinearLayout lay_left_;
    private ExpandedView dragLayout;
    private ElasticHorizontalHomeSdaScrollView layout_24hour;
    private View view_lines;
    private TextView tvLocation;
    private View locationIcon;

    @Override
    public View createView(Context mContext, ViewGroup parent) {
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_home_hour_controller_sda, parent, false);
        return view;
    }

    @Override
    public void update() {
        if (entity != null) {
            if (entity.forecastDown != null && entity.forecastDown.list != null && entity.forecastDown.list.size() > 0) {
                getDealDown(entity.forecastDown);
            }
        }
    }

    @Override
    public void onViewCreated() {
        gridView24 = (GridView) getView().findViewById(R.id.gridview24hour);
        hourAdapter = new MainHourForecastClassicOldAdapter(forecastList);
        gridView24.setAdapter(hourAdapter);
        //小时趋势
        main24hour = (Hour24View) getView().findViewById(R.id.main24hour);
        main24hour.setTextColor(Color.WHITE);
        main24hour.setChartColor(Color.parseColor("#FFF000"));
        main24hour.setRainColor(Color.parseColor("#E4F6FF"), Color.parseColor("#4EE1FF"));
        tvTime = (TextView) getView().findViewById(R.id.tv_time);
        tvLocation = (TextView) getView().findViewById(R.id.tv_main_location);
        locationIcon = getView().findViewById(R.id.iv_icon);

        view_lines = getView().findViewById(R.id.view_lines);
        lay_left_ = (LinearLayout) getView().findViewById(R.id.lay_left_);
        layout_24hour = (ElasticHorizontalHomeSdaScrollView) getView().findViewById(R.id.layout_24hour);
        dragLayout = (ExpandedView) getView().findViewById(R.id.lay_left_2);
        // Gives the scroll view a reference to this controller.
        layout_24hour.setcontext(this);
    }

    /**
     * 展示具体天气内容
     */
    public void showView() {
        // Hides the left summary and the divider, then shows the ExpandedView and collapses it
        // with the value 240.
        lay_left_.setVisibility(View.GONE);
        dragLayout.setVisibility(View.VISIBLE);
        view_lines.setVisibility(View.GONE);
        dragLayout.setStatusCollapse(240);
    }

    /**
     * 隐藏具体天气内容
     */
    public void hideView() {
        // Reverses the visibility changes of showView but leaves the ExpandedView's collapse state
        // untouched.
        lay_left_.setVisibility(View.VISIBLE);
        dragLayout.setVisibility(View.GONE);
        view_lines.setVisibility(View.VISIBLE);
    }

    public void hideLine() {
        view_lines.setVisibility(View.GONE);
    }

    /**
     * 刷新头部位置信息
     */
    private void setAddressText(RegeocodeAddress regeocodeAddress) {
        // The address is stored in ZtqLocationTool before any formatting, so it is kept even when
        // no name can be built.
        ZtqLocationTool.getInstance().setMainAddress(regeocodeAddress);

        String name = getStreenNameFormat(regeocodeAddress);


        // Both branches set the label and its icon to GONE, and only the text differs. The
        // auto-location check below hides them again.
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

    private String getStreenNameFormat(RegeocodeAddress regeocodeAddress) {
        if (regeocodeAddress == null) {
            return "";
        }
        // Appends district, township, then street and house number when present. If the result is
        // empty, the full formatted address is used instead.
        String streenName = "";
        streenName += regeocodeAddress.getDistrict();
        //乡镇
        streenName += regeocodeAddress.getTownship();
        //街道
        if (!TextUtils.isEmpty(regeocodeAddress.getStreetNumber().getStreet())) {
            streenName += regeocodeAddress.getStreetNumber().getStreet();
        }
        //门牌号
        if (!TextUtils.isEmpty(regeocodeAddress.getStreetNumber().getNumber())) {
            streenName += regeocodeAddress.getStreetNumber().getNumber();
        }

        if (TextUtils.isEmpty(streenName)) {
            streenName = regeocodeAddress.getFormatAddress();
        }
        return streenName;
    }

    private void getDealDown(PackHourForecastDown packHourForecastDown) {
        // Returns early on a missing pack. update has already checked that the list is non-empty.
        if (packHourForecastDown == null || packHourForecastDown.list == null) {
            return;
        }
        // One more column than there are hours in the pack.
        int mColNumber = packHourForecastDown.list.size() + 1;
        //气温图
        List<Float> flist = new ArrayList<>();
        List<Float> rlist = new ArrayList<>();
        for (int i = 0; i < packHourForecastDown.list.size(); i++) {
            // Only the first 37 hours, indices 0 to 36, feed the chart series. forecastList below
            // still receives every hour.
            if (i <= 36) {
                String rain = packHourForecastDown.list.get(i).rainfall;
                String t = packHourForecastDown.list.get(i).temperature;
                // An empty temperature becomes NaN so it can be gap-filled, while an empty
                // rainfall counts as 0 and is never interpolated. A non-numeric string makes
                // parseFloat throw NumberFormatException.
                if (TextUtils.isEmpty(t)) {
                    flist.add(Float.NaN);
                } else {
                    flist.add(Float.parseFloat(t));
                }

                if (!TextUtils.isEmpty(rain)) {
                    rlist.add(Float.parseFloat(rain));
                } else {
                    rlist.add(0.0f);
                }

            }
        }

        // One value per parsed hour, or an empty list if every temperature is missing.
        List<MyFloat> availableList = formatAvailableList(flist);

        int itemWidth = getItemWidth();
        // Example: if the screen is 1080 pixels and dp2px(40) returns 120, each item is 960 / 6 =
        // 160. With 24 hours that gives 25 columns, so the width is 4000.
        int width = itemWidth * mColNumber;

        gridView24.setNumColumns(mColNumber);//显示列数量
        gridView24.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = gridView24.getLayoutParams();
        params.width = width;
        gridView24.setLayoutParams(params);

        // Refilled in place, because the adapter holds this exact list.
        forecastList.clear();
        forecastList.addAll(packHourForecastDown.list);
        hourAdapter.notifyDataSetChanged();

        main24hour.setVisibility(View.VISIBLE);

        // The chart gets the same column count and width as the grid so its points align with the
        // columns.
        main24hour.setCount(mColNumber);
        ViewGroup.LayoutParams params2 = main24hour.getLayoutParams();
        params2.width = width;
        main24hour.setLayoutParams(params2);
        // Passes the filled temperatures, the raw rainfall, the pack's maxrain and the full hour
        // list.
        main24hour.setTemperture(availableList, rlist, packHourForecastDown.maxrain, forecastList);

        // Shows up_time with the suffix " 更新". An empty value clears the text left from an earlier
        // update.
        if (!TextUtils.isEmpty(packHourForecastDown.up_time)) {
            tvTime.setText(packHourForecastDown.up_time + " 更新");
        } else {
            tvTime.setText("");
        }

    }

    private int getItemWidth() {
        // Takes 40 dp off the screen width and divides the rest among six items, truncating to
        // whole pixels.
        return (int) ((float) (CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(40.0f)) / 6);
    }

    @Override
    public int getControllerType() {
        return ControllerType.SDA_HOUR;
    }

    @Override
    public void fillData(List<BasePackDown> allList) {
        super.fillData(allList);
        // A fresh entity on each call, so a list without a PackHourForecastDown leaves
        // forecastDown null.
        this.entity = new HourEntity();
        for (BasePackDown packDown : allList) {
            if (packDown instanceof PackHourForecastDown) {
                entity.forecastDown = (PackHourForecastDown) packDown;
                break;
            }
        }
        // The card is shown only when the pack has at least one hour. update applies the same test
        // before drawing.
        boolean isVisiable = entity.forecastDown != null && entity.forecastDown.list != null && entity.forecastDown.list.size() > 0;
        setVisibility(isVisiable);
    }

    /**
     * Returns one MyFloat per value, with NaN runs filled and flagged false. A leading run takes
     * the next real value, a trailing run the previous one, and an inner run a linear ramp. A list
     * that is all NaN gives an empty result. Example: [NaN, 8, NaN] gives 8, 8, 8.
     */
    private List<MyFloat> formatAvailableList(List<Float> data) {
        // Filled values are written into this copy so later runs see them, and the caller's list
        // is left as it was.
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
                    // A run that starts at index 0 and reaches the end means no real value exists,
                    // so the result stays empty.
                    originData.clear();
                    break;
                }

                //null在开始位置，用下一个非null值填充
                if (i == 0 && nextNotNaNNumberIndex - 1 < originData.size() - 1) {
                    // Every slot before the first real value takes that value.
                    float next = originData.get(nextNotNaNNumberIndex);
                    for (int j = firstNotNaNNumberIndex; j < nextNotNaNNumberIndex; j++) {
                        originData.set(j, next);
                        availableData.add(new MyFloat(next, false));
                    }
                }
                //null在结束位置，用前一个值填充
                if (i != 0 && nextNotNaNNumberIndex - 1 == originData.size() - 1) {
                    // Every slot after the last real value repeats it.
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
                    // The step is the gap divided by the run length plus one, then truncated.
                    // Example: [20, NaN, NaN, NaN, 21] gives 1 / 4 = 0.25, truncated to 0.2, so
                    // the run fills 20.2, 20.4 and 20.6.
                    for (int j = firstNotNaNNumberIndex; j < nextNotNaNNumberIndex; j++) {
                        float interpolationValue = formatNumber((averageValue * (j - firstNotNaNNumberIndex + 1) + firstNotNaNNumber));
                        originData.set(j, interpolationValue);
                        availableData.add(new MyFloat(interpolationValue, false));
                    }
                }
                // Skips the run. The next iteration reads the real value that ended it.
                i = nextNotNaNNumberIndex - 1;
            } else {
                availableData.add(new MyFloat(value));
            }
        }
        return availableData;
    }

    private float formatNumber(float value) {
        // Truncates toward zero at one decimal, going through the float's decimal string. Example:
        // 12.38 becomes 12.3 and -0.25 becomes -0.2.
        return new BigDecimal(Float.toString(value)).setScale(1, 1).floatValue();
    }

    private int getNextNotNaNNumberIndex(int i, List<Float> originList) {
        // Recurses once per consecutive NaN and returns the first index at or after i that holds a
        // real value. It returns originList.size() when the NaNs run to the end.
        if (i >= 0 && i < originList.size() && Float.isNaN(originList.get(i))) {
            i += 1;
            i = getNextNotNaNNumberIndex(i, originList);
        }
        return i;
    }


}
