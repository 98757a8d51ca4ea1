/*
 * Shows automatic-station minimum temperatures for a region picked from a city and region list. It
 * also shows a six-month comparison of this period's lows against the historical average and
 * earlier years. After the view is created, initView, initData and initEvent run in that order,
 * and initData calls req, which sends the live, 24-hour and comparison requests; the since-hour
 * pack is built there but only sent by reqHour. The table adapter shares the autoTemper list,
 * whose first row is the titletemp header whenever rows are shown, and each mode (live, 24 hours,
 * since hour) refills that list from its own cache or response and notifies the adapter. Picking a
 * new city or region clears the table and repeats req.
 */
package com.solmevex.knowing_weather.ui.fragment.livequery.fujian_city;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.DrowListClick;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.livequery.high.PackYltjYearTempDown;
import com.solmevex.knowing_weather.net.pack.livequery.high.PackYltjYearTempUp;
import com.solmevex.knowing_weather.net.pack.livequery.high.WdtjLowZdz;
import com.solmevex.knowing_weather.net.pack.livequery.low.PackWdtjCityLowDown;
import com.solmevex.knowing_weather.net.pack.livequery.low.PackWdtjCityLowUp;
import com.solmevex.knowing_weather.net.pack.livequery.low.PackWdtjLowZdzDown;
import com.solmevex.knowing_weather.net.pack.livequery.low.PackWdtjLowZdzUp;
import com.solmevex.knowing_weather.net.pack.livequery.rain.YltjYear;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryNew;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterCompImage;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterTempertureLow;
import com.solmevex.knowing_weather.ui.fragment.livequery.FragmentLiveQueryCommon;
import com.solmevex.knowing_weather.ui.view.MyListView;
import com.solmevex.knowing_weather.ui.view.livequery.CompleView;
import com.solmevex.knowing_weather.utils.LiveQueryPopupWindowTool;
import com.solmevex.knowing_weather.utils.WebRouterUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 自动站低温查询
 */
public class FragmentLowTemperature extends FragmentLiveQueryCommon implements View.OnClickListener {

    /**
     * Host activity, set in onAttach; it supplies the city info, network check, progress dialog,
     * toast and drop-down popups used throughout.
     */
    private ActivityLiveQueryNew activity;
    private TextView view_desc;
    private ImageView table_data;
    private LinearLayout comp_layout;
    private TextView halfayear_data_introduction;
    private TextView history_avg;
    private TextView history_max;
    private TextView year_darkblue;
    private TextView year_green;
    private TextView year_low_green;
    private LinearLayout table_layout;
    private TextView description_title_search3_;// 低温对比标题
    private CompleView rainfall_comp_view;// 低温对比图
    /**
     * True while the comparison area shows the chart (comp_layout) and false while it shows the
     * table; flipped by clicks on table_layout.
     */
    private boolean isShowCompImage = true;
    /**
     * Header row placed at index 0 of autoTemper ahead of any data rows; built in initData.
     */
    private WdtjLowZdz titletemp;
    private PackYltjYearTempUp yltjYearUp;
    /**
     * Rows backing the comparison table adapter; reFlushImage fills it with the first entry
     * repeated at the front.
     */
    private List<YltjYear> rainfallcomp;
    private RadioGroup radiogroup;
    private TextView livequery_city_spinner;
    private TextView data_desc;
    private TextView livequery_town_spinner;
    private MyListView livequery_auto_min_table;
    private AdapterTempertureLow autoListViewAdatper;
    /**
     * Rows shown by the station table adapter; each mode change or response replaces its contents,
     * so the adapter must be notified after every change.
     */
    private List<WdtjLowZdz> autoTemper;
    /**
     * Cached rows from the type "1" request, reused when the live button is checked again without
     * another request.
     */
    private List<WdtjLowZdz> autoTemperSource;
    /**
     * Cached rows from the type "2" request, copied into the table when the 24-hour button is
     * clicked.
     */
    private List<WdtjLowZdz> autoTemper24Source;
    private CityListControl cityControl;
    /**
     * req builds three request packs anew on each call: live (type "1"), 24 hours (type "2") and
     * since-hour (type "3"); the last one stays null until the first req, which is why reqHour
     * checks it.
     */
    private PackWdtjLowZdzUp wdtjLowZdzUp;
    private PackWdtjLowZdzUp wdtjLowZdz24Up;
    private PackWdtjLowZdzUp wdtjLowZdzHourUp;
    private PackWdtjCityLowUp wdtjCityLow24Up;
    private List<WdtjLowZdz> currentTemper24Source;
    private TextView description_title_search;
    private RadioButton left;
    private RadioButton right;
    private MyListView livequery_rainfall_complete;
    private AdapterCompImage adaptercomp;
    private RadioButton btn24Most;
    /**
     * Set once the since-hour button has been handled while checked, and cleared by any check
     * change in rgHours; the first click on that button loads data and later clicks open the hour
     * picker.
     */
    private boolean isShowPopupWindow = false;
    private RadioGroup rgHours;
    /**
     * Start hour of the since-hour range, equal to the chosen picker position from
     * createHoursList; starts at 0.
     */
    private int currentHourPosition = 0;

