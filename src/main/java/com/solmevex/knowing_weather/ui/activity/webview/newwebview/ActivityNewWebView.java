/*
 * Hosts a WebView page whose address and options come from the launching Intent, and registers a
 * JsBridge built on this activity so page scripts can reach it. onCreate configures the view in
 * initView, then readIntentExtras stores url, week_index, type and stationid and loads the page.
 * Public methods build JSON strings about the app, user, city and location, and run a location
 * lookup whose result goes back to the page as a script call. Sharing runs through messageHandler:
 * onShareResult and parseShareParams post message codes, and the handler captures the WebView
 * where needed and hands the share fields and bitmap to ShareManager. Back navigation walks the
 * WebView history before leaving the activity.
 */
package com.solmevex.knowing_weather.ui.activity.webview.newwebview;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.solmevex.knowing_weather.ui.activity.product.pbservation.AcivityObservation;
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenter;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.weather.core.data.pack.station.CacheData;
import app.weather.core.data.pack.station.CacheRequest;
import app.weather.core.data.device.DeviceUtil;
import app.weather.core.ui.activity.base.BaseActivity;
import app.weather.core.ui.activity.web.js.JsBridge;
import app.weather.core.ui.activity.web.presenter.Presenter;
import app.weather.core.ui.adapter.share.ShareFaceAdapter;
import app.weather.core.util.AppUtil;
import app.weather.core.util.CityManager;
import app.weather.core.util.LocationManager;
import app.weather.core.util.PermissionHelper;
import app.weather.core.util.ShareManager;
import app.weather.core.util.UserManager;
import app.weather.core.util.screenshot.ScreenshotHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * web网页的实现类
 */
public class ActivityNewWebView extends BaseActivity {
    /**
     * Found in initView and used by loadPage, so initView must run before readIntentExtras.
     */
    public WebView webView;
    /**
     * Keeps "0" when the Intent has no week_index extra; buildAppInfoJson sends it as week_index.
     */
    public String weekIndex = "0";
    /**
     * Keeps "0" when the Intent has no type extra; buildAppInfoJson sends it as stationinfo.type.
     */
    public String type = "0";
    /**
     * Overwritten by the Intent's stationid extra, which may be null; TextUtils.isEmpty treats
     * null and "" alike, so either falls back to the current city's station in buildAppInfoJson.
     */
    public String stationId = "";
    /**
     * Codes for messageHandler: 0, 1 and 2 capture a fresh WebView bitmap first, while 3 and 4
     * share whatever shareBitmap already holds.
     */
    private static final int MSG_SHOW_SHARE_DIALOG = 0;
    private static final int MSG_SHARE_DEFAULT = 1;
    private static final int MSG_SHARE_MEDIA = 2;
    private static final int MSG_SHARE_IMAGE = 3;
    private static final int MSG_SHARE_IMAGE_ALT = 4;
    public String url;
    /**
     * Last WebView capture; stays null until a capturing message runs, so codes 3 or 4 sent first
     * share a null bitmap.
     */
    private Bitmap shareBitmap;
    private AlertDialog shareDialog;
    /**
     * Title, text and URL stay empty until parseShareParams fills all three at once.
     */
    private String shareTitle = "";
    private String shareText = "";
    private String shareUrl = "";
    /**
     * Handed to CityManager in onPause and onResume; this class only reads it.
     */
    public String cacheKey;
    private Presenter presenter;

