/*
 * Exposes methods that JavaScript in the travel web page calls. Each one either forwards to the
 * hosting ActivityTravelWeb or opens another screen, using the activity reference that the
 * constructor stores for the bridge's whole life.
 */
package com.solmevex.knowing_weather.ui.activity.webview.travel_web;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.solmevex.knowing_weather.model.impl.JSInterface;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.utils.WebRouterUtils;

/**
 * 提交结果js调用类
 */

public class JsTravelCommitInterface implements JSInterface {
    private ActivityTravelWeb activity;

    public JsTravelCommitInterface(ActivityTravelWeb activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void commitPicture() {
        activity.showPowChose();
    }

    /**
     * 登录获取用户信息
     */
    @JavascriptInterface
    public void login() {
        Intent intent = new Intent(activity, ActivityLogin.class);
        // The login screen's result comes back to the activity's onActivityResult under request
        // code 10002.
        activity.startActivityForResult(intent, 10002);
    }

    @JavascriptInterface
    public String JsGetDatasFromApp() {
        activity.getDatasFromApp();
        return activity.getDatasFromApp();
    }

    @JavascriptInterface
    public void shareUrlAndContent(String url, String content) {
        activity.shareUrlAndContent(url, content);
    }


    @JavascriptInterface
    public void lookstationinfo(String content) {
        //处理站点的问题
        String[] split = content.split(",");
        // The content is split on commas and only its fourth field is used, so "a,b,c,d" opens the
        // rain live view with "d". Fewer than four fields do nothing.
        if (split.length > 3) {
            WebRouterUtils.gotoLiveSingle(activity, split[3], WebRouterUtils.LiveType.RAIN);
        }
    }

    @JavascriptInterface
    public void startAppLocation() {
        activity.setLocation();
    }
}
