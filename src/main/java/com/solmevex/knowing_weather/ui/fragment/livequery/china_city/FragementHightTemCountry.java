/*
 * Shows two high-temperature tables for a chosen province and city: station readings for the
 * selected city and a ranking of cities across the province. initData fills the province and city
 * pickers from ZtqCityDB and calls req, which sends four requests. The two type "1" replies refill
 * the visible lists and their caches, while the two type "2" replies only fill the 24-hour caches.
 * The radio group swaps the visible lists between these caches, re-adding the shared titleRow at
 * index 0 each time. Picking from either popup goes through listener, which clears the tables and
 * calls req again.
 */
package com.solmevex.knowing_weather.ui.fragment.livequery.china_city;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.impl.DrowListClick;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.livequery.high.PackWdtjCityMaxDown;
import com.solmevex.knowing_weather.net.pack.livequery.high.PackWdtjCityMaxUp;
import com.solmevex.knowing_weather.net.pack.livequery.high.PackWdtjZdzDown;
import com.solmevex.knowing_weather.net.pack.livequery.high.PackWdtjZdzUp;
import com.solmevex.knowing_weather.net.pack.livequery.rain.YltjYear;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryCountry;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterTempertureHight;
import com.solmevex.knowing_weather.ui.fragment.livequery.FragmentLiveQueryCommon;
import com.solmevex.knowing_weather.ui.view.MyListView;
import com.solmevex.knowing_weather.utils.WebRouterUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 全国尺度  高温排名
 */
public class FragementHightTemCountry extends FragmentLiveQueryCommon implements View.OnClickListener {

    /**
     * The left button shows the hourly values (type "1" data) and the right button shows the
     * 24-hour maximum (type "2" data); a change of button rebuilds both visible lists from the
     * matching caches.
     */
    private RadioGroup radiogroup;
    private RadioButton left, right;

    private TextView livequery_city_spinner, livequery_town_spinner;
    /**
     * The auto table shows autoTemper (station rows for one city) and the day table shows
     * currentTemper (the city ranking for the province).
     */
    private MyListView livequery_auto_min_table;
    private MyListView livequery_day_min_table;
    private TextView data_desc;

    private AdapterTempertureHight autoListViewAdatper;
    private AdapterTempertureHight currentListViewAdatper;
    /**
     * Backing list of the auto table; when filled, index 0 is titleRow, so data rows sit one
     * position later than in the source caches.
     */
    private List<PackWdtjZdzDown.WdtjZdz> autoTemper = new ArrayList<>();

    /**
     * One header object, shared as the first element of both visible lists, which is why item
     * click ignores position 0.
     */
    private PackWdtjZdzDown.WdtjZdz titleRow;

    private TextView description_title_search;

    /**
     * Station rows from the last type "1" reply (hourly) and the last type "2" reply (24-hour);
     * they hold data only, never titleRow.
     */
    private List<PackWdtjZdzDown.WdtjZdz> autoTemperSource;
    private List<PackWdtjZdzDown.WdtjZdz> autoTemper24Source;

    /**
     * City ranking rows from the last type "1" and type "2" replies, kept without titleRow like
     * the station caches.
     */
    private List<PackWdtjZdzDown.WdtjZdz> currentTemperSource;
    private List<PackWdtjZdzDown.WdtjZdz> currentTemper24Source;

    /**
     * Provinces left after initData drops the excluded regions; they are kept in the same order as
     * city_spinner_data, so a popup position indexes both lists.
     */
    private List<PackLocalCity> listParentCityInfo;
    /**
     * Cities of the current province, parallel to town_spinner_data, so a city popup position also
     * indexes this list.
     */
    private List<PackLocalCity> listChilCityInfo = new ArrayList<>();
    private List<String> city_spinner_data = new ArrayList<>();
    private List<String> town_spinner_data = new ArrayList<>();

    private PackWdtjZdzUp wdtjZdzUp;
    private PackWdtjZdzUp wdtjZdz24Up;
    private PackWdtjCityMaxUp wdtjCityUp;
    private PackWdtjCityMaxUp wdtjCity24Up;
    private ActivityLiveQueryCountry activity;
    private TextView description_title_search3;
    /**
     * Arguments of the last req that got past the network check; refleshData reuses them and does
     * nothing while either is still empty.
     */
    private String reqCityname = "";
    private String reqParentName = "";


