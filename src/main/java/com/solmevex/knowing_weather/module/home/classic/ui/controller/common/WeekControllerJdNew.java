/*
 * Shows the home card's daily forecast in two switchable forms: a horizontally scrolled grid with
 * high and low temperature curve views, and a compact list of days 1 to 7 that expands from 3 to 7
 * rows. fillData picks the first PackForecast10Down into the entity, and update then feeds it to
 * updateWeek for the grid and curves and to updateZr for the list. Temperature gaps are filled by
 * formatAvailableList before charting. For a city whose isFjCity flag is set and a user whose
 * jc_auth is "1", the grid gets one extra blank column, and that column and lay_zs_right open
 * Forecast40Activity. getLoginStatus guards that entry with the login dialog or a toast.
 * createView and onViewCreated must run before update, because update uses the views and dialogs
 * they set up.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.model.bean.event.MessageEvent;
import com.solmevex.knowing_weather.model.bean.main.MyFloat;
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Down;
import com.solmevex.knowing_weather.net.pack.week.WeekWeatherInfo;
import com.solmevex.knowing_weather.ui.activity.loginnew.ActivityModifyPassWord;
import com.solmevex.knowing_weather.ui.activity.main.Forecast40Activity;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.ui.adapter.main.HomeWeekClassicJdAdapter;
import com.solmevex.knowing_weather.ui.adapter.main.MainWeekClassicJdListAdapter;
import com.solmevex.knowing_weather.ui.controller.main.oldversion.entity.WeekEntity;
import com.solmevex.knowing_weather.ui.view.TemperatureView;
import com.solmevex.knowing_weather.ui.view.TemperatureViewLow;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogLogin;
import com.solmevex.knowing_weather.ui.view.dialog.DialogPassTip;
import com.solmevex.knowing_weather.ui.view.scrollview.MyHScrollView;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.TrackingUtils;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.Util;
import com.solmevex.knowing_weather.utils.WebRouterUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 首页精简版里逐日预报控件
 */
public class WeekControllerJdNew extends BaseHomeController<WeekEntity> {
    /**
     * Rebuilt by every updateZr call, so it stays null until the first update with data.
     */
    private MainWeekClassicJdListAdapter mainWeekClassicJdListAdapter;
    private GridView gridViewWeek;
    private TemperatureView tempertureview;
    private TemperatureViewLow tempertureview_low;
    /**
     * The same list instance is handed to the grid adapter, so updateWeek clears and refills it in
     * place instead of assigning a new list.
     */
    private List<WeekWeatherInfo> weekList = new ArrayList<WeekWeatherInfo>();
    /**
     * Holds entries 1 to 7 of the forecast list for the compact list adapter.
     */
    private List<WeekWeatherInfo> weekListjd = new ArrayList<WeekWeatherInfo>();
    private HomeWeekClassicJdAdapter weekAdapter;
    private TextView tvTime;
    private LinearLayout lay_zs_left, lay_zs_right;
    private ImageView iv_main_left_down;
    private TextView tv_main_zs_down;//收回
    /**
     * Kept in step with lens: true while lens is 3 and false while it is 7.
     */
    private boolean isThressDay = true;//是否显示3天
    private LinearLayout lay_main_zr;
    private ListView lv_main_zr;
    private ImageView tv_week_type;//切换展示方式(逐日预报，分开表格)
    /**
     * True while the compact list is shown and the grid and curves are hidden.
     */
    private boolean isZx = false;
    private MyHScrollView layout_week;
    private TextView tv_bottom, tv_bottom2;
    /**
     * Number of rows the compact list shows, 3 or 7, kept here so that the adapter rebuilt in
     * updateZr opens at the length the user last chose.
     */
    private int lens = 3;
    /**
     * Gates the day-detail jumps from both the grid and the list, but not the 40-day entry.
     */
    private boolean canGotoWeekDetail = true;//是否可以跳转周详情
    private TextView tv_week_title, tv_desc_content;
    /**
     * Starts at a value that equals neither "0" nor "1", so the first hideShow call always applies
     * the text sizes.
     */
    private String typesOld = "99";
    /**
     * Held as MainActivity because the login dialog needs startActivityForResult.
     */
    private MainActivity context;
    private boolean isFirstInit = true;

