/*
 * Shows live wind data for a chosen district and its parent city in two tables. One table lists
 * station readings for the district and the other ranks stations across the city; both are
 * AdapterWind views over windAutoList and windcurrentList. onActivityCreated runs initView,
 * initData and initEvent. initData seeds the two pickers from ZtqCityDB using the host activity's
 * cityinfo and fires req for the default district. Picks from the city and district popups come
 * back through the DrowListClick listener, which clears the tables and calls req again. The
 * windradiogroup switches between current readings and a max-wind view whose period buttons come
 * from a column-info request and load data through reqMaxWind.
 */
package com.solmevex.knowing_weather.ui.fragment.livequery.china_city;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.impl.DrowListClick;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.column.ColumnInfo;
import com.solmevex.knowing_weather.net.pack.column.PackColumnDown;
import com.solmevex.knowing_weather.net.pack.column.PackColumnUp;
import com.solmevex.knowing_weather.net.pack.livequery.wind.FltjZd;
import com.solmevex.knowing_weather.net.pack.livequery.wind.PackFltjCityDown;
import com.solmevex.knowing_weather.net.pack.livequery.wind.PackFltjCityUp;
import com.solmevex.knowing_weather.net.pack.livequery.wind.PackFltjHourDown;
import com.solmevex.knowing_weather.net.pack.livequery.wind.PackFltjHourUp;
import com.solmevex.knowing_weather.net.pack.livequery.wind.PackFltjZdDown;
import com.solmevex.knowing_weather.net.pack.livequery.wind.PackFltjZdUp;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryCountry;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterWind;
import com.solmevex.knowing_weather.ui.fragment.livequery.FragmentLiveQueryCommon;
import com.solmevex.knowing_weather.ui.view.MyListView;
import com.solmevex.knowing_weather.utils.Util;
import com.solmevex.knowing_weather.utils.WebRouterUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * Only works inside ActivityLiveQueryCountry, because onAttach casts to it and its popup, progress
 * dialog, toast and network check are used throughout.
 */
public class FragementWindCountry extends FragmentLiveQueryCommon implements View.OnClickListener {
    // 风向风力
    private RadioGroup windradiogroup;
    // 市下拉框
    private TextView livequery_city_spinner;
    // 区县下拉框
    private TextView livequery_town_spinner;
    // 当前自动站风力风向
    private MyListView livequery_auto_rainfall;
    // 最大风速表
    private MyListView livequery_max_rainfall;
    // 标题
    private TextView description_title_search3, description_title_search2;

    /**
     * Holds the province names shown by the city popup, in the same order as the filtered
     * listParentCityInfo, so one popup position indexes both lists.
     */
    private List<String> city_spinner_data = new ArrayList<>();
    /**
     * Mirrors listChilCityInfo name for name, so a district popup position is used directly as an
     * index into listChilCityInfo.
     */
    private List<String> town_spinner_data = new ArrayList<>();
    // 最大风速
    private RadioGroup gd_wind;
    /**
     * Filled asynchronously by addRadioButtom; entry i belongs to the gd_wind button with id 101 +
     * i, and reqMaxWind reads its name and type.
     */
    public List<ColumnInfo> arrcolumnInfo;
    private List<FltjZd> wind24AutoList_source;
    private List<FltjZd> wind24currentList_source;
    /**
     * Holds the station rows from the last req response without the header, so the current view
     * can be shown again without a new request.
     */
    private List<FltjZd> windAutoList_source;
    private List<FltjZd> windcurrentList_source;
    /**
     * Backs autoatper and is shared by the current and max-wind views; titleRow is kept at index 0
     * whenever rows are shown.
     */
    private List<FltjZd> windAutoList;
    private List<FltjZd> windcurrentList;

