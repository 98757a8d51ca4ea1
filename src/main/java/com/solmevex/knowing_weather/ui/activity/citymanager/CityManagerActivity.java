/*
 * City management screen. A RecyclerView adapter lists cities held by the ZtqCityDB singleton,
 * while the ZtqLocationTool singleton holds the auto-location flag and the last located city.
 * Cities can be added from three picker screens that share request code 10020. Weather for the
 * listed cities is fetched in one request and handed to the adapter. Every exit path goes through
 * doResult, which sets a RESULT_OK intent whose "select_city" extra is the chosen city or the
 * current main city.
 */
package com.solmevex.knowing_weather.ui.activity.citymanager;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.daimajia.swipe.util.Attributes;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.PackLocationCity;
import com.solmevex.knowing_weather.module.city.citymanager.ui.activity.CitySearchAnywhereActivity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.citylist.PackMainWeatherListDown;
import com.solmevex.knowing_weather.net.pack.citylist.PackMainWeatherListUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseActivity;
import com.solmevex.knowing_weather.ui.adapter.citymanager.CityManagerNewAdapter;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.ui.view.dialog.DialogTwoButton;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.PermissionTipsHelper;
import com.solmevex.knowing_weather.utils.PermissionsTools;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：城市管理界面
 */
public class CityManagerActivity extends BaseActivity {

    private ViewGroup rootLayout;

