/*
 * Hosts one web page in a WebView and gives it screenshot sharing, device and station data,
 * reverse-geocoded location, and links to other screens. onCreate sets up the WebView, then reads
 * the "url", "title" and "week_index" extras and loads the page. Every share request goes through
 * messageHandler, which runs on the thread that built the activity. There it captures the WebView
 * into shareBitmap and passes shareText, shareLink and the bitmap to ShareManager. These three
 * fields are shared by all handler messages, so a platform share uses whatever an earlier message
 * stored in them. requestLocation geocodes the device position asynchronously and passes the
 * result back to the page by running its LocationCallback function.
 */
package com.solmevex.knowing_weather.ui.activity.webview.newwebview;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;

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
import com.solmevex.knowing_weather.ui.activity.App;
import com.solmevex.knowing_weather.ui.activity.life.WeatherScienceActivity;
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenter;
import com.umeng.socialize.bean.SHARE_MEDIA;

import lib.weather.app.data.cache.request.CacheData;
import lib.weather.app.data.cache.request.CacheRequest;
import lib.weather.app.data.device.DeviceUtil;
import lib.weather.app.ui.activity.base.BaseActivity2;
import lib.weather.app.ui.activity.web.presenter.Presenter;
import lib.weather.app.ui.adapter.share.ShareFaceAdapter;
import lib.weather.app.util.CityManager;
import lib.weather.app.util.LocationManager;
import lib.weather.app.util.PermissionHelper;
import lib.weather.app.util.ShareManager;
import lib.weather.app.util.AppUtil;
import lib.weather.app.util.UserManager;
import lib.weather.app.util.screenshot.ScreenshotHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能介绍：网页标题和返回
 */
public class ActivityNewWebViewWithTitle extends BaseActivity2 {
    /**
     * Each share action has its own what code (0 to 4, including the constants below), and the
     * handler switches on it. The codes must stay distinct.
     */
    private static final int MSG_SHOW_SHARE_DIALOG = 0;

    /**
     * A new dialog is created on each showSharePopup call, and the grid click listener dismisses
     * the one stored here.
     */
    private AlertDialog shareDialog;
    private Presenter shareConfig;
    public WebView webView;
    public String url;
    /**
     * Written by MSG_SHARE_SCREENSHOT and returned by getShareContent. It stays "" until the first
     * screenshot share.
     */
    public String shareContent = "";
    /**
     * Replaced in readIntentExtras by the "week_index" extra, then sent to the page as week_index
     * by buildShareParams.
     */
    public String weekIndex = "0";

    /**
     * Passed to CityManager in onResume and onPause as the key of the current page.
     */
    public String pageKey; // 当前处于的页面

    /**
     * Built as "content url" by MSG_SHOW_SHARE_DIALOG. The WeChat Moments, Sina and Qzone cases
     * read it without setting it, so it must be filled in before they run.
     */
    private String shareText = "";
    /**
     * Set together with shareText, and also by MSG_SHARE_SCREENSHOT when its message carries a
     * url.
     */
    private String shareLink = "";
    /**
     * Screenshot of the WebView, taken when the dialog is requested or on a screenshot share. The
     * other platform cases reuse it as is.
     */
    private Bitmap shareBitmap;

    private static final int MSG_SHARE_SCREENSHOT = 1;
    private static final int MSG_SHARE_WEIXIN_CIRCLE = 2;
    private static final int MSG_SHARE_SINA = 3;
    private static final int MSG_SHARE_QZONE = 4;