    /**
     * Handles clicks on the two hour-range buttons. A RadioButton updates its checked state before
     * its click listener runs, so a click that newly checks rb_hours first passes through rgHours'
     * listener, which clears isShowPopupWindow; that click therefore loads data, and only a repeat
     * click opens the picker.
     */
    private View.OnClickListener onRBClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rb_24h:
                    description_title_search.setText(cityControl.getCutChildCity().realmGet$NAME() + "区域 自动站近" + "24小时最低气温统计表");
                    // Rebuilds the table from the cached 24-hour rows behind the header; nothing
                    // is requested, so the rows are whatever the last type "2" response left.
                    autoTemper.clear();
                    autoTemper.add(titletemp);
                    autoTemper.addAll(autoTemper24Source);
                    autoListViewAdatper.notifyDataSetChanged();
                    break;
                case R.id.rb_hours:
                    if (isShowPopupWindow) {
                        List<String> info = createHoursList();
                        LiveQueryPopupWindowTool.getInstance(getActivity()).createPopupWindow(view, info).setListener(popupWindowItemClickListener).show();

                    } else {
                        // Loads the range from the remembered start hour and labels the button
                        // with it; a start of 0 at 15 o'clock gives 今日0时至15时最低▼.
                        reqHour(currentHourPosition);
                        RadioButton rbHours = (RadioButton) view;
                        rbHours.setText("今日" + currentHourPosition + "时至" + Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + "时最低▼");
                    }
                    // Set in both branches, so any later click on this still-checked button opens
                    // the picker.
                    isShowPopupWindow = true;
                    break;
            }
        }
    };

    /**
     * Runs when an hour is picked; the position is the start hour because createHoursList lists
     * hours from 0 in order. It stores that hour so later reloads and rechecks of rb_hours use the
     * same start, then requests the data and relabels the button and the table title.
     */
    private LiveQueryPopupWindowTool.OnPopupWindowItemClickListener popupWindowItemClickListener = new LiveQueryPopupWindowTool.OnPopupWindowItemClickListener() {
        @Override
        public void onClick(int position) {
            currentHourPosition = position;
            reqHour(currentHourPosition);
            RadioButton rbHours = getView().findViewById(R.id.rb_hours);
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            rbHours.setText("今日" + position + "时至" + hour + "时最低▼");
            description_title_search.setText(cityControl.getCutChildCity().realmGet$NAME() + "区域 自动站今日" + position + "时至" + hour + "时最低气温统计表");

        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be ActivityLiveQueryNew; any other host throws
        // ClassCastException here.
        this.activity = (ActivityLiveQueryNew) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so no container layout params are applied; the fragment
        // manager attaches the returned view.
        View rootView = inflater.inflate(R.layout.fragement_livequery_low_tem,
                null);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initView must run first because initData and initEvent use the views it looks up;
        // getView is non-null here because onCreateView has already returned.
        initView();
        initData();
        initEvent();
    }


    private void initView() {

        view_desc = (TextView) getView().findViewById(R.id.view_desc);
        table_data = (ImageView) getView().findViewById(R.id.table_data);
        comp_layout = (LinearLayout) getView().findViewById(R.id.comp_layout);
        halfayear_data_introduction = (TextView) getView().findViewById(R.id.halfayear_data_introduction);
        history_avg = (TextView) getView().findViewById(R.id.history_avg);
        history_max = (TextView) getView().findViewById(R.id.history_max);
        year_darkblue = (TextView) getView().findViewById(R.id.year_darkblue);
        year_green = (TextView) getView().findViewById(R.id.year_green);
        year_low_green = (TextView) getView().findViewById(R.id.year_low_green);
        table_layout = (LinearLayout) getView().findViewById(R.id.table_layout);
        description_title_search3_ = (TextView) getView().findViewById(R.id.description_title_search3_);// 低温对比标题
        // 低温对比图
        rainfall_comp_view = (CompleView) getView().findViewById(R.id.rainfall_comp_view);
        // Unit label the chart view shows for its values.
        rainfall_comp_view.setUnit("低温");
        radiogroup = (RadioGroup) getView().findViewById(R.id.lowtemradiogroup);
        livequery_city_spinner = (TextView) getView().findViewById(R.id.livequery_city_spinner);// 市
        data_desc = (TextView) getView().findViewById(R.id.data_desc);
        livequery_town_spinner = (TextView) getView().findViewById(R.id.livequery_town_spinner);// 区域
        livequery_auto_min_table = (MyListView) getView().findViewById(R.id.livequery_auto_min_table);
        description_title_search = (TextView) getView().findViewById(R.id.description_title_low_on);
        left = (RadioButton) getView().findViewById(R.id.lowtemradiogroupleft);
        right = (RadioButton) getView().findViewById(R.id.lowtemradiogroupright);
        livequery_rainfall_complete = (MyListView) getView().findViewById(R.id.livequery_rainfall_complete_);// 对比
        btn24Most = (RadioButton) getView().findViewById(R.id.rb_24h);
        btn24Most.setText("近24小时最低");
        rgHours = (RadioGroup) getView().findViewById(R.id.group_hours);
    }

    private void initData() {

        //数据初始化
        titletemp = new WdtjLowZdz();
        // The header reuses the data row type with column titles in its fields, so the adapter
        // draws it like any other row at index 0.
        titletemp.county = "站点";
        titletemp.time = "日期/时段";
        titletemp.min_wd = "气温\u2103";
        rainfallcomp = new ArrayList<>();
        autoTemperSource = new ArrayList<>();
        autoTemper24Source = new ArrayList<>();
        currentTemper24Source = new ArrayList<>();
        autoTemper = new ArrayList<>();
        // The header is added before the adapter exists, so the table shows column titles even
        // before any response arrives.
        autoTemper.add(titletemp);

        //设置数据
        cityControl = new CityListControl(activity.cityinfo);
        // The getters used below read the current parent and child selection held by cityControl,
        // built from the host's city info.
        data_desc.setText("区域、地区自动站低温查询");
        left.setText("低温实况值");
        right.setText("24小时内最低");
        livequery_town_spinner.setText(cityControl.getCutChildCity().realmGet$NAME());
        livequery_city_spinner.setText(cityControl.getCutParentCity().realmGet$NAME());
        description_title_search.setText(cityControl.getCutChildCity().realmGet$NAME() + "区域 自动站低温实况统计表");
        description_title_search3_.setText(cityControl.getCutChildCity().realmGet$NAME() + " 低温对比图\u2103");

        //详情 listview
        autoListViewAdatper = new AdapterTempertureLow(getActivity(), autoTemper);
        livequery_auto_min_table.setAdapter(autoListViewAdatper);
        // 低温对比表格
        adaptercomp = new AdapterCompImage(getActivity(), rainfallcomp);
        adaptercomp.setDescVaule("历史同期月最低温", "历史同期月平均低温", "年月最低温");
        livequery_rainfall_complete.setAdapter(adaptercomp);

        //请求数据
        req();
    }

    private void initEvent() {
        // 点击站点跳转单站详情
        livequery_auto_min_table.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Position 0 is the header row and opens nothing. Other rows are looked up by station
            // name in the city database and open that station's temperature page, except the 全部
            // summary row.
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int arg2, long arg3) {
                if (arg2 != 0) {
                    String stationName = autoTemper.get(arg2).county;
                    if(stationName.equals("全部")){//“全部”不跳转
                        return;
                    }
                    String id = ZtqCityDB.getInstance().getStationIdByName(stationName);
                    WebRouterUtils.gotoLiveSingle(requireContext(),id,WebRouterUtils.LiveType.TEMPERATURE);
                }
            }
        });

        livequery_city_spinner.setOnClickListener(this);
        livequery_town_spinner.setOnClickListener(this);
        table_layout.setOnClickListener(this);
        // 设置监听事件
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Left restores the cached live rows and hides the hour buttons. Right shows them, and
            // set24HoursGroupVisibility clicks rb_24h, which checks it and loads the 24-hour rows,
            // so the check call that follows finds it already checked.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.lowtemradiogroupleft:// 实况值

                        description_title_search.setText(cityControl.getCutChildCity().realmGet$NAME() + "区域 自动站低温实况统计表");
                        autoTemper.clear();
                        autoTemper.add(titletemp);
                        autoTemper.addAll(autoTemperSource);
                        autoListViewAdatper.notifyDataSetChanged();
                        set24HoursGroupVisibility(false);

                        break;

                    case R.id.lowtemradiogroupright:// 24小时内最低
                        set24HoursGroupVisibility(true);
                        rgHours.check(R.id.rb_24h);
                        break;

                    default:
                        break;
                }
            }
        });
        RadioButton rb24h = getView().findViewById(R.id.rb_24h);
        rb24h.setOnClickListener(onRBClickListener);
        RadioButton rbHours = getView().findViewById(R.id.rb_hours);
        rbHours.setOnClickListener(onRBClickListener);
        // The initial label assumes start hour 0, matching currentHourPosition's starting value;
        // the current hour is read again each time the label is rewritten.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        rbHours.setText("今日0时至" + hour + "时最低▼");
        rgHours.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any change of the checked hour button resets the flag, so the next click on
                // rb_hours loads data instead of opening the picker; checking rb_hours also
                // rewrites the table title with the remembered start hour.
                isShowPopupWindow = false;
                switch (checkedId) {
                    case R.id.rb_hours:
                        description_title_search.setText(cityControl.getCutChildCity().realmGet$NAME() + "区域 自动站今日" + currentHourPosition + "时至" + Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + "时最低气温统计表");
                        break;
                }
            }
        });
    }

    /**
     * Showing the hour buttons also clicks rb_24h, so the table switches to the cached 24-hour
     * rows at once; hiding them leaves the table as the caller set it.
     */
    private void set24HoursGroupVisibility(boolean b) {
        if (b) {
            rgHours.setVisibility(View.VISIBLE);
            RadioButton rb24h = getView().findViewById(R.id.rb_24h);
            if (rb24h != null) {
                rb24h.performClick();
            }
        } else {
            rgHours.setVisibility(View.GONE);
        }
    }

    private void reqHour(int position) {
        // Does nothing until the first req has built the pack; a null response also leaves the
        // table unchanged.
        if (wdtjLowZdzHourUp == null) {
            return;
        }

        // The start hour is sent as a string on the reused type "3" pack and stays set there until
        // req builds a new pack.
        wdtjLowZdzHourUp.s_hour = String.valueOf(position);
        wdtjLowZdzHourUp.getNetData(new RxCallbackAdapter<PackWdtjLowZdzDown>() {
            @Override
            public void onNext(PackWdtjLowZdzDown pack) {
                super.onNext(pack);
                if (pack == null) {
                    return;
                }

                updateHourList(pack.datalist);

            }
        });
    }


    /**
     * One entry per start hour from 0 up to but not including the current hour. At 15 o'clock this
     * gives 15 entries, the last being 今日14时至15时; just after midnight it gives none, so the picker
     * is empty.
     */
    private List<String> createHoursList() {
        List<String> list = new ArrayList<>();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        for (int i = 0; i < hour; i++) {
            list.add("今日" + i + "时至" + hour + "时");
        }
        return list;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The two lists are tagged 0 (cities) and 1 (regions) so the shared listener can tell
            // which one was picked from.
            case R.id.livequery_city_spinner:
                // 市
                activity.createPopupWindow(livequery_city_spinner, cityControl.getParentShowNameList(), 0, listener).showAsDropDown(livequery_city_spinner);
                break;
            case R.id.livequery_town_spinner:
                // 区域
                activity.createPopupWindow(livequery_town_spinner, cityControl.getChildShowNameList(), 1, listener).showAsDropDown(livequery_town_spinner);
                break;
            case R.id.table_layout:
                // Switches the comparison area between table and chart; the label and icon then
                // name the view the next click switches to, so after switching to the table the
                // label reads 对比图.
                if (isShowCompImage) {
                    view_desc.setText("对比图");
                    isShowCompImage = false;
                    table_data.setImageResource(R.drawable.icon_comp_view);
                    description_title_search3_.setText(cityControl.getCutChildCity().realmGet$NAME() + " 低温对比表");

                    livequery_rainfall_complete.setVisibility(View.VISIBLE);
                    comp_layout.setVisibility(View.GONE);
                } else {
                    view_desc.setText("对比表");
                    isShowCompImage = true;
                    table_data.setImageResource(R.drawable.icon_livequery_table);
                    description_title_search3_.setText(cityControl.getCutChildCity().realmGet$NAME() + " 低温对比图");
                    livequery_rainfall_complete.setVisibility(View.GONE);
                    comp_layout.setVisibility(View.VISIBLE);
                }
                break;
        }

    }


    /**
     * Receives picks from both drop-down lists by tag. A city pick changes the selected parent,
     * which also changes the current child, so the region label is refreshed; either pick then
     * reloads everything for the new selection.
     */
    private DrowListClick listener = new DrowListClick() {

        @Override
        public void itemClick(int flag, int position) {
            switch (flag) {
                case 0:// 市
                    cityControl.checkParent(position);
                    livequery_town_spinner.setText(cityControl.getCutChildCity().realmGet$NAME());
                    down_select();
                    break;
                case 1:// 区域
                    cityControl.checkChild(position);
                    down_select();
                    break;
                default:
                    break;
            }

        }

        private void down_select() {
            // Clears the table, header included, so old rows are not shown while the new requests
            // run; the live response puts the header back.
            autoTemper.clear();
            autoListViewAdatper.notifyDataSetChanged();
            activity.showProgressDialog();
            // Replays a click on whichever live / 24-hour button is checked; the titles are then
            // reset to the live wording, and req reloads all data for the new region.
            clickCurrentButton();

            description_title_search3_.setText(cityControl.getCutChildCity().realmGet$NAME() + "低温对比图\u2103");
            description_title_search.setText(cityControl.getCutChildCity().realmGet$NAME() + "区域 自动站低温实况统计表");
            req();
        }
    };


    private void req() {
        // Without a network, the toast is shown, any open progress dialog is closed, and no pack
        // is rebuilt, so the table keeps its current rows.
        if (!activity.isOpenNet()) {
            activity.showToast(getString(R.string.net_err));
            activity.dismissProgressDialog();
            return;
        }
        activity.showProgressDialog();

        // Fresh packs each time so the filters set by getOutoLine match the current selection;
        // they must be filled before getNetData is called below.
        wdtjLowZdzUp = new PackWdtjLowZdzUp();
        wdtjLowZdz24Up = new PackWdtjLowZdzUp();
        wdtjLowZdzHourUp = new PackWdtjLowZdzUp();
        getOutoLine();


        // The live response refills both the table and its live cache behind the header. Each of
        // the first three requests closes the progress dialog, so whichever answers first closes
        // it.
        wdtjLowZdzUp.getNetData(new RxCallbackAdapter<PackWdtjLowZdzDown>() {
            @Override
            public void onNext(PackWdtjLowZdzDown pack) {
                super.onNext(pack);
                FragmentLowTemperature.this.activity.dismissProgressDialog();
                if (pack == null) {
                    return;
                }

                autoTemper.clear();
                autoTemperSource.clear();
                autoTemper.add(titletemp);

                autoTemper.addAll(pack.datalist);
                autoTemperSource.addAll(pack.datalist);
                autoListViewAdatper.notifyDataSetChanged();

                // Replays the 24-hour or since-hour choice when 24小时内最低 is checked, so the table
                // matches the current selection once new data is in.
                if (right.isChecked()) {
                    if (btn24Most.isChecked()) {
                        btn24Most.performClick();
                    } else {
                        reqHour(currentHourPosition);
                    }
                }
            }
        });

        // This response only refreshes the 24-hour cache; the table shows it the next time rb_24h
        // is clicked, which the live response does when that mode is active.
        wdtjLowZdz24Up.getNetData(new RxCallbackAdapter<PackWdtjLowZdzDown>() {
            @Override
            public void onNext(PackWdtjLowZdzDown pack) {
                super.onNext(pack);
                FragmentLowTemperature.this.activity.dismissProgressDialog();
                if (pack == null) {
                    return;
                }
                autoTemper24Source.clear();
                autoTemper24Source.addAll(pack.datalist);

            }
        });
        //城市近24小时最低温数据
        wdtjCityLow24Up = new PackWdtjCityLowUp();
        // Uses the same type code as the 24-hour station pack but filters by parent city name; the
        // result goes into currentTemper24Source.
        wdtjCityLow24Up.type = "2";
        wdtjCityLow24Up.country = cityControl.getCutParentCity().realmGet$NAME();
        wdtjCityLow24Up.getNetData(new RxCallbackAdapter<PackWdtjCityLowDown>() {
            @Override
            public void onNext(PackWdtjCityLowDown pack) {
                super.onNext(pack);
                FragmentLowTemperature.this.activity.dismissProgressDialog();
                if (pack == null) {
                    return;
                }
                currentTemper24Source.clear();
                currentTemper24Source.addAll(pack.datalist);
            }
        });
        // 获取低温对比数据
        yltjYearUp = new PackYltjYearTempUp();
        // Comparison data for the selected child region, requested by its ID; this response does
        // not touch the progress dialog.
        yltjYearUp.area_id = cityControl.getCutChildCity().realmGet$ID();
        yltjYearUp.type = "2";
        yltjYearUp.getNetData(new RxCallbackAdapter<PackYltjYearTempDown>() {
            @Override
            public void onNext(PackYltjYearTempDown pack) {
                super.onNext(pack);
                reFlushImage(pack);
            }
        });

    }

    private void getOutoLine() {

        // Fills the three packs' filters from the current child name. When getParentData returns
        // true the name goes in city and county is empty, otherwise the reverse; every occurrence
        // of 市区 is removed, so A市区 is sent as A.
        if (cityControl.getParentData()) {
            wdtjLowZdzUp.type = "1";
            wdtjLowZdzUp.city = cityControl.getCutChildCity().realmGet$NAME().replace("市区", "");
            wdtjLowZdzUp.county = "";

            wdtjLowZdz24Up.type = "2";
            wdtjLowZdz24Up.city = cityControl.getCutChildCity().realmGet$NAME().replace("市区", "");
            wdtjLowZdz24Up.county = "";

            wdtjLowZdzHourUp.type = "3";
            wdtjLowZdzHourUp.city = cityControl.getCutChildCity().realmGet$NAME().replace("市区", "");
            wdtjLowZdzHourUp.county = "";
        } else {
            wdtjLowZdzUp.type = "1";
            wdtjLowZdzUp.county = cityControl.getCutChildCity().realmGet$NAME().replace("市区", "");
            wdtjLowZdzUp.city = "";

            wdtjLowZdz24Up.type = "2";
            wdtjLowZdz24Up.county = cityControl.getCutChildCity().realmGet$NAME().replace("市区", "");
            wdtjLowZdz24Up.city = "";

            wdtjLowZdzHourUp.type = "3";
            wdtjLowZdzHourUp.county = cityControl.getCutChildCity().realmGet$NAME().replace("市区", "");
            wdtjLowZdzHourUp.city = "";

        }
    }

    private void clickCurrentButton() {
        // With nothing checked the id is -1, no view is found and nothing is clicked.
        RadioButton currentRb = getView().findViewById(radiogroup.getCheckedRadioButtonId());
        if (currentRb != null) {
            currentRb.performClick();
        }
    }

    private void updateHourList(List<WdtjLowZdz> datalist) {
        // Puts the header back at index 0 before the new rows, the same shape every other table
        // update keeps.
        autoTemper.clear();
        autoTemper.add(titletemp);
        autoTemper.addAll(datalist);
        autoListViewAdatper.notifyDataSetChanged();
    }

    /**
     * Comparison rows from the last response; setRainView reorders the per-year rows in place.
     */
    private final List<YltjYear> yltjYearList = new ArrayList<>();

    private void reFlushImage(PackYltjYearTempDown pack) {
        // A null response leaves the texts, the table and the chart as they were.
        if (pack == null) {
            return;
        }

        halfayear_data_introduction.setText(pack.a_desc);// 说明
        history_avg.setText(pack.wd_avg);
        history_max.setText(pack.wd_m);

        yltjYearList.clear();
        yltjYearList.addAll(pack.datalist);
        if (yltjYearList.size() > 0) {
            // The first entry is added twice, so rows a, b, c become a, a, b, c; the later sort in
            // setRainView reorders yltjYearList only, not this list.
            rainfallcomp.clear();
            YltjYear temp = yltjYearList.get(0);
            rainfallcomp.add(temp);
            rainfallcomp.addAll(yltjYearList);

            adaptercomp.notifyDataSetChanged();
        } else {
            rainfallcomp.clear();

            adaptercomp.notifyDataSetChanged();
        }
        // With rows, the chart is shown and filled; without rows, the chart and the three year
        // labels are hidden.
        if (yltjYearList.size() > 0) {
            rainfall_comp_view.setVisibility(View.VISIBLE);
            setRainView();
        } else {
            year_darkblue.setVisibility(View.GONE);
            year_green.setVisibility(View.GONE);
            year_low_green.setVisibility(View.GONE);
            rainfall_comp_view.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the comparison rows into chart arrays: six months of this period's lows, six months of
     * historical average lows, and up to three other years per month. Rows are told apart by the
     * year field: m_year and avg_yaer mark the current and average rows, and any other value is
     * read as a year number.
     */
    private void setRainView() {
        // 当月低温
        float[] thisyear_t_cc_m = new float[6];
        // 历史同期月平均低温
        float[] thisyear_t_cc_avg_m = new float[6];
        // 其他年的低温数据
        float[][] other_year_rainfall = new float[6][3];
        // 6*3数组元素默认为-100000,表示无数据
        for (int i = 0; i < 3; i++) {
            other_year_rainfall[0][i] = -100000;
            other_year_rainfall[1][i] = -100000;
            other_year_rainfall[2][i] = -100000;
            other_year_rainfall[3][i] = -100000;
            other_year_rainfall[4][i] = -100000;
            other_year_rainfall[5][i] = -100000;

        }
        // Indexes into yltjYearList of the per-year rows, in list order.
        List<Integer> other_y = new ArrayList<>();
        int num = 0;
        for (int i = 0; i < yltjYearList.size(); i++) {
            if (yltjYearList.get(i).year.equals("m_year")) {// 当月数据
                thisyear_t_cc_m[0] = getfloat(yltjYearList.get(i).month1);
                thisyear_t_cc_m[1] = getfloat(yltjYearList.get(i).month2);
                thisyear_t_cc_m[2] = getfloat(yltjYearList.get(i).month3);
                thisyear_t_cc_m[3] = getfloat(yltjYearList.get(i).month4);
                thisyear_t_cc_m[4] = getfloat(yltjYearList.get(i).month5);
                thisyear_t_cc_m[5] = getfloat(yltjYearList.get(i).month6);
            } else if (yltjYearList.get(i).year.equals("avg_yaer")) {// 历史平均
                thisyear_t_cc_avg_m[0] = getfloat(yltjYearList.get(i).month1);
                thisyear_t_cc_avg_m[1] = getfloat(yltjYearList.get(i).month2);
                thisyear_t_cc_avg_m[2] = getfloat(yltjYearList.get(i).month3);
                thisyear_t_cc_avg_m[3] = getfloat(yltjYearList.get(i).month4);
                thisyear_t_cc_avg_m[4] = getfloat(yltjYearList.get(i).month5);
                thisyear_t_cc_avg_m[5] = getfloat(yltjYearList.get(i).month6);
            } else {// 历史同期各年数据,记录其下标
                other_y.add(i);
            }
        }
        // 根据数据年数.排序:年数从小到大排序

        for (num = 0; num < other_y.size() - 1; num++) {
            // Pairwise exchange sort over the indexed slots only. Afterwards the per-year rows sit
            // in those same slots in ascending year order, and the m_year and avg_yaer rows stay
            // where they were; years parsed as 5, 3, 4 end up as 3, 4, 5. Each year must parse as
            // a number or Float.parseFloat throws.
            for (int i = num + 1; i < other_y.size(); i++) {
                // 交换数据
                if (Float.parseFloat(yltjYearList.get(other_y.get(num)).year) > Float.parseFloat(yltjYearList.get(other_y.get(i)).year)) {
                    YltjYear temp = yltjYearList.get(other_y.get(num));
                    yltjYearList.set(other_y.get(num), yltjYearList.get(other_y.get(i)));
                    yltjYearList.set(other_y.get(i), temp);
                }
            }

        }
        // 为月数对比图获取数据
        for (int i = 0; i < other_y.size(); i++) {
            // 其他年的低温数据
            if (i < 3) {
                // Only the three earliest years fill columns 0 to 2. With fewer years, the
                // remaining columns keep -100000; a fourth or later year is left out of the chart.
                other_year_rainfall[0][i] = getfloat(yltjYearList.get(other_y.get(i)).month1);
                other_year_rainfall[1][i] = getfloat(yltjYearList.get(other_y.get(i)).month2);
                other_year_rainfall[2][i] = getfloat(yltjYearList.get(other_y.get(i)).month3);
                other_year_rainfall[3][i] = getfloat(yltjYearList.get(other_y.get(i)).month4);
                other_year_rainfall[4][i] = getfloat(yltjYearList.get(other_y.get(i)).month5);
                other_year_rainfall[5][i] = getfloat(yltjYearList.get(other_y.get(i)).month6);
            }
        }
        // Month names are read only from the row now at index 0 after sorting.
        String[] month = new String[]{yltjYearList.get(0).month_name1.toString(), yltjYearList.get(0).month_name2.toString(), yltjYearList.get(0).month_name3.toString(), yltjYearList.get(0).month_name4.toString(), yltjYearList.get(0).month_name5.toString(),
                yltjYearList.get(0).month_name6.toString()};
        rainfall_comp_view.setViewData(thisyear_t_cc_m, thisyear_t_cc_avg_m, other_year_rainfall, month);

        // 用颜色描述年份,固定从左开始排列
        try {
            // Legend labels follow the same ascending order as the chart columns. Four years label
            // only the first three, and zero or more than four years hide all three labels.
            if (other_y.size() == 4) {
                year_darkblue.setVisibility(View.VISIBLE);
                year_green.setVisibility(View.VISIBLE);
                year_low_green.setVisibility(View.VISIBLE);
                year_darkblue.setText(" " + yltjYearList.get(other_y.get(0)).year + "年");
                year_green.setText(" " + yltjYearList.get(other_y.get(1)).year + "年");
                year_low_green.setText(" " + yltjYearList.get(other_y.get(2)).year + "年");
            } else if (other_y.size() == 3) {
                year_darkblue.setVisibility(View.VISIBLE);
                year_green.setVisibility(View.VISIBLE);
                year_low_green.setVisibility(View.VISIBLE);
                year_darkblue.setText(" " + yltjYearList.get(other_y.get(0)).year + "年");
                year_green.setText(" " + yltjYearList.get(other_y.get(1)).year + "年");
                year_low_green.setText(" " + yltjYearList.get(other_y.get(2)).year + "年");
            } else if (other_y.size() == 2) {

                year_darkblue.setText(" " + yltjYearList.get(other_y.get(0)).year + "年");
                year_green.setText(" " + yltjYearList.get(other_y.get(1)).year + "年");
                year_darkblue.setVisibility(View.VISIBLE);
                year_green.setVisibility(View.VISIBLE);
                year_low_green.setVisibility(View.GONE);
            } else if (other_y.size() == 1) {
                year_darkblue.setText(" " + yltjYearList.get(other_y.get(0)).year + "年");
                year_darkblue.setVisibility(View.VISIBLE);
                year_green.setVisibility(View.GONE);
                year_low_green.setVisibility(View.GONE);
            } else {
                year_darkblue.setVisibility(View.GONE);
                year_green.setVisibility(View.GONE);
                year_low_green.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private float getfloat(String strData) {
        // Null or empty text maps to -100000, the chart's no-data value; any other text must parse
        // as a float or parseFloat throws.
        return TextUtils.isEmpty(strData) ? -100000 : Float.parseFloat(strData);
    }

    @Override
    public void refleshData() {
        // Reloads everything for the current selection, like a region change but without clearing
        // the table first.
        req();
    }
}
