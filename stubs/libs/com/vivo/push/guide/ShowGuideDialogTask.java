// Stand-in for vivo push's task that shows its notification guide dialog (vivo's push SDK is not
// served; the dialog belongs to vivo's push service). It reports the state that
// NotifyGuideDialogManager gives for the activity; a state of 0 (the dialog could show) is
// reported as is, as no dialog exists here.
package com.vivo.push.guide;

import android.app.Activity;

import com.vivo.push.IPushActionListener;

final class ShowGuideDialogTask implements Runnable {
    private final Activity activity;
    private final IPushActionListener listener;

    ShowGuideDialogTask(NotifyGuideDialogManager manager, Activity activity, IPushActionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onStateChanged(NotifyGuideDialogManager.getGuideDialogState(activity));
    }
}
