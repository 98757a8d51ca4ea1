package com.solmevex.knowing_weather.ui.activity.indstury.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityTravelViewTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /** A link subject of the travel column (海岛风光游) opens its page, which the service serves. */
    @Test
    public void linkSubjectOpensItsPage() throws Exception {
        ActivityTravelView travel = Robolectric.buildActivity(ActivityTravelView.class).setup().get();
        JSONObject subject = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/service/ly_column.json")),
                StandardCharsets.UTF_8)).getJSONArray("column_list").getJSONObject(0).getJSONArray("subject_list").getJSONObject(1);
        View root = travel.getWindow().getDecorView();
        View link = null;
        for (int i = 0; i < 200 && (link = find(root, subject.getString("name"))) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(link);
        link.performClick();

        Intent page = shadowOf(travel).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        HttpURLConnection connection = (HttpURLConnection) new URL(page.getStringExtra("url")).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(subject.getString("title")));
        }
    }

    /** The shown TextView under root holding the text, or null. */
    private static View find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
