/*
 * Reloads this column's web page from the "url" argument, passing an empty string when the key is
 * absent; without arguments nothing happens.
 */
package com.solmevex.knowing_weather.ui.fragment.main.xd;

import android.os.Bundle;

import com.solmevex.knowing_weather.ui.fragment.webview.WebviewFragment;

/**
 * 下党服务栏目 1001（地质灾害）的网页，网址在参数 "url" 中；再次切到该栏目时按参数重新加载
 */
public class XdDzWebviewFragment extends WebviewFragment {

    public void RefreshWebView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            RefreshWebView(bundle.getString("url", ""));
        }
    }
}