    private DialogTwoButton dialogPermission;// 权限设置提示框
    private String[] locationPermission = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,

    };
    private RecyclerView rvCityList;

    private CityManagerNewAdapter adapter;

    private CheckBox cbLocation;
    private PackLocalCity currentCity;

    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_manager);
        // Sets the enter animation for this screen.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        setBackDirection(BackDirection.BACK_LEFT);
        initView();
        initData();
        currentCity = ZtqCityDB.getInstance().getMainCity();
    }

    private void initView() {
        rootLayout = findViewById(R.id.layout);
        setStatusBarPadding(rootLayout);
        findViewById(R.id.btn_close).setOnClickListener(onClickListener);
        findViewById(R.id.layout_city_list).setOnClickListener(onClickListener);
        findViewById(R.id.gotoallcitylist).setOnClickListener(onClickListener);
        cbLocation = findViewById(R.id.cb_auto_location);
        // The checkbox state is restored before its listener is attached, so this setChecked does
        // not trigger toggle.
        cbLocation.setChecked(ZtqLocationTool.getInstance().isAutoLocation());
        cbLocation.setOnCheckedChangeListener(onCheckedChangeListener);
        CheckBox cbEdit = findViewById(R.id.cb_edit);
        cbEdit.setOnCheckedChangeListener(onCheckedChangeListener);
        ((CheckBox) findViewById(R.id.cb_family_state)).setOnCheckedChangeListener(onCheckedChangeListener);

        // Runs before the adapter is built and first updated, so the location and favorite cities
        // are removed from the main list beforehand.
        preperCityList();
        rvCityList = findViewById(R.id.rv_citylist);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvCityList.setLayoutManager(layoutManager);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(0, CommonUtils.dp2px( 5));
        rvCityList.addItemDecoration(spaceItemDecoration);
        adapter = new CityManagerNewAdapter();
        adapter.setMode(Attributes.Mode.Multiple);
        rvCityList.setAdapter(adapter);
        // Sets the pool size for view type 1 to 0, so views of that type are never reused from the
        // recycled pool.
        rvCityList.getRecycledViewPool().setMaxRecycledViews(1, 0);
        // Tapping a city makes it the main city, returns it, and closes the screen.
        adapter.setClick((position, cityBean) -> {
            if (cityBean != null) {
                ZtqCityDB.getInstance().setMainCity(cityBean);
                doResult(cityBean, true);
            }
        });

        adapter.update();

        findViewById(R.id.tv_search_anywhere).setOnClickListener(view -> {
            // Uses the same request code as the other pickers, so onActivityResult handles its
            // result the same way.
            startActivityForResult(new Intent(this, CitySearchAnywhereActivity.class),10020);
        });
    }

    private void initData() {
        requestCityListData();
    }

    private void preperCityList() {
        //防止重复添加
        PackLocalCity favoriteCity = ZtqCityDB.getInstance().getFavoriteCity();
        PackLocationCity locationCity = ZtqLocationTool.getInstance().getLocationCity();
        // The location city is removed only while auto-location is on. The favorite city is
        // removed whenever it is set.
        if (ZtqLocationTool.getInstance().isAutoLocation() && locationCity != null) {
            PackLocalCity city = locationCity.toCity();
            if (city != null && ZtqCityDB.getInstance().containsMainCityList(city)) {
                ZtqCityDB.getInstance().removeMainCityList(city);
            }
        }
        if (favoriteCity != null && ZtqCityDB.getInstance().containsMainCityList(favoriteCity)) {
            ZtqCityDB.getInstance().removeMainCityList(favoriteCity);
        }
    }
    /**
     * 根据选中|未选中更改定位
     */
    private void toggle() {
        // Without permission, the box is unchecked again. The permission-grant path in
        // onRequestPermissionsResult can turn it back on later.
        boolean canLoc = PermissionTipsHelper.checkLocationPermission(this, 100);
        if (canLoc) {
            // Flips the stored flag instead of reading the checkbox, so the flag and the box must
            // stay in step. The grant path depends on this.
            boolean toggle = !ZtqLocationTool.getInstance().isAutoLocation();
            ZtqLocationTool.getInstance().setAutoLocation(toggle);
            PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
            final PackLocationCity cacheLocationCity = ZtqLocationTool.getInstance().getLocationCity();
            // With no main city, this returns after the flag has already flipped and without
            // refreshing the list.
            if (null == mainCity) return;
            if (!toggle) {

                // On turning off, the cached location city goes back into the main list unless its
                // ID matches the favorite city's.
                if (cacheLocationCity != null) {
                    PackLocalCity favoriteCity = ZtqCityDB.getInstance().getFavoriteCity();
                    if (favoriteCity == null || !(cacheLocationCity.realmGet$ID().equals(favoriteCity.realmGet$ID()))) {
                        ZtqCityDB.getInstance().addMainCityList(cacheLocationCity.toCity(), true);
                    }
                }
                adapter.update();
            } else {
                // On turning on, a new fix is requested, and any old location city entry is
                // removed from the list. A valid, non-illegal result is stored and becomes the
                // main city; otherwise the cached city becomes main. When there is no cached city,
                // neither step runs, and only the refresh and the weather reload happen.
                ZtqLocationTool.getInstance().beginLocation(new ZtqLocationTool.OnLocationListener() {

                    @Override
                    public void onComplete(PackLocalCity cityBean, LatLng location) {
                        if (cacheLocationCity != null) {
                            if (cityBean != null && (!cityBean.illegal)) {
                                ZtqCityDB.getInstance().removeMainCityList(cacheLocationCity.toCity());
                                ZtqLocationTool.getInstance().setLocationCity(cityBean, location);
                                ZtqCityDB.getInstance().setMainCity(cityBean);
                            } else {
                                // 定位失败
                                ZtqCityDB.getInstance().removeMainCityList(cacheLocationCity.toCity());
                                ZtqCityDB.getInstance().setMainCity(cacheLocationCity.toCity());
                            }
                        }
                        adapter.update();
                        requestCityListData();
                    }

                    @Override
                    public void onFail() {
                    }
                });
            }

        } else {
            // If the user checked the box, this uncheck fires the listener again. toggle then
            // finds permission still missing, and the box is already unchecked, so there is no
            // further event.
            cbLocation.setChecked(false);
        }
    }

    private void showLocationDialog() {
        // Built once and reused on later calls.
        if (dialogPermission == null) {
            TextView messageView = (TextView) LayoutInflater.from(this)
                    .inflate(R.layout.dialog_message, rootLayout, false);
            messageView.setText("您的定位服务未启用，如需开启，请设置手机中“设置->应用和通知->应用权限->位置信息”");
            dialogPermission = new DialogTwoButton(this, messageView, "取消", "确定", str -> {
                dialogPermission.dismiss();
                // The callback receives the label of the pressed button, and only the confirm
                // label opens the app settings.
                if ("确定".equals(str)) {
                    CommonUtils.gotoAppSetting(CityManagerActivity.this);
                }
            });
            dialogPermission.setTitle("知天气提示");
        }
        dialogPermission.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionTipsHelper.onRequestPermissionsResult(this, permissions, grantResults, new PermissionsTools.RequestPermissionResultCallback() {
            @Override
            public void onDeny() {
            }

            @Override
            public void onSuccess() {
                // Stores "0" under qxtype here and "1" when locating fails.
                SharedPreferencesUtil.putData("qxtype", "0");
                ZtqLocationTool.getInstance().setAutoLocation(true);
                ZtqLocationTool.getInstance().beginLocation(new ZtqLocationTool.OnLocationListener() {

                    @Override
                    public void onComplete(PackLocalCity cityBean, LatLng location) {
                        // Traced case: the flag was set to true above. It is reset to false here
                        // so that toggle, which flips it, turns it on again. If the box is already
                        // checked, setChecked(true) would fire no change event, so toggle is
                        // called directly; otherwise checking the box fires the listener, which
                        // calls toggle.
                        if (ZtqLocationTool.getInstance().isAutoLocation()) {
                            ZtqLocationTool.getInstance().setAutoLocation(false);
                            if (cbLocation.isChecked()) {
                                toggle();
                            } else {
                                cbLocation.setChecked(true);
                            }
                        }
                    }

                    @Override
                    public void onFail() {
                        SharedPreferencesUtil.putData("qxtype", "1");
                    }
                });
            }

            @Override
            public void onDenyNeverAsk() {
                showLocationDialog();
            }
        });
    }
    /**
     * 查找目标城市
     */
    private void gotoSelectCity() {
        startActivityForResult(new Intent(this, CityManagerFJActivity.class), 10020);
    }
    /**
     * 查找目标城市
     */
    private void gotoSelectAllCity() {
        startActivityForResult(new Intent(this, CityManagerAllActivity.class), 10020);
    }

    /**
     * 添加
     * @param city
     */
    private void addCity(PackLocalCity city){//重复的不加
        // While auto-location is on, a city whose ID matches the favorite or location city is
        // skipped. This follows the same rule as preperCityList, which keeps those cities out of
        // the main list.
        if (ZtqLocationTool.getInstance().isAutoLocation()) {// 定位城市
            PackLocalCity favoriteCity = ZtqCityDB.getInstance().getFavoriteCity();
            if (favoriteCity != null && city.realmGet$ID().equals(favoriteCity.realmGet$ID())) {
                return;
            }
            PackLocationCity locationCity = ZtqLocationTool.getInstance().getLocationCity();
            if (locationCity != null && city.realmGet$ID().equals(locationCity.realmGet$ID())) {
                return;
            }
        }
        ZtqCityDB.getInstance().addMainCityList(city, true);
        adapter.update();
    }

    /**
     * 背景天气请求
     */
    private void requestCityListData() {
        // Works on a local copy of the adapter reference. The request also gets its own list
        // object, separate from the adapter's.
        final CityManagerNewAdapter adapter = this.adapter;
        if (adapter != null) {
            List<PackLocalCity> cityList = adapter.getCityList();
            if (cityList == null){
                return;
            }
            List<PackLocalCity> mainCityList = new ArrayList<>(cityList);
            // An empty list sends no request.
            if (mainCityList.size() == 0) return;
            final PackMainWeatherListUp packMainWeatherListUp = new PackMainWeatherListUp();
            packMainWeatherListUp.cityList = mainCityList;
            packMainWeatherListUp.getNetData(new RxCallbackAdapter<PackMainWeatherListDown>() {
                @Override
                public void onNext(PackMainWeatherListDown data) {
                    super.onNext(data);
                    if (data == null) return;
                    // The callback reads the field again instead of using the local reference.
                    if (CityManagerActivity.this.adapter!=null){
                        CityManagerActivity.this.adapter.setWeatherList(data.weekList);
                    }
                }
            });
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three picker screens report here. A picked city is added (duplicates are skipped),
        // becomes the main city, refreshes the list and weather, and is returned as the screen
        // closes.
        if (resultCode == RESULT_OK && requestCode==10020) {
            if (data!=null){
                PackLocalCity city = (PackLocalCity) data.getSerializableExtra("select_city");
                if (city!=null){
                    addCity(city);
                    ZtqCityDB.getInstance().setMainCity(city);
                    adapter.update();
                    requestCityListData();
                    doResult(city,true);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // setResult has to happen before super.onBackPressed finishes the activity, so doResult is
        // told not to finish.
        doResult(null,false);
        super.onBackPressed();
    }

    private View.OnClickListener onClickListener = view -> {
        switch (view.getId()) {
            case R.id.btn_close:
                // Returns the current main city and closes the screen itself.
                doResult(null,true);
                break;
            case R.id.layout_city_list:
                gotoSelectCity();
                break;
            case R.id.gotoallcitylist:
                gotoSelectAllCity();
                break;
            default:
                break;
        }
    };

    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            switch (compoundButton.getId()) {
                case R.id.cb_auto_location:
                    toggle();
                    break;
                case R.id.cb_edit:
                    // Each mode checkbox passes its new state to the adapter and relabels itself:
                    // the confirm label while on, its normal label while off.
                    adapter.setEditable(b);
                    if (b){
                        compoundButton.setText("确定");
                    }else {
                        compoundButton.setText("编辑");
                    }
                    break;
                case R.id.cb_family_state:
                    adapter.setFamilyState(b);
                    if (b){
                        compoundButton.setText("确定");
                    }else {
                        compoundButton.setText("设置亲情城市");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     *  界面回传
     * @param city 如果是空的，就拿表主城市(有可能已删除)回去
     */
    private void doResult(PackLocalCity city,boolean finish){
        // A null city is replaced by the current main city, which is returned as is.
        if (city == null) {
            city = ZtqCityDB.getInstance().getMainCity();
        }
        Intent result = new Intent();
        // Sent as Serializable; onActivityResult reads the same "select_city" key back with
        // getSerializableExtra.
        result.putExtra("select_city", (Serializable) city);
        setResult(RESULT_OK, result);
        if (finish){
            finish();
        }
    }
}