    /**
     * Built without an explicit Looper, so it uses the looper of the thread that created the
     * activity. Messages sent from any thread are therefore handled there, where it is fine to
     * capture the WebView and show dialogs.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first, then the switch below acts on msg.what. Codes without
            // a case, such as -1, do nothing.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case MSG_SHOW_SHARE_DIALOG: {
                    // A missing url or content becomes "". For example, content "Rain" with url
                    // "u" gives shareText "Rain u", and with neither present shareText is a single
                    // space.
                    String url = msg.getData().getString("url");
                    if (TextUtils.isEmpty(url)) url = "";
                    String s =msg.getData().getString("content");
                    String content = "";
                    if (!TextUtils.isEmpty(s)) content = s;
                    shareText = content + " " + url;
                    shareLink = url;
                    // Captured before the popup opens, so the image shows the page and not the
                    // dialog.
                    shareBitmap = ScreenshotHelper.getInstance().captureWebView(webView);
                    showSharePopup();
                    break;
                }
                // Reached in two ways. sendShareMessage sends a bundle with url and content.
                // shareToPlatform(WEIXIN) sends an empty message, which keeps the earlier
                // shareLink and falls back to shareText for the content.
                case MSG_SHARE_SCREENSHOT: {
                    shareBitmap = ScreenshotHelper.getInstance().captureWebView(webView);
                    if (msg.getData().containsKey("url")) {
                        shareLink = msg.getData().getString("url");
                        shareContent = msg.getData().getString("content");
                    } else {
                        shareContent = shareText;
                    }
                    // No target platform is chosen here, unlike the cases below. ShareManager
                    // decides where this share goes.
                    ShareManager.builder()
                        .setContent("【知天气分享】 ",
                                shareContent,
                                shareBitmap,
                                shareLink).build().share(ActivityNewWebViewWithTitle.this);
                    break;
                }
                // Does not recapture the WebView; it shares the bitmap and link stored by the last
                // capture.
                case MSG_SHARE_WEIXIN_CIRCLE: {
                    ShareManager.builder().toWeixinCircle(ShareManager.ShareMedia.IMAGE)
                            .setContent("【知天气分享】 " ,
                                    shareText,
                                    shareBitmap,
                                    shareLink).build().share(ActivityNewWebViewWithTitle.this);
                    break;
                }
                case MSG_SHARE_SINA: {
                    // The Sina and Qzone cases put shareText into the title as well as the body.
                    ShareManager.builder().toSina(ShareManager.ShareMedia.IMAGE)
                            .setContent("【知天气分享】 " + shareText,
                                    shareText,
                                    shareBitmap,
                                    shareLink).build().share(ActivityNewWebViewWithTitle.this);
                    break;
                }
                case MSG_SHARE_QZONE:
                    ShareManager.builder().toQzone(ShareManager.ShareMedia.IMAGE)
                            .setContent("【知天气分享】 " + shareText,
                                    shareText,
                                    shareBitmap,
                                    shareLink).build().share(ActivityNewWebViewWithTitle.this);
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any WebView is created, which is why it comes before setContentView
        // inflates R.id.webview. It makes the WebView draw the whole document rather than only the
        // visible area, which matters when drawing it into a bitmap.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        setContentView(R.layout.activity_web);
        // initView must run first: readIntentExtras calls loadUrl, which needs webView to be set.
        initView();
        readIntentExtras();
        initData();
    }

    private void initData() {

    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // If the url extra is missing or empty, loadUrl loads nothing.
        this.url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        setTitleText(title);
        weekIndex = intent.getStringExtra("week_index");
        loadUrl(url);
    }

    private void initView() {
        // Shown before any load starts. onPageFinished dismisses it, and that callback fires again
        // on each later navigation.
        showProgressDialog();
        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setUseWideViewPort(true);
        // A fixed 100 percent text zoom keeps page text at the size the page sets, regardless of
        // the system font scale.
        webView.getSettings().setTextZoom(100);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                dismissProgressDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // http and https links are loaded in this same WebView. Any other scheme returns
                // true, so the WebView does not load it and this client does nothing further with
                // it.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    webView.removeAllViews();
                    webView.loadUrl(url);
                    return false;
                }
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);

            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
            }
        });

        webView.setDrawingCacheEnabled(true);

        WebSettings webSettings = webView.getSettings();
        //启用支持Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);

        // Lets an https page load http resources as well.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webSettings.setLoadWithOverviewMode(true);
        //使WebView网页支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        // Stores the WebView application cache in this app's cache directory.
        webSettings.setAppCachePath(this.getApplicationContext().getCacheDir()
                .getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        //隐藏放大缩小控件
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays on through the built-in zoom, while the on-screen +/- buttons are
        // hidden.
        webSettings.setDisplayZoomControls(false);
        // Starts the page at 100 percent scale, in line with the text zoom set above.
        webView.setInitialScale(100);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * Turns a platform choice into a handler message. Any media not listed leaves what at -1,
     * which the handler ignores, so nothing is shared.
     */
    public void shareToPlatform(SHARE_MEDIA media) {
        int what = -1;
        if (media == SHARE_MEDIA.WEIXIN) {
            what = MSG_SHARE_SCREENSHOT;
        } else if (media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            what = MSG_SHARE_WEIXIN_CIRCLE;
        } else if (media == SHARE_MEDIA.SINA) {
            what = MSG_SHARE_SINA;
        } else if (media == SHARE_MEDIA.QZONE) {
            what = MSG_SHARE_QZONE;
        }
        messageHandler.sendEmptyMessage(what);
    }

