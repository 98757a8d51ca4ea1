/*
 * Counts unbroken location failures taken while the screen is off, in one process-wide
 * synchronized instance. WifiAutoCloseDelegate resets it when continuous location starts and feeds
 * it every fix result; the count decides when the WiFi lock is taken.
 */
package com.solmevex.knowing_weather.ui.activity.locationmap;

import android.content.Context;

/**
 * 持续定位的状态：熄屏后连续定位失败的次数
 */
public class LocationStatusManager {

    private static LocationStatusManager instance;

    private int screenOffFailCount = 0;

    private LocationStatusManager() {
    }

    public static synchronized LocationStatusManager getInstance() {
        if (instance == null) {
            instance = new LocationStatusManager();
        }
        return instance;
    }

    /**
     * 开始或停止持续定位时回到初始状态
     */
    public synchronized void resetToInit(Context context) {
        screenOffFailCount = 0;
    }

    public synchronized void onLocationSuccess(Context context) {
        screenOffFailCount = 0;
    }

    /**
     * @return 熄屏后连续失败的次数
     */
    public synchronized int onLocationFail(Context context, boolean isScreenOn) {
        // A failure with the screen on resets the run, so only unbroken screen-off failures count:
        // three screen-off failures return 1, 2 and 3, and a following screen-on failure returns
        // 0.
        screenOffFailCount = isScreenOn ? 0 : screenOffFailCount + 1;
        return screenOffFailCount;
    }
}
