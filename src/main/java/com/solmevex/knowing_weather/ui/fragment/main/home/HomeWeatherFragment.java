/*
 * Hosts the home weather screen. It inflates the layout, builds a WeatherPanel and an InfoPanel
 * over it, and creates one WeatherPresenter that sends city, address and weather data back through
 * the HomeContract.View2 callbacks to those panels. Setup in onActivityCreated runs views, then
 * saved panel state, then the presenter, so both panels exist before any presenter callback
 * arrives. Clicks open the city manager or the management screen for a result; a returned city
 * goes to the presenter, and every result is also forwarded to both panels. A needsRefresh flag
 * shared by onResume and a CLOSE_SYSTEM_DIALOGS receiver makes the presenter reload on the next
 * resume, and switchViewMode toggles between the classic and map layouts.
 */
package com.solmevex.knowing_weather.ui.fragment.main.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.bean.amap.MyRegeocodeAddress;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.ui.activity.citymanager.CityManagerActivity;
import com.solmevex.knowing_weather.ui.activity.main.HomeManagerActivityNew;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.view.reveal.RevealLayout;

import core.weather.app.data.request.PackRequestType;
import core.weather.app.module.home.info.InfoPanel;
import core.weather.app.module.home.presenter.HomeContract;
import core.weather.app.module.home.presenter.WeatherPresenter;
import core.weather.app.module.home.weather.WeatherPanel;
import core.weather.app.ui.base.fragment.BaseFragment;
import core.weather.app.util.CityManager;
import core.weather.app.util.SettingsManager;
import core.weather.app.util.AppUtil;

import java.util.List;

/**
 * Acts as the View2 side of the home contract, so the presenter calls into it, and it routes each
 * call to whichever panel owns that part of the screen.
 */
public class HomeWeatherFragment extends BaseFragment implements HomeContract.View2 {

    public static final String TAG = "HomeWeatherFragment";

    /**
     * Public so the panels can reach the map; its onCreate is fed the saved bundle in initViews.
     */
    public TextureMapView mapView;
    public WeatherPanel weatherPanel; // 天气面板
    private InfoPanel infoPanel; // 信息面板

    private WeatherPresenter presenter;
    private ViewGroup rootLayout;
    public ImageView addButton;

    /**
     * Only written by setCurrentCity and read by getCurrentCity; it is not derived from the
     * presenter's city.
     */
    private String currentCity = "";
    private boolean mapShown = true;

    /**
     * Lets switchViewMode call weatherPanel.initMap on the first switch to map mode and refreshMap
     * on every later switch.
     */
    private boolean firstMapShow = true;

    /**
     * Starts true, so the first onResume after creation reloads the presenter; the home key
     * receiver sets it back to true and showClassicMode clears it.
     */
    private boolean needsRefresh = true;

    public WeatherPresenter getPresenter() {
        return presenter;
    }

