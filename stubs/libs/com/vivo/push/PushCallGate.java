// Stand-in for vivo push's PushCallGate (vivo's push SDK is not served): a rate gate that lets a
// call through only when the previous one (by SystemClock.elapsedRealtime, 0 for none) is at least
// MIN_INTERVAL_MS old.
package com.vivo.push;

import android.os.SystemClock;

public final class PushCallGate {
    private static final long MIN_INTERVAL_MS = 1000;
    private static final PushCallGate INSTANCE = new PushCallGate();

    private PushCallGate() {
    }

    public static PushCallGate getInstance() {
        return INSTANCE;
    }

    public boolean isCallAllowed(long lastCallTime) {
        return lastCallTime == 0 || SystemClock.elapsedRealtime() - lastCallTime >= MIN_INTERVAL_MS;
    }
}
