package com.solmevex.knowing_weather.utils.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarnDetails;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushHelperTest {

    /** A received warning push, in the pipe format, shows a notification that opens the warning. */
    @Test
    public void warningPushShowsNotificationOpeningTheWarning() {
        Application app = RuntimeEnvironment.getApplication();
        PushHelper.send(app, "{\"title\":\"暴雨蓝色预警\",\"content\":"
                + "\"CONTENT=福州市气象台发布暴雨蓝色预警|PARAM={TYPE=预警;ICO=by_B;ID=fj_25405_by_B}\"}");

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals("暴雨蓝色预警", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("福州市气象台发布暴雨蓝色预警", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent[] opens = shadowOf(n.contentIntent).getSavedIntents();
        Intent warn = opens[opens.length - 1];
        assertEquals(ActivityWarnDetails.class.getName(), warn.getComponent().getClassName());
        assertEquals("fj_25405_by_B", warn.getBundleExtra("extra_bundle").getString("id"));
    }
}
