/*
 * Converts values between dp, sp and pixels, and asks the launcher by broadcast to add a
 * home-screen shortcut.
 */
package com.solmevex.knowing_weather.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

public final class ScreenUtil {

    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest whole number: 10dp
        // at density 2.75 gives 27.5 + 0.5 = 28px.
        return (int) (dipValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * The same conversion with the density passed in, so no Context is needed.
     */
    public static int dip2px(float dipValue, float denisty) {
        float scale = denisty;
        return (int) (dipValue * scale + 0.5f);
    }

    public static int px2dip(float pxValue, float denisty) {
        float scale = denisty;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int px2sp(float pxValue, float fontScale) {
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int sp2px(float spValue, float fontScale) {
        return (int) (spValue * fontScale + 0.5f);
    }

    public static void shortcut(Context context, String title,
                                Bitmap bip, Intent intent) {
        Intent shortcut = new Intent();
        // Sent as a broadcast to launchers that handle this action; the call gets no result back.
        shortcut.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        shortcut.addCategory(Intent.CATEGORY_DEFAULT);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON, bip);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        // Asks the launcher not to add a second shortcut with the same name.
        shortcut.putExtra("duplicate", false);
        context.sendBroadcast(shortcut);
    }

    public static void shortcut(Context context, String title,
                                Bitmap bip, ComponentName component) {
        // Wraps the component in an intent that launches it when the shortcut is tapped.
        Intent it = new Intent();
        it.setComponent(component);
        shortcut(context, title, bip, it);
    }

}