    private AdapterWind autoatper;
    private AdapterWind currentatper;
    private ActivityLiveQueryCountry activity;
    //区县所有信息
    private List<PackLocalCity> listChilCityInfo;
    private List<PackLocalCity> listParentCityInfo;
    /**
     * Last names passed to req, with "市区" removed from the district name; refleshData repeats req
     * only when both are non-empty.
     */
    private String reqCityname = "";
    private String reqParentName = "";
    private String defTownCityName = "";
    /**
     * indexSpinner is the value onClick passes to createPopupWindow: 0 for the city popup, 1 for
     * the district popup.
     */
    private DrowListClick listener = new DrowListClick() {

        @Override
        public void itemClick(int indexSpinner, int position) {
            switch (indexSpinner) {
                case 0:  //市级点击
                    town_spinner_data.clear();
                    // The position indexes listParentCityInfo, and the chosen province id gives
                    // the new district list.
                    listChilCityInfo = ZtqCityDB.getInstance().getLiveCityListByParentId(listParentCityInfo.get(position).realmGet$ID());
                    for (int i = 0; i < listChilCityInfo.size(); i++) {
                        town_spinner_data.add(listChilCityInfo.get(i).realmGet$NAME());
                    }
                    // If the province has no districts, the district text and the tables keep
                    // their previous contents and no request is sent.
                    if (listChilCityInfo.size() > 0) {
                        livequery_town_spinner.setText(town_spinner_data.get(0));
                        down_draw_select(0);
                    }
                    break;
                case 1:  //区县级点击
                    down_draw_select(position);
                    break;
            }
        }

        // Empties both tables, header included, until the responses refill them, then shows
        // progress and switches to the current view. It sets reqCityId from the chosen district
        // before calling req, because req sends that id.
        private void down_draw_select(int position) {
            windAutoList.clear();
            windcurrentList.clear();
            autoatper.notifyDataSetChanged();
            currentatper.notifyDataSetChanged();
            activity.showProgressDialog();
            // If the max-wind view was active, this check fires listenerradiogroupWind, which
            // refills the tables from the *_source copies until the new responses replace them.
            windradiogroup.check(R.id.windradiogroupleft);
            changeItemTitle();
            reqCityId = listChilCityInfo.get(position).realmGet$ID();
            req(livequery_town_spinner.getText().toString().trim(),
                    livequery_city_spinner.getText().toString().trim());
        }
    };
    /**
     * Id of the selected district, sent as the province field of every request this fragment
     * makes.
     */
    private String reqCityId = "";
    // 当前最大风速
    private PackFltjZdUp fltjZd24Up, fltjZdUp;
    private PackFltjZdDown fltjZdDown;
    private PackFltjCityUp fltjCity24Up, fltjCityUp;
    /**
     * A FltjZd whose fields hold the column labels; the same instance is row 0 of both tables.
     */
    private FltjZd titleRow;
    private PackFltjHourUp maxWind;
    // 风向风力
    private RadioGroup.OnCheckedChangeListener listenerradiogroupWind = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.windradiogroupleft:// 当前风速
                    changeItemTitle();
                    gd_wind.setVisibility(View.GONE);
                    windAutoList.clear();
                    // Row 0 of both lists is always the titleRow header row. The data rows
                    // follow it, rebuilt from the *_source copies so switching back needs no new
                    // request.
                    windAutoList.add(titleRow);
                    windAutoList.addAll(windAutoList_source);
                    autoatper.notifyDataSetChanged();
                    windcurrentList.clear();
                    windcurrentList.add(titleRow);
                    windcurrentList.addAll(windcurrentList_source);
                    currentatper.notifyDataSetChanged();
                    break;
                case R.id.windradiogroupright:// 最大风速
                    gd_wind.setVisibility(View.VISIBLE);
                    // Checking a button that is already checked does not fire gd_wind's listener,
                    // so for id 101 the first period is requested directly; otherwise checking 101
                    // fires the listener, which calls reqMaxWind(101 - 101 = 0).
                    if (gd_wind != null) {
                        if (gd_wind.getCheckedRadioButtonId() == 101) {
                            reqMaxWind(0);
                        } else {
                            gd_wind.check(101);
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Requests the column entries of type "9" and adds one radio button per entry to gd_wind;
     * until that reply arrives, reqMaxWind does nothing.
     */
    private void addRadioButtom() {
        arrcolumnInfo = new ArrayList<>();
        //arrcolumnInfo 数据
        PackColumnUp packColumnUp = new PackColumnUp();
        packColumnUp.column_type = "9";
        packColumnUp.getNetData(new RxCallbackAdapter<PackColumnDown>() {
            @Override
            public void onNext(PackColumnDown pack) {
                super.onNext(pack);
                // A null reply or an empty list leaves gd_wind without buttons.
                if (pack == null) {
                    return;
                }
                if (pack.arrcolumnInfo.size() == 0) {
                    return;
                }
                arrcolumnInfo.addAll(pack.arrcolumnInfo);
                if (arrcolumnInfo.size() > 0) {
                    // Each button gets an equal share of the screen width; a 1080 px screen with 3
                    // entries gives 360 px per button.
                    int widthScreen = Util.getScreenWidth(getActivity()) / arrcolumnInfo.size();
                    int padding = Util.dip2px(getActivity(), 6);
                    for (int i = 0; i < arrcolumnInfo.size(); i++) {
                        RadioButton radioButton = new RadioButton(getActivity());
                        // Ids start at 101 so that subtracting 101 gives the entry index; the
                        // third button gets id 103, which maps back to index 2.
                        int index = i + 101;
                        radioButton.setId(index);
                        radioButton.setGravity(Gravity.CENTER);
                        radioButton.setTextColor(getResources().getColor(R.color.text_black));
                        radioButton.setBackgroundResource(R.drawable.radio_rain_selet);
                        radioButton.setPadding(0, padding, 0, padding);
                        radioButton.setMaxLines(1);
                        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                        radioButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
                        radioButton.setText(arrcolumnInfo.get(i).name);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                widthScreen,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        gd_wind.addView(radioButton, layoutParams);
                    }
                }
            }
        });
    }

    /**
     * Loads the max-wind rows for one column entry into the station table only; the ranking table
     * keeps the current-view data.
     */
    private void reqMaxWind(int position) {
        // Returns without a request if the column entries have not arrived yet or the position is
        // past the end.
        if (arrcolumnInfo == null || arrcolumnInfo.size() == 0) {
            return;
        }
        if (position >= arrcolumnInfo.size()) {
            return;
        }
        activity.showProgressDialog();
        try {
            // Both titles add the entry's name, using the district name for the table title and
            // the city name for the ranking title.
            description_title_search2.setText(livequery_town_spinner.getText().toString().trim()
                    + "地区"
                    + " "
                    + "基本站"
                    + arrcolumnInfo.get(position).name
                    + "极大风速统计表");
            description_title_search3.setText(livequery_city_spinner.getText().toString().trim()
                    + "地区" + " " + "基本站" + arrcolumnInfo.get(position).name + "极大风速排名");
        } catch (Exception e) {
            e.printStackTrace();
        }
        windAutoList.clear();
        // Only the header stays visible while the request is pending.
        windAutoList.add(titleRow);
        autoatper.notifyDataSetChanged();
        maxWind = new PackFltjHourUp();
        // Sends the district name as county, the district id as province and the entry's type as
        // falg.
        maxWind.county = reqCityname;
        maxWind.province = reqCityId;
        maxWind.falg = arrcolumnInfo.get(position).type;
        maxWind.getNetData(new RxCallbackAdapter<PackFltjHourDown>() {
            @Override
            public void onNext(PackFltjHourDown pack) {
                super.onNext(pack);
                // The dialog is dismissed before the null check, so it closes even when no data
                // comes back.
                activity.dismissProgressDialog();
                if (pack == null) {
                    return;
                }
                //风力
                windAutoList.clear();
                windAutoList.add(titleRow);
                windAutoList.addAll(pack.datalist);
                autoatper.notifyDataSetChanged();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragement_livequery_wind_country, null);
    }
    @Override
    public void refleshData() {
        // Does nothing before the first req call has recorded both names.
        if (!TextUtils.isEmpty(reqCityname) && !TextUtils.isEmpty(reqParentName)){
            req(reqCityname, reqParentName);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (ActivityLiveQueryCountry) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData uses the views found by initView, and the list click handler that initEvent
        // installs reads the lists initData creates.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        windradiogroup = (RadioGroup) getView().findViewById(R.id.windradiogroup);
        livequery_city_spinner = (TextView) getView().findViewById(R.id.livequery_city_spinner);
        livequery_town_spinner = (TextView) getView().findViewById(R.id.livequery_town_spinner);
        livequery_auto_rainfall = (MyListView) getView().findViewById(R.id.livequery_auto_min_table);
        livequery_max_rainfall = (MyListView) getView().findViewById(R.id.livequery_day_min_table);
        description_title_search3 = (TextView) getView().findViewById(R.id.description_title_search3);
        description_title_search2 = (TextView) getView().findViewById(R.id.description_title_search2);
        gd_wind = (RadioGroup) getView().findViewById(R.id.gd_wind);
        addRadioButtom();
    }

    private void initData() {
        wind24AutoList_source = new ArrayList<>();
        wind24currentList_source = new ArrayList<>();
        windAutoList_source = new ArrayList<>();
        windcurrentList_source = new ArrayList<FltjZd>();
        city_spinner_data = new ArrayList<>();
        town_spinner_data = new ArrayList<>();
        windAutoList = new ArrayList<FltjZd>();
        windcurrentList = new ArrayList<FltjZd>();
        ZtqCityDB cityDB = ZtqCityDB.getInstance();
        // Uses the parent id of the host activity's cityinfo, so the district popup starts with
        // the districts around the current city.
        List<PackLocalCity> list = cityDB.getLiveCityListByParentId(activity.cityinfo.realmGet$PARENT_ID());
        listChilCityInfo = list;
        for (int i = 0; i < list.size(); i++) {
            town_spinner_data.add(list.get(i).realmGet$NAME());
        }
        // 从数据库中抽取省份名称
        listParentCityInfo = ZtqCityDB.getInstance().getProvinceList();
        List<PackLocalCity> list_option = new ArrayList<PackLocalCity>();
        for (PackLocalCity city : listParentCityInfo) {
            // The five listed names are kept out of the city popup and are collected in
            // list_option for removal.
            if (!city.realmGet$NAME().equals("钓鱼岛")&&
                    (!city.realmGet$NAME().equals("台湾"))&&
                    (!city.realmGet$NAME().equals("香港"))&&
                    (!city.realmGet$NAME().equals("澳门"))&&
                    (!city.realmGet$NAME().equals("金门"))) {
                city_spinner_data.add(city.realmGet$NAME());
            } else {
                list_option.add(city);
            }
        }
        // Removing those entries keeps listParentCityInfo aligned index for index with
        // city_spinner_data.
        for (int i = 0; i < list_option.size(); i++) {
            listParentCityInfo.remove(list_option.get(i));
        }
        wind24AutoList_source = new ArrayList<>();
        wind24currentList_source = new ArrayList<>();
        windAutoList_source = new ArrayList<>();
        windcurrentList_source = new ArrayList<FltjZd>();
        windAutoList = new ArrayList<FltjZd>();
        windcurrentList = new ArrayList<FltjZd>();
        titleRow = new FltjZd();
        titleRow.county = "站点";
        titleRow.time = "日期/时段";
        titleRow.winddirection = "风向";
        titleRow.windFengLi = "风力";
        titleRow.windpower = "风速m/s";
        // The header is added before the adapters are attached, so both tables show column labels
        // while the first requests are pending.
        windAutoList.add(titleRow);
        windcurrentList.add(titleRow);
        autoatper = new AdapterWind(getActivity(), windAutoList);
        currentatper = new AdapterWind(getActivity(), windcurrentList);
        livequery_auto_rainfall.setAdapter(autoatper);
        livequery_max_rainfall.setAdapter(currentatper);
        ZtqCityDB.getInstance().getAllCityById(activity.cityinfo.realmGet$PARENT_ID());
        // Finds the entry for the current city under its parent; its id becomes reqCityId and its
        // name the default district.
        PackLocalCity cityInfo = ZtqCityDB.getInstance().getLiveCityByParentIdAndName(activity.cityinfo.realmGet$PARENT_ID(), activity.cityinfo.realmGet$CITY());
        defTownCityName = cityInfo.realmGet$NAME();
        reqCityId = cityInfo.realmGet$ID();
        livequery_city_spinner.setText(cityInfo.realmGet$CITY());
        livequery_town_spinner.setText(defTownCityName);
        changeItemTitle();
        // The first data load, using the default district and its city name.
        req(defTownCityName, cityInfo.realmGet$CITY());
    }
    private void initEvent() {
        livequery_city_spinner.setOnClickListener(this);
        livequery_town_spinner.setOnClickListener(this);
        livequery_auto_rainfall.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 头部不响应，否则跳转报错
                if (position != 0) {
                    String stationName = windAutoList.get(position).county;
                    // A row whose county is "全部" is not opened.
                    if (stationName.equals("全部")){
                        return;
                    }
                    // Looks up the station id from the row's name and opens that station's wind
                    // page.
                    String stationId = ZtqCityDB.getInstance().getStationIdByName(stationName);
                    WebRouterUtils.gotoLiveSingle(requireContext(), stationId, WebRouterUtils.LiveType.WIND);
                }
            }
        });
        windradiogroup.setOnCheckedChangeListener(listenerradiogroupWind);
        gd_wind.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Turns the button id back into an entry index, as set up in addRadioButtom.
                reqMaxWind(checkedId - 101);
            }
        });
    }
    /**
     * Titles for the current view, built from the names shown in the two pickers; the max-wind
     * view sets its own titles in reqMaxWind.
     */
    private void changeItemTitle() {
        try {
            description_title_search2.setText(livequery_town_spinner.getText().toString().trim() + "地区" + " "
                    + "基本站瞬时风况统计表");
            description_title_search3.setText(livequery_city_spinner.getText().toString().trim() + "地区" + " "
                    + "基本站当前最大风速排名");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.livequery_city_spinner:
                TextView city_spinner = (TextView) view;
                // Index 0 tells the shared listener that a pick came from the city popup.
                PopupWindow city_win = activity.createPopupWindow(city_spinner, city_spinner_data, 0, listener);
                city_win.showAsDropDown(city_spinner);
                break;
            case R.id.livequery_town_spinner:
                TextView town_spinner = (TextView) view;
                // Index 1 makes the listener treat a pick as a district and use its position in
                // listChilCityInfo.
                PopupWindow town_win = activity.createPopupWindow(town_spinner, town_spinner_data, 1, listener);
                town_win.showAsDropDown(town_spinner);
                break;
        }
    }
    /**
     * 当前风速
     *
     * @param cityname
     * @param parentName
     */
    public void req(String cityname, String parentName) {
        // 无网络时提示并返回
        if (!activity.isOpenNet()) {
            activity.showToast(getString(R.string.net_err));
            activity.dismissProgressDialog();
            return;
        }
        // Every occurrence of "市区" is removed from the district name before it is stored and sent.
        reqCityname = cityname.replace("市区", "");
        reqParentName = parentName;
        fltjZdUp = new PackFltjZdUp();
        fltjZdUp.province = reqCityId;
        fltjZdUp.county = reqCityname;
        fltjZdUp.type = "1";
        fltjZdUp.getNetData(new RxCallbackAdapter<PackFltjZdDown>() {
            @Override
            public void onNext(PackFltjZdDown pack) {
                super.onNext(pack);
                activity.dismissProgressDialog();
                if (pack == null) {
                    return;
                }

                //风力
                windAutoList.clear();
                // The display list and its source copy are both replaced, so a later switch back
                // to the current view shows this reply.
                windAutoList_source.clear();
                windAutoList.add(titleRow);
                windAutoList.addAll(pack.datalist);
                windAutoList_source.addAll(pack.datalist);
                autoatper.notifyDataSetChanged();
                // Makes sure the current view is selected; if it already is, no change event fires
                // and the rows added above stay as they are.
                windradiogroup.check(R.id.windradiogroupleft);
            }
        });
        fltjCityUp = new PackFltjCityUp();
        fltjCityUp.province = reqCityId;
        // The city name is sent in the country field, while the district id again goes in
        // province.
        fltjCityUp.country = reqParentName;
        fltjCityUp.type = "1";
        fltjCityUp.getNetData(new RxCallbackAdapter<PackFltjCityDown>() {
            @Override
            public void onNext(PackFltjCityDown pack) {
                super.onNext(pack);
                activity.dismissProgressDialog();
                if (pack == null) {
                    return;
                }
                //风力
                windcurrentList.clear();
                // Same replace-both pattern as the station reply, so the ranking table can be
                // rebuilt from windcurrentList_source.
                windcurrentList_source.clear();
                windcurrentList.add(titleRow);
                windcurrentList.addAll(pack.datalist);
                windcurrentList_source.addAll(pack.datalist);
                currentatper.notifyDataSetChanged();
            }
        });
    }
}
