/*
 * Tells whether the device's currently active network is connected and is of a given type, WiFi or
 * mobile data, through one shared instance.
 */
package com.solmevex.knowing_weather.ui.activity.locationmap;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetUtil {

    private static final NetUtil instance = new NetUtil();

    private NetUtil() {
    }

    public static NetUtil getInstance() {
        return instance;
    }

    /**
     * 移动数据网络是否可用
     */
    public boolean isMobileAva(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_MOBILE);
    }

    /**
     * 是否连着WiFi
     */
    public boolean isWifiCon(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_WIFI);
    }

    @SuppressWarnings("deprecation")
    private boolean isConnected(Context context, int type) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Only the active network is checked, so with both WiFi and mobile up only the one the
        // system routes through reads true; a missing ConnectivityManager or no active network
        // gives false.
        return info != null && info.isConnected() && info.getType() == type;
    }
}
