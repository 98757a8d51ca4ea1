/*
 * Shows the weather-product screen: two grids of product tiles, fetched per city from the
 * column-list service, and routes a tapped tile to an activity or a web page. When the view is
 * created, and each time the fragment is shown again, it reloads the saved and deleted product
 * lists from HomeManagerBean. It then labels the main city and requests that area's columns. The
 * response callback rebuilds zhgcList and ybfxList, pads each to a multiple of four, and
 * refleshView pushes them into the two grid adapters. Tapping the city label or the add button
 * opens the city list for a result; the picked city becomes the main city and triggers the same
 * request. open() first requires a logged-in user, and some tiles are further gated by a password
 * dialog whose MD5 is checked by the server.
 */
package com.solmevex.knowing_weather.ui.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.model.impl.Callback;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirInfoSimpleDown;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirInfoSimpleUp;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.PackColumnManagerNewV4Down;
import com.solmevex.knowing_weather.net.pack.columnmanager.PackColumnManagerNewV4Up;
import com.solmevex.knowing_weather.net.pack.dataquery.PackAppaisalDown;
import com.solmevex.knowing_weather.net.pack.dataquery.PackAppaisalUp;
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown;
import com.solmevex.knowing_weather.net.pack.main.PackSstqUp;
import com.solmevex.knowing_weather.net.pack.oceanxm.PackHsXmDown;
import com.solmevex.knowing_weather.net.pack.oceanxm.PackHsXmUp;
import com.solmevex.knowing_weather.ui.activity.citymanager.CityMonitorActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.ui.activity.product.dataquery.ActivityDataQuery;
import com.solmevex.knowing_weather.ui.activity.product.daytip.ActivityDayTip;
import com.solmevex.knowing_weather.ui.activity.product.grid.GridRealTimeActivity;
import com.solmevex.knowing_weather.ui.activity.product.highttempindex.HighTempIndexActivity;
import com.solmevex.knowing_weather.ui.activity.product.importantweather.ActivityImWeather;
import com.solmevex.knowing_weather.ui.activity.product.lightningmonitor.ActivityLightningMonitor;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryNew;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryCountry;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryDetail;
import com.solmevex.knowing_weather.ui.activity.product.locationwarning.ActivityLocationWarning;
import com.solmevex.knowing_weather.ui.activity.product.newairquality.ActivityAQI;
import com.solmevex.knowing_weather.ui.activity.product.newairquality.ActivityAirQualityRandking;
import com.solmevex.knowing_weather.module.product.summary.ui.activity.WeatherSummaryActivity;
import com.solmevex.knowing_weather.ui.activity.product.numericalforecast.ActivityNumericalForecast;
import com.solmevex.knowing_weather.ui.activity.product.ocean.ActivityXMOcean;
import com.solmevex.knowing_weather.ui.activity.product.pbservation.AcivityObservation;
import com.solmevex.knowing_weather.ui.activity.product.radar.ActivityWeatherRadar;
import com.solmevex.knowing_weather.ui.activity.product.satecloud.ActivitySatelliteCloudChart;
import com.solmevex.knowing_weather.ui.activity.product.typhoon.ActivityTyphoon;
import com.solmevex.knowing_weather.ui.activity.product.typhoon.ActivityXMTyphoon;
import com.solmevex.knowing_weather.ui.activity.product.waterflood.ActivityWaterFlood;
import com.solmevex.knowing_weather.ui.activity.product.weathersummary.ActivityWeatherSummary;
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenter;
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenterNotFjCity;
import com.solmevex.knowing_weather.ui.adapter.product.AdapterProductGridView;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogLogin;
import com.solmevex.knowing_weather.ui.view.dialog.DialogTwoButton;
import com.solmevex.knowing_weather.utils.PcsMD5;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqNetTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment holding the product grids. It keeps the column lists, the dialogs and the request packs
 * as fields so that asynchronous callbacks and later taps can reach them.
 */
public class ProductFragment extends BaseFragment {

    // 气象产品 按钮
    private ImageButton product_top_right_button;

    // 研判风险按钮
    private ImageView btn_direc;
    // 气象产品列表
    private GridView productView, product_analysis;

    /**
     * Bound to productView and built on zhgcList; adapter_analysis below is bound to
     * product_analysis and built on ybfxList. Both keep the same list objects for the fragment's
     * lifetime.
     */
    private AdapterProductGridView adapter;
    private AdapterProductGridView adapter_analysis;

