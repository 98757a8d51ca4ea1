/*
 * Exposes methods that JavaScript in the fragment's WebView can call. They let the page close the
 * host activity, start a location lookup, copy or share text, open native screens, dial a number,
 * and read a JSON snapshot of app state. setActivity must run before the page calls anything,
 * because the methods use the stored context or fragment. Page calls arrive on a WebView
 * background thread, so share requests are posted to the UI thread, while the other actions use
 * the context or fragment directly. getDatasFromApp gathers location, device, city, station and
 * user values from singletons and from the fragment's public fields into one JSON string.
 */
package com.solmevex.knowing_weather.ui.fragment.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalStation;
import com.solmevex.knowing_weather.cache.bean.city.PackLocationCity;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown;
import com.solmevex.knowing_weather.net.pack.main.PackSstqUp;
import com.solmevex.knowing_weather.net.service.DataManager;
import com.solmevex.knowing_weather.ui.activity.App;
import com.solmevex.knowing_weather.ui.activity.life.WeatherScienceActivity;
import com.solmevex.knowing_weather.ui.activity.product.pbservation.AcivityObservation;
import com.solmevex.knowing_weather.ui.activity.product.typhoon.ActivityTyphoon;
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenter;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.WebRouterUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance is registered under two JavaScript names by WebviewFragment.initView, so both page
 * aliases reach the same methods and state.
 */
public class ShareInterfaceWebView {
    /**
     * Set only by setActivity; it is the hosting activity and is used to start every intent and to
     * read package, IMEI and location data.
     */
    private Context mcontext;
    private WebviewFragment fragment;

    @JavascriptInterface
    public void backApp() {
        fragment.backApp();
    }

    /**
     * Page-facing name for getDatasFromApp, returning the same JSON string.
     */
    @JavascriptInterface
    public String JsGetDatasFromApp() {
        return getDatasFromApp();
    }


    @JavascriptInterface
    public void startAppLocation() {
        // Only starts the lookup; the result reaches the page later through the fragment calling
        // the page's LocationCallback function.
        fragment.setLocation();
    }

    /**
     * The label s picks the action: exactly "复制" copies s1 to the clipboard with s as the clip
     * label, and any other label treats s1 as a comma-separated share string.
     */
    @JavascriptInterface
    public void callback(String s, String s1) {
        if (s.equals("复制")) {
            fragment.copy(s, s1);
        } else {
            // Sharing shows UI, so it is posted to the UI thread rather than run on the bridge
            // thread.
            fragment.requireActivity().runOnUiThread(() -> fragment.share(s1));
        }
    }
    @JavascriptInterface
    public void shareApp(String s) {
        fragment.requireActivity().runOnUiThread(() -> fragment.share(s));

    }

    @JavascriptInterface
    public void look(String area) {
        // The whole argument is used as the area for the rain live view.
        WebRouterUtils.gotoLiveSingle(mcontext, area, WebRouterUtils.LiveType.RAIN);
    }
    /**
     * Expects a comma-separated string and uses only the fourth field: "A,B,C,D" opens the rain
     * live view for "D", while input with fewer than four fields does nothing.
     */
    @JavascriptInterface
    public void lookstationinfo(String area) {
        String[] areas = area.split(",");
        if (areas.length > 3) {
            WebRouterUtils.gotoLiveSingle(mcontext, areas[3], WebRouterUtils.LiveType.RAIN);
        }

    }


    @JavascriptInterface
    public void sbFn() {
        Intent intent = new Intent(mcontext, ActivityWarningCenter.class);
        intent.putExtra("type", "003");
        mcontext.startActivity(intent);
    }

    /**
     * Overload taking a city id, passed to the warning center as the "cityid" extra; the
     * no-argument form below opens it with no extras.
     */
    @JavascriptInterface
    public void yjzxFn(String content) {
        Intent intent = new Intent(mcontext, ActivityWarningCenter.class);
        intent.putExtra("cityid", content);
        mcontext.startActivity(intent);
    }

    @JavascriptInterface
    public void yjzxFn() {
        Intent intent = new Intent(mcontext, ActivityWarningCenter.class);
        mcontext.startActivity(intent);
    }

    @JavascriptInterface
    public void qxkpFn() {
        Intent intent = new Intent(mcontext, WeatherScienceActivity.class);
        // The title extra is passed as shown.
        intent.putExtra("title", "气象科普");
        mcontext.startActivity(intent);
    }

    @JavascriptInterface
    public void tfljFn() {
        Intent intent = new Intent(mcontext, ActivityTyphoon.class);
        mcontext.startActivity(intent);
    }

