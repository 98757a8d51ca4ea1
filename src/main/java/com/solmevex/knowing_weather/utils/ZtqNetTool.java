/*
 * Holds shared request state in one lazily created instance: the user id, a path, the last built
 * signature and authorization string, user display fields, the current map point and a city-change
 * flag. getAuthorization reads the clock, passes that time to getSign, and getSign hashes the sign
 * key, the time and the stored user id. So setUser_id has to run before getAuthorization for the
 * user to be part of the signature. isNetworkAvailable does not touch this state; it only checks
 * the transport of the device's active network.
 */
package com.solmevex.knowing_weather.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.amap.api.maps.model.LatLng;

/**
 * 网络工具
 */
public class ZtqNetTool {

    /**
     * Holds the most recent signature; getSign overwrites it on every call, so it matches the last
     * authorization that was built.
     */
    public String sign = "";
    //认证密钥
    private static final String sign_key = "YOUR_SIGN_KEY";
    private static final String APP_ID = "YOUR_APP_ID";

    public String user_id = "";
    public String path = "";
    public String Authorization = "";
    /**
     * The timestamp of the last getAuthorization call, kept so the header's timestamp and the
     * signed timestamp are the same value.
     */
    private long mills ;
    private static ZtqNetTool instance;

    private LatLng currentPoint;
    public String username = "";
    public String userhead = "";
    /**
     * A free-form string flag that starts as "0"; the setter accepts any value.
     */
    public String cityChange = "0";

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static ZtqNetTool getInstance() {
        if (instance == null) {
            instance = new ZtqNetTool();
        }
        return instance;
    }

    public String getPath() {
        return path;
    }

    public String getSign(long mills) {
        // Joins key, time and user id with no separator; with an empty user id the hashed text is
        // only the key followed by the time.
        String str = sign_key+ mills + ZtqNetTool.getInstance().getUser_id();

        return this.sign = PcsMD5.get(str);

    }

    /**
     * 获取用户唯一标识
     *
     * @return
     */
    public String getUser_id() {
        return user_id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUserhead() {
        return userhead;
    }

    public void setUserhead(String userhead) {
        this.userhead = userhead;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAuthorization() {
        // A fresh time is taken on every call, so two calls a millisecond apart give different
        // headers.
        this.mills = System.currentTimeMillis() ;
        // For time T the result is "appid=" + APP_ID + ",timestamp=T,signature=" + the hash of
        // sign_key + T + user_id.
        this.Authorization = "appid=" + APP_ID + ",timestamp=" + mills + ",signature=" + getSign(mills);
        return this.Authorization;
    }

    public void setCurrentPoint(LatLng point) {
        currentPoint = point;
    }

    public LatLng getCurrentPoint() {
        return currentPoint;
    }

    public void setCityChange(String cityChange) {
        this.cityChange = cityChange;
    }

    public String getCityChange() {
        return this.cityChange;
    }

    public void setAuthorization(String authorization) {
        Authorization = authorization;
    }

    /**
     * 判断网络是否连接
     *
     * @return
     */
    public boolean isNetworkAvailable(Context context) {
        // Returns false when there is no ConnectivityManager, when there is no active network
        // (capabilities come back null), or when the active network is none of cellular, Wi-Fi or
        // Ethernet; it checks the transport only, not whether the network actually reaches the
        // internet.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        } else {
            NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (networkCapabilities != null) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return true;
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true;
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    return true;
                }
            }
        }
        return false;
    }
}
