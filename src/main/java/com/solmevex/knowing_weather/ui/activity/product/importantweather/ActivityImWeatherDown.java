/*
 * Shows a document in a WebView, with the title from the "title" extra and the page from the "url"
 * extra. Pages open zoomed out to the screen width with pinch zoom, and the WebView is destroyed
 * along with the activity.
 */
package com.solmevex.knowing_weather.ui.activity.product.importantweather;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;

/**
 * 产品文档页面：标题取 "title"，打开 "url" 指向的文档
 */
public class ActivityImWeatherDown extends BaseTitleActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imweather_down);
        setTitleText(getIntent().getStringExtra("title"));
        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // An empty or absent url leaves the view blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is released before the superclass teardown runs.
        webView.destroy();
        super.onDestroy();
    }
}
