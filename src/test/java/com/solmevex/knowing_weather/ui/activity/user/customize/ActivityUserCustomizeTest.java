/*
 * Opens ActivityUserCustomize, taps its right-hand button and checks that the recorded intent
 * targets ActivityWarnRecord. That screen is then built from the intent. Its list must come to
 * hold as many alarms as info_list in zdz_cus_alarm_get.json, and its first alarm must have the
 * same title.
 */
package com.solmevex.knowing_weather.ui.activity.user.customize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.customize.AutoAlarmInfo;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityUserCustomizeTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /** The customised-service page opens its alarm record, which lists the alarms the service holds. */
    @Test
    public void alarmRecordListsTheServedAlarms() throws Exception {
        // setup runs create, start and resume, so the page is live before its button is tapped.
        ActivityUserCustomize activity = Robolectric.buildActivity(ActivityUserCustomize.class).setup().get();
        activity.findViewById(R.id.rightbtn).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityWarnRecord.class.getName(), intent.getComponent().getClassName());

        ActivityWarnRecord record = Robolectric.buildActivity(ActivityWarnRecord.class, intent).setup().get();
        ListView list = record.findViewById(R.id.listview);
        JSONArray alarms = new JSONObject(new String(Files.readAllBytes(Paths.get(
                "stubs/server/data/service/zdz_cus_alarm_get.json")), "UTF-8")).getJSONArray("info_list");
        // The list fills after setup, so the count is polled rather than read once.
        waitUntil(() -> list.getAdapter().getCount() == alarms.length());
        assertEquals(alarms.getJSONObject(0).getString("title"), ((AutoAlarmInfo) list.getAdapter().getItem(0)).title);
    }

    /**
     * Polls up to 200 times, 50 ms apart, running queued main-looper work between polls so posted
     * results land; it then asserts the condition, which fails after about 10 s of sleeping.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
