/*
 * Bridges page script in a WebView to a Fragment_JcLeader: each @JavascriptInterface method
 * forwards the page's call to that fragment, and JsGetDatasFromApp returns a JSON string
 * describing the app's state. Share requests are posted to the UI thread through the fragment's
 * activity, because JavaScript interface methods run on a WebView background thread. The other
 * calls are forwarded on whatever thread they arrive on. The JSON is rebuilt on every call from
 * the location tool, the city database, the cached live-weather pack and the service user info.
 */
package com.solmevex.knowing_weather.ui.activity.webview;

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
import com.solmevex.knowing_weather.ui.fragment.service.Fragment_JcLeader;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点击分享点JS访问类，交互类
 */

public class ShareInterfaceWebView {
    /**
     * Receives every forwarded call; set once by the constructor.
     */
    private Fragment_JcLeader fragment;
    public ShareInterfaceWebView(Fragment_JcLeader fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public void callback(String n, String v) {
        // Dispatches on the label n: "复制" copies v on the calling thread, "知天气分享" shares v on the
        // UI thread, and any other label is ignored. n must not be null, since equals is called on
        // it.
        if(n.equals("复制")) {
            fragment.copy(n,v);
        }else if(n.equals("知天气分享")) {
            fragment.requireActivity().runOnUiThread(()->{
                fragment.share(v);
            });
        }

    }


    /*进入相应页面*/
    @JavascriptInterface
    public void look(String n) {
        fragment.look(n);
    }
    /*预警信息*/
    @JavascriptInterface
    public void yjzxFn(String n) {
        fragment.yjzxFn(n);
    }
    /*预警信息*/
    @JavascriptInterface
    public void yjzxFn() {
        // No-argument overload, so page script can call yjzxFn() without a value; it reaches the
        // fragment's no-argument version.
        fragment. yjzxFn();
    }
    /*转移到台风路径界面*/
    @JavascriptInterface
    public void tfljFn() {
        fragment. tfljFn();
    }

    @JavascriptInterface
    public void sbFn() {
        fragment.sbFn();
    }
    /*分享*/
    @JavascriptInterface
    public void shareApp(String n) {
        // Posted to the UI thread for the same reason as the share branch of callback.
        fragment.requireActivity().runOnUiThread(()->{
            fragment.share(n);
        });
    }

    /**
     * JS获取原生数据（JSON字符串）
     * return
     */
    @JavascriptInterface
    public String JsGetDatasFromApp() {
        // Lets page script read the same JSON that getDatasFromApp builds for native callers.
        return getDatasFromApp();
    }



    public String getDatasFromApp() {
        /*
         * 主城市id、县市id、定位的经纬度和地址、站点信息、用户id、状态栏和底栏高度等
         */
        String cityId = "";
        // The location city's values, coordinates and address default to empty strings when the
        // location tool has none, so their keys are still present before a fix.
        String xianshi = "";

        PackLocationCity locationCity = ZtqLocationTool.getInstance()
                .getLocationCity();
        if (locationCity != null) {
            cityId = locationCity.realmGet$ID();
            xianshi = locationCity.realmGet$PARENT_ID();
        }

        String jdStr = "";
        String wdStr = "";
        String locationAddress = "";
        // 本地定位的经纬度
        LatLng latlng = ZtqLocationTool.getInstance().getLatlng();
        if (latlng != null) {
            // Coordinates are sent as strings; for example, latitude 26.08 becomes "26.08".
            wdStr = String.valueOf(latlng.latitude);
            jdStr = String.valueOf(latlng.longitude);
        }
        // 高德逆地理后的地址
        RegeocodeAddress address = ZtqLocationTool.getInstance().getAddress();
        if (address != null) {
            locationAddress = address.getFormatAddress();
        }

        String stationname = "";
        PackLocalStation stationinfo = null;
        // The station is looked up by the name in the main city's cached live-weather data, not by
        // the located city. If no station has that name, stationinfo is sent as an empty object.
        PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
        PackSstqUp packSstqUp = new PackSstqUp();
        packSstqUp.area = mainCity.realmGet$ID();
        PackSstqDown packSstqDown = packSstqUp.getCacheData();
        stationname = packSstqDown.stationname;
        stationinfo = ZtqCityDB.getInstance().getStationByName(stationname);


        PhotoUserInfo userInfo = UserInfoTool.getServiceInfo();

        String user_id= "";
        if(userInfo != null){
            user_id =userInfo.realmGet$user_id();
        }
        JSONObject object = new JSONObject();
        try {
            JSONObject jsonLocationAddress = new JSONObject();
            jsonLocationAddress.put("lat", wdStr);
            jsonLocationAddress.put("lon", jdStr);
            jsonLocationAddress.put("address", locationAddress);
            JSONObject jsonStationInfo = new JSONObject();
            if(stationinfo!=null) {
                jsonStationInfo.put("lat", stationinfo.realmGet$LATITUDE());
                jsonStationInfo.put("lon", stationinfo.realmGet$LONGITUDE());
                jsonStationInfo.put("stationname", stationinfo.realmGet$STATIONNAME());
                jsonStationInfo.put("stationid", stationinfo.realmGet$STATIONID());
            }

            object.put("jc_userid", user_id);
            object.put("currentCityID", mainCity.realmGet$ID());
            object.put("pid", DataManager.getPid());
            // status_height is a fixed 30, while tabbar_height below is read in pixels from a
            // dimension resource.
            object.put("status_height", 30);
            object.put("descity", CommonUtils.getCityNameFormat(mainCity));

            // issw is the string "0" when the main city carries the Fj flag, and "1" otherwise.
            if(mainCity.realmGet$isFjCity())
            {
                object.put("issw","0");
            }else{
                object.put("issw","1");
            }

            object.put("xianshiid", xianshi);

            object.put("locationaddress", jsonLocationAddress);
            object.put("stationinfo", jsonStationInfo);
            object.put("appType","知天气");

            int tabbar_height = App.application.getResources().getDimensionPixelOffset(R.dimen.main_bottom_radio_group_height);
            object.put("tabbar_height", tabbar_height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
