/*
 * Checks that the travel screen, opened with city id 80001, loads the page address taken from the
 * service's reply with USER_ID and PID appended. It also checks that a link to another site goes
 * to a started activity and is not loaded in place. Each test fetches the init pack first, then
 * builds and sets up the activity, then polls the WebView's shadow until some URL has been loaded.
 */
package com.solmevex.knowing_weather.ui.activity.webview.travel_web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.init.PackInitDown;
import com.solmevex.knowing_weather.net.pack.init.PackInitUp;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * The travel page of a scenic city, as the travel screen opens it: its address comes from
 * the service and carries the app's pid.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityTravelWebTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    @Test
    public void loadsTheCitysTravelPageFromTheService() throws Exception {
        // The start screen fetched the app's init pack before any screen opens.
        PackInitDown init = new PackInitUp().getNetObservable().blockingFirst();
        // The expected address is the lv_url field of the stub reply file, so the test follows
        // whatever that file holds.
        String url = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/service/ly_city_url.json")), "UTF-8")).getString("lv_url");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTravelWeb.class);
        intent.putExtra("id", "80001");
        ActivityTravelWeb activity = Robolectric.buildActivity(ActivityTravelWeb.class, intent).setup().get();
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webview));
        // Runs up to 200 rounds of 50 ms, about 10 seconds. Each round idles the main looper so
        // that callbacks posted by the reply can run, and the loop ends as soon as any URL has
        // been loaded.
        for (int i = 0; i < 200 && web.getLastLoadedUrl() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // For a pid of, say, 42, the expected address is the lv_url value followed by
        // ?USER_ID=&PID=42, with the user id left empty.
        assertEquals(url + "?USER_ID=&PID=" + init.pid, web.getLastLoadedUrl());
    }

    /** A link of the travel page to another site opens outside, not in the view that holds the app's interface. */
    @Test
    public void linkToAnotherSiteOpensOutsideTheView() throws Exception {
        new PackInitUp().getNetObservable().blockingFirst();
        String page = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/service/ly_city_url.json")), "UTF-8")).getString("lv_url");
        ActivityTravelWeb activity = Robolectric.buildActivity(ActivityTravelWeb.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityTravelWeb.class).putExtra("id", "80001")).setup().get();
        WebView view = activity.findViewById(R.id.webview);
        for (int i = 0; i < 200 && shadowOf(view).getLastLoadedUrl() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the prefix is compared here, because the loaded address carries a query after the
        // page address.
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(page));
        // A true return means the WebViewClient keeps the view from loading the link itself.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://www.example.org/"));
        // The link must reach the next started activity as that activity's data string.
        assertEquals("https://www.example.org/", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
