/*
 * Hosts a web page in a WebView, exposes this activity to the page's JavaScript through a bridge,
 * and serves the page's requests for device info, location, image upload and sharing. Sharing runs
 * through messageHandler: share() turns a platform into a message code, handleShareData() parses a
 * "text,url" string into a Bundle, and the handler captures the page and hands it to ShareManager.
 * The fields screenshot, shareTitle, shareUrl and shareContent are shared across handler cases, so
 * a later case reuses whatever an earlier one stored. Results go back to the page by loading
 * "javascript:" URLs into the same WebView, as upload() and requestLocation() do.
 */
package com.solmevex.knowing_weather.ui.activity.webview;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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
import com.solmevex.knowing_weather.ui.activity.App;
import com.umeng.socialize.bean.SHARE_MEDIA;

import lib.weather.core.net.callback.UploadCallback;
import lib.weather.core.net.bean.upload.UploadParams;
import lib.weather.core.net.bean.upload.UploadResult;
import lib.weather.core.net.request.DeviceUtil;
import lib.weather.core.ui.activity.base.BaseActivity2;
import lib.weather.core.ui.activity.web.JsBridge;
import lib.weather.core.ui.activity.web.presenter.Presenter;
import lib.weather.core.ui.adapter.share.ShareFaceAdapter;
import lib.weather.core.util.AppUtil;
import lib.weather.core.util.CityManager;
import lib.weather.core.util.ImagePicker;
import lib.weather.core.util.LocationManager;
import lib.weather.core.util.PermissionHelper;
import lib.weather.core.util.ShareManager;
import lib.weather.core.util.screenshot.ScreenshotHelper;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most public methods below take no view state beyond webView and the share fields, so the page
 * can call them in any order once onCreate has finished.
 */
public class ActivityWebView extends BaseActivity2 {

    public WebView webView;
    /**
     * Holds the page address from the intent at first, but pickImage() overwrites it with the
     * upload target, which upload() then reads.
     */
    public String url;
    public String title;
    public String shareContent;
    /**
     * Set by the pickImage() callbacks just before upload() is called; upload() reads its path.
     */
    private File imageFile = null;
    private AlertDialog shareDialog;
    private UploadParams uploadParams = new UploadParams();
    /**
     * Captured only in the MSG_SHARE_TEXT and MSG_SHARE_SCREENSHOT cases; the other share cases
     * reuse the last capture and get null if none was taken yet.
     */
    private Bitmap screenshot;

