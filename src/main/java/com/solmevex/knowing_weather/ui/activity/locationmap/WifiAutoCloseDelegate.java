/*
 * Keeps WiFi awake while continuous location keeps failing with the screen off. Each fix result
 * goes first to LocationStatusManager, and the screen-off failure count it returns decides whether
 * to take a high-performance WiFi lock. initOnServiceStarted must run first so that a count left
 * from an earlier run does not trigger the lock.
 */
package com.solmevex.knowing_weather.ui.activity.locationmap;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;

/**
 * 熄屏后系统会按“WiFi休眠策略”关掉WiFi，持续定位随之失败。
 * 熄屏定位失败且WiFi已断开时持有WiFi锁，让WiFi在熄屏时保持开启；亮屏定位成功后释放。
 */
public class WifiAutoCloseDelegate implements IWifiAutoCloseDelegate {

    private WifiManager.WifiLock wifiLock;

    /**
     * 休眠策略不是“始终保持”时才需要
     */
    @Override
    @SuppressWarnings("deprecation")
    public boolean isUseful(Context context) {
        // An unset setting falls back to never sleeping, and then the delegate reports itself as
        // not needed.
        int policy = Settings.Global.getInt(context.getContentResolver(), Settings.Global.WIFI_SLEEP_POLICY,
                Settings.Global.WIFI_SLEEP_POLICY_NEVER);
        return policy != Settings.Global.WIFI_SLEEP_POLICY_NEVER;
    }

    @Override
    public void initOnServiceStarted(Context context) {
        LocationStatusManager.getInstance().resetToInit(context);
    }

    /**
     * @param isScreenOn        屏幕是否亮着
     * @param isMobileAvailable 移动数据是否可用
     */
    @Override
    public void onLocateSuccess(Context context, boolean isScreenOn, boolean isMobileAvailable) {
        LocationStatusManager.getInstance().onLocationSuccess(context);
        // A screen-off success resets the count but keeps the lock held; only a success with the
        // screen on lets WiFi sleep again.
        if (isScreenOn) {
            releaseWifiLock();
        }
    }

    /**
     * @param isScreenOn    屏幕是否亮着
     * @param isWifiConnect WiFi是否连着
     */
    @Override
    public void onLocateFail(Context context, int errorCode, boolean isScreenOn, boolean isWifiConnect) {
        int failCount = LocationStatusManager.getInstance().onLocationFail(context, isScreenOn);
        // The count is above zero only for screen-off failures, so the lock is taken on the first
        // such failure that finds WiFi disconnected.
        if (failCount > 0 && !isWifiConnect) {
            acquireWifiLock(context);
        }
    }

    @SuppressWarnings("deprecation")
    private synchronized void acquireWifiLock(Context context) {
        if (wifiLock == null) {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wm == null) {
                return;
            }
            wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "LocationService");
            // Non-counted, together with the isHeld check below, means the lock is held at most
            // once and one release frees it.
            wifiLock.setReferenceCounted(false);
        }
        if (!wifiLock.isHeld()) {
            wifiLock.acquire();
        }
    }

    private synchronized void releaseWifiLock() {
        // Does nothing if the lock was never created or is not held.
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }
    }
}
