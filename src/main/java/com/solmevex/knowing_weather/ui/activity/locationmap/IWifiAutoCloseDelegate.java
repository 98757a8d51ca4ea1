/*
 * Callbacks for a Wi-Fi auto-close helper: whether it applies, setup when the service starts, and
 * handling of each locate success or failure.
 */
package com.solmevex.knowing_weather.ui.activity.locationmap;

import android.content.Context;

public interface IWifiAutoCloseDelegate {
    boolean isUseful(Context context);

    void initOnServiceStarted(Context context);

    void onLocateSuccess(Context context, boolean isScreenOn, boolean isMobileAvailable);

    void onLocateFail(Context context, int errorCode, boolean isScreenOn, boolean isWifiConnect);
}
