/*
 * Android screen that shows this hour's automatic-station rainfall for a chosen city and one of
 * its districts. onCreate binds the views, then initData picks the starting selection from the
 * "town" intent extra, builds a CityListControl and sends the first request. The two drop-down
 * popups report picks through the shared DrowListClick listener, which updates the control and
 * then calls down_select to retitle and request again. Each response refills the two lists behind
 * the adapters, and tapping a station row opens its live rain page.
 */
package com.solmevex.knowing_weather.ui.activity.product.livequery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.impl.DrowListClick;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackRainstatNowDown;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackRainstatNowUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterData;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdatperRainNowFall;
import com.solmevex.knowing_weather.ui.fragment.livequery.fujian_city.CityListControl;
import com.solmevex.knowing_weather.ui.view.MyListView;
import com.solmevex.knowing_weather.utils.Util;
import com.solmevex.knowing_weather.utils.WebRouterUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

public class ActivityTimeSearch extends BaseTitleActivity implements View.OnClickListener {

    /**
     * Backs the district statistics list, while dataCity backs the city ranking list; both always
     * hold listTitle at index 0, so the row-click handlers ignore position 0.
     */
    private List<PackRainstatNowDown.ItemRainNow> dataTown = new ArrayList<>();
    private List<PackRainstatNowDown.ItemRainNow> dataCity = new ArrayList<>();
    private AdatperRainNowFall adatperTown, adatperCity;
    private TextView livequery_city_spinner, data_desc;
    private TextView livequery_town_spinner;
    private MyListView livequery_town, description_city;
    private TextView description_title_town, description_title_city;
    private LinearLayout lay_time_town_spinner;
    /**
     * One header row object shared by both lists; it is added back after every clear so the header
     * survives each refresh.
     */
    private PackRainstatNowDown.ItemRainNow listTitle;

    private PackRainstatNowUp rainUp;

    /**
     * Type 0 comes from the city popup: after checkParent the district label is rewritten from the
     * control's current child, because changing the parent can change the child. Type 1 comes from
     * the district popup, whose own text was already set by the popup click handler, so only the
     * control is updated.
     */
    private DrowListClick listener = new DrowListClick() {
        @Override
        public void itemClick(int type, int position) {
            switch (type) {
                case 0:
                    cityControl.checkParent(position);
                    livequery_town_spinner.setText(cityControl.getCutChildCity().realmGet$NAME());
                    down_select();
                    break;
                case 1:
                    cityControl.checkChild(position);
                    down_select();
                    break;
            }
        }
    };

