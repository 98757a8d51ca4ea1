/*
 * Exercises the ocean screens by tapping real markers on their AMap views. Each marker's screen
 * point is found through the map projection, and a down touch and an up touch are dispatched at
 * that point. The first test checks, on the 码头, 浴场 and 航线 tabs, that the first hy_grid station is
 * selected and that tapping the second station replaces every shown value. Other tests check that
 * leaving 码头 at once shows no pier panel, that a fishing-ground weather marker shows its area, and
 * that the ocean weather screen adds the grounds' markers only on its 渔区 tab. The waits advance
 * the main looper's clock with idleFor so delayed posts also run.
 */
package com.solmevex.knowing_weather.ui.activity.product.ocean;

import static com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherTest.waitUntil;
import static com.solmevex.knowing_weather.ui.fragment.main.ServiceFragmentTest.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.host.StartHost;
import com.solmevex.knowing_weather.net.pack.ocean.OceanStation;
import com.solmevex.knowing_weather.net.pack.ocean.OceanWeatherInfo;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityXMOceanTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /**
     * Product 2007: the pier stations come on the map and the first one is selected; then each
     * pier, 浴场 and 航线 place shows its own live values and hourly forecast (厦门港, 厦门湾口).
     */
    @Test
    public void firstPierIsSelected() throws Exception {
        // The title extra is the only thing the intent carries beyond the target class.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityXMOcean.class)
                .putExtra("title", "海洋预报");
        ActivityXMOcean activity = Robolectric.buildActivity(ActivityXMOcean.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.layout).findViewById(R.id.tv_name);
        // Polls until the panel names a station; idleFor moves the looper clock 100 ms each round,
        // so callbacks posted with a delay also run, which a plain idle would leave waiting.
        for (int i = 0; i < 200 && name.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        String first = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/service/hy_grid.json")), StandardCharsets.UTF_8))
                .getJSONArray("grid_hy").getJSONObject(0).getString("station_name");
        // The first station in hy_grid.json is expected to be selected without any tap.
        assertEquals(first, name.getText().toString());

        String second = data("hy_grid.json").getJSONArray("grid_hy").getJSONObject(1).getString("station_name");
        ViewGroup layout = activity.findViewById(R.id.layout);
        MapView mapView = activity.findViewById(R.id.mapview);
        // Each tab is expected to start on the first station again, so the tap below always moves
        // from the first station to the second.
        for (int tab : new int[] {0, 1, 4}) { // 码头, 浴场, 航线
            activity.<RadioGroup>findViewById(R.id.radiogroup).getChildAt(tab).performClick();
            waitUntil(() -> first.equals(StartHost.shownText(layout, R.id.tv_name)) && forecast(layout) != null);
            List<String> firstForecast = forecast(layout);
            // The marker is found by the OceanStation stored as its object; get throws if the
            // second station has no marker on this tab.
            Marker marker = mapView.getMap().getMarkers().stream()
                    .filter(m -> second.equals(((OceanStation) m.getObject()).station_name)).findFirst().get();
            // Map coordinates are projected to screen pixels so the touch lands on the marker.
            Point p = mapView.getMap().getProjection().toScreenLocation(marker.getPosition());
            long t = SystemClock.uptimeMillis();
            // A down touch and then an up touch 50 ms later at the same point make a tap.
            mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
            mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
            // Disjoint means none of the four values is shared with the first station's, so a
            // partly refreshed panel still counts as not ready.
            waitUntil(() -> forecast(layout) != null && Collections.disjoint(firstForecast, forecast(layout)));
            assertEquals(second, StartHost.shownText(layout, R.id.tv_name));
            assertTrue(forecast(layout) + " after " + firstForecast, Collections.disjoint(firstForecast, forecast(layout)));
        }
    }

    /** Switching from 码头 to 渔场 as soon as the piers are on the map leaves no pier panel over the grounds. */
    @Test
    public void pierPanelStaysClosedAfterLeavingItsTab() throws Exception {
        ActivityXMOcean activity = Robolectric.buildActivity(ActivityXMOcean.class).setup().get();
        AMap map = ((MapView) activity.findViewById(R.id.mapview)).getMap();
        // Switching tabs as soon as the first markers appear lets a pier reply that is still
        // pending arrive after the tab has changed.
        for (int i = 0; i < 200 && map.getMarkers().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.<RadioGroup>findViewById(R.id.radiogroup).getChildAt(3).performClick(); // 渔场
        // With nothing to poll for, a fixed 40 rounds (2 s of real sleep, 4 s of looper time) give
        // any late pier reply the chance to fill the panel.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        // A null temperature means no pier panel is showing.
        assertEquals(null, StartHost.shownText(activity.findViewById(R.id.layout), R.id.tv_temp_value));
    }

    /** The shown live wind, temperature and humidity, and the first hour's wind; null while one is missing. */
    private static List<String> forecast(View layout) {
        // The order is fixed: live wind, temperature, humidity, then the first hour's wind.
        List<String> shown = new ArrayList<>();
        for (int id : new int[] {R.id.tv_wind_value, R.id.tv_temp_value, R.id.tv_humidity_value, R.id.tv_wind}) {
            shown.add(StartHost.shownText(layout, id));
        }
        // Returns null if any of the four is not shown, so callers can wait on a non-null result.
        return shown.contains(null) ? null : shown;
    }

    /** The fishery tab: tapping a fishing ground's weather on the map shows its forecast. */
    @Test
    public void fisheryMarkerShowsItsForecast() throws Exception {
        ActivityXMOcean activity = Robolectric.buildActivity(ActivityXMOcean.class).setup().get();
        RadioGroup tabs = activity.findViewById(R.id.radiogroup);
        tabs.getChildAt(3).performClick(); // 渔场
        MapView mapView = activity.findViewById(R.id.mapview);
        AMap map = mapView.getMap();
        // the weather points and the grounds' names come in separate replies, in either order
        for (int i = 0; i < 200 && map.getMarkers().size() < 6; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        Marker marker = null;
        // The last marker carrying an OceanWeatherInfo is kept. If none has arrived, marker stays
        // null and the projection call below throws.
        for (Marker m : map.getMarkers()) {
            if (m.getObject() instanceof OceanWeatherInfo) {
                marker = m;
            }
        }
        Point p = map.getProjection().toScreenLocation(marker.getPosition());
        long t = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        // A single idle runs the tap's handler before the area text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(((OceanWeatherInfo) marker.getObject()).area,
                StartHost.shownText(activity.findViewById(R.id.layout), R.id.tv_area));
    }

    /** ActivityOceanWeather (行业气象 → 海洋天气): its tabs read 海区 and 渔区; 渔区 shows the fishing grounds' weather. */
    @Test
    public void fisheryTabShowsItsGrounds() throws Exception {
        ActivityOceanWeather activity = Robolectric.buildActivity(ActivityOceanWeather.class).setup().get();
        ViewGroup sea = activity.findViewById(R.id.switch_layout1);
        ViewGroup fishery = activity.findViewById(R.id.switch_layout2);
        assertEquals("海区", ((TextView) sea.getChildAt(0)).getText().toString());
        assertEquals("渔区", ((TextView) fishery.getChildAt(0)).getText().toString());
        AMap map = ((MapView) activity.findViewById(R.id.map)).getMap();
        for (int i = 0; i < 200 && map.getMarkers().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        // The first hy entry's hy_area names a fishing ground whose marker snippet must be absent
        // on 海区 and present once 渔区 is chosen.
        String ground = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/service/hytq.json")),
                StandardCharsets.UTF_8)).getJSONArray("hy").getJSONObject(0).getString("hy_area");
        assertTrue(map.getMarkers().stream().noneMatch(m -> m.getSnippet() != null && m.getSnippet().contains(ground)));
        fishery.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing 渔区 moves the visible underline from the first tab to the second.
        assertTrue(activity.findViewById(R.id.bottom_line2).isShown() && !activity.findViewById(R.id.bottom_line1).isShown());
        assertTrue(map.getMarkers().stream().anyMatch(m -> m.getSnippet() != null && m.getSnippet().contains(ground)));
    }
}
