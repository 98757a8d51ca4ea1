/*
 * Opens the important-weather list while the WeatherServiceStandIn rule is active, waits for the
 * adapter to fill, and checks the first row's title against the first entry of
 * stubs/server/data/service/t_zy_tq.json. It also checks that the last row hides its loading line.
 */
package com.solmevex.knowing_weather.ui.activity.product.importantweather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityImWeatherTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /** Product 2002: the list of important weather reports shows the service's reports. */
    @Test
    public void showsReports() throws Exception {
        ActivityImWeather activity = Robolectric.buildActivity(ActivityImWeather.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_imweather);
        // The list fills asynchronously, so the wait stops as soon as one row exists.
        waitUntil(() -> list.getAdapter().getCount() > 0);

        JSONObject first = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/service/t_zy_tq.json")), StandardCharsets.UTF_8))
                .getJSONArray("info_list").getJSONObject(0);
        // The row is built fresh from the adapter with no convert view, so the check does not
        // depend on which rows the ListView has laid out.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(first.getString("title"),
                ((TextView) row.findViewById(R.id.tv_imweather_title)).getText().toString());
        // A page shorter than the count asked for is the last: the last row shows no loading line.
        View last = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        assertEquals(View.GONE, last.findViewById(R.id.tv_imweather_loading).getVisibility());
    }

    /**
     * Polls at most 200 times with 50 ms sleeps and a looper idle each round (about 10 s); on
     * timeout it returns without asserting, and the following getView or assertions report the
     * failure.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
