/*
 * Robolectric tests of the app's handling of Umeng pushes. Each test builds a UMessage from JSON
 * shaped as the push service sends it and hands it straight to a handler the app registered on
 * PushAgent. It then reads back, through Robolectric shadows, what Android was asked to show or
 * start. The custom field uses a pipe format, CONTENT=text|PARAM={TYPE;ICO;ID}, and the tests
 * check that its text and warning id reach the notification and the warning screen.
 */
package com.solmevex.knowing_weather.utils.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarnDetails;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.json.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushHelperTest {

    /**
     * Because it is a JUnit rule, it is set up before each test and torn down after it. The tapped
     * test's detail screen gets its text through it.
     */
    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /** A received warning push, in the pipe format, shows a notification that opens the warning. */
    @Test
    public void warningPushShowsNotificationOpeningTheWarning() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as Umeng's push service hands a custom message to the handler the app set
        PushAgent.getInstance(app).getMessageHandler().handleMessage(app, new UMessage(new JSONObject(
                "{\"msg_id\":\"m1\",\"display_type\":\"custom\",\"body\":{\"title\":\"暴雨蓝色预警\",\"custom\":"
                + "\"CONTENT=福州市气象台发布暴雨蓝色预警|PARAM={TYPE=预警;ICO=by_B;ID=fj_25405_by_B}\"}}")));

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // Robolectric records every notification posted during the test, and one warning push
        // should give exactly one.
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals("暴雨蓝色预警", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("福州市气象台发布暴雨蓝色预警", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent[] opens = shadowOf(n.contentIntent).getSavedIntents();
        // The content intent can carry a stack of intents. The last one is the screen that opens
        // on top, here expected to be the warning detail.
        Intent warn = opens[opens.length - 1];
        assertEquals(ActivityWarnDetails.class.getName(), warn.getComponent().getClassName());
        // The id is the ID field from the PARAM part of the custom string, fj_25405_by_B.
        assertEquals("fj_25405_by_B", warn.getBundleExtra("extra_bundle").getString("id"));
    }

    /** Tapping a warning push opens MainActivity and, above it, the warning's detail from the service. */
    @Test
    public void tappedWarningPushOpensTheWarningDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as Umeng's push service hands a tapped notification to the click handler the app set
        UMessage tapped = new UMessage(new JSONObject(
                "{\"msg_id\":\"m2\",\"display_type\":\"notification\",\"body\":{\"title\":\"暴雨蓝色预警\","
                + "\"text\":\"福州市气象台发布暴雨蓝色预警\",\"after_open\":\"go_custom\",\"custom\":"
                + "\"CONTENT=福州市气象台发布暴雨蓝色预警|PARAM={TYPE=预警;ICO=by_B;ID=fj_25405_by_B}\"}}"));
        tapped.clickOrDismiss = true;
        PushAgent.getInstance(app).getNotificationClickHandler().handleMessage(app, tapped);

        // the latest started first: the detail on top, MainActivity below it
        Intent warn = shadowOf(app).getNextStartedActivity();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(ActivityWarnDetails.class.getName(), warn.getComponent().getClassName());
        // The screen is built from the captured intent so that it gets the same extras; setup runs
        // it through create, start and resume.
        ActivityWarnDetails detail = Robolectric.buildActivity(ActivityWarnDetails.class, warn).setup().get();
        String content = new JSONObject(new String(Files.readAllBytes(Paths.get(
                "stubs/server/data/service/yjxx_pub_detail/fj_25405_by_B.json")), StandardCharsets.UTF_8)).getString("content");
        // The text view may appear only after posted work has run. This loop polls up to 200
        // rounds of 50 ms, about ten seconds, and idles the main looper each round.
        for (int i = 0; i < 200 && detail.findViewById(R.id.tv_warn_content) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TextView shown = detail.findViewById(R.id.tv_warn_content);
        assertEquals(content, shown.getText().toString());
        // isShown is true only when the view and all its ancestors are visible and attached to a
        // window.
        assertTrue(shown.isShown());
    }
}
