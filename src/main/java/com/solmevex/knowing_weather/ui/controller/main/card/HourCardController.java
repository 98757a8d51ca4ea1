/*
 * Shows an hourly forecast card. fillData keeps the first PackHourForecastDown from the packs in
 * an entity. update shows or hides the card and, when there are hours, calls updateHour.
 * updateHour turns up to 37 hours into temperature and rainfall values and fills missing
 * temperatures with formatAvailableList. It then sizes the grid and the Hour24View to the same
 * width and refreshes the adapter through the shared forecastList. onViewCreated binds the child
 * views that update relies on, so it must run first. The visibility flag only takes effect on the
 * next update.
 */
package com.solmevex.knowing_weather.ui.controller.main.card;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.bean.main.MyFloat;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.main.PackHourForecastDown;
import com.solmevex.knowing_weather.ui.adapter.main.MainHourForecastAdapter;
import com.solmevex.knowing_weather.ui.controller.main.BaseMainDataController;
import com.solmevex.knowing_weather.ui.controller.main.card.entity.HourCardEntity;
import com.solmevex.knowing_weather.ui.view.ExpandedView;
import com.solmevex.knowing_weather.ui.view.Hour24View;
import com.solmevex.knowing_weather.ui.view.scrollview.ElasticHorizontalScrollView;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 24小时预报卡片
 */
public class HourCardController extends BaseMainDataController<HourCardEntity> {

    private GridView gridView24;
    private Hour24View main24hour;
    private ExpandedView dragLayout;
    /**
     * This same list instance is handed to the adapter in onViewCreated and to main24hour. It is
     * therefore cleared and refilled in place rather than replaced, or the adapter would keep
     * showing the old list.
     */
    private List<PackHourForecastDown.HourForecast> forecastList = new ArrayList<>();
    private Context context;
    /**
     * Only read by update, so changing it through setVisibility does not redraw the card by
     * itself.
     */
    private boolean visibility = true;
    private MainHourForecastAdapter hourAdapter;
    private TextView tvTime;
    private TextView tvLocation;
    private ElasticHorizontalScrollView layout_24hour;
    private LinearLayout lay_left_;
    /**
     * Null until the first fillData; update hides the card while it is null.
     */
    private HourCardEntity entity;

    @Override
    public View createView(Context context, ViewGroup viewRoot) {
        this.context = context;
        // With attachToRoot true, inflate returns viewRoot rather than the card, so the card is
        // looked up by id. The lookup returns the first matching view anywhere under viewRoot.
        LayoutInflater.from(context).inflate(R.layout.layout_main_hour_controller, viewRoot, true);
        View view = viewRoot.findViewById(R.id.layout_hour_card);
        return view;
    }


