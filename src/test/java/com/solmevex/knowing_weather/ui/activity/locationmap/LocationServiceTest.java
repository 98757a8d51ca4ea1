/*
 * Starts LocationService with a position in a system property and collects the in-app broadcasts
 * it sends. The test first checks the foreground notification, the single fix and the held wake
 * lock, then sends the close broadcast. It ends by checking that the service stopped itself and
 * released the lock once destroyed. The order matters: the receiver exists before the service
 * starts, and the lock is checked after destroy().
 */
package com.solmevex.knowing_weather.ui.activity.locationmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowService;

/**
 * The background location service that the location map screens start. It runs in the
 * foreground with its notice, broadcasts each fix inside the app and stops on the close broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    @After
    public void tearDown() {
        // Clears the position so it does not reach later tests in the same JVM.
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
    }

    @Test
    public void broadcastsFixesInTheForegroundUntilClosed() {
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "26.15,119.13");
        Application app = RuntimeEnvironment.getApplication();
        List<String> results = new ArrayList<>();
        // Registered before the service starts so the first fix is caught; RECEIVER_NOT_EXPORTED
        // accepts only broadcasts from inside the app.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent.getStringExtra("result"));
            }
        }, new IntentFilter(ActivityLocationMap.RECEIVER_ACTION), Context.RECEIVER_NOT_EXPORTED);

        // create() then startCommand with flags 0 and start id 1, as the system would run them.
        ServiceController<LocationService> controller = Robolectric.buildService(LocationService.class,
                new Intent(app, LocationService.class)).create().startCommand(0, 1);
        // Idling delivers the broadcasts queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowService service = shadowOf(controller.get());
        assertEquals("正在定位", service.getLastForegroundNotification().extras.getString("android.text"));
        assertEquals(1, results.size());
        // The result starts with the coordinates and carries further comma-separated fields.
        assertTrue(results.get(0).startsWith("26.15,119.13,"));
        // The wake lock keeps the fixes coming while the screen is off.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());

        app.sendBroadcast(Utils.getCloseBrodecastIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.isStoppedBySelf());
        // isStoppedBySelf only records the stopSelf call; destroy() is what runs onDestroy before
        // the wake lock is checked again.
        controller.destroy();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }
}
