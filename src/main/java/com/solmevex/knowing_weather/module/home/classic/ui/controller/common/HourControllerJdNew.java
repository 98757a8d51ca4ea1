/*
 * Drives the hourly forecast card on the home screen. Its layout holds two parallel view sets: a
 * normal set and an "_old" set with larger text, and only one of them is shown. fillData builds a
 * new entity from the incoming packs and shows the card only for qualifying cities with forecast
 * data. update passes that entity's forecast to updateHour and then calls hideShow. updateHour
 * refills the shared forecastList and writes the same high, low, colours and sizes into both view
 * sets, while hideShow picks which set is visible from the stored "isOld" preference.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.main.PackHourForecastDown;
import com.solmevex.knowing_weather.net.pack.main.PackMoudleDown;
import com.solmevex.knowing_weather.ui.adapter.main.MainHourForecastClassicNewAdapter;
import com.solmevex.knowing_weather.ui.adapter.main.MainHourForecastClassicNewAdapterOld;
import com.solmevex.knowing_weather.ui.controller.main.card.entity.HourCardEntity;
import com.solmevex.knowing_weather.ui.view.ExpandedView;
import com.solmevex.knowing_weather.ui.view.HomeHour24View;
import com.solmevex.knowing_weather.ui.view.WwLinearGradHour;
import com.solmevex.knowing_weather.ui.view.WwLinearGradHourSpeed;
import com.solmevex.knowing_weather.ui.view.WwLinearGradMapVer;
import com.solmevex.knowing_weather.ui.view.scrollview.ElasticHorizontalHomeClassScrollView;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class HourControllerJdNew extends BaseHomeController<HourCardEntity> {
    /**
     * Both grid adapters are given this one list instance, and it is also handed to the wind and
     * 24-hour views; it is cleared and refilled in place, never reassigned.
     */
    private List<PackHourForecastDown.HourForecast> forecastList = new ArrayList<>();
    private GridView gridView24;
    private HomeHour24View main24hour;
    private MainHourForecastClassicNewAdapter hourAdapter;

    private WwLinearGradHour wwhourwind;
    private WwLinearGradHourSpeed wwhourwindspeed;
    private ElasticHorizontalHomeClassScrollView myHScrollView;
    private WwLinearGradMapVer linejd;
    private WwLinearGradMapVer linejd_h;

    private TextView tvTime;

    private TextView tv_tem_h;
    private TextView tv_tem_h_h;
    private TextView tv_tem_l;
    private TextView tv_tem_l_h;

    private ExpandedView dragLayout;
    private RelativeLayout lay_lefis;
    private View view_line_s;

    private ConstraintLayout cons_old;
    private ConstraintLayout cons_common;
    private TextView tv_hour_title;
    private TextView tv_tem_h_old;
    private TextView tv_tem_h_h_old;
    private TextView tv_tem_l_old;
    private TextView tv_tem_l_h_old;
    private WwLinearGradHour wwhourwind_old;
    private WwLinearGradHourSpeed wwhourwindspeed_old;
    private ElasticHorizontalHomeClassScrollView myHScrollView_old;
    private WwLinearGradMapVer linejd_old;
    private WwLinearGradMapVer linejd_h_old;
    private GridView gridView24_old;
    private HomeHour24View main24hour_old;
    private MainHourForecastClassicNewAdapterOld hourAdapter_old;
    private ExpandedView dragLayout_old;
    private RelativeLayout lay_lefis_old;
    private View view_line_s_old;

    /**
     * Last applied "isOld" value; "99" differs from "0" and "1", so the first hideShow call always
     * applies one layout.
     */
    private String typesOld = "99";

    /**
     * Fixed card metadata: display name, order value 3 and id "10002".
     */
    public HourControllerJdNew() {
        controllerName = "逐时预报";
        order = 3;
        controllerId = "10002";
    }

    @Override
    public int getControllerType() {
        return ControllerType.HOUR;
    }

    @Override
    public View createView(Context context, ViewGroup viewGroup) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_home_hour_controller_classic, viewGroup, false);
        return view;
    }

    @Override
    public void update() {
        // updateHour runs only once fillData has built an entity, but hideShow runs on every call,
        // so a preference change takes effect on the next update even without new data.
        if (entity != null) {
            updateHour(entity.forecastDown);
        }
        hideShow();

    }


    @Override
    public void onViewCreated() {
        gridView24 = getView().findViewById(R.id.gridview24hour);
        // Both adapters are built over the same forecastList instance that updateHour refills.
        hourAdapter = new MainHourForecastClassicNewAdapter(forecastList);
        gridView24.setAdapter(hourAdapter);
        main24hour = getView().findViewById(R.id.main24hour);
        myHScrollView = findViewById(R.id.layout_24hour);
        // Each 24-hour view is linked to its enclosing horizontal scroll view, and each scroll
        // view is given this controller; the "_old" set below repeats this wiring.
        main24hour.setParentScrollView(context, myHScrollView);
        myHScrollView.setcontext(this);
        tv_tem_h = findViewById(R.id.tv_tem_h);
        tv_tem_h_h = findViewById(R.id.tv_tem_h_h);
        tv_tem_l = findViewById(R.id.tv_tem_l);
        tv_tem_l_h = findViewById(R.id.tv_tem_l_h);
        tvTime = getView().findViewById(R.id.tv_time);
        linejd = findViewById(R.id.linejd);
        linejd_h = findViewById(R.id.linejd_h);

        dragLayout = getView().findViewById(R.id.lay_left_2);
        lay_lefis = findViewById(R.id.lay_left_);
        view_line_s = findViewById(R.id.view_line_s);
        wwhourwind = findViewById(R.id.wwhourwind);
        wwhourwindspeed = findViewById(R.id.wwhourwindspeed);
        tv_hour_title = findViewById(R.id.tv_hour_title);

        cons_old = findViewById(R.id.cons_old);
        cons_common = findViewById(R.id.cons_common);
        tv_tem_h_old = findViewById(R.id.tv_tem_h_old);
        tv_tem_h_h_old = findViewById(R.id.tv_tem_h_h_old);
        tv_tem_l_old = findViewById(R.id.tv_tem_l_old);
        tv_tem_l_h_old = findViewById(R.id.tv_tem_l_h_old);
        linejd_old = findViewById(R.id.linejd_old);
        linejd_h_old = findViewById(R.id.linejd_h_old);

        dragLayout_old = getView().findViewById(R.id.lay_left_2_old);
        lay_lefis_old = findViewById(R.id.lay_left__old);
        view_line_s_old = findViewById(R.id.view_line_s_old);
        wwhourwind_old = findViewById(R.id.wwhourwind_old);
        wwhourwindspeed_old = findViewById(R.id.wwhourwindspeed_old);
        gridView24_old = getView().findViewById(R.id.gridview24hour_old);
        hourAdapter_old = new MainHourForecastClassicNewAdapterOld(forecastList);
        gridView24_old.setAdapter(hourAdapter_old);
        main24hour_old = getView().findViewById(R.id.main24hour_old);
        myHScrollView_old = findViewById(R.id.layout_24hour_old);
        main24hour_old.setParentScrollView(context, myHScrollView_old);
        myHScrollView_old.setcontext(this);
        // hideShow must run after every lookup above, because it touches cons_old, cons_common,
        // tv_hour_title, tvTime and both adapters.
        hideShow();
    }

    public void hideShow() {
        // A failing preference read is swallowed and leaves "0", so the normal layout is the
        // fallback.
        String types = "0";
        try {
            types = SharedPreferencesUtil.getData("isOld", "0");
        } catch (Exception e) {
        }

        // Work happens only when the value differs from typesOld. "1" shows cons_old with title
        // and time at 20 and 16 dip; any other value shows cons_common at 16 and 14 dip.
        if (!typesOld.equals(types)) {
            if (types.equals("1")) {
                cons_old.setVisibility(View.VISIBLE);
                cons_common.setVisibility(View.GONE);
                tv_hour_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            } else {
                cons_old.setVisibility(View.GONE);
                cons_common.setVisibility(View.VISIBLE);
                tv_hour_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            }
            hourAdapter.notifyDataSetChanged();
            hourAdapter_old.notifyDataSetChanged();
            typesOld = types;
        }

    }

    /**
     * 更新详情
     */
    private void updateHour(PackHourForecastDown tqDown) {
        // A null pack leaves every view unchanged and also skips the Log call at the end.
        if (tqDown == null) {
            return;
        }

        if (tqDown != null && tqDown.list != null) {
            // One more column than entries. Example: 48 entries give 49 columns, and with a 160 px
            // item width the grid and both wind views become 49 × 160 = 7840 px wide.
            int size = tqDown.list.size() + 1;
            final List<Float> data = new ArrayList<>();

            // Only indices 0 to 36 feed the high, low and colours; the grid and charts later get
            // the whole list. Empty temperatures are skipped, and a non-numeric one makes
            // Float.parseFloat throw NumberFormatException before any view is touched.
            for (int i = 0; i < tqDown.list.size(); i++) {
                if (i <= 36) {
                    String tem = tqDown.list.get(i).temperature;
                    if (!TextUtils.isEmpty(tem)) {
                        float temp = Float.parseFloat(tem);
                        data.add(temp);
                    }
                } else {
                    break;
                }
            }
            // Collections.max/min throw on an empty list, so the update stops when none of the
            // first 37 entries has a temperature. Math.round rounds half up, for example 25.5 to
            // 26 and -2.5 to -2.
            if (data.isEmpty()) {
                return;
            }
            // The same rounded high and low go to four labels in each set; for example, a maximum
            // of 31.4 shows "31℃".
            tv_tem_h.setText(Math.round(Collections.max(data)) + "℃");
            tv_tem_l.setText(Math.round(Collections.min(data)) + "℃");
            tv_tem_h_h.setText(Math.round(Collections.max(data)) + "℃");
            tv_tem_l_h.setText(Math.round(Collections.min(data)) + "℃");

            tv_tem_h_old.setText(Math.round(Collections.max(data)) + "℃");
            tv_tem_l_old.setText(Math.round(Collections.min(data)) + "℃");
            tv_tem_h_h_old.setText(Math.round(Collections.max(data)) + "℃");
            tv_tem_l_h_old.setText(Math.round(Collections.min(data)) + "℃");
            int width = getItemWidth() * size;
            gridView24.setNumColumns(size);
            gridView24.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = gridView24.getLayoutParams();
            params.width = width;
            gridView24.setLayoutParams(params);
            // The list is refilled before the wind views, the adapter and the 24-hour view receive
            // it, so they all see this pack's full list.
            forecastList.clear();
            forecastList.addAll(tqDown.list);
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) wwhourwind.getLayoutParams();
            params1.width = width;
            wwhourwind.setLayoutParams(params1);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) wwhourwindspeed.getLayoutParams();
            params2.width = width;
            wwhourwindspeed.setLayoutParams(params2);
            // Both wind views get the same list and differ only in the mode string, "0" or "1".
            wwhourwind.setData(context, forecastList, "0");
            wwhourwindspeed.setData(context, forecastList, "1");
            hourAdapter.notifyDataSetChanged();
            main24hour.setVisibility(View.VISIBLE);

            // Example: a high of 31.4 falls in [30, 35) and gives "#CA7846"; a low of 8 falls in
            // [5, 10) and gives "#B9FA84".
            String oneItem = getColor(Collections.max(data));
            String twoItem = getColor(Collections.min(data));

            // Each line view gets max and min twice, then the two colours; linejd_h and the "_old"
            // twins get identical arguments.
            linejd.setData(Collections.max(data), Collections.min(data), Collections.max(data), Collections.min(data), oneItem, twoItem);
            linejd_h.setData(Collections.max(data), Collections.min(data), Collections.max(data), Collections.min(data), oneItem, twoItem);
            main24hour.setColunm(getItemWidth());
            main24hour.setData(forecastList, tqDown.maxrain);
            // An empty or null time clears the label, so text from an earlier pack does not stay
            // behind.
            if (!TextUtils.isEmpty(tqDown.up_time)) {
                tvTime.setText(tqDown.up_time + " 更新");
            } else {
                tvTime.setText("");
            }


            // The "_old" set gets the same column count, width and data as the normal set, so
            // hideShow can switch layouts without a new update.
            int width_1 = getItemWidth() * size;
            gridView24_old.setNumColumns(size);
            gridView24_old.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params_1 = gridView24_old.getLayoutParams();
            params_1.width = width_1;
            gridView24_old.setLayoutParams(params_1);
            RelativeLayout.LayoutParams params_2 = (RelativeLayout.LayoutParams) wwhourwind_old.getLayoutParams();
            params_2.width = width;
            wwhourwind_old.setLayoutParams(params_2);
            RelativeLayout.LayoutParams params2_1 = (RelativeLayout.LayoutParams) wwhourwindspeed_old.getLayoutParams();
            params2_1.width = width;
            wwhourwindspeed_old.setLayoutParams(params2_1);
            wwhourwind_old.setData(context, forecastList, "0");
            wwhourwindspeed_old.setData(context, forecastList, "1");
            hourAdapter_old.notifyDataSetChanged();
            main24hour_old.setVisibility(View.VISIBLE);
            linejd_old.setData(Collections.max(data), Collections.min(data), Collections.max(data), Collections.min(data), oneItem, twoItem);
            linejd_h_old.setData(Collections.max(data), Collections.min(data), Collections.max(data), Collections.min(data), oneItem, twoItem);
            main24hour_old.setColunm(getItemWidth());
            main24hour_old.setData(forecastList, tqDown.maxrain);

        }
        Log.e("HourControllerJdNew", "---: " + new Date(System.currentTimeMillis()));
    }


    /**
     * showView and hideView always toggle both sets together, so the set hideShow makes visible is
     * already in the matching state. showView hides lay_lefis, shows the drag layout and its
     * divider, and collapses it with setStatusCollapse(240).
     */
    public void showView() {
        lay_lefis.setVisibility(View.GONE);
        dragLayout.setVisibility(View.VISIBLE);
        view_line_s.setVisibility(View.VISIBLE);
        dragLayout.setStatusCollapse(240);

        lay_lefis_old.setVisibility(View.GONE);
        dragLayout_old.setVisibility(View.VISIBLE);
        view_line_s_old.setVisibility(View.VISIBLE);
        dragLayout_old.setStatusCollapse(240);
    }

    /**
     * Reverses showView for both sets but does not call setStatusCollapse.
     */
    public void hideView() {
        lay_lefis.setVisibility(View.VISIBLE);
        dragLayout.setVisibility(View.GONE);
        view_line_s.setVisibility(View.GONE);
        lay_lefis_old.setVisibility(View.VISIBLE);
        dragLayout_old.setVisibility(View.GONE);
        view_line_s_old.setVisibility(View.GONE);
    }

    /**
     * 保留一位小数
     */
    private float formatNumber(float number) {
        // ROUND_DOWN truncates toward zero after one decimal: 2.75f gives 2.7 and -2.75f gives
        // -2.7.
        BigDecimal b = new BigDecimal(number);
        return b.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
    }

    /**
     * 获取从index开始的第一个非NaN数字的下标
     */
    private int getNextNotNaNNumberIndex(int index, List<Float> nums) {
        // Recurses one index per NaN. Returns the first index at or after the start whose value is
        // not NaN, nums.size() when all remaining values are NaN, and any out-of-range start
        // unchanged. Example: [NaN, NaN, 3.0] from index 0 returns 2.
        if (index >= 0 && index < nums.size() && Float.isNaN(nums.get(index))) {
            index++;
            return getNextNotNaNNumberIndex(index, nums);
        } else {
            return index;
        }
    }

    private int getItemWidth() {
        // One sixth of the screen width minus 40 dp, truncated to int. Example: if getScreenWidth
        // returns 1080 and dp2px(40) returns 120, each column is (1080 - 120) / 6 = 160 px.
        int width = (int) ((CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(40)) / 6f);
        return width;
    }

    @Override
    public void fillData(List<BasePackDown> packDownList) {
        super.fillData(packDownList);
        // A new entity per call, so packs from an earlier fillData never carry over.
        entity = new HourCardEntity();
        // The loop stops at the first PackHourForecastDown, so a PackMoudleDown is kept only if it
        // comes before that pack, and a later one overwrites an earlier one.
        for (BasePackDown pack : packDownList) {
            if (pack instanceof PackHourForecastDown) {
                entity.forecastDown = (PackHourForecastDown) pack;
                break;
            } else if (pack instanceof PackMoudleDown) {
                entity.packMoudleDown = (PackMoudleDown) pack;
            }
        }
        boolean visFlag = false;
        // The card shows only when one of these three city checks passes and the hourly list is
        // non-empty; every other city hides it whatever the data.
        if (mainCity.realmGet$isFjCity() || mainCity.realmGet$CITY().equals("金门")
                || mainCity.realmGet$PARENT_ID().equals("25180")) {
            visFlag = entity.forecastDown != null
                    && entity.forecastDown.list != null
                    && entity.forecastDown.list.size() > 0;
        }
        setVisibility(visFlag);
    }

    /**
     * Bands are half-open, [low, high). The >= 40 check sits before the cooler bands, but each
     * condition is bounded on both sides, so the order does not change the result. A value
     * matching no band, such as one below -50 or NaN, takes the last colour.
     */
    private String getColor(float a) {
        String colour = "";
        if (a >= 10 && a < 15) {
            colour = "#" + "FBFD6C";
        } else if (a >= 15 && a < 20) {
            colour = "#" + "EFCEA3";
        } else if (a >= 20 && a < 25) {
            colour = "#" + "F1C655";
        } else if (a >= 25 && a < 30) {
            colour = "#" + "F19D45";
        } else if (a >= 30 && a < 35) {
            colour = "#" + "CA7846";
        } else if (a >= 35 && a < 37) {
            colour = "#" + "EC4E35";
        } else if (a >= 37 && a < 40) {
            colour = "#" + "E64630";
        } else if (a >= 40) {
            colour = "#" + "B6362B";
        } else if (a >= 5 && a < 10) {
            colour = "#" + "B9FA84";
        } else if (a >= 0 && a < 5) {
            colour = "#" + "D4F475";
        } else if (a >= -5 && a < 0) {
            colour = "#" + "D4FBDC";
        } else if (a >= -10 && a < -5) {
            colour = "#" + "B4FAFA";
        } else if (a >= -20 && a < -10) {
            colour = "#" + "90ECEB";
        } else if (a >= -30 && a < -20) {
            colour = "#" + "6696EB";
        } else if (a >= -40 && a < -30) {
            colour = "#" + "406CD7";
        } else if (a >= -50 && a < -40) {
            colour = "#" + "1521B2";
        } else {
            colour = "#" + "4B1E61";
        }
        return colour;
    }
}