    /**
     * zhgcList holds tiles whose jc_type is "1", and ybfxList holds all other tiles. Each column
     * response clears and refills both and pads them with "09" tiles up to a multiple of four.
     * Both are read by the item click listeners by position.
     */
    public List<HomeSubColumnBean> zhgcList = new ArrayList<>();
    public List<HomeSubColumnBean> ybfxList = new ArrayList<>();
    /**
     * The user's saved home product list. It is cleared and refilled in place, never reassigned.
     * It sets the order of known tiles, and it decides which server products count as newly added.
     */
    private List<HomeSubColumnBean> list_info = new ArrayList<>();
    /**
     * Deleted products. This is assigned in initView and onHiddenChanged before any column request
     * starts, and the response callback calls size() on it, so it must be non-null by then.
     */
    private List<HomeSubColumnBean> list_info_del;
    /**
     * Station name passed to ActivityLiveQueryDetail by the "1006" tile. It is written either from
     * cached data or from the network reply.
     */
    String stationName = "";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_product, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The order is required. initView looks up the views, creates the adapters and starts the
     * first column request. initEvent then uses product_top_right_button, which initView assigned.
     * initDialog builds dialogLogin, which is only needed once a tile is tapped.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initEvent();
        initData();
        initDialog();
    }

    private void initData() {
    }

    /**
     * Re-reads the saved and deleted lists and re-requests columns for the current main city each
     * time the fragment becomes visible again. Changes made to those lists while it was hidden
     * then show in the grids.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            list_info.clear();
            list_info.addAll(HomeManagerBean.getZHGCList());
            list_info_del = HomeManagerBean.getDeletedProductList();
            updateCity(ZtqCityDB.getInstance().getMainCity(), true);

        }
    }

    private TextView tvName;
    private TextView tv_pwd;
    private DialogTwoButton dialog;
    private DialogTwoButton dialogs;
    private DialogLogin dialogLogin;

    /**
     * The login dialog's listener dismisses the dialog on any button. It starts ActivityLogin only
     * when the clicked message is "登录".
     */
    private void initDialog() {
        dialogLogin = new DialogLogin(getActivity(), new DialogFactory.DialogListener() {
            @Override
            public void click(String msg) {
                dialogLogin.dismiss();
                if (msg.equals("登录")) {   //立即登录
                    Intent i = new Intent(getActivity(), ActivityLogin.class);
                    startActivity(i);
                }
            }
        });
    }

    private ConstraintLayout lay_product;

    /**
     * Sets the city label and picks the area id for the column request. A city whose isFjCity is
     * false shows the province label and requests area "25169". Any other city requests its
     * PARENT_ID. When PARENT_ID is empty and CITY is also empty, the label becomes the province.
     * When PARENT_ID is empty but CITY is not, the label keeps its previous text. info must be
     * non-null, because its getters are called directly.
     */
    private void updateCity(PackLocalCity info, boolean isOld) {

        if (!info.realmGet$isFjCity()) {
            tvName.setText("福建省");
            reqcolumnnew("25169");
        } else {
            if (!TextUtils.isEmpty(info.realmGet$PARENT_ID())) {
                PackLocalCity info1 = ZtqCityDB.getInstance().getLv2CityInfoById(info.realmGet$PARENT_ID());
                // isOld true builds the label from the parent level-2 city record. false is the
                // path used right after a pick in the city list, and uses the picked record
                // itself. For example, NAME "X区" with CITY "X" shows "X区". Neither containing the
                // other shows "CITY.NAME". Equal values show NAME + "市".
                if (isOld) {
                    // In the isOld path, the record named "省会福州" always shows the province label
                    // instead of a name built from its parent.
                    if (!info.realmGet$NAME().equals("省会福州")) {
                        if (!info1.realmGet$CITY().equals(info1.realmGet$NAME())) {
                            if (info1.realmGet$NAME().contains(info1.realmGet$CITY())) {
                                tvName.setText(info1.realmGet$NAME());
                            } else if (info1.realmGet$CITY().contains(info1.realmGet$NAME())) {
                                tvName.setText(info1.realmGet$CITY());
                            } else {
                                tvName.setText(info1.realmGet$CITY() + "." + info1.realmGet$NAME());
                            }
                        } else {
                            tvName.setText(info1.realmGet$NAME() + "市");
                        }
                    } else {
                        tvName.setText("福建省");
                    }
                } else {
                    if (!info.realmGet$NAME().equals(info.realmGet$CITY())) {
                        if (info.realmGet$NAME().contains(info.realmGet$CITY())) {
                            tvName.setText(info.realmGet$NAME());
                        } else if (info.realmGet$CITY().contains(info.realmGet$NAME())) {
                            tvName.setText(info.realmGet$CITY());
                        } else {
                            tvName.setText(info.realmGet$CITY() + "." + info.realmGet$NAME());
                        }
                    } else {
                        tvName.setText(info.realmGet$NAME() + "市");
                    }
                }

            } else if (TextUtils.isEmpty(info.realmGet$CITY())) {
                tvName.setText("福建省");
            }
            reqcolumnnew(info.realmGet$PARENT_ID());
        }

    }

    /**
     * The shared network path is set to "queryColumnList" before the request is built. user_id is
     * sent only when stored user info exists; otherwise only the area id goes out. The whole grid
     * rebuild happens inside onNext.
     */
    private void reqcolumnnew(String areaId) {
        PhotoUserInfo info = UserInfoTool.getUserInfo();
        ZtqNetTool.getInstance().setPath("queryColumnList");
        PackColumnManagerNewV4Up mUp = new PackColumnManagerNewV4Up();
        mUp.areaid = areaId;
        if (info != null)
            mUp.user_id = info.realmGet$user_id();
        mUp.getNetData(new RxCallbackAdapter<PackColumnManagerNewV4Down>() {
            @Override
            public void onNext(PackColumnManagerNewV4Down mDown) {
                super.onNext(mDown);
                // Closes any progress dialog before the reply is examined, so it also closes on
                // the early return below.
                dismissProgressDialog();
                List<HomeSubColumnBean> lstProduct = new ArrayList<>();
                // A null or empty reply leaves zhgcList and ybfxList untouched, so the grids keep
                // their previous tiles.
                if (mDown == null || mDown.dataList.size() == 0) {
                    return;
                }
                List<HomeSubColumnBean> lstMyAdd = new ArrayList<>();
                lstProduct.clear();

                // Only groups with group_id "2" or "3" contribute tiles. Their lists are
                // concatenated in reply order.
                for (int i = 0; i < mDown.dataList.size(); i++) {
                    // 气象预报
                    if (mDown.dataList.get(i).realmGet$group_id().equals("2") || mDown.dataList.get(i).realmGet$group_id().equals("3")) {

                        lstProduct.addAll(mDown.dataList.get(i).realmGet$list());
                    }
                }


                // lstMyAdd starts as a copy of lstProduct. The backward loop removes index i from
                // lstMyAdd when lstProduct's item i has an id found in list_info. Walking down
                // from the end means each removal cannot shift indices not yet visited. Example:
                // lstProduct [A,B,C] with list_info [B] leaves lstMyAdd as [A,C], the products not
                // yet saved.
                if (lstProduct.size() > 0) {
                    lstMyAdd.clear();
                    lstMyAdd.addAll(lstProduct);
                    for (int i = lstProduct.size() - 1; i >= 0; i--) {
                        for (int j = 0; j < list_info.size(); j++) {
                            if (lstProduct.get(i).realmGet$id().equals(list_info.get(j).realmGet$id())) {
                                lstMyAdd.remove(i);
                            }
                        }
                    }
                }

                // Products in the deleted list are dropped by id from both lstMyAdd and
                // lstProduct, so they reach neither grid.
                if (list_info_del.size() > 0) {
                    for (int i = 0; i < list_info_del.size(); i++) {
                        for (int j = 0; j < lstMyAdd.size(); j++) {
                            if (lstMyAdd.get(j).realmGet$id().equals(list_info_del.get(i).realmGet$id())) {
                                lstMyAdd.remove(j);
                            }
                        }
                    }

                    for (int i = 0; i < list_info_del.size(); i++) {
                        for (int j = 0; j < lstProduct.size(); j++) {
                            if (lstProduct.get(j).realmGet$id().equals(list_info_del.get(i).realmGet$id())) {
                                lstProduct.remove(j);
                            }
                        }
                    }
                }
                // The outer loop runs over list_info, so saved tiles follow the user's saved
                // order, not the reply order. Each tile is placed by jc_type. Example: list_info
                // [C,A] and lstProduct [A,B,C], with A and C of jc_type "1" and B of another type,
                // give zhgcList [C,A]. B joins only through lstMyAdd below.
                zhgcList.clear();
                ybfxList.clear();
                for (int i = 0; i < list_info.size(); i++) {
                    for (int j = 0; j < lstProduct.size(); j++) {
                        if (lstProduct.get(j).realmGet$jc_type().equals("1")) {
                            if (lstProduct.get(j).realmGet$id().equals(list_info.get(i).realmGet$id())) {
                                zhgcList.add(lstProduct.get(j));
                            }
                        } else {
                            if (lstProduct.get(j).realmGet$id().equals(list_info.get(i).realmGet$id())) {
                                ybfxList.add(lstProduct.get(j));
                            }
                        }
                    }
                }
                // Products not in the saved list are appended after the saved ones, in reply
                // order, split by jc_type the same way.
                if (lstMyAdd.size() > 0) {
                    for (int i = 0; i < lstMyAdd.size(); i++) {
                        // 长期监测  短期观测
                        if (lstMyAdd.get(i).realmGet$jc_type().equals("1")) {
                            zhgcList.add(lstMyAdd.get(i));
                        } else {
                            ybfxList.add(lstMyAdd.get(i));
                        }
                    }
                }

                /* 判断集合的个数,不满足则自动添加数据凑够4的倍数*/
                HomeSubColumnBean info2 = new HomeSubColumnBean();
                // One padding bean with id "09" is added as many times as needed. open()'s switch
                // has an empty case for "09". Example: 6 tiles give 6 % 4 = 2, so two are added
                // for 8; counts of 0 or 4 add none.
                info2.realmSet$id("09");
                // 气象产品
                if (zhgcList.size() % 4 == 1) {
                    zhgcList.add(info2);
                    zhgcList.add(info2);
                    zhgcList.add(info2);
                } else if (zhgcList.size() % 4 == 2) {
                    zhgcList.add(info2);
                    zhgcList.add(info2);
                } else if (zhgcList.size() % 4 == 3) {
                    zhgcList.add(info2);
                }

                // 气象研判
                if (ybfxList.size() % 4 == 1) {
                    ybfxList.add(info2);
                    ybfxList.add(info2);
                    ybfxList.add(info2);
                } else if (ybfxList.size() % 4 == 2) {
                    ybfxList.add(info2);
                    ybfxList.add(info2);
                } else if (ybfxList.size() % 4 == 3) {
                    ybfxList.add(info2);
                }
                // Hands the rebuilt lists to both adapters and redraws the grids.
                refleshView();


            }

        });

    }

    /**
     * Views are found partly through the BaseFragment findViewById helper and partly through
     * getView(); both need the view created in onCreateView. The city label and the add button
     * share one listener.
     */
    private void initView() {
        lay_product = findViewById(R.id.lay_product);
        tvName = findViewById(R.id.text_cityname);
        productView = getView().findViewById(R.id.product_gridview);
        product_analysis = getView().findViewById(R.id.product_gridview_2);
        product_top_right_button = getView().findViewById(R.id.product_top_right_button);
        btn_direc = findViewById(R.id.btn_direc);
        findViewById(R.id.text_cityname).setOnClickListener(onClickListener);
        findViewById(R.id.btn_add).setOnClickListener(onClickListener);

        // Both adapters are created on the same list objects that the reply callback later clears
        // and refills in place.
        adapter = new AdapterProductGridView(getActivity(), zhgcList);
        adapter_analysis = new AdapterProductGridView(getActivity(), ybfxList);
        productView.setAdapter(adapter);
        product_analysis.setAdapter(adapter_analysis);
        // The listener names are crossed. myOnItemClickListener serves product_analysis and
        // ybfxList, while myOnItemClickListener2 serves productView and zhgcList.
        product_analysis.setOnItemClickListener(myOnItemClickListener);
        productView.setOnItemClickListener(myOnItemClickListener2);

        // The saved and deleted lists are loaded before updateCity starts the request, because the
        // reply callback reads both.
        list_info.clear();
        list_info.addAll(HomeManagerBean.getZHGCList());
        list_info_del = HomeManagerBean.getDeletedProductList();

        updateCity(ZtqCityDB.getInstance().getMainCity(), true);
    }

    private void initEvent() {
        product_top_right_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }


    /**
     * Maps a tap on productView to its zhgcList entry. A position at or beyond the list size
     * passes null, which open() answers with the login dialog or the "建设中" toast.
     */
    private final AdapterView.OnItemClickListener myOnItemClickListener2 = (arg0, arg1, postion, arg3) -> {
        HomeSubColumnBean info = null;
        if (postion < zhgcList.size()) {
            info = zhgcList.get(postion);
        }
        open(info);
    };

    /**
     * Checks run in a fixed order: login first, even for a null tile, then null, then a non-empty
     * path, then routing by id. A tile with a non-empty path returns from the path block, so the
     * switch below handles only tiles whose path is empty.
     */
    private void open(HomeSubColumnBean info) {

        if (!UserInfoTool.hasUserLogged()) {
            dialogLogin.show();
            return;
        }

        if (info == null) {
            Toast.makeText(getActivity(), "建设中", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent();
        // Each branch here opens WebViewActivity with "url" set to the tile's path, whatever the
        // id. heads is compared with equals, so it must be non-null for ids other than "1018" and
        // "1019".
        if (!TextUtils.isEmpty(info.realmGet$path())) {
            if (info.realmGet$id().equals("1018")) {          //航空航天
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("url", info.realmGet$path());
                startActivity(intent);
            } else if (info.realmGet$id().equals("1019")) {          //海上丝绸之路
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("url", info.realmGet$path());
                startActivity(intent);
            } else {
                if (info.heads.equals("1")) {
                    intent.setClass(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", info.realmGet$path());
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", info.realmGet$path());
                    startActivity(intent);
                }
            }
            return;
        }


        // setUmeng receives the tile name, and only for tiles that reach the id switch.
        ZtqCityDB.getInstance().setUmeng(getActivity(), info.realmGet$name());
        switch (info.realmGet$id()) {
            case "33333":               // 高温气象指数
                intent.setClass(getActivity(), HighTempIndexActivity.class);
                startActivity(intent);
                break;
            case "1001":               // 雷达监测
                intent.setClass(getActivity(), ActivityWeatherRadar.class);
                startActivity(intent);
                break;
            case "1002":               // 卫星云图
                intent.setClass(getActivity(), ActivitySatelliteCloudChart.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case "1003":               // 台风报
                intent.setClass(getActivity(), ActivityTyphoon.class);
                startActivity(intent);
                break;
            // The main city is passed as the Serializable extra "city". Cities with isFjCity true
            // go to ActivityLiveQueryNew; the rest go to ActivityLiveQueryCountry.
            case "1005":              // 实况查询
                PackLocalCity city = ZtqCityDB.getInstance().getMainCity();
                if (city.realmGet$isFjCity()) {
                    intent.setClass(getActivity(), ActivityLiveQueryNew.class);
                    Bundle args = new Bundle();
                    args.putSerializable("city", city);
                    intent.putExtras(args);
                } else {
                    intent.setClass(getActivity(), ActivityLiveQueryCountry.class);
                    Bundle args = new Bundle();
                    args.putSerializable("city", city);
                    intent.putExtras(args);
                }
                startActivity(intent);
                break;
            // Returns silently when there is no main city or its ID is empty. A cached reply with
            // a non-empty station name opens the detail page at once. Otherwise a network request
            // runs behind a progress dialog, and a null reply falls back to the city NAME. The
            // intent is reused inside the callback.
            case "1006":              // 气温实况
                PackLocalCity czcity = ZtqCityDB.getInstance().getMainCity();
                if (czcity == null || czcity.realmGet$ID() == null || TextUtils.isEmpty(czcity.realmGet$ID())) {
                    return;
                }
                PackSstqUp pack_up = new PackSstqUp();
                pack_up.area = czcity.realmGet$ID();
                PackSstqDown mdown = pack_up.getCacheData();
                if (mdown != null && !TextUtils.isEmpty(mdown.stationname)) {
                    stationName = mdown.stationname;
                    intent.setClass(getActivity(), ActivityLiveQueryDetail.class);
                    intent.putExtra("stationName", stationName);
                    intent.putExtra("item", "temp");
                    startActivity(intent);
                    return;
                }
                showProgressDialog();
                pack_up.getNetData(new RxCallbackAdapter<PackSstqDown>() {
                    @Override
                    public void onNext(PackSstqDown mdown) {
                        super.onNext(mdown);
                        dismissProgressDialog();

                        if (mdown == null) {
                            stationName = czcity.realmGet$NAME();
                        } else {
                            stationName = mdown.stationname;
                        }
                        intent.setClass(getActivity(), ActivityLiveQueryDetail.class);
                        intent.putExtra("stationName", stationName);
                        intent.putExtra("item", "temp");
                        startActivity(intent);
                    }
                });
                break;
            case "1007":              // 观测信息
                intent.setClass(getActivity(), AcivityObservation.class);
                startActivity(intent);
                break;
            case "1008":              // 闪电监测
                intent.setClass(getActivity(), ActivityLightningMonitor.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case "1009":              // 山洪监测
                intent.setClass(getActivity(), ActivityWaterFlood.class);
                startActivity(intent);
                break;
            // The shared packAirInfoSimpleUp is pointed at the main city with type "1", and only
            // its cached data is read here. A non-empty quality opens ActivityAQI; otherwise the
            // ranking page opens with the city name. A non-null cached reply must carry a non-null
            // airInfoSimple.
            case "1010":              // aqi
                PackLocalCity aqicity = ZtqCityDB.getInstance().getMainCity();
                packAirInfoSimpleUp.setCity(aqicity);
                packAirInfoSimpleUp.type = "1";
                PackAirInfoSimpleDown mDown = packAirInfoSimpleUp.getCacheData();
                if (mDown != null && !TextUtils.isEmpty(mDown.airInfoSimple.quality)) {
                    intent.setClass(getActivity(), ActivityAQI.class);
                    if (aqicity.realmGet$isFjCity()) {
                        // For a city with isFjCity true, ActivityAQI receives the parent id as
                        // "cityId"; other cities send their own ID.
                        intent.putExtra("cityId", aqicity.realmGet$PARENT_ID());
                    } else {
                        intent.putExtra("cityId", aqicity.realmGet$ID());
                    }
                    intent.putExtra("cityName", aqicity.realmGet$CITY());
                } else {
                    intent.setClass(getActivity(), ActivityAirQualityRandking.class);
                    intent.putExtra("name", aqicity.realmGet$CITY());
                }
                startActivity(intent);
                break;
            case "1011":              // 时间气象情景
                intent.setClass(getActivity(), WeatherSummaryActivity.class);
                startActivity(intent);
                break;
            // Opens data query directly or asks for a password first, depending on the cached
            // permission result.
            case "1012":                // 数据调用
                checkLogin();
                break;
            case "1013":                // 气象预警
                // Routes by the main city's isFjCity flag: ActivityWarningCenter when it is true,
                // ActivityWarningCenterNotFjCity otherwise.
                if (TextUtils.isEmpty(info.realmGet$path())) {
                    PackLocalCity warncity = ZtqCityDB.getInstance().getMainCity();
                    if (warncity.realmGet$isFjCity()) {
                        intent.setClass(getActivity(), ActivityWarningCenter.class);
                        startActivity(intent);
                    } else {
                        intent.setClass(getActivity(), ActivityWarningCenterNotFjCity.class);
                        startActivity(intent);
                    }
                } else {
                    intent.setClass(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", info.realmGet$path());
                    startActivity(intent);
                }
                break;

            case "1015":                // 台风所
                intent.setClass(getActivity(), ActivityXMTyphoon.class);
                startActivity(intent);
                break;
            // Padding tiles added by the column callback land here and do nothing.
            case "09":
                break;
            case "1017":                // 栅格实况查询
                startActivity(new Intent(getActivity(), GridRealTimeActivity.class));
                break;
            // A cached successful "qh_gk" reply opens the page at once. Otherwise the password
            // dialog opens, and only a reply with isSucc true dismisses it and opens the web view.
            // dialog is the field set by showAppraisalDailog(String, Callback) before its callback
            // can run.
            case "1018":                // 航空航天海洋气象
                PackHsXmUp up = new PackHsXmUp();
                up.type = "qh_gk";
                PackHsXmDown mdown_air = up.getCacheData();
                if (mdown_air == null || !mdown_air.isSucc) {
                    showAppraisalDailog("qh_gk", down -> {
                        if (down == null) {
                            showToast("提交失败，请稍后再试");
                            return;
                        }
                        if (down.isSucc) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            showToast("提交成功");
                            intent.setClass(getActivity(), WebViewActivity.class);
                            intent.putExtra("url", info.realmGet$path());
                            startActivity(intent);
                        } else {
                            showToast("口令错误");
                        }
                    });
                    return;
                }
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("url", info.realmGet$path());
                startActivity(intent);
                break;
            // Unlike "1018", this always asks the network for type "fxpc" rather than reading a
            // cache. A successful reply opens the page; a null or failed reply falls back to the
            // password dialog.
            case "1019":                // 福建海上丝绸之路
                PackHsXmUp upfx = new PackHsXmUp();
                upfx.type = "fxpc";
                upfx.getNetData(new RxCallbackAdapter<PackHsXmDown>() {
                    @Override
                    public void onNext(PackHsXmDown down) {
                        super.onNext(down);
                        if ((down != null && down.isSucc)) {
                            intent.setClass(getActivity(), WebViewActivity.class);
                            intent.putExtra("url", info.realmGet$path());
                            startActivity(intent);
                        } else {
                            showAppraisalDailog("fxpc", down1 -> {
                                if (down1 == null) {
                                    showToast("提交失败，请稍后再试");
                                    return;
                                }
                                if (down1.isSucc) {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    showToast("提交成功");
                                    intent.setClass(getActivity(), WebViewActivity.class);
                                    intent.putExtra("url", info.realmGet$path());
                                    startActivity(intent);
                                } else {
                                    showToast("口令错误");
                                }
                            });
                        }
                    }
                });
                break;
            case "2001":                // 天气概述
                intent.setClass(getActivity(), ActivityWeatherSummary.class);
                startActivity(intent);
                break;
            case "2002":                // 重要天气
                intent.setClass(getActivity(), ActivityImWeather.class);
                startActivity(intent);
                break;
            case "2003":                // 指导预报
                intent.setClass(getActivity(), WeatherSummaryActivity.class);
                startActivity(intent);
                break;
            case "2004":                // 数值预报
                intent.setClass(getActivity(), ActivityNumericalForecast.class);
                startActivity(intent);
                break;
            case "2005":                // 单点预警
                intent.setClass(getActivity(), ActivityLocationWarning.class);
                startActivity(intent);
                break;
            case "2006":                // 日出日落
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("url", info.realmGet$path());
                startActivity(intent);
                break;
            // The cache is read with PackHsXmUp's type left at its default, while the dialog
            // submits "xm_hs". A successful submit only dismisses the dialog and shows a toast; it
            // does not start ActivityXMOcean in the same tap.
            case "2007":                // 海浪海表
                PackHsXmUp packHsXmUp = new PackHsXmUp();
                PackHsXmDown mdown_hh = packHsXmUp.getCacheData();
                if (mdown_hh == null || !mdown_hh.isSucc) {
                    showAppraisalDailog("xm_hs", down -> {
                        if (down == null) {
                            showToast("提交失败，请稍后再试");
                            return;
                        }
                        if (down.isSucc) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            showToast("提交成功");
                        } else {
                            showToast("口令错误");
                        }
                    });
                    return;
                }
                intent.putExtra("title", info.realmGet$name());
                intent.setClass(getActivity(), ActivityXMOcean.class);
                startActivity(intent);
                break;
            case "2008":                // 空气质量
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("url", info.realmGet$path());
                startActivity(intent);
                break;
            case "2009":                // 短期预报
                intent.setClass(getActivity(), WebViewActivity.class);
                if (info != null)
                    intent.putExtra("url", info.realmGet$path());
                startActivity(intent);
                break;
            case "2010":                // 日指导预报
                intent.setClass(getActivity(), ActivityDayTip.class);
                intent.putExtra("title", info.realmGet$name());
                startActivity(intent);
                break;
            // Any id not listed shows the "建设中" toast.
            default:
                Toast.makeText(getActivity(), "建设中", Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * The city label and the add button both open the city list; clicks on other views do nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.btn_add || i == R.id.text_cityname) {
                gotoCityList();
            }
        }
    };

    /**
     * Builds a new dialog on each call and overwrites the dialog and tv_pwd fields, which the tile
     * callbacks use to dismiss. On "提交" it checks the network and a non-empty trimmed password,
     * then sends the MD5 of that password. The type is set only when addr_type is non-empty. The
     * dialog stays open until a callback dismisses it. The callback also receives a null reply.
     */
    private void showAppraisalDailog(String addr_type, Callback<PackHsXmDown> callback) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_appraisel, null);
        tv_pwd = view.findViewById(R.id.tv_pwd);
        dialog = new DialogTwoButton(getActivity(), view, "取消", "提交", new DialogFactory.DialogListener() {
            @Override
            public void click(String msg) {
                if (msg.equals("提交")) {
                    if (!isOpenNet(getActivity())) {
                        showToast("网络连接失败，请检查网络连接");
                    } else {
                        if (TextUtils.isEmpty(tv_pwd.getText().toString().trim())) {
                            showToast("请输入口令");
                        } else {
                            showProgressDialog();
                            PackHsXmUp pack_up = new PackHsXmUp();
                            if (!TextUtils.isEmpty(addr_type)) {
                                pack_up.type = addr_type;
                            }
                            pack_up.pwd = PcsMD5.get(tv_pwd.getText().toString().trim());
                            pack_up.getNetData(new RxCallbackAdapter<PackHsXmDown>() {
                                @Override
                                public void onNext(PackHsXmDown t) {
                                    super.onNext(t);
                                    dismissProgressDialog();
                                    if (callback != null)
                                        callback.onCallback(t);
                                }
                            });
                        }
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });
        dialog.setTitle("口令输入框");

        dialog.show();
    }

    //刷新气象产品list
    private void refleshView() {
        // setData gets the same list objects each adapter was built on, and notifyDataSetChanged
        // makes both grids redraw from their current contents.
        adapter.setData(zhgcList);
        adapter_analysis.setData(ybfxList);
        adapter.notifyDataSetChanged();
        adapter_analysis.notifyDataSetChanged();
    }

    /**
     * Each resume redraws the grids from the current lists without a new column request.
     */
    @Override
    public void onResume() {
        super.onResume();
        refleshView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * 跳转到城市列表
     */
    private void gotoCityList() {
        // Request code 10042 must match the case in onActivityResult, or the picked city is
        // ignored.
        Intent intent = new Intent(getContext(), CityMonitorActivity.class);
        startActivityForResult(intent, 10042);
    }

    /**
     * Only a RESULT_OK result for 10042 is handled. data is read without a null check in that
     * case, and a missing "select_city" extra returns without changes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10042:
                    PackLocalCity info = (PackLocalCity) data.getSerializableExtra("select_city");
                    if (info == null) {
                        return;
                    }
                    // The main city is stored first; the label and columns are then built from the
                    // picked record with isOld false.
                    setMainCity(info);
                    updateCity(info, false);
            }
        }
    }

    /**
     * The picked record is turned into a level-3 main city. ID "25169" maps to level-3 id "71921",
     * and ID "1069" maps to "30900". If that lookup finds nothing, it falls through to the general
     * rule: use the first level-3 child of the picked ID. With no child, the stored main city is
     * left unchanged.
     */
    private void setMainCity(PackLocalCity info) {
        if (info == null) {
            return;
        }

        if ("25169".equals(info.realmGet$ID())) {
            PackLocalCity mainCity = ZtqCityDB.getInstance().getLv3CityListById("71921");
            if (mainCity != null) {
                ZtqCityDB.getInstance().setMainCity(mainCity);
                return;
            }
        } else if ("1069".equals(info.realmGet$ID())) {
            PackLocalCity mainCity = ZtqCityDB.getInstance().getLv3CityListById("30900");
            if (mainCity != null) {
                ZtqCityDB.getInstance().setMainCity(mainCity);
                return;
            }
        }
        // 查询第三级城市
        List<PackLocalCity> list = ZtqCityDB.getInstance().getLv3CityListByParentId(info.realmGet$ID());
        if (list == null || list.size() == 0) {
            return;
        }
        PackLocalCity mainCity = list.get(0);
        if (mainCity == null) {
            return;
        }
        ZtqCityDB.getInstance().setMainCity(mainCity);
    }

    /*查询是否有权限*/
    private PackAppaisalUp appaisalUp = new PackAppaisalUp();
    /**
     * Trimmed password typed into the data-query dialog. It is kept between the click handler and
     * commidPwd. appaisalUp above is reused for both the cache check and each submit.
     */
    private String strPwd = "";

    /**
     * A cached reply whose result is "1" opens ActivityDataQuery directly; a missing cache or any
     * other result shows the password dialog. A non-null cached reply must have a non-null result.
     */
    public void checkLogin() {
        PackAppaisalDown down = appaisalUp.getCacheData();
        if (down == null || !down.result.equals("1")) {
            showAppraisalDailog();
        } else {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ActivityDataQuery.class);
            startActivity(intent);
        }
    }

    /**
     * This overload serves data query only. It reads a local tv_pwd that shadows the field, and it
     * stores its dialog in dialogs, not dialog, so the tile password dialog is not overwritten.
     */
    private void showAppraisalDailog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_appraisel, null);
        TextView tv_pwd = view.findViewById(R.id.tv_pwd);
        dialogs = new DialogTwoButton(getActivity(), view, "取消", "提交", new DialogFactory.DialogListener() {
            @Override
            public void click(String msg) {
                if (msg.equals("提交")) {
                    if (!isOpenNet(getActivity())) {
                        showToast("网络连接失败，请检查网络连接");
                    } else {
                        strPwd = tv_pwd.getText().toString().trim();
                        if (TextUtils.isEmpty(strPwd)) {
                            showToast("请输入口令");
                        } else {
                            commidPwd();
                        }
                    }
                } else {
                    dialogs.dismiss();
                }
            }
        });
        dialogs.setTitle("口令输入框");

        dialogs.show();
    }

    /**
     * Sends the MD5 of the trimmed password through the shared appaisalUp. Result "1" closes the
     * dialog and opens ActivityDataQuery. A null reply or any other result leaves the dialog open
     * with an error toast, so the user can retry.
     */
    private void commidPwd() {
        String temp = strPwd.trim();
        appaisalUp.pwd = PcsMD5.get(temp);
        appaisalUp.getNetData(new RxCallbackAdapter<PackAppaisalDown>() {
            @Override
            public void onNext(PackAppaisalDown down) {
                super.onNext(down);
                dismissProgressDialog();

                if (down == null) {
                    showToast("提交失败，请稍后再试");
                } else if (down.result.equals("1")) {
                    if (dialogs != null && dialogs.isShowing()) {
                        dialogs.dismiss();
                    }
                    showToast("提交成功");
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ActivityDataQuery.class);
                    startActivity(intent);
                } else {
                    showToast("口令错误");
                }
            }
        });
    }

    /**
     * Shared air-quality request. The "1010" branch re-points it at the current main city on each
     * tap before reading its cache.
     */
    private PackAirInfoSimpleUp packAirInfoSimpleUp = new PackAirInfoSimpleUp();

    /**
     * Maps a tap on product_analysis to its ybfxList entry. Out-of-range positions pass null to
     * open().
     */
    private final AdapterView.OnItemClickListener myOnItemClickListener = (arg0, arg1, postion, arg3) -> {
        HomeSubColumnBean info = null;
        if (postion < ybfxList.size()) {
            info = ybfxList.get(postion);
        }
        open(info);
    };

}