    /**
     * One listener shared by every clickable view in initViews; handleClick tells them apart by
     * view id.
     */
    private View.OnClickListener clickListener = this::handleClick;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater paramLayoutInflater,
                             @Nullable ViewGroup paramViewGroup, @Nullable Bundle paramBundle) {
        return paramLayoutInflater.inflate(R.layout.fragment_home_weather_mvp, paramViewGroup, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle paramBundle) {
        super.onActivityCreated(paramBundle);
        // Order matters: panels are built in initViews, restorePresenters needs them to restore
        // state, and loadWeather then creates the presenter, whose callbacks expect the panels.
        initViews(paramBundle);
        restorePresenters(paramBundle);
        loadWeather();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理各种Activity返回结果
        if (resultCode == Activity.RESULT_OK) {
            // 10042 is the request code handleClick uses for CityManagerActivity and 10044 the one
            // for HomeManagerActivityNew.
            if (requestCode == 10042) {
                if (data != null) {
                    PackLocalCity tmpCity = (PackLocalCity) data.getSerializableExtra("select_city");
                    if (tmpCity != null) {
                        presenter.selectCity(tmpCity);
                        // The first ID test matches any ID containing the substring, while the
                        // other two need an exact match; each tells the hosting MainActivity about
                        // that city after the presenter already has it.
                        if (tmpCity.realmGet$ID().contains("31673")) {
                            ((MainActivity) getContext()).onCity31673Selected();
                        } else if (tmpCity.realmGet$ID().equals("90007")) {
                            ((MainActivity) getContext()).onCity90007Selected();
                        } else if (tmpCity.realmGet$ID().equals("72754")) {
                            ((MainActivity) getContext()).onCity72754Selected();
                        }
                    }
                }
            } else if (requestCode == 10044 && infoPanel != null) {
                // Coming back from the management screen with RESULT_OK refreshes the info panel,
                // and only if it was built.
                infoPanel.refresh();
            }
        }

        // Runs for every result, including cancelled ones and unknown request codes, so each panel
        // can react to its own request codes.
        dispatchActivityResult(requestCode, resultCode, data);
    }

    private void initViews(Bundle paramBundle) {
        // 初始化各项视图

        this.mapView = (TextureMapView) this.findViewById(R.id.mapview);
        // TextureMapView needs the host to forward lifecycle calls, starting with onCreate and the
        // saved bundle.
        mapView.onCreate(paramBundle);
        this.rootLayout = (ViewGroup) this.findViewById(R.id.layout_home_weather_root);

        // The info panel gets the root layout to attach into; the weather panel gets only the
        // fragment.
        this.infoPanel = new InfoPanel(this, this.rootLayout);
        this.infoPanel.init();

        this.weatherPanel = new WeatherPanel(this);
        this.weatherPanel.init();

        // Both city name labels and the add button open the city manager, as routed in
        // handleClick.
        this.findViewById(R.id.text_cityname).setOnClickListener(clickListener);
        this.findViewById(R.id.text_cityname_street).setOnClickListener(clickListener);
        this.findViewById(R.id.iv_logo).setOnClickListener(clickListener);
        this.addButton = (ImageView) this.findViewById(R.id.btn_add);
        this.addButton.setOnClickListener(clickListener);
        this.findViewById(R.id.iv_share).setOnClickListener(clickListener);

        // 底部返回按钮
        this.findViewById(R.id.bottom_column_title_back).setOnClickListener(clickListener);
    }

    /**
     * Ids without a case, such as the bottom back button, fall through the switch and do nothing
     * here.
     */
    private void handleClick(View paramView) {
        switch (paramView.getId()) {
            case R.id.iv_logo:
                startActivityForResult(new Intent(getContext(), HomeManagerActivityNew.class), 10044);
                break;

            case R.id.btn_add:
            case R.id.text_cityname:
            case R.id.text_cityname_street:
                // 跳转到城市管理
                if (presenter.getLayoutStyle() != WeatherPresenter.LayoutStyle.MAP) {
                    // Skipped in MAP layout, so tapping the city name or add button while the map
                    // shows does nothing.
                    startActivityForResult(new Intent(getContext(), CityManagerActivity.class), 10042);
                }
                break;

            case R.id.iv_share:
                this.presenter.share();
                break;
        }
    }

    /**
     * Each panel is checked for null, so this is harmless if called before initViews; a null
     * bundle is passed through to the panels as is.
     */
    private void restorePresenters(Bundle paramBundle) {
        // 恢复各个面板的状态
        if (this.weatherPanel != null) {
            this.weatherPanel.restoreInstanceState(paramBundle);
        }
        if (this.infoPanel != null) {
            this.infoPanel.restoreInstanceState(paramBundle);
        }
    }

    /**
     * Mirrors restorePresenters, writing both panels' state into the same bundle that
     * restorePresenters later reads.
     */
    private void savePresenters(Bundle paramBundle) {
        // 保存状态
        if (this.weatherPanel != null) {
            this.weatherPanel.onSaveInstanceState(paramBundle);
        }
        if (this.infoPanel != null) {
            this.infoPanel.onSaveInstanceState(paramBundle);
        }
    }

    private void pausePresenter() {
        // 暂停Presenter
        if (this.presenter != null) {
            this.presenter.pause();
        }
    }

    private void registerHomeKeyReceiver(Context paramContext) {
        // 注册HOME键广播接收器
        Log.e("testtest", "registerHomeKeyReceiver");
        homeKeyReceiver = new HomeKeyReceiver();

        // CLOSE_SYSTEM_DIALOGS is broadcast when the system closes dialogs, for example on the
        // home or recent apps key; a new receiver is built on each call, and onPause unregisters
        // the latest one.
        paramContext.registerReceiver(homeKeyReceiver, new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
    }

    private void registerLifecycleObserver() {
        // 注册生命周期观察者
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this.lifecycleObserver);
    }

    private void unregisterLifecycleObserver() {
        // 注销生命周期观察者
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
    }

    private void refreshMainActivity() {
        if (getContext() instanceof MainActivity) {
            ((MainActivity) getContext()).refresh();
        }
    }

    private void setupPresenter() {
        // 设置Presenter初始状态
        presenter.setCity(presenter.getLocalCity());
        // The presenter is pointed at its local city before loading, so the first load fetches
        // that city.
        presenter.loadData();

        // Registered once here, because setupPresenter runs only when the presenter is first
        // created; onDestroy removes it.
        registerLifecycleObserver();
    }

    /**
     * Creates the presenter on the first call only; attachView runs before init so the presenter
     * has its view for any callback. Every call, first or not, refreshes both panels.
     */
    public void loadWeather() {
        // 加载天气数据
        if (presenter == null) {
            WeatherPresenter tmpPresenter = new WeatherPresenter();
            presenter = tmpPresenter;
            tmpPresenter.attachView(this);
            presenter.init();
            setupPresenter();
        }

        refreshPanels();
    }

    public void showClassicMode() {
        // 显示经典模式

        // 标记不需要刷新
        this.needsRefresh = false;
        // needsRefresh is cleared even when there is no presenter yet, so the next onResume skips
        // the reload in either case.
        if (presenter != null) {
            switchViewMode(true, false);
        }
    }

    public void openDrawer() {
        ((MainActivity) getActivity()).openDrawer();
    }

    public void refreshInfoPanel() {
        // 刷新信息面板
        infoPanel.refreshInfo();
    }

    @Override
    public void refreshAll() {
        // 刷新所有面板
        weatherPanel.refreshAll();
        infoPanel.refreshAll();
    }

    @Override
    public void onNetworkError() {
        // 处理网络错误
        if (this.infoPanel != null) {
            this.infoPanel.onNetworkError();
        }
    }

    @Override
    public void onCityListChanged() {
        // 更新城市列表
        infoPanel.onCityListChanged();
    }

    /**
     * Hides the street line, so only the plain name shows until showCityAddress sets a street
     * again.
     */
    public void showCityName(String paramCityName) {
        // 显示城市名称
        TextView textView = (TextView) this.findViewById(R.id.text_cityname);
        textView.setText(paramCityName);

        textView = (TextView) this.findViewById(R.id.text_cityname_street);
        textView.setVisibility(View.GONE);
    }

    public void refreshCityUi() {
        // 刷新城市UI
        if (this.addButton != null) {
            this.addButton.setVisibility(View.VISIBLE);
        }

        // Reads the selected city from CityManager, not from the presenter, so the label follows
        // the city manager's choice.
        PackLocalCity tmpCity = CityManager.getInstance().getSelectedCity();

        TextView textView = (TextView) this.findViewById(R.id.text_cityname);
        textView.setText(AppUtil.getCityName(tmpCity));
    }

    public void setCurrentCity(String paramCityId) {
        // 设置当前城市ID
        this.currentCity = paramCityId;
    }

    /**
     * Each panel is checked for null, so it is safe before initViews has run; loadWeather and
     * onHiddenChanged both end here.
     */
    public void refreshPanels() {
        // 刷新各个面板
        if (this.weatherPanel != null) {
            this.weatherPanel.refresh();
        }
        if (this.infoPanel != null) {
            this.infoPanel.refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // 处理Fragment显示隐藏变化
        super.onHiddenChanged(hidden);
        // Presenter show and map shown or hidden notices happen only when the settings refresh
        // flag is "1"; the flag is reset to "0" at the end of every call, so one "1" covers a
        // single visibility change.
        if (SettingsManager.getInstance().getRefreshFlag().equals("1")) {
            if (!hidden) {
                // 显示:
                WeatherPresenter tmpPresenter = this.presenter;
                if (tmpPresenter != null) {
                    tmpPresenter.onShow();
                    // Only in map mode does the weather panel get told that the map is shown or
                    // hidden.
                    if (this.presenter.isMapMode()) {
                        weatherPanel.onMapShown();
                    }
                }
            } else {
                // 隐藏:
                WeatherPresenter tmpPresenter = this.presenter;
                if (tmpPresenter != null) {
                    if (tmpPresenter.isMapMode()) {
                        weatherPanel.onMapHidden();
                    }
                }
            }
        }
        // The info panel visibility notice and the full panel refresh run on every show or hide,
        // whatever the refresh flag says.
        InfoPanel infoPanel = this.infoPanel;
        if (infoPanel != null) {
            infoPanel.onVisibilityChanged();
            refreshPanels();
        }

        SettingsManager.getInstance().setRefreshFlag("0");
    }

    @Override
    public void onPageSelected() {
        weatherPanel.onPageSelected();
    }

    @Override
    public void onPageHidden() {
        // 处理页面隐藏
        WeatherPanel tmpPanel = this.weatherPanel;
        if (tmpPanel != null) {
            tmpPanel.onPageHidden();
        }
    }

    @Override
    public void onLocationChanged(LatLng paramLatLng, boolean paramBoolean) {
        // 处理位置变化
        WeatherPanel tmpPanel = this.weatherPanel;
        if (tmpPanel != null) {
            tmpPanel.onLocationChanged(paramLatLng, paramBoolean);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("testtest", "onResume()");

        this.registerHomeKeyReceiver(this.getActivity());
        // The presenter exists here because onActivityCreated runs before the first onResume;
        // after a reload the flag stays false until the receiver or showClassicMode changes it.
        if (this.needsRefresh) {
            this.presenter.reload();

            this.needsRefresh = false;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        Log.e("testtest", "onPause()");

        // Pairs with the registration in onResume, so the receiver is only active while the
        // fragment is resumed.
        this.unregisterHomeKeyReceiver(this.getActivity());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle paramBundle) {
        super.onSaveInstanceState(paramBundle);
        // 状态保存
        this.savePresenters(paramBundle);
    }

    /**
     * The weather panel sees each result before the info panel.
     */
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        // 分发Activity结果
        WeatherPanel tmpPanel = this.weatherPanel;
        if (tmpPanel != null) {
            tmpPanel.onActivityResult(requestCode, resultCode, data);
        }

        InfoPanel tmpInfoPanel = this.infoPanel;
        if (tmpInfoPanel != null) {
            tmpInfoPanel.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Joins street and number with no separator. For example, street "Main Rd" and number "12"
     * give "Main Rd12". District plus township is used only when both are empty. A null address or
     * null regeocodeAddress gives "".
     */
    private String getCityAddress(MyRegeocodeAddress address) {
        // 获取城市地址
        String str = "";

        if (address != null && address.regeocodeAddress != null) {
            if (TextUtils.isEmpty(address.regeocodeAddress.getStreetNumber().getStreet()) == false) {
                str += address.regeocodeAddress.getStreetNumber().getStreet();
            }
            if (TextUtils.isEmpty(address.regeocodeAddress.getStreetNumber().getNumber()) == false) {
                str += address.regeocodeAddress.getStreetNumber().getNumber();
            }
            if (TextUtils.isEmpty(str)) {
                str = address.regeocodeAddress.getDistrict() + address.regeocodeAddress.getTownship();
            }
        }

        return str;
    }

    @Override
    public void showCityAddress(PackLocalCity paramCity, MyRegeocodeAddress address) {
        // A null city leaves both labels unchanged; a null address still sets the city name and
        // hides the street line, because getCityAddress then returns "".
        if (paramCity == null) {
            return;
        }

        TextView textView1 = (TextView) this.findViewById(R.id.text_cityname);
        TextView textView = (TextView) this.findViewById(R.id.text_cityname_street);
        try {
            textView1.setText(AppUtil.getCityName(paramCity));

            // 显示街道地址
            String str = getCityAddress(address);
            textView.setText(str);
            // The street line is shown only when getCityAddress found some text.
            textView.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSettingsChanged() {
        // 设置已更改
        weatherPanel.onSettingsChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter before the lifecycle observer is removed; the same release also
        // runs from the observer when the app goes to the background.
        WeatherPresenter tmpPresenter = this.presenter;
        if (tmpPresenter != null) {
            tmpPresenter.release();
        }
        unregisterLifecycleObserver();
    }

    /**
     * An inner class so it can set needsRefresh on the fragment that registered it.
     */
    public class HomeKeyReceiver extends BroadcastReceiver {
        private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
        private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
        private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
        private static final String SYSTEM_DIALOG_REASON_LOCK = "lock";
        private static final String SYSTEM_DIALOG_REASON_ASSIST = "assist";

        @Override
        public void onReceive(Context paramContext, Intent paramIntent) {
            String str = paramIntent.getAction();
            Log.e("testtest", "onReceive: action: " + str);
            // Any reason, including a missing one, sets needsRefresh; the reason checks below only
            // log which key or event closed the dialogs.
            if (str.equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                str = paramIntent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                Log.e("testtest", "reason: " + str);
                HomeWeatherFragment.this.needsRefresh = true;
                if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(str)) {
                    // 短按Home键
                    Log.e("testtest", "homekey");
                } else if (SYSTEM_DIALOG_REASON_RECENT_APPS.equals(str)) {
                    Log.e("testtest", "long press home key or activity switch");
                    // 切换程序，长按Home键
                } else if (SYSTEM_DIALOG_REASON_LOCK.equals(str)) {
                    Log.e("testtest", "lock");
                    // 锁屏
                } else if (SYSTEM_DIALOG_REASON_ASSIST.equals(str)) {
                    Log.e("testtest", "assist");
                }
            }
        }
    }

    private HomeKeyReceiver homeKeyReceiver = null;

    private void unregisterHomeKeyReceiver(Context paramContext) {
        // 取消注册HOME键广播接收器
        Log.e("testtest", "unregisterHomeKeyReceiver");
        // Does nothing if no receiver was ever registered.
        if (null != this.homeKeyReceiver) {
            paramContext.unregisterReceiver(this.homeKeyReceiver);
        }
    }

    private LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        // Fires when the app as a whole stops, not when only this fragment is hidden; the
        // presenter field keeps its reference after release.
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onMoveToBackground() {
            WeatherPresenter presenter = HomeWeatherFragment.this.presenter;
            if (presenter != null) {
                presenter.release();
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onMoveToForeground() {
        }
    };

    public void setRevealVisible(boolean visible) {
        // 设置Reveal可见性

        FrameLayout revealLayout = (RevealLayout) this.findViewById(R.id.layout_reveal);
        // INVISIBLE rather than GONE keeps the reveal layout's space in the layout while it is
        // hidden.
        int i = View.VISIBLE;
        if (!visible) {
            i = View.INVISIBLE;
        }
        revealLayout.setVisibility(i);
    }

    /**
     * Called by the presenter after its layout style changes; each mode tells MainActivity to
     * switch its own chrome and sets the reveal layer to match.
     */
    @Override
    public void onModeChanged(WeatherPresenter.LayoutStyle paramLayoutStyle) {
        // 模式改变

        switch (paramLayoutStyle) {

            case CLASSIC:
                if (this.addButton != null) {
                    this.addButton.setVisibility(View.VISIBLE);
                }

                MainActivity tmpMainA = (MainActivity) getActivity();
                if (tmpMainA != null) {
                    tmpMainA.onClassicMode();
                }
                this.setRevealVisible(true);
                break;

            // The add button is not hidden here; switchViewMode hides it when it moves to the map.
            case MAP:
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null) {
                    activity.onMapMode();
                }

                this.setRevealVisible(false);
                break;
        }
    }

    /**
     * classic true switches to the classic layout and false to the map layout. paramBoolean2
     * is not read.
     */
    public void switchViewMode(boolean classic, boolean paramBoolean2) {
        // 切换视图模式

        FrameLayout revealLayout = (RevealLayout) this.findViewById(R.id.layout_reveal);

        // Classic path: pause the presenter, tell the panel the map is hidden, point the presenter
        // at the city selected in CityManager, then restore the city label, reveal layer and add
        // button.
        if (classic) {
            this.pausePresenter();

            WeatherPanel tmpPanel = this.weatherPanel;
            if (tmpPanel != null) {
                tmpPanel.onMapHidden();
            }

            // 底层刷新天气
            PackLocalCity tmpCity = CityManager.getInstance().getSelectedCity();
            WeatherPresenter tmpPresenter = this.presenter;
            if (tmpPresenter != null) {
                tmpPresenter.updateCity(tmpCity);
                this.presenter.setLayoutStyle(WeatherPresenter.LayoutStyle.CLASSIC);
            }

            this.refreshCityUi();

            revealLayout.setVisibility(View.VISIBLE);

            this.addButton.setVisibility(View.VISIBLE);

        } else {
            this.mapShown = false;
            // Map path pauses the presenter and sets the MAP style before the map is built or
            // refreshed, so handleClick stops opening the city manager from this point.
            this.pausePresenter();

            WeatherPanel tmpPanel = this.weatherPanel;
            if (tmpPanel != null) {
                tmpPanel.onMapShown();
            }
            this.presenter.setLayoutStyle(WeatherPresenter.LayoutStyle.MAP);

            // The first switch to map mode builds the map and later switches only refresh it,
            // since firstMapShow is never set back to true.
            if (this.firstMapShow) {
                weatherPanel.initMap();
                this.firstMapShow = false;
            } else {
                weatherPanel.refreshMap();
            }
            // Hidden so the map under the reveal layer can be seen; the add button is hidden too
            // because city manager clicks are ignored in map mode.
            revealLayout.setVisibility(View.INVISIBLE);

            this.addButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Both getters read from the presenter, so they must not be called before loadWeather has
     * created it.
     */
    public LatLng getCurrentLatLng() {
        // 获取当前经纬度
        return presenter.getLatLng();
    }

    public String getCurrentCity() {
        // 获取当前城市
        return currentCity;
    }

    public String getCityId() {
        // 获取城市ID
        return presenter.getCityId();
    }

    @Override
    public void showToast(String msg) {
        showToastText(msg);
    }

    // 加载城市天气数据
    @Override
    public void onCityDataLoaded(PackLocalCity city, List<BasePackDown> packs, PackRequestType requestType) {
        if (weatherPanel != null) {
            // A city cached in CityManager overrides the city the presenter passed, so the weather
            // panel shows the cached city's data when one exists.
            PackLocalCity cacheCity = CityManager.getInstance().getCachedCity();
            if (cacheCity != null) {
                city = cacheCity;
            }

            weatherPanel.setData(city, packs, requestType);
        }

    }

    // 城市切换
    @Override
    public void onCityChanged() {
        infoPanel.onCityChanged();
    }

    // 城市清除
    @Override
    public void onCityCleared() {
        infoPanel.onCityCleared();
    }

    // 获取地址
    @Override
    public void onAddressLoaded(PackLocalCity city, MyRegeocodeAddress address, List<BasePackDown> list, PackRequestType requestType) {
        // The loaded weather list and request type are not used; only the address text is updated.
        showCityAddress(city, address);
    }

    @Override
    public void onWeatherLoaded(PackLocalCity city, List<BasePackDown> list, PackRequestType requestType) {
        // Weather data goes to the info panel here, while city data from onCityDataLoaded goes to
        // the weather panel.
        if (infoPanel != null) {
            Log.e("test...", "55");
            infoPanel.setData(city, list, requestType);
        }
    }

    /**
     * Returns null when the fragment is detached; otherwise it casts the host to MainActivity.
     */
    public View getMainActivityView() {
        // 获取MainActivity内的View
        MainActivity activity = (MainActivity) getActivity();

        if (activity != null)
            return activity.getMainView();
        return null;
    }

    @Override
    public String getPageName() {
        return TAG;
    }

    /**
     * Always false, so it never reports pending work.
     */
    @Override
    public boolean hasPendingLoad() {
        return false;
    }

    /**
     * Empty data, data errors and load failures are accepted with no action in this view.
     */
    @Override
    public void onDataEmpty() {

    }

    @Override
    public void onDataError(boolean paramBoolean, String paramString) {
    }

    @Override
    public void onLoadFailed(boolean paramBoolean, String paramString) {
    }
}
