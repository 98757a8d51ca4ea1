/*
 * Shows two wind tables for a selected area: one for the automatic stations inside the chosen
 * district, and one ranking city and county stations across the chosen region. Setup runs in
 * onActivityCreated, in the order initView, initData, initEvent. initView also fetches the column
 * list that becomes the gd_wind buttons. initData builds a CityListControl from the activity's
 * city and fires the first req. The left tab shows data loaded by req, while each right-tab column
 * calls reqMaxWind. Both tables share titleRow as their first row, and the _source lists hold the
 * last req results so the left tab can be restored without a request.
 */
package com.solmevex.knowing_weather.ui.fragment.livequery.fujian_city;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.DrowListClick;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.column.ColumnInfo;
import com.solmevex.knowing_weather.net.pack.column.PackColumnDown;
import com.solmevex.knowing_weather.net.pack.column.PackColumnUp;
import com.solmevex.knowing_weather.net.pack.livequery.wind.FltjZd;
import com.solmevex.knowing_weather.net.pack.livequery.wind.PackFltjHourDown;
import com.solmevex.knowing_weather.net.pack.livequery.wind.PackFltjHourStaDown;
import com.solmevex.knowing_weather.net.pack.livequery.wind.PackFltjHourStaUp;
import com.solmevex.knowing_weather.net.pack.livequery.wind.PackFltjHourUp;
import com.solmevex.knowing_weather.net.pack.livequery.wind.PackFltjZdDown;
import com.solmevex.knowing_weather.net.pack.livequery.wind.PackFltjZdUp;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryNew;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterStationWind;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterWind;
import com.solmevex.knowing_weather.ui.fragment.livequery.FragmentLiveQueryCommon;
import com.solmevex.knowing_weather.ui.view.MyListView;
import com.solmevex.knowing_weather.utils.Util;
import com.solmevex.knowing_weather.utils.WebRouterUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 实况服务-->风
 */

public class FragementWind extends FragmentLiveQueryCommon implements View.OnClickListener {

    private RadioGroup windradiogroup;
    private TextView livequery_city_spinner;
    private TextView livequery_town_spinner;
    private LinearLayout lay_wintown_spinner;
    private MyListView livequery_auto_rainfall;
    private MyListView livequery_station_min_table;
    private TextView description_title_search2;
    private TextView description_title_station;
    private ScrollView scrollView;
    private RadioGroup gd_wind;
    /**
     * Filled asynchronously by addRadioButtom. Button i maps to entry i, and reqMaxWind does
     * nothing while this list is empty.
     */
    public List<ColumnInfo> arrcolumnInfo;
    /**
     * 县市区信息
     **/
    private CityListControl cityControl;
    /**
     * Header row placed first in both displayed lists. Because of it, item clicks at position 0
     * are ignored.
     */
    private FltjZd titleRow;
    private PackFltjZdUp fltjZdUp;
    private PackFltjHourUp maxWind;

    /**
     * windAutoList and windAutoListSta back the two adapters. Their _source copies receive only
     * req results, never reqMaxWind ones.
     */
    private List<FltjZd> windAutoList;
    private List<FltjZd> windAutoListSta_source;
    private List<FltjZd> windAutoListSta;
    private List<FltjZd> windAutoList_source;

    private AdapterWind autoatper;
    private AdapterStationWind adapterStationWind;

    /**
     * A single instance reused by req and reqMaxWind, which each set its fields before sending.
     * Only reqMaxWind sets falg.
     */
    private PackFltjHourStaUp windStaUp = new PackFltjHourStaUp();


