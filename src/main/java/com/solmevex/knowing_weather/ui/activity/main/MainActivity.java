/*
 * Hosts the bottom-tab shell of the app: a radio group of tabs plus a home switch (cbHome inside
 * layoutCbHome) choose which entry of the fixed fragmentList is shown in layout_content. All
 * switching goes through replaceFragment, which hides the current entry and shows the new one by
 * index, with currentFragmentPosition as the shared cursor. Whether the user has jc_auth "1"
 * decides both the first tab's label and target and how the home switch behaves, so
 * updateButtonState is re-run whenever login state changes. On resume the stored login is
 * re-checked with the server; if it has expired, the user is logged out and the home view is
 * re-selected. At startup a version check runs and may offer an upgrade download.
 */
package com.solmevex.knowing_weather.ui.activity.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.UpdateCityListTool;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.model.bean.event.MessageEvent;
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherCityListFragment;
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherCxFragment;
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherSdaFragment;
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherXdFragment;
import com.solmevex.knowing_weather.module.home.map.ui.fragment.HomeWeatherMapFragment;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.net.pack.main.PackCheckLoginDown;
import com.solmevex.knowing_weather.net.pack.main.PackCheckLoginUp;
import com.solmevex.knowing_weather.net.pack.oceanforecast.PackOceanForecastMenuDown;
import com.solmevex.knowing_weather.net.pack.oceanforecast.PackOceanForecastMenuUp;
import com.solmevex.knowing_weather.net.pack.version.PackCheckVersionDown;
import com.solmevex.knowing_weather.net.pack.version.PackCheckVersionUp;
import com.solmevex.knowing_weather.net.service.HttpServiceUtils;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.fragment.main.IndustryFragment;
import com.solmevex.knowing_weather.ui.fragment.main.ProductFragmentNew;
import com.solmevex.knowing_weather.ui.fragment.main.ServiceFragment;
import com.solmevex.knowing_weather.ui.fragment.main.UserNewFragment;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogLoginCheck;
import com.solmevex.knowing_weather.ui.view.dialog.DialogOneButton;
import com.solmevex.knowing_weather.ui.view.dialog.DialogTwoButton;
import com.solmevex.knowing_weather.utils.MainModuleType;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.TrackingUtils;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.filedown.FileDownloader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Hilt_MainActivity {
    private CheckBox cbHome;
    private RadioGroup radioGroup;
    private ImageButton ivHome;
    private RadioButton radio_first;
    private RadioButton radio_industry;
    private RadioButton radio_product;
    private RadioButton radio_service;

    private RadioButton radio_user;
    /**
     * Public background flag: cleared in onStart and set again only when the onStart/onStop
     * counter activityActive falls back to zero.
     */
    public boolean isBackground;

    private Dialog checkDialogdescribe;

    private Dialog checkDialogresult;
    private DialogLoginCheck dialogLoginCheck;
    private RelativeLayout rel_main_bottom;
    //当前展示的控件
    private List<BaseFragment> fragmentList = new ArrayList<BaseFragment>();

    //底部bar的当前选中状态
    private int currentFragmentPosition = -1;
    /**
     * Clickable wrapper around cbHome; updateButtonState replaces its click listener on every call
     * so the listener captures the current authorisation.
     */
    private View layoutCbHome;

    //记录上次按返回键时间
    private long mBackTime = 0;

    /**
     * Maps a "module" extra to a tab: PRODUCT and Industry simply check their radio buttons, and
     * other values are ignored. JC acts only for users whose jc_auth is "1", passing menuId to
     * serviceFragment before showing it.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            MainModuleType module = intent.getParcelableExtra("module");
            if (module != null) {
                switch (module) {
                    case JC:
                        PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
                        if (userInfo != null) {
                            if (userInfo.realmGet$jc_auth().equals("1")) {
                                //气象服务模块内绘各气象要素栏目
                                String menuId = intent.getStringExtra("menuId");
                                serviceFragment.setInitMenuId(menuId);
                                // Checking a radio button that is already checked fires no change
                                // event, so in that case the fragment must refresh itself to apply
                                // the new menuId.
                                if (radio_service.isChecked()) {
                                    serviceFragment.updateUI();
                                } else {
                                    radio_service.setChecked(true);
                                }
                            }
                        }
                        break;
                    case PRODUCT:
                        radio_product.setChecked(true);
                        break;
                    case Industry:
                        radio_industry.setChecked(true);
                        break;
                }
            }
        }
    }

    /**
     * Observes the whole process lifecycle rather than this activity, so the location is uploaded
     * each time the app as a whole comes to the foreground. It is added in initView and removed in
     * onDestroy.
     */
    private LifecycleObserver pushLocationLifecycleObserver = (LifecycleEventObserver) (source, event) -> {
        switch (event) {
            case ON_START:
                HttpServiceUtils.uploadAppLocation();
                break;
        }
    };

    private CompoundButton.OnCheckedChangeListener cbHomeCheckedChangeListener = (buttonView, isChecked) -> {
        radioGroup.clearCheck();
        if (isChecked) {
            replaceFragment(9);
        } else {
            replaceFragment(8);
        }
    };

    private View.OnClickListener cbHomeClickListener = v -> {
        radioGroup.clearCheck();
        cbHome.setChecked(false);
        replaceFragment(9);
    };

    //各fragment的引用
    private ServiceFragment serviceFragment = new ServiceFragment();

    private boolean isMain = true;

    //底部底梁点击事件
    @SuppressLint("NonConstantResourceId")
    private RadioGroup.OnCheckedChangeListener radioGroupCheckedChangeListener = (group, checkedId) -> {
        // clearCheck also calls this listener, with -1; findViewById then returns null, no case
        // matches, and nothing is replaced, so clearing tabs never changes the visible fragment by
        // itself.
        RadioButton radioButton = findViewById(checkedId);
        if (radioButton != null && radioButton.isChecked()) {
            isMain = false;
        }
        switch (checkedId) {
            // For jc_auth "1" users the first tab shows index 1 (serviceFragment); everyone else,
            // including logged-out users, gets index 8, the city-list home.
            case R.id.radio_first:// 首页
                isMain = true;
                if (radioButton.isChecked()) {
                    PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
                    if (userInfo != null && userInfo.realmGet$jc_auth().equals("1")) {
                        replaceFragment(1);
                    } else {
                        replaceFragment(8);
                    }
                }
                break;

            // Only the service tab asks for a light status bar; every other tab passes false.
            case R.id.radio_service:// 气象服务
                replaceFragment(1);
                setLightStatusBar(true);
                break;
            case R.id.radio_industry:// 生产资料
                replaceFragment(3);
                setLightStatusBar(false);
                break;
            case R.id.radio_product:// 气象产品
                replaceFragment(0);
                setLightStatusBar(false);
                break;
            case R.id.radio_user:// 用户
                replaceFragment(4);
                setLightStatusBar(false);
                break;
            default:
                break;
        }
    };
    private boolean isMapFragment = true;
    private boolean isFirst = false;
    private String types = "0";
    /**
     * Incremented in onStart and decremented in onStop; zero means no started instance.
     */
    public int activityActive = 0;//记录本页面处于前台的次数

    /**
     * initView must run before initData: it builds fragmentList and radioGroup and then shows the
     * first fragment. checkVersion(true) runs after that and stays silent when no newer version
     * exists.
     */
    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);

        setContentView(R.layout.activity_main);
        initView();
        initData();

        // Hidden at start. When clicked, it resolves the main city's parent (level-2) city and
        // requests the ocean forecast menu with three IDs: that city's parent, that city, and the
        // main city. It prints the response or the stack trace.
        final View btnTestLocation = findViewById(R.id.btn_test_location);
        btnTestLocation.setVisibility(View.GONE);
        btnTestLocation.setOnClickListener(v -> {
            PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
            PackLocalCity lv2City = ZtqCityDB.getInstance().getLv2CityInfoById(mainCity.realmGet$PARENT_ID());
            new PackOceanForecastMenuUp(lv2City.realmGet$PARENT_ID(), lv2City.realmGet$ID(), mainCity.realmGet$ID())
                    .getNetObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<PackOceanForecastMenuDown>() {
                        @Override
                        public void accept(PackOceanForecastMenuDown down) throws Exception {
                            System.out.println(down);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
        });
    }

    /**
     * Every return to the screen re-applies the tab text size, re-validates the stored login with
     * the server, and records a page view.
     */
    @Override
    protected void onResume() {
        super.onResume();
        hideShow();
        SharedPreferencesUtil.getInstance(MainActivity.this, "com.solmevex.knowing_weather");

        updateLoginState();

        TrackingUtils.Main.mainPage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 10052 with RESULT_OK refreshes the home switch state. isFirst is false, so
        // no initial fragment is chosen again.
        if (10052 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                updateButtonState(false);
            }
        }

        // Each list entry receives every result. serviceFragment sits at both index 1 and index 2,
        // so it receives each result twice.
        for (BaseFragment fragment : fragmentList) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Double-press to exit. mBackTime starts at 0, so the first press always shows the toast.
        // For example, a press at t=10000 shows the toast and stores 10000; a press at 11500 (gap
        // 1500 ≤ 2000) exits; a press at 12500 instead (gap 2500) shows the toast again.
        if (System.currentTimeMillis() - mBackTime > 2000) {
            Toast.makeText(this, getString(R.string.once_again_exit), Toast.LENGTH_SHORT).show();
            mBackTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addObserver in initView. Without the removal, each new MainActivity would
        // leave another observer on the process lifecycle, and every foreground entry would upload
        // once per observer.
        UpdateCityListTool.getInstance().recycle();
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(pushLocationLifecycleObserver);
    }

    /**
     * 为控件赋值
     */
    private void initView() {

        // Must come first, because it assigns radioGroup, which updateButtonState below and the
        // layoutCbHome listener use.
        initFragment();
        ivHome = findViewById(R.id.iv_home);

        radio_first = findViewById(R.id.radio_first);
        radio_service = findViewById(R.id.radio_service);
        rel_main_bottom = findViewById(R.id.rel_main_bottom);
        radio_industry = findViewById(R.id.radio_industry);
        radio_product = findViewById(R.id.radio_product);
        radio_user = findViewById(R.id.radio_user);
        cbHome = findViewById(R.id.cb_home);
        layoutCbHome = findViewById(R.id.layout_cb_home);
        // isFirst=true makes this call pick and show the initial fragment, so all the views looked
        // up above must already be assigned.
        updateButtonState(true);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(pushLocationLifecycleObserver);
    }

    //根据用户决策权限更新首页按钮状态
    public void updateButtonState(boolean isFirst) {
        String text = "";
        PhotoUserInfo photoUserInfo = UserInfoTool.getUserInfo();
        boolean isEdit = false;
        int radio_drawable = 0;
        if (photoUserInfo == null) {
            isEdit = false;
            radio_drawable = R.drawable.radio_first;
            text = "天气";
        } else {
            if (photoUserInfo.realmGet$jc_auth().equals("1")) {
                isEdit = true;
                radio_drawable = R.drawable.radio_service;
                text = "决策";
            } else {
                isEdit = false;
                radio_drawable = R.drawable.radio_first;
                text = "天气";
            }
        }
        radio_first.setCompoundDrawablesWithIntrinsicBounds(0, radio_drawable, 0, 0);
        radio_first.setText(text);
        HomeSubColumnBean mode = HomeManagerBean.getMode();
        // True unless the saved home mode is named "地图模式"; it selects classic (index 8) or map
        // (index 9) as the home view.
        Boolean isClassShow = !mode.realmGet$name().equals("地图模式");
        boolean finalIsEdit = isEdit;
        // Users without the permission always go to the map (9). Users with it: if a tab was
        // checked, they return to the view cbHome already shows (checked → 9, unchecked → 8). If
        // they were already on home, the view flips (checked → 8) and cbHome toggles to match.
        layoutCbHome.setOnClickListener(v -> {
            int currentFragmentId = radioGroup.getCheckedRadioButtonId();
            radioGroup.clearCheck();
            if (finalIsEdit) {
                if (-1 != currentFragmentId) {
                    replaceClassicOrMapFragment(!cbHome.isChecked());
                } else {
                    replaceClassicOrMapFragment(cbHome.isChecked());
                    cbHome.setChecked(!cbHome.isChecked());
                }
            } else {
                replaceClassicOrMapFragment(false);
            }
        });

        // Startup selection. Clearing the group first is harmless because the listener ignores -1.
        // In "决策模式", checking radio_first lets the listener show index 1. For users without the
        // permission, radio_first is checked in classic mode (the listener shows 8), and the
        // following replaceClassicOrMapFragment(true) returns early because 8 is already current.
        if (isFirst) {
            radioGroup.clearCheck();
            if (finalIsEdit) {
                cbHome.setChecked(!isClassShow);
                //试图首页模块入口，进入决策模块
                if ("决策模式".equals(mode.realmGet$name())) {
                    radio_first.setChecked(true);
                } else {
                    replaceClassicOrMapFragment(isClassShow);
                }
            } else {
                if (isClassShow) {
                    radio_first.setChecked(true);
                }
                cbHome.setChecked(false);
                replaceClassicOrMapFragment(isClassShow);
            }
        } else if (finalIsEdit) {
            if (fragmentList.size() > currentFragmentPosition && currentFragmentPosition >= 0) {
                Fragment fragment = fragmentList.get(currentFragmentPosition);
                if (fragment instanceof HomeWeatherMapFragment) {
                    cbHome.setChecked(true);
                } else if (fragment instanceof HomeWeatherCityListFragment) {
                    cbHome.setChecked(false);
                }
            }
        } else {
            cbHome.setChecked(false);
        }
    }

    //业务替换fragment
    private void replaceClassicOrMapFragment(boolean isClassShow) {
        if (isClassShow) {
            replaceFragment(8);
        } else {
            replaceFragment(9);
        }
    }

    //是否是老人模式
    public void hideShow() {
        String isOld = "0";
        try {
            isOld = SharedPreferencesUtil.getData("isOld", "0");
        } catch (Exception e) {

        }
        if (radio_industry == null) {
            return;
        }
        if (isOld.equals("1")) {
            //老人模式 字体显示大号
            radio_first.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            radio_service.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            radio_industry.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            radio_product.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            radio_user.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        } else {
            radio_first.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            radio_service.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            radio_industry.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            radio_product.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            radio_user.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        }
    }

    /**
     * Runs only when a user id is stored. A server val of "0" means the login is no longer valid.
     * The user is then logged out, an update_login_state event is posted (onMessageEvent also
     * refreshes the buttons on it), and the home view is re-selected.
     */
    private void updateLoginState() {
        String uerId = UserInfoTool.getPhotoUserId();
        if (!TextUtils.isEmpty(uerId)) {
            PackCheckLoginUp packCheckLoginUp = new PackCheckLoginUp();
            packCheckLoginUp.user_id = uerId;
            packCheckLoginUp.getNetData(new RxCallbackAdapter<PackCheckLoginDown>() {
                @Override
                public void onNext(PackCheckLoginDown packCheckLoginDown) {
                    super.onNext(packCheckLoginDown);
                    if (packCheckLoginDown != null) {
                        if ("0".equals(packCheckLoginDown.val)) {
                            //注销
                            showLoginCheckDialog();
                            UserInfoTool.clearUserLogged();
                            sendEvent(new MessageEvent("home_classic_event:update_login_state", null));
                            // If the first tab was checked, clearing and then clicking it makes
                            // the listener fire again with the now-empty user, which lands on
                            // index 8. Otherwise the map home keeps its tabs cleared, and the
                            // classic home gets radio_first checked.
                            if (radioGroup.getCheckedRadioButtonId() == radio_first.getId()) {
                                radioGroup.clearCheck();
                                radio_first.performClick();
                            } else {
                                if (cbHome.isChecked()) {
                                    radioGroup.clearCheck();
                                } else {
                                    if (!cbHome.isChecked()) {
                                        radio_first.setChecked(true);
                                    }
                                }
                            }
                            updateButtonState(false);
                        }
                    }
                }
            });
        }
    }

    /**
     * A single dialog instance is reused and never shown twice, so repeated resumes with an
     * expired login stack no extra dialogs.
     */
    private void showLoginCheckDialog() {
        if (dialogLoginCheck == null) {
            dialogLoginCheck = new DialogLoginCheck(this);
        }
        if (!dialogLoginCheck.isShowing()) {
            dialogLoginCheck.show();
        }
    }

    public void setMap() {
        isMapFragment = false;
        ivHome.setImageResource(R.drawable.radio_main_nor);
    }

    private void initData() {
        checkVersion(true);
    }

    //初始化fragment
    private void initFragment() {
        {//避免切换模式出现多个fragment问题
            // fragmentList always holds new instances, so any fragments the manager restored are
            // removed first. Otherwise they would stay in layout_content underneath the new ones.
            final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                ft.remove(fragment);
            }
            ft.commit();
        }

        fragmentList.clear();
        // Index map used by replaceFragment: 0 product, 1 and 2 the same serviceFragment, 3
        // industry, 4 user, 5 to 7 home variants, 8 city-list home, 9 map home.
        fragmentList.add(new ProductFragmentNew());//气象产品
        fragmentList.add(serviceFragment);//汛期加PLUS
        fragmentList.add(serviceFragment);//气象服务
        fragmentList.add(new IndustryFragment());//生产资料
        fragmentList.add(new UserNewFragment());//用户页
        fragmentList.add(new HomeWeatherXdFragment());
        fragmentList.add(new HomeWeatherSdaFragment());
        fragmentList.add(new HomeWeatherCxFragment());
        fragmentList.add(new HomeWeatherCityListFragment());
        fragmentList.add(new HomeWeatherMapFragment());//地图气象首页
        radioGroup = findViewById(R.id.rg_fbt);
        radioGroup.setOnCheckedChangeListener(radioGroupCheckedChangeListener);// 配置监听

    }

    /**
     * Users with jc_auth "1" end up on index 8 with no tab checked. Other logged-in users get
     * radio_first checked, whose listener already shows 8, so the explicit replaceFragment(8)
     * returns early. With no user, only the tab is checked and the listener shows 8.
     */
    public void replaceHomeFragment() {
        PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
        radioGroup.clearCheck();
        if (userInfo != null) {
            if (userInfo.realmGet$jc_auth().equals("1")) {

            } else {
                radioGroup.check(R.id.radio_first);
            }
            replaceFragment(8);
            setLightStatusBar(false);
        } else {
            radioGroup.check(R.id.radio_first);
        }

    }


    /**
     * Behaves exactly like a tap on the home switch, including its permission-dependent branches.
     */
    public void replaceMapFragment() {
        layoutCbHome.performClick();
    }

    /**
     * The icon ends up "sel" for no user or a user without jc_auth "1", and "nor" for a user with
     * it.
     */
    public void setMapModle() {
        ivHome.setImageResource(R.drawable.radio_main_nor);
        PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
        if (userInfo == null) {
            ivHome.setImageResource(R.drawable.radio_main_sel);
        } else {
            if (userInfo.realmGet$jc_auth().equals("1")) {

            } else {
                ivHome.setImageResource(R.drawable.radio_main_sel);
            }
        }
    }


    public void setClassModle() {
        ivHome.setImageResource(R.drawable.radio_main_sel);
    }

    /**
     * types must be stored before check, because replaceFragment hands it to serviceFragment. If
     * the service tab is already current, check fires nothing, replaceFragment is not reached, and
     * the new types is not applied.
     */
    public void setClickService(String types) {
        this.types = types;
        radioGroup.check(R.id.radio_service);
    }


    /**
     * 切换底部图标
     *
     * @param newFragmentPosition fragmentList 中的位置
     */
    public Fragment replaceFragment(int newFragmentPosition) {
        if (currentFragmentPosition == newFragmentPosition) {
            if (fragmentList.size() > newFragmentPosition) {
                return fragmentList.get(newFragmentPosition);
            }
            return null;
        }

        if (fragmentList.get(newFragmentPosition) instanceof ServiceFragment) {
            serviceFragment.setTypes(types);
        }

        FragmentManager fm = getSupportFragmentManager();
        int stackCount = fm.getBackStackEntryCount();
        // Each popBackStack call removes one entry, so it is called once per counted entry.
        for (int i = 0; i < stackCount; i++) {

            fm.popBackStack();

        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (!fragmentList.get(newFragmentPosition).isAdded()) {
            BaseFragment frg = fragmentList.get(newFragmentPosition);
            if (TextUtils.isEmpty(frg.getFragmentName())) {
                transaction.add(R.id.layout_content, fragmentList.get(newFragmentPosition));
            } else {
                transaction.add(R.id.layout_content, fragmentList.get(newFragmentPosition), frg.getFragmentName());
            }
        }
        // -1 means nothing has been shown yet, so there is no fragment to hide.
        if (currentFragmentPosition == -1) {
            transaction.show(fragmentList.get(newFragmentPosition)).commit();

        } else {
            transaction.hide(fragmentList.get(currentFragmentPosition)).show(fragmentList.get(newFragmentPosition)).commit();
        }
        currentFragmentPosition = newFragmentPosition;

        return fragmentList.get(newFragmentPosition);
    }

    public View getRootLayout() {
        return findViewById(R.id.layout_main);
    }

    // 判断您的版本是否最新版本
    public void checkVersion(boolean isHome) {

        PackCheckVersionUp check = new PackCheckVersionUp();
        check.getNetData(new RxCallbackAdapter<PackCheckVersionDown>() {
            @Override
            public void onNext(PackCheckVersionDown down) {
                super.onNext(down);


                if (down == null) {
                    return;
                }

                String nv = down.nv;
                if (nv == null || "".equals(nv)) {
                    showToast("版本号为空");
                    return;
                }

                // Example: nv "10115" parses to 10115, which is above 10114, so the upgrade dialog
                // opens. "10114" takes the no-update branch.
                int nvvalue = Integer.parseInt(nv);
                if (nvvalue <= 10114) {

                    if (isHome) {
                        // 启动应用时不显示此提示
                        return;
                    }

                    // The up-to-date dialog is built once and reused on later checks. The upgrade
                    // dialog below is rebuilt on every call.
                    if (null == checkDialogresult) {
                        View viewDialog = LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_setanther_layout, null);
                        TextView tv = viewDialog.findViewById(R.id.dialog_info);
                        tv.setText("当前已经是最新版本，无需更新。");
                        checkDialogresult = new DialogOneButton(MainActivity.this, viewDialog, "我知道了", s -> checkDialogresult.dismiss(), false);
                    }
                    checkDialogresult.show();
                    return;
                }
                final View viewDialog = LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_message, (ViewGroup) getRootLayout(), false);

                TextView txMessage = viewDialog.findViewById(R.id.dialogmessage);
                txMessage.setText(down.des);

                checkDialogdescribe = new DialogTwoButton(MainActivity.this, viewDialog, "立即升级", "以后再说", new DialogFactory.DialogListener() {
                    @Override
                    public void click(String s) {
                        checkDialogdescribe.dismiss();
                        if (s.equals("立即升级")) {
                            String url = "http://download.example:8099/ftp/" + down.file;
                            // the served file is a path under /ftp/ (e.g. app/weather.apk): one that climbs out of it is not fetched
                            if (!Uri.parse(url).getPathSegments().contains("..")) {
                                startDownloadApp(url);
                            }
                        }
                    }
                });
                // The measurement is posted so the scroll view already has its width. Measuring
                // with an unspecified height yields the full content height, which is then capped.
                // Example: screen 2000 px gives a cap of 1400; content of 1800 becomes 1400, while
                // 600 stays 600.
                Window window = checkDialogdescribe.getWindow();
                if (window != null) {
                    DisplayMetrics dm = new DisplayMetrics();
                    window.getWindowManager().getDefaultDisplay().getMetrics(dm);
                    int screenHeight = dm.heightPixels;
                    View sv = window.findViewById(R.id.scrollview);
                    sv.post(() -> {
                        sv.measure(View.MeasureSpec.makeMeasureSpec(sv.getWidth(), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        // 内容高度最多占屏幕高度的 70%
                        int svh = sv.getMeasuredHeight();
                        svh = Math.min(svh, (int) (screenHeight * 0.7));
                        ViewGroup.LayoutParams layoutParams = sv.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.height = svh;
                            sv.setLayoutParams(layoutParams);
                        }
                    });
                }
                checkDialogdescribe.show();
            }
        });

    }

    /**
     * An empty URL is ignored. Otherwise the download runs with a progress dialog attached to this
     * activity.
     */
    private void startDownloadApp(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        FileDownloader mFileDownloader = new FileDownloader(url);
        mFileDownloader.startWithProgressDialog(this);

    }

    /**
     * 检测网络连接 判断是否有网络连接
     *
     * @return true 可用; false 不可用;
     */
    public boolean isNetworkAvailable() {


        // Returns true only when the active network reports a cellular, Wi-Fi or Ethernet
        // transport. A missing manager, no active network (capabilities come back null) or any
        // other transport gives false.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }

        // 获取连接管理器的网络请求
        NetworkCapabilities actNw =
                cm.getNetworkCapabilities(cm.getActiveNetwork());
        // 判断网络连接是否到达
        if (actNw != null) {
            if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                // 手机已连接到移动网络
                return true;
            } else if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                // wifi
                return true;
            } else if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                // 以太网
                return true;
            }
        }
        // 无网络连接
        return false;
    }

    public void updateServiceFragment() {
    }

    public void showServiceFragment() {
    }


    /* 是否切换到后台 * */
    @Override
    protected void onStart() {
        // Counting before super keeps activityActive balanced with the decrement in onStop, so
        // isBackground turns true only when every start has been matched by a stop.
        activityActive++;
        isBackground = false;
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onStop() {
        activityActive--;
        if (activityActive == 0) {
            isBackground = true;
        }
        super.onStop();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    //当前窗口是否Running
    @Override
    public boolean isActivityTransitionRunning() {
        return super.isActivityTransitionRunning();
    }


    /**
     * event
     *
     * @param event
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        // Of all event types, only update_login_state is handled here; it re-syncs the first tab
        // and home switch with the now-changed user, without picking an initial fragment.
        super.onMessageEvent(event);
        if (event == null) {
            return;
        }
        String eventType = event.getEventType();
        switch (eventType) {
            case "home_classic_event:update_login_state":
                updateButtonState(false);
                break;
        }


    }


}