    /**
     * 动态获取状态栏高度
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = 0;
        int sizeOne = 0;
        int sizeTwo = 0;
        try {
            // Reads the platform's internal status_bar_height dimen by reflection; any failure,
            // such as the class or field being absent, is caught and leaves the result at 0.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            resourceId = (Integer) clazz.getField("status_bar_height").get(object);
            sizeOne = getResources().getDimensionPixelSize(resourceId);
            // The pixel size is divided by 3 with integer division, e.g. 72 px gives 24 and 74 px
            // also gives 24.
            sizeTwo = sizeOne / 3;
            result = sizeTwo;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        // Steps back through the page history first; the activity closes only once the WebView has
        // no earlier entry.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before any WebView is created, so it comes before setContentView; it lets
        // the WebView draw the whole document, not just the visible part, which the screenshot
        // captures rely on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        setContentView(R.layout.activity_web);
        // Order matters: readIntentExtras loads the URL into webView, which initView sets up.
        initView();
        //读取传递过来的参数
        readIntentExtras();
        initData();
    }

    private void initData() {
    }

    /**
     * 重写返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key only when the WebView has history; otherwise the default handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case MSG_SHOW_SHARE_DIALOG:
                    // The capture is stored so that SINA or QZONE picks made in the dialog, which
                    // do not capture again, have a bitmap to share.
                    setShareBitmap(ActivityNewWebView.this, ScreenshotHelper.getInstance().captureWebView(webView));  //截取网页截屏
                    openShareDialog();
                    break;
                case MSG_SHARE_DEFAULT:
                    setShareBitmap(ActivityNewWebView.this, ScreenshotHelper.getInstance().captureWebView(webView));  //截取网页截屏
                    // Uses ShareManager's default target; both the dialog's WEIXIN item and
                    // parseShareParams arrive here.
                    ShareManager.getInstance().setContent(getShareUrl(ActivityNewWebView.this), getShareTitle(ActivityNewWebView.this), getShareBitmap(ActivityNewWebView.this), getShareText(ActivityNewWebView.this)).build().share(ActivityNewWebView.this);
                    break;
                case MSG_SHARE_MEDIA:
                    setShareBitmap(ActivityNewWebView.this, ScreenshotHelper.getInstance().captureWebView(webView));  //截取网页截屏
                    ShareManager.getInstance().toWeixinCircle(ShareManager.ShareMedia.IMAGE).setContent(getShareUrl(ActivityNewWebView.this), getShareTitle(ActivityNewWebView.this), getShareBitmap(ActivityNewWebView.this), getShareText(ActivityNewWebView.this)).build().share(ActivityNewWebView.this);
                    break;
                case MSG_SHARE_IMAGE:
                    ShareManager.getInstance().toSina(ShareManager.ShareMedia.IMAGE).setContent(getShareUrl(ActivityNewWebView.this), getShareTitle(ActivityNewWebView.this), getShareBitmap(ActivityNewWebView.this), getShareText(ActivityNewWebView.this)).build().share(ActivityNewWebView.this);
                    break;
                case MSG_SHARE_IMAGE_ALT:
                    ShareManager.getInstance().toQzone(ShareManager.ShareMedia.IMAGE).setContent(getShareUrl(ActivityNewWebView.this), getShareTitle(ActivityNewWebView.this), getShareBitmap(ActivityNewWebView.this), getShareText(ActivityNewWebView.this)).build().share(ActivityNewWebView.this);
                    break;
            }
        }
    };

    private void readIntentExtras() {
        Intent intent = getIntent();
        // May be null; loadPage then skips loading.
        url = intent.getStringExtra("url");
        if (intent.getStringExtra("week_index") != null) {
            weekIndex = intent.getStringExtra("week_index");
        }
        if (intent.getStringExtra("type") != null) {
            type = intent.getStringExtra("type");
        }
        // Read without a null check, unlike week_index and type, so a missing extra replaces the
        // empty default with null.
        stationId = intent.getStringExtra("stationid");
        loadPage(url);
    }

    private void openShareDialog() {
        // Grid positions 0 to 3 map to WEIXIN, WEIXIN_CIRCLE, SINA and QZONE; any other position
        // only dismisses the dialog.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_share_windown, null);
        GridView shareView = (GridView) view.findViewById(R.id.share_face);
        shareView.setAdapter(new ShareFaceAdapter());
        shareView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (position == 0) {
                    onShareResult(SHARE_MEDIA.WEIXIN);
                } else if (position == 1) {
                    onShareResult(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else if (position == 2) {
                    onShareResult(SHARE_MEDIA.SINA);
                } else if (position == 3) {
                    onShareResult(SHARE_MEDIA.QZONE);
                }
                // shareDialog is already assigned by the time an item can be clicked, because the
                // listener runs only after show.
                shareDialog.dismiss();
            }
        });

        shareDialog = new AlertDialog.Builder(this).create();
        // The title feature must be requested before the dialog shows its content, so this
        // precedes setView and show.
        shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Zero spacing places the share grid directly against the dialog's edges.
        shareDialog.setView(view, 0, 0, 0, 0);
        shareDialog.show();
        shareDialog.show();
    }

    private void initView() {
        // The progress dialog stays up until the first onPageFinished callback.
        showProgressDialog();
        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setUseWideViewPort(true);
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
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only http and https links are handled; returning true for every other scheme
                // stops the WebView from loading it.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    // 其他网站的链接交给浏览器打开，不在带JS接口的页面里加载
                    if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                    view.removeAllViews();
                    view.loadUrl(url);
                    return false;
                } else {
                    return true;
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        // Page scripts reach this bridge under the name JSInterface; it is constructed with this
        // activity.
        JsBridge testJs = new JsBridge(this);
        webView.addJavascriptInterface(testJs, "JSInterface");
        webView.setDrawingCacheEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//允许js脚本
        settings.setBlockNetworkImage(false);
        // Compatibility mode lets a secure page load some insecure subresources, such as images,
        // as the platform decides.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCachePath(this.getApplicationContext().getCacheDir().getAbsolutePath());
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setBuiltInZoomControls(true);//开启缩放
        settings.setDisplayZoomControls(false);
        /**
         * 设为100表示在加载页面的时候逻辑像素100%展示，与WebView在同一平面上的内容又可以和网页内容大小自适应
         */
        webView.setInitialScale(100);
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持js 打开新窗口
        // Together with the next line, pages loaded from file URLs cannot read other file URLs or
        // other origins.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setDatabaseEnabled(true);
    }

    public void openWeatherScience() {
        Intent intent = new Intent(this, WeatherScienceActivity.class);
        startActivity(intent);
    }

    public void openWarningCenter() {
        Intent intent = new Intent(this, ActivityWarningCenter.class);
        startActivity(intent);
    }

    public void openWarning(String warningId) {
        Intent intent = new Intent(this, ActivityWarningCenter.class);
        startActivity(intent);
    }

    public void closePage() {
        finish();
        onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Fields that cannot be found are sent as empty strings, except stationid, which is left out
     * when neither the Intent nor the cache gives one.
     */
    public String buildAppInfoJson() {
        //获取imeil号
        String imei = AppUtil.getImei(this);
        //获取cityid
        PackLocationCity packLocationCity = LocationManager.getInstance().getLocationCity();
        String cityId = "";
        String proid = "";
        if (packLocationCity != null) {
            cityId = packLocationCity.realmGet$ID();
            proid = packLocationCity.realmGet$PARENT_ID();
        }

        //获取版本号
        PackageManager pm = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // versionName comes from this app's own package entry.
        String versionName = packageInfo.versionName;
        //获取当前位置
        LatLng location = LocationManager.getInstance().getLatLng();
        String lat = "";
        String lon = "";
        if (location != null) {
            lat = String.valueOf(location.latitude);
            lon = String.valueOf(location.longitude);
        }

        String address = "";
        RegeocodeAddress addr = LocationManager.getInstance().getRegeocodeAddress();
        if (addr != null)
            address = addr.getFormatAddress();

        //获取当前城市和站点
        PackLocalCity packLocalCityCurrent = CityManager.getInstance().getCurrentCity();
        // The current city's ID keys the cached data, whose stationId then selects the station
        // record; a missing record leaves packLocalStationCurrent null.
        CacheRequest request = new CacheRequest();
        request.cityId = packLocalCityCurrent.realmGet$ID();
        CacheData cacheData = request.getCacheData();
        PackLocalStation packLocalStationCurrent = CityManager.getInstance().getStation(cacheData.stationId);

        String userId = "";
        PhotoUserInfo userInfo = UserManager.getUserInfo();
        if (userInfo != null) {
            userId = userInfo.realmGet$user_id();
        }
        JSONObject json = new JSONObject();

        try {
            JSONObject jsonObjectCur = new JSONObject();
            jsonObjectCur.put("lat", lat);
            jsonObjectCur.put("lon", lon);
            jsonObjectCur.put("address", address);

            JSONObject jsonObjectStation = new JSONObject();
            jsonObjectStation.put("type", type);
            // A stationid from the Intent wins over the cached station of the current city.
            if (TextUtils.isEmpty(stationId)) {
                if (packLocalStationCurrent != null) {
                    jsonObjectStation.put("stationid", packLocalStationCurrent.realmGet$STATIONID());
                }
            } else {
                jsonObjectStation.put("stationid", stationId);
            }

            json.put("imei", imei);
            json.put("jc_userid", userId);
            json.put("currentCityID", packLocalCityCurrent.realmGet$ID());
            String channel = DeviceUtil.getChannel();
            json.put("pid", channel);
            // Sent as a fixed number rather than a value from getStatusBarHeight.
            json.put("status_height", 30);
            json.put("week_index", weekIndex);
            json.put("descity", AppUtil.getCityDescription(packLocalCityCurrent));
            // issw is "0" when the current city's isFjCity flag is true and "1" otherwise.
            if (packLocalCityCurrent.realmGet$isFjCity()) {
                json.put("issw", "0");
            } else {
                json.put("issw", "1");
            }
            json.put("xianshiid", packLocalCityCurrent.realmGet$PARENT_ID());
            json.put("appVersion", versionName);
            json.put("locationaddress", jsonObjectCur);
            json.put("stationinfo", jsonObjectStation);
            json.put("appType", "知天气");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Unlike buildAppInfoJson, lat and lon are put as numbers, e.g. {"lat":30.5,"lon":114.3,...};
     * the caller checks that the regeocode address is present first.
     */
    public String buildLocationJson(final RegeocodeResult result, final LatLng latLng) {
        JSONObject aim = new JSONObject();
        try {
            aim.put("lat", latLng.latitude);
            aim.put("lon", latLng.longitude);
            aim.put("address", result.getRegeocodeAddress().getFormatAddress());
            aim.put("province", result.getRegeocodeAddress().getProvince());
            aim.put("city", result.getRegeocodeAddress().getCity());
            aim.put("district", result.getRegeocodeAddress().getDistrict());
            aim.put("township", result.getRegeocodeAddress().getTownship());
            aim.put("street", result.getRegeocodeAddress().getStreetNumber().getStreet());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return aim.toString();
    }

    public void openObservation() {
        Intent intent = new Intent();
        intent.setClass(this, AcivityObservation.class);
        startActivity(intent);
    }

    /**
     * Null or empty URLs are ignored, so a launch without a url extra leaves the WebView blank.
     */
    public void loadPage(String url) {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * Two asynchronous steps: a device fix from LocationManager, then a reverse geocode of that
     * point; only the first step's failure shows a toast, and a failed or empty geocode sends
     * nothing to the page.
     */
    public void requestLocation() {
        LocationManager.getInstance().locate(new LocationManager.LocationListener() {
            @Override
            public void onFailure() {
                showToast("定位失败");
            }

            @Override
            public void onSuccess(PackLocalCity city, final LatLng latLng) {
                LatLonPoint point = new LatLonPoint(latLng.latitude, latLng.longitude);
                // GeocodeSearch.AMAP sets the coordinate type of the point passed in.
                RegeocodeQuery query = new RegeocodeQuery(point, 200f, GeocodeSearch.AMAP);
                GeocodeSearch geocoderSearch = new GeocodeSearch(App.instance.getApplicationContext());
                geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(final RegeocodeResult result, int code) {
                        if (code == AMapException.CODE_AMAP_SUCCESS) {
                            //解析result获取地址描述信息
                            if (result != null && result.getRegeocodeAddress() != null
                                    && result.getRegeocodeAddress().getFormatAddress() != null) {

                                if (result != null) {
                                    // Calls the page function LocationCallback with the JSON as an
                                    // object literal, e.g. javascript:
                                    // LocationCallback({"lat":30.5,...}).
                                    webView.loadUrl("javascript: LocationCallback(" + buildLocationJson(result, latLng) + ")");
                                } else {
                                    showToast("定位失败");
                                }
                            }
                        }
                    }

                    @Override
                    public void onGeocodeSearched(final GeocodeResult geocodeResult, int i) {

                    }
                });
                geocoderSearch.getFromLocationAsyn(query);
            }
        });
    }

    /**
     * 分享界面结果返回的方法
     */
    public void onShareResult(SHARE_MEDIA shareMedia) {
        int i = -1;
        if (shareMedia == SHARE_MEDIA.WEIXIN) {
            i = MSG_SHARE_DEFAULT;
        } else if (shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
            i = MSG_SHARE_MEDIA;
        } else if (shareMedia == SHARE_MEDIA.SINA) {
            i = MSG_SHARE_IMAGE;
        } else if (shareMedia == SHARE_MEDIA.QZONE) {
            i = MSG_SHARE_IMAGE_ALT;
        }
        messageHandler.sendEmptyMessage(i);
    }

    /**
     * Expects "title,text,url"; with three or more parts the first three are used and the rest
     * ignored, e.g. "a,b,c,d" gives title a, text b, url c, while fewer than three parts change
     * nothing and share nothing.
     */
    public void parseShareParams(String value) {
        String values[] = value.split(",");
        if (values.length > 2) {
            shareTitle = values[0];
            shareText = values[1];
            shareUrl = values[2];
            // Posts the default share, which recaptures the WebView before sharing the new fields.
            Message msg = Message.obtain();
            msg.what = MSG_SHARE_DEFAULT;
            messageHandler.sendMessage(msg);
        }
    }

    public void startShare(SHARE_MEDIA shareMedia) {
    }

    public void onJsMessage(String message) {
    }

    public void onJsPair(String key, String value) {
    }

    public void onReserved() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this request code is passed to PermissionHelper; each of its callbacks does
        // nothing.
        if (requestCode == 10035) {
            PermissionHelper.handlePermissionsResult(this, permissions, grantResults, new PermissionHelper.PermissionCallback() {
                @Override
                public void onDenied() {

                }

                @Override
                public void onNeverAskAgain() {

                }

                @Override
                public void onSuccess() {

                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageResume below, both keyed by cacheKey.
        CityManager.getInstance().onPagePause(cacheKey);
    }

    @Override
    public void onResume() {
        super.onResume();
        CityManager.getInstance().onPageResume(cacheKey);
    }

    /**
     * Static accessors give code outside this instance access to the private share state; all take
     * the activity explicitly.
     */
    public static Bitmap getShareBitmap(ActivityNewWebView activityNewWebView) {
        return activityNewWebView.shareBitmap;
    }

    /**
     * Stores the bitmap and returns the same value.
     */
    public static Bitmap setShareBitmap(ActivityNewWebView activityNewWebView, Bitmap bitmap) {
        activityNewWebView.shareBitmap = bitmap;
        return bitmap;
    }

    public static void openShareDialog(ActivityNewWebView activityNewWebView) {
        activityNewWebView.openShareDialog();
    }

    public static String getShareUrl(ActivityNewWebView activityNewWebView) {
        return activityNewWebView.shareUrl;
    }

    public static String getShareTitle(ActivityNewWebView activityNewWebView) {
        return activityNewWebView.shareTitle;
    }

    public static String getShareText(ActivityNewWebView activityNewWebView) {
        return activityNewWebView.shareText;
    }

    public static AlertDialog getShareDialog(ActivityNewWebView activityNewWebView) {
        return activityNewWebView.shareDialog;
    }

}
