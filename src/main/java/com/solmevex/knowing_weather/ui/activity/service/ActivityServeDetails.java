/*
 * Shows one service product page in a WebView and lets the user share it. onCreate reads the
 * screen title, share text and page address from the intent, sets up the WebView and passes the
 * address to loadUrl. loadUrl shows a progress dialog, and the page-finished callback dismisses
 * it. The share button sends the last loaded address, with article_title as its text, and back
 * steps through the page history before closing the screen.
 */
package com.solmevex.knowing_weather.ui.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.utils.ShareTool;

/**
 * 服务详情：专题产品网页（html_url）；右上角分享时带上“某单位发布了《某专题》，请查阅。”
 */
public class ActivityServeDetails extends BaseTitleActivity {

    /**
     * These fields are protected so a subclass can set article_title and call loadUrl after its
     * own request returns.
     */
    protected WebView webView;
    /**
     * Holds the last address passed to loadUrl. It stays empty until one loads, and share sends it
     * as the link.
     */
    protected String url = "";
    protected String article_title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_xd_webview);
        Intent intent = getIntent();
        setTitleText(intent.getStringExtra("title"));
        article_title = intent.getStringExtra("article_title");
        webView = (WebView) findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                dismissProgressDialog();
            }
        });
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        setBtnRight(R.drawable.icon_share_new, v -> share());
        // A missing "url" extra loads nothing, which leaves the screen blank until a subclass
        // calls loadUrl.
        loadUrl(intent.getStringExtra("url"));
    }

    /**
     * Null or empty addresses are ignored, so neither url nor the current page changes and no
     * progress dialog is shown.
     */
    protected void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.url = url;
        showProgressDialog();
        webView.loadUrl(url);
    }

    private void share() {
        // When article_title is empty, the screen title is shared as the text.
        String text = TextUtils.isEmpty(article_title) ? getTitleText() : article_title;
        ShareTool.builder()
                .setShareTitle(getTitleText())
                .setShareText(text)
                .setShareUrl(url)
                .build()
                .show(this);
    }

    @Override
    public void onBackPressed() {
        // Back first goes to the previous page inside the WebView and leaves the screen only when
        // there is no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