    public WeekControllerJdNew() {
        super();
        controllerName = "逐日预报";
        order = 2;
        controllerId = "10003";
    }

    @Override
    public int getControllerType() {
        return ControllerType.WEEK;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        // The cast throws ClassCastException if the card is hosted by anything other than
        // MainActivity.
        this.context = (MainActivity) context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false, so the parent adds the view itself.
        view = inflater.inflate(R.layout.layout_main_week_controller_jd,
                parent, false);

        return view;
    }

    @Override
    public void onViewCreated() {
        tv_week_title = (TextView) findViewById(R.id.tv_week_title);
        tv_desc_content = (TextView) findViewById(R.id.tv_desc_content);
        tempertureview = (TemperatureView) findViewById(R.id.tempertureview);
        tempertureview.setTextColor(Color.BLACK, Color.BLACK);
        tempertureview.setChartColor(Color.parseColor("#FFF000"),
                Color.parseColor("#689BF3"));

        tempertureview_low = (TemperatureViewLow) findViewById(R.id.tempertureview_low);
        tempertureview_low.setTextColor(Color.BLACK, Color.BLACK);
        tempertureview_low.setChartColor(Color.parseColor("#FFF000"),
                Color.parseColor("#689BF3"));
        lv_main_zr = (ListView) findViewById(R.id.lv_main_zr);
        tv_bottom = (TextView) findViewById(R.id.tv_bottom);
        tv_bottom2 = (TextView) findViewById(R.id.tv_bottom2);
        // 天气状况表格
        gridViewWeek = (GridView) findViewById(R.id.maingridview);
        // 绑定适配器
        weekAdapter = new HomeWeekClassicJdAdapter(this, weekList);
        // A grid cell at position p opens day p + 1. When the extra column is present, the last
        // position is that blank cell and opens the 40-day forecast instead. For example, 10 days
        // plus the extra cell give positions 0 to 10, and position 10 opens Forecast40Activity.
        weekAdapter.setClick((position, info) -> {
//            天睿荟预
            PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
            if (mainCity.realmGet$isFjCity()) {
                if (userInfo != null && userInfo.realmGet$jc_auth().equals("1")) {
                    if (position != weekList.size() - 1) {
                        gotoWeek(context, position + 1);
                    } else {
                        goto40Forecast();
                    }
                } else {
                    gotoWeek(context, position + 1);
                }
            } else {
                gotoWeek(context, position + 1);
            }
        });
        gridViewWeek.setAdapter(weekAdapter);
        tvTime = (TextView) findViewById(R.id.tv_updatee_time);

        getView().setTag("WeekCardController");

        lay_zs_left = (LinearLayout) findViewById(R.id.lay_zs_left);
        lay_zs_right = (LinearLayout) findViewById(R.id.lay_zs_right);
        iv_main_left_down = (ImageView) findViewById(R.id.iv_main_left_down);
        tv_main_zs_down = (TextView) findViewById(R.id.tv_main_zs_down);
        // Toggles the compact list between 3 and 7 rows, flipping the label and arrow icon with
        // it.
        lay_zs_left.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isThressDay) {
                    tv_main_zs_down.setText("收回");
                    lens = 7;
                    iv_main_left_down.setImageResource(R.drawable.icon_main_up);
                    // Reached only after updateZr has built the adapter.
                    mainWeekClassicJdListAdapter.setLenths(7);
                    isThressDay = false;
                } else {
                    iv_main_left_down.setImageResource(R.drawable.icon_main_down);
                    tv_main_zs_down.setText("查看7天预报");
                    lens = 3;
                    mainWeekClassicJdListAdapter.setLenths(3);
                    isThressDay = true;
                }
            }
        });
        //跳天睿荟预
        if (mainCity.realmGet$isFjCity()) {
            lay_zs_right.setVisibility(View.VISIBLE);
        } else {
            lay_zs_right.setVisibility(View.GONE);
        }
        lay_zs_right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goto40Forecast();
            }
        });
        lay_main_zr = (LinearLayout) findViewById(R.id.lay_main_zr);
        layout_week = (MyHScrollView) findViewById(R.id.layout_week);
        tv_week_type = (ImageView) findViewById(R.id.tv_week_type);
        // Swaps the grid and the list along with their footers, and saves the choice under
        // "MainWeek" as "1" for the list and "0" for the grid.
        tv_week_type.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isZx) {
                    lay_main_zr.setVisibility(View.GONE);
                    layout_week.setVisibility(View.VISIBLE);
                    tv_bottom.setVisibility(View.VISIBLE);
                    tv_bottom2.setVisibility(View.GONE);
                    isZx = false;
                    tv_week_type.setImageResource(R.drawable.icon_main_zr_nor);//切换图标
                    SharedPreferencesUtil.putData("MainWeek", "0");
                } else {
                    lay_main_zr.setVisibility(View.VISIBLE);
                    layout_week.setVisibility(View.GONE);
                    tv_bottom2.setVisibility(View.VISIBLE);
                    tv_bottom.setVisibility(View.GONE);
                    isZx = true;
                    tv_week_type.setImageResource(R.drawable.icon_main_zr_sel);//切换图标
                    SharedPreferencesUtil.putData("MainWeek", "1");
                }
            }
        });
        // 切换当前预报方式
        if (SharedPreferencesUtil.getData("MainWeek", "0").equals("0")) {
            lay_main_zr.setVisibility(View.GONE);
            layout_week.setVisibility(View.VISIBLE);
            tv_bottom.setVisibility(View.VISIBLE);
            tv_bottom2.setVisibility(View.GONE);
            isZx = false;
            tv_week_type.setImageResource(R.drawable.icon_main_zr_nor);//切换图标
        } else {
            lay_main_zr.setVisibility(View.VISIBLE);
            layout_week.setVisibility(View.GONE);
            tv_bottom2.setVisibility(View.VISIBLE);
            tv_bottom.setVisibility(View.GONE);
            isZx = true;
            tv_week_type.setImageResource(R.drawable.icon_main_zr_sel);//切换图标
        }
        // Both dialogs are built here, so they exist before any click or activity result can show
        // them.
        initDialog();
        initDialogPassTip();
        hideShow();
    }

    /**
     * position is the day index passed to the router, already shifted by one by the callers. A
     * tracking event is recorded only when the jump happens.
     */
    private void gotoWeek(Context context, int position) {
        if (canGotoWeekDetail) {
            WebRouterUtils.gotoWeek(context, position);
            TrackingUtils.Main.week();
        }
    }

    /**
     * Opens the 40-day forecast only for users who pass getLoginStatus. The tracking event below
     * is recorded whether or not access was granted.
     */
    public void goto40Forecast() {
        if (getLoginStatus()) {
            ZtqCityDB.getInstance().setUmeng(context, "60天预报");
            UserInfoTool.getUserInfo();
            Intent intent = new Intent(context, Forecast40Activity.class);
            intent.putExtra("city", (Serializable) mainCity);
            context.startActivity(intent);
        }
        TrackingUtils.Main.forecast40();
    }

    /**
     * Reads the "isOld" preference ("1" picks the larger text: title 20dp and time 16dp, otherwise
     * 16dp and 14dp). It reapplies the sizes, then refreshes both adapters and both curve views,
     * but only when the value differs from the last one applied. A failed read keeps "0".
     */
    public void hideShow() {
        String neww = "0";
        try {
            neww = SharedPreferencesUtil.getData("isOld", "0");
        } catch (Exception e) {
        }
        if (!typesOld.equals(neww)) {//原来的状态与样式不一样，根据 此处单独隐藏或改变view显示高度
            if (neww.equals("1")) {
                tv_week_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            } else {
                tv_week_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            }
            weekAdapter.notifyDataSetChanged();
            if (mainWeekClassicJdListAdapter != null) {
                mainWeekClassicJdListAdapter.notifyDataSetChanged();
            }
            if (tempertureview != null) {
                tempertureview.hideShow();
            }
            if (tempertureview_low != null) {
                tempertureview_low.hideShow();
            }
            typesOld = neww;//赋值老状态
        }
    }

    /**
     * 刷新显示逐日预报
     *
     */
    @Override
    public void update() {
        // The guard checks only entity.weekDown.list, while updateWeek reads getWeekDay() and
        // weekList, which are separate fields of the same pack.
        if (entity != null && entity.weekDown != null && entity.weekDown.list != null && entity.weekDown.list.size() != 0) {
            updateWeek(entity.weekDown);
            updateZr(entity.weekDown);
        }
        hideShow();
    }

    /**
     * Sizes the grid and both curve views to one item width per column and fills the grid list. It
     * hands the gap-filled high and low series to both curve views with a shared vertical spread,
     * then shows the update time and selects the first day.
     */
    private void updateWeek(PackForecast10Down rData) {
        if (rData == null || mainCity == null)
            return;
        PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
        // The 40-day entry shows only for a flagged city with a logged-in user whose jc_auth is
        // "1". In every other case it is hidden.
        if (mainCity.realmGet$isFjCity()) {
            if (userInfo != null) {
                if (userInfo.realmGet$jc_auth().equals("1")) {
                    lay_zs_right.setVisibility(View.VISIBLE);
                } else {
                    lay_zs_right.setVisibility(View.GONE);
                }
            } else {
                lay_zs_right.setVisibility(View.GONE);
            }
        } else {
            lay_zs_right.setVisibility(View.GONE);
        }
        //判断接口是否有数据进来
        List<WeekWeatherInfo> weekDay = rData.getWeekDay();
        // Returns after the entry visibility has been set but before anything is resized.
        if (weekDay == null) {
            return;
        }
        int size = weekDay.size();

        // 重新设置布局属性
        int layoutParamsWidth;
        // One extra column is reserved for the 40-day cell. For example, if getWeekItemWidth
        // returns 204 and there are 10 days, the width is 11 × 204 = 2244 with the extra column,
        // and 2040 without it.
        if (mainCity.realmGet$isFjCity() && userInfo != null) {
            if (userInfo.realmGet$jc_auth().equals("1")){
                layoutParamsWidth = getWeekItemWidth() * (size + 1);
            }else {
                layoutParamsWidth = getWeekItemWidth() * size;
            }
        } else {
            layoutParamsWidth = getWeekItemWidth() * size;
        }
        List<Float> high = new ArrayList<>();
        List<Float> low = new ArrayList<>();
        List<Float> high1 = new ArrayList<Float>();
        List<Float> low1 = new ArrayList<Float>();
        // Empty strings become NaN so formatAvailableList can fill them. A non-numeric string
        // makes Float.parseFloat throw NumberFormatException.
        for (int i = 0; i < rData.weekList.size(); i++) {
            WeekWeatherInfo info = rData.weekList.get(i);
            if (TextUtils.isEmpty(info.higt))
                high.add(Float.NaN);
            else
                high.add(Float.parseFloat(info.higt));
            if (TextUtils.isEmpty(info.lowt))
                low.add(Float.NaN);
            else
                low.add(Float.parseFloat(info.lowt));
            if (i > 0 && i < 8) {
                if (TextUtils.isEmpty(info.higt))
                    high1.add(Float.NaN);
                else
                    high1.add(Float.parseFloat(info.higt));
                if (TextUtils.isEmpty(info.lowt))
                    low1.add(Float.NaN);
                else
                    low1.add(Float.parseFloat(info.lowt));
            }
        }
        List<MyFloat> highList = formatAvailableList(high);
        List<MyFloat> lowList = formatAvailableList(low);
        // If every value of either series is empty, the method stops here, leaving the grid, its
        // list and the curves as they were before.
        if (highList.isEmpty() || lowList.isEmpty()) {
            return;
        }

        ViewGroup.LayoutParams params = gridViewWeek.getLayoutParams();
        params.width = layoutParamsWidth;
        if (mainCity.realmGet$isFjCity()) {
            if (userInfo != null) {
                if (userInfo.realmGet$jc_auth().equals("1")){
                    gridViewWeek.setNumColumns(size + 1);
                }else {
                    gridViewWeek.setNumColumns(size);
                }
            } else {
                gridViewWeek.setNumColumns(size);
            }
        } else {
            gridViewWeek.setNumColumns(size);
        }
        gridViewWeek.setLayoutParams(params);// 将设置好的布局属性赋值给GridView
        gridViewWeek.setColumnWidth(getWeekItemWidth());// 设置列表项宽
        // 清除列表缓存数据
        weekList.clear();
        weekList.addAll(weekDay);
        // A blank WeekWeatherInfo becomes the extra grid cell that the click handler sends to the
        // 40-day forecast. It is only added when there is at least one real day.
        if (mainCity.realmGet$isFjCity() && userInfo != null && userInfo.realmGet$jc_auth().equals("1")) {//特殊情况处理，增加入口或开通天睿荟预会员要重新赋值
            if (weekList.size() > 0) {
                WeekWeatherInfo info = new WeekWeatherInfo();
                weekList.add(info);
            }
        }
        weekAdapter.setMainCity(mainCity);
        weekAdapter.notifyDataSetChanged();


        // The min and max come from MyFloat's own ordering. The curves get the larger of the two
        // spreads as their scale. For example, highs of 20 to 28 give 8 and lows of 12 to 15 give
        // 3, so max is 8.
        float max1 = Collections.min(highList).value;
        float max2 = Collections.max(highList).value;
        float min1 = Collections.min(lowList).value;
        float min2 = Collections.max(lowList).value;
        float abs = max2 - max1;
        float abs2 = min2 - min1;
        float max = abs > abs2 ? abs : abs2;

        if (mainCity.realmGet$isFjCity() && userInfo != null) {
            if (userInfo.realmGet$jc_auth().equals("1")) {
                // Both curve views receive the same lists and column count, so they share one
                // scale.
                tempertureview.setTemperture(highList, lowList, size + 1, max);
                tempertureview_low.setTemperture(highList, lowList, size + 1, max);
            } else {
                tempertureview.setTemperture(highList, lowList, size, max);
                tempertureview_low.setTemperture(highList, lowList, size, max);
            }
        } else {
            tempertureview.setTemperture(highList, lowList, size, max);
            tempertureview_low.setTemperture(highList, lowList, size, max);
        }
        // 重新设置布局属性
        ViewGroup.LayoutParams mLayPar = tempertureview.getLayoutParams();
        // 动态设置布局属性宽
        mLayPar.width = layoutParamsWidth;
        // 给控件重新赋值
        tempertureview.setLayoutParams(mLayPar);
        // 重新设置布局属性
        ViewGroup.LayoutParams mLayPar2 = tempertureview_low
                .getLayoutParams();
        // 动态设置布局属性宽
        mLayPar2.width = layoutParamsWidth;
        // 给控件重新赋值
        tempertureview_low.setLayoutParams(mLayPar2);

        // 更新时间
        if (!TextUtils.isEmpty(rData.up_time)) {
            tvTime.setText(rData.up_time + " 更新");
        } else {
            tvTime.setText("");
        }
        // In the grid mode the first day starts out selected.
        if (rData.weekList.size() > 0) {
            if (rData.weekList.get(0) != null) {
                weekAdapter.updateIndex(0);//分开表格模式默认勾选是第1天
            }
        }
        Log.e("WeekControllerJdNew", "down: " + new Date(System.currentTimeMillis()));
    }


    /**
     * Builds the compact list from entries 1 to 7 of rData.list, skipping index 0. A list of 10
     * yields 7 rows and a list of 4 yields 3. rData must not be null, which update ensures.
     */
    public void updateZr(PackForecast10Down rData) {
        List<Float> high = new ArrayList<>();
        List<Float> low = new ArrayList<>();

        for (int i = 0; i < rData.list.size(); i++) {
            WeekWeatherInfo info = rData.list.get(i);
            if (i > 0 && i < 8) {
                if (TextUtils.isEmpty(info.higt))
                    high.add(Float.NaN);
                else
                    high.add(Float.parseFloat(info.higt));
                if (TextUtils.isEmpty(info.lowt))
                    low.add(Float.NaN);
                else
                    low.add(Float.parseFloat(info.lowt));
            }
        }

        // The gap-filled series are used only for the bar range passed to the adapter.
        List<MyFloat> highList = formatAvailableList(high);
        List<MyFloat> lowList = formatAvailableList(low);
        weekListjd.clear();
        if (rData.list.size() > 1) {
            for (int i =1 ; i < rData.list.size(); i++) {
                if(i<8){
                    WeekWeatherInfo info = rData.list.get(i);
                    weekListjd.add(info);
                }
            }
        }

        // Despite the names, max1 is the lowest low and max2 is the highest high, with 0 for an
        // empty series. For example, lows of 12 to 15 and highs of 20 to 28 give a range of 12 to
        // 28.
        float max1 = lowList.isEmpty() ? 0f : Collections.min(lowList).value;
        float max2 = highList.isEmpty() ? 0f : Collections.max(highList).value;

        // A fresh adapter is built for each update. It starts at lens rows, so an expanded list
        // stays expanded after a refresh.
        mainWeekClassicJdListAdapter = new MainWeekClassicJdListAdapter(max1, max2, weekListjd);
        mainWeekClassicJdListAdapter.setLenths(lens);
        lv_main_zr.setAdapter(mainWeekClassicJdListAdapter);
        // List row p holds entry p + 1, so the router receives p + 1. Unlike gotoWeek, no tracking
        // event is sent.
        lv_main_zr.setOnItemClickListener((parent, view, position, id) -> {
            if (canGotoWeekDetail) {
                WebRouterUtils.gotoWeek(context, position + 1);
            }
        });
    }

    /**
     * Fits five columns across the screen after a 20dp margin. For example, a 1080px screen where
     * dp2px(20) returns 60 gives (1080 - 60) / 5 = 204px.
     */
    private int getWeekItemWidth() {
        // 获取屏幕宽度
        int screenWidth = CommonUtils.getScreenWidth(context);

        int item_width = (int) ((screenWidth - Util.dp2px(20)) / 5.0f);
        return item_width;
    }

    @Override
    public void fillData(List<BasePackDown> downs) {
        super.fillData(downs);
        entity = new WeekEntity();
        for (BasePackDown basePackDown : downs) {
            if (basePackDown instanceof PackForecast10Down) {
                entity.weekDown = (PackForecast10Down) basePackDown;
                break;
            }
        }
        setVisibility(entity.weekDown != null && entity.weekDown.list != null && entity.weekDown.list.size() != 0);
    }

    // -------弹窗--------------
    public DialogLogin dialogLogin;
    private DialogPassTip dialogPassTip;

    /**
     * Choosing "登录" opens ActivityLogin with request code 10052, which updateFromResult handles.
     * Any other choice only dismisses the dialog.
     */
    private void initDialog() {
        dialogLogin = new DialogLogin(context, new DialogFactory.DialogListener() {

            @Override
            public void click(String str) {
                dialogLogin.dismiss();
                if (str.equals("登录")) {
                    Intent intent = new Intent(context, ActivityLogin.class);
                    context.startActivityForResult(intent, 10052);
                } else {
                    return;
                }
            }
        });

    }

    /**
     * 填充页面跳转返回弹框
     */
    @Override
    public void updateFromResult(int requestcode) {
        super.updateFromResult(requestcode);
        if (requestcode == 10052) {
            if (UserInfoTool.hasUserLogged()) {
                String passType = SharedPreferencesUtil.getData("password", "0");
                String mobile = SharedPreferencesUtil.getData("mobile", "0");
                if (!mobile.contains(UserInfoTool.getUserInfo().realmGet$mobile()) && passType.equals("123456")) {
                    SharedPreferencesUtil.putData("password", "0");
                    SharedPreferencesUtil.putData("mobile", mobile + UserInfoTool.getUserInfo().realmGet$mobile());
                    dialogPassTip.show();
                }
            }
        }
    }

    /**
     * Choosing "修改密码" opens the password change screen. Any other choice only dismisses the tip.
     */
    private void initDialogPassTip() {
        dialogPassTip = new DialogPassTip(context, new DialogFactory.DialogListener() {

            @Override
            public void click(String str) {
                dialogPassTip.dismiss();
                if (str.equals("修改密码")) {
                    Intent intent = new Intent(context, ActivityModifyPassWord.class);
                    context.startActivity(intent);
                } else {
                    return;
                }
            }
        });
    }

    /**
     * Returns true only for a user whose jc_auth is "1". With no user it shows the login dialog,
     * and for any other user it shows a no-permission toast. Both of those cases return false.
     */
    private boolean getLoginStatus() {
        PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
        if (userInfo != null && userInfo.realmGet$jc_auth().equals("1")) {
            return true;
        } else if (userInfo == null) {
            dialogLogin.show();
            return false;
        } else {
            Toast.makeText(context, "非决策用户暂无权限", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    // 数据处理
    private List<MyFloat> formatAvailableList(List<Float> available) {

        // Works on a copy so the caller's list is not changed by the fills.
        List<Float> availableN = new ArrayList<Float>(available);

        List<MyFloat> tempList = new ArrayList<MyFloat>();
        for (int i = 0; i < availableN.size(); i++) {
            float f = availableN.get(i);

            if (Float.isNaN(f)) {

                int tmpLastNotNaNIndex = getNextNotNaNNumberIndex(i + 1,
                        availableN);
                // Marks the last NaN of the current run. Setting i to it at the end of the branch
                // lets the loop resume at the next real value.
                int tmpLastNaNIndex = tmpLastNotNaNIndex - 1;

                if (i == 0 && tmpLastNaNIndex == availableN.size() - 1) {
                    // 如果全部是NaN就清除列表，并且结束本方法
                    availableN.clear();
                    return tempList;
                } else if (i == 0 && tmpLastNaNIndex < availableN.size() - 1) {
                    // 如果最开始是NaN就都用第一个非NaN的值进行填充
                    Float tmpFloat = availableN.get(tmpLastNotNaNIndex);
                    for (int j = i; j < tmpLastNotNaNIndex; j++) {
                        availableN.set(j, tmpFloat);
                        tempList.add(new MyFloat(tmpFloat, false));
                    }
                }

                if (i != 0 && tmpLastNaNIndex == availableN.size() - 1) {
                    // 如果结尾是NaN就都用之前非NaN的值进行填充
                    Float tmpFloat = availableN.get(i - 1);
                    for (int j = i; j < tmpLastNotNaNIndex; j++) {
                        availableN.set(j, tmpFloat);
                        tempList.add(new MyFloat(tmpFloat, false));
                    }
                }

                if (i != 0 && tmpLastNaNIndex < availableN.size() - 1) {
                    // 如果开始和结尾都是正常值就以上一个非NaN值和下一个非NaN值进行填充
                    Float formNoNaNFloat = availableN.get(i - 1);
                    Float toNoNaNFloat = availableN.get(tmpLastNotNaNIndex);
                    float forPlusNumber = formatNumber((toNoNaNFloat - formNoNaNFloat)
                            / (tmpLastNaNIndex - i + 2));
                    for (int j = i; j < tmpLastNotNaNIndex; j++) {
                        Float nowFloat = formNoNaNFloat
                                + forPlusNumber
                                * (j - i + 1);
                        nowFloat = formatNumber(nowFloat);
                        availableN.set(j, nowFloat);
                        tempList.add(new MyFloat(nowFloat, false));
                    }
                }

                i = tmpLastNaNIndex;
            } else {
                tempList.add(new MyFloat(f));
            }
        }

        return tempList;

    }

    private float formatNumber(float f) {
        BigDecimal bigDecimal;
        // ROUND_DOWN truncates toward zero to one decimal, so 2.37 becomes 2.3 and -2.37 becomes
        // -2.3. The float's decimal string is used, so 0.7f, stored just below 0.7, stays 0.7.
        bigDecimal = new BigDecimal(Float.toString(f)).setScale(1, BigDecimal.ROUND_DOWN);
        return bigDecimal.floatValue();
    }

    // 递归算法找出下一个非NaN值的下标
    private int getNextNotNaNNumberIndex(int index, List<Float> list) {
        if (index >= 0 && index < list.size() && Float.isNaN(list.get(index))) {
            return getNextNotNaNNumberIndex(index + 1, list);
        }
        return index;
    }

    /**
     * Lets the host disable the day-detail jumps from both the grid and the list.
     */
    public void setCanGotoWeekDetail(boolean canGotoWeekDetail) {
        this.canGotoWeekDetail = canGotoWeekDetail;
    }

    @Override
    public void updateFromEvent(MessageEvent messageEvent) {
        super.updateFromEvent(messageEvent);

        String type = messageEvent.getEventType();
        switch (type) {
            case "home_classic_event:update_login_state":
                if (view != null) {
                    update();
                }
                break;
        }

    }
}
