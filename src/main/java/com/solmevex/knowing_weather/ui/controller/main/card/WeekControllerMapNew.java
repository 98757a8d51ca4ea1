/*
 * Builds the main-screen forecast card, with a horizontal day grid, high and low temperature
 * charts, and a 3-or-7-row list. fillData keeps the first PackForecast10Down from the batch.
 * update shows or hides the card and calls updateWeek, which fills gaps in the temperatures, sizes
 * the grid and charts, and rebuilds the list adapter. A city with isFjCity set and a user whose
 * jc_auth is "1" get one extra grid and chart column and the right-hand button to the 40-day
 * screen. onViewCreated must run before update, because it creates the adapters, views and login
 * dialog that updateWeek and the click handlers use.
 */
package com.solmevex.knowing_weather.ui.controller.main.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.model.bean.main.MyFloat;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Down;
import com.solmevex.knowing_weather.net.pack.week.WeekWeatherInfo;
import com.solmevex.knowing_weather.ui.activity.main.Forecast40Activity;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.ui.adapter.main.MainWeekClassicMapAdapter;
import com.solmevex.knowing_weather.ui.adapter.main.MainWeekClassicMapListAdapter;
import com.solmevex.knowing_weather.ui.controller.main.BaseMainDataController;
import com.solmevex.knowing_weather.ui.controller.main.card.entity.WeekCardEntity;
import com.solmevex.knowing_weather.ui.controller.main.oldversion.entity.WeekEntity;
import com.solmevex.knowing_weather.ui.view.TemperatureViewLowMap;
import com.solmevex.knowing_weather.ui.view.TemperatureViewMap;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogLogin;
import com.solmevex.knowing_weather.ui.view.scrollview.MyHScrollView;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 类描述：  主界面 - 7天预报(10天预报)控制器
 */
public class WeekControllerMapNew extends BaseMainDataController<WeekEntity> {
    private GridView gridViewWeek;
    private MainWeekClassicMapAdapter weekAdapter;
    /**
     * Backing list of the grid adapter. It is cleared and refilled in place on each update, so the
     * adapter keeps the same list instance.
     */
    private List<WeekWeatherInfo> weekList = new ArrayList<>();
    /**
     * Holds forecast entries 1 through 7 only (entry 0 is skipped), for the list adapter.
     */
    private List<WeekWeatherInfo> weekListjd = new ArrayList<>();
    private Context context;
    private MainWeekClassicMapListAdapter mainWeekClassicJdListAdapter;
    /**
     * Written by setVisibility. When it is false, update keeps the card hidden even if forecast
     * data is present.
     */
    private boolean visibility = true;
    /**
     * True while the list shows 3 rows. The left toggle flips it together with lens.
     */
    private boolean isThressDay = true;
    private TemperatureViewMap tempertureview;
    private TemperatureViewLowMap tempertureview_low;
    private TextView tv_desc_content;
    private TextView tvTime;
    private LinearLayout lay_zs_left, lay_zs_right,lay_main_zr;
    private ImageView iv_main_left_down,tv_week_type;
    private TextView tv_main_zs_down;
    public DialogLogin dialogLogin;
    private WeekCardEntity entity;
    private ListView lv_main_zr;
    private MyHScrollView layout_week;
    /**
     * True while the list layout is shown in place of the horizontal grid and chart scroller.
     */
    private boolean isZx=false;
    /**
     * Row count passed to the list adapter, either 3 or 7. It is kept here because updateWeek
     * builds a new adapter on every update, and the new adapter must start with the row count the
     * user last picked.
     */
    private int lens=3;
    @Override
    public View createView(Context context, ViewGroup parent) {
        this.context = context;
        // Inflated with attachToRoot false and then added by hand, so the returned view is the
        // card root and not the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_main_week_controller_map, parent, false);
        parent.addView(view);
        return view;
    }

