/*
 * Opens ActivityPushMain, clicks the fourth row of its list and checks that the recorded intent
 * targets ActivityReminder. The reminder screen is then built from that intent. The expected
 * switch states come from queryPushTag.json, where a tag counts as on only when its tag_value is
 * '1'. The test polls until the cb_jcbg, cb_hyqx and cb_ljyb boxes match the tips_holiday,
 * tips_jieqi and tips_notice tags.
 */
package com.solmevex.knowing_weather.ui.activity.user.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityPushMainTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    @Before
    public void setUp() {
        // MainActivity opens the app's preferences before any page of the user tab.
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication(), "com.solmevex.knowing_weather");
    }

    /** The reminder row opens the reminder settings, whose switches show the tags the service holds. */
    @Test
    public void reminderSwitchesShowTheServedTags() throws Exception {
        ActivityPushMain main = Robolectric.buildActivity(ActivityPushMain.class).setup().get();
        ListView list = main.findViewById(R.id.list_push);
        // performItemClick needs a row view, so one is built from the adapter at position 3 and
        // passed with position and id both set to 3.
        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityReminder.class.getName(), intent.getComponent().getClassName());

        ActivityReminder reminder = Robolectric.buildActivity(ActivityReminder.class, intent).setup().get();
        JSONArray tags = new JSONObject(new String(Files.readAllBytes(Paths.get(
                "stubs/server/data/service/queryPushTag.json")), "UTF-8")).getJSONArray("tags");
        // Maps each tag_key to whether its tag_value is exactly '1'; any other value, such as '0',
        // counts as off.
        Map<String, Boolean> served = new HashMap<>();
        for (int i = 0; i < tags.length(); i++) {
            served.put(tags.getJSONObject(i).getString("tag_key"), "1".equals(tags.getJSONObject(i).getString("tag_value")));
        }
        CheckBox holiday = reminder.findViewById(R.id.cb_jcbg);
        CheckBox jieqi = reminder.findViewById(R.id.cb_hyqx);
        CheckBox notice = reminder.findViewById(R.id.cb_ljyb);
        // Polled because the boxes are set only once the tags are fetched; served.get unboxes each
        // Boolean for the comparison.
        waitUntil(() -> holiday.isChecked() == served.get("tips_holiday")
                && jieqi.isChecked() == served.get("tips_jieqi")
                && notice.isChecked() == served.get("tips_notice"));
    }

    /**
     * Up to 200 polls, 50 ms apart, idling the main looper between them; asserts the condition at
     * the end, so the test fails after about 10 s.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