    private void showSharePopup() {
        // 自定义popView，弹出对话框
        View view = LayoutInflater.from(this).inflate(R.layout.pop_share_windown, null);
        // Grid positions 0 to 3 map to WeChat, WeChat Moments, Sina and Qzone. Any other position
        // only closes the dialog.
        GridView gridview = (GridView) view.findViewById(R.id.share_face);
        ShareFaceAdapter shareFaceAdapter = new ShareFaceAdapter();
        gridview.setAdapter(shareFaceAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (position == 0) shareToPlatform(SHARE_MEDIA.WEIXIN);
                else if (position == 1) shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                else if (position == 2) shareToPlatform(SHARE_MEDIA.SINA);
                else if (position == 3) shareToPlatform(SHARE_MEDIA.QZONE);
                // shareDialog is already set by the time a click can arrive, because the dialog is
                // created and shown below.
                shareDialog.dismiss();
            }
        });

        shareDialog = new AlertDialog.Builder(this).create();
        shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shareDialog.setView(view, 0, 0, 0, 0);
        shareDialog.show();
        shareDialog.show();
    }

    public void onShareComplete(String shareUrl, String platFormName) {

    }

    public void onShareCancelled() {

    }

    public void onShareError(String err) {

    }

    public void onShareMediaSelected(SHARE_MEDIA media) {

    }

    public void closeActivity() {
        finish();
    }


    /**
     * Builds one JSON string describing the device, the located position, the current city, its
     * cached station and the user. It needs a current city, and a station for that city's cached
     * stationId, because both are used directly. "issw" is "0" for a city where isFjCity is true
     * and "1" otherwise. "status_height" is always 30.
     */
    public String buildShareParams() {
        // 唯一设备标识码
        String imei = AppUtil.getImei(this);

        String currentCityId = "";
        PackLocationCity locationCity = LocationManager.getInstance().getLocationCity();
        if (locationCity != null) {
            currentCityId = locationCity.realmGet$ID();
            currentCityId = locationCity.realmGet$PARENT_ID();
        }

        // 获取当前app版本号
        PackageManager pm = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Looks up this app's own package to read its versionName.
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = packageInfo.versionName;

        // Both stay "" when LocationManager has no fix, so the page gets empty lat and lon
        // strings.
        String currentLat = "", currentLon = "";
        LatLng latLng = LocationManager.getInstance().getLatLng();
        if (latLng != null) {
            currentLat = String.valueOf(latLng.latitude);
            currentLon = String.valueOf(latLng.longitude);
        }

        RegeocodeAddress regeocodeAddress = LocationManager.getInstance().getRegeocodeAddress();

        // "" when no reverse-geocoded address is cached.
        String address = "";
        if (regeocodeAddress != null) {
            address = regeocodeAddress.getFormatAddress();
        }

        PackLocalCity packLocalCity = CityManager.getInstance().getCurrentCity();
        // The cache entry for the current city supplies the stationId used to look up the station
        // just below.
        CacheRequest cacheRequest = new CacheRequest();
        cacheRequest.cityId = packLocalCity.realmGet$ID();
        CacheData cacheData = cacheRequest.getCacheData();

        PackLocalStation currentLocationStation = CityManager.getInstance().getStationById(cacheData.stationId);

        PhotoUserInfo photoUserInfo = UserManager.getUserInfo();
        String userId = "";
        if(photoUserInfo != null)
            userId = photoUserInfo.realmGet$user_id();
        JSONObject jsonShare = new JSONObject();
        try {

            // loName holds the device's own position. loInfo holds the weather station's
            // coordinates, name and id.
            JSONObject loName = new JSONObject();
            loName.put("lat", currentLat);
            loName.put("lon", currentLon);
            loName.put("address", address);
            JSONObject loInfo = new JSONObject();
            loInfo.put("lat", currentLocationStation.realmGet$LATITUDE());
            loInfo.put("lon", currentLocationStation.realmGet$LONGITUDE());
            loInfo.put("stationname", currentLocationStation.realmGet$STATIONNAME());
            loInfo.put("stationid", currentLocationStation.realmGet$STATIONID());


            jsonShare.put("imei", imei);
            jsonShare.put("currentCityID", packLocalCity.realmGet$ID());
            jsonShare.put("pid", DeviceUtil.getPid());
            jsonShare.put("jc_userid", userId);
            jsonShare.put("status_height", 30);
            jsonShare.put("week_index", weekIndex);
            jsonShare.put("descity", AppUtil.getDesCity(packLocalCity));
            if(packLocalCity.realmGet$isFjCity())
                jsonShare.put("issw", "0");
            else
                jsonShare.put("issw", "1");
            jsonShare.put("xianshiid",packLocalCity.realmGet$PARENT_ID());
            jsonShare.put("appVersion", version);
            jsonShare.put("locationaddress",loName);
            jsonShare.put("stationinfo",loInfo);
            jsonShare.put("appType","知天气");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonShare.toString();
    }

    /**
     * Puts lat and lon as numbers, unlike the strings in buildShareParams. It needs a result whose
     * address and street number are non-null, since every field is read from them directly.
     */
    public String buildLocationJson(RegeocodeResult regeocodeResult , LatLng latLng) {
        JSONObject jsonLocation = new JSONObject();
        try {
            jsonLocation.put("lat", latLng.latitude);
            jsonLocation.put("lon", latLng.longitude);
            jsonLocation.put("address", regeocodeResult.getRegeocodeAddress().getFormatAddress());
            jsonLocation.put("province",regeocodeResult.getRegeocodeAddress().getProvince());
            jsonLocation.put("city",regeocodeResult.getRegeocodeAddress().getCity());
            jsonLocation.put("district",regeocodeResult.getRegeocodeAddress().getDistrict());
            jsonLocation.put("township",regeocodeResult.getRegeocodeAddress().getTownship());
            jsonLocation.put("street",regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonLocation.toString();
    }

    public String getShareContent() {
        return this.shareContent;
    }

    /**
     * Ignores null or empty urls, so the WebView keeps its current page.
     */
    public void loadUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * Runs in three steps: locate the device, reverse-geocode the fix within 200 m, then pass the
     * result to the page. A failed location shows a toast. A geocode result with a non-success
     * code or a missing address does nothing, so the page gets no callback.
     */
    public void requestLocation(){
        LocationManager.getInstance().startLocation(new LocationManager.LocationListener() {
            @Override
            public void onLocationFailed() {
                showToast("定位失败");
            }

            @Override
            public void onLocationSuccess(PackLocalCity packLocalCity, LatLng latLng) {
                //逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
                final LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude , latLng.longitude);
                final RegeocodeQuery query = new RegeocodeQuery(latLonPoint,200,"autonavi");// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
                //执行查询
                GeocodeSearch geocoderSearch =new GeocodeSearch(App.instance.getApplicationContext());
                geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                       // Only a success code whose result has a non-null formatted address reaches
                       // the page.
                       if(rCode == AMapException.CODE_AMAP_SUCCESS){
                           if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                               if (regeocodeResult != null) {
                                   String jsonString = buildLocationJson(regeocodeResult , latLng);
                                   // A javascript: URL runs script in the current page. The JSON
                                   // text is inserted as an object literal argument, so the page
                                   // must define a global LocationCallback function.
                                   webView.loadUrl("javascript: LocationCallback(" + jsonString + ")");
                               } else
                                   showToast("定位失败");
                           }
                       }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                    }
                });
                // The search runs asynchronously, and onRegeocodeSearched above receives the
                // result later.
                geocoderSearch.getFromLocationAsyn(query);
            }
        });

    }

    /**
     * 监听Back键按下事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the page has history, the back key goes back one page and returns true. That
        // consumes the key, so onBackPressed is not reached for that press.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 打开气象百科
     */
    public void openWeatherScience() {
        startActivity(new Intent(
                ActivityNewWebViewWithTitle.this,
                WeatherScienceActivity.class));
    }

    /**
     * 打开预警中心
     */
    public void openWarningCenter() {
        startActivity(new Intent(
                ActivityNewWebViewWithTitle.this,
                ActivityWarningCenter.class));
    }
    /**
     * 打开预警中心
     */
    public void openWarningCenterFromUrl(String url) {
        startActivity(new Intent(
                ActivityNewWebViewWithTitle.this,
                ActivityWarningCenter.class));
    }

    /**
     * 截图分享
     */
    public void sendShareMessage(String shareData) {
        // The regex matches only the last comma, since nothing after it may be a comma. "Rain,
        // wind,u" splits into "Rain, wind" and "u". Input with no comma, or with a trailing comma
        // such as "abc,", gives one element, because split drops trailing empty strings, and then
        // nothing is shared.
        String[] s = shareData.split(",(?=[^,]*$)"); // s[0] content, s[1], url
        if (s.length > 1) {
            String content = s[0];
            String shareUrl = s[1];
            Bundle bundle = new Bundle();
            bundle.putString("url", shareUrl);
            bundle.putString("content", content);
            // Taken from the platform's message pool. The bundle rides along to the
            // MSG_SHARE_SCREENSHOT case, which reads "url" and "content" from it.
            Message message = Message.obtain();
            message.setData(bundle);
            message.what = MSG_SHARE_SCREENSHOT;
            messageHandler.sendMessage(message);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so CityManager sees each visible stretch of the page
        // under pageKey.
        CityManager.getInstance().onPageStart(pageKey);
    }

    @Override
    public void onPause() {
        super.onPause();
        CityManager.getInstance().onPageEnd(pageKey);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for request code 10035 go to PermissionHelper, and its three callbacks take
        // no action.
        if (requestCode == 10035) {
            PermissionHelper.handlePermissionsResult(this, permissions, grantResults, new PermissionHelper.PermissionCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onDenied() {

                }

                @Override
                public void onNeverAskAgain() {



                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back press goes back in WebView history first. The activity closes only once the WebView
        // has no page to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
