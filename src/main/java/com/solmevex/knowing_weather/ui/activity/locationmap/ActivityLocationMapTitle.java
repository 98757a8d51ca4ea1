/*
 * Hosts a web map page in a WebView and links it to native features through an object registered
 * as JSInterface, with the page taken from the "url" extra. Location fixes arrive by broadcast and
 * are added to a semicolon-separated track in sbLat. The track is pushed to the page's xhStart
 * function, and toopenXh and tocloseXh start and stop the tracking. Sharing runs through mHandler:
 * one message captures a screenshot and shows a platform chooser, and the chosen platform then
 * posts a second message that sends the stored content. getDatasFromApp and setLocation build JSON
 * about the device, city, station and address for the page.
 */
package com.solmevex.knowing_weather.ui.activity.locationmap;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.GridView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalStation;
import com.solmevex.knowing_weather.cache.bean.city.PackLocationCity;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown;
import com.solmevex.knowing_weather.net.pack.main.PackSstqUp;
import com.solmevex.knowing_weather.net.service.DataManager;
import com.solmevex.knowing_weather.ui.activity.App;
import com.solmevex.knowing_weather.ui.activity.base.BaseActivity;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryNew;
import com.solmevex.knowing_weather.ui.activity.product.typhoon.ActivityTyphoon;
import com.solmevex.knowing_weather.ui.activity.ychs.ActivityYchsF;
import com.solmevex.knowing_weather.ui.adapter.travel.AdapterShareGraiView;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.PermissionTipsHelper;
import com.solmevex.knowing_weather.utils.PermissionsTools;
import com.solmevex.knowing_weather.utils.ShareTool;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;
import com.solmevex.knowing_weather.utils.image.ZtqImageTool;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityLocationMapTitle extends BaseActivity {

    /**
     * Request code passed to the location permission check; onRequestPermissionsResult resumes
     * tracking only when the result carries this code.
     */
    private static final int LOCATION_REQUEST_CODE = 100;

    /**
     * 定位图层
     */
    private WebView webview;
    /**
     * Recorded track as "lat,lon" pairs joined by semicolons, e.g. "30.1,120.2;30.3,120.4". It
     * only grows while tracking and is emptied by tocloseXh.
     */
    private StringBuffer sbLat = new StringBuffer();
    /**
     * First fix of the current track; null means the next fix starts a new track. It is not moved
     * afterwards, so later distances are all measured from this point.
     */
    private LatLng currentlat;
    /**
     * Most recent fix after the first, used only for the distance check.
     */
    private LatLng nextlat;
    public String url;
    /**
     * Action that both the receiver filter in onCreate and the location broadcasts must use.
     */
    public static final String RECEIVER_ACTION = "com.solmevex.knowint_weather";
    /**
     * Handles each location broadcast. The "result" extra must hold at least two comma-separated
     * values, latitude then longitude; a blank extra or a single value is ignored.
     */
    private BroadcastReceiver locationChangeBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(RECEIVER_ACTION)) {
                String locationStr = intent.getStringExtra("result");
                if (locationStr != null && !locationStr.trim().equals("")) {
                    String[] locationResult = locationStr.split(",");
                    if (locationResult.length > 1) {
                        // The first pair goes in without a separator and each later pair gets a
                        // leading semicolon, so "30.1,120.2" followed by "30.3,120.4" gives
                        // "30.1,120.2;30.3,120.4".
                        if (TextUtils.isEmpty(sbLat)) {
                            sbLat.append(locationResult[0] + ",");
                            sbLat.append(locationResult[1]);
                        } else {
                            sbLat.append(";" + locationResult[0] + ",");
                            sbLat.append(locationResult[1]);
                        }
                        // On the first fix the page is redrawn at once, and that fix becomes the
                        // reference point.
                        if (currentlat == null) {
                            // The receiver is registered before initView creates the WebView, so
                            // the view may still be null here.
                            if (null != webview) {
                                webview.loadUrl("javascript: xhStart('" + sbLat.toString() + "')");
                            }
                            currentlat = new LatLng(Double.valueOf(locationResult[0]),
                                    Double.valueOf(locationResult[1]));
                        } else {
                            nextlat = new LatLng(Double.valueOf(locationResult[0]),
                                    Double.valueOf(locationResult[1]));
                            // Later fixes are always appended, but the full track is redrawn only
                            // when the new fix is more than 200 from the first fix in
                            // straight-line distance. A fix 150 away is stored but not drawn until
                            // a later redraw.
                            if (getDistance(currentlat, nextlat) > 200) {
                                if (null != webview) {
                                    webview.loadUrl("javascript: xhStart('" + sbLat.toString() + "')");
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * 生命周期
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locationmap);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(RECEIVER_ACTION);
        // Registering before initView and initData means fixes can arrive before the page exists;
        // the receiver checks for that.
        CommonUtils.registerReceiver(this, locationChangeBroadcastReceiver, intentFilter);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (locationChangeBroadcastReceiver != null) {
            // Paired with the registration in onCreate.
            unregisterReceiver(locationChangeBroadcastReceiver);
        }
        super.onDestroy();
    }

    private void startLocationService() {
        // Starts LocationService, whose fixes come back as RECEIVER_ACTION broadcasts.
        Intent intent = new Intent(this, LocationService.class);
        startService(intent);
    }

    private void stopLocationService(){
        // Ends tracking by broadcasting the intent from Utils.getCloseBrodecastIntent rather than
        // calling stopService.
        sendBroadcast(Utils.getCloseBrodecastIntent());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper decides between grant and denial. Only a grant for LOCATION_REQUEST_CODE
        // re-enters toopenXh, which now passes the permission check and starts the service; a
        // denial leaves tracking off.
        PermissionTipsHelper.onRequestPermissionsResult(this, permissions, grantResults, new PermissionsTools.RequestPermissionResultCallback() {
            @Override
            public void onSuccess() {
                if (requestCode == LOCATION_REQUEST_CODE) {
                    toopenXh();
                }
            }

            @Override
            public void onDeny() {

            }

            @Override
            public void onDenyNeverAsk() {

            }
        });
    }

    /**
     * Straight-line distance between two points from AMapUtils, used for the redraw threshold in
     * the receiver.
     */
    private float getDistance(LatLng startLat, LatLng endLat) {
        // 两端点间直线距离
        return AMapUtils.calculateLineDistance(startLat, endLat);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

    }

    protected void loadUrl(String urlString) {
        // Null or empty URLs are skipped, so a missing "url" extra leaves the WebView blank.
        if (!TextUtils.isEmpty(urlString)) {
            webview.loadUrl(urlString);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page's own history and closes the activity only when that history
        // is empty.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Same rule for the hardware back key; returning true consumes the event so the activity
        // is not finished.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && webview.canGoBack()) {

            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initData() {
        Intent intent = getIntent();
        // The page to open must arrive as the "url" extra.
        url = intent.getStringExtra("url");
        loadUrl(url);

    }

    /**
     * 分享内容链接
     */
    private Bitmap shareBitmap;
    /**
     * Message codes for mHandler: WHAT_SHARE opens the platform chooser and the others send to one
     * platform. shareClick maps each choice in the chooser to one of these codes.
     */
    private static final int WHAT_SHARE = 0;
    private static final int SHARE_WX = 1;
    private static final int SHARE_MOMENT = 2;
    private static final int SHARE_WEIBO = 3;
    private static final int SHARE_QZONE = 4;
    /**
     * Text and link stored by WHAT_SHARE, together with shareBitmap, and reused by the platform
     * messages that follow. WHAT_SHARE must therefore run before those messages.
     */
    private String mShareContent = "";
    private String mShareUrl = "";
    /**
     * Content taken from the bundle of a SHARE_WX message.
     */
    public String shareContent = "";
    /**
     * Created on the thread that builds the activity. Because the switch runs in dispatchMessage
     * after super, every message is handled here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            String weixin = null;
            switch (msg.what) {
                // Reads "url" and "content" from the bundle and turns null into "". For example,
                // content "Rain" with url "u" gives mShareContent "Rain u" and mShareUrl "u".
                case WHAT_SHARE:
                    String title = msg.getData().getString("url");
                    title = TextUtils.isEmpty(title) ? "" : title;

                    String content = msg.getData().getString("content");
                    content = TextUtils.isEmpty(content) ? "" : content;


                    mShareContent = content + " " + title;
                    mShareUrl = title;
                    // The screenshot is taken when the chooser opens, so the shared image shows
                    // the page as it was at that moment.
                    shareBitmap = ZtqImageTool.getInstance().getScreenBitmap(webview);
                    showPopShare();
                    break;
                // WEIXIN_CIRCLE, SINA and QZONE reuse the text, image and link stored by
                // WHAT_SHARE. The SINA and QZONE titles put the fixed prefix in front of the
                // stored content, while WEIXIN_CIRCLE uses the prefix alone.
                case SHARE_MOMENT:
                    weixin = "【知天气分享】 ";
                    ShareTool.builder()
                            .setWechat(ShareTool.Action.IMAGE)
                            .setContent(weixin, mShareContent, shareBitmap, mShareUrl)
                            .build()
                            .show(ActivityLocationMapTitle.this);
                    break;

                case SHARE_WEIBO:
                    weixin = "【知天气分享】 " + mShareContent;
                    ShareTool.builder()
                            .setWeibo(ShareTool.Action.IMAGE)
                            .setContent(weixin, mShareContent, shareBitmap, mShareUrl)
                            .build()
                            .show(ActivityLocationMapTitle.this);
                    break;

                case SHARE_QZONE:
                    weixin = "【知天气分享】 " + mShareContent;
                    ShareTool.builder()
                            .setQzone(ShareTool.Action.IMAGE)
                            .setContent(weixin, mShareContent, shareBitmap, mShareUrl)
                            .build()
                            .show(ActivityLocationMapTitle.this);
                    break;

                // Takes a fresh screenshot and overwrites mShareUrl and shareContent with whatever
                // this message's bundle holds, as filled by shareUrlAndContent.
                case SHARE_WX:
                    Bitmap bitmapShare = ZtqImageTool.getInstance().getScreenBitmap(webview);
                    String url = msg.getData().getString("url");
                    String content1 = msg.getData().getString("content");
                    shareBitmap = bitmapShare;
                    mShareUrl = url;
                    shareContent = content1;
                    ShareTool.builder()
                            .setContent("【知天气分享】 ", shareContent, shareBitmap, mShareUrl)
                            .build()
                            .show(ActivityLocationMapTitle.this);
                    break;
            }
        }
    };


    public void toFycx() {
        // Looks up the level-3 city with ID "32527" and passes it to the live query screen under
        // the "city" key.
        PackLocalCity city = ZtqCityDB.getInstance().getLv3CityListById("32527");
        Intent intent = new Intent(this, ActivityLiveQueryNew.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("city", city);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public String toxhStart() {
        // Same "lat,lon;lat,lon" form that is sent to xhStart.
        return sbLat.toString();
    }

    public void toopenXh() {
        // Starts the service only when the check passes; the grant path of
        // onRequestPermissionsResult calls this method again.
        if (PermissionTipsHelper.checkLocationPermission(this, LOCATION_REQUEST_CODE)) {
            startLocationService();
        }
    }

    public void tocloseXh() {
        // Clearing the reference point and the track means the first fix after reopening starts a
        // new track and is drawn at once.
        currentlat = null;
        sbLat.delete(0, sbLat.length());
        stopLocationService();
    }

    public void toychs() {
        Intent intent = new Intent(this, ActivityYchsF.class);
        startActivity(intent);

    }

    public void tosb() {
        Intent intent = new Intent(this, ActivityWarnMapDisaster.class);
        startActivity(intent);
    }

    public void totf() {
        Intent intent = new Intent(this, ActivityTyphoon.class);
        startActivity(intent);
    }

    public void toyzsz() {
        Intent intent = new Intent(this, ActivityWarnMapPush.class);
        startActivity(intent);
    }

    public void shareUrlAndContent(String msg) {
        // Expects "content,url", split at commas with the link trimmed; "Rain tonight, page" gives
        // content "Rain tonight" and url "page". Input without a comma is ignored and text after a
        // second comma is dropped, so the content cannot contain commas.
        String[] shareArray = msg.split(",");
        if (shareArray.length > 1) {
            String weixinContent = shareArray[0];
            String weixinUrl = shareArray[1];
            Bundle bundle = new Bundle();
            bundle.putString("url", weixinUrl.trim());
            bundle.putString("content", weixinContent);
            Message message = Message.obtain();
            message.setData(bundle);
            message.what = SHARE_WX;
            mHandler.sendMessage(message);
        }
    }

    public void showFileChooser(String imgType, String type) {
    }

    public void commitShareResult(SHARE_MEDIA media) {
    }

    public void openShare(final String txtType, final String url) {
    }

    public void showPowChose(String type) {
    }

    public void toLoginActivity() {
    }

    /**
     * 分享页面
     */
    private AlertDialog dialog;

    private void showPopShare() {
        // Builds the chooser dialog from pop_share_windown. Grid positions 0 to 3 map to WEIXIN,
        // WEIXIN_CIRCLE, SINA and QZONE, and any other position only closes the dialog.
        View contentview = LayoutInflater.from(this).inflate(R.layout.pop_share_windown, null);
        GridView shareface = (GridView) contentview.findViewById(R.id.share_face);
        final AdapterShareGraiView shareFacetAdapter = new AdapterShareGraiView();
        shareface.setAdapter(shareFacetAdapter);
        shareface.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> items, View view, int position, long id) {
                if (position == 0) {
                    shareClick(SHARE_MEDIA.WEIXIN);
                } else if (position == 1) {
                    shareClick(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else if (position == 2) {
                    shareClick(SHARE_MEDIA.SINA);
                } else if (position == 3) {
                    shareClick(SHARE_MEDIA.QZONE);
                }
                // Dismissed after every tap, whether or not a platform matched.
                dialog.dismiss();

            }
        });
        dialog = new AlertDialog.Builder(this).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setView(contentview, 0, 0, 0, 0);
        dialog.show();
        dialog.show();
    }

    public void shareClick(SHARE_MEDIA media) {
        // An unmatched platform leaves what at -1. No case in mHandler handles -1, so nothing is
        // sent.
        int what = -1;
        if (media == SHARE_MEDIA.WEIXIN) {
            what = SHARE_WX;
        }
        if (media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            what = SHARE_MOMENT;
        }
        if (media == SHARE_MEDIA.SINA) {
            what = SHARE_WEIBO;
        }
        if (media == SHARE_MEDIA.QZONE) {
            what = SHARE_QZONE;
        }
        mHandler.sendEmptyMessage(what);
    }


    private void initView() {
        // 加载数据
        showProgressDialog();
        // 设置状态栏的高度
        View statusToolbar = findViewById(R.id.status_bar);
        // Sizes the status_bar spacer to the system status bar height, creating layout params if
        // the view has none.
        int statusBarH = CommonUtils.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = statusToolbar.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarH);
        } else {
            layoutParams.height = statusBarH;
        }
        statusToolbar.setLayoutParams(layoutParams);

        webview = (WebView) findViewById(R.id.webview_map);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setTextZoom(100);
        // The progress dialog opened above is closed in onPageFinished.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    String url) {
                // Every branch returns true, so the WebView never follows a link by itself. A
                // same-host http(s) link is reloaded explicitly after clearing child views, and
                // any non-http scheme is dropped.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    // 其他网站的链接交给浏览器打开，不在带JS接口的页面里加载
                    if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                    view.removeAllViews();
                    view.loadUrl(url);
                    return true;
                }
                return true;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs on each finished load and closes the dialog opened at the start of
                // initView.
                dismissProgressDialog();

            }
        });
        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        // Bound here before any page loads, because initData runs after initView.
        final JsInterfaceWebMapViewTitle jsInterface = new JsInterfaceWebMapViewTitle(this);
        webview.addJavascriptInterface(jsInterface, "JSInterface");
        webview.setDrawingCacheEnabled(true);
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        // Compatibility mode lets an https page load some http sub-resources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        String appCachePath = getApplicationContext().getCacheDir()
                .getAbsolutePath();
        settings.setAllowFileAccess(true);

        // 缩放操作
        settings.setBuiltInZoomControls(true); // 支持缩放
        settings.setDisplayZoomControls(false); // 隐藏原生的缩放控件
        webview.setInitialScale(100);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }


    /**
     * Let getStatusBarHeightByWebView hand a calculation to the main thread and wait for its
     * result.
     */
    private static final Object lock = new Object();
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 获取状态栏高度，单位：pt
     */
    private int getStatusBarHeightByWebView() {
        // Posts the calculation to the main looper after 50 ms, then waits on lock. wait releases
        // the lock, so the posted task can take it, compute the value and call notify. The caller
        // must not be the main thread, because the task cannot run while that thread waits.
        synchronized (lock) {
            // Carries the value from the main-thread task to the waiting caller; it stays 0 if the
            // wait is interrupted.
            final AtomicInteger heightPt = new AtomicInteger();
            handler.postDelayed(() -> {
                synchronized (lock) {
                    // 获取px
                    int height = CommonUtils.getStatusBarHeight(ActivityLocationMapTitle.this);
                    // Converts pixels to page units: a 72 px status bar at scale 3.0 gives 24. A
                    // scale of 0 or less returns the raw pixel value.
                    float scale = webview.getScale();
                    if (scale > 0) {
                        int heightProduct = (int) (height / scale);
                        heightPt.set(heightProduct);
                    } else {
                        heightPt.set(height);
                    }
                    // 唤醒
                    lock.notify();
                }
            }, 50);
            // 阻塞等待主线程计算结果
            try {
                lock.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return heightPt.get();
        }
    }

    public String getDatasFromApp() {
        // Collects device, user, city, station, location and layout values into one JSON string
        // for the page.
        String imei = CommonUtils.getIMEI(this);
        PhotoUserInfo instance = UserInfoTool.getServiceInfo();
        String jc_userid = "";
        if (instance != null) {
            jc_userid = instance.realmGet$user_id();
        }
        PackLocationCity locationCity = ZtqLocationTool.getInstance().getLocationCity();
        PackLocalCity currentCity;
        // The current city is the located city if there is one, otherwise the main city; its ID
        // and PARENT_ID are sent as currentCityID and xianshiid.
        if (null == locationCity) {
            currentCity = ZtqCityDB.getInstance().getMainCity();
        } else {
            currentCity = locationCity.toCity();
        }
        String currentID = currentCity.realmGet$ID();

        String xhsID = currentCity.realmGet$PARENT_ID();

        PackageManager manager;
        PackageInfo info = null;
        manager = this.getPackageManager();
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String appVersion = info.versionName; // 版本名

        LatLng latlng = ZtqLocationTool.getInstance().getLatlng();
        String lat = "";
        String lon = "";
        if (null != latlng) {
            lat = String.valueOf(latlng.latitude);
            lon = String.valueOf(latlng.longitude);
        }
        // The station comes from the cached realtime data of the main city, not the located city.
        // Its name is looked up in the station table, and stationinfo stays empty when no station
        // matches.
        PackLocalCity city = ZtqCityDB.getInstance().getMainCity();
        PackSstqUp pack = new PackSstqUp();
        pack.area = city.realmGet$ID();
        PackSstqDown data = pack.getCacheData();
        String stationname = data.stationname;
        PackLocalStation stationByName = ZtqCityDB.getInstance().getStationByName(stationname);

        RegeocodeAddress address = ZtqLocationTool.getInstance().getAddress();
        String formatAddress = "";
        if (null != address) {
            formatAddress = address.getFormatAddress();
        }

        JSONObject st = new JSONObject();
        try {
            JSONObject locationaddress = new JSONObject();
            locationaddress.put("lat", lat);
            locationaddress.put("lon", lon);
            locationaddress.put("address", formatAddress);
            // Blocks on getStatusBarHeightByWebView, so this value is in page units rather than
            // pixels.
            int statusBarHeight = getStatusBarHeightByWebView();
            st.put("status_height", statusBarHeight);
            JSONObject stationinfo = new JSONObject();
            if (null != stationByName) {
                stationinfo.put("lat", stationByName.realmGet$LATITUDE());
                stationinfo.put("lon", stationByName.realmGet$LONGITUDE());
                stationinfo.put("stationname", stationByName.realmGet$STATIONNAME());
                stationinfo.put("stationid", stationByName.realmGet$ID());
            }
            st.put("imei", imei);
            st.put("pid", DataManager.getPid());
            // issw is "0" when the main city is flagged isFjCity and "1" otherwise.
            if (city.realmGet$isFjCity()) {
                st.put("issw", "0");
            } else {
                st.put("issw", "1");
            }

            st.put("stationinfo", stationinfo);
            st.put("jc_userid", jc_userid);
            st.put("currentCityID", currentID);
            st.put("xianshiid", xhsID);
            st.put("appVersion", appVersion);
            st.put("locationaddress", locationaddress);
            st.put("appType", "知天气");
            // tabbar_height stays in pixels, unlike status_height.
            int tabbarH = App.application.getResources().getDimensionPixelOffset(R.dimen.main_bottom_radio_group_height);
            st.put("tabbar_height", tabbarH);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return st.toString();
    }

    /**
     * Runs a one-off location, reverse-geocodes it and hands the address to the page's
     * LocationCallback. Each failure path shows the same toast.
     */
    public void setLocation() {

        ZtqLocationTool.getInstance().beginLocation(new ZtqLocationTool.OnLocationListener() {


            @Override
            public void onComplete(PackLocalCity pitchCityPack, LatLng pitchLatLng) {
                final LatLng latLng = pitchLatLng;
                LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                //直接坐标值转文字
                //通过getFromLocationAsyn(latLonPoint)方法将经度与经度转为字符串地址
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                // The GeocodeSearch constructor can throw AMapException; that ends the lookup with
                // a toast and no callback to the page.
                GeocodeSearch search = null;
                try {
                    search = new GeocodeSearch(App.application.getApplicationContext());
                } catch (AMapException e) {
                    e.printStackTrace();
                    showToast("定位失败");
                    return;
                }
                search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                        // A result counts only when the code is CODE_AMAP_SUCCESS and a formatted
                        // address is present.
                        if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null
                                && result.getRegeocodeAddress() != null
                                && result.getRegeocodeAddress().getFormatAddress() != null) {
                            String addressString = getDatasFromAppLoc(result, latLng);
                            // The JSON string is inserted unquoted, so the page receives an object
                            // literal rather than a string.
                            webview.loadUrl("javascript: LocationCallback(" + addressString + ")");
                        } else {
                            showToast("定位失败");
                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                    }
                });

                // The lookup is asynchronous, so the listener has to be attached before this call.
                search.getFromLocationAsyn(query);

            }

            @Override
            public void onFail() {
                showToast("定位失败");
            }
        });
    }

    /**
     * Builds the JSON handed to LocationCallback from the fix plus the address fields; street
     * comes from the street-number part of the address.
     */
    public String getDatasFromAppLoc(RegeocodeResult result, LatLng latLng) {
        JSONObject st = new JSONObject();
        try {
            st.put("lat", latLng.latitude);
            st.put("lon", latLng.longitude);
            st.put("address", result.getRegeocodeAddress().getFormatAddress());
            st.put("province", result.getRegeocodeAddress().getProvince());
            st.put("city", result.getRegeocodeAddress().getCity());
            st.put("district", result.getRegeocodeAddress().getDistrict());
            st.put("township", result.getRegeocodeAddress().getTownship());
            st.put("street", result.getRegeocodeAddress().getStreetNumber().getStreet());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return st.toString();
    }

}
