/*
 * Shows a map-style hourly forecast card. fillData keeps the first PackHourForecastDown from the
 * packs. update shows the card and calls updateHour only when the forecast has hours and the
 * visibility flag is set. updateHour uses the maximum and minimum of the readable temperatures for
 * four labels and two gradient bars coloured by getColor. It then sizes the grid and the two wind
 * views to one item width per column. Finally it hands the shared forecastList to the adapter, the
 * MainHour24MapView and the wind views. createView and onViewCreated must both run before update,
 * as BaseMainController.init does.
 */
package com.solmevex.knowing_weather.ui.controller.main.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.bean.main.MyFloat;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.main.PackHourForecastDown;
import com.solmevex.knowing_weather.ui.adapter.main.MainHourForecastClassicNewAdapter;
import com.solmevex.knowing_weather.ui.controller.main.BaseMainDataController;
import com.solmevex.knowing_weather.ui.controller.main.card.entity.HourCardEntity;
import com.solmevex.knowing_weather.ui.controller.main.oldversion.entity.HourEntity;
import com.solmevex.knowing_weather.ui.view.ExpandedView;
import com.solmevex.knowing_weather.ui.view.MainHour24MapView;
import com.solmevex.knowing_weather.ui.view.WwLinearGradHour;
import com.solmevex.knowing_weather.ui.view.WwLinearGradHourSpeed;
import com.solmevex.knowing_weather.ui.view.WwLinearGradMapVer;
import com.solmevex.knowing_weather.ui.view.scrollview.ElasticHorizontalMapScrollView;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 24小时预报卡片
 */
public class HourControllerMapNew extends BaseMainDataController<HourEntity> {

    private GridView gridView24;
    private MainHour24MapView main24hour;
    private ExpandedView dragLayout;
    /**
     * Shared by reference with the adapter, the chart and the wind views, so it is refilled in
     * place.
     */
    private List<PackHourForecastDown.HourForecast> forecastList = new ArrayList<>();
    private Context context;
    private boolean visibility = true;
    private MainHourForecastClassicNewAdapter hourAdapter;
    private TextView tvTime;
    private ElasticHorizontalMapScrollView myHScrollView;
    private HourCardEntity entity;
    private TextView tv_tem_h;
    private TextView tv_tem_h_h;
    private TextView tv_tem_l_h;
    private TextView tv_tem_l;
    private RelativeLayout lay_lefis;
    private WwLinearGradMapVer linemap;
    private WwLinearGradMapVer linejd_h;
    private View view_line_s;
    private WwLinearGradHour wwhourwind;
    private WwLinearGradHourSpeed wwhourwindspeed;
    private View view;

    @Override
    public View createView(Context context, ViewGroup viewRoot) {
        this.context = context;
        // Passing viewRoot with attachToRoot false gives the card layout params from viewRoot
        // without attaching it. Adding it by hand lets the inflated card itself be returned.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_main_hour_controller_classic_map, viewRoot, false);
        viewRoot.addView(view);
        return view;
    }

    @Override
    public void update(PackLocalCity localCity) {
        // Guards against update being called before fillData.
        if (entity == null) {
            getView().setVisibility(View.GONE);
            return;
        }

        PackHourForecastDown forecastDown = entity.forecastDown;
        // Any empty or missing forecast, or a cleared visibility flag, hides the whole card.
        if (forecastDown != null && forecastDown.list != null && forecastDown.list.size() > 0 && visibility) {
            getView().setVisibility(View.VISIBLE);
            updateHour(forecastDown);
        } else {
            getView().setVisibility(View.GONE);
        }

    }

    @Override
    public void onViewCreated() {
        gridView24 = (GridView) getView().findViewById(R.id.gridview24hour);
        hourAdapter = new MainHourForecastClassicNewAdapter(forecastList);
        gridView24.setAdapter(hourAdapter);
        main24hour = (MainHour24MapView) getView().findViewById(R.id.main24hour);

        myHScrollView = (ElasticHorizontalMapScrollView) findViewById(R.id.layout_24hour);
        // Links the chart to its horizontal scroll view, which is also given this controller on
        // the next line.
        main24hour.setParentScrollView(context, myHScrollView);
        myHScrollView.setcontext(this);
        // 高
        tv_tem_h = (TextView) findViewById(R.id.tv_tem_h);
        tv_tem_l = (TextView) findViewById(R.id.tv_tem_l);
        tv_tem_h_h = (TextView) findViewById(R.id.tv_tem_h_h);
        tv_tem_l_h = (TextView) findViewById(R.id.tv_tem_l_h);
        tvTime = (TextView) getView().findViewById(R.id.tv_time);
        linejd_h = (WwLinearGradMapVer) findViewById(R.id.linejd_h);
        dragLayout = (ExpandedView) getView().findViewById(R.id.lay_left_2);
        lay_lefis = (RelativeLayout) findViewById(R.id.lay_left_);
        linemap = (WwLinearGradMapVer) findViewById(R.id.linemap);
        view_line_s = (View) findViewById(R.id.view_line_s);
        wwhourwind = (WwLinearGradHour) findViewById(R.id.wwhourwind);
        wwhourwindspeed = (WwLinearGradHourSpeed) findViewById(R.id.wwhourwindspeed);

    }


