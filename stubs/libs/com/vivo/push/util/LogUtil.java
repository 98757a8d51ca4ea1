// Stand-in for vivo push's LogUtil (vivo's push SDK is not served): writes to the Android log.
package com.vivo.push.util;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void logMessage(String tag, String message) {
        Log.d(tag, message);
    }
}
