/*
 * Reports whether the device is interactive, the usual test for the screen being on, through one
 * shared instance; a missing PowerManager counts as screen off.
 */
package com.solmevex.knowing_weather.ui.activity.locationmap;

import android.content.Context;
import android.os.PowerManager;

/**
 * 屏幕状态
 */
public class PowerManagerUtil {

    private static final PowerManagerUtil instance = new PowerManagerUtil();

    private PowerManagerUtil() {
    }

    public static PowerManagerUtil getInstance() {
        return instance;
    }

    /**
     * 屏幕是否亮着（可交互）
     */
    public boolean isScreenOn(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isInteractive();
    }
}
