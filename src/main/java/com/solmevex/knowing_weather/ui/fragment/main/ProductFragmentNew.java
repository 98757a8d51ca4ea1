/*
 * Shows the product columns for the current main city and opens the matching screen when one is
 * tapped. When the view is created, and each time the fragment is shown again after being hidden,
 * updateCity sets the city title and calls reqcolumnnew. reqcolumnnew fetches the columns for an
 * area, keeps the sublist of group "6" and reorders it by the user's saved order when a preference
 * flag is set. It then stores the result in ybfxList and hands it to the adapter. open requires
 * login for most product ids and routes each tap to a web view or a native activity.
 * onActivityResult handles the return from the city picker and the login screen, using the same
 * request codes that gotoCityList and gotoLogin start them with.
 */
package com.solmevex.knowing_weather.ui.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.module.product.radar.ui.activity.RadarActivity;
import com.solmevex.knowing_weather.module.product.summary.ui.activity.WeatherSummaryActivity;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirInfoSimpleDown;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirInfoSimpleUp;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.PackColumnManagerNewV4Down;
import com.solmevex.knowing_weather.net.pack.columnmanager.PackColumnManagerNewV4Up;
import com.solmevex.knowing_weather.net.pack.dataquery.PackAppaisalDown;
import com.solmevex.knowing_weather.net.pack.dataquery.PackAppaisalUp;
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown;
import com.solmevex.knowing_weather.net.pack.main.PackSstqUp;
import com.solmevex.knowing_weather.ui.activity.citymanager.CityMonitorActivity;
import com.solmevex.knowing_weather.ui.activity.loginnew.ActivityModifyPassWord;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.ui.activity.product.dataquery.ActivityDataQuery;
import com.solmevex.knowing_weather.ui.activity.product.daytip.ActivityDayTip;
import com.solmevex.knowing_weather.ui.activity.product.grid.GridRealTimeActivity;
import com.solmevex.knowing_weather.ui.activity.product.highttempindex.HighTempIndexActivity;
import com.solmevex.knowing_weather.ui.activity.product.importantweather.ActivityImWeather;
import com.solmevex.knowing_weather.ui.activity.product.lightningmonitor.ActivityLightningMonitor;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryCountry;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryNew;
import com.solmevex.knowing_weather.ui.activity.product.locationwarning.ActivityLocationWarning;
import com.solmevex.knowing_weather.ui.activity.product.newairquality.ActivityAQI;
import com.solmevex.knowing_weather.ui.activity.product.newairquality.ActivityAirQualityRandking;
import com.solmevex.knowing_weather.ui.activity.product.numericalforecast.ActivityNumericalForecast;
import com.solmevex.knowing_weather.ui.activity.product.ocean.ActivityXMOcean;
import com.solmevex.knowing_weather.ui.activity.product.pbservation.AcivityObservation;
import com.solmevex.knowing_weather.ui.activity.product.radar.ActivityWeatherRadar;
import com.solmevex.knowing_weather.ui.activity.product.satecloud.ActivitySatelliteCloudChart;
import com.solmevex.knowing_weather.ui.activity.product.typhoon.ActivityTyphoon;
import com.solmevex.knowing_weather.ui.activity.product.typhoon.ActivityXMTyphoon;
import com.solmevex.knowing_weather.ui.activity.product.waterflood.ActivityWaterFlood;
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenter;
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenterNotFjCity;
import com.solmevex.knowing_weather.ui.adapter.product.ProductAdapter;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogLogin;
import com.solmevex.knowing_weather.ui.view.dialog.DialogPassTip;
import com.solmevex.knowing_weather.ui.view.dialog.DialogTwoButton;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.PcsMD5;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.TrackingUtils;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.WebRouterUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqNetTool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProductFragmentNew extends BaseFragment {
    /**
     * Created with the fragment. initView attaches it to the RecyclerView, and refleshView feeds
     * it ybfxList.
     */
    private ProductAdapter productAdapter = new ProductAdapter();
    private ConstraintLayout lay_product;
    /**
     * The columns actually displayed. Only reqcolumnnew's callback rebuilds this list; onResume
     * and refleshView re-show whatever it holds at the time.
     */
    public List<HomeSubColumnBean> ybfxList = new ArrayList<>();

    private ImageView btn_direc;
    /**
     * Copy of the saved ZHGC product list, refreshed in initView and whenever the fragment becomes
     * visible again.
     */
    private List<HomeSubColumnBean> list_info = new ArrayList<>();
    /**
     * Set by the "1006" route, either from the cached or fetched live data or, when the fetch
     * returns null, from the main city's NAME.
     */
    String stationName = "";
    /**
     * Reused for every air-quality tap. open sets the city and type on it before reading its
     * cache.
     */
    private PackAirInfoSimpleUp packAirInfoSimpleUp = new PackAirInfoSimpleUp();

    private TextView tvName;
    /**
     * One listener shared by the city name text and the add button, so both open the city picker.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_add:
                case R.id.text_cityname:
                    gotoCityList();
                    break;
            }

        }
    };
    /**
     * Holds the hashed passphrase set in commidPwd. checkLogin reads its cached response to skip
     * the prompt.
     */
    private PackAppaisalUp appaisalUp = new PackAppaisalUp();
    /**
     * Last trimmed entry from the passphrase dialog, read again by commidPwd.
     */
    private String strPwd = "";

    private ImageButton product_top_right_button;

    /**
     * Passphrase dialog; a new one is built on each showAppraisalDailog call and dismissed from
     * commidPwd on success.
     */
    private DialogTwoButton dialogs;
    private DialogLogin dialogLogin;
    private DialogPassTip dialogPassTip;
    private CheckBox cb_product_column;
    private RecyclerView rvProduct;
    /**
     * Kept so the previous spacing decoration can be removed before a new one is added when the
     * layout mode changes.
     */
    private SpaceItemDecoration itemDecoration;
    private View ivLogin;
    /**
     * Deleted-product list, refreshed together with list_info.
     */
    private List<HomeSubColumnBean> list_info_del;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_new, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * initView must run first because it looks up the views and the city title that initEvent and
     * updateCity use. The dialogs are created afterwards; they are only needed on a tap or on an
     * activity result, which come later.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initEvent();
        initData();
        initDialog();
        initDialogPassTip();
    }

    /**
     * Runs on show and hide transactions, not on the first display. When the fragment becomes
     * visible it reloads the saved lists, re-requests the columns for the stored main city with
     * isOld set, and refreshes the login icon in case the login state changed elsewhere.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            list_info.clear();
            list_info.addAll(HomeManagerBean.getZHGCList());
            list_info_del = HomeManagerBean.getDeletedProductList();
            updateCity(ZtqCityDB.getInstance().getMainCity(), true);
            updateLoginState();
        }
    }

    /**
     * Any button in the login dialog dismisses it. Only the button whose message is "登录" goes on
     * to the login screen.
     */
    private void initDialog() {
        dialogLogin = new DialogLogin(getActivity(),
                new DialogFactory.DialogListener() {

                    @Override
                    public void click(String msg) {
                        dialogLogin.dismiss();
                        if (msg.equals("登录")) {
                            gotoLogin();
                        }
                    }
                });
    }

    /**
     * Request code 10041 is matched in onActivityResult to react when the user returns from login.
     */
    private void gotoLogin() {
        startActivityForResult(new Intent(getActivity(), ActivityLogin.class),
                10041);
    }

    //登录状态切换
    private void updateLoginState() {
        if (UserInfoTool.hasUserLogged()) {
            ivLogin.setVisibility(View.GONE);
        } else {
            ivLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * isOld true titles the city by its level-2 parent, looked up by PARENT_ID; false titles it by
     * the city's own CITY and NAME, as when it comes back from the picker. In both cases, equal
     * names get "市" appended; if one name contains the other, the longer one is shown; otherwise
     * both are joined with a dot. For example, CITY "A" and NAME "AB" shows "AB", and CITY "A" and
     * NAME "C" shows "A.C". Fujian cities then request columns for their PARENT_ID; any other city
     * gets the province title and the fixed area id.
     */
    private void updateCity(PackLocalCity mainCity, boolean isOld) {
        if (mainCity.realmGet$isFjCity()) {
            if (!TextUtils.isEmpty(mainCity.realmGet$PARENT_ID())) {
                PackLocalCity cityLv2 = ZtqCityDB.getInstance().getLv2CityInfoById(mainCity.realmGet$PARENT_ID());

                // The isOld path is used by initView, onHiddenChanged and the login result; the
                // else path is used only after a city is picked.
                if (isOld) {
                    // This one named entry is titled with the whole province rather than its
                    // parent city.
                    if (!mainCity.realmGet$NAME().equals("省会福州")) {
                        if (cityLv2.realmGet$CITY().equals(cityLv2.realmGet$NAME())) {
                            tvName.setText(cityLv2.realmGet$NAME() + "市");
                        } else if (cityLv2.realmGet$NAME().contains(cityLv2.realmGet$CITY())) {
                            tvName.setText(cityLv2.realmGet$NAME());
                        } else if (cityLv2.realmGet$CITY().contains(cityLv2.realmGet$NAME())) {
                            tvName.setText(cityLv2.realmGet$CITY());
                        } else {
                            tvName.setText(cityLv2.realmGet$CITY() + "." + cityLv2.realmGet$NAME());
                        }
                    } else {
                        tvName.setText("福建省");
                    }
                } else {
                    if (mainCity.realmGet$NAME().equals(mainCity.realmGet$CITY())) {
                        tvName.setText(mainCity.realmGet$NAME() + "市");
                    } else if (mainCity.realmGet$NAME().contains(mainCity.realmGet$CITY())) {
                        tvName.setText(mainCity.realmGet$NAME());
                    } else if (mainCity.realmGet$CITY().contains(mainCity.realmGet$NAME())) {
                        tvName.setText(mainCity.realmGet$CITY());
                    } else {
                        tvName.setText(mainCity.realmGet$CITY() + "." + mainCity.realmGet$NAME());
                    }

                }
            } else {
                // With no PARENT_ID, the title changes only when CITY is empty; otherwise the
                // previous title stays.
                if (TextUtils.isEmpty(mainCity.realmGet$CITY())) {
                    tvName.setText("福建省");
                }
            }
            reqcolumnnew(mainCity.realmGet$PARENT_ID());
        } else {
            tvName.setText("福建省");
            reqcolumnnew("25169");
        }
    }

    /**
     * Builds the column request for areaId and adds the user id only when user info exists, also
     * recording that id on ZtqNetTool for later requests. The callback runs asynchronously, so the
     * list on screen stays unchanged until a response arrives.
     */
    private void reqcolumnnew(String areaId) {
        PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
        PackColumnManagerNewV4Up pack = new PackColumnManagerNewV4Up();
        pack.areaid = areaId;
        if (userInfo != null) {
            ZtqNetTool.getInstance().setUser_id(userInfo.realmGet$user_id());
            pack.user_id = userInfo.realmGet$user_id();
        }
        pack.getNetData(new RxCallbackAdapter<PackColumnManagerNewV4Down>() {
            @Override
            public void onNext(PackColumnManagerNewV4Down down) {
                super.onNext(down);
                dismissProgressDialog();
                // A null or empty response returns early, so a failed request leaves the previous
                // columns on screen.
                if (down == null || down.dataList.size() == 0) {
                    return;
                }

                // Cleared only after a usable response has arrived, just before it is rebuilt.
                ybfxList.clear();

                List<HomeSubColumnBean> subColumns = new ArrayList<>();

                // Only the first group with group_id "6" is used. If no group matches, subColumns
                // stays empty and the screen shows no products.
                for (HomeColumnBean homeColumnBean : down.dataList) {
                    if ("6".equals(homeColumnBean.realmGet$group_id())) {
                        subColumns.addAll(homeColumnBean.realmGet$list());
                        break;
                    }
                }

                // Once the user has edited the product list, items whose id appears in the deleted
                // list are dropped. The remaining items are then pulled to the front in the saved
                // order, and the rest follow in server order. For example, server [A,B,C,D],
                // deleted [B] and saved [D,A] give [A,C,D] after removal, then [D,A] from the
                // ordered pass, then [C], for a final list of [D,A,C].
                if (SharedPreferencesUtil.getData("isChangedProductList", false)) {
                    List<HomeSubColumnBean> zhgcList = HomeManagerBean.getZHGCList();
                    List<HomeSubColumnBean> deletedProductList = HomeManagerBean.getDeletedProductList();
                    subColumns.removeIf(item -> {
                        for (HomeSubColumnBean bean : deletedProductList) {
                            if (item.realmGet$id().equals(bean.realmGet$id())) {
                                return true;
                            }
                        }
                        return false;
                    });
                    for (HomeSubColumnBean zhgcBean : zhgcList) {
                        // The iterator allows removing items during the scan. Removing each
                        // matched item keeps it from being added a second time when the leftovers
                        // are appended.
                        Iterator<HomeSubColumnBean> iterator = subColumns.iterator();
                        while (iterator.hasNext()) {
                            HomeSubColumnBean columnBean = iterator.next();
                            if (zhgcBean.realmGet$id().equals(columnBean.realmGet$id())) {
                                ybfxList.add(columnBean);
                                iterator.remove();
                            }
                        }
                    }
                    // Items that are not in the saved order keep their server order at the end.
                    ybfxList.addAll(subColumns);
                } else {
                    ybfxList.addAll(subColumns);
                }
                refleshView();
            }
        });
    }

    //初始化页面数据
    private void initView() {
        lay_product = findViewById(R.id.lay_product);
        tvName = findViewById(R.id.text_cityname);
        product_top_right_button =
                getView().findViewById(R.id.product_top_right_button);
        btn_direc = findViewById(R.id.btn_direc);
        //城市管理
        findViewById(R.id.text_cityname).setOnClickListener(onClickListener);
        findViewById(R.id.btn_add).setOnClickListener(onClickListener);

        list_info.clear();
        list_info.addAll(HomeManagerBean.getZHGCList());
        list_info_del = HomeManagerBean.getDeletedProductList();
        PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
        // Starts the network request; ybfxList is filled later by its callback, not here.
        updateCity(mainCity, true);

        cb_product_column = findViewById(R.id.cb_product_column);
        cb_product_column.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The preference stores "0" for the checked state (list) and "1" for grid. Its
                // default of "0" makes the list mode the first-launch layout.
                SharedPreferencesUtil.putData("ProductNew", isChecked ? "0" : "1");
                updateRecyclerType(isChecked);
            }
        });
        productAdapter.setOnItemClickListener((view, item) -> {
            open(item);
        });
        rvProduct = findViewById(R.id.rv_product);
        rvProduct.setAdapter(productAdapter);
        boolean b = SharedPreferencesUtil.getData("ProductNew", "0").equals("0");
        // setChecked only notifies the listener when the state really changes, so
        // updateRecyclerType is also called directly to apply the layout when the saved state
        // matches the current one.
        cb_product_column.setChecked(b);
        updateRecyclerType(b);
        ivLogin = findViewById(R.id.iv_login);
        ivLogin.setOnClickListener(v -> {
            gotoLogin();
        });
        updateLoginState();
    }

    /**
     * Checked gives a vertical list with 20dp spacing on one axis and the LIST item type.
     * Unchecked gives a three-column grid with 12dp spacing on both axes and the GRID item type.
     * RecyclerView keeps every decoration that is added, so the old decoration is removed first;
     * otherwise the spacing would add up on each toggle.
     */
    private void updateRecyclerType(boolean isChecked) {
        if (isChecked) {
            rvProduct.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
            if (itemDecoration != null) {
                rvProduct.removeItemDecoration(itemDecoration);
            }
            itemDecoration = new SpaceItemDecoration(0, CommonUtils.dp2px(20));
            rvProduct.addItemDecoration(itemDecoration);
            productAdapter.setViewType(ProductAdapter.ItemType.LIST);
        } else {
            rvProduct.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            if (itemDecoration != null) {
                rvProduct.removeItemDecoration(itemDecoration);
            }
            itemDecoration = new SpaceItemDecoration(CommonUtils.dp2px(12), CommonUtils.dp2px(12));
            rvProduct.addItemDecoration(itemDecoration);
            productAdapter.setViewType(ProductAdapter.ItemType.GRID);
        }
    }

    private void initEvent() {

        product_top_right_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Ids 2001, 1013, 1003, 1001, 1002 and 1021 open without login; any other id shows the login
     * dialog while no user is logged in. After that, a bean with a non-empty path always opens in
     * a web view. Only beans with an empty path reach the id switch.
     */
    private void open(HomeSubColumnBean bean) {
        //除以下产品外，未登录时需先登录
        if (!bean.realmGet$id().equals("2001") &&
                !bean.realmGet$id().equals("1013") &&
                !bean.realmGet$id().equals("1003") &&
                !bean.realmGet$id().equals("1001") &&
                !bean.realmGet$id().equals("1002") &&
                !bean.realmGet$id().equals("1021") &&
                !UserInfoTool.hasUserLogged()) {
            dialogLogin.show();
            return;
        }

        if (bean == null) {
            Toast.makeText(getActivity(), "建设中", Toast.LENGTH_LONG).show();
            return;
        }

        // The tap is recorded with the product id before any routing happens.
        TrackingUtils.Product.record(bean.realmGet$id());

        Intent intent = new Intent();
        // Each of the branches starts WebViewActivity with the path as url; all except id "1018"
        // also pass the name as title. The method returns right after, so the switch below only
        // runs for beans whose path is empty.
        if (!TextUtils.isEmpty(bean.realmGet$path())) {
            //特殊处理部分外网链接
            if (bean.realmGet$id().equals("1018")) {
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("url", bean.realmGet$path());
                startActivity(intent);
            } else if (bean.realmGet$id().equals("1019")) {
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("title", bean.realmGet$name());
                intent.putExtra("url", bean.realmGet$path());
                startActivity(intent);
            } else if (bean.heads.equals("1")) {
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("title", bean.realmGet$name());
                intent.putExtra("url", bean.realmGet$path());
                startActivity(intent);
            } else {
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("title", bean.realmGet$name());
                intent.putExtra("url", bean.realmGet$path());
                startActivity(intent);
            }
            return;
        }

        ZtqCityDB.getInstance().setUmeng(getActivity(), bean.realmGet$name());
        // Each case maps a product id to its screen; ids with no case fall through to the toast at
        // the end.
        switch (bean.realmGet$id()) {
            case "1018":
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("title", bean.realmGet$name());
                intent.putExtra("url", bean.realmGet$path());
                startActivity(intent);
                break;
            case "2005"://定点预警
                intent.setClass(getActivity(), ActivityLocationWarning.class);
                startActivity(intent);
                break;
            case "1001"://天气雷达
                intent.setClass(getActivity(), ActivityWeatherRadar.class);
                startActivity(intent);
                break;
            case "1021":
                intent.setClass(getActivity(), RadarActivity.class);
                startActivity(intent);
                break;
            // Picks between the two warning center screens depending on whether the stored main
            // city is a Fujian city.
            case "1013":  //预警中心
                if (TextUtils.isEmpty(bean.realmGet$path())) {
                    //取城市判断是否为福建城市
                    PackLocalCity mainCityFjCity = ZtqCityDB.getInstance().getMainCity();
                    if (mainCityFjCity.realmGet$isFjCity()) {
                        intent.setClass(getActivity(), ActivityWarningCenter.class);
                        startActivity(intent);
                    }else{
                        intent.setClass(getActivity(), ActivityWarningCenterNotFjCity.class);
                        startActivity(intent);
                    }
                } else {
                    intent.setClass(getActivity(), WebViewActivity.class);
                    intent.putExtra("title", bean.realmGet$name());
                    intent.putExtra("url", bean.realmGet$path());
                    startActivity(intent);
                }

                break;
            case "1003"://台风路径
                intent.setClass(getActivity(), ActivityTyphoon.class);
                startActivity(intent);
                break;
            case "1015"://厦门台风路径
                intent.setClass(getActivity(), ActivityXMTyphoon.class);
                startActivity(intent);
                break;
            case "1017":
                startActivity(new Intent(getActivity(), GridRealTimeActivity.class));
                break;
            // Looks up cached air info for the main city with type "1". With no cache or an empty
            // quality value it opens the ranking screen, passing the city name. Otherwise it opens
            // the AQI screen, passing PARENT_ID for Fujian cities or the city's own ID for others.
            case "1010"://空气质量
                PackLocalCity mainCity4 = ZtqCityDB.getInstance().getMainCity();
                packAirInfoSimpleUp.setCity(mainCity4);
                packAirInfoSimpleUp.type = "1";

                PackAirInfoSimpleDown cacheData =
                        packAirInfoSimpleUp.getCacheData();
                if (cacheData == null ||
                        TextUtils.isEmpty(cacheData.airInfoSimple.quality)) {
                    intent.setClass(getActivity(),
                            ActivityAirQualityRandking.class);
                    intent.putExtra("name", mainCity4.realmGet$CITY());
                } else {
                    intent.setClass(getActivity(), ActivityAQI.class);
                    if (mainCity4.realmGet$isFjCity()) {
                        intent.putExtra("cityId", mainCity4.realmGet$PARENT_ID());
                    } else {
                        intent.putExtra("cityId", mainCity4.realmGet$ID());
                    }
                    intent.putExtra("cityName", mainCity4.realmGet$CITY());
                }
                startActivity(intent);
                break;
            case "2001":  //天气快报
                intent.setClass(getActivity(), WeatherSummaryActivity.class);
                startActivity(intent);
                break;
            case "09":
                break;
            case "2003": //指导预报
                intent.setClass(getActivity(), WeatherSummaryActivity.class);
                startActivity(intent);
                break;
            case "2004"://数值预报
                intent.setClass(getActivity(), ActivityNumericalForecast.class);
                startActivity(intent);
                break;
            case "2007"://海洋预报
                intent.putExtra("title", bean.realmGet$name());
                intent.setClass(getActivity(), ActivityXMOcean.class);
                startActivity(intent);
                break;
            case "2009":
                intent.setClass(getActivity(), WebViewActivity.class);
                if (bean != null) {
                    intent.putExtra("title", bean.realmGet$name());
                    intent.putExtra("url", bean.realmGet$path());
                }
                startActivity(intent);
                break;
            case "1011":
                intent.setClass(getActivity(), WeatherSummaryActivity.class);
                startActivity(intent);
                break;
            case "1012"://数据查询
                Intent intent1 = new Intent();
                intent1.setClass(getActivity(), ActivityDataQuery.class);
                startActivity(intent1);
                break;
            case "2006":
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("title", bean.realmGet$name());
                intent.putExtra("url", bean.realmGet$path());
                startActivity(intent);
                break;
            case "2008":
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("title", bean.realmGet$name());
                intent.putExtra("url", bean.realmGet$path());
                startActivity(intent);
                break;
            case "33333"://高温指数
                intent.setClass(getActivity(), HighTempIndexActivity.class);
                startActivity(intent);
                break;
            // Fujian and non-Fujian cities use different live-query screens; both receive the main
            // city as a serializable extra under "city".
            case "1005"://实况
                PackLocalCity mainCity2 = ZtqCityDB.getInstance().getMainCity();
                if (mainCity2.realmGet$isFjCity()) {
                    intent.setClass(getActivity(), ActivityLiveQueryNew.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("city", mainCity2);
                    intent.putExtras(bundle);
                } else {
                    intent.setClass(getActivity(), ActivityLiveQueryCountry.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("city", mainCity2);
                    intent.putExtras(bundle);
                }
                startActivity(intent);
                break;
            case "1002":  //卫星云图
                intent.setClass(getActivity(), ActivitySatelliteCloudChart.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case "1008":  //闪电监测
                intent.setClass(getActivity(), ActivityLightningMonitor.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case "1007":   //自动站
                intent.setClass(getActivity(), AcivityObservation.class);
                startActivity(intent);
                break;
            case "1009":   //雨水雨情
                intent.setClass(getActivity(), ActivityWaterFlood.class);
                startActivity(intent);
                break;
            case "2002":   //重要天气报告
                intent.setClass(getActivity(), ActivityImWeather.class);
                startActivity(intent);
                break;
            // Needs a main city with a non-empty ID, and returns silently otherwise. The station
            // name comes from cached live data when that has one; otherwise it is fetched over the
            // network, with the progress dialog shown only during that fetch. The name is mapped
            // to a station id, which opens the single-station temperature page.
            case "1006": //实时天气
                PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
                if (mainCity == null || mainCity.realmGet$ID() == null) {
                    return;
                }
                if (TextUtils.isEmpty(mainCity.realmGet$ID())) {
                    return;
                }
                PackSstqUp packSstqUp = new PackSstqUp();
                packSstqUp.area = mainCity.realmGet$ID();

                PackSstqDown cacheDataSstq = packSstqUp.getCacheData();
                if (cacheDataSstq == null || TextUtils.isEmpty(cacheDataSstq.stationname)) {
                    showProgressDialog();
                    packSstqUp.getNetData(new RxCallbackAdapter<PackSstqDown>() {
                        @Override
                        public void onNext(PackSstqDown down) {
                            super.onNext(down);
                            dismissProgressDialog();
                            // A null response falls back to the city's own NAME as the station
                            // name for the id lookup.
                            if (down == null) {
                                stationName = mainCity.realmGet$NAME();
                            } else {
                                stationName = down.stationname;
                            }
                            String statinId =
                                    ZtqCityDB.getInstance().getStationIdByName(stationName);
                            WebRouterUtils.gotoLiveSingle(requireContext(),
                                    statinId, WebRouterUtils.LiveType.TEMPERATURE);

                        }
                    });
                } else {
                    stationName = cacheDataSstq.stationname;
                    String statinId =
                            ZtqCityDB.getInstance().getStationIdByName(stationName);
                    WebRouterUtils.gotoLiveSingle(requireContext(), statinId,
                            WebRouterUtils.LiveType.TEMPERATURE);
                }
                break;
            case "1019":
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("title", bean.realmGet$name());
                intent.putExtra("url", bean.realmGet$path());
                startActivity(intent);
                break;
            case "2010":
                intent.setClass(getActivity(), ActivityDayTip.class);
                intent.putExtra("title", bean.realmGet$name());
                startActivity(intent);
                break;
            // Any id without its own case shows the "建设中" toast.
            default:
                Toast.makeText(getActivity(), "建设中", Toast.LENGTH_LONG).show();
                break;
        }

    }

    /**
     * Hands ybfxList to the adapter and then forces every row to rebind.
     */
    private void refleshView() {
        productAdapter.submitList(ybfxList);
        productAdapter.notifyDataSetChanged();
    }

    /**
     * Re-shows the current ybfxList without starting a new request.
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

    private void initData() {
    }

    /**
     * Request code 10042 is matched in onActivityResult to read the picked city.
     */
    private void gotoCityList() {
        startActivityForResult(new Intent(getContext(), CityMonitorActivity.class),
                10042);
    }

    /**
     * For 10042 with RESULT_OK, the picked city under "select_city" becomes the basis for the
     * stored main city, and the title then uses the picked city's own names with isOld false. For
     * 10041 with RESULT_OK, the columns are re-requested when user info exists, so that the
     * request now carries the user id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK &&
                requestCode == 10042) {
            PackLocalCity mCity = (PackLocalCity) data.getSerializableExtra("select_city");
            if (mCity != null) {
                setMainCity(mCity);
                updateCity(mCity, false);
            }
        } else if (resultCode == Activity.RESULT_OK &&
                requestCode == 10041) { //LoginState
            PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
            if (userInfo != null) {
                PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
                updateCity(mainCity, true);
            }
            // The password tip is shown when the saved "password" value matches the literal
            // checked here and this user's mobile is not yet part of the saved "mobile" string.
            // The password value is then reset to "0" and the mobile is appended to the string, so
            // the tip is not shown again for that mobile.
            if (UserInfoTool.hasUserLogged()) {
                String password = SharedPreferencesUtil.getData
                        ("password", "0");
                String mobiles =
                        SharedPreferencesUtil.getData("mobile",
                                "0");

                if (!mobiles.contains(UserInfoTool.getUserInfo().realmGet$mobile())
                        &&
                        password.equals("123456")) {

                    SharedPreferencesUtil.putData("password",
                            "0");
                    SharedPreferencesUtil.putData("mobile",
                            mobiles +
                                    UserInfoTool.getUserInfo().realmGet$mobile());

                    dialogPassTip.show();
                }
            }
            // Runs for every successful login result, whether or not the tip dialog appeared.
            updateLoginState();
        }
    }

    //初始化弹窗，修改密码
    private void initDialogPassTip() {
        dialogPassTip =
                new DialogPassTip(getActivity(), new DialogFactory.DialogListener() {

                    @Override
                    public void click(String msg) {
                        dialogPassTip.dismiss();
                        if (msg.equals("修改密码")) {
                            Intent intent =
                                    new Intent(ProductFragmentNew.this.getActivity(),
                                            ActivityModifyPassWord.class);

                            ProductFragmentNew.this.getActivity()
                                    .startActivity(intent);
                        }
                    }
                });
    }

    //替换主城市
    private void setMainCity(PackLocalCity mCity) {
        if (mCity == null) {
            return;
        }
        if ("25169".equals(mCity.realmGet$ID())) {
            PackLocalCity lv3CityListById =
                    ZtqCityDB.getInstance().getLv3CityListById("71921");
            if (lv3CityListById != null) {
                ZtqCityDB.getInstance().setMainCity(lv3CityListById);
                return;
            }
        }

        if ("1069".equals(mCity.realmGet$ID())) {
            PackLocalCity lv3CityListById =
                    ZtqCityDB.getInstance().getLv3CityListById("30900");
            if (lv3CityListById != null) {
                ZtqCityDB.getInstance().setMainCity(lv3CityListById);
                return;
            }
        }

        List<PackLocalCity> mainCities =
                ZtqCityDB.getInstance().getLv3CityListByParentId(mCity.realmGet$ID());
        if (mainCities != null && mainCities.size() != 0) {
            PackLocalCity city = mainCities.get(0);
            if (city == null) {
                return;
            }
            ZtqCityDB.getInstance().setMainCity(city);
            ZtqNetTool.getInstance().setCityChange("1");
        }
    }

    /**
     * 口令已验证则进入数据查询，否则弹出口令输入框
     */
    public void checkLogin() {
        PackAppaisalDown packAppaisalDown = appaisalUp.getCacheData();
        if (packAppaisalDown != null && packAppaisalDown.result.equals("1")) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ActivityDataQuery.class);
            startActivity(intent);
        } else {
            showAppraisalDailog();
        }

    }

    /**
     * Builds a new two-button dialog around a text field. Submit checks the network and a
     * non-empty trimmed entry, showing a toast and keeping the dialog open when either fails, then
     * calls commidPwd. Cancel only dismisses.
     */
    private void showAppraisalDailog() {

        final LayoutInflater factory = LayoutInflater.from(getActivity());
        final View textEntryView = factory.inflate(R.layout.dialog_appraisel, null);
        final TextView tv = (TextView) textEntryView.findViewById(R.id.tv_pwd);
        dialogs = new DialogTwoButton(getActivity(), textEntryView, "取消", "提交",
                new DialogFactory.DialogListener() {

                    @Override
                    public void click(String msg) {
                        if (msg.equals("提交")) {
                            if (!isOpenNet(getActivity())) {
                                showToast("网络连接失败，请检查网络连接");
                                return;
                            }

                            strPwd = tv.getText().toString().trim();
                            if (TextUtils.isEmpty(strPwd)) {
                                showToast("请输入口令");
                                return;
                            }
                            commidPwd();
                        } else {
                            dialogs.dismiss();
                        }
                    }
                });
        dialogs.setTitle("口令输入框");
        dialogs.show();
    }

    /**
     * 请求提交密码
     */
    private void commidPwd() {
        String pwd = strPwd.trim();
        appaisalUp.pwd = PcsMD5.get(pwd);
        appaisalUp.getNetData(new RxCallbackAdapter<PackAppaisalDown>() {
            @Override
            public void onNext(PackAppaisalDown down) {
                super.onNext(down);
                dismissProgressDialog();
                if (down == null) {
                    showToast("提交失败，请稍后再试");
                    return;
                }
                if (down.result.equals("1")) {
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
}