    /**
     * Written only by the MSG_SHARE_TEXT case; the web, Sina and Qzone cases send it as text, so
     * it stays empty until that case has run.
     */
    private String shareTitle = "";
    private String shareUrl = "";
    /**
     * Message codes for messageHandler; share() and handleShareData() pick among them and the
     * handler switches on them.
     */
    private static final int MSG_SHARE_TEXT = 0;
    private static final int MSG_SHARE_SCREENSHOT = 1;
    private static final int MSG_SHARE_WEB = 2;
    private static final int MSG_SHARE_IMAGE_TEXT = 3;
    private static final int MSG_SHARE_IMAGE_GRAPHIC = 4;
    private Presenter presenter;
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first and then the switch below acts on msg.what, so the
            // share work runs whether or not handleMessage is overridden.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case MSG_SHARE_TEXT:
                    // 截图并弹出分享框
                    String textShareUrl = msg.getData().getString("url");
                    // Missing or empty values become "" so shareTitle never holds the text "null";
                    // for content "Sunny" and no url, shareTitle becomes "Sunny ".
                    if (TextUtils.isEmpty(textShareUrl)) {
                        textShareUrl = "";
                    }
                    String textShareContent = msg.getData().getString("content");
                    if (TextUtils.isEmpty(textShareContent)) {
                        textShareContent = "";
                    }
                    shareTitle = textShareContent + " " + textShareUrl;
                    shareUrl = textShareUrl;
                    // The page is captured before the popup opens, so whichever platform the user
                    // picks shares this same image.
                    WebView screenshotView = (WebView) findViewById(R.id.webview);
                    screenshot = ScreenshotHelper.getInstance().captureWebView(getBaseContext(), screenshotView);
                    showSharePopup();
                    break;
                case MSG_SHARE_SCREENSHOT:
                    // 截图分享
                    WebView temp = (WebView) findViewById(R.id.webview);
                    screenshot = ScreenshotHelper.getInstance().captureWebView(getBaseContext(), temp);
                    // A message sent by share() carries no Bundle data, so this is skipped and the
                    // earlier shareUrl and the intent's shareContent are kept; handleShareData()
                    // supplies both keys.
                    if (msg.getData().containsKey("url")) {
                        shareUrl = msg.getData().getString("url");
                        shareContent = msg.getData().getString("content");
                    }
                    ShareManager
                            .getInstance()
                            .setContent("【知天气分享】 ", shareContent, screenshot, shareUrl)
                            .build().share(ActivityWebView.this);
                    break;
                case MSG_SHARE_WEB:
                    // 网页分享
                    if (msg.getData().containsKey("url")) {
                        shareUrl = msg.getData().getString("url");
                        shareContent = msg.getData().getString("content");
                    }
                    // Unlike the screenshot case, this one sends shareTitle as the body and does
                    // not capture a new screenshot.
                    ShareManager
                            .getInstance()
                            .toWechatCircle(ShareManager.ShareMedia.IMAGE)
                            .setContent("【知天气分享】 ", shareTitle, screenshot, shareUrl)
                            .build().share(ActivityWebView.this);
                    break;
                case MSG_SHARE_IMAGE_TEXT:
                    // 图文分享
                    String preText = "【知天气分享】 ";
                    // The text is the fixed prefix joined to shareTitle; with shareTitle "Sunny "
                    // the first argument becomes the prefix followed by "Sunny ".
                    ShareManager
                            .getInstance()
                            .toSina(ShareManager.ShareMedia.IMAGE)
                            .setContent(preText + shareTitle, shareTitle, screenshot, shareUrl)
                            .build().share(ActivityWebView.this);
                    break;
                case MSG_SHARE_IMAGE_GRAPHIC:
                    // 图画分享
                    String preTextForGraphic = "【知天气分享】 ";
                    ShareManager
                            .getInstance()
                            .toQzone(ShareManager.ShareMedia.IMAGE)
                            .setContent(preTextForGraphic + shareTitle, shareTitle, screenshot, shareUrl)
                            .build().share(ActivityWebView.this);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any WebView is created, so it comes before setContentView; it lets a
        // capture draw the whole page rather than only its visible part.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        setContentView(R.layout.activity_new_web);
        // initView() must come before initIntentData(), because loadUrl() there calls into
        // webView.
        initView();
        initIntentData();
        initBackButton();
    }

    /**
     * 上传数据
     */
    private void upload() {
        // The progress dialog shown here is hidden on both failure and success. On success with
        // status "1", fileUrl and fileName are joined by a comma inside one quoted argument; for
        // "a/b.jpg" and "b.jpg" the page runs uploadImgCallback('a/b.jpg,b.jpg').
        showProgressDialog();
        // Uses the url stored by pickImage() as the upload target, not the page address.
        DeviceUtil.uploadImage(url, new File(imageFile.getPath()),
                uploadParams, new UploadCallback<UploadResult>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onFailure(Throwable exception) {
                        super.onFailure(exception);
                        hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(UploadResult result) {
                        super.onSuccess(result);
                        hideProgressDialog();
                        if (result != null && result.status.equals("1")) {
                            webView.loadUrl("javascript:uploadImgCallback('" + result.fileUrl + "," + result.fileName + "')");
                        }
                    }
                });
    }

    private void initView() {
        // This dialog stays up until the first page's onPageFinished hides it.
        showProgressDialog();
        webView = (WebView) this.findViewById(R.id.webview);

        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setTextZoom(100); //避免系统字体对webview字体造成影响

        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgressDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links to the current page's host load here and return false.
                // Links to another host open through ACTION_VIEW and return true; for a page on
                // a.com, a link to b.com leaves the app. Any other scheme returns true and is not
                // loaded.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    // 其他网站的链接交给浏览器打开，不在带JS接口的页面里加载
                    if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                    // Child views are cleared before the same-host link is loaded into this view.
                    view.removeAllViews();
                    view.loadUrl(url);
                    return false;
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }
        };
        webView.setWebViewClient(webViewClient);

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

        // The bridge is built with this activity, and the page reaches it under the name
        // JSInterface.
        JsBridge jsBridge = new JsBridge(this);

        //activity中加入js
        webView.addJavascriptInterface(jsBridge, "JSInterface");

        /* 开启绘图 */
        webView.setDrawingCacheEnabled(true);
        // Hardware layering is set together with the drawing cache enabled on the line above.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        WebSettings webSettings = webView.getSettings();

        //设置支持javascript脚本
        webSettings.setJavaScriptEnabled(true);

        webSettings.setBlockNetworkImage(false);//是否限制网络图片
        //允许安卓webview中https http图片混用
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //调整显示比例
        webSettings.setLoadWithOverviewMode(true);
        // 设置支持缩放
        webSettings.setSupportZoom(true);
        //设置了使用DOM存储API
        webSettings.setDomStorageEnabled(true);
        // The cache directory comes from the application context, so it is the app's private cache
        // folder.
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());//设置缓存路径
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);// 设置是否开启应用程序缓存机制
        // 设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        //set JavaScriptCanOpenWindowsAutomatically
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 100 means the page starts at 100 percent scale.
        webView.setInitialScale(100);

    }

    /**
     * A missing "url" extra leaves the view empty, since loadUrl() ignores null or empty
     * addresses.
     */
    private void initIntentData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        setTitleText(title);
        url = intent.getStringExtra("url");
        shareContent = intent.getStringExtra("shareContent");
        loadUrl(url);
    }

    private void initBackButton() {
        setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Grid positions 0 to 3 map to WeChat, WeChat Moments, Sina and Qzone. Any other position only
     * closes the dialog. The dialog is kept in a field so the click listener can dismiss it.
     */
    private void showSharePopup() {
        View convertView = LayoutInflater.from(this).inflate(R.layout.pop_share_windown, null);
        GridView gridView = (GridView) convertView.findViewById(R.id.share_face);
        ShareFaceAdapter adapter = new ShareFaceAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    share(SHARE_MEDIA.WEIXIN);
                } else if (position == 1) {
                    share(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else if (position == 2) {
                    share(SHARE_MEDIA.SINA);
                } else if (position == 3) {
                    share(SHARE_MEDIA.QZONE);
                }
                //隐藏弹框
                shareDialog.dismiss();
            }
        });
        shareDialog = new AlertDialog.Builder(this).create();
        // The title feature is requested before show(), as a window feature must be.
        shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shareDialog.setView(convertView, 0, 0, 0, 0);
        shareDialog.show();
        shareDialog.show();
    }

    /**
     * js调用关闭activity
     */
    public void closeActivity() {
        finish();
    }
    /**
     * 请求设备信息
     */
    public String buildDeviceInfoJson() {
        String imei = AppUtil.getImei(this);
        PackLocalCity defaultCity = CityManager.getInstance().getCurrentCity();
        String currentCityID = defaultCity.realmGet$ID();
        String provinceID = defaultCity.realmGet$PARENT_ID();
        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // versionName comes from the PackageInfo looked up just above.
        String appVersion = info.versionName;
        String lat = "";
        String lon = "";
        String locationAddress = "";
        LatLng latLng = LocationManager.getInstance().getLatLng();
        if (latLng != null) {
            lat = String.valueOf(latLng.latitude);
            lon = String.valueOf(latLng.longitude);
        }
        RegeocodeAddress address = LocationManager.getInstance().getRegeocodeAddress();
        if (address != null) {
            locationAddress = address.getFormatAddress();
        }
        JSONObject envInfo = new JSONObject();
        try {
            JSONObject location = new JSONObject();
            location.put("lat", lat);
            location.put("lon", lon);
            location.put("address", locationAddress);
            envInfo.put("imei", imei);
            envInfo.put("currentCityID", currentCityID);
            // The key xianshiid carries the city's PARENT_ID value.
            envInfo.put("xianshiid", provinceID);
            envInfo.put("appVersion", appVersion);
            envInfo.put("locationaddress", location);
            envInfo.put("appType", "知天气");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return envInfo.toString();
    }

    /**
     * Unlike buildDeviceInfoJson(), lat and lon go in as numbers here. The caller must pass a
     * result whose address is non-null, because every field is read from it.
     */
    public String buildLocationJson(RegeocodeResult result, LatLng point) {
        JSONObject envInfo = new JSONObject();
        try {
            envInfo.put("lat", point.latitude);
            envInfo.put("lon", point.longitude);
            envInfo.put("address", result.getRegeocodeAddress().getFormatAddress());
            envInfo.put("province", result.getRegeocodeAddress().getProvince());
            envInfo.put("city", result.getRegeocodeAddress().getCity());
            envInfo.put("district", result.getRegeocodeAddress().getDistrict());
            envInfo.put("township", result.getRegeocodeAddress().getTownship());
            // The street comes from the address's street-number part.
            envInfo.put("street", result.getRegeocodeAddress().getStreetNumber().getStreet());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return envInfo.toString();
    }

    /**
     * 请求分享数据
     */
    public String getShareContent() {
        // Returns the intent's shareContent until a share message carrying "content" replaces it.
        return shareContent;
    }

    /**
     * 加载url
     */
    public void loadUrl(String url) {
        // Null or empty addresses are ignored, so webView keeps its current page.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * js调用请求定位
     */
    public void requestLocation() {
        // Runs in two async steps: a location fix, then a reverse geocode of that point. The JSON
        // is passed to the page's LocationCallback as an object literal. A failure at either step
        // shows the same toast.
        LocationManager.getInstance().startLocation(new LocationManager.LocationListener() {
            @Override
            public void onFailure() {
                showToast("定位失败");
            }

            @Override
            public void onSuccess(PackLocalCity position, final LatLng latLng) {
                LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                // The 200 is the search radius in metres around the point.
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
                // The application context is used here instead of this activity.
                GeocodeSearch geocodeSearch = new GeocodeSearch(App.instance.getApplicationContext());

                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                        // Every link in this chain is checked because buildLocationJson() reads
                        // the address and its formatted text without null checks.
                        if (i == AMapException.CODE_AMAP_SUCCESS && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                            String locationJson = "javascript: LocationCallback(" + buildLocationJson(regeocodeResult, latLng) + ")";
                            webView.loadUrl(locationJson);
                        } else {
                            showToast("定位失败");
                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                    }
                });
                geocodeSearch.getFromLocationAsyn(query);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Steps back through page history first, and only leaves the activity when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so onBackPressed() is not reached while the page
        // can go back.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only request code 10035 is routed to PermissionHelper; its three callbacks do
            // nothing here.
            case 10035:
                PermissionHelper.handleResult(this, permissions, grantResults, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
                break;
        }
    }

    /**
     * Platforms other than the four listed keep -1, which matches no handler case and falls to
     * default.
     */
    public void share(SHARE_MEDIA media) {
        //分享
        int msgWhat = -1;
        if (media == SHARE_MEDIA.WEIXIN) {
            msgWhat = MSG_SHARE_SCREENSHOT;
        } else if (media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            msgWhat = MSG_SHARE_WEB;
        } else if (media == SHARE_MEDIA.SINA) {
            msgWhat = MSG_SHARE_IMAGE_TEXT;
        } else if (media == SHARE_MEDIA.QZONE) {
            msgWhat = MSG_SHARE_IMAGE_GRAPHIC;
        }
        // The message is empty, so the handler keeps the stored shareUrl and shareContent.
        messageHandler.sendEmptyMessage(msgWhat);
    }

    public void handleShareData(String data) {
        String[] shareData = data.split(",");
        if (shareData.length > 1) {
            String content = shareData[0]; //分享的内容用,隔开，逗号之前是分享的文字-即文字分享 逗号之后的是分享的图片链接
            String url = shareData[1];
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("content", content);
            Message msg = Message.obtain();
            msg.setData(bundle);
            msg.what = MSG_SHARE_SCREENSHOT;
            messageHandler.sendMessage(msg);
        }
    }

    public void pickImage(String url) {
        // The address is stored first, so upload() sends the picked image there.
        this.url = url;
        String status = Environment.getExternalStorageState();
        // The picker only opens when external storage is mounted; otherwise a toast is shown and
        // nothing is uploaded.
        if (!status.equals(Environment.MEDIA_MOUNTED)) {
            showToast(getString(R.string.no_sdcard));
            return;
        }
        // Both a new photo and a picked one take the same path: store the file, then upload at
        // once.
        ImagePicker.getInstance().pickPhoto(this, new ImagePicker.PhotoPickCallback() {
            @Override
            public void onTakePhoto(Bitmap bitmap, String uri) {
                imageFile = new File(uri);
                ActivityWebView.this.upload();
            }

            @Override
            public void onPickPhoto(Bitmap bitmap, String uri) {
                imageFile = new File(uri);
                ActivityWebView.this.upload();
            }
        });
    }

    /**
     * Share lifecycle hooks; the four bodies here are empty.
     */
    public void onShareStart(SHARE_MEDIA share_media) {
    }

    public void onShareCompleted(String first, String second) {
    }

    public void onShareFailed(String first, String second) {
    }

    public void onShareCancelled() {
    }
}
