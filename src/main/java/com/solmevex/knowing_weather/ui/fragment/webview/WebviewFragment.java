/*
 * Hosts one WebView page chosen by fragment arguments, sets it up for scripted content, and
 * registers ShareInterfaceWebView so the page can call back into the app. onActivityCreated runs
 * initView before initData, because initData loads the url into the WebView that initView finds
 * and configures. The bridge calls the public methods here to share through ShareTool, copy to the
 * clipboard, finish the activity, or run a location and reverse-geocode lookup. That lookup's
 * result is pushed back into the page by calling its LocationCallback function. The public
 * week_index, type and stationid fields are read by the bridge when it builds its JSON.
 */
package com.solmevex.knowing_weather.ui.fragment.webview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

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
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.utils.ShareTool;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

import org.json.JSONException;
import org.json.JSONObject;

public class WebviewFragment extends BaseFragment {

    /**
     * Stays true until initData has run, so RefreshWebView does nothing before the first load.
     */
    private boolean isFirst = true;
    private WebView webView;
    private String url;
    public String week_index = "0";//周id
    public String type = "0";
    public String stationid = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets the WebView draw the whole document rather than only the visible part. It has to be
        // called before any WebView is created, which is why it comes before the inflate.
        WebView.enableSlowWholeDocumentDraw();
        return inflater.inflate(R.layout.fragment_xd_webview, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }


    private void initView() {
        webView = (WebView) findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 其他网站的链接交给浏览器打开，不在带JS接口的页面里加载
                if (URLUtil.isNetworkUrl(url) && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                // Same-host and non-network links are loaded here, and returning true tells the
                // WebView the load was handled by this method.
                view.removeAllViews();
                view.loadUrl(url);
                return true;
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Closes the progress dialog opened by initData or RefreshWebView.
                dismissProgressDialog();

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

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);


            }

        });

        // Hardware layer plus drawing cache keep page rendering accelerated while letting the
        // view's bitmap be captured.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setDrawingCacheEnabled(true);

        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true); // 打开本地缓存提供JS调用

        webSettings.setBlockNetworkImage(false); // 解决图片不显示
        // Compatibility mode lets an HTTPS page load some HTTP sub-resources, such as images.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setAllowFileAccess(true);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setTextZoom(100); //字体大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true); //缩放至屏幕的大小

        ShareInterfaceWebView shareInterfaceWebView = new ShareInterfaceWebView();
        shareInterfaceWebView.setActivity(this, getActivity());
        //这里需要设置所创建的JS对象的别名
        webView.addJavascriptInterface(shareInterfaceWebView, "JSInterface");
        // The same bridge object is added under a second name so pages written against either
        // alias reach the same methods.
        webView.addJavascriptInterface(shareInterfaceWebView, "js");


    }

    public void share(String shareJson) {
        String[] s = shareJson.split(",");
        if (shareJson.contains("http")) {
            ShareTool.builder()
                    .setWechat(ShareTool.Action.WEIXIN)
                    .setShareText(s[1])
                    .setShareTitle(s[0])
                    .setShareUrl(s[2])
                    .build()
                    .show(getActivity());
        } else {
            String base64 = s[3];
            Bitmap bitmap = base64ToBitmap(base64);
            ShareTool.builder()
                    .setWechat(ShareTool.Action.WEIXIN)
                    .setShareText(s[1])
                    .setShareTitle(s[0])
                    .setShareImage(bitmap)
                    .setShareUrl("")
                    .build()
                    .show(getActivity());
        }
    }

    public Bitmap base64ToBitmap(String base64Data) {
        // Base64.DEFAULT accepts standard base64 with line breaks, and decodeByteArray returns
        // null when the bytes are not a decodable image.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private void initData() {
        showProgressDialog();

        // Arguments missing from the bundle become empty strings, replacing the "0" field
        // defaults.
        Bundle bundle = getArguments();
        url = bundle.getString("url", "");
        week_index = bundle.getString("week_index", "");
        type = bundle.getString("type", "");
        stationid = bundle.getString("stationid", "");

        // An empty url leaves the WebView without a page.
        if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
        isFirst = false;

    }

    /**
     * Shows the progress dialog again because onPageFinished will close it when this load ends.
     */
    public void RefreshWebView(String url) {
        if (!isFirst) {
            showProgressDialog();
            webView.loadUrl(url);
        }
    }


    public void backApp() {
        getActivity().finish();
    }

    /**
     * Chains two async steps: a position fix from ZtqLocationTool, then an AMap reverse geocode.
     * Each failure, including the geocoder constructor throwing, shows the "定位失败" toast and sends
     * nothing to the page.
     */
    public void setLocation() {

        ZtqLocationTool.getInstance().beginLocation(new ZtqLocationTool.OnLocationListener() {
            @Override
            public void onComplete(PackLocalCity city, LatLng latLng) {
                LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                // Asks for an address within a 200-metre radius of the fix, in AMap coordinates.
                RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                GeocodeSearch geocodeSearch = null;

                try {
                    geocodeSearch = new GeocodeSearch(App.application.getApplicationContext());
                } catch (AMapException e) {
                    e.printStackTrace();
                    showToast("定位失败");
                    return;
                }
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                        // Only result code 1000 with a non-null address and formatted address
                        // counts as success.
                        if (i != 1000 || regeocodeResult == null
                                || regeocodeResult.getRegeocodeAddress() == null
                                || regeocodeResult.getRegeocodeAddress().getFormatAddress()
                                == null) {
                            showToast("定位失败");
                            return;
                        }
                        // Running a javascript: URL calls the page's LocationCallback with the
                        // JSON text inlined as an object literal argument.
                        webView.loadUrl("javascript: LocationCallback(" + getDatasFromAppLoc(regeocodeResult, latLng) + ")");

                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    }
                });

                // Results come back through the listener set just above, so it must be registered
                // before this call.
                geocodeSearch.getFromLocationAsyn(regeocodeQuery);


            }

            @Override
            public void onFail() {
                showToast("定位失败");
            }
        });

    }

    /**
     * s becomes the clip label and s1 the copied text, and nothing happens if the clipboard
     * service is unavailable.
     */
    public void copy(String s, String s1) {
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = null;

        if (clipboardManager != null) {
            clipData = ClipData.newPlainText(s, s1);
            clipboardManager.setPrimaryClip(clipData);
        }
    }


    /**
     * Unlike getDatasFromApp in the bridge, lat and lon here are JSON numbers. The object also
     * adds province, city, district, township and street from the geocode result.
     */
    public String getDatasFromAppLoc(RegeocodeResult regeocodeResult, LatLng latLng) {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("lat", latLng.latitude);
            jsonObject.put("lon", latLng.longitude);
            jsonObject.put("address", regeocodeResult.getRegeocodeAddress().getFormatAddress());
            jsonObject.put("province", regeocodeResult.getRegeocodeAddress().getProvince());    //省
            jsonObject.put("city", regeocodeResult.getRegeocodeAddress().getCity());    //市
            jsonObject.put("district", regeocodeResult.getRegeocodeAddress().getDistrict());    //区
            jsonObject.put("township", regeocodeResult.getRegeocodeAddress().getTownship());    //街道
            jsonObject.put("street", regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet());

        } catch (JSONException e) {
            // On failure the partly filled object is still serialized and returned.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

}
