/*
 * Hosts a map web page given by the url extra and connects it to native screens and a tracking
 * service. A JsInterfaceWebMapView built with this activity is exposed to the page as JSInterface.
 * The public methods here open typhoon, warning, live-query and other screens, or start and stop
 * tracking. Location broadcasts carrying a "lat,lon" string are appended to a shared track string
 * and pushed to the page's xhStart function, and tocloseXh clears that track. getDatasFromApp
 * packs device, user, city, station and layout values into a JSON string for the page.
 */
package com.solmevex.knowing_weather.ui.activity.locationmap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;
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
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenterXd;
import com.solmevex.knowing_weather.ui.activity.ychs.ActivityYchsF;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.PermissionsTools;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地图主页面
 */

public class ActivityLocationMap  extends BaseActivity {

    private WebView           webview;

    /**
     * Title extra of the launching intent, forwarded as the type extra to the warning center.
     */
    private String types = "";
    public String url;
    private Button buttonStartService;//开启停止服务按钮
    private TextView tvResult;
    /**
     * Action the receiver below listens for; a location update must carry this action and a result
     * extra.
     */
    public static final String RECEIVER_ACTION = "com.solmevex.knowint_weather";
    //简单拼装所有坐标字符串
    private StringBuffer sbLat = new StringBuffer();

    /**
     * currentlat holds the first point of the current track and is reset only by tocloseXh;
     * nextlat holds the latest point, which is compared against it.
     */
    private LatLng currentlat;
    private LatLng nextlat;