    /**
     * Receives picks from the popups opened in onClick. Type 0 comes from the city list and type 1
     * from the town list; position indexes the matching name list of cityControl.
     */
    private DrowListClick listener = new DrowListClick() {

        @Override
        public void itemClick(int type, int position) {
            switch (type) {
                case 0:
                    cityControl.checkParent(position);
                    // A new parent resets the child to its first entry, so the town label is set
                    // here to that child's name.
                    livequery_town_spinner.setText(cityControl.getCutChildCity().realmGet$NAME());
                    down_draw_select();
                    break;
                case 1:
                    cityControl.checkChild(position);
                    down_draw_select();
                    break;
            }
        }


        // Empties both tables, including the header row, which req's responses add back. Checking
        // the left tab fires its listener only if the right tab was selected. That listener then
        // refills the tables from the cached _source lists until the new responses arrive.
        private void down_draw_select() {
            windAutoList.clear();
            windAutoListSta.clear();
            autoatper.notifyDataSetChanged();
            adapterStationWind.notifyDataSetChanged();
            if (activity.isOpenNet()) {
                activity.showProgressDialog();
            }
            windradiogroup.check(R.id.windradiogroupleft);
            description_title_search2.setText(cityControl.getCutChildCity().realmGet$NAME() + "区域 自动站瞬时风况统计表");
            description_title_station.setText(cityControl.getCutParentCity().realmGet$NAME() + "地区 市县本站瞬时风况排名");
            req();
        }
    };
    private ActivityLiveQueryNew activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be an ActivityLiveQueryNew; any other host throws
        // ClassCastException here.
        this.activity = (ActivityLiveQueryNew) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater
                .inflate(R.layout.fragement_livequery_wind, null);
        return root;
    }

    @Override
    public void refleshData() {
        req();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first, because initData and initEvent use the views it looks up.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        windradiogroup = (RadioGroup) getView().findViewById(R.id.windradiogroup);
        livequery_city_spinner = (TextView) getView().findViewById(R.id.livequery_city_spinner);
        livequery_town_spinner = (TextView) getView().findViewById(R.id.livequery_town_spinner);
        livequery_auto_rainfall = (MyListView) getView().findViewById(R.id.livequery_auto_min_table);
        livequery_station_min_table = (MyListView) getView().findViewById(R.id.livequery_station_min_table);
        description_title_search2 = (TextView) getView().findViewById(R.id.description_title_search2);
        description_title_station = (TextView) getView().findViewById(R.id.description_title_station);
        gd_wind = (RadioGroup) getView().findViewById(R.id.gd_wind);
        lay_wintown_spinner = (LinearLayout) getView().findViewById(R.id.lay_wintown_spinner);
        addRadioButtom();
        scrollView = getView().findViewById(R.id.scrollview);
    }

    private void addRadioButtom() {
        /**
         * 增加radiobutton
         */

        arrcolumnInfo = new ArrayList<>();

        PackColumnUp pack = new PackColumnUp();
        pack.column_type = "8";
        // The buttons are created only when this response arrives. A null or empty result leaves
        // arrcolumnInfo empty, so the right tab then has nothing to request.
        pack.getNetData(new RxCallbackAdapter<PackColumnDown>() {

            @Override
            public void onNext(PackColumnDown result) {
                super.onNext(result);
                if (result == null || result.arrcolumnInfo.size() == 0) {
                    return;
                }

                arrcolumnInfo.addAll(result.arrcolumnInfo);
                // 按栏目数平分屏幕宽度
                int buttionWidth = Util.getScreenWidth(getActivity()) / arrcolumnInfo.size();
                int buttionpadding = Util.dip2px(getActivity(), 6);
                for (int i = 0; i < arrcolumnInfo.size(); i++) {
                    RadioButton button = new RadioButton(getActivity());
                    // Ids start at 101 so that the gd_wind listener can recover the column index
                    // as checkedId - 101.
                    button.setId(101 + i);
                    button.setBackgroundResource(R.drawable.radio_rain_selet);
                    button.setPadding(0, buttionpadding, 0, buttionpadding);
                    button.setMaxLines(1);
                    button.setGravity(Gravity.CENTER);
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    button.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.text_white_black));
                    button.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
                    button.setText(arrcolumnInfo.get(i).name);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(buttionWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                    gd_wind.addView(button, layoutParams);
                }
            }

        });
    }

    private void initData() {
        // The one-argument constructor treats the activity's city as not yet a child, so
        // CityListControl resolves both levels from it.
        cityControl = new CityListControl(activity.cityinfo);


        windAutoList_source = new ArrayList<>();
        windAutoListSta_source = new ArrayList<>();
        windAutoList = new ArrayList<>();
        titleRow = new FltjZd();
        titleRow.county = "站点";
        titleRow.time = "日期/时段";
        titleRow.winddirection = "风向";
        titleRow.windFengLi = "风力";
        titleRow.windpower = "风速m/s";
        // The same titleRow object heads both lists.
        windAutoList.add(titleRow);

        windAutoListSta = new ArrayList<>();
        windAutoListSta.add(titleRow);
        livequery_city_spinner.setText(cityControl.getCutParentCity().realmGet$NAME());
        livequery_town_spinner.setText(cityControl.getCutChildCity().realmGet$NAME());
        description_title_search2.setText(cityControl.getCutChildCity().realmGet$NAME() + "区域 自动站瞬时风况统计表");
        description_title_station.setText(cityControl.getCutParentCity().realmGet$NAME() + "地区 市县本站瞬时风况排名");
        autoatper = new AdapterWind(getActivity(), windAutoList);
        livequery_auto_rainfall.setAdapter(autoatper);
        adapterStationWind = new AdapterStationWind(getActivity(), windAutoListSta);
        livequery_station_min_table.setAdapter(adapterStationWind);
        // The first load fires as soon as both adapters are attached.
        req();

    }

    private void initEvent() {
        livequery_auto_rainfall.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Position 0 is the header row, so it opens nothing.
                if (position != 0) {
                    String county = windAutoList.get(position).county;
                    toDetail(county);
                }

            }
        });
        livequery_station_min_table
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        if (position != 0) {
                            String county = windAutoListSta.get(position).county;
                            toDetail(county);
                        }

                    }
                });

        livequery_city_spinner.setOnClickListener(this);
        lay_wintown_spinner.setOnClickListener(this);
        //选中区域分类
        windradiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group,
                                         int checkedId) {

                switch (checkedId) {
                    // The left tab hides the columns and restores the instantaneous data from the
                    // _source lists without a network call.
                    case R.id.windradiogroupleft:
                        gd_wind.setVisibility(View.GONE);
                        description_title_search2.setText(livequery_town_spinner
                                .getText().toString().trim() + "区域 自动站瞬时风况统计表");
                        description_title_station
                                .setText(cityControl.getCutParentCity().realmGet$NAME() + "地区 市县本站瞬时风况排名");
                        windAutoList.clear();
                        windAutoList.add(titleRow);
                        windAutoList.addAll(windAutoList_source);
                        windAutoListSta.clear();
                        windAutoListSta.add(titleRow);
                        windAutoListSta.addAll(windAutoListSta_source);
                        autoatper.notifyDataSetChanged();
                        adapterStationWind.notifyDataSetChanged();
                        break;
                    case R.id.windradiogroupright:
                        // The right tab shows the columns and clears both tables down to the
                        // header until reqMaxWind's responses arrive.
                        gd_wind.setVisibility(View.VISIBLE);
                        windAutoList.clear();
                        windAutoList.add(titleRow);
                        windAutoListSta.clear();
                        windAutoListSta.add(titleRow);
                        autoatper.notifyDataSetChanged();
                        adapterStationWind.notifyDataSetChanged();
                        // If button 101 is already checked, check(101) would not fire gd_wind's
                        // listener, so the request is made directly. Otherwise, checking the
                        // button triggers reqMaxWind(0) through that listener.
                        if (gd_wind.getCheckedRadioButtonId() == 101) {
                            reqMaxWind(0);
                        } else {
                            if (gd_wind != null) {
                                gd_wind.check(101);
                            }

                        }
                        break;
                    default:
                        break;
                }
            }
        });

        /**
         * 增加radiobutton 点击事件
         */
        gd_wind.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group,
                                         int checkedId) {
                // Turns the button id back into its column index; for example, id 103 gives column
                // 2.
                int columntype = checkedId - 101;
                reqMaxWind(columntype);
            }
        });

        // post queues the scroll on the view's message queue, then the view scrolls until the
        // station table's title reaches the top.
        getView().findViewById(R.id.btn_local_station).setOnClickListener(view ->
                scrollView.post(() -> scrollView.smoothScrollTo(0, description_title_station.getTop()))
        );


    }

    private void toDetail(String stationName) {
        // Rows named "全部" are not opened. Other names are mapped to a station id through ZtqCityDB
        // and opened as a wind detail.
        if (stationName.equals("全部")) {
            return;
        }
        String stationId = ZtqCityDB.getInstance().getStationIdByName(stationName);
        WebRouterUtils.gotoLiveSingle(requireContext(), stationId, WebRouterUtils.LiveType.WIND);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_wintown_spinner:
                // The town popup gets type 1 and the city popup gets type 0. listener's itemClick
                // uses this type to choose checkChild or checkParent.
                PopupWindow windowTown = activity.createPopupWindowLin(lay_wintown_spinner,
                        livequery_town_spinner, cityControl.getChildShowNameList(), 1, listener);
                windowTown.showAsDropDown(livequery_town_spinner);
                break;
            case R.id.livequery_city_spinner:
                PopupWindow window = activity.createPopupWindow(livequery_city_spinner,
                        cityControl.getParentShowNameList(), 0, listener);
                window.showAsDropDown(livequery_city_spinner);
                break;
            default:
                break;
        }
    }

    public void req() {

        // Without a network, only a toast is shown and the tables keep their current rows.
        if (activity.isOpenNet()) {
            activity.showProgressDialog();
            fltjZdUp = new PackFltjZdUp();
            // Fills fltjZdUp's area fields before it is sent.
            getOutoLine();

            fltjZdUp.getNetData(new RxCallbackAdapter<PackFltjZdDown>() {


                @Override
                public void onNext(PackFltjZdDown pack) {
                    super.onNext(pack);
                    activity.dismissProgressDialog();
                    // A null response leaves the area table and its cache as they were.
                    if (pack == null) {
                        return;
                    }
                    windAutoList.clear();
                    windAutoList_source.clear();
                    windAutoList.add(titleRow);
                    if (pack != null) {
                        windAutoList.addAll(pack.datalist);
                        windAutoList_source.addAll(pack.datalist);
                    }

                    autoatper.notifyDataSetChanged();
                }

            });

            // The ranking always uses the parent region's name, with type "1" here against "2" in
            // reqMaxWind.
            windStaUp.city = cityControl.getCutParentCity().realmGet$NAME();
            windStaUp.type = "1";
            windStaUp.getNetData(new RxCallbackAdapter<PackFltjHourStaDown>() {


                @Override
                public void onNext(PackFltjHourStaDown pack) {
                    super.onNext(pack);

                    activity.dismissProgressDialog();
                    windAutoListSta.clear();
                    windAutoListSta_source.clear();
                    windAutoListSta.add(titleRow);
                    // Unlike the area response, a null here still clears the ranking down to the
                    // header row.
                    if (pack == null) {
                        adapterStationWind.notifyDataSetChanged();
                        return;
                    }

                    windAutoListSta.addAll(pack.datalist);
                    windAutoListSta_source.addAll(pack.datalist);
                    adapterStationWind.notifyDataSetChanged();
                }

            });
        } else {
            activity.showToast(getString(R.string.net_err));
        }
    }

    private void getOutoLine() {
        // When the selected child is the parent-level entry, the area is sent as a city; otherwise
        // it is sent as a county. The other field is left empty. The "市区" suffix that
        // CityListControl adds to the first real child is stripped, so "A市区" becomes "A".
        if (cityControl.getParentData()) {
            fltjZdUp.city = cityControl.getCutChildCity().realmGet$NAME().replace("市区", "");
            fltjZdUp.county = "";
        } else {
            fltjZdUp.county = cityControl.getCutChildCity().realmGet$NAME().replace("市区", "");
            fltjZdUp.city = "";
        }
    }

    // 请求所选栏目的极大风速
    private void reqMaxWind(final int columntype) {
        // Returns without a request until the columns have loaded, or when the index is at or
        // above their count.
        if (arrcolumnInfo == null || arrcolumnInfo.size() == 0) {
            return;
        }
        if (columntype >= arrcolumnInfo.size()) {
            return;
        }
        activity.showProgressDialog();

        // Both titles name the chosen column, so they follow the selected gd_wind button.
        description_title_search2.setText(livequery_town_spinner.getText().toString().trim()
                + "区域 自动站" + arrcolumnInfo.get(columntype).name + "极大风速统计表");
        description_title_station.setText(cityControl.getCutParentCity().realmGet$NAME()
                + "地区 市县本站" + arrcolumnInfo.get(columntype).name + "极大风速排名");
        maxWind = new PackFltjHourUp();
        maxWind.province = "25169";
        // The area fields follow the same city-or-county rule as getOutoLine.
        if (cityControl.getParentData()) {
            maxWind.county = "";
            maxWind.city = cityControl.getCutChildCity().realmGet$NAME().replace("市区", "");
        } else {
            maxWind.county = cityControl.getCutChildCity().realmGet$NAME().replace("市区", "");
            maxWind.city = "";
        }
        // falg carries the chosen column's type, and both requests below send it.
        maxWind.falg = arrcolumnInfo.get(columntype).type;
        maxWind.getNetData(new RxCallbackAdapter<PackFltjHourDown>() {

            @Override
            public void onNext(PackFltjHourDown pack) {
                super.onNext(pack);

                activity.dismissProgressDialog();
                windAutoList.clear();

                windAutoList.add(titleRow);
                if (pack != null) {
                    // A null response leaves only the header row. The _source caches are not
                    // touched, so the left tab can still restore its data.
                    windAutoList.addAll(pack.datalist);
                }

                autoatper.notifyDataSetChanged();
            }

        });

        windStaUp.type = "2";
        windStaUp.city = cityControl.getCutParentCity().realmGet$NAME();
        // This overwrites the shared windStaUp's fields, so the next req sends the ranking with
        // type "1" but keeps this falg.
        windStaUp.falg = arrcolumnInfo.get(columntype).type;
        windStaUp.getNetData(new RxCallbackAdapter<PackFltjHourStaDown>() {


            @Override
            public void onNext(PackFltjHourStaDown pack) {
                super.onNext(pack);

                activity.dismissProgressDialog();
                windAutoListSta.clear();

                windAutoListSta.add(titleRow);
                if (pack != null) {
                    // As with the area table, a null response leaves the ranking with just the
                    // header row.
                    windAutoListSta.addAll(pack.datalist);
                }

                adapterStationWind.notifyDataSetChanged();


            }

        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


}
