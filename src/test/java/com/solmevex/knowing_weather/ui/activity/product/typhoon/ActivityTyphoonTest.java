/*
 * Checks the typhoon screen against the JSON files under stubs/server/data/service. The first test
 * waits for the active typhoon from tflist_act.json and its tip to show, then compares them. The
 * second test opens the year's typhoon list, ticks two other typhoons by code and confirms. It
 * then looks for each typhoon's first track point among the map's markers and polylines. waitUntil
 * polls the condition and drains the main looper between checks.
 */
package com.solmevex.knowing_weather.ui.activity.product.typhoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonInfo;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Typhoon tracks (product 1003): the active typhoon's track is drawn and listed with its tip. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTyphoonTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    @Test
    public void showsTheActiveTyphoon() throws Exception {
        // Built with an empty intent, so the screen opens on its default view of the active
        // typhoons.
        ActivityTyphoon activity = Robolectric.buildActivity(ActivityTyphoon.class, new Intent()).setup().get();
        String name = data("tflist_act.json").getJSONArray("typhoons").getJSONObject(0).getString("name");
        RecyclerView selected = activity.findViewById(R.id.rv_selected_typhoon_list);
        TextView tips = activity.findViewById(R.id.tv_typhoon_tips);
        // The selected list and the tip are filled by separate replies, so the wait covers both.
        waitUntil(() -> selected.getAdapter().getItemCount() == 1 && tips.getText().length() > 0);

        // The RecyclerView creates no child views until it is measured and laid out. Without these
        // two calls, getChildAt(0) would return null.
        selected.measure(0, 0);
        selected.layout(0, 0, 1000, 1000);
        assertEquals(name, ((TextView) selected.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The tip shows the "val" field of the query_tip reply as it is, with nothing added.
        assertEquals(data("typhoon.query_tip.json").getJSONObject("data").getString("val"), tips.getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.text_detail_content)).getText().length() > 0);
    }

    /** Picking two other typhoons of the year's list (one request for both codes) draws each one's own track. */
    @Test
    public void pickedTyphoonsShowTheirOwnTracks() throws Exception {
        ActivityTyphoon activity = Robolectric.buildActivity(ActivityTyphoon.class, new Intent()).setup().get();
        RecyclerView selected = activity.findViewById(R.id.rv_selected_typhoon_list);
        waitUntil(() -> selected.getAdapter().getItemCount() == 1);
        // The list button opens a popup window; getLatestPopupWindow is how the test reaches that
        // popup.
        activity.findViewById(R.id.btn_typhoon_list).performClick();
        View pop = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        ListView list = pop.findViewById(R.id.mylistviw);
        String[] picked = {data("tflist.json").getJSONArray("typhoons").getJSONObject(1).getString("code"),
                data("tflist.json").getJSONArray("typhoons").getJSONObject(2).getString("code")};
        // Rows are matched by code rather than position, so the picks do not depend on the order
        // of the list.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            String code = ((TyphoonInfo) list.getAdapter().getItem(i)).code;
            if (picked[0].equals(code) || picked[1].equals(code)) {
                // performItemClick needs a row view; getView builds a fresh one for that position.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        pop.findViewById(R.id.tv_typhoon_comfirm).performClick();
        // One active typhoon plus two picked ones gives 3 entries in the selected list.
        waitUntil(() -> selected.getAdapter().getItemCount() == 3);

        // each track's first point is on the map: the service answered each typhoon's code
        AMap map = ((MapView) activity.findViewById(R.id.map)).getMap();
        for (String code : picked) {
            // Each code has its own path file, so a track drawn from the wrong reply would start
            // at a different point.
            JSONObject start = data("tfpath_multi/" + code + ".json").getJSONArray("typhoon")
                    .getJSONObject(0).getJSONArray("ful_points").getJSONObject(0);
            // wd is passed as the latitude and jd as the longitude, matching LatLng's (latitude,
            // longitude) order.
            LatLng first = new LatLng(start.getDouble("wd"), start.getDouble("jd"));
            boolean drawn = false;
            for (Marker marker : map.getMarkers()) {
                // The point counts as drawn if it matches a marker's position exactly or lies on
                // any polyline.
                drawn |= first.equals(marker.getPosition());
            }
            for (Polyline line : map.getPolylines()) {
                drawn |= line.getPoints().contains(first);
            }
            // The failure message names the code whose track is missing.
            assertTrue(code, drawn);
        }
    }

    /**
     * Reads a reply file from the service data folder and decodes it as UTF-8.
     */
    private static JSONObject data(String name) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/service", name)), "UTF-8"));
    }

    /**
     * Gives up after about 10 s of 50 ms polls and fails with "timed out".
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