    /**
     * Monitor for the handshake in getStatusBarHeightByWebView; being static, it is shared by
     * every instance of this activity.
     */
    private static final Object lock = new Object();

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_locationmap);
        //注册位置动态的广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(RECEIVER_ACTION);
        // Registered before the WebView is created, which is why onReceive checks webview for null
        // before pushing points; it is unregistered in onDestroy.
        CommonUtils.registerReceiver(this, locationChangeBroadcastReceiver,
                intentFilter);

        types=getIntent().getStringExtra("title");
        initView();

        initData();
    }

    @Override
    protected void onDestroy() {
        if (locationChangeBroadcastReceiver != null) {
            unregisterReceiver(locationChangeBroadcastReceiver);
        }
        super.onDestroy();
    }

    /**
     * 开启或停止服务
     */
    public void startServices() {
        String buttonText = buttonStartService.getText().toString();
        // The branch is chosen from the button's current label; both branches end by resetting
        // LocationStatusManager.
        if (buttonText.equals(getResources().getString(R.string.startLocation))) {
            buttonStartService.setText(R.string.stopLocation);
            tvResult.setText("正在定位...");
        } else {
            stopLocationService();
            buttonStartService.setText(R.string.startLocation);
            tvResult.setText("");
        }
        LocationStatusManager.getInstance().resetToInit(getApplicationContext());
    }


    /**
     * 开始定位服务
     */
    private void startLocationService() {
        Intent intent = new Intent(this, LocationService.class);
        // On API 29 and above the service is started as a foreground service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * 停止定位服务
     */
    private void stopLocationService() {
        // Stopping is requested by broadcasting the intent from Utils.getCloseBrodecastIntent
        // rather than by calling stopService.
        sendBroadcast(Utils.getCloseBrodecastIntent());
    }

    /**
     * 获取两个位置的距离差，单位米
     */
    private float getDistance(LatLng current, LatLng next) {
        return AMapUtils.calculateLineDistance(current, next);
    }

    /**
     * 定位广播接收器
     */
    private BroadcastReceiver locationChangeBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The payload is "lat,lon", and entries with fewer than two comma parts are dropped.
            // For example, "26.08,119.30" followed by "26.09,119.31" builds the track
            // "26.08,119.30;26.09,119.31".
            if (intent.getAction().equals(RECEIVER_ACTION)) {
                String result = intent.getStringExtra("result");
                if (result != null && !result.trim().equals("")) {
                    String[] strings = result.split(",");
                    if (strings.length > 1) {
                        if(TextUtils.isEmpty(sbLat)){
                            sbLat.append(strings[0] + ",");
                            sbLat.append(strings[1]);
                        }else {
                            sbLat.append(";" + strings[0] + ",");
                            sbLat.append(strings[1]);
                        }
                        // The first point of a track is pushed to the page at once. Later points
                        // push the whole track only when they are more than 200 meters from that
                        // first point, since currentlat is not moved afterwards.
                        if(currentlat==null){
                            if(webview!=null) {
                                webview.loadUrl("javascript: xhStart('" + new String(sbLat) + "')");
                            }
                            currentlat = new LatLng(Double.valueOf(strings[0]), Double.valueOf(strings[1]));
                        }else{
                            nextlat = new LatLng(Double.valueOf(strings[0]), Double.valueOf(strings[1]));
                            if(getDistance(currentlat,nextlat) > 200f){
                                  if(webview!=null) {
                                          webview.loadUrl("javascript: xhStart('" + new String(sbLat) + "')");
                                  }
                            }
                        }
                    }
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int arg0, int arg1, Intent arg2) {
        super.onActivityResult(arg0, arg1, arg2);
    }

    protected void loadUrl(String url) {
        if (!TextUtils.isEmpty(url))
        webview.loadUrl(url);

    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and leaves the activity only when there is
        // none; onKeyDown applies the same rule to the hardware key.
        if (webview.canGoBack()) {
            webview.goBack();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing or empty url leaves the WebView blank, because loadUrl skips it.
        url = intent.getStringExtra("url");
        loadUrl(url);
    }


    /**
     * 打开指定城市的实况查询
     */
    public void toFycx(){
        // Looks up a fixed level-3 city id in the city database and hands that city to the live
        // query screen.
        PackLocalCity city=ZtqCityDB.getInstance().getLv3CityListById("32527");
        Intent intent_ = new Intent(this, ActivityLiveQueryNew.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("city",city);
        intent_.putExtras(bundle);
        this.startActivity(intent_);
    }

    public String toxhStart(){
        // Returns a snapshot of the track in the same "lat,lon;lat,lon" form that is pushed to
        // xhStart.
        return new String(sbLat);
    }

    /**
     * 开启定位
     */
    public void toopenXh(){
        startLocationService();
    }


    /**
     * 关闭定位并清空已记录的坐标
     */
    public void tocloseXh(){
        // Clearing currentlat makes the next received point count as the start of a new track,
        // which is pushed to the page immediately.
        currentlat = null;
        sbLat.delete(0,sbLat.length());
        stopLocationService();
    }

    public void toychs(){
        Intent intent = new Intent(this, ActivityYchsF.class);
        this.startActivity(intent);
    }

    public void tosb(){
        Intent intent = new Intent(this, ActivityWarnMapDisaster.class);
        this.startActivity(intent);
    }

    public void toyzsz(){
        Intent intent = new Intent(this, ActivityWarnMapPush.class);
        this.startActivity(intent);
    }
    /**
     * 台风
     */
    public void totf(){
        Intent intent = new Intent(this, ActivityTyphoon.class);
        this.startActivity(intent);
    }

    /**
     * 按类型打开预警中心
     */
    public void sbFn(String typeDown){
        Intent intent = new Intent(this, ActivityWarningCenterXd.class);
        intent.putExtra("typeDown",typeDown);
        intent.putExtra("type",types);
        // The column is fixed here, while yjFn takes it from its argument.
        intent.putExtra("column","99");
        this.startActivity(intent);
    }

    /**
     * 预警，参数格式：typeDown,column
     */
    public void yjFn(String path){
        Intent intent = new Intent(this, ActivityWarningCenterXd.class);
        intent.putExtra("type",types);
        // For example, "abc,12" gives typeDown abc and column 12, while "abc" gives typeDown abc
        // and no column extra; any parts after the second are ignored.
        String paths[] = path.split(",");
        if(paths.length > 1) {
            intent.putExtra("typeDown", paths[0]);
            intent.putExtra("column", paths[1]);
        }else{
            intent.putExtra("typeDown", path);
        }
        this.startActivity(intent);
    }

    public void commitShareResult(SHARE_MEDIA platform) {
    }

    public void showFileChooser(String id, String type) {

    }

    public void toLoginActivity() {
    }

    public void openShare(String id, String type) {
    }

    public void showPowChose(String type) {
    }

    private void initView() {
        // The progress dialog stays up until onPageFinished dismisses it.
        showProgressDialog();
        View view=findViewById(R.id.status_bar);
        // The placeholder view above the WebView is sized to the system status bar height, with
        // layout params created when it has none.
        int barHeight = CommonUtils.getStatusBarHeight(this);
        ViewGroup.LayoutParams params=view.getLayoutParams();
        if(params==null){
            params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,barHeight);
        }else {
            params.height = barHeight;
        }
        view.setLayoutParams(params);
        webview = findViewById(R.id.webview_map);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setTextZoom(100);
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every branch returns true, so the WebView itself never follows a link; same-host
                // http or https links are reloaded explicitly after its child views are removed.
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
                // 其他协议不加载
                return true;
            }



            @Override
            public void onPageFinished(WebView view, String url) {
                dismissProgressDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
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
        // The bridge object receives this activity, and the page reaches it under the name
        // JSInterface; JavaScript must be enabled below for the page to call it.
        JsInterfaceWebMapView jsInterface = new JsInterfaceWebMapView(this);
        webview.addJavascriptInterface(jsInterface, "JSInterface");
        webview.setDrawingCacheEnabled(true);
        WebSettings settings = webview.getSettings();
        // 启用支持javascript
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setLoadWithOverviewMode(true);
        // 支持缩放
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        this.getApplicationContext().getCacheDir().getAbsolutePath();
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        // 隐藏缩放按钮
        settings.setDisplayZoomControls(false);

        // JS自动弹窗
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 10035 is forwarded to PermissionsTools, and its callbacks take no
        // action here.
        if (requestCode == 10035) {
            PermissionsTools.onRequestPermissionsResult(this, permissions, grantResults, new PermissionsTools.RequestPermissionResultCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onDeny() {

                }

                @Override
                public void onDenyNeverAsk() {

                }
            });
        }
    }

    public String getDatasFromApp(){
        String strIMEI = CommonUtils.getIMEI(this);
        PhotoUserInfo userInfo = UserInfoTool.getServiceInfo();
        String jc_userid = "";
        if(userInfo != null) {
            jc_userid  = userInfo.user_id;
        }
        PackLocationCity locationCity = ZtqLocationTool.getInstance().getLocationCity();
        // The located city is preferred, with the stored main city as fallback; its ID and
        // PARENT_ID become currentCityID and xianshiid.
        PackLocalCity city = locationCity == null ? ZtqCityDB.getInstance().getMainCity() : locationCity.toCity();
        String areaID = city.ID;
        String areaParentID = city.PARENT_ID;
        PackageManager pm = this.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = pi.versionName;
        JSONObject objectAll = new JSONObject();
        String lat = "";
        String lon = "";
        LatLng latlng = ZtqLocationTool.getInstance().getLatlng();
        if(latlng!=null){
            lat=String.valueOf(latlng.latitude);
            lon=String.valueOf(latlng.longitude);
        }
        // Station data always comes from the main city's cached live-weather record, matched to a
        // local station by station name, even when a located city was used above.
        PackLocalCity locationcity= ZtqCityDB.getInstance().getMainCity();
        //获取实况站点信息
        PackSstqUp upsstq = new PackSstqUp();
        upsstq.area=locationcity.ID;
        PackSstqDown downsstq = upsstq.getCacheData();
        PackLocalStation localStation = ZtqCityDB.getInstance().getStationByName(downsstq.stationname);
        RegeocodeAddress address =ZtqLocationTool.getInstance().getAddress();
        String  addressknow ="";
        if(address!=null){
            addressknow=address.getFormatAddress();
        }

        try {
            JSONObject object = new JSONObject();
            object.put("lat",lat);
            object.put("lon",lon);
            object.put("address",addressknow);
            // This call blocks until the main thread has measured the status bar height.
            objectAll.put("status_height", getStatusBarHeightByWebView());
            JSONObject stationInfo = new JSONObject();//站点坐标
            // With no matching station, stationinfo is sent as an empty object.
            if(localStation!=null) {
                stationInfo.put("lat", localStation.LATITUDE);
                stationInfo.put("lon", localStation.LONGITUDE);
                stationInfo.put("stationname", localStation.STATIONNAME);
                stationInfo.put("stationid", localStation.ID);
            }
            objectAll.put("imei",strIMEI);
            objectAll.put("pid", DataManager.getPid());
            // issw is "0" for a main city flagged as isFjCity and "1" otherwise.
            if(locationcity.realmGet$isFjCity()){
                objectAll.put("issw","0");
            }else {
                objectAll.put("issw","1");
            }
            objectAll.put("stationinfo", stationInfo);
            objectAll.put("jc_userid", jc_userid);
            objectAll.put("currentCityID", areaID);
            objectAll.put("xianshiid", areaParentID);
            objectAll.put("appVersion", versionName);
            objectAll.put("locationaddress", object);//定位地点
            objectAll.put("appType", "知天气");
            objectAll.put("tabbar_height", App.application.getResources().getDimensionPixelOffset(R.dimen.main_bottom_radio_group_height));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return objectAll.toString();
    }

    /**
     * Posts to the main looper, so the measurement in getStatusBarHeightByWebView runs on the UI
     * thread whichever thread calls it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private int getStatusBarHeightByWebView() {
        // The caller holds lock, posts the measurement to run 50 ms later on the main thread, and
        // waits. Waiting releases lock so the posted task can enter, store the value and notify.
        // The height is divided by the WebView scale, so 72 px at scale 3.0 gives 24, and a scale
        // of 0 or less keeps the pixel value. If the wait is interrupted, the holder's initial 0
        // is returned.
        synchronized (lock) {
            AtomicInteger statusBarHeight = new AtomicInteger();
            int delay = 50;
            handler.postDelayed(() -> {
                synchronized (lock) {
                    int height = CommonUtils.getStatusBarHeight(ActivityLocationMap.this);
                    float scale = webview.getScale();
                    if (scale > 0) {
                        //转换为dp
                        statusBarHeight.set((int) (height / scale));
                    } else {
                        statusBarHeight.set(height);
                    }
                    lock.notify();
                }
            }, delay);
            try {
                lock.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return statusBarHeight.get();
        }
    }



}