    private String cityName = "";
    private String defTownCityName = "";
    /**
     * Receives popup picks: onClick passes type 0 for the province popup and type 1 for the city
     * popup.
     */
    private DrowListClick listener = new DrowListClick() {

        @Override
        public void itemClick(int type, int position) {
            switch (type) {
                case 0:
                    // A new province replaces the city list; its first city becomes the selection
                    // and is requested at once.
                    town_spinner_data.clear();
                    listChilCityInfo = ZtqCityDB.getInstance().getLiveCityListByParentId(listParentCityInfo.get(position).realmGet$ID());
                    for (int i = 0; i < listChilCityInfo.size(); i++) {
                        town_spinner_data.add(listChilCityInfo.get(i).realmGet$NAME());
                    }
                    // A province with no cities leaves the town text and the tables unchanged and
                    // sends no request.
                    if (listChilCityInfo.size() > 0) {

                        livequery_town_spinner.setText(town_spinner_data.get(0));

                        down_draw_select(0);
                    }
                    break;
                case 1:
                    down_draw_select(position);
                    break;
                default:
                    break;
            }
        }

        // Clears both tables, sets the titles and reqCityId from the chosen city, then requests
        // data for the names shown in the two picker views.
        private void down_draw_select(int position) {
            // These clears also drop titleRow; the tables stay empty until a reply or a change of
            // radio button adds it back.
            autoTemper.clear();
            currentTemper.clear();

            currentListViewAdatper.notifyDataSetChanged();
            autoListViewAdatper.notifyDataSetChanged();

            activity.showProgressDialog();
            // Checking left calls the radio listener only when the checked button changes; if
            // right was checked, the lists are briefly rebuilt from the old caches before req
            // replaces them.
            radiogroup.check(R.id.lowtemradiogroupleft);
            // If position is out of range the exception is only printed, reqCityId keeps its
            // previous value, and the request below still goes out.
            try {
                description_title_search.setText(town_spinner_data.get(position) + "地区 基本站高温实况统计表");
                description_title_search3.setText(livequery_city_spinner.getText().toString().trim() + "地区 基本站高温实况排名");
                reqCityId = listChilCityInfo.get(position).realmGet$ID();
            } catch (Exception e) {
                e.printStackTrace();
            }
            req(livequery_town_spinner.getText().toString().trim(), livequery_city_spinner.getText().toString().trim());
        }

    };

    private List<PackWdtjZdzDown.WdtjZdz> currentTemper = new ArrayList<>();

    private SimpleDateFormat sd = new SimpleDateFormat("HH:mm:ss");
    /**
     * Sent as the province field of all four requests; it holds the ID of the selected city
     * record, not the province.
     */
    private String reqCityId = "";
    private final List<YltjYear> yltjYearList = new ArrayList<>();


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast means this fragment can only be attached to ActivityLiveQueryCountry; any other
        // host throws ClassCastException here.
        this.activity = (ActivityLiveQueryCountry) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Reuses the low-temperature layout; initData relabels its buttons and description text
        // for high temperatures.
        return inflater.inflate(R.layout.fragement_livequery_low_tem_country, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first because initData writes to those views, and initData sends the
        // first request before initEvent installs the listeners.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        radiogroup = (RadioGroup) getView().findViewById(R.id.lowtemradiogroup);

        livequery_city_spinner = (TextView) getView().findViewById(R.id.livequery_city_spinner);

        livequery_town_spinner = (TextView) getView().findViewById(R.id.livequery_town_spinner);

        data_desc = (TextView) getView().findViewById(R.id.data_desc);

        livequery_auto_min_table = (MyListView) getView().findViewById(R.id.livequery_auto_min_table);
        livequery_day_min_table = (MyListView) getView().findViewById(R.id.livequery_day_min_table);

        description_title_search = (TextView) getView().findViewById(R.id.description_title_low_on);
        description_title_search3 = (TextView) getView().findViewById(R.id.description_title_low_sc);
        left = (RadioButton) getView().findViewById(R.id.lowtemradiogroupleft);
        right = (RadioButton) getView().findViewById(R.id.lowtemradiogroupright);
    }

