/*
 * Shows location-based weather warnings on an AMap map, split into a public list and an accurate
 * list that needs a logged-in, authorized user. Once the map has loaded, the activity marks the
 * user's location, fetches public warnings and, for a logged-in user, chains a request for
 * accurate warnings. Each response refills a list adapter and a name-keyed map of WarningView
 * overlays, then selects the first entry. Selecting a warning swaps the drawn overlay, fills one
 * info bar, hides the other and fits the camera. Button texts double as overlay keys, and two
 * flags steer the camera listener's follow-up animation.
 */
package com.solmevex.knowing_weather.ui.activity.product.locationwarning;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.locationwarning.LocationWarningInfo;
import com.solmevex.knowing_weather.net.pack.locationwarning.PackAccurateWarningDown;
import com.solmevex.knowing_weather.net.pack.locationwarning.PackAccurateWarningUp;
import com.solmevex.knowing_weather.net.pack.locationwarning.PackPublicWarningDown;
import com.solmevex.knowing_weather.net.pack.locationwarning.PackPublicWarningUp;
import com.solmevex.knowing_weather.net.pack.locationwarning.WarningView;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.ui.adapter.location_warning.AdapterLocationWarning;
import com.solmevex.knowing_weather.ui.view.typhoon.PoiOverlay;
import com.solmevex.knowing_weather.utils.BitmapUtil;
import com.solmevex.knowing_weather.utils.LayoutTool;
import com.solmevex.knowing_weather.utils.ShareTool;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 定点服务的预警界面（基于高德地图实现）
 */
public class ActivityLocationWarning extends BaseTitleActivity implements View.OnClickListener {

    /**
     * 地图控制器
     */
    private AMap aMap;
    /**
     * 地图显示控件
     */
    private MapView mapView;

    /**
     * 公共预警 请求包体
     */
    private PackPublicWarningUp publicUpPack = new PackPublicWarningUp();
    /**
     * 精准预警 请求包体
     */
    private PackAccurateWarningUp accurateUpPack = new PackAccurateWarningUp();

    /**
     * 预警图组件 Map
     */
    private Map<String, WarningView> publicViewMap = new HashMap<>();
    /**
     * Accurate-warning overlays keyed by warning name, built in receiveAccurateData; as with
     * publicViewMap, a later entry with a duplicate name replaces the earlier one, and the current
     * button text is the key removeWarningView uses to find the drawn overlay.
     */
    private Map<String, WarningView> accurateViewMap = new HashMap<>();

    /**
     * 公共预警按钮
     */
    private Button btnPublic;
    /**
     * 公共预警 PopupWindow
     */
    private PopupWindow pwPublic;
    /**
     * 公共预警 PopupWindow 中的 ListView
     */
    private ListView lvPublic;
    /**
     * 公共预警 PopupWindow 中的 ListView Adapter
     */
    private AdapterLocationWarning publicAdapter;
    /**
     * 公共预警 中的信息 布局
     */
    private LinearLayout layoutPublicInfo;
    /**
     * 公共预警 中的信息 内容 布局
     */
    private LinearLayout layoutPublicContent;
    /**
     * 公共预警 中的信息 标题
     */
    private TextView tvPublicTitle;
    /**
     * 公共预警 中的信息 时间
     */
    private TextView tvPublicTime;
    /**
     * 公共预警 中的信息 内容
     */
    private TextView tvPublicContent;
    /**
     * 公共预警 中的信息 展开箭头
     */
    private ImageView arrowPublicShow;
    /**
     * 公共预警 中的信息 收起箭头
     */
    private ImageView arrowPublicHide;

    /**
     * 精准预警 的按钮
     */
    private Button btnAccurate;
    /**
     * 精准预警 的 PopupWindow
     */
    private PopupWindow pwAccurate;
    /**
     * 精准预警 的 PopupWindow 中的 ListView Adapter
     */
    private AdapterLocationWarning accurateAdapter;
    /**
     * 精准预警 中的信息 布局
     */
    private LinearLayout layoutAccurateInfo;
    /**
     * 精准预警 中的信息 内容 布局
     */
    private LinearLayout layoutAccurateContent;
    /**
     * 精准预警 中的信息 标题
     */
    private TextView tvAccurateTitle;
    /**
     * 精准预警 中的信息 时间
     */
    private TextView tvAccurateTime;
    /**
     * 精准预警 中的信息 内容
     */
    private TextView tvAccurateContent;
    /**
     * 精准预警 中的信息 展开箭头
     */
    private ImageView arrowAccurateShow;
    /**
     * 精准预警 中的信息 收起箭头
     */
    private ImageView arrowAccurateHide;
    /**
     * 精准预警 的 PopupWindow 中的 ListView
     */
    private ListView lvAccurate;