    /**
     * Stores the flag as well as applying it, so a later update still respects a hidden card
     * instead of showing it again.
     */
    public void setVisibility(boolean visible) {
        this.visibility = visible;
        if (visible) {
            getView().setVisibility(View.VISIBLE);
        } else {
            getView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated() {
        tv_desc_content = (TextView) findViewById(R.id.tv_desc_content);
        tempertureview = (TemperatureViewMap) findViewById(R.id.tempertureview);
        tempertureview.setTextColor(context.getResources().getColor(R.color.text_black), Color.BLACK);
        tempertureview.setChartColor(Color.parseColor("#FFF000"), Color.parseColor("#689BF3"));
        tempertureview_low = (TemperatureViewLowMap) findViewById(R.id.tempertureview_low);
        tempertureview_low.setTextColor(context.getResources().getColor(R.color.text_black), Color.BLACK);
        tempertureview_low.setChartColor(Color.parseColor("#FFF000"), Color.parseColor("#689BF3"));
        lv_main_zr = (ListView) findViewById(R.id.lv_main_zr);
        gridViewWeek = (GridView) findViewById(R.id.maingridview);
        // The adapter reads weekList directly, so updateWeek only has to refill that list and call
        // notifyDataSetChanged.
        weekAdapter = new MainWeekClassicMapAdapter(this,weekList);
        weekAdapter.setClick(new MainWeekClassicMapAdapter.MainWeekClassicItemMapClick() {
            @Override
            public void itemClick(int position, WeekWeatherInfo info) {

            }
        });
        gridViewWeek.setAdapter(weekAdapter);
        tvTime = (TextView) findViewById(R.id.tv_updatee_time);
        getView().setTag("WeekCardController");
        lay_zs_left = (LinearLayout) findViewById(R.id.lay_zs_left);
        lay_zs_right = (LinearLayout) findViewById(R.id.lay_zs_right);
        iv_main_left_down = (ImageView) findViewById(R.id.iv_main_left_down);
        tv_main_zs_down = (TextView) findViewById(R.id.tv_main_zs_down);
        // Switches the list between 3 and 7 rows and swaps the label and arrow icon. This assumes
        // updateWeek has already created mainWeekClassicJdListAdapter.
        lay_zs_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isThressDay) {
                    tv_main_zs_down.setText("收回");
                    iv_main_left_down.setImageResource(R.drawable.icon_main_up);
                    lens  = 7;
                    mainWeekClassicJdListAdapter.setLenths(7);
                    isThressDay = false;
                } else {
                    iv_main_left_down.setImageResource(R.drawable.icon_main_down);
                    tv_main_zs_down.setText("查看7天预报");
                    lens  = 3;
                    mainWeekClassicJdListAdapter.setLenths(3);
                    isThressDay = true;
                }
            }
        });
        // Opens the 40-day screen. goto40Forecast checks the user's permission first.
        lay_zs_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goto40Forecast();
            }
        });
        lay_main_zr = (LinearLayout) findViewById(R.id.lay_main_zr);
        layout_week = (MyHScrollView) findViewById(R.id.layout_week);
        tv_week_type = (ImageView) findViewById(R.id.tv_week_type);
        // Switches between the list layout and the horizontal grid-and-chart scroller. Exactly one
        // of the two is visible after each tap.
        tv_week_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isZx){
                    lay_main_zr.setVisibility(View.GONE);
                    layout_week.setVisibility(View.VISIBLE);
                    isZx =false;
                    tv_week_type.setImageResource(R.drawable.icon_main_zr_nor);
                }else {
                    lay_main_zr.setVisibility(View.VISIBLE);
                    layout_week.setVisibility(View.GONE);
                    isZx =true;
                    tv_week_type.setImageResource(R.drawable.icon_main_zr_sel);
                }
            }
        });
        // The dialog must exist before any click reaches getLoginStatus, which calls
        // dialogLogin.show for a user who is not logged in.
        initDialog();
    }

    @Override
    public void update(PackLocalCity localCity) {
        // The card is shown only when fillData found a forecast pack with a non-empty list and
        // setVisibility has not hidden it. In every other case the card is hidden and no views are
        // refreshed.
        if (entity != null && entity.weekDown != null && entity.weekDown.list != null
                && entity.weekDown.list.size() != 0 && visibility) {
            getView().setVisibility(View.VISIBLE);
            updateWeek(entity.weekDown);
        } else {
            getView().setVisibility(View.GONE);
        }
    }

    /**
     * 填充专家，7天预报，40天预报数据
     */
    private void updateWeek(PackForecast10Down weekDown) {
        // 城市数据库
        PackLocalCity localCity = ZtqCityDB.getInstance()
                .getMapCity();
        // 用户信息数据库
        PhotoUserInfo photoUserInfo = UserInfoTool.getUserInfo();
        // The right-hand 40-day button is shown only when the map city has isFjCity set and the
        // user's jc_auth equals "1". Every other combination, including no user, hides it.
        if (localCity.realmGet$isFjCity()) {
            if (photoUserInfo != null) {
                String jc_auth = photoUserInfo.realmGet$jc_auth();
                if (jc_auth.equals("1")) {// 有权限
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
        // Number of grid and chart columns. Under the same city and jc_auth rule as the button, it
        // is one more than the number of forecast entries.
        int zssize = 0;// 专家
        if (weekDown != null && weekDown.list != null) {
            List<WeekWeatherInfo> weekinfoList = new ArrayList<>(
                    weekDown.list);
            int weeknum = weekinfoList.size();// 周预报个数
            if (localCity.realmGet$isFjCity()) {
                if (photoUserInfo != null) {
                    String jc_auth = photoUserInfo.realmGet$jc_auth();
                    if (jc_auth.equals("1")) {// 有权限
                        zssize = weeknum + 1;// +1是因为需要多展示一个专家指数
                    } else {
                        zssize = weeknum;
                    }
                } else {
                    zssize = weeknum;
                }

            } else {
                zssize = weeknum;
            }
            int lenth = 0;// 周预报一共长度
            // Each column is one fifth of the screen width. For example, on a 1080-pixel screen
            // with 15 entries plus the extra column, the width is 216 * 16 = 3456 pixels.
            int wwidth = getWeekItemWidth();// 7天预报一个宽度

            lenth = wwidth * zssize;// 一共的宽度，需要戴上专家
            // 将周预报12小时数据传递至自定义view做画图
            List<Float> high = new ArrayList<>();
            List<Float> low = new ArrayList<>();
            List<Float> highjd = new ArrayList<>();
            List<Float> lowjd = new ArrayList<>();
            // An empty high or low temperature string becomes NaN, so that formatAvailableList can
            // later fill the gap from the neighbouring values.
            for (int i = 0; i < weekDown.list.size(); i++) {
                WeekWeatherInfo infoNew = weekDown.list.get(i);
                if (TextUtils.isEmpty(infoNew.higt)) {
                    high.add(Float.NaN);
                } else {
                    high.add(Float.parseFloat(infoNew.higt));
                }
                if (TextUtils.isEmpty(infoNew.lowt)) {
                    low.add(Float.NaN);
                } else {
                    low.add(Float.parseFloat(infoNew.lowt));
                }
                // Collects indices 1 to 7 only, which match the entries copied into weekListjd
                // below.
                if (i>0&&i<8) {
                    if (TextUtils.isEmpty(infoNew.higt)) {
                        highjd.add(Float.NaN);
                    } else {
                        highjd.add(Float.parseFloat(infoNew.higt));
                    }
                    if (TextUtils.isEmpty(infoNew.lowt)) {
                        lowjd.add(Float.NaN);
                    } else {
                        lowjd.add(Float.parseFloat(infoNew.lowt));
                    }
                }
            }
            // Each list comes back with every NaN replaced. A list that held nothing but NaN comes
            // back empty.
            List<MyFloat> HighList = formatAvailableList(high);
            List<MyFloat> LowList = formatAvailableList(low);
            List<MyFloat> HighListjd = formatAvailableList(highjd);
            List<MyFloat> LowListjd = formatAvailableList(lowjd);
            // If no day has a high or no day has a low, the method stops here and leaves the grid,
            // charts and list as they were. This also guarantees that Collections.min and
            // Collections.max below get non-empty lists.
            if (HighList.isEmpty() || LowList.isEmpty()) {
                return;
            }
            ViewGroup.LayoutParams params = gridViewWeek.getLayoutParams();
            // Gives the grid its full scrollable width, so that each column can keep the fixed
            // item width instead of being squeezed to fit the screen.
            params.width = lenth;
            if (localCity.realmGet$isFjCity()) {
                if (photoUserInfo != null) {
                    String jc_auth = photoUserInfo.realmGet$jc_auth();
                    if (jc_auth.equals("1")) {// 有权限
                        gridViewWeek.setNumColumns(zssize);
                    } else {
                        gridViewWeek.setNumColumns(weeknum);
                    }
                } else {
                    gridViewWeek.setNumColumns(weeknum);
                }

            } else {
                gridViewWeek.setNumColumns(weeknum);
            }

            gridViewWeek.setLayoutParams(params);
            gridViewWeek.setColumnWidth(getWeekItemWidth());
            weekList.clear();
            weekList.addAll(weekinfoList);// 相当于把专家信息假装成周预报展示
            if (localCity.realmGet$isFjCity()) {
                if (photoUserInfo != null) {
                    String jc_auth = photoUserInfo.realmGet$jc_auth();
                    // Adds an empty WeekWeatherInfo as the extra column, matching zssize. The grid
                    // gets this column only when there is at least one real entry.
                    if (jc_auth.equals("1") && weekList.size() > 0) {
                        WeekWeatherInfo zsWeekInfo = new WeekWeatherInfo();
                        weekList.add(zsWeekInfo);// 表示专家指数
                    }
                }
            }
            weekAdapter.notifyDataSetChanged();// 画7天预报
            // itemWeek becomes the larger of the two temperature ranges. For example, highs from
            // 18 to 28 give 10 and lows from 10 to 16 give 6, so itemWeek is 10 and both charts
            // share that scale.
            float minHightWeek = Collections.min(HighList).value;// 七天预报中最高温的最小值
            float maxHightWeek = Collections.max(HighList).value;// 七天预报中最高温的最大值
            float highitem = maxHightWeek - minHightWeek;
            float minowWeek = Collections.min(LowList).value;// 七天预报中最低温的最小值
            float maxLowWeek = Collections.max(LowList).value;// 七天预报中最低温的最大值
            float lowitem = maxLowWeek - minowWeek;
            // 最高温、最低温变化幅度中较大的值
            float itemWeek = highitem > lowitem ? highitem : lowitem;

            weekListjd.clear();
            // Copies entries 1 through 7, so a list with 15 entries gives 7 rows and a list with 4
            // entries gives 3.
            if (weekinfoList.size() > 1) {
                for (int i = 1; i < weekinfoList.size(); i++) {
                    if (i<8) {
                        WeekWeatherInfo weekWeatherInfo = weekinfoList.get(i);
                        weekListjd.add(weekWeatherInfo);
                    }
                }
            }

            // Overwrites the full-list min and max with bounds taken only from days 1–7 for the
            // list adapter, when those days have values. itemWeek is already computed above, so the
            // chart scale still uses the whole list.
            if (!LowListjd.isEmpty()) {
                minowWeek = Collections.min(LowListjd).value;
            }
            if (!HighListjd.isEmpty()) {
                maxHightWeek = Collections.max(HighListjd).value;
            }
            // The adapter gets the lowest low and highest high taken from the same entries it
            // displays.
            mainWeekClassicJdListAdapter = new MainWeekClassicMapListAdapter(minowWeek,maxHightWeek,weekListjd);
            // Restores the row count the user last chose, because this adapter replaces the
            // previous one.
            mainWeekClassicJdListAdapter.setLenths(lens);
            lv_main_zr.setAdapter(mainWeekClassicJdListAdapter);
            if (localCity.realmGet$isFjCity()) {
                if (photoUserInfo != null) {
                    String jc_auth = photoUserInfo.realmGet$jc_auth();
                    if (jc_auth.equals("1")) {// 有权限
                        // Both charts get the full filled lists, the same column count as the grid
                        // and the shared itemWeek, so the points line up with the grid columns.
                        tempertureview.setTemperture(HighList, LowList, zssize , itemWeek);
                        tempertureview_low.setTemperture(HighList, LowList, zssize , itemWeek);
                    } else {
                        tempertureview.setTemperture(HighList, LowList, weeknum ,itemWeek);
                        tempertureview_low.setTemperture(HighList, LowList, weeknum ,itemWeek);
                    }
                } else {
                    tempertureview.setTemperture(HighList, LowList, weeknum,itemWeek);
                    tempertureview_low.setTemperture(HighList, LowList, weeknum,itemWeek);
                }
            } else {
                tempertureview.setTemperture(HighList, LowList, weeknum,itemWeek);
                tempertureview_low.setTemperture(HighList, LowList, weeknum,itemWeek);
            }
            // Both chart views are set to the grid's total width so that they scroll together with
            // it.
            ViewGroup.LayoutParams layoutParams = tempertureview.getLayoutParams();
            layoutParams.width = lenth;
            tempertureview.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutParamslow = tempertureview_low.getLayoutParams();
            layoutParamslow.width = lenth;
            tempertureview_low.setLayoutParams(layoutParamslow);

            // 更新时间
            if (!TextUtils.isEmpty(weekDown.up_time)) {
                tvTime.setText(weekDown.up_time + " 更新");
            } else {
                tvTime.setText("");
            }

            // updateIndex(1) is called only when the first entry exists and is not null.
            if (weekDown.list.size() > 0 && weekDown.list.get(0) != null) {
                WeekWeatherInfo weekInfo = weekDown.list.get(0);
                weekAdapter.updateIndex(1);
            }
        }
    }
    /**
     * 返回gridview width
     */
    private int getWeekItemWidth() {
        // Integer truncation of screen width / 5. For example, 1080 gives 216.
        int weekItemWidth = (int) (CommonUtils.getScreenWidth(context) / 5.0f);
        return weekItemWidth;
    }

    @Override
    public void fillData(List<BasePackDown> data) {
        // A new entity is created on each call, so a batch with no PackForecast10Down leaves
        // weekDown null and the next update hides the card. If several packs qualify, only the
        // first is used.
        super.fillData(data);
        entity = new WeekCardEntity();
        for (BasePackDown down : data) {
            if (down instanceof PackForecast10Down) {
                entity.weekDown = (PackForecast10Down) down;
                break;
            }
        }
    }
    /**
     * 跳转至40天预报界面
     */
    public void goto40Forecast() {
        // Starts the activity only for an authorized user, and only when the context is
        // MainActivity. The map city is passed as the "city" extra.
        if (getLoginStatus()) {
            if (context instanceof MainActivity) {
                ZtqCityDB.getInstance().setUmeng(context, "40天预报");
                Intent intent = new Intent(context, Forecast40Activity.class);
                intent.putExtra("city", (Serializable) ZtqCityDB.getInstance()
                        .getMapCity());
                context.startActivity(intent);
            }
        }
    }

    private void initDialog() {
        // Every button click closes the dialog, and only the "登录" message opens the login
        // activity.
        dialogLogin = new DialogLogin(context, new DialogFactory.DialogListener() {
            @Override
            public void click(String message) {
                dialogLogin.dismiss();
                if (message.equals("登录")) {
                    Intent intent = new Intent(context, ActivityLogin.class);
                    context.startActivity(intent);
                }
            }
        });
    }
    /**
     * 判断用户登录状态
     *
     * @return
     */
    private boolean getLoginStatus() {
        // Returns true only when a user exists and jc_auth equals "1". A missing user shows the
        // login dialog, and any other user sees a toast, before false is returned.
        PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
        if (userInfo != null
                && userInfo.realmGet$jc_auth().equals("1")) {
            return true;
        } else {
            if (userInfo == null) {
                // 登录提示
                dialogLogin.show();
            } else {
                Toast.makeText(context, "非决策用户暂无权限", Toast.LENGTH_SHORT)
                        .show();
            }
            return false;
        }
    }
    /**
     * 格式化数据列表，将其中的空值替换为有效值
     *
     * @param originalList 源数据列表
     * @return 处理后的数据列表
     */
    private List<MyFloat> formatAvailableList(List<Float> originalList) {
        // Works on a copy, so the caller's list is unchanged. Leading gaps take the first later
        // value, trailing gaps take the last earlier value, and inner gaps are interpolated in
        // steps truncated to one decimal. Filled values are marked with the false flag. For
        // example, [NaN, 20, NaN, NaN, 26, NaN] gives 20, 20, 22, 24, 26, 26.
        List<Float> list = new ArrayList<>(originalList);
        List<MyFloat> result = new ArrayList<MyFloat>();
        for (int i = 0; i < list.size(); i++) {
            float temp = list.get(i);
            if (Float.isNaN(temp)) {// 判断空值
                // For the gap, nextNotNaNIndex is the first valid index after it, or the list size
                // if there is none. index is the last NaN position of the gap.
                int nextNotNaNIndex = getNextNotNaNNumberIndex(i + 1, list);// 获取下一个到这个出现了空值期间出现的有效值对应的下标
                int index = nextNotNaNIndex - 1;
                // 判断空值在最开始并且包含列表的所有元素，直接跳出循环并且清空list
                if (i == 0 && index == list.size() - 1) {
                    // The whole list is NaN, so an empty result is returned. The caller treats
                    // that as "no data".
                    list.clear();
                    return result;
                }
                // 判断空值在最开始
                if (i == 0 && index < list.size() - 1) {
                    // Gap at the start: each missing slot is copied from the first valid value
                    // after the gap.
                    float t = list.get(nextNotNaNIndex);
                    for (int j = i; j < nextNotNaNIndex; j++) {
                        list.set(j, t);
                        result.add(new MyFloat(t, false));
                    }
                }
                // 判断空值在最末尾
                if (i != 0 && index == list.size() - 1) {
                    // Gap at the end: each missing slot repeats the last valid value before the
                    // gap.
                    float t = list.get(i - 1);
                    for (int j = i; j < nextNotNaNIndex; j++) {
                        list.set(j, t);
                        result.add(new MyFloat(t, false));
                    }
                }
                // 判断空值在中间
                if (i != 0 && index < list.size() - 1) {
                    float start = list.get(i - 1);
                    // The span from the value before the gap to the value after it is split into
                    // (gap length + 1) steps. For example, 20 and 26 around two NaNs give 6 / 3 =
                    // 2.
                    float d = (list.get(nextNotNaNIndex) - start) / (index - i + 2);
                    d = formatNumber(d);
                    for (int j = i; j < nextNotNaNIndex; j++) {
                        // Each filled value is written back into the list, so a later gap can rely
                        // on list.get(i - 1) being a number.
                        float f = formatNumber(start + d * (j - i + 1));
                        list.set(j, f);
                        result.add(new MyFloat(f, false));
                    }
                }
                // Skips past the filled gap. The for-loop increment then moves on to the next
                // unread element.
                i = index;
            } else {
                // The one-argument MyFloat constructor is used only for values that came from the
                // data. Filled values always pass false.
                result.add(new MyFloat(temp));
            }
        }
        return result;
    }

    /**
     * 保留小数点后一位
     */
    private float formatNumber(float oldF) {
        // Uses the exact binary value of the float and truncates toward zero at one decimal. For
        // example, 2.37f becomes 2.3 and -1.27f becomes -1.2.
        BigDecimal bigDecimal = new BigDecimal(oldF);
        float newF = bigDecimal.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
        return newF;
    }

    /**
     * 获取当前index后的第一个不为空的值
     *
     * @param index 当前的index
     * @param list  源列表
     * @return 新的有效值index
     */
    private int getNextNotNaNNumberIndex(int index, List<Float> list) {
        // Walks forward recursively past NaN entries. It returns the first non-NaN index at or
        // after the start, or list.size() when the rest of the list is NaN. A start already
        // outside the list is returned unchanged.
        if (index >= 0 && index < list.size()) {
            float temp = list.get(index);
            if (Float.isNaN(temp)) {
                index = index + 1;
                index = getNextNotNaNNumberIndex(index, list);
            }
        }
        return index;
    }
}
