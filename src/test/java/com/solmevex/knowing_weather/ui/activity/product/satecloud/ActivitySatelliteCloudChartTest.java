/*
 * Checks the satellite cloud screen opened with type "0" against the JSON files under
 * stubs/server/data/service. The test waits for every frame of the first cloud type to load. It
 * then compares the title and the type row with wxyt_info.list_type.json. Finally it taps the
 * second type and checks that the frame count and the date text change to that type's own data.
 */
package com.solmevex.knowing_weather.ui.activity.product.satecloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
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

/** Satellite cloud (product 1002): the cloud types, the frames of the first one and of a second. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySatelliteCloudChartTest {

    /**
     * Set up around each test, the same way as in the other screen tests.
     */
    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    @Test
    public void showsTypesAndFramesOfTheFirst() throws Exception {
        // The screen reads the "type" extra as a string, so "0" is passed as text and not as an
        // int.
        Intent intent = new Intent().putExtra("type", "0");
        ActivitySatelliteCloudChart activity = Robolectric.buildActivity(ActivitySatelliteCloudChart.class, intent).setup().get();
        JSONArray types = data("wxyt_info.list_type.json").getJSONArray("data");
        int frames = data("wxyt.json").getJSONArray("imgList").length();
        TextView progress = activity.findViewById(R.id.txt_progress);
        // The counter reaches "n/n" only once all n frames listed under imgList in wxyt.json are
        // in.
        waitUntil(() -> progress.getText().toString().equals(frames + "/" + frames));

        // The title shows the name of the first entry in the type list.
        assertEquals(types.getJSONObject(0).getString("name"),
                ((TextView) activity.findViewById(R.id.tab_name_station)).getText().toString());
        RadioGroup typeRow = activity.findViewById(R.id.rg_sate);
        assertEquals(types.length(), typeRow.getChildCount());
        // Index 2 is checked so that labels are shown to follow the list order beyond the first
        // entry.
        assertEquals(types.getJSONObject(2).getString("name"), ((RadioButton) typeRow.getChildAt(2)).getText().toString());
        TextView date = activity.findViewById(R.id.text_date);
        String infrared = date.getText().toString();
        // The date of the infrared frames is saved here so it can be compared after the switch.
        assertTrue(infrared.length() > 0);

        // 可见光 shows its own frames and time.
        int visible = data("wxyt/2.json").getJSONArray("imgList").length();
        // The second button loads the frames from wxyt/2.json.
        typeRow.getChildAt(1).performClick();
        waitUntil(() -> progress.getText().toString().equals(visible + "/" + visible));
        // The date must change, which shows the displayed time belongs to the newly chosen type.
        assertNotEquals(infrared, date.getText().toString());
    }

    /**
     * Reads a reply file as UTF-8 JSON from the service data folder.
     */
    private static JSONObject data(String name) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/service", name)), "UTF-8"));
    }

    /**
     * Polls for at most 200 × 50 ms, draining the main looper after each sleep. The test fails
     * with "timed out" if the condition never holds.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
