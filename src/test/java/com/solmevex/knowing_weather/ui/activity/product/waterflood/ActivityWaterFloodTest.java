/*
 * Checks the water and flood screen against the JSON files under stubs/server/data/service. The
 * test waits for the default station list and compares its count and first row with
 * fx_all_over_waterinfo.json. Tapping a row must start ActivityWaterLevelInfo with that station's
 * id. opensWithLevel builds that level screen from the captured intent and waits for its water
 * time. The same check then runs for the reservoir tab.
 */
package com.solmevex.knowing_weather.ui.activity.product.waterflood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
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

/**
 * Rain and water (product 1009): the river stations above warning level; river and reservoir
 * stations open their own water levels.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityWaterFloodTest {

    /**
     * Set up around the test, the same way as in the other screen tests.
     */
    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    @Test
    public void listsStationsAboveWarningAndOpensOne() throws Exception {
        ActivityWaterFlood activity = Robolectric.buildActivity(ActivityWaterFlood.class, new Intent()).setup().get();
        ListView stations = activity.findViewById(R.id.lv_flood);
        // The adapter starts empty, so a count above zero means the reply has been handled.
        waitUntil(() -> stations.getAdapter().getCount() > 0);

        JSONArray expected = data("fx_all_over_waterinfo.json").getJSONArray("waterinfo_list");
        assertEquals(expected.length(), stations.getAdapter().getCount());
        View row = stations.getAdapter().getView(0, null, stations);
        assertEquals(expected.getJSONObject(0).getString("station"), ((TextView) row.findViewById(R.id.tv_flood_station)).getText().toString());
        // The row shows the "beyond" field as sent, with no formatting added.
        assertEquals(expected.getJSONObject(0).getString("beyond"), ((TextView) row.findViewById(R.id.tv_flood_beyond)).getText().toString());

        // Robolectric records the started activity rather than launching it, so
        // getNextStartedActivity returns the intent for inspection.
        stations.performItemClick(row, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityWaterLevelInfo.class.getName(), next.getComponent().getClassName());
        assertEquals(expected.getJSONObject(0).getString("station_id"), next.getStringExtra("station_id"));
        // A station from the default list is passed with status 1. The default value 0 keeps a
        // missing extra from passing this check.
        assertEquals(1, next.getIntExtra("status", 0));

        // A second river station (下党) and a second reservoir (古田溪) open with their own levels.
        opensWithLevel(activity, stations, 1, data("fx_river_waterinfo/HD002.json").getString("water_time"));
        int reservoirs = data("fx_all_over_waterinfo/2.json").getJSONArray("waterinfo_list").length();
        // The reservoir tab reloads the list, and the wait ends only when the count equals that
        // reply's entry count.
        activity.findViewById(R.id.rb_flood_reservoir).performClick();
        waitUntil(() -> stations.getAdapter().getCount() == reservoirs);
        opensWithLevel(activity, stations, 1, data("fx_reservoir_waterinfo/SK002.json").getString("water_time"));
    }

    /**
     * Taps a row and builds the level screen from the intent the tap produced. It then waits until
     * that screen's bottom text holds "当前水位:" followed by the water_time from the station's own
     * file.
     */
    private static void opensWithLevel(ActivityWaterFlood activity, ListView stations, int row, String water) throws Exception {
        stations.performItemClick(stations.getAdapter().getView(row, null, stations), row, row);
        Intent next = shadowOf(activity).getNextStartedActivity();
        ActivityWaterLevelInfo level = Robolectric.buildActivity(ActivityWaterLevelInfo.class, next).setup().get();
        // The null check keeps the wait from throwing if the bottom text view cannot be found yet.
        waitUntil(() -> level.findViewById(R.id.weather_buttom_info) != null
                && ((TextView) level.findViewById(R.id.weather_buttom_info)).getText().toString().contains("当前水位:" + water));
    }

    /**
     * Reads a reply file from the service data folder and decodes it as UTF-8.
     */
    private static JSONObject data(String name) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/service", name)), "UTF-8"));
    }

    /**
     * Polls for about 10 s at most and fails with "timed out" if the condition never holds.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