    @Override
    public void onViewCreated() {
        gridView24 = (GridView) getView().findViewById(R.id.gridview24hour);
        hourAdapter = new MainHourForecastAdapter(forecastList);
        gridView24.setAdapter(hourAdapter);
        main24hour = (Hour24View) getView().findViewById(R.id.main24hour);
        main24hour.setRainColor(Color.parseColor("#C4EDFF"), Color.parseColor("#4EE1FF"));
        tvTime = (TextView) getView().findViewById(R.id.tv_time);
        tvLocation = (TextView) getView().findViewById(R.id.tv_main_location);
        lay_left_ = (LinearLayout) getView().findViewById(R.id.lay_left_);
        layout_24hour = (ElasticHorizontalScrollView) getView().findViewById(R.id.layout_24hour);
        dragLayout = (ExpandedView) getView().findViewById(R.id.lay_left_2);
        layout_24hour.setcontext(this);
        initEvent();
    }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
    }

    /**
     * Swaps the collapsed left panel for dragLayout and puts dragLayout into its collapsed state;
     * hideView reverses the visibility swap.
     */
    public void showView() {
        lay_left_.setVisibility(View.GONE);
        dragLayout.setVisibility(View.VISIBLE);
        dragLayout.setStatusCollapse(240);
    }

    public void hideView() {
        lay_left_.setVisibility(View.VISIBLE);
        dragLayout.setVisibility(View.GONE);
    }

    @Override
    public void update(PackLocalCity localCity) {
        // Guards against update being called before fillData.
        if (entity == null) {
            getView().setVisibility(View.GONE);
            return;
        }

        PackHourForecastDown forecastDown = entity.forecastDown;
        // The card is visible only when the forecast has at least one hour and the visibility flag
        // is set; any other case hides the whole card.
        if (forecastDown != null && forecastDown.list != null && forecastDown.list.size() > 0 && visibility) {
            getView().setVisibility(View.VISIBLE);
            updateHour(forecastDown);

        } else {
            getView().setVisibility(View.GONE);
        }
        // Runs on every update, so the location line is always cleared and hidden after an update.
        updateAddressText();
    }

    private void updateAddressText() {
        tvLocation.setText("");
        tvLocation.setVisibility(View.GONE);
    }

    private void setAddressText(RegeocodeAddress address) {
        ZtqLocationTool.getInstance().setMainAddress(address);
        String streenNameFormat = getStreenNameFormat(address);
        if (!TextUtils.isEmpty(streenNameFormat)) {
            tvLocation.setText(streenNameFormat);
            tvLocation.setVisibility(View.VISIBLE);
        } else {
            tvLocation.setText("");
            tvLocation.setVisibility(View.GONE);
        }
        if (!ZtqLocationTool.getInstance().isAutoLocation()) {
            tvLocation.setVisibility(View.GONE);
        }
    }

    // 区名+乡镇+路名+门牌号，全为空时用完整地址
    private String getStreenNameFormat(RegeocodeAddress address) {
        if (address == null) {
            return "";
        }

        String streenName = address.getDistrict() + address.getTownship();  // 街道名

        if (!TextUtils.isEmpty(address.getStreetNumber().getStreet())) {
            streenName += address.getStreetNumber().getStreet();            // 路名
        }

        if (!TextUtils.isEmpty(address.getStreetNumber().getNumber())) {
            streenName += address.getStreetNumber().getNumber();            // 门牌号
        }

        if (TextUtils.isEmpty(streenName)) {
            streenName = address.getFormatAddress();
        }

        return streenName;
    }

    // 从FormatAddress中区县名开始截取
    private String getStreenNameFormat(GeocodeAddress gAddress) {
        if (gAddress == null) {
            return "";
        }
        String subAddress = gAddress.getDistrict();  // 区县名
        int district = gAddress.getFormatAddress().indexOf(subAddress);
        String streenName = null;

        if (district != -1) {
            streenName = gAddress.getFormatAddress().substring(district);
        }

        if (TextUtils.isEmpty(streenName)) {
            streenName = gAddress.getDistrict() + gAddress.getTownship();
        }

        return streenName;
    }

    private void updateView(PackHourForecastDown forecastDown) {
        if (forecastDown != null && forecastDown.list != null && forecastDown.list.size() > 0 && visibility) {
            getView().setVisibility(View.VISIBLE);
            updateHour(forecastDown);
        } else {
            getView().setVisibility(View.GONE);
        }
    }


    private void updateHour(PackHourForecastDown forecastDown) {

        if (forecastDown == null || forecastDown.list == null) {
            return;
        }
        // Counts every entry plus one extra column, even entries beyond the 37 read below. For
        // example, 24 hours give 25 columns.
        int nColunm = forecastDown.list.size() + 1;
        List<Float> draws = new ArrayList<>();
        List<Float> descs2 = new ArrayList<>();
        for (int i = 0; i < forecastDown.list.size(); i++) {
            // Only indices 0 to 36 are read, so at most 37 values reach the chart.
            if (i > 36) {
                break;
            }
            String temp = forecastDown.list.get(i).rainfall;
            String tem = forecastDown.list.get(i).temperature;
            // An empty temperature becomes NaN so formatAvailableList can fill it in. An empty
            // rainfall becomes 0. Non-numeric text makes Float.parseFloat throw
            // NumberFormatException.
            if (TextUtils.isEmpty(tem)) {
                draws.add(Float.NaN);
            } else {
                draws.add(Float.parseFloat(tem));
            }
            if (!TextUtils.isEmpty(temp)) {
                descs2.add(Float.parseFloat(temp));
            } else {
                descs2.add(0f);
            }
        }
        // Comes back empty when every temperature was empty.
        final List<MyFloat> formatAvailableList = formatAvailableList(draws);

        // The grid and the chart get the same width so their columns line up. For example, with a
        // 169 px item width and 25 columns, both become 4225 px wide.
        int width = nColunm * getItemWidth();
        gridView24.setNumColumns(nColunm);
        gridView24.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = gridView24.getLayoutParams();
        layoutParams.width = width;
        gridView24.setLayoutParams(layoutParams);
        forecastList.clear();
        // The whole list is copied, not just the first 37 entries used for draws.
        forecastList.addAll(forecastDown.list);
        hourAdapter.notifyDataSetChanged();
        // get溫度
        main24hour.setVisibility(View.VISIBLE);
        main24hour.setCount(nColunm);
        ViewGroup.LayoutParams params = main24hour.getLayoutParams();
        params.width = width;
        main24hour.setLayoutParams(params);
        // Receives the filled temperatures, the raw rainfall values, the rain maximum and all
        // hours.
        main24hour.setTemperture(formatAvailableList, descs2, forecastDown.maxrain, forecastList);
        if (!TextUtils.isEmpty(forecastDown.up_time)) {
            tvTime.setText(forecastDown.up_time + " 更新");
        } else {
            tvTime.setText("");
        }
    }


    //把可用的数据全部取出来，把不可用的数据可以通过有用的数据算出来,以便保证 24小时 的每个点都有值
    private List<MyFloat> formatAvailableList(List<Float> sourceList) {
        // 把可用的数据全部取出来，把不可用的数据可以通过有用的数据算出来
        List<Float> orginalList = new ArrayList<>(sourceList);
        List<MyFloat> resultList = new ArrayList<>();
        // Real values pass through as MyFloat(temp). Each run of NaNs is handled in one pass by
        // one of the four cases below. The case is chosen by whether the run starts at index 0 and
        // whether a real value follows it. Filled points are built with false as the second
        // argument.
        for (int i = 0; i < orginalList.size(); i++) {
            float temp = orginalList.get(i);
            if (Float.isNaN(temp)) {
                // nextNumberIndex is the first real value after the run, or the list size if there
                // is none. prevNumberIndex is then the run's last NaN.
                int nextNumberIndex = getNextNotNaNNumberIndex(i + 1, orginalList);
                int prevNumberIndex = nextNumberIndex - 1;
                // For [NaN, NaN], the search returns 2, so prevNumberIndex is 1, which equals size
                // - 1. The method then returns an empty list.
                if (i == 0 && prevNumberIndex == orginalList.size() - 1) {
                    //全部都是NaN，无法计算
                    orginalList.clear();
                    return resultList;
                }
                // A leading run copies the first real value backwards. For example, [NaN, NaN, 18]
                // becomes 18, 18, 18.
                if (i == 0 && prevNumberIndex < orginalList.size() - 1) {
                    //我们尝试用后面的数来填充这一段区域
                    float value = orginalList.get(nextNumberIndex);
                    for (int j = i; j < nextNumberIndex; j++) {
                        orginalList.set(j, value);
                        resultList.add(new MyFloat(value, false));
                    }
                }
                // A trailing run repeats the last real value. For example, [20, NaN] becomes 20,
                // 20.
                if (i != 0 && prevNumberIndex == orginalList.size() - 1) {
                    //我们尝试用前面的数来填充
                    float value = orginalList.get(i - 1);
                    for (int j = i; j < nextNumberIndex; j++) {
                        orginalList.set(j, value);
                        resultList.add(new MyFloat(value, false));
                    }
                }
                // An inner run is interpolated linearly. For [20, NaN, NaN, 26], the step is 6 /
                // (2 - 1 + 2) = 2, giving 20, 22, 24, 26.
                if (i != 0 && prevNumberIndex < orginalList.size() - 1) {
                    //我们尝试用前面和后面的数字来计算，中间的均等填充
                    float preValue = orginalList.get(i - 1);
                    float nextValue = orginalList.get(nextNumberIndex);
                    // The divisor is the number of gaps between the two real values, which is the
                    // run length plus one. With [20, NaN, NaN, 25], the step is 1.666, truncated
                    // to 1.6, so the filled values are 21.6 and 23.2.
                    float averageValue = formatNumber((nextValue - preValue) / (prevNumberIndex - i + 2));
                    for (int j = i; j < nextNumberIndex; j++) {
                        float value = formatNumber((j - i + 1) * averageValue + preValue);
                        orginalList.set(j, value);
                        resultList.add(new MyFloat(value, false));
                    }
                }
                // Jumps to the run's last NaN; the loop's i++ then lands on the real value that
                // follows.
                i = prevNumberIndex;
            } else {
                MyFloat fl = new MyFloat(temp);
                resultList.add(fl);
            }
        }
        return resultList;
    }

    /**
     * Truncates toward zero to one decimal: 1.666 becomes 1.6 and -1.666 becomes -1.6. BigDecimal
     * takes the float's exact binary value, so a float stored just below a one-decimal number
     * truncates one step lower.
     */
    private float formatNumber(float value) {
        BigDecimal bigDecimal = new BigDecimal(value);
        BigDecimal result = bigDecimal.setScale(1, BigDecimal.ROUND_DOWN);
        float newValue = result.floatValue();
        return newValue;
    }

    /**
     * Returns the first non-NaN index at or after startIndex, or list.size() when none is left. It
     * recurses once per NaN, so depth is bounded by the list length, at most 37 here.
     */
    private int getNextNotNaNNumberIndex(int startIndex, List<Float> list) {
        if (startIndex >= 0 && startIndex < list.size()) {
            float temp = list.get(startIndex);
            if (Float.isNaN(temp)) {
                startIndex = startIndex + 1;
                //继续往后面寻找
                return getNextNotNaNNumberIndex(startIndex, list);
            } else {
                return startIndex;
            }
        } else {
            return startIndex;
        }
    }

    private void initEvent() {

    }

    /**
     * Fits 5.5 items across the screen minus 50 dp. For example, on a 1080 px screen at density 3:
     * (1080 - 150) / 5.5 = 169.09, which becomes 169 px.
     */
    private int getItemWidth() {
        float totalWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(50.0f);
        int itemWidth = (int) (totalWidth / 5.5f);
        return itemWidth;
    }

    /**
     * Creates a fresh entity on every call, so update never reuses an older forecast. The first
     * matching pack wins. If none matches, forecastDown is not assigned here.
     */
    @Override
    public void fillData(List<BasePackDown> packs) {
        super.fillData(packs);
        entity = new HourCardEntity();
        for (BasePackDown pack : packs) {
            if (pack instanceof PackHourForecastDown) {
                entity.forecastDown = (PackHourForecastDown) pack;
                break;
            }
        }
    }
}