    private void initData() {

        left.setText("整点高温实况值");
        right.setText("近24小时最高");
        data_desc.setText("地区基本站高温查询");

        // WdtjZdz is an inner class, so an enclosing PackWdtjZdzDown instance is needed to create
        // the header row.
        titleRow = new PackWdtjZdzDown().new WdtjZdz();
        titleRow.county = "站点";
        titleRow.time = "日期/时段";
        titleRow.max_wd = "气温℃";

        autoTemper.add(titleRow);
        currentTemper.add(titleRow);

        // Starts with the cities of the activity's current province, so the city popup works
        // before any province is picked.
        listChilCityInfo.addAll(ZtqCityDB.getInstance().getLiveCityListByParentId(activity.cityinfo.realmGet$PARENT_ID()));
        listParentCityInfo = new ArrayList<>();
        listParentCityInfo.addAll(ZtqCityDB.getInstance().getProvinceList());

        town_spinner_data.clear();
        for (int i = 0; i < listChilCityInfo.size(); i++) {
            town_spinner_data.add(listChilCityInfo.get(i).realmGet$NAME());
        }

        city_spinner_data.clear();

        // Leave these regions out of the province list
        List<PackLocalCity> list = new ArrayList<>();
        for (PackLocalCity packLocalCity : listParentCityInfo) {
            if (!(packLocalCity.realmGet$NAME().equals("钓鱼岛") || packLocalCity.realmGet$NAME().equals("台湾") || packLocalCity.realmGet$NAME().equals("香港") || packLocalCity.realmGet$NAME().equals("澳门") || packLocalCity.realmGet$NAME().equals("金门"))) {
                city_spinner_data.add(packLocalCity.realmGet$NAME());
            } else {
                list.add(packLocalCity);
            }
        }

        // Removing the excluded entries keeps listParentCityInfo aligned with city_spinner_data;
        // without it a popup position would pick the wrong province.
        for (int i = 0; i < list.size(); i++) {
            listParentCityInfo.remove(list.get(i));
        }

        autoTemperSource = new ArrayList<>();
        currentTemperSource = new ArrayList<>();

        autoTemper24Source = new ArrayList<>();
        currentTemper24Source = new ArrayList<>();

        ZtqCityDB.getInstance().getAllCityById(activity.cityinfo.realmGet$PARENT_ID());

        // The default city is the record under the activity's province whose name matches the
        // activity's city; its NAME fills the city picker and its CITY fills the province picker.
        PackLocalCity packLocalCity = ZtqCityDB.getInstance().getLiveCityByParentIdAndName(activity.cityinfo.realmGet$PARENT_ID(), activity.cityinfo.realmGet$CITY());

        defTownCityName = packLocalCity.realmGet$NAME();

        livequery_city_spinner.setText(packLocalCity.realmGet$CITY());

        description_title_search3.setText(packLocalCity.realmGet$CITY() + "地区 基本站高温实况排名");

        livequery_town_spinner.setText(defTownCityName);
        description_title_search.setText(defTownCityName + "地区 基本站高温实况统计表");

        autoListViewAdatper = new AdapterTempertureHight(getActivity(), autoTemper);
        currentListViewAdatper = new AdapterTempertureHight(getActivity(), currentTemper);
        livequery_auto_min_table.setAdapter(autoListViewAdatper);
        livequery_day_min_table.setAdapter(currentListViewAdatper);
        // reqCityId must be set before req, because req copies it into all four requests.
        reqCityId = packLocalCity.realmGet$ID();
        req(defTownCityName, packLocalCity.realmGet$CITY());
    }

