/*
 * Shows a ranking of air quality values for the cities of one province, chosen through the static
 * fields province, reqCode and keyPosition, which must be set before this activity starts. On each
 * resume it requests the ranking for reqCode and the list of rank types, keeps the rows whose
 * province matches, and fills the list adapter and both popup lists. Picking a rank type posts its
 * index to the handler, which updates whatMessage and the help text and then reloads through reqD
 * and dealWidthData. Picking a province sets the statics and starts a new instance of this same
 * activity, picking a city opens ActivityAQI, and the arrow views re-sort the shown rows by num.
 */
package com.solmevex.knowing_weather.ui.activity.product.newairquality;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.impl.DrowListClick;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.airinfopack.AirRankNew;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirRankNewDown;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirRankNewUp;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackKeyDescDown;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackKeyDescUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.air_quality.AdapterAirChoiceCity;
import com.solmevex.knowing_weather.ui.adapter.air_quality.AdapterAirChoiceType;
import com.solmevex.knowing_weather.ui.adapter.air_quality.AdapterAirQualityRanking;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 省内空气质量排行界面
 */
public class ActivityAirQualityProvinceRranking extends BaseTitleActivity implements View.OnClickListener {

    /**
     * 当前选中的排行类型位置
     */
    public static int keyPosition = 0;
    /**
     * 查询的省份
     */
    public static String province;
    /**
     * 查询的key值
     */
    public static String reqCode;


    /**
     * Help link under the list; changeValueKey sets its text from the selected rank type's
     * questions, and a click opens that type's description.
     */
    private TextView whatAQI;
    /**
     * Receives the index of the rank type picked in createAQIPopup as msg.what and reloads the
     * ranking for that type on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Resets the adapter and arrows to the down state, because the reloaded rows are shown
            // in server order, not in any order chosen earlier.
            adapter.isDown = true;
            tv_ph_down.setVisibility(View.VISIBLE);
            tv_ph_up.setVisibility(View.INVISIBLE);
            changeValueKey(msg.what);
            // whatMessage must be set by changeValueKey first; if dicList is empty or the index is
            // out of range it keeps its earlier value and the old type is requested again.
            reqD(whatMessage);
        }

        ;
    };
    /**
     * Rows shown in the list: only the cities of the current province. The adapter is given this
     * same list, and chagesequ reorders it in place.
     */
    private List<AirRankNew> airListData = new ArrayList<>();
    /**
     * Full ranking from the last initDate response; only initDate fills it.
     */
    private List<AirRankNew> airListDataAll = new ArrayList<>();
    /**
     * Rank type entries for the type popup; initDate replaces it with a new list on each resume.
     */
    private List<PackKeyDescDown.DicListBean> dataeaum;
    /**
     * Full ranking used by the province filter; it is refreshed only by initDate, not by
     * dealWidthData.
     */
    private List<AirRankNew> airListDataSourse = new ArrayList<>();
    /**
     * One entry per province, taken from the values of the response's allProvince map.
     */
    private List<AirRankNew> airListDataParent = new ArrayList<>();
    private ListView cityList;
    /**
     * Sorted copies used only by the city and province popups, so sorting them leaves the ranking
     * order alone.
     */
    private List<AirRankNew> listCityPop = new ArrayList<>();
    private List<AirRankNew> listProvincePop = new ArrayList<>();
    private AdapterAirQualityRanking adapter;
    private Button pm_province;
    private Button pm_city;
    private Button pm_rank_name;

    /**
     * Sort arrows: tv_ph_down is visible while adapter.isDown is true, and tv_ph_up while it is
     * false.
     */
    private View tv_ph_down;
    private View tv_ph_up;


    /**
     * 数据打包类
     */
    private PackAirRankNewUp packDetialup = new PackAirRankNewUp();
    /**
     * Last received rank type dictionary. It starts as an empty instance, so code that runs before
     * the response must guard against a null dicList.
     */
    private PackKeyDescDown packKey = new PackKeyDescDown();


    /**
     * Rank type code sent by the next reqD; "AQI" until changeValueKey picks another.
     */
    private String whatMessage = "AQI";

