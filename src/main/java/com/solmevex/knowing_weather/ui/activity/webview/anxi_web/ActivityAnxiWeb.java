/*
 * Hosts a web page in a WebView and answers its requests with native actions: a Presenter built
 * with the WebView and a WebInterface loads the URL from the intent extra "url", and the public
 * methods build user or location JSON, open the QR scanner, pick and upload an image, or start
 * sharing, handing results back by loading javascript: URLs that call named page functions.
 * Sharing runs through one Handler: a load message stores the text, URL and a WebView screenshot
 * in fields and opens a platform grid, and a later per-platform message reads those fields, so the
 * load step must come first. Image upload likewise reads the upload URL and file that pickImage
 * stores.
 */
package com.solmevex.knowing_weather.ui.activity.webview.anxi_web;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.ui.activity.App;
import com.solmevex.knowing_weather.utils.zxing.android.CaptureActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import weather.client.app.net.callback.UploadCallback;
import weather.client.app.net.bean.upload.UploadParams;
import weather.client.app.net.bean.upload.UploadResult;
import weather.client.app.net.bean.image.ImageHelper;
import weather.client.app.net.bean.banner.BannerInfo;
import weather.client.app.net.request.DeviceUtil;
import weather.client.app.ui.activity.base.BaseActivity;
import weather.client.app.ui.activity.web.js.WebInterface;
import weather.client.app.ui.activity.web.presenter.Presenter;
import weather.client.app.ui.adapter.share.ShareFaceAdapter;
import weather.client.app.ui.view.dialog.DialogCallbacks;
import weather.client.app.ui.view.dialog.MessageDialog;
import weather.client.app.util.CityManager;
import weather.client.app.util.LocationManager;
import weather.client.app.util.ShareManager;
import weather.client.app.util.PermissionUtils;
import weather.client.app.util.AppUtil;
import weather.client.app.util.SpUtils;
import weather.client.app.util.ImagePicker;
import weather.client.app.util.UserManager;
import weather.client.app.util.image.ImageCompressor;
import weather.client.app.util.image.ScreenshotHelper;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityAnxiWeb extends BaseActivity implements View.OnClickListener {

    /**
     * Created in initWebView; every JavaScript callback except the location one is sent through
     * it, and onDestroy drops the reference.
     */
    private Presenter webPresenter;
    private MessageDialog messageDialog;
    private TextView dialogMessageView;
    private AlertDialog shareDialog;
    private WebView webView;
    private File imageFile = null;
    /**
     * Upper bound in pixels on the longest image side.
     */
    private final int maxImageSize = 1920;
    private String uploadUrl;

    private ImageHelper imageHelper = new ImageHelper();
    private String shareContent = "";
    private String shareUrl = "";
    private Bitmap shareBitmap;
    private UploadParams uploadParams = new UploadParams();
    private String pageUrl = "";// 当前页的url
    private int storedDays = 0; // 已存储几天
    /**
     * Intent extra key under which CaptureActivity's result for request 10110 is read.
     */
    private static final String CODED_CONTENT_KEY = "codedContent";
    /**
     * Codes 1 to 4 are chosen by shareTo for one platform each, while code 0 comes from
     * sendShareMessage and prepares the shared content.
     */
    private static final int MSG_SHARE_WEIXIN = 1;
    private static final int MSG_SHARE_WEIXIN_CIRCLE = 2;
    private static final int MSG_SHARE_SINA = 3;
    private static final int MSG_SHARE_QZONE = 4;
    private static final int MSG_LOAD_SHARE_DATA = 0;
    @SuppressLint("HandlerLeak")
    private Handler shareHandler = new Handler() {

        // The superclass call runs first, then every message needs a serializable "BannerInfo"
        // extra in the launching intent, so without it both loading and sharing silently do
        // nothing; a code of -1 from shareTo matches no case either.
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            BannerInfo bannerInfo = (BannerInfo) getIntent().getSerializableExtra("BannerInfo");
            if (null == bannerInfo) {
                return;
            }
            switch (msg.what) {
                case MSG_LOAD_SHARE_DATA: {
                    // A null or empty url or content becomes "", so shareContent is desc, a space,
                    // then url: desc "Rain" and url "u" give "Rain u", and both empty give " ".
                    String shareUrl = msg.getData().getString("url");
                    if (TextUtils.isEmpty(shareUrl)) {
                        shareUrl = "";
                    }
                    String desc = msg.getData().getString("content");
                    if (TextUtils.isEmpty(desc)) {
                        desc = "";
                    }
                    shareContent = desc + " " + shareUrl;
                    ActivityAnxiWeb.this.shareUrl = shareUrl;
                    // The screenshot is taken once, at load time, and the same bitmap is reused by
                    // whichever platform is chosen afterwards.
                    WebView webView = (WebView) findViewById(R.id.webview);
                    shareBitmap = ScreenshotHelper.getInstance().capture(getBaseContext(), webView);
                    displaySharePopup();
                    break;
                }
                case MSG_SHARE_WEIXIN: {
                    // WeChat goes through ShareManager with no platform selector, and its title is
                    // only the fixed prefix plus the banner's shareTitle.
                    String title = "【知天气分享】 " + bannerInfo.shareTitle;
                    ShareManager.getInstance()
                            .setContent(title, shareContent, shareBitmap, shareUrl)
                            .build()
                            .share(ActivityAnxiWeb.this);
                    break;
                }
                case MSG_SHARE_WEIXIN_CIRCLE: {
                    String title = "【知天气分享】 " + bannerInfo.shareTitle;
                    ShareManager.getInstance()
                            .forWeixinCircle(ShareManager.ShareMedia.IMAGE)
                            .setContent(title, shareContent, shareBitmap, shareUrl)
                            .build()
                            .share(ActivityAnxiWeb.this);
                    break;
                }
                case MSG_SHARE_SINA: {
                    // For Sina, and QZone below, shareContent is also appended to the title, so
                    // the description and URL appear in both title and content.
                    String title = "【知天气分享】 " + bannerInfo.shareTitle + shareContent;
                    ShareManager.getInstance()
                            .forSina(ShareManager.ShareMedia.IMAGE)
                            .setContent(title, shareContent, shareBitmap, shareUrl)
                            .build()
                            .share(ActivityAnxiWeb.this);
                    break;
                }
                case MSG_SHARE_QZONE: {
                    String title = "【知天气分享】 " + bannerInfo.shareTitle + shareContent;
                    ShareManager.getInstance()
                            .forQzone(ShareManager.ShareMedia.IMAGE)
                            .setContent(title, shareContent, shareBitmap, shareUrl)
                            .build()
                            .share(ActivityAnxiWeb.this);
                    break;
                }
            }
        }
    };

    private ImageCompressor.CompressCallback compressCallback = new ImageCompressor.CompressCallback() {
        @Override
        public void onCompressed(String path, boolean isVertical) {
            uploadImage();
        }
    };

    /**
     * Needs uploadUrl and imageFile from pickImage; the loading indicator is hidden on both
     * failure and success, and only a code of "1" reaches the page.
     */
    private void uploadImage() {
        showLoading();
        DeviceUtil.uploadFile(uploadUrl, new File(imageFile.getPath()), uploadParams, new UploadCallback<UploadResult>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                hideLoading();
            }

            @Override
            public void onSuccess(UploadResult response) {
                super.onSuccess(response);
                hideLoading();
                if (response != null && response.code.equals("1")) {
                    // The full image URL and thumbnail URL are joined by a comma into one string,
                    // and JSONObject.quote escapes it into a valid JavaScript string literal, so
                    // the page gets "imageUrl,thumbUrl" to split itself.
                    webPresenter.loadUrl("javascript:uploadImgCallback(" + JSONObject.quote(response.imageUrl + "," + response.thumbUrl) + ")");
                }
            }
        });
    }

    /**
     * Reads the saved "ax_time" in yyyy-MM-dd HH:mm:ss form and, once more than 7 whole days have
     * passed, clears both the saved user id and the timestamp; an empty value skips the check and
     * a value that fails to parse is only logged, so nothing is cleared.
     */
    private void checkLoginExpiry() {
        try {
            SimpleDateFormat smf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String exitTime = SpUtils.getString("ax_time", "");
            if (!TextUtils.isEmpty(exitTime)) {
                // Formatting and reparsing now drops milliseconds so both dates have the same
                // precision; a gap of 8 days 1 hour gives 8 and clears the login, while 7 days 23
                // hours gives 7 and keeps it.
                storedDays = daysBetween(smf.parse(exitTime), smf.parse(smf.format(new Date())));

                // 超过7天则清空
                if (storedDays > 7) {
                    SpUtils.putString("ax_user_id", "");
                    SpUtils.putString("ax_time", "");
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算相差天数
     */
    public static int daysBetween(Date start, Date end) {
        // Divides the millisecond gap by 86,400,000 with integer division, so partial days are
        // dropped: 36 hours gives 1. The absolute value makes the argument order irrelevant.
        long daysBetween = (end.getTime() - start.getTime()) / (60 * 60 * 24 * 1000);
        return Math.abs((int) daysBetween);
    }

    /**
     * 打开应用详情设置
     */
    private void openAppSettings() {
        // API 9 and above open the app-details settings screen through a package: URI, and API 8
        // and below start the older InstalledAppDetails component with the package name as an
        // extra; the two conditions cover every API level, so one branch always fills the intent.
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivity(intent);
    }

    private void onCancel() {
    }

    /**
     * A missing "url" extra leaves pageUrl null, which is passed to the presenter unchanged.
     */
    private void loadPageFromIntent() {
        Intent intent = getIntent();
        pageUrl = intent.getStringExtra("url");
        initWebView();
    }

    /**
     * Must run after setContentView, since it looks up the WebView from the inflated layout and
     * the presenter wraps that view together with the JavaScript bridge.
     */
    private void initWebView() {
        WebInterface webInterface = new WebInterface(this);
        webView = (WebView) findViewById(R.id.webview);
        webPresenter = new Presenter(this, webView, webInterface);
        webPresenter.loadUrl(pageUrl);
    }

    private void compressImage() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int maxLength = size.y;
        if (size.x > maxLength) {
            maxLength = size.x;
        }

        if (maxLength > maxImageSize) {
            maxLength = maxImageSize;
        }

        new ImageCompressor().compress(
                imageFile.getPath(),
                maxLength,
                compressCallback
        );
    }

    /**
     * Grid positions 0 to 3 map to WeChat, WeChat Moments, Sina and QZone, and any other position
     * only dismisses the popup.
     */
    private void displaySharePopup() {
        View contentView = LayoutInflater.from(ActivityAnxiWeb.this).inflate(
                R.layout.pop_share_windown, null);
        GridView gridView = (GridView) contentView.findViewById(R.id.share_face);
        ShareFaceAdapter adapter = new ShareFaceAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    shareTo(SHARE_MEDIA.WEIXIN);
                } else if (position == 1) {
                    shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else if (position == 2) {
                    shareTo(SHARE_MEDIA.SINA);
                } else if (position == 3) {
                    shareTo(SHARE_MEDIA.QZONE);
                }
                shareDialog.dismiss();
            }
        });

        // The click listener reads the shareDialog field, which is assigned here before the dialog
        // is shown, so it is set by the time any item can be clicked.
        shareDialog = new AlertDialog.Builder(this).create();
        shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shareDialog.setView(contentView, 0, 0, 0, 0);
        shareDialog.show();
        shareDialog.show();
    }

    /**
     * Because onCreate sets a translucent status bar, the page draws beneath it; sizing the
     * status_bar placeholder to the status bar height pushes the content below it.
     */
    private void initView() {
        View statusBar = findViewById(R.id.status_bar);
        int statusHeight = AppUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        if (null == params) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusHeight);
        } else {
            params.height = statusHeight;
        }
        statusBar.setLayoutParams(params);
    }

    /**
     * 请求h5所需的用户参数
     */
    public String buildUserJson() {
        // Yields {"ax_userid": ...} with "" when no id is saved; the caller quotes it, so the page
        // receives the JSON as a string, not as an object.
        JSONObject json = new JSONObject();
        try {
            json.put("ax_userid", SpUtils.getString("ax_user_id", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * 定位成功后回调给h5
     */
    public String buildLocationJson(RegeocodeResult address, LatLng local) {
        // The result is inserted unquoted into the javascript: URL, so the page receives an object
        // literal holding coordinates and the reverse-geocoded address parts.
        JSONObject json = new JSONObject();
        try {
            json.put("lat", local.latitude);
            json.put("lon", local.longitude);
            json.put("address", address.getRegeocodeAddress().getFormatAddress());
            json.put("province", address.getRegeocodeAddress().getProvince());
            json.put("city", address.getRegeocodeAddress().getCity());
            json.put("district", address.getRegeocodeAddress().getDistrict());
            json.put("township", address.getRegeocodeAddress().getTownship());
            json.put("street", address.getRegeocodeAddress().getStreetNumber().getStreet());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * 定位并将结果回调给h5
     */
    public void requestLocation() {
        // Only registers a listener on the LocationManager singleton; each success then starts an
        // asynchronous reverse geocode of the fix.
        LocationManager.getInstance().setLocationListener(new LocationManager.LocationListener() {

            @Override
            public void onLocationFailed() {
                showToast("定位失败");
            }

            @Override
            public void onLocationSuccess(PackLocalCity locationCity, LatLng local) {
                final LatLonPoint latlonPoint = new LatLonPoint(local.latitude, local.longitude);
                // Searches within 200 metres of the point, treating the coordinates as the
                // "autonavi" type.
                RegeocodeQuery query = new RegeocodeQuery(latlonPoint, 200, "autonavi");
                GeocodeSearch geocodeSearch = new GeocodeSearch(App.instance.getApplicationContext());
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                        // LocationCallback is called only for a success code with a non-null
                        // result, address and formatted address; any other outcome shows the same
                        // failure toast as a failed fix.
                        if (i == AMapException.CODE_AMAP_SUCCESS && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                                && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                            // Loaded straight on the WebView field instead of through the
                            // presenter.
                            webView.loadUrl("javascript: LocationCallback(" + buildLocationJson(regeocodeResult, local) + ")");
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


    /**
     * 分享
     */
    public void shareTo(SHARE_MEDIA shareMedia) {
        // Any media other than the four listed leaves what at -1, which the handler ignores.
        int what = -1;
        if (shareMedia == SHARE_MEDIA.WEIXIN) {
            what = MSG_SHARE_WEIXIN;
        } else if (shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
            what = MSG_SHARE_WEIXIN_CIRCLE;
        } else if (shareMedia == SHARE_MEDIA.SINA) {
            what = MSG_SHARE_SINA;
        } else if (shareMedia == SHARE_MEDIA.QZONE) {
            what = MSG_SHARE_QZONE;
        }
        shareHandler.sendEmptyMessage(what);
    }

    /**
     * 设置分享
     *
     * @param url  分享的url地址
     * @param desc 分享内容
     */
    public void sendShareMessage(String url, String desc) {
        // Routing through the handler runs the screenshot and popup on the main looper, where the
        // handler was created with the activity.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("content", desc);

        Message message = Message.obtain();
        message.setData(bundle);
        message.what = MSG_LOAD_SHARE_DATA;

        shareHandler.sendMessage(message);
    }

    /**
     * 点击扫码
     *
     * @param permissionMessage 权限提示
     */
    public void openScanner(String permissionMessage) {
        // Inflated on every call, but only the first call without camera permission uses it, since
        // the dialog and its message view are then cached and later calls just update the text.
        View contentView = LayoutInflater.from(ActivityAnxiWeb.this).inflate(R.layout.dialog_message, null);
        boolean permission = PermissionUtils.hasCameraPermission();
        if (!permission) {
            if (messageDialog == null) {
                dialogMessageView = (TextView) contentView.findViewById(R.id.dialogmessage);
                dialogMessageView.setText(permissionMessage);
                dialogMessageView.setTextColor(getResources().getColor(R.color.text_color));
                messageDialog = new MessageDialog(this, contentView, "关闭", "跳转", new DialogCallbacks.ButtonCallback() {
                    @Override
                    public void onButtonClick(String button) {
                        messageDialog.dismiss();
                        // The callback receives the clicked button's label, so this comparison
                        // must match the "跳转" label passed to the constructor above.
                        if (button.equals("跳转")) {
                            openAppSettings();
                        }
                    }
                });

                messageDialog.setTitle("提示");
                messageDialog.init();
            }

            dialogMessageView.setText(permissionMessage);
            messageDialog.show();
        } else {
            Intent openCameraIntent = new Intent(this, CaptureActivity.class);
            // 10110 is the request code that onActivityResult matches to read the scan result.
            startActivityForResult(openCameraIntent, 10110);
        }
    }

    /**
     * 上传图片
     *
     * @param url 图片上传接口
     */
    public void pickImage(String url, String ext1, String ext2) {
        // Stored before the storage check, so uploadImage uses the latest URL even when an earlier
        // call stopped here.
        uploadUrl = url;
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            showToast(getString(R.string.no_sdcard));
            return;
        }

        // Picked and cropped images are both uploaded straight from their file path.
        ImagePicker.getInstance().pick(this, new ImagePicker.PhotoPickCallback() {
            @Override
            public void onPicked(Bitmap bitmap, String path) {
                imageFile = new File(path);
                uploadImage();
            }

            @Override
            public void onCropped(Bitmap bitmap, String path) {
                imageFile = new File(path);
                uploadImage();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK and ImagePicker get every result, cancelled ones included, before the
        // RESULT_OK filter below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        ImagePicker.getInstance().onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            // The scanned text is escaped with JSONObject.quote, so quotes or backslashes in a
            // code cannot break the JavaScript call.
            case 10110:
                if (data != null) {
                    String codeContent = data.getStringExtra(CODED_CONTENT_KEY);
                    // 扫码内容按JS字符串转义后传给h5
                    webPresenter.loadUrl("javascript:scanUrlCallback(" + JSONObject.quote(codeContent) + ")");
                }
                break;
            // After a result for request 10002, the page receives the user JSON only if
            // UserManager reports a logged-in user.
            case 10002:
                if (UserManager.isLoggedIn()) {
                    UserManager.getUser().realmGet$user_id();
                    webPresenter.loadUrl("javascript:receiveAppData (" + JSONObject.quote(buildUserJson()) + ")");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCancel) {
            onCancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout is inflated; initView relies on it to pad the status bar area.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_anxi_web);
        initView();
        loadPageFromIntent();
        // Runs after the page has started loading, so a stale id is cleared only after this point.
        checkLoginExpiry();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webPresenter != null) {
            webPresenter = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and onPause both report the intent's "title" extra to CityManager, which may be
        // null.
        CityManager.getInstance().setResumedTitle(getIntent().getStringExtra("title"));
    }

    @Override
    public void onPause() {
        super.onPause();
        CityManager.getInstance().setPausedTitle(getIntent().getStringExtra("title"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // ImagePicker receives permission results so it can continue a pick that waited on a
        // permission request.
        ImagePicker.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
