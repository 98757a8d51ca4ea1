/*
 * Static forwarders for sizes. Dp conversion and screen width and height go to CommonUtils, while
 * dip2px with an explicit Context goes to ScreenUtil, so callers reach both helpers through one
 * class.
 */
package com.solmevex.knowing_weather.utils;

import android.content.Context;

/**
 * 尺寸工具
 */
public class Util {

    private Util() {
    }

    public static int dp2px(float dp) {
        return CommonUtils.dp2px(dp);
    }

    public static int dip2px(Context context, float dp) {
        return ScreenUtil.dip2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return CommonUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return CommonUtils.getScreenHeight(context);
    }
}
