// Stand-in for vivo push's delayed guide-dialog task (vivo's push SDK is not served): waits the delay,
// then does what ShowGuideDialogTask does.
package com.vivo.push.guide;

import android.app.Activity;

import com.vivo.push.IPushActionListener;

final class DelayedShowGuideDialogTask implements Runnable {
    private final ShowGuideDialogTask task;
    private final long delayMillis;

    DelayedShowGuideDialogTask(NotifyGuideDialogManager manager, Activity activity, IPushActionListener listener, long delayMillis) {
        this.task = new ShowGuideDialogTask(manager, activity, listener);
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        if (delayMillis > 0) {
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        task.run();
    }
}