    private void initEvent() {
        livequery_auto_min_table.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is titleRow, not a station.
                if (position == 0) {
                    return;
                }
                String stationName = autoTemper.get(position).county;
                // Rows named "全部" have no station to open, so the click is ignored.
                if (stationName.equals("全部")) {
                    return;
                }
                // The station ID is found by name in ZtqCityDB, and the single-station temperature
                // page opens for it.
                String id2 = ZtqCityDB.getInstance().getStationIdByName(stationName);
                WebRouterUtils.gotoLiveSingle(requireContext(), id2, WebRouterUtils.LiveType.TEMPERATURE);
            }
        });
        livequery_city_spinner.setOnClickListener(this);
        livequery_town_spinner.setOnClickListener(this);
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.lowtemradiogroupleft:
                        try {
                            description_title_search.setText(livequery_town_spinner.getText().toString().trim() + "地区 基本站高温实况统计表");
                            description_title_search3.setText(livequery_city_spinner.getText().toString().trim() + "地区 基本站高温实况排名");
                        } catch (Exception e) {
                        }

                        // Each branch rebuilds a visible list as titleRow followed by the cached
                        // rows, so the caches are never changed by a switch.
                        autoTemper.clear();
                        autoTemper.add(titleRow);
                        for (int i = 0; i < autoTemperSource.size(); i++) {
                            autoTemper.add(autoTemperSource.get(i));
                        }

                        currentTemper.clear();
                        currentTemper.add(titleRow);
                        for (int i = 0; i < currentTemperSource.size(); i++) {
                            currentTemper.add(currentTemperSource.get(i));
                        }
                        autoListViewAdatper.notifyDataSetChanged();
                        currentListViewAdatper.notifyDataSetChanged();
                        break;
                    // The 24-hour caches are only shown here, so a type "2" reply that arrives
                    // while right is already checked stays hidden until the button is checked
                    // again.
                    case R.id.lowtemradiogroupright:
                        try {
                            description_title_search.setText(livequery_town_spinner.getText().toString().trim() + "地区 基本站近24小时最高气温统计表");
                            description_title_search3.setText(livequery_city_spinner.getText().toString().trim() + "地区 基本站近24小时最高气温排名");
                        } catch (Exception e) {
                        }

                        autoTemper.clear();
                        autoTemper.add(titleRow);
                        for (int i = 0; i < autoTemper24Source.size(); i++) {
                            autoTemper.add(autoTemper24Source.get(i));
                        }

                        currentTemper.clear();
                        currentTemper.add(titleRow);
                        for (int i = 0; i < currentTemper24Source.size(); i++) {
                            currentTemper.add(currentTemper24Source.get(i));
                        }
                        autoListViewAdatper.notifyDataSetChanged();
                        currentListViewAdatper.notifyDataSetChanged();
                        break;
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.livequery_city_spinner:
                // The popup gets the province names with type 0; its picks come back through
                // listener.itemClick.
                PopupWindow popupCity = activity.createPopupWindow(livequery_city_spinner, city_spinner_data, 0, listener);
                popupCity.showAsDropDown(livequery_city_spinner);
                break;
            case R.id.livequery_town_spinner:
                PopupWindow popupTown = activity.createPopupWindow(livequery_town_spinner, town_spinner_data, 1, listener);
                popupTown.showAsDropDown(livequery_town_spinner);
                break;
        }
    }

    @Override
    public void refleshData() {
        // Both names are set together in req after the network check, so the emptiness test tells
        // whether a request was ever sent.
        if (!TextUtils.isEmpty(reqCityname) && !TextUtils.isEmpty(reqParentName)) {
            req(reqCityname, reqParentName);
        }
    }

    private void req(String name_city, String parentName) {
        // When offline, the dialog opened by down_draw_select is closed and the saved request
        // names stay as they were.
        if (!activity.isOpenNet()) {
            activity.dismissProgressDialog();
            activity.showToast(getString(R.string.net_err));
            return;
        }
        cityName = name_city;
        // The city name is sent without "市区", so "XX市区" is requested as "XX"; cityName keeps the
        // raw text.
        reqCityname = name_city.replace("市区", "");
        reqParentName = parentName;
        wdtjZdzUp = new PackWdtjZdzUp();
        wdtjZdzUp.province = reqCityId;
        // Type "1" asks for hourly values and type "2" for the 24-hour maximum; both station
        // requests filter by county and both ranking requests by country.
        wdtjZdzUp.type = "1";
        wdtjZdzUp.county = reqCityname;
        wdtjZdzUp.getNetData(new RxCallbackAdapter<PackWdtjZdzDown>() {
            @Override
            public void onNext(PackWdtjZdzDown down) {
                super.onNext(down);
                activity.dismissProgressDialog();
                // A null reply leaves the table and cache unchanged, but the progress dialog is
                // already closed.
                if (down == null) {
                    return;
                }

                // The visible list and its cache are rebuilt together, so the left view and
                // autoTemperSource hold the same rows.
                autoTemper.clear();
                autoTemperSource.clear();
                autoTemper.add(titleRow);
                for (int i = 0; i < down.datalist.size(); i++) {
                    autoTemper.add(down.datalist.get(i));
                    autoTemperSource.add(down.datalist.get(i));
                }
                autoListViewAdatper.notifyDataSetChanged();
                // A type "1" reply moves the view back to the left button, even if the user
                // switched to the 24-hour view meanwhile.
                radiogroup.check(R.id.lowtemradiogroupleft);
            }
        });

        wdtjCityUp = new PackWdtjCityMaxUp();
        wdtjCityUp.province = reqCityId;
        wdtjCityUp.type = "1";
        // The ranking request is filtered by the province name (reqParentName), not by the city,
        // so it lists cities across the province.
        wdtjCityUp.country = reqParentName;
        wdtjCityUp.getNetData(new RxCallbackAdapter<PackWdtjCityMaxDown>() {
            @Override
            public void onNext(PackWdtjCityMaxDown down) {
                super.onNext(down);
                // Either type "1" reply closes the progress dialog; the type "2" replies never
                // touch it.
                activity.dismissProgressDialog();
                if (down == null) {
                    return;
                }

                currentTemper.clear();
                currentTemperSource.clear();
                currentTemper.add(titleRow);
                for (int i = 0; i < down.datalist.size(); i++) {
                    currentTemper.add(down.datalist.get(i));
                    currentTemperSource.add(down.datalist.get(i));
                }
                currentListViewAdatper.notifyDataSetChanged();
                radiogroup.check(R.id.lowtemradiogroupleft);
            }
        });

        // The 24-hour requests send the same city ID and names but type "2".
        wdtjZdz24Up = new PackWdtjZdzUp();
        wdtjZdz24Up.type = "2";
        wdtjZdz24Up.province = reqCityId;
        wdtjZdz24Up.county = reqCityname;
        wdtjZdz24Up.getNetData(new RxCallbackAdapter<PackWdtjZdzDown>() {
            @Override
            public void onNext(PackWdtjZdzDown down) {
                super.onNext(down);
                if (down == null) {
                    return;
                }

                // Only the cache is replaced; the visible list changes when the right button is
                // checked.
                autoTemper24Source.clear();
                for (int i = 0; i < down.datalist.size(); i++) {
                    autoTemper24Source.add(down.datalist.get(i));
                }
            }
        });

        wdtjCity24Up = new PackWdtjCityMaxUp();
        wdtjCity24Up.type = "2";
        wdtjCity24Up.province = reqCityId;
        wdtjCity24Up.country = reqParentName;
        wdtjCity24Up.getNetData(new RxCallbackAdapter<PackWdtjCityMaxDown>() {
            @Override
            public void onNext(PackWdtjCityMaxDown down) {
                super.onNext(down);
                if (down == null) {
                    return;
                }

                // The city ranking 24-hour cache is refilled the same way, shown only on the next
                // switch to the right button.
                currentTemper24Source.clear();
                for (int i = 0; i < down.datalist.size(); i++) {
                    currentTemper24Source.add(down.datalist.get(i));
                }
            }
        });
    }

    /**
     * Null or empty text returns -100000 instead of throwing; any other text that is not a number
     * makes Float.parseFloat throw NumberFormatException.
     */
    private float getfloat(String weatherInfosub) {
        if (weatherInfosub == null || "".equals(weatherInfosub)) {
            return -100000;
        }

        return Float.parseFloat(weatherInfosub);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
