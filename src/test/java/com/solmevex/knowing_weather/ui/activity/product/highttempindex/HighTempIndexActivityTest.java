/*
 * Checks that tapping the middle of the map, once the wait dialog has closed, writes into the info
 * text the level of the data point nearest to the tapped spot. The test reads
 * src/main/assets/high_index/data.json itself, finds the nearest point by line distance from the
 * location under the tapped pixel, and compares only the trailing "LEVEL: ..." part of the info
 * text.
 */
package com.solmevex.knowing_weather.ui.activity.product.highttempindex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.R;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HighTempIndexActivityTest {

    /** Product 33333: a tap on the map shows the index of the nearest point of the index data. */
    @Test
    public void tapShowsNearestIndex() throws Exception {
        HighTempIndexActivity activity = Robolectric.buildActivity(HighTempIndexActivity.class).setup().get();
        TextureMapView map = activity.findViewById(R.id.mapview);
        TextView info = activity.findViewById(R.id.tv_info);
        // The tap point is the map view's centre as laid out by setup(); the same pixel is turned
        // back into a location below, so the expected point follows whatever projection the map
        // reports.
        int x = map.getWidth() / 2;
        int y = map.getHeight() / 2;
        Dialog wait = ShadowDialog.getLatestDialog(); // shown while the index data is read
        // Polls up to 200 times at 50 ms (about 10 s), idling the main looper each round so that
        // posted work can close the dialog; it stops early once the dialog is gone and does not
        // fail if the dialog is still showing.
        for (int i = 0; i < 200 && wait.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same time and pixel, with no move between them.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        LatLng tapped = map.getMap().getProjection().fromScreenLocation(new Point(x, y));
        JSONArray points = new JSONObject(new String(Files.readAllBytes(
                Paths.get("src/main/assets/high_index/data.json")), StandardCharsets.UTF_8)).getJSONArray("DATA");
        JSONObject nearest = null;
        // The scan keeps the first point with strictly the least distance, so on a tie the earlier
        // entry wins; with an empty DATA array nearest stays null and the assertion throws.
        float least = Float.MAX_VALUE;
        for (int i = 0; i < points.length(); i++) {
            JSONObject p = points.getJSONObject(i);
            float d = AMapUtils.calculateLineDistance(tapped, new LatLng(p.getDouble("LAT"), p.getDouble("LON")));
            if (d < least) {
                least = d;
                nearest = p;
            }
        }
        // The level is cast to float so its text matches a float's toString, e.g. level 2 reads
        // "LEVEL: 2.0"; the greedy regex keeps the text from the last " LEVEL: " to the end, and
        // text without it is left whole and fails the comparison.
        assertEquals("LEVEL: " + (float) nearest.getDouble("level"),
                info.getText().toString().replaceAll(".* (LEVEL: .*)$", "$1"));
    }
}
