/*
 * Shows a web page in a titled screen; the page URL is not passed in but fetched from the server.
 * The launching intent supplies the title and a "type" key. loadData sends that key in a
 * PackPropertyUp and loads the returned value into the WebView, which keeps link navigation inside
 * itself with JavaScript enabled.
 */
package com.solmevex.knowing_weather.ui.activity.photo;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.pub.PackPropertyDown;
import com.solmevex.knowing_weather.net.pack.pub.PackPropertyUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;

/**
 * 随手拍-协议界面
 */
public class ActivityProtocol extends BaseTitleActivity {

    private WebView mWebView;

    /**
     * Kept as a field; loadData creates a new one on each call.
     */
    private PackPropertyUp upPack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);

        initView();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        setTitleText(title);

        initWebView();
    }

    private void initWebView() {
        mWebView = (WebView) findViewById(R.id.webview);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same view and returning true keeps navigation inside
                // this screen instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.getSettings().setJavaScriptEnabled(true);
    }

    private void loadData() {
        // Without network only a toast is shown; no progress dialog is opened and no request is
        // made.
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();
        upPack = new PackPropertyUp();
        upPack.key = getIntent().getStringExtra("type");

        upPack.getNetData(new RxCallbackAdapter<PackPropertyDown>() {

            @Override
            public void onNext(PackPropertyDown packPropertyDown) {
                super.onNext(packPropertyDown);
                dismissProgressDialog();
                // The server's value field is used directly as the URL to load.
                mWebView.loadUrl(packPropertyDown.value);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

}
