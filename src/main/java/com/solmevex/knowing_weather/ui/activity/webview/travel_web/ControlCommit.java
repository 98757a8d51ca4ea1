/*
 * Sets up a WebView for the travel submit page: it enables JavaScript and DOM storage, fits pages
 * to the viewport, and exposes jsInterface to page scripts under the name JSInterface. A network
 * link whose host differs from the current page's host is handed to an ACTION_VIEW intent instead
 * of loading in this view. loadUrl does nothing once the activity is finishing.
 */
package com.solmevex.knowing_weather.ui.activity.webview.travel_web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solmevex.knowing_weather.model.impl.JSInterface;

/**
 * 旅游提交页的网页控制：开启脚本，注入 js 调用类（名称 "JSInterface"），在本页内打开本站链接，其他网站的链接交给浏览器
 */
public class ControlCommit {

    private final Activity activity;
    private final WebView webView;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public ControlCommit(Activity activity, WebView webView, JSInterface jsInterface) {
        this.activity = activity;
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            // Returning false lets the WebView load same-host http(s) links and any non-network
            // URL itself. Returning true after starting the intent stops the in-view load.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 其他网站的链接交给浏览器打开，不在带JS接口的页面里加载
                if (URLUtil.isNetworkUrl(url) && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        webView.addJavascriptInterface(jsInterface, "JSInterface");
    }

    public void loadUrl(String url) {
        // Skips loading into a WebView whose activity is already finishing.
        if (!activity.isFinishing()) {
            webView.loadUrl(url);
        }
    }
}
