package com.vivo.push.guide;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.vivo.push.IPushActionListener;
import com.vivo.push.PushCallGate;
import com.vivo.push.restructure.PushRestructureManager;
import com.vivo.push.util.LogUtil;
import com.vivo.push.util.ThreadManager;

/**
 * Process-wide singleton. lastShowTime lives here, so the rate gate in tryShowGuideDialog applies
 * across all callers.
 */
public final class NotifyGuideDialogManager {
    private long lastShowTime = 0;

    private NotifyGuideDialogManager() {
    }

    /**
     * Holder class: INSTANCE is built on the first getInstance call, and class initialization
     * ensures only one is created.
     */
    private static final class InstanceHolder {
        private static final NotifyGuideDialogManager INSTANCE = new NotifyGuideDialogManager();
    }

    public static NotifyGuideDialogManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * A null listener drops the request with no callback. The work runs on ThreadManager's
     * executor, not the caller's thread.
     */
    public final void showGuideDialog(Activity activity, IPushActionListener listener) {
        if (listener == null) {
            return;
        }
        ThreadManager.getInstance().execute(new ShowGuideDialogTask(this, activity, listener));
    }

    public final void tryShowGuideDialog(Activity activity, IPushActionListener listener, long delayMillis) {
        if (listener == null) {
            return;
        }
        // lastShowTime is 0 until a call passes. A rejected call reports 1002 and leaves the
        // timestamp unchanged.
        if (!PushCallGate.getInstance().isCallAllowed(this.lastShowTime)) {
            LogUtil.logMessage("NotifyGuideDialogManage", "tryShowGuideDialog: isCallingTooQuick, return");
            listener.onStateChanged(1002);
            return;
        }
        // Recorded before the task runs, so this call counts toward the gate even if the dialog
        // never shows. elapsedRealtime is unaffected by wall-clock changes.
        this.lastShowTime = SystemClock.elapsedRealtime();
        ThreadManager.getInstance().execute(new DelayedShowGuideDialogTask(this, activity, listener, delayMillis));
    }

    /**
     * Returns 0 when the guide dialog may be shown on the activity; otherwise 8105 if the
     * activity is missing or not visible, 8106 if flag 16384 is not enabled, 8107 if the
     * activity filter rejects the activity.
     */
    static int getGuideDialogState(Activity activity) {
        // This check comes first, so a hidden activity yields 8105 even when the flag is off.
        if (activity != null && !activity.isFinishing() && activity.getWindow() != null
                && activity.getWindow().getDecorView() != null
                && activity.getWindow().getDecorView().getVisibility() == View.VISIBLE) {
            if (!PushRestructureManager.getInstance().getConfig().isFlagEnabled(16384)) {
                return 8106;
            }
            if (PushRestructureManager.getInstance().getActivityFilter().isFiltered(activity)) {
                return 8107;
            }
            return 0;
        }
        return 8105;
    }
}