    /**
     * 省份列表点击：按省份筛选排行数据
     */
    private AdapterView.OnItemClickListener onItemClickProvince = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Takes the province of the clicked row and rebuilds airListData from the full source
            // list with that province's rows only.
            try {
                province = airListDataParent.get(position).province;
                airListData.clear();
                for (int i = 0; i < airListDataSourse.size(); i++) {
                    if (airListDataSourse.get(i).province.equals(province)) {
                        airListData.add(airListDataSourse.get(i));
                    }
                }
                adapter.setData(airListData);
                adapter.notifyDataSetChanged();
                // Fills pinyin on each province entry from the local city database; entries with
                // no match keep their current pinyin.
                for (int i = 0; i < airListDataParent.size(); i++) {
                    AirRankNew airRankNew = airListDataParent.get(i);
                    PackLocalCity cityByName = ZtqCityDB.getInstance().getProvinceByName(airRankNew.province);
                    if (cityByName != null) {
                        airRankNew.pinyin = cityByName.realmGet$PINGYIN();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 城市列表点击：跳转到城市空气质量详情
     */
    private AdapterView.OnItemClickListener onItemClickCity = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                // The clicked position indexes airListData, the same list the adapter shows.
                intentNextActivity(airListData.get(position).areaId, airListData.get(position).city);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airquality_list);
        setBackgroundDrawbale(R.drawable.bg_city_manager);
        setTitleText("空气质量");
        whatAQI = (TextView) findViewById(R.id.citiao);
        // Views are looked up before initEvent, which binds listeners to them and creates the
        // adapter that the network callbacks in onResume use.
        initListView();
        initListTitle();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a detail screen requests fresh data.
        initDate();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Sends two separate requests, the ranking and the rank type dictionary, whose callbacks may
     * arrive in either order; each one dismisses the progress dialog.
     */
    private void initDate() {
        whatAQI.setText(Html.fromHtml("<u>什么是空气质量指数(AQI)?</u>"));
        dataeaum = new ArrayList<>();
        airListData.clear();
        airListDataAll.clear();
        PackAirRankNewUp up = new PackAirRankNewUp();
        // The rank type comes from the static reqCode set by whoever started this activity.
        up.rank_type = reqCode;
        up.getNetData(new RxCallbackAdapter<PackAirRankNewDown>() {
            @Override
            public void onNext(PackAirRankNewDown packAirRankNewDown) {
                super.onNext(packAirRankNewDown);
                dismissProgressDialog();
                airListDataSourse.clear();
                // Keeps the full list so the province filter can work without another request.
                airListDataSourse.addAll(packAirRankNewDown.rank_list);
                adapter.isDown = true;
                airListDataParent.clear();
                // A null province never equals any row's province, so no rows are shown.
                for (int i = 0; i < packAirRankNewDown.rank_list.size(); i++) {
                    if (packAirRankNewDown.rank_list.get(i).province.equals(province)) {
                        airListData.add(packAirRankNewDown.rank_list.get(i));
                    }
                }
                airListDataAll.addAll(packAirRankNewDown.rank_list);
                // Iteration order follows the map; initPopList sorts the province popup list
                // separately.
                for (Map.Entry<String, AirRankNew> entry : packAirRankNewDown.allProvince.entrySet()) {
                    airListDataParent.add(entry.getValue());
                }
                // Matches any case and surrounding spaces, so "AQI" and " aqi " both set isAQI.
                if (reqCode.trim().equals("aqi") || reqCode.trim().toLowerCase().equals("aqi")) {
                    adapter.isAQI = true;
                } else {
                    adapter.isAQI = false;
                }
                adapter.setData(airListData);
                adapter.notifyDataSetChanged();
                // Selects the help text only if the dictionary response has already arrived;
                // otherwise it just stores keyPosition.
                changeValueKey(keyPosition);
                initPopList();
            }
        });
        new PackKeyDescUp().getNetData(new RxCallbackAdapter<PackKeyDescDown>() {
            @Override
            public void onNext(PackKeyDescDown packKeyDescDown) {
                super.onNext(packKeyDescDown);
                dismissProgressDialog();
                packKey = packKeyDescDown;
                dataeaum.clear();
                // packKey is assigned first, so a null response also replaces the earlier
                // dictionary.
                if (packKey != null) {
                    dataeaum.addAll(packKey.dicList);
                }
                // Guards keyPosition against a shorter dictionary, so a stale index leaves the
                // button text unchanged.
                if (dataeaum.size() > keyPosition) {
                    String rankType = dataeaum.get(keyPosition).rankType;
                    // Only display text changes: "O3" is shown as "O3_1H" and "PM2_5" as "PM2.5";
                    // the codes in dataeaum stay as received. createAQIPopup applies the same
                    // mapping.
                    if (rankType.equals("O3")) {
                        rankType = "O3_1H";
                    } else if (rankType.equals("PM2_5")) {
                        rankType = "PM2.5";
                    }
                    pm_rank_name.setText(rankType);
                }
            }
        });
    }

    /**
     * 处理key数据
     */
    private void dealWidthKeyData(PackKeyDescDown packKey) {

        // Copies every dictionary entry into dataeaum in order.
        dataeaum.clear();
        for (int position = 0; position < packKey.dicList.size(); position++) {
            dataeaum.add(packKey.dicList.get(position));
        }

        // When the first type is not aqi in any case, selects index 0 and requests that type right
        // away.
        if (dataeaum.size() > 0) {
            if (!dataeaum.get(0).rankType.toLowerCase().equals("aqi")) {
                changeValueKey(0);
                reqD(dataeaum.get(0).rankType);
            }
        }
    }

    private void changeValueKey(int positon) {
        try {
            // keyPosition is stored before the lookup, so an index past the end throws, is caught
            // here, and leaves keyPosition changed while whatMessage keeps its old value.
            keyPosition = positon;
            if (packKey.dicList != null && packKey.dicList.size() != 0) {
                whatMessage = packKey.dicList.get(positon).rankType;
                whatAQI.setText(Html.fromHtml("<u>" + packKey.dicList.get(positon).questions + "</u>"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void reqD(String whatProduct) {
        // With no network it shows a toast and returns before the progress dialog opens, so
        // nothing is left to dismiss.
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();
        // Reuses the packDetialup field; showProvincePopup later reads its rank_type to pass the
        // current type to the new instance.
        packDetialup.rank_type = whatProduct;
        // Sets isAQI before the request, so the adapter's mode already matches the type while the
        // data loads.
        if (whatProduct.trim().equals("aqi") || whatProduct.trim().toLowerCase().equals("aqi")) {
            adapter.isAQI = true;
        } else {
            adapter.isAQI = false;
        }
        packDetialup.getNetData(new RxCallbackAdapter<PackAirRankNewDown>() {
            @Override
            public void onNext(PackAirRankNewDown packAirRankNewDown) {
                super.onNext(packAirRankNewDown);
                dismissProgressDialog();
                // A null response only closes the dialog and keeps the current rows.
                if (packAirRankNewDown == null) {
                    return;
                }
                dealWidthData(packAirRankNewDown);
            }
        });

    }

    /**
     * 初始化点击事件，复杂
     */
    private void initEvent() {
        whatAQI.setOnClickListener(this);
        tv_ph_down.setOnClickListener(this);
        tv_ph_up.setOnClickListener(this);
        pm_province.setOnClickListener(this);
        pm_city.setOnClickListener(this);
        pm_rank_name.setOnClickListener(this);
        // The position maps straight to airListData because the adapter shows that same list.
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intentNextActivity(airListData.get(position).areaId, airListData.get(position).city);
            }
        });

        // Created here, before any network callback can run, since those callbacks write to
        // adapter.isDown and adapter.isAQI.
        adapter = new AdapterAirQualityRanking(this);
        cityList.setAdapter(adapter);

    }

    /**
     * ActivityAQI receives the row's areaId under "cityId" and its city under "cityName".
     */
    private void intentNextActivity(String airId, String city) {
        Intent intent = new Intent(this, ActivityAQI.class);
        intent.putExtra("cityId", airId);
        intent.putExtra("cityName", city);
        startActivity(intent);
    }

    /**
     * 初始化排行表单
     */
    private void initListTitle() {
        pm_province = (Button) findViewById(R.id.pm_province);
        pm_city = (Button) findViewById(R.id.pm_city);
        pm_rank_name = (Button) findViewById(R.id.pm_rank_name);
        tv_ph_down = findViewById(R.id.tv_ph_down);
        tv_ph_up = findViewById(R.id.tv_ph_up);

    }
    /**
     * 初始化 list
     */
    private void initListView() {
        cityList = (ListView) findViewById(R.id.paihang);
    }

    /**
     * 初始化复杂的单击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.citiao:
                try {
                    Intent intents = new Intent(this, AcitvityAirWhatAQI.class);
                    // Any failure, such as a null dicList or keyPosition past its end, falls back
                    // to the bundled air_what_aqi text in the catch block below.
                    intents.putExtra("w", packKey.dicList.get(keyPosition).des);
                    intents.putExtra("t", "小词条");
                    startActivity(intents);

                } catch (Exception e) {
                    e.printStackTrace();
                    Intent intents = new Intent(this, AcitvityAirWhatAQI.class);
                    intents.putExtra("w", getString(R.string.air_what_aqi));
                    intents.putExtra("t", "小词条");
                    startActivity(intents);
                }
                break;
            case R.id.pm_city:
                showCityPopup();
                break;
            case R.id.pm_province:
                // 省份选择事件
                showProvincePopup();
                break;
            case R.id.pm_rank_name:
                // Flag 0 is passed through but the listener uses only the clicked index t; posting
                // it to the handler runs the reload after the popup handler returns.
                createAQIPopup(pm_rank_name, dataeaum, 0, new DrowListClick() {
                    @Override
                    public void itemClick(int i, int t) {
                        handler.sendEmptyMessage(t);
                    }
                }).showAsDropDown(pm_rank_name);
                break;
            case R.id.tv_ph_up:
            case R.id.tv_ph_down:
                // Toggles the order: isDown true shows the down arrow and sorts ascending through
                // chagesequ(true).
                showProgressDialog();
                boolean isDown = adapter.isDown;
                adapter.isDown = !isDown;
                if (adapter.isDown) {
                    tv_ph_down.setVisibility(View.VISIBLE);
                    tv_ph_up.setVisibility(View.INVISIBLE);
                } else {
                    tv_ph_down.setVisibility(View.INVISIBLE);
                    tv_ph_up.setVisibility(View.VISIBLE);
                }
                chagesequ(adapter.isDown);
                dismissProgressDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 改变列表排序方式 true 升序 false 降序
     */
    private void chagesequ(boolean isAsc) {
        // Exchange sort: each position i is compared with every later j and swapped when out of
        // order. Example ascending with num 30,10,20: i=0 swaps 30 and 10 to give 10,30,20, and
        // i=1 swaps 30 and 20 to give 10,20,30.
        if (isAsc) {
            for (int i = 0; i < airListData.size(); i++) {
                for (int j = i + 1; j < airListData.size(); j++) {
                    // num is parsed again on each comparison; a value that is not a number throws
                    // NumberFormatException, which is not caught here.
                    if (Float.compare(Float.parseFloat(airListData.get(i).num), Float.parseFloat(airListData.get(j).num)) > 0) {
                        AirRankNew removeDate = airListData.get(i);
                        airListData.set(i, airListData.get(j));
                        airListData.set(j, removeDate);
                    }
                }
            }
        } else {
            for (int i = 0; i < airListData.size(); i++) {
                for (int j = i + 1; j < airListData.size(); j++) {
                    if (Float.compare(Float.parseFloat(airListData.get(i).num), Float.parseFloat(airListData.get(j).num)) < 0) {
                        AirRankNew removeDate = airListData.get(i);
                        airListData.set(i, airListData.get(j));
                        airListData.set(j, removeDate);
                    }
                }
            }
        }
        // The list is sorted in place; passing it again and notifying redraws the rows in the new
        // order.
        adapter.setData(airListData);
        adapter.notifyDataSetChanged();
    }

    /**
     * 处理排行数据
     */
    private void dealWidthData(PackAirRankNewDown packAirRankNewDown) {

        try {

            // Rows from a fresh request arrive in server order, so the down state is restored to
            // match.
            adapter.isDown = true;
            airListDataParent.clear();
            // Only the shown rows and province entries are rebuilt; airListDataSourse and
            // airListDataAll still hold the initDate response.
            airListData.clear();
            for (int i = 0; i < packAirRankNewDown.rank_list.size(); i++) {
                if (packAirRankNewDown.rank_list.get(i).province.equals(province)) {
                    airListData.add(packAirRankNewDown.rank_list.get(i));
                }
            }

            for (Map.Entry<String, AirRankNew> entry : packAirRankNewDown.allProvince.entrySet()) {
                airListDataParent.add(entry.getValue());
            }

            // Runs before setData but after airListData is rebuilt, so the city popup lists the
            // new rows.
            initPopList();
            adapter.setData(airListData);
            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化筛选条件列表
     */
    private void initPopList() {
        // Copies are taken so that sorting for the popups does not reorder the ranking in
        // airListData.
        listCityPop.clear();
        listCityPop.addAll(airListData);
        listProvincePop.clear();
        listProvincePop.addAll(airListDataParent);

        // Province entries get pinyin from the local city database so they can be sorted; entries
        // with no match keep whatever pinyin they already had.
        for (int i = 0; i < listProvincePop.size(); i++) {
            AirRankNew airRankNew = listProvincePop.get(i);

            PackLocalCity cityByName = ZtqCityDB.getInstance().getProvinceByName(airRankNew.province);
            if (cityByName != null) {
                airRankNew.pinyin = cityByName.realmGet$PINGYIN();
            }

        }

        // Puts the entry whose province is "北京" first and orders the rest by pinyin.
        Collections.sort(listProvincePop, new Comparator<AirRankNew>() {
            @Override
            public int compare(AirRankNew o1, AirRankNew o2) {
                if (o1.province.equals("北京")) {
                    return -1;
                } else if (o2.province.equals("北京")) {
                    return 1;
                } else {
                    return o1.pinyin.compareTo(o2.pinyin);
                }
            }
        });

        // Same rule for cities: "北京" first, then by the pinyin already on each city entry, which
        // this method does not set.
        Collections.sort(listCityPop, new Comparator<AirRankNew>() {
            @Override
            public int compare(AirRankNew o1, AirRankNew o2) {
                if (o1.city.equals("北京")) {
                    return -1;
                } else if (o2.city.equals("北京")) {
                    return 1;
                } else {
                    return o1.pinyin.compareTo(o2.pinyin);
                }
            }
        });


    }

    /**
     * 城市筛选列表
     */
    private void showCityPopup() {
        // 获取已排序的城市名
        List<String> cityNameList = new ArrayList<String>();
        // Names are built in listCityPop order, so a clicked position indexes listCityPop
        // directly.
        for (int i = 0; i < listCityPop.size(); i++) {
            cityNameList.add(listCityPop.get(i).city);
        }

        AdapterAirChoiceCity adapterAirChoiceCity = new AdapterAirChoiceCity(this, cityNameList);
        LayoutInflater inflater = LayoutInflater.from(this);
        View remarkView = inflater.inflate(R.layout.pop_list_layout, null);
        ListView listViw = (ListView) remarkView.findViewById(R.id.mylistviw);
        listViw.setAdapter(adapterAirChoiceCity);
        final PopupWindow pop = new PopupWindow(this);
        pop.setContentView(remarkView);
        pop.setOutsideTouchable(false);
        pop.setWidth(getResources().getDimensionPixelOffset(R.dimen.dimen140));
        // Fewer than 12 entries wrap their content; 12 or more get the fixed dimen300 height and
        // the list scrolls.
        if (listCityPop.size() < 12) {
            pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            pop.setHeight(getResources().getDimensionPixelOffset(R.dimen.dimen300));
        }
        // A focusable popup takes touch and key events until it is dismissed.
        pop.setFocusable(true);
        pop.showAsDropDown(pm_city);
        listViw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pop.dismiss();
                try {
                    // Opens the detail screen for the chosen city instead of filtering the
                    // ranking.
                    intentNextActivity(listCityPop.get(position).areaId, listCityPop.get(position).city);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * 省份筛选列表
     */
    private void showProvincePopup() {

        List<String> provinceList = new ArrayList<String>();

        // Names follow the sorted listProvincePop order, so the clicked position indexes the same
        // list.
        for (int i = 0; i < listProvincePop.size(); i++) {
            provinceList.add(listProvincePop.get(i).province);
        }

        AdapterAirChoiceCity adapterAirChoiceCity = new AdapterAirChoiceCity(this, provinceList);
        LayoutInflater inflater = LayoutInflater.from(this);
        View remarkView = inflater.inflate(R.layout.pop_list_layout, null);
        ListView listViw = (ListView) remarkView.findViewById(R.id.mylistviw);
        listViw.setAdapter(adapterAirChoiceCity);
        final PopupWindow pop = new PopupWindow(this);
        pop.setContentView(remarkView);
        pop.setOutsideTouchable(false);
        pop.setWidth(getResources().getDimensionPixelOffset(R.dimen.dimen140));
        // Same height rule as the city popup: wrap below 12 entries, fixed dimen300 height
        // otherwise.
        if (listProvincePop.size() < 12) {
            pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            pop.setHeight(getResources().getDimensionPixelOffset(R.dimen.dimen300));
        }
        pop.setFocusable(true);
        pop.showAsDropDown(pm_province);
        listViw.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    pop.dismiss();
                    // Starts a new instance of this activity instead of refiltering; the new
                    // instance reads the static fields set below when it resumes.
                    Intent intent = new Intent(ActivityAirQualityProvinceRranking.this,
                            ActivityAirQualityProvinceRranking.class);
                    province = listProvincePop.get(position).province;
                    // Carries over the rank type last requested through reqD, so the new screen
                    // opens on the same type.
                    reqCode = packDetialup.rank_type;
                    keyPosition = keyPosition;
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * 排行类型选择弹窗
     */
    private PopupWindow createAQIPopup(final Button pmTitle, final List<PackKeyDescDown.DicListBean> dataeaum, final int flag, final DrowListClick listener) {
        // Builds the rank type popup but does not show it; the caller decides where to anchor it.
        AdapterAirChoiceType typeAdapter = new AdapterAirChoiceType(this, dataeaum);
        LayoutInflater inflater = LayoutInflater.from(this);
        View remarkView = inflater.inflate(R.layout.pop_list_layout, null);
        ListView listViw = (ListView) remarkView.findViewById(R.id.mylistviw);
        listViw.setAdapter(typeAdapter);
        final PopupWindow pop = new PopupWindow(this);
        pop.setContentView(remarkView);
        pop.setOutsideTouchable(false);
        pop.setWidth(getResources().getDimensionPixelOffset(R.dimen.dimen140));
        // Same height rule as the other popups, based on the number of rank types.
        if (dataeaum.size() < 12) {
            pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            pop.setHeight(getResources().getDimensionPixelOffset(R.dimen.dimen300));
        }
        pop.setFocusable(true);
        listViw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                pop.dismiss();
                // The button gets the display form of the type, while the listener gets only the
                // index, so the handler looks the code up again in packKey.
                String rankType = dataeaum.get(i).rankType;
                if (rankType.equals("O3")) {
                    rankType = "O3_1H";
                } else if (rankType.equals("PM2_5")) {
                    rankType = "PM2.5";
                }
                pmTitle.setText(rankType);
                // Passes the caller's flag and the clicked index; the listener is called after the
                // popup is dismissed.
                listener.itemClick(flag, i);
            }
        });
        return pop;
    }


}