    @JavascriptInterface
    public void xdmgcFn() {
        Intent intent = new Intent();
        intent.setClass(mcontext, AcivityObservation.class);
        mcontext.startActivity(intent);
    }

    @JavascriptInterface
    public void tell(String num) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + num);
        intent.setData(data);
        mcontext.startActivity(intent);
    }


    /**
     * Must be called before the object is added to a WebView, since the bridge methods use both
     * references.
     */
    public void setActivity(WebviewFragment fragment, Activity ctx) {
        this.mcontext = ctx;
        this.fragment = fragment;
    }

    /**
     * Builds the JSON the page reads at startup: device id, user id, main-city ids and names, app
     * version, the last located position and address, station info, and layout heights.
     */
    public String getDatasFromApp() {
        String imei = CommonUtils.getIMEI(mcontext);
        PackLocationCity locationCity = ZtqLocationTool.getInstance().getLocationCity();
        String cityID = "";
        String parentID = "";
        // With no located city both ids stay empty strings.
        if (locationCity != null) {
            cityID = locationCity.realmGet$ID();
            parentID = locationCity.realmGet$PARENT_ID();
        }

        PackageManager manager = mcontext.getPackageManager();
        PackageInfo info = null;
        try {
            // Passing 0 as the flags asks for the basic package record, which is enough for
            // versionName.
            info = manager.getPackageInfo(mcontext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = info.versionName;

        LatLng latlng = ZtqLocationTool.getInstance().getLatlng();
        String lat = "";
        String lon = "";
        // With no location fix, lat and lon are sent as empty strings, not numbers.
        if (latlng != null) {
            lat = String.valueOf(latlng.latitude);
            lon = String.valueOf(latlng.longitude);
        }

        RegeocodeAddress address = ZtqLocationTool.getInstance().getAddress();

        // The formatted address falls back to "" when no reverse-geocode result is cached.
        String formatAddress = null;
        if (address != null) {
            formatAddress = address.getFormatAddress();
        } else {
            formatAddress = "";
        }
        // Station lookup is a chain: main city id, then the cached live-observation pack for that
        // area, then its station name, then the local station record by that name.
        PackLocalCity cityInfo = ZtqCityDB.getInstance().getMainCity();

        PackSstqUp packSstqUp = new PackSstqUp();
        packSstqUp.area = cityInfo.realmGet$ID();
        PackSstqDown packSstqDown = packSstqUp.getCacheData();
        String stationName = packSstqDown.stationname;
        PackLocalStation stationByName = ZtqCityDB.getInstance().getStationByName(stationName);

        PhotoUserInfo photoUserInfo = UserInfoTool.getUserInfo();
        String user_id = "";
        if (photoUserInfo != null) {
            user_id = photoUserInfo.realmGet$user_id();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject locationaddress= new JSONObject();
            locationaddress.put("lat",lat);
            locationaddress.put("lon",lon);
            locationaddress.put("address",formatAddress);

            JSONObject stationinfo = new JSONObject();

            stationinfo.put("type", fragment.type);
            // A station id set on the fragment from its arguments takes priority; otherwise the
            // one resolved by name is used, and the key is left out if neither exists.
            if (TextUtils.isEmpty(fragment.stationid)) {
                if (stationByName != null) {
                    stationinfo.put("stationid", stationByName.realmGet$STATIONID());

                }
            } else {
                stationinfo.put("stationid", fragment.stationid);
            }


            jsonObject.put("imei", imei);
            jsonObject.put("jc_userid", user_id);
            jsonObject.put("currentCityID", cityInfo.realmGet$ID());
            jsonObject.put("pid", DataManager.getPid());
            // status_height is always 0.
            jsonObject.put("status_height", 0);
            jsonObject.put("week_index", fragment.week_index);
            jsonObject.put("descity", CommonUtils.getCityNameFormat(cityInfo));

            // issw is "0" when the main city is flagged isFjCity and "1" otherwise.
            if (cityInfo.realmGet$isFjCity()) {
                jsonObject.put("issw", "0");
            } else {
                jsonObject.put("issw", "1");
            }

            jsonObject.put("xianshiid", cityInfo.realmGet$PARENT_ID());
            jsonObject.put("appVersion", version);
            jsonObject.put("locationaddress", locationaddress);
            jsonObject.put("stationinfo", stationinfo);
            jsonObject.put("appType", "知天气");

            // Pixel height of the main bottom tab bar, read from the app's dimension resource.
            jsonObject.put("tabbar_height", App.application.getResources().getDimensionPixelOffset(R.dimen.main_bottom_radio_group_height));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
