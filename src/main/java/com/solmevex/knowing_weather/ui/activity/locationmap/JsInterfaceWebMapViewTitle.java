/*
 * Bridges JavaScript in the ActivityLocationMapTitle WebView to native code: each exposed method
 * either calls a method on that activity or starts another screen with an Intent. It mirrors the
 * map bridge but adds shareApp, which hops to the main thread, and startAppLocation, which asks
 * the activity to set the location. The activity passed to the constructor is the only state, and
 * every method uses it.
 */
package com.solmevex.knowing_weather.ui.activity.locationmap;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.solmevex.knowing_weather.ui.activity.product.numericalforecast.ActivityNumericalForecast;
import com.solmevex.knowing_weather.ui.activity.product.ocean.ActivityXMOcean;
import com.solmevex.knowing_weather.ui.activity.product.typhoon.ActivityXMTyphoon;
import com.solmevex.knowing_weather.ui.activity.service.ActivityMyServerMore;
import com.solmevex.knowing_weather.ui.activity.service.ActivityServerSecond;
import com.solmevex.knowing_weather.utils.UserInfoTool;

//前端调用后端工具类
public class JsInterfaceWebMapViewTitle {
    private ActivityLocationMapTitle activity;

    public JsInterfaceWebMapViewTitle(ActivityLocationMapTitle activity){

        this.activity=activity;

    }

    @JavascriptInterface
    public void commitPicture(String picture){
        activity.showPowChose(picture);
    }

    @JavascriptInterface
    public void commitMovice(String picture,String type){
        activity.showFileChooser(picture,type);
    }

    /**
     * JavascriptInterface methods run on a WebView worker thread, so the share is posted with
     * runOnUiThread so that any UI work it does runs on the main thread.
     */
    @JavascriptInterface
    public void shareApp(String content){
        activity.runOnUiThread(() -> {
            activity.shareUrlAndContent(content);

        });
    }

    /**
     * Calls openShare with empty url and content, while the two-argument overload passes the
     * page's values through unchanged.
     */
    @JavascriptInterface
    public void share(){
        activity.openShare("","");
    }

    @JavascriptInterface
    public void share(String url,String content){
        activity.openShare(url,content);
    }

    @JavascriptInterface
    public void Xm_TfAction() {
        Intent intent = new Intent(activity, ActivityXMTyphoon.class);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void Xm_HyAction() {
        Intent intent = new Intent(activity, ActivityXMOcean.class);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void Xm_SzybAction() {
        Intent intent = new Intent(activity, ActivityNumericalForecast.class);
        activity.startActivity(intent);
    }

    /**
     * A null or empty user id from UserInfoTool leads to ActivityServerSecond for the fixed
     * area_id. Any other id goes to ActivityMyServerMore with the my-services title and subtitle
     * "1".
     */
    @JavascriptInterface
    public void Xm_JcAction() {
        if (TextUtils.isEmpty(UserInfoTool.getServiceInfo().user_id)) {
            Intent intent = new Intent(activity, ActivityServerSecond.class);
            intent.putExtra("area_id", "350201");
            activity.startActivity(intent);// 进入详情

        } else {
            Intent intent = new Intent(activity, ActivityMyServerMore.class);
            intent.putExtra("channel", "");
            intent.putExtra("title", "我的服务");
            intent.putExtra("subtitle", "1");
            activity.startActivity(intent);
        }
    }

    @JavascriptInterface
    public void fycx(){
        activity.toFycx();
    }

    @JavascriptInterface
    public void openXh(){
        activity.toopenXh();
    }

    @JavascriptInterface
    public void closeXh(){
        activity.tocloseXh();
    }

    @JavascriptInterface
    public void ychs(){
        activity.toychs();
    }

    @JavascriptInterface
    public void sb(){
        activity.tosb();
    }

    @JavascriptInterface
    public void tfljFn(){
        activity.totf();
    }
    @JavascriptInterface
    public void yzsz(){
        activity.toyzsz();
    }

    @JavascriptInterface
    public void login(){
        activity.toLoginActivity();
    }

    /**
     * The returned string becomes the synchronous result of the JavaScript call.
     */
    @JavascriptInterface
    public String JsGetDatasFromApp(){
        return  activity.getDatasFromApp();
    }

    /**
     * Opens the dialer prefilled with "tel:" plus the given number, so 12345 becomes tel:12345,
     * and the user still has to confirm the call.
     */
    @JavascriptInterface
    public void tell(String numebr){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + numebr);
        intent.setData(data);
        activity.startActivity(intent);
    }


    /**
     * Closes this screen by finishing the activity.
     */
    @JavascriptInterface
    public void backApp(){
        activity.finish();
    }

    /**
     * Lets the page ask the activity to set the location through setLocation.
     */
    @JavascriptInterface
    public void startAppLocation(){
        activity.setLocation();
    }

}