    /**
     * Empty temperatures are skipped, not filled, so draws holds only real values from the first
     * 37 entries. Without any, the card is hidden. Non-numeric text makes Float.parseFloat throw.
     */
    private void updateHour(PackHourForecastDown forecastDown) {

        if (forecastDown == null || forecastDown.list == null) {
            return;
        }
        // Counts all entries plus one, even entries beyond the 37 read or ones with empty
        // temperatures. For example, 24 hours give 25 columns.
        int nColunm = forecastDown.list.size() + 1;
        List<Float> draws = new ArrayList<>();
        List<Float> descs2 = new ArrayList<>();
        for (int i = 0; i < forecastDown.list.size(); i++) {
            if (i > 36) {
                break;
            }
            String temp = forecastDown.list.get(i).rainfall;
            String tem = forecastDown.list.get(i).temperature;
            if (!TextUtils.isEmpty(tem)) {
                draws.add(Float.parseFloat(tem));
            }
        }
        if (draws.isEmpty()) {
            getView().setVisibility(View.GONE);
            return;
        }
        // Math.round rounds halves upward, so 22.5 shows as 23 and -2.5 shows as -2.
        tv_tem_h.setText(Math.round(Collections.max(draws)) + "℃");
        tv_tem_l.setText(Math.round(Collections.min(draws)) + "℃");
        tv_tem_h_h.setText(Math.round(Collections.max(draws)) + "℃");
        tv_tem_l_h.setText(Math.round(Collections.min(draws)) + "℃");

        int width = nColunm * getItemWidth();
        gridView24.setNumColumns(nColunm);
        gridView24.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = gridView24.getLayoutParams();
        layoutParams.width = width;
        gridView24.setLayoutParams(layoutParams);
        // The list is updated in place because the adapter, chart and wind views all hold this
        // same instance.
        forecastList.clear();
        forecastList.addAll(forecastDown.list);
        hourAdapter.notifyDataSetChanged();
        // get溫度
        main24hour.setVisibility(View.VISIBLE);
        // Picks the colour band for the maximum and the minimum. For example, a maximum of 27.3
        // falls in the 25 to 30 band, and a minimum of -3 falls in the -5 to 0 band.
        String color = getColor(Collections.max(draws));
        String color2 = getColor(Collections.min(draws));

        // Both bars receive the same values: maximum, minimum, maximum, minimum, then the two
        // colours.
        linemap.setData(Collections.max(draws), Collections.min(draws), Collections.max(draws), Collections.min(draws), color, color2);
        linejd_h.setData(Collections.max(draws), Collections.min(draws), Collections.max(draws), Collections.min(draws), color, color2);
        // The chart is given the width of one column, not the total width.
        main24hour.setColunm(getItemWidth());
        main24hour.setData(forecastList, forecastDown.maxrain);
        if (!TextUtils.isEmpty(forecastDown.up_time)) {
            tvTime.setText(forecastDown.up_time + " 更新");
        } else {
            tvTime.setText("");
        }
        // Casting to RelativeLayout.LayoutParams requires both wind views to sit directly in a
        // RelativeLayout. Otherwise this throws ClassCastException.
        RelativeLayout.LayoutParams la = (RelativeLayout.LayoutParams) wwhourwind.getLayoutParams();
        la.width = width;
        wwhourwind.setLayoutParams(la);
        RelativeLayout.LayoutParams lay = (RelativeLayout.LayoutParams) wwhourwindspeed.getLayoutParams();
        lay.width = width;
        wwhourwindspeed.setLayoutParams(lay);
        // Both wind views get the same list and differ only in the last argument.
        wwhourwind.setData(context, forecastList, "0");
        wwhourwindspeed.setData(context, forecastList, "1");
    }

    /**
     * Shows the expanded dragLayout and the separator in place of the collapsed left panel;
     * hideView reverses the visibility swap.
     */
    public void showView() {
        lay_lefis.setVisibility(View.GONE);
        dragLayout.setVisibility(View.VISIBLE);
        view_line_s.setVisibility(View.VISIBLE);
        dragLayout.setStatusCollapse(240);
    }

    public void hideView() {
        lay_lefis.setVisibility(View.VISIBLE);
        dragLayout.setVisibility(View.GONE);
        view_line_s.setVisibility(View.GONE);
    }


