/*
 * Checks the Sandu Bay map screen against the JSON files under stubs/server/data/service. The
 * first test waits for the first warning's yjxx text to appear anywhere in the window. The second
 * test waits for one ground overlay and one marker per spot. It then sends a tap at the screen
 * position of the first spot and checks that the overlay and the spot markers are all still there.
 * Unlike the other tests, waitUntil here only polls and never fails itself, so each test asserts
 * on its own afterwards.
 */
package com.solmevex.knowing_weather.ui.activity.sda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solmevex.knowing_weather.ui.fragment.main.ServiceFragmentTest.shows;

import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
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

/**
 * Both tests use this screen's decor view or its map, with the replies served by the rule below.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitySdaTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /** The Sandu Bay map page opens on the first warning of the bay. */
    @Test
    public void showsFirstBayWarning() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitySda.class);
        // The decor view covers the whole window, so shows() can find the text wherever the layout
        // puts it.
        View root = Robolectric.buildActivity(ActivitySda.class, intent).setup().get().getWindow().getDecorView();
        String yjxx = data("sda_water_yj.json").getJSONArray("dataList").getJSONObject(0).getString("yjxx");
        waitUntil(() -> shows(root, yjxx));
        assertTrue(shows(root, yjxx));
    }

    /** Tapping a spot on the map keeps the risk map (the ground overlay) under the spots. */
    @Test
    public void riskMapStaysWhenASpotIsTapped() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitySda.class);
        ActivitySda activity = Robolectric.buildActivity(ActivitySda.class, intent).setup().get();
        TextureMapView mapView = activity.findViewById(R.id.mapview_xd);
        AMap map = mapView.getMap();
        int spots = data("sda_water_spot.json").getJSONArray("dataList").length();
        // Only markers that carry an object count as spots. Any other marker on the map is left
        // out of the count.
        waitUntil(() -> map.getGroundOverlays().size() == 1
                && map.getMarkers().stream().filter(m -> m.getObject() != null).count() == spots);
        Marker spot = map.getMarkers().stream().filter(m -> m.getObject() != null).findFirst().get();
        // The projection turns the marker's map position into pixel coordinates within the map
        // view.
        Point p = map.getProjection().toScreenLocation(spot.getPosition());
        long t = SystemClock.uptimeMillis();
        // A down event followed by an up event 50 ms later at the same point forms a tap. Both
        // events go to the map view directly.
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        // Runs whatever the tap posted to the main thread before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, map.getGroundOverlays().size());
        // The spot count must be unchanged, which shows the tap did not clear or duplicate the
        // markers.
        assertEquals(spots, map.getMarkers().stream().filter(m -> m.getObject() != null).count());
    }

    /**
     * Polls up to 200 times, 50 ms apart, and simply returns whether or not the condition was met.
     */
    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Reads a reply file from the service data folder and decodes it as UTF-8.
     */
    private static JSONObject data(String file) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/service", file)), StandardCharsets.UTF_8));
    }
}