    private CityListControl cityControl;
    /**
     * Written by createPopupWindow each time a popup is built and read only there.
     */
    private int screenHight = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData sets adapters and texts on those
        // views and then sends the first request.
        super.onCreate(savedInstanceState);
        setTitleText("本时次雨量查询");
        setContentView(R.layout.activity_time_search);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        livequery_city_spinner = (TextView) findViewById(R.id.livequery_city_spinner);
        data_desc = (TextView) findViewById(R.id.data_desc);
        livequery_town_spinner = (TextView) findViewById(R.id.livequery_town_spinner);
        livequery_town = (MyListView) findViewById(R.id.livequery_town);
        description_city = (MyListView) findViewById(R.id.description_city);
        description_title_town = (TextView) findViewById(R.id.description_title_low_on);
        description_title_city = (TextView) findViewById(R.id.description_title_low_sc);
        lay_time_town_spinner = (LinearLayout) findViewById(R.id.lay_time_town_spinner);
    }

    private void setListViewTitle(String town, String city) {
        description_title_town.setText(town + "区域  自动站本时次雨量统计（mm）");
        description_title_city.setText(city + " 自动站本时次雨量最大排名（mm）");
    }

    private void initData() {
        PackRainstatNowDown bean = new PackRainstatNowDown();
        listTitle = bean.new ItemRainNow();
        listTitle.stat_name = "站点";
        listTitle.rainfall = "雨量";
        listTitle.time = "时间";
        dataTown.add(listTitle);
        dataCity.add(listTitle);
        adatperTown = new AdatperRainNowFall(dataTown);
        adatperCity = new AdatperRainNowFall(dataCity);
        livequery_town.setAdapter(adatperTown);
        description_city.setAdapter(adatperCity);
        // The starting intent must carry a PackLocalCity under "town"; if it is absent, p is null
        // and the next line throws a NullPointerException.
        PackLocalCity p = (PackLocalCity) getIntent().getSerializableExtra("town");
        // Strips "市区" from the name and looks up the level-2 city with that name.
        PackLocalCity itemLocation = ZtqCityDB.getInstance().getLv2CityInfoByName(p.realmGet$NAME().replace("市区", ""));
        // If the passed city is that same level-2 entry (same ID and parent ID), the control is
        // built from it directly. Otherwise it is built from the looked-up city and the first
        // child is selected with checkChild(0).
        if (p.realmGet$ID().equals(itemLocation.realmGet$ID()) && p.realmGet$PARENT_ID().equals(itemLocation.realmGet$PARENT_ID())) {
            cityControl = new CityListControl(p, true);
        } else {
            cityControl = new CityListControl(itemLocation, true);
            cityControl.checkChild(0);
        }
        // Labels and titles are set only after cityControl exists, so they match what the control
        // has selected before the first request.
        livequery_town_spinner.setText(cityControl.getCutChildCity().realmGet$NAME());
        livequery_city_spinner.setText(cityControl.getCutParentCity().realmGet$NAME());
        setListViewTitle(cityControl.getCutChildCity().realmGet$NAME(), cityControl.getCutParentCity().realmGet$NAME());
        reqData();
    }

    private void initEvent() {
        livequery_city_spinner.setOnClickListener(this);
        lay_time_town_spinner.setOnClickListener(this);

        livequery_town.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the shared header row, not a station.
                if (position != 0) {
                    toDetail(dataTown.get(position).stat_name);
                }
            }
        });

        description_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    toDetail(dataCity.get(position).stat_name);
                }
            }
        });
    }

    /**
     * Rows named "全部" have no station page and are ignored; for any other row the station id is
     * looked up by name and the rain live page opens.
     */
    private void toDetail(String statName){
        if(statName.equals("全部")){
            return;
        }
        String stationId = ZtqCityDB.getInstance().getStationIdByName(statName);
        WebRouterUtils.gotoLiveSingle(ActivityTimeSearch.this, stationId, WebRouterUtils.LiveType.RAIN);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.livequery_city_spinner:
                // The city popup is typed 0 and sized to the city label. The district popup is
                // typed 1, takes its width from the whole district layout, and is anchored to the
                // inner town label, which is also the view whose text it sets.
                PopupWindow pop = createPopupWindow(livequery_city_spinner.getWidth(), livequery_city_spinner, cityControl.getParentShowNameList(), 0, listener);
                pop.showAsDropDown(livequery_city_spinner);
                break;
            case R.id.lay_time_town_spinner:
                PopupWindow popt = createPopupWindow(lay_time_town_spinner.getWidth(), livequery_town_spinner, cityControl.getChildShowNameList(), 1, listener);
                popt.showAsDropDown(livequery_town_spinner);
                break;
        }
    }

    private void down_select() {
        // Titles are rebuilt from the control's current parent and child, so they stay in step
        // with the labels the popups wrote.
        setListViewTitle(cityControl.getCutChildCity().realmGet$NAME(), cityControl.getCutParentCity().realmGet$NAME());
        reqData();
    }

    private void reqData() {
        // Without a network connection, only a toast is shown and the lists keep their previous
        // rows.
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();
        rainUp = new PackRainstatNowUp();
        rainUp.city = cityControl.getCutParentCity().realmGet$NAME();
        rainUp.county = cityControl.getCutChildCity().realmGet$NAME();
        // The datatype depends on the current selection: a child name ending in "市区" gives "1";
        // otherwise getParentData() being true gives "2"; anything else gives "0".
        if (cityControl.getCutChildCity().realmGet$NAME().endsWith("市区")) {
            rainUp.datatype = "1";
        } else if (cityControl.getParentData()) {
            rainUp.datatype = "2";
        } else {
            rainUp.datatype = "0";
        }
        rainUp.getNetData(new RxCallbackAdapter<PackRainstatNowDown>() {
            @Override
            public void onNext(PackRainstatNowDown bean) {
                super.onNext(bean);
                dismissProgressDialog();
                dataTown.clear();
                dataCity.clear();
                dataTown.add(listTitle);
                dataCity.add(listTitle);
                if (bean != null) {
                    data_desc.setText(bean.time_str);
                    dataTown.addAll(bean.countList);
                    dataCity.addAll(bean.cityList);
                }
                // The adapters hold these same list instances, so notifying them is enough for the
                // views to redraw.
                adatperTown.notifyDataSetChanged();
                adatperCity.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * @param width   弹出框宽度
     * @param view    控件
     * @param list    数据
     * @param type    父或子
     * @param itemOnClickListener 点击回调监听
     */
    public PopupWindow createPopupWindow(int width, final TextView view, final List<String> list, final int type, final DrowListClick itemOnClickListener) {
        // A fresh adapter, view and PopupWindow are built on each call, so nothing is reused
        // between openings.
        final AdapterData mAdapter = new AdapterData(ActivityTimeSearch.this, list);
        View popupWindow_view = LayoutInflater.from(ActivityTimeSearch.this).inflate(R.layout.pop_list_layout, null);
        ListView mListView = (ListView) popupWindow_view.findViewById(R.id.mylistviw);
        mListView.setAdapter(mAdapter);
        final PopupWindow pop = new PopupWindow(ActivityTimeSearch.this);
        pop.setContentView(popupWindow_view);
        pop.setOutsideTouchable(false);
        pop.setWidth(width);
        screenHight = Util.getScreenHeight(ActivityTimeSearch.this);
        // Lists of up to 8 entries wrap their content; 9 or more are capped at half the screen
        // height. For example, a 1920-pixel screen gives 960 pixels.
        if (list.size() < 9) {
            pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            pop.setHeight((int) (screenHight * 0.5));
        }
        // Being focusable lets the popup take touch and back-key events, so a tap outside it
        // closes it even though outside touches are turned off.
        pop.setFocusable(true);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view1, int position, long id) {
                // The chosen text is written to the anchor label before the callback runs, so the
                // listener sees the label already updated. The position indexes the list shown,
                // which is the show-name list from the control, so it lines up with checkParent
                // and checkChild.
                pop.dismiss();
                view.setText(list.get(position));
                itemOnClickListener.itemClick(type, position);
            }
        });

        return pop;
    }


}