    //把可用的数据全部取出来，把不可用的数据可以通过有用的数据算出来,以便保证 24小时 的每个点都有值
    private List<MyFloat> formatAvailableList(List<Float> sourceList) {
        // 把可用的数据全部取出来，把不可用的数据可以通过有用的数据算出来
        List<Float> orginalList = new ArrayList<>(sourceList);
        List<MyFloat> resultList = new ArrayList<>();
        // Fills NaN runs by the same rules as in HourCardController: copy forward at the start,
        // copy backward at the end, interpolate in between, and return empty when every value is
        // NaN.
        for (int i = 0; i < orginalList.size(); i++) {
            float temp = orginalList.get(i);
            if (Float.isNaN(temp)) {
                int nextNumberIndex = getNextNotNaNNumberIndex(i + 1, orginalList);
                int prevNumberIndex = nextNumberIndex - 1;
                if (i == 0 && prevNumberIndex == orginalList.size() - 1) {
                    //全部都是NaN，无法计算
                    orginalList.clear();
                    return resultList;
                }
                if (i == 0 && prevNumberIndex < orginalList.size() - 1) {
                    //我们尝试用后面的数来填充这一段区域
                    float value = orginalList.get(nextNumberIndex);
                    for (int j = i; j < nextNumberIndex; j++) {
                        orginalList.set(j, value);
                        resultList.add(new MyFloat(value, false));
                    }
                }
                if (i != 0 && prevNumberIndex == orginalList.size() - 1) {
                    //我们尝试用前面的数来填充
                    float value = orginalList.get(i - 1);
                    for (int j = i; j < nextNumberIndex; j++) {
                        orginalList.set(j, value);
                        resultList.add(new MyFloat(value, false));
                    }
                }
                if (i != 0 && prevNumberIndex < orginalList.size() - 1) {
                    //我们尝试用前面和后面的数字来计算，中间的均等填充
                    float preValue = orginalList.get(i - 1);
                    float nextValue = orginalList.get(nextNumberIndex);
                    float averageValue = formatNumber((nextValue - preValue) / (prevNumberIndex - i + 2));
                    for (int j = i; j < nextNumberIndex; j++) {
                        float value = formatNumber((j - i + 1) * averageValue + preValue);
                        orginalList.set(j, value);
                        resultList.add(new MyFloat(value, false));
                    }
                }
                i = prevNumberIndex;
            } else {
                MyFloat fl = new MyFloat(temp);
                resultList.add(fl);
            }
        }
        return resultList;
    }

    /**
     * Truncates toward zero to one decimal, so 1.666 becomes 1.6.
     */
    private float formatNumber(float value) {
        BigDecimal bigDecimal = new BigDecimal(value);
        BigDecimal result = bigDecimal.setScale(1, BigDecimal.ROUND_DOWN);
        float newValue = result.floatValue();
        return newValue;
    }

    /**
     * Returns the first non-NaN index at or after startIndex, or list.size() when there is none.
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


    private int getItemWidth() {
        // Fits six items across the screen minus 40 dp. For example, at 1080 px and density 3:
        // (1080 - 120) / 6 = 160 px per column, so 25 columns give 4000 px.
        float totalWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(40.0f);
        int itemWidth = (int) (totalWidth / 6f);
        return itemWidth;
    }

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

    /**
     * Bands include their lower bound and exclude their upper bound, and they are tested in order.
     * Values below -50, NaN and any value no band covers get the final colour. For example, 12
     * gives the 10 to 15 band's colour.
     */
    private String getColor(float tem) {

        if (tem >= 10 && tem < 15) {
            return "#FBFD6C";
        } else if (tem >= 15 && tem < 20) {
            return "#EFCEA3";
        } else if (tem >= 20 && tem < 25) {
            return "#F1C655";
        } else if (tem >= 25 && tem < 30) {
            return "#F19D45";
        } else if (tem >= 30 && tem < 35) {
            return "#CA7846";
        } else if (tem >= 35 && tem < 37) {
            return "#EC4E35";
        } else if (tem >= 37 && tem < 40) {
            return "#E64630";
        } else if (tem >= 45) {
            return "#B6362B";
        } else if (tem >= 5 && tem < 10) {
            return "#B9FA84";
        } else if (tem >= 0 && tem < 5) {
            return "#D4F475";
        } else if (tem >= -5 && tem < 0) {
            return "#D4FBDC";
        } else if (tem >= -10 && tem < -5) {
            return "#B4FAFA";
        } else if (tem >= -20 && tem < -10) {
            return "#90ECEB";
        } else if (tem >= -30 && tem < -20) {
            return "#6696EB";
        } else if (tem >= -40 && tem < -30) {
            return "#406CD7";
        } else if (tem >= -50 && tem < -40) {
            return "#1521B2";
        } else {
            return "#4B1E61";
        }

    }
}
