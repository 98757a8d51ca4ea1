/*
 * Base service for continuous location: each instance listens, while it exists, for the in-app
 * close broadcast and stops itself on it. Subclasses can hold a partial CPU wake lock while
 * locating. The receiver is registered in onCreate and unregistered in onDestroy, so the two must
 * stay paired.
 */
package com.solmevex.knowing_weather.ui.activity.locationmap;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

/**
 * 持续定位服务的基类：收到关闭广播（Utils.getCloseBrodecastIntent）时停止服务；
 * applyNotiKeepMech 在定位期间持有 CPU 唤醒锁，使熄屏后心跳定位不停，unApplyNotiKeepMech 释放
 */
public class NotiService extends Service {

    private PowerManager.WakeLock wakeLock;

    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stopSelf();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(Utils.CLOSE_BRODECAST_INTENT_ACTION_NAME);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and up a runtime receiver must declare its export state; not exported
            // means only this app's broadcasts reach it.
            registerReceiver(closeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(closeReceiver, filter);
        }
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(closeReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; it cannot be bound.
        return null;
    }

    /**
     * 开启保活：持有唤醒锁，重复调用只持有一次
     */
    public void applyNotiKeepMech() {
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            // Without reference counting, any number of acquire calls is undone by a single
            // release.
            wakeLock.setReferenceCounted(false);
        }
        // No timeout is given, so the lock stays held until unApplyNotiKeepMech releases it.
        wakeLock.acquire();
    }

    /**
     * 关闭保活
     */
    public void unApplyNotiKeepMech() {
        // The isHeld check turns a call with no prior apply, or a second call, into a no-op.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
