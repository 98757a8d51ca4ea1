/*
 * Opens the weather news screen with a title extra and checks that it lists the first article from
 * art_title.json. It then switches to another tab and checks that the first article of
 * art_title/100007.json replaces it. waitUntil polls for the text, and data reads the expected
 * JSON.
 */
package com.solmevex.knowing_weather.ui.activity.life;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solmevex.knowing_weather.ui.fragment.main.ServiceFragmentTest.shows;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeatherNewsActivityTest {

    /**
     * JUnit runs this rule around every test method in the class.
     */
    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /**
     * Weather news, opened from the industry tab's column with its title, lists the news articles;
     * its 灾害防御 tab lists that channel's articles instead.
     */
    @Test
    public void showsNewsArticles() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherNewsActivity.class);
        intent.putExtra("title", "天气新闻");
        WeatherNewsActivity activity = Robolectric.buildActivity(WeatherNewsActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        String first = data("art_title.json").getJSONArray("titles").getJSONObject(0).getString("title");
        waitUntil(() -> shows(root, first));
        assertTrue(shows(root, first));

        ((ViewGroup) activity.findViewById(R.id.radiogroup)).getChildAt(2).performClick();
        String disaster = data("art_title/100007.json").getJSONArray("titles").getJSONObject(0).getString("title");
        waitUntil(() -> shows(root, disaster));
        // The negated check proves the list was replaced rather than appended to.
        assertTrue(shows(root, disaster) && !shows(root, first));
    }

    /**
     * Polls up to 200 times with 50 ms sleeps, about 10 seconds, idling the main looper each
     * round. It returns quietly on timeout, so callers assert afterwards.
     */
    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static JSONObject data(String file) throws Exception {
        // Paths.get joins the arguments, so "art_title/100007.json" resolves to
        // stubs/server/data/service/art_title/100007.json; the bytes are decoded as UTF-8.
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/service", file)), StandardCharsets.UTF_8));
    }
}
