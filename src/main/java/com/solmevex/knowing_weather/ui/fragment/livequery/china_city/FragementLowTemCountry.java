/*
 * Shows low-temperature tables for basic weather stations in one region, each switchable between
 * hourly readings and the lowest value of the last 24 hours. initData reads the province and city
 * lists from the local city database and selects the host activity's current city. It then binds
 * both tables and calls req, which sends four network requests: hourly and 24-hour, each keyed
 * once by the city name and once by the parent name. Hourly callbacks fill the visible lists and
 * their source copies; 24-hour callbacks only fill source lists, which the radio group copies in
 * on demand behind a shared header row. Picking from the selector popups resets the tables and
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.impl.DrowListClick;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.livequery.high.WdtjLowZdz;
import com.solmevex.knowing_weather.net.pack.livequery.low.PackWdtjCityLowDown;
import com.solmevex.knowing_weather.net.pack.livequery.low.PackWdtjCityLowUp;
import com.solmevex.knowing_weather.net.pack.livequery.low.PackWdtjLowZdzDown;
import com.solmevex.knowing_weather.net.pack.livequery.low.PackWdtjLowZdzUp;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryCountry;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterTempertureLow;
import com.solmevex.knowing_weather.ui.fragment.livequery.FragmentLiveQueryCommon;
import com.solmevex.knowing_weather.ui.view.MyListView;
import com.solmevex.knowing_weather.utils.WebRouterUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 基本站低温统计表
 */