    /**
     * 提示
     */
    private TextView tvHint;

    /**
     * 选中预警后是否需要缩小地图视角
     */
    private boolean isZoomToSpan = false;
    /**
     * 定位后是否需要缩放到目标级别
     */
    private boolean isOptimize = false;

    /**
     * 是否拥有精准预警权限
     */
    private boolean hasAuth = false;

    /**
     * 地图缩放后的zoom
     */
    private final float TARGET_ZOOM = 5f;

    /**
     * 默认zoom
     */
    private final float DEFAULT_ZOOM = 5f;

    /**
     * request 登录的request
     */
    private final int REQUEST_LOGIN = 101;

    /**
     * request 预警管理
     */
    private final int REQUEST_MANAGE = 102;

    /**
     * 隐藏无定位提示的消息
     */
    private final int MSG_HIDE_NO_LOCATION = 1001;

    /**
     * 处理handler
     */
    private Handler mHandler = new Handler() {
        // Only the delayed MSG_HIDE_NO_LOCATION message posted by refreshLocation is handled; it
        // hides the no-location hint two seconds after it was shown.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_HIDE_NO_LOCATION:
                    hideHint();
                    break;
            }
        }
    };

    /**
     * 有颜色的地图截图
     */
    private Bitmap bitmapMap;

    /**
     * The order matters: resetView writes into the widgets that initView looks up, and initMap
     * comes last so the map-loaded listener, which starts locating and the data requests, is
     * registered only once every widget it touches exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_warning);
        initView();
        resetView();
        initMap(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView is a plain view, not a lifecycle-aware component, so each activity callback is
        // forwarded to it by hand; skipping one leaves the map's rendering out of step with the
        // activity.
        mapView.onResume();
        // 友盟
        ZtqCityDB.getInstance().setUmengStart("定点服务");
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // 友盟
        ZtqCityDB.getInstance().setUmengEnd("定点服务");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView keep its own state in the same bundle that onCreate later hands to
        // mapView.onCreate in initMap.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns leave the screen as it was; only a RESULT_OK return from login or
        // warning management reloads warning state, since either screen can change login or
        // authorization.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 登录或预警管理返回
        if (REQUEST_LOGIN != requestCode && REQUEST_MANAGE != requestCode) {
            return;
        }
        // 选择公共预警
        if (publicAdapter.getCount() > 0) {
            LocationWarningInfo info = (LocationWarningInfo) publicAdapter.getItem(0);
            selectPublicWarning(info);
        }
        // 恢复精准预警
        resetAccurateButtonText();
        // 请求精准预警
        if (!UserInfoTool.hasUserLogged()) {
            // After a logout the accurate list is emptied so its popup will not open; hasAuth
            // keeps its old value, which only the next accurate response rewrites.
            accurateAdapter.setData(null);
        } else {
            String userID = UserInfoTool.getUserInfo().realmGet$user_id();
            // The accurate response sets hasAuth and the button text from the server's auth flag;
            // see receiveAccurateData.
            requestAccurateData(userID);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightbtn:
                onClickWarningManage();
                break;
            case R.id.btn_location_warning_public:
                onClickPublic();
                break;
            case R.id.btn_location_warning_accurate:
                // The accurate button routes by state: without login it opens login, logged in but
                // unauthorized it opens warning management, and only with authorization does it
                // open the list popup. Both activity starts come back through onActivityResult.
                if (!UserInfoTool.hasUserLogged()) {
                    onClickLogin();
                } else if (!hasAuth) {
                    onClickWarningManage();
                } else {
                    onClickAccurate();
                }
                break;
            case R.id.layout_public_info:
                onClickPublicInfoLayout();
                break;
            case R.id.layout_accurate_info:
                onClickAccurateInfoLayout();
                break;
        }
    }

    /**
     * 开通精准
     */
    private void onClickWarningManage() {
        Intent intent = new Intent(this, ActivityWarningManage.class);
        // REQUEST_MANAGE (102) makes onActivityResult reload warnings when this screen returns
        // RESULT_OK.
        startActivityForResult(intent, REQUEST_MANAGE);
    }

    /**
     * 点击登录 登录
     */
    private void onClickLogin() {
        Intent intent = new Intent(this, ActivityLogin.class);
        // REQUEST_LOGIN (101) makes onActivityResult reload warnings after a successful login.
        startActivityForResult(intent, REQUEST_LOGIN);
    }

    /**
     * 点击公共预警按钮
     */
    private void onClickPublic() {
        // An empty list shows no popup, so the click does nothing until data has arrived;
        // otherwise the popup drops 10 pixels below the button.
        if (publicAdapter.getCount() <= 0) {
            return;
        }
        pwPublic.showAsDropDown(btnPublic, 0, 10);
    }

    /**
     * 点击精准预警按钮
     */
    private void onClickAccurate() {
        // Same rule as the public button: no data, no popup.
        if (accurateAdapter.getCount() <= 0) {
            return;
        }
        pwAccurate.showAsDropDown(btnAccurate, 0, 10);
    }

    /**
     * 点击公共预警信息栏
     */
    private void onClickPublicInfoLayout() {
        // The bar toggles between collapsed and expanded, and the arrow pair is switched with it
        // so only one arrow shows at a time.
        if (layoutPublicContent.getVisibility() == View.GONE) {
            showPublicContentLayout();
        } else {
            hidePublicContentLayout();
        }
    }

    /**
     * 点击精准预警信息栏
     */
    private void onClickAccurateInfoLayout() {
        if (layoutAccurateContent.getVisibility() == View.GONE) {
            showAccurateContentLayout();
        } else {
            hideAccurateContentLayout();
        }
    }

    // ******************** 控件相关 ********************

    /**
     * 初始化 控件
     */
    private void initView() {
        // Looks up all widgets and wires listeners; every step must finish before resetView, which
        // writes into these fields.
        initTopLayout();
        initButton();
        initPopupWindow();
        initInfoLayout();
        initHint();
    }

    /**
     * 初始化 顶部 布局
     */
    private void initTopLayout() {
        // 标题
        setTitleText(getString(R.string.title_location_warning));
        // 右上角按钮
        setRightTextButton(R.drawable.btn_personal_warning, "我的服务", this);
    }

    /**
     * 初始化 公共/精准预警 按钮
     */
    private void initButton() {
        // 公共预警 按钮
        btnPublic = (Button) findViewById(R.id.btn_location_warning_public);
        // Both buttons share this activity as click listener, and onClick dispatches by view id.
        btnPublic.setOnClickListener(this);
        // 精准预警 按钮
        btnAccurate = (Button) findViewById(R.id.btn_location_warning_accurate);
        btnAccurate.setOnClickListener(this);
    }

    /**
     * 初始化 公共/精准预警 PopupWindow
     */
    private void initPopupWindow() {
        // 公共预警
        initPublicPopupWindow();
        // 精准预警
        initAccuratePopupWindow();
    }

    /**
     * 初始化 公共预警 PopupWindow
     */
    private void initPublicPopupWindow() {
        // The popup reuses a list layout from another screen; its top and selection sections are
        // hidden so only the list shows.
        LayoutInflater inflater = LayoutInflater.from(this);
        View header = inflater.inflate(R.layout.pop_typhoon_list, null);
        LinearLayout layTop = (LinearLayout) header.findViewById(R.id.lay_typhoon_top);
        layTop.setVisibility(View.GONE);
        LinearLayout laySel = (LinearLayout) header.findViewById(R.id.lay_typhoon_sel);
        laySel.setVisibility(View.GONE);
        // ListView
        lvPublic = (ListView) header.findViewById(R.id.mylistviw);
        // The adapter starts without data and is filled by receivePublicData; onClickPublic reads
        // its count to decide whether the popup may open.
        publicAdapter = new AdapterLocationWarning(this, null);
        lvPublic.setAdapter(publicAdapter);
        lvPublic.setOnItemClickListener(new OnPublicItemClickListener());
        // PopupWindow
        pwPublic = new PopupWindow(this);
        pwPublic.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        pwPublic.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pwPublic.setContentView(header);
        // Focusable lets the popup receive key events such as back while it is shown.
        pwPublic.setFocusable(true);
    }

    /**
     * 初始化 精准预警 PopupWindow
     */
    private void initAccuratePopupWindow() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View header = inflater.inflate(R.layout.pop_typhoon_list, null);
        // ListView
        lvAccurate = (ListView) header.findViewById(R.id.mylistviw);
        // Filled by receiveAccurateData only when the server grants authorization.
        accurateAdapter = new AdapterLocationWarning(this, null);
        lvAccurate.setAdapter(accurateAdapter);
        lvAccurate.setOnItemClickListener(new OnAccurateItemClickListener());
        // PopupWindow
        pwAccurate = new PopupWindow(this);
        pwAccurate.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        pwAccurate.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pwAccurate.setContentView(header);
        pwAccurate.setFocusable(true);
    }

    /**
     * 初始化 公共/精准预警 按钮中的 预警信息布局
     */
    private void initInfoLayout() {
        initPublicInfoLayout();
        initAccurateInfoLayout();
    }

    /**
     * 初始化 公共预警 信息栏 控件
     */
    private void initPublicInfoLayout() {
        layoutPublicInfo = (LinearLayout) findViewById(R.id.layout_public_info);
        layoutPublicInfo.setOnClickListener(this);
        // Both info bars contain the same child ids, so each child is searched inside its own bar;
        // a lookup from the activity root would return the first match in the tree.
        layoutPublicContent = (LinearLayout) layoutPublicInfo.findViewById(R.id.layout_content);
        tvPublicTitle = (TextView) layoutPublicInfo.findViewById(R.id.tv_title);
        tvPublicTime = (TextView) layoutPublicInfo.findViewById(R.id.tv_time);
        tvPublicContent = (TextView) layoutPublicInfo.findViewById(R.id.tv_content);
        arrowPublicShow = (ImageView) layoutPublicInfo.findViewById(R.id.arrow_show);
        arrowPublicHide = (ImageView) layoutPublicInfo.findViewById(R.id.arrow_hide);
    }

    /**
     * 初始化 精准预警 信息栏控件
     */
    private void initAccurateInfoLayout() {
        layoutAccurateInfo = (LinearLayout) findViewById(R.id.layout_accurate_info);
        layoutAccurateInfo.setOnClickListener(this);
        // Same scoping as the public bar: children are searched within layoutAccurateInfo.
        layoutAccurateContent = (LinearLayout) layoutAccurateInfo.findViewById(R.id.layout_content);
        tvAccurateTitle = (TextView) layoutAccurateInfo.findViewById(R.id.tv_title);
        tvAccurateTime = (TextView) layoutAccurateInfo.findViewById(R.id.tv_time);
        tvAccurateContent = (TextView) layoutAccurateInfo.findViewById(R.id.tv_content);
        arrowAccurateShow = (ImageView) layoutAccurateInfo.findViewById(R.id.arrow_show);
        arrowAccurateHide = (ImageView) layoutAccurateInfo.findViewById(R.id.arrow_hide);
    }

    /**
     * 初始化提示
     */
    private void initHint() {
        tvHint = (TextView) findViewById(R.id.tv_hint);
    }

    /**
     * 地图初始化
     */
    private void initMap(Bundle savedInstanceState) {
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        // Zoom buttons are hidden. The camera listener runs the follow-up animations flagged by
        // isOptimize and isZoomToSpan, and the loaded listener starts locating and data loading.
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnCameraChangeListener(new MyOnCameraChangeListener());
        aMap.setOnMapLoadedListener(new MyOnMapLoadedListener());
    }

    // ******************** 控件控制 ********************

    /**
     * 重置控件
     */
    private void resetView() {
        // 修正按钮文本
        resetPublicButtonText();
        // At creation no accurate response has arrived, so hasAuth is still false and the text
        // depends only on login state.
        resetAccurateButtonText();
        // 重置预警信息栏
        resetInfoLayout();
        // 重置提示
        resetHint();
    }

    /**
     * 重置 按钮文本 为默认值
     */
    private void resetPublicButtonText() {
        // Stays until a public list arrives and the first entry's name replaces it.
        setPublicButtonText(getString(R.string.hint_no_public_warning));
    }

    /**
     * 重置 按钮文本 为默认值
     */
    private void resetAccurateButtonText() {
        // Chooses the placeholder in the same order as the accurate branch of onClick: not logged
        // in, logged in without authorization, authorized with nothing selected.
        if (!UserInfoTool.hasUserLogged()) {
            setAccurateButtonText(getString(R.string.hint_unlogin));
        } else if (!hasAuth) {
            setAccurateButtonText(getString(R.string.hint_uncustomize));
        } else {
            setAccurateButtonText(getString(R.string.hint_no_accurate_warning));
        }
    }

    /**
     * 重置 预警信息栏
     */
    private void resetInfoLayout() {
        // 公共预警 信息栏
        resetPublicInfoLayout();
        // 精准预警 信息栏
        resetAccurateInfoLayout();
    }

    /**
     * 重置 公共预警信息 为默认值
     */
    private void resetPublicInfoLayout() {
        tvPublicTitle.setText("");
        tvPublicTime.setText("");
        tvPublicContent.setText("");
        // The bar starts hidden and appears only when a public warning is selected.
        hidePublicInfoLayout();
    }

    /**
     * 重置 精准预警信息 为默认值
     */
    private void resetAccurateInfoLayout() {
        tvAccurateTitle.setText("");
        tvAccurateTime.setText("");
        tvAccurateContent.setText("");
        hideAccurateInfoLayout();
    }

    /**
     * 重置提示
     */
    private void resetHint() {
        setHint(getString(R.string.hint_search_location));
    }

    /**
     * 设置提示
     */
    private void setHint(String hint) {
        tvHint.setText(hint);
    }

    /**
     * 设置公共预警按钮的内容
     *
     * @param text
     */
    private void setPublicButtonText(String text) {
        btnPublic.setText(text);
    }

    /**
     * 设置精准预警按钮的内容
     *
     * @param text
     */
    private void setAccurateButtonText(String text) {
        btnAccurate.setText(text);
    }

    /**
     * 重置公共预警 pop 为默认值
     */
    private void resetPublicPopupWindow() {
        // 宽度与按钮相同
        if (btnPublic.getWidth() > 0) {
            // getWidth is 0 before the button has been laid out, so the popup then wraps its
            // content; once measured it matches the button, e.g. a 480-pixel button gives a
            // 480-pixel popup.
            pwPublic.setWidth(btnPublic.getWidth());
        } else {
            pwPublic.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // 高度最多显示6个
        LayoutTool.changeLayoutParams(lvPublic, 6);
    }

    /**
     * 重置精准预警 pop 为默认值
     */
    private void resetAccuratePopupWindow() {
        // 宽度与按钮相同
        if (btnAccurate.getWidth() > 0) {
            // Same width rule as the public popup.
            pwAccurate.setWidth(btnAccurate.getWidth());
        } else {
            pwAccurate.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // 高度最多显示6个
        LayoutTool.changeLayoutParams(lvAccurate, 6);
    }

    /**
     * 显示公共预警 信息界面
     */
    private void showPublicContentLayout() {
        // 显示收起箭头
        arrowPublicHide.setVisibility(View.VISIBLE);
        arrowPublicShow.setVisibility(View.GONE);
        // 显示内容区域
        layoutPublicContent.setVisibility(View.VISIBLE);
    }

    /**
     * 显示精准预警 信息界面
     */
    private void showAccurateContentLayout() {
        // 显示收起箭头
        arrowAccurateHide.setVisibility(View.VISIBLE);
        arrowAccurateShow.setVisibility(View.GONE);
        // 显示内容区域
        layoutAccurateContent.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏公共预警 信息界面
     */
    private void hidePublicInfoLayout() {
        hidePublicContentLayout();
        // Collapses the content first, so content and arrows are left in the collapsed state
        // together with the hidden bar.
        layoutPublicInfo.setVisibility(View.GONE);
    }

    /**
     * 隐藏公共预警 信息模块
     */
    private void hidePublicContentLayout() {
        // 显示展开箭头
        layoutPublicContent.setVisibility(View.GONE);
        arrowPublicShow.setVisibility(View.VISIBLE);
        arrowPublicHide.setVisibility(View.GONE);
    }

    /**
     * 隐藏精准预警 信息界面
     */
    private void hideAccurateInfoLayout() {
        hideAccurateContentLayout();
        layoutAccurateInfo.setVisibility(View.GONE);
    }

    /**
     * 隐藏精准预警 模块
     */
    private void hideAccurateContentLayout() {
        // 显示展开箭头
        layoutAccurateContent.setVisibility(View.GONE);
        arrowAccurateShow.setVisibility(View.VISIBLE);
        arrowAccurateHide.setVisibility(View.GONE);
    }

    /**
     * 隐藏提示
     */
    private void hideHint() {
        // Only visibility changes; the text set by setHint is kept.
        tvHint.setVisibility(View.GONE);
    }

    // ******************** 地图控制 ********************

    /**
     * 定位并缩放视角
     */
    private void refreshLocation() {
        // Reads the last location held by ZtqLocationTool; without one, the hint switches to a
        // no-location message that the handler hides after 2000 ms, and no marker or camera move
        // happens.
        LatLng latlng = ZtqLocationTool.getInstance().getLatlng();
        if (latlng == null) {
            setHint(getString(R.string.hint_no_location));
            mHandler.sendEmptyMessageDelayed(MSG_HIDE_NO_LOCATION, 2000);
            return;
        }
        hideHint();
        // 显示定位点
        MarkerOptions markerOption = new MarkerOptions()
                .position(latlng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_location_02));
        // Each call adds a new marker; earlier markers are not removed here.
        aMap.addMarker(markerOption);
        // 缩放地图视角
        isOptimize = true;
        // isOptimize is set before the move so onCameraChangeFinish, fired by this move, runs
        // animateCamera to TARGET_ZOOM over 2000 ms; with both constants at 5f the move jumps to
        // level 5 and the animation targets level 5 again.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, DEFAULT_ZOOM));
    }

    /**
     * 显示预警信息界面
     *
     * @param info 设置界面内容
     */
    private void showPublicInfoLayout(LocationWarningInfo info) {
        // Fills the bar from the warning's name, expiry date and content, then shows it expanded.
        tvPublicTitle.setText(info.name);
        tvPublicTime.setText(info.expiryDate);
        tvPublicContent.setText(info.content);
        // 显示界面
        showPublicInfoLayout();
    }

    /**
     * 显示公共预警 按钮所在的信息 UI
     */
    private void showPublicInfoLayout() {
        layoutPublicInfo.setVisibility(View.VISIBLE);
        showPublicContentLayout();
    }

    /**
     * 显示精准预警 信息
     *
     * @param info
     */
    private void showAccurateInfoLayout(LocationWarningInfo info) {
        tvAccurateTitle.setText(info.name);
        tvAccurateTime.setText(info.expiryDate);
        tvAccurateContent.setText(info.content);
        // 显示界面
        showAccurateInfoLayout();
    }

    /**
     * 显示精准预警 按钮所在的UI
     */
    private void showAccurateInfoLayout() {
        layoutAccurateInfo.setVisibility(View.VISIBLE);
        showAccurateContentLayout();
    }

    /**
     * 显示公共预警图UI
     *
     * @param name
     */
    private void showPublicView(String name) {
        // Overlays are looked up by warning name; a name missing from publicViewMap draws nothing
        // and leaves the camera unchanged.
        WarningView view = publicViewMap.get(name);
        if (view == null) {
            return;
        }
        view.show(aMap);
        // 地图放大到合适范围
        List<LatLng> latLngList = view.getLatLngList();
        // The user's location, when known, is appended to the list returned by the overlay so the
        // camera fit covers both, e.g. a warning with one point plus a known location gives two
        // points, enough for zoomToSpan.
        LatLng latlng = ZtqLocationTool.getInstance().getLatlng();
        if (latlng != null) {
            latLngList.add(latlng);
        }
        zoomToSpan(latLngList);
    }

    /**
     * 显示精准预警图UI
     *
     * @param name
     */
    private void showAccurateView(String name) {
        // Mirrors showPublicView using accurateViewMap.
        WarningView view = accurateViewMap.get(name);
        if (view == null) {
            return;
        }
        view.show(aMap);
        // 地图放大到合适范围
        List<LatLng> latLngList = view.getLatLngList();
        LatLng latlng = ZtqLocationTool.getInstance().getLatlng();
        if (latlng != null) {
            latLngList.add(latlng);
        }
        zoomToSpan(latLngList);
    }

    /**
     * 移除 公共/精准预警图UI
     */
    private void removeWarningView() {
        // Each drawn overlay is found through its button's current text, which the select methods
        // set to the warning name, so this must run before either button text changes or the old
        // overlay can no longer be found. While a button shows placeholder text, the lookup finds
        // nothing unless a warning carries that same name.
        WarningView view = publicViewMap.get(btnPublic.getText());
        if (view != null) {
            view.remove();
        }
        view = accurateViewMap.get(btnAccurate.getText());
        if (view != null) {
            view.remove();
        }
    }

    // ******************** 数据请求 ********************

    /**
     * 请求公共预警数据
     */
    private void requestPublicData() {
        // Without a network the request is skipped with a toast, and the lists keep whatever data
        // they had; there is no retry here.
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();
        // The callback receives the parsed response; a null pack is treated as a network error and
        // only dismisses the dialog.
        publicUpPack.getNetData(new RxCallbackAdapter<PackPublicWarningDown>() {
            @Override
            public void onNext(PackPublicWarningDown downPack) {
                super.onNext(downPack);
                if (downPack == null) {
                    showToast(getString(R.string.error_net));
                    dismissProgressDialog();
                    return;
                }
                // Public data is applied before the accurate request starts, so a later accurate
                // selection in receiveAccurateData replaces the public overlay and hides the
                // public info bar.
                receivePublicData(downPack);
                // 已登录时 同时请求精准预警 数据
                if (UserInfoTool.hasUserLogged()) {
                    // receivePublicData has already dismissed the dialog; requestAccurateData
                    // shows it again for the chained request and its response dismisses it.
                    String userID = UserInfoTool.getUserInfo().realmGet$user_id();
                    requestAccurateData(userID);
                } else {
                    dismissProgressDialog();
                }
            }
        });
    }

    /**
     * 公共预警 数据下载完成 设置数据
     *
     * @param downPack
     */
    private void receivePublicData(PackPublicWarningDown downPack) {
        dismissProgressDialog();
        // The adapter and the overlay map are rebuilt from the same list, keyed by name, so each
        // item has a matching overlay unless two items share a name, in which case the later one
        // wins.
        publicAdapter.setData(downPack.publicList);
        resetPublicPopupWindow();
        // 清空之前的预警视图
        publicViewMap.clear();
        // 创建预警视图
        for (LocationWarningInfo info : downPack.publicList) {
            // Each warning gets its own WarningView; showPublicView draws it with show(aMap) when
            // it is selected.
            WarningView view = new WarningView(this, info);
            publicViewMap.put(info.name, view);
        }
        // 默认 选中第一个
        if (publicAdapter.getCount() <= 0) {
            // An empty list keeps the placeholder text and hidden bar. Otherwise the first warning
            // is selected without the zoom-out step, since only list clicks set isZoomToSpan.
            return;
        }
        LocationWarningInfo info = (LocationWarningInfo) publicAdapter.getItem(0);
        selectPublicWarning(info);
    }

    /**
     * 请求精准预警数据
     */
    private void requestAccurateData(String userID) {
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();
        // The user id is written into the shared request pack before sending, so each call
        // overwrites the previous id.
        accurateUpPack.userID = userID;
        accurateUpPack.getNetData(new RxCallbackAdapter<PackAccurateWarningDown>() {
            @Override
            public void onNext(PackAccurateWarningDown downPack) {
                super.onNext(downPack);
                if (downPack == null) {
                    showToast(getString(R.string.error_net));
                    dismissProgressDialog();
                    return;
                }
                receiveAccurateData(downPack);
            }
        });
    }

    /**
     * 精准预警 数据下载完成 设置数据
     *
     * @param downPack
     */
    private void receiveAccurateData(PackAccurateWarningDown downPack) {
        dismissProgressDialog();
        // 未开通精准预警权限
        if (!"1".equals(downPack.auth)) {
            hasAuth = false;
            setAccurateButtonText(getString(R.string.hint_uncustomize));
            return;
        }
        // 设置精准预警列表
        hasAuth = true;
        // With authorization the accurate list replaces the old one and the popup width is
        // refitted to the button.
        accurateAdapter.setData(downPack.accurateList);
        resetAccuratePopupWindow();
        // 清空之前的预警视图
        accurateViewMap.clear();
        // 创建预警视图
        for (LocationWarningInfo info : downPack.accurateList) {
            WarningView view = new WarningView(this, info);
            accurateViewMap.put(info.name, view);
        }
        // 默认 选中第一个
        if (accurateAdapter.getCount() <= 0) {
            // An authorized user with no accurate warnings sees the no-warning text, and the
            // public selection stays on screen.
            setAccurateButtonText(getString(R.string.hint_no_accurate_warning));
            return;
        }
        LocationWarningInfo info = (LocationWarningInfo) accurateAdapter.getItem(0);
        // Selecting the first accurate warning hides the public bar and replaces the public
        // overlay, so when both lists have entries the accurate one is shown after loading.
        selectAccurateWarning(info);
    }

    // ******************** 其他 ********************

    /**
     * 选择公共预警
     */
    private void selectPublicWarning(LocationWarningInfo info) {
        // Order matters: overlays are removed while the buttons still carry the old names, and the
        // new button text then becomes the key for the next removal.
        if (info == null) {
            return;
        }
        // 清空之前的预警图
        removeWarningView();
        // 设置按钮的内容
        setPublicButtonText(info.name);
        // 隐藏精准预警信息界面
        hideAccurateInfoLayout();
        // 显示 预警信息
        showPublicInfoLayout(info);
        // 显示 预警图
        showPublicView(info.name);
    }

    /**
     * 选择精准预警
     */
    private void selectAccurateWarning(LocationWarningInfo info) {
        // Same sequence as selectPublicWarning, with the two lists' roles swapped.
        if (info == null) {
            return;
        }
        // 清空之前的预警图
        removeWarningView();
        // 设置按钮的内容
        setAccurateButtonText(info.name);
        // 隐藏公共预警信息界面
        hidePublicInfoLayout();
        // 显示预警信息UI
        showAccurateInfoLayout(info);
        // 显示预警图
        showAccurateView(info.name);
    }

    /**
     * 将地图放大到合适的范围
     *
     * @param pSet
     */
    private void zoomToSpan(List<LatLng> pSet) {
        // The size check counts entries before nulls are skipped; fewer than two points leave the
        // camera where it is.
        if (pSet.size() < 2) {
            return;
        }
        List<PoiItem> poiItemList = new ArrayList<>();
        for (LatLng latlng : pSet) {
            if (latlng == null) {
                continue;
            }
            LatLonPoint point = new LatLonPoint(latlng.latitude, latlng.longitude);
            // Each point is wrapped in a PoiItem with empty texts only so PoiOverlay can fit
            // bounds over them; its zoomToSpan moves the camera, which then ends in
            // onCameraChangeFinish.
            PoiItem poiItem = new PoiItem("", point, "", "");
            poiItemList.add(poiItem);
        }
        PoiOverlay poiOverlay = new PoiOverlay(aMap, poiItemList);
        poiOverlay.zoomToSpan();
    }

    /**
     * 地图缩放级别变化 监听器
     */
    private class MyOnCameraChangeListener implements AMap.OnCameraChangeListener {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // 地图放大到指定级别
            if (isOptimize) {
                // isOptimize takes priority when both flags are set; each flag is cleared before
                // animating so the camera change from the animation itself does not start another
                // step.
                isOptimize = false;
                float zoom = TARGET_ZOOM;
                aMap.animateCamera(CameraUpdateFactory.zoomTo(zoom), 2000, null);
            }
            // 整体地图展示
            else if (isZoomToSpan) {
                isZoomToSpan = false;
                // After a list click the fitted view zooms out one level over 2000 ms, showing
                // more area around the fitted points. If the click caused no camera move, the flag
                // stays set until the next camera change finishes, whatever caused it.
                aMap.animateCamera(CameraUpdateFactory.zoomOut(), 2000, null);
            }
        }
    }

    /**
     * 选择公共预警 监听器
     */
    private class OnPublicItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The item is read from the adapter by position; the flag is set before selection so
            // the fit from showPublicView is followed by the one-level zoom out.
            LocationWarningInfo info = (LocationWarningInfo) publicAdapter.getItem(position);
            if (info == null) {
                return;
            }
            // 关闭 PopupWindow
            pwPublic.dismiss();
            // 选中后缩小地图视角
            isZoomToSpan = true;
            selectPublicWarning(info);
        }
    }

    /**
     * 选择精准预警 监听器
     */
    private class OnAccurateItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Same handling as the public list, using the accurate adapter and popup.
            LocationWarningInfo info = (LocationWarningInfo) accurateAdapter.getItem(position);
            if (info == null) {
                return;
            }
            // 关闭 PopupWindow
            pwAccurate.dismiss();
            // 选中后缩小地图视角
            isZoomToSpan = true;
            selectAccurateWarning(info);
        }
    }

    /**
     * 地图绘制完成 监听器
     */
    private class MyOnMapLoadedListener implements AMap.OnMapLoadedListener {
        /**
         * Waiting for the map to load means the location marker, camera moves and first overlays
         * land on a ready map.
         */
        @Override
        public void onMapLoaded() {
            // 定位并缩放视角
            refreshLocation();
            // 数据请求
            requestPublicData();
        }
    }

    /**
     * 获取到有颜色的bitmap
     */
    private void getBitmap() {
        if (mapView != null) {
            // The capture is asynchronous: the one-argument callback stores the image and only
            // then starts sharing, so shareMap sees the fresh map image; the variant with a status
            // argument does nothing.
            mapView.getMap().getMapScreenShot(new AMap.OnMapScreenShotListener() {

                @Override
                public void onMapScreenShot(Bitmap bitmap, int status) {
                }

                @Override
                public void onMapScreenShot(Bitmap bitmap) {
                    bitmapMap = bitmap;
                    // 分享
                    shareMap(ActivityLocationWarning.this);
                }
            });
        }
    }

    /**
     * 分享
     *
     * @param act
     */
    private void shareMap(Activity act) {
        // The activity screenshot is the canvas, and the map capture is drawn flush with its
        // bottom-left, e.g. a 1920-pixel-high screenshot and a 1500-pixel map image give top =
        // 420. Without a map capture the plain screenshot is shared.
        Bitmap bitmap = BitmapUtil.takeScreenShot(act);
        Canvas canvas = new Canvas(bitmap);
        if (bitmapMap != null) {
            int top = bitmap.getHeight() - bitmapMap.getHeight();
            canvas.drawBitmap(bitmapMap, 0, top, null);
        }
        // The share carries empty text and the composed image.
        ShareTool.builder()
                .setContent("", bitmap)
                .build()
                .show(act);
    }
}