public class FragementLowTemCountry extends FragmentLiveQueryCommon implements
        View.OnClickListener {

    private RadioGroup radiogroup;
    private TextView livequery_city_spinner;// 省
    private TextView livequery_town_spinner;// 市地区
    private TextView data_desc;
    // 排名栏标题
    private TextView description_title_search;
    private TextView description_title_search3;

    /**
     * Shows autoTemper through autoListViewAdatper, while livequery_day_min_table shows
     * currentTemper.
     */
    private MyListView livequery_auto_min_table;
    private MyListView livequery_day_min_table;

    private ActivityLiveQueryCountry activity;
    //全国省
    private List<PackLocalCity> listParentCityInfo = new ArrayList<>();
    /**
     * Cities under the selected province, index-aligned with town_spinner_data because both are
     * filled in the same loop; down_select reads it by popup position.
     */
    private List<PackLocalCity> listChilCityInfo = new ArrayList<>();
    /**
     * 省份名称
     */
    private List<String> city_spinner_data = new ArrayList<>();
    /**
     * 城市信息
     */
    private List<String> town_spinner_data = new ArrayList<String>();

    /**
     * Backing list of the first table. Index 0 is always titletemp, so list positions line up with
     * row positions in the click handler.
     */
    private List<WdtjLowZdz> autoTemper = new ArrayList<>();
    private AdapterTempertureLow autoListViewAdatper;
    /**
     * The same header instance heads both visible lists, and it is re-added each time they are
     * rebuilt.
     */
    private WdtjLowZdz titletemp;
    private List<WdtjLowZdz> autoTemperSource;//整点源数据
    private List<WdtjLowZdz> autoTemper24Source;//近24小时源数据

    /**
     * Backing list of the second table, filled by the requests keyed on the parent name; row 0 is
     * the header.
     */
    private List<WdtjLowZdz> currentTemper = new ArrayList<>();

    private AdapterTempertureLow currentListViewAdatper;
    private List<WdtjLowZdz> currentTemperSource;//整点源数据
    private List<WdtjLowZdz> currentTemper24Source;//近24小时源数据
    private RadioButton left;
    private RadioButton right;

    /**
     * The four request objects are replaced on every req call; only the callbacks created in that
     * call update the lists.
     */
    private PackWdtjLowZdzUp wdtjLowZdzUp;
    private PackWdtjCityLowUp wdtjCityLowUp;

    private PackWdtjCityLowUp wdtjCityLow24Up;//24小时

    private PackWdtjLowZdzUp wdtjLowZdz24Up;//24小时
    /**
     * Last city name sent, with "市区" removed. refleshData resends only when this and reqParentName
     * are set, which happens only after req passed its network check.
     */
    private String reqCityname = "";

    private String reqParentName = "";

    private String defTownCityName = "";
    /**
     * Sent as the province field of all four requests, so it must be updated before req is called,
     * as initData and down_select do.
     */
    private String reqCityId = "";

    /**
     * The cast fails with ClassCastException if the fragment is hosted by any other activity;
     * every later use of activity relies on it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (ActivityLiveQueryCountry) activity;
    }

    /**
     * Repeats the last request that got past the network check; before that, or if it never
     * passed, both names are empty and nothing is sent.
     */
    @Override
    public void refleshData() {
        if (!TextUtils.isEmpty(reqCityname) && !TextUtils.isEmpty(reqParentName)) {
            req(reqCityname, reqParentName);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent and not attached; view lookups happen later through getView
        // in onActivityCreated.
        View view = inflater.inflate(
                R.layout.fragement_livequery_low_tem_country, null);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Order matters: initView must bind the views that initData writes to, and initEvent's
        // listeners use the adapters that initData creates.
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
        initEvent();
    }


    private void initView() {
        radiogroup = (RadioGroup) getView()
                .findViewById(R.id.lowtemradiogroup);
        livequery_city_spinner = (TextView) getView().findViewById(
                R.id.livequery_city_spinner);

        data_desc = getView().findViewById(
                R.id.data_desc);

        livequery_town_spinner = (TextView) getView().findViewById(
                R.id.livequery_town_spinner);

        livequery_auto_min_table = (MyListView) getView().findViewById(
                R.id.livequery_auto_min_table);
        livequery_day_min_table = (MyListView) getView().findViewById(
                R.id.livequery_day_min_table);

        description_title_search = (TextView) getView().findViewById(
                R.id.description_title_low_on);
        description_title_search3 = (TextView) getView().findViewById(
                R.id.description_title_low_sc);

        left = (RadioButton) getView().findViewById(R.id.lowtemradiogroupleft);
        right = (RadioButton) getView().findViewById(R.id.lowtemradiogroupright);
    }

    private void initData() {
        data_desc.setText("地区基本站低温查询");
        left.setText("整点低温实况值");
        right.setText("近24小时最低");

        // Header row shown as the first line of both tables; its fields carry column titles
        // instead of data.
        titletemp = new WdtjLowZdz();
        titletemp.county = "站点";
        titletemp.time = "日期/时段";
        titletemp.min_wd = "气温℃";
        currentTemper.add(titletemp);
        autoTemper.add(titletemp);

        // Child cities of the host's current parent ID feed the city selector until a province is
        // picked.
        List<PackLocalCity> city_list = ZtqCityDB.getInstance()
                .getLiveCityListByParentId(activity.cityinfo.realmGet$PARENT_ID());
        listChilCityInfo.clear();
        listChilCityInfo.addAll(city_list);

        town_spinner_data.clear();
        for (int i = 0; i < listChilCityInfo.size(); i++) {
            town_spinner_data.add(listChilCityInfo.get(i).realmGet$NAME());
        }

        listParentCityInfo.clear();
        List<PackLocalCity> parentCityList = ZtqCityDB.getInstance()
                .getProvinceList();

        listParentCityInfo.addAll(parentCityList);

        //去掉不参与查询的地区
        List<PackLocalCity> removeCitys = new ArrayList<>();
        // Excluded regions are collected first and removed after the loop, since removing inside a
        // for-each would throw ConcurrentModificationException. Because the same regions are also
        // left out of city_spinner_data, both lists stay index-aligned. The province popup's position
        // relies on that alignment.
        for (PackLocalCity packLocalCity : listParentCityInfo) {
            if (packLocalCity.realmGet$NAME().equals("钓鱼岛")
                    || packLocalCity.realmGet$NAME().equals("台湾")
                    || packLocalCity.realmGet$NAME().equals("香港")
                    || packLocalCity.realmGet$NAME().equals("澳门")
                    || packLocalCity.realmGet$NAME().equals("金门")) {
                removeCitys.add(packLocalCity);
            } else {
                city_spinner_data.add(packLocalCity.realmGet$NAME());
            }
        }
        // Removes each excluded entry from listParentCityInfo after the loop, leaving the province
        // names and records in the same order.
        for (int i = 0; i < removeCitys.size(); i++) {
            listParentCityInfo.remove(removeCitys.get(i));
        }

        autoTemperSource = new ArrayList<>();
        currentTemperSource = new ArrayList<>();

        autoTemper24Source = new ArrayList<>();
        currentTemper24Source = new ArrayList<>();

        ZtqCityDB.getInstance().getAllCityById(activity.cityinfo.realmGet$PARENT_ID());
        // The default selection is looked up by the host's parent ID and city and must resolve to
        // a record, since the next lines read it directly. Its NAME labels the city selector and
        // its CITY labels the province selector.
        PackLocalCity parentCityInfo = ZtqCityDB.getInstance().getLiveCityByParentIdAndName(activity.cityinfo.realmGet$PARENT_ID(),activity.cityinfo.realmGet$CITY());
        defTownCityName = parentCityInfo.realmGet$NAME();
        livequery_town_spinner.setText(parentCityInfo.realmGet$NAME());
        description_title_search.setText(defTownCityName
                + "地区 基本站低温实况统计表");

        livequery_city_spinner.setText(parentCityInfo.realmGet$CITY());
        description_title_search3.setText(parentCityInfo.realmGet$CITY()
                + "地区 基本站低温实况排名");

        autoListViewAdatper = new AdapterTempertureLow(getActivity(),
                autoTemper);

        currentListViewAdatper = new AdapterTempertureLow(getActivity(),
                currentTemper);

        livequery_auto_min_table.setAdapter(autoListViewAdatper);
        livequery_day_min_table.setAdapter(currentListViewAdatper);

        // Set before req because req copies reqCityId into every request.
        reqCityId = parentCityInfo.realmGet$ID();

        req(defTownCityName, parentCityInfo.realmGet$CITY());
    }

    private void initEvent() {
        // Clicks read autoTemper, so they follow whichever mode, hourly or 24-hour, is currently
        // shown.
        livequery_auto_min_table.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 第0行是表头
                if (position != 0) {
                    String cityName = autoTemper.get(position).county;
                    // Rows whose county is "全部" have no single station to open, so the click is
                    // ignored.
                    if (cityName.equals("全部")) return;

                    // The station ID is found by the row's display name, and the live temperature
                    // page opens for it.
                    String stationIdByName = ZtqCityDB.getInstance().getStationIdByName(cityName);
                    WebRouterUtils.gotoLiveSingle(requireContext(),stationIdByName, WebRouterUtils.LiveType.TEMPERATURE);
                }


            }
        });

        livequery_city_spinner.setOnClickListener(this);
        livequery_town_spinner.setOnClickListener(this);


        // Switching modes rebuilds both visible lists from the stored sources instead of
        // requesting again. If the 24-hour requests have not returned yet, the 24-hour mode shows
        // only the header.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.lowtemradiogroupleft://整点低温
                        // The titles are rebuilt from whatever the two selector labels currently
                        // show.
                        try {

                            description_title_search.setText(livequery_town_spinner
                                    .getText().toString().trim()
                                    + "地区 基本站低温实况统计表");

                            description_title_search3.setText(livequery_city_spinner.getText()
                                    .toString().trim()
                                    + "地区 基本站低温实况排名");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The header is re-added first so that row 0 stays the header after the
                        // rebuild.
                        autoTemper.clear();
                        autoTemper.add(titletemp);
                        for (int i = 0; i < autoTemperSource.size(); i++) {
                            autoTemper.add(autoTemperSource.get(i));
                        }

                        currentTemper.clear();
                        currentTemper.add(titletemp);
                        for (int i = 0; i < currentTemperSource.size(); i++) {
                            currentTemper.add(currentTemperSource.get(i));
                        }

                        autoListViewAdatper.notifyDataSetChanged();
                        currentListViewAdatper.notifyDataSetChanged();
                        break;
                    // Same rebuild as the hourly case, but from the two 24-hour source lists.
                    case R.id.lowtemradiogroupright://近24 最低
                        try {
                            description_title_search.setText(livequery_town_spinner
                                    .getText().toString().trim()
                                    + "地区 基本站近24小时最低气温统计表");

                            description_title_search3.setText(livequery_city_spinner.getText()
                                    .toString().trim()
                                    + "地区 基本站近24小时最低气温排名");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        autoTemper.clear();
                        autoTemper.add(titletemp);
                        for (int i = 0; i < autoTemper24Source.size(); i++) {
                            autoTemper.add(autoTemper24Source.get(i));
                        }

                        currentTemper.clear();
                        currentTemper.add(titletemp);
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

    /**
     * 下拉选择：0 省，1 市
     */
    private DrowListClick listener = new DrowListClick() {

        @Override
        public void itemClick(int flag, int position) {
            switch (flag) {
                case 0: {
                    // Picking a province reloads its cities and selects the first one
                    // automatically. If the province has no cities, nothing is requested and the
                    // old tables stay.
                    town_spinner_data.clear();
                    // The position indexes listParentCityInfo. It matches the clicked entry only
                    // because city_spinner_data skips the same regions.
                    List<PackLocalCity> listCity = ZtqCityDB.getInstance()
                            .getLiveCityListByParentId(listParentCityInfo.get(position).realmGet$ID());
                    // listChilCityInfo now points to the new list, so down_select's position
                    // indexes the new province's cities.
                    listChilCityInfo = listCity;
                    for (int i = 0; i < listCity.size(); i++) {
                        town_spinner_data.add(listCity.get(i).realmGet$NAME());
                    }
                    if (town_spinner_data.size() > 0) {
                        // The label is set before down_select because req reads the city name from
                        // this TextView, not from the list.
                        livequery_town_spinner.setText(town_spinner_data.get(0));
                        down_select(0);
                    }
                }
                break;
                case 1:
                    // For a city pick, position indexes both listChilCityInfo and
                    // town_spinner_data, which share order.
                    down_select(position);
                    break;
            }
        }

        // Empties both visible lists and the hourly sources before the new request. The 24-hour
        // sources keep the previous city's rows until their callbacks replace them.
        private void down_select(int position) {

            autoTemper.clear();
            currentTemper.clear();
            autoTemperSource.clear();
            currentTemperSource.clear();

            currentListViewAdatper.notifyDataSetChanged();
            autoListViewAdatper.notifyDataSetChanged();

            if (activity.isOpenNet()) {
                activity.showProgressDialog();
            }

            // check fires onCheckedChanged only if the selection changes. Coming from the 24-hour
            // mode, the rebuild then leaves just the header rows, because the sources were just
            // cleared.
            radiogroup.check(R.id.lowtemradiogroupleft);

            // Stored before req, which sends it as the province field.
            reqCityId = listChilCityInfo.get(position).realmGet$ID();

            try {
                description_title_search.setText(town_spinner_data.get(position)
                        + "地区 基本站低温实况统计表");
                description_title_search3.setText(livequery_city_spinner.getText()
                        .toString().trim()
                        + "地区 基本站低温实况排名");

            } catch (Exception e) {

                e.printStackTrace();
            }
            // The names come from the selector labels rather than the list, so the city label must
            // already show the chosen city.
            req(livequery_town_spinner.getText().toString().trim(),
                    livequery_city_spinner.getText().toString().trim());
        }
    };


    @Override
    public void onClick(View v) {
        // The popup for each selector gets its own data list and flag, which tells the shared
        // listener which selector was used.
        switch (v.getId()) {
            case R.id.livequery_city_spinner:
                activity.createPopupWindow(livequery_city_spinner, city_spinner_data, 0, listener)
                        .showAsDropDown(livequery_city_spinner);
                break;
            case R.id.livequery_town_spinner:
                activity.createPopupWindow(livequery_town_spinner, town_spinner_data, 1, listener)
                        .showAsDropDown(livequery_town_spinner);
                break;
            default:
                break;
        }
    }


    // 请求整点及近24小时低温数据
    private void req(String cityName, String parentName) {

        // When offline, nothing is requested and reqCityname and reqParentName keep their previous
        // values, so refleshData later repeats the last request that went out.
        if (!activity.isOpenNet()) {
            activity.showToast(getString(R.string.net_err));
            return;
        }
        // Removes every "市区" in the name. For example, a name "A市区" is sent as "A", and a name
        // without it is sent unchanged.
        reqCityname = cityName.replace("市区", "");

        reqParentName = parentName;

        wdtjLowZdzUp = new PackWdtjLowZdzUp();
        wdtjLowZdzUp.province = reqCityId;
        // Type "1" requests fill the hourly lists and type "2" requests fill the 24-hour lists, as
        // the callbacks below show.
        wdtjLowZdzUp.type = "1";
        wdtjLowZdzUp.county = reqCityname;

        // The four requests run independently and may finish in any order. Both type "1" callbacks
        // dismiss the progress dialog, and only they touch the visible lists.
        wdtjLowZdzUp.getNetData(new RxCallbackAdapter<PackWdtjLowZdzDown>() {
            @Override
            public void onNext(PackWdtjLowZdzDown down) {
                super.onNext(down);

                activity.dismissProgressDialog();
                if (down == null) {
                    return;
                }
                // The visible list and its hourly source are replaced together, so a later switch
                // back to hourly mode shows the same rows.
                autoTemper.clear();
                autoTemperSource.clear();

                autoTemper.add(titletemp);
                for (int i = 0; i < down.datalist.size(); i++) {
                    autoTemper.add(down.datalist.get(i));
                    autoTemperSource.add(down.datalist.get(i));
                }


                autoListViewAdatper.notifyDataSetChanged();
                // Returns the UI to hourly mode. If the 24-hour mode was active, the change
                // listener rebuilds both tables from the hourly sources that are stored at that
                // moment.
                radiogroup.check(R.id.lowtemradiogroupleft);
            }
        });


        // The second table is keyed by the parent name in its country field, not by the city name.
        wdtjCityLowUp = new PackWdtjCityLowUp();
        wdtjCityLowUp.province = reqCityId;
        wdtjCityLowUp.type = "1";
        wdtjCityLowUp.country = reqParentName;

        wdtjCityLowUp.getNetData(new RxCallbackAdapter<PackWdtjCityLowDown>() {
            @Override
            public void onNext(PackWdtjCityLowDown down) {
                super.onNext(down);
                activity.dismissProgressDialog();
                if (down == null) {
                    return;
                }

                // Same rebuild as the first callback, but for the second table and its hourly
                // source.
                currentTemper.clear();
                currentTemperSource.clear();

                currentTemper.add(titletemp);
                for (int i = 0; i < down.datalist.size(); i++) {
                    currentTemper.add(down.datalist.get(i));
                    currentTemperSource.add(down.datalist.get(i));
                }

                currentListViewAdatper.notifyDataSetChanged();
            }
        });


        wdtjLowZdz24Up = new PackWdtjLowZdzUp();
        wdtjLowZdz24Up.province = reqCityId;
        wdtjLowZdz24Up.type = "2";
        wdtjLowZdz24Up.county = reqCityname;

        // The 24-hour callbacks only store data, without notifying an adapter or dismissing the
        // dialog; the rows appear when the 24-hour mode is selected.
        wdtjLowZdz24Up.getNetData(new RxCallbackAdapter<PackWdtjLowZdzDown>() {
            @Override
            public void onNext(PackWdtjLowZdzDown down) {
                super.onNext(down);

                if (down == null) {
                    return;
                }

                autoTemper24Source.clear();
                for (int i = 0; i < down.datalist.size(); i++) {
                    autoTemper24Source.add(down.datalist.get(i));

                }


            }
        });


        wdtjCityLow24Up = new PackWdtjCityLowUp();
        wdtjCityLow24Up.province = reqCityId;
        wdtjCityLow24Up.type = "2";
        wdtjCityLow24Up.country = reqParentName;

        wdtjCityLow24Up.getNetData(new RxCallbackAdapter<PackWdtjCityLowDown>() {
            @Override
            public void onNext(PackWdtjCityLowDown down) {
                super.onNext(down);
                if (down == null) {
                    return;
                }

                // Replaces the stored 24-hour rows for the second table; they are read only by the
                // radio handler's 24-hour case.
                currentTemper24Source.clear();
                for (int i = 0; i < down.datalist.size(); i++) {
                    currentTemper24Source.add(down.datalist.get(i));
                }


            }
        });

    }


    /**
     * A null or empty string maps to -100000f, far below any real temperature. Any other string
     * goes to Float.parseFloat, which throws NumberFormatException if the text is not a number.
     */
    private float getfloat(String string) {
        if (string == null || "".equals(string)) {
            return -100000f;
        } else {
            return Float.parseFloat(string);
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }
}
