/*
 * Drives the lightning screen, opened with type "0", through its tabs: the monitor tab's span
 * buttons and the markers each span puts on the map, the near-warning table, and the defence
 * guide's type and area pickers. Expected values come from the JSON under
 * stubs/server/data/service, read through data(), while the WeatherServiceStandIn rule is active
 * for each test. Each wait for loaded data goes through waitUntil, which advances the looper's
 * clock as well as idling it, and fails with "timed out" if the condition never holds.
 */
package com.solmevex.knowing_weather.ui.activity.product.lightningmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.contrarywind.view.WheelView;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Lightning (product 1008): the monitor tab lists the time spans and marks the strokes of
 * the first one, then of the second, on the map.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityLightningMonitorTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    @Test
    public void monitorMarksTheStrokesOfTheFirstSpan() throws Exception {
        // Every test here opens the screen with the extra "type" set to "0".
        Intent intent = new Intent().putExtra("type", "0");
        ActivityLightningMonitor activity = Robolectric.buildActivity(ActivityLightningMonitor.class, intent).setup().get();
        JSONArray spans = data("column/26.json").getJSONArray("column_list");
        // Marker counts expected for the first span (third_monitor_list/1.json) and the second
        // (third_monitor_list.json); the waits compare the map's marker count with exactly these
        // lengths.
        int halfHour = data("third_monitor_list/1.json").getJSONArray("third_monitor_list").length();
        int hour = data("third_monitor_list.json").getJSONArray("third_monitor_list").length();
        RadioGroup spanRow = activity.findViewById(R.id.layout_monitor).findViewById(R.id.radiogroup);
        AMap map = ((MapView) activity.findViewById(R.id.map)).getMap();
        // The wait is on the count alone, so the span buttons are checked only after the first
        // span's markers are all on the map.
        waitUntil(() -> map.getMarkers().size() == halfHour);

        assertEquals(spans.length(), spanRow.getChildCount());
        assertEquals(spans.getJSONObject(0).getString("name"), ((RadioButton) spanRow.getChildAt(0)).getText().toString());
        assertTrue(((RadioButton) spanRow.getChildAt(0)).isChecked());
        assertEquals("播放", ((TextView) activity.findViewById(R.id.layout_monitor).findViewById(R.id.cb_img_control)).getText().toString());

        // 1小时 marks its own, more strokes; a negative one is never a 正地闪.
        spanRow.getChildAt(1).performClick();
        waitUntil(() -> map.getMarkers().size() == hour);
        for (Marker marker : map.getMarkers()) {
            // A snippet may not contain both 正地闪 and a minus sign; the snippet is also the failure
            // message, so a failing marker shows its own text.
            assertTrue(marker.getSnippet(), !marker.getSnippet().contains("正地闪") || !marker.getSnippet().contains("-"));
            assertTrue(marker.getSnippet(), marker.getSnippet().contains("，类型："));
        }
    }

    /** 临近预警: the table shows every area's row, its probability and frequency with their units once. */
    @Test
    public void nearWarningListsProbabilityAndFrequency() throws Exception {
        Intent intent = new Intent().putExtra("type", "0");
        ActivityLightningMonitor activity = Robolectric.buildActivity(ActivityLightningMonitor.class, intent).setup().get();
        activity.findViewById(R.id.rb_warn).performClick();
        ListView table = activity.findViewById(R.id.layout_warn).findViewById(R.id.listView);
        JSONArray areas = data("thunder_near_warn.json").getJSONArray("thunder_near_warn_list");
        waitUntil(() -> table.getChildCount() == areas.length()); // each row is laid out in the list
        for (int i = 0; i < areas.length(); i++) {
            View row = table.getChildAt(i);
            String probability = ((TextView) row.findViewById(R.id.tv_probability)).getText().toString();
            String frequency = ((TextView) row.findViewById(R.id.tv_frequency)).getText().toString();
            assertEquals(areas.getJSONObject(i).getString("area_name"), ((TextView) row.findViewById(R.id.tv_area)).getText().toString());
            // Each value must be digits plus its unit exactly once, and startsWith ties the digits
            // to the data: with probability "35", "35%" passes while "35%%" fails the regex.
            assertTrue(probability, probability.matches("\\d+%") && probability.startsWith(areas.getJSONObject(i).getString("probability")));
            assertTrue(frequency, frequency.matches("\\d+个/分") && frequency.startsWith(areas.getJSONObject(i).getString("frequency")));
            // Each row must be shown and end within the list's height, so every area fits without
            // scrolling.
            assertTrue(row.isShown() && row.getBottom() <= table.getHeight());
        }
    }

    /** 防御指引: after 云闪 hid the polarity row, the guide shown again is back to 不限 with its polarity row. */
    @Test
    public void guideShownAgainOffersPolarity() throws Exception {
        Intent intent = new Intent().putExtra("type", "0");
        ActivityLightningMonitor activity = Robolectric.buildActivity(ActivityLightningMonitor.class, intent).setup().get();
        activity.findViewById(R.id.rb_guide).performClick();
        View guide = activity.findViewById(R.id.layout_guide);
        guide.findViewById(R.id.layout_type).performClick();
        // getLatestDialog returns the dialog shown most recently, here the type picker opened by
        // the click above.
        Dialog types = ShadowDialog.getLatestDialog();
        ((WheelView) types.findViewById(R.id.picker)).setCurrentItem(1);
        // Confirming item 1 of the wheel picks 云闪, which the next lines check hides the polarity
        // row.
        types.findViewById(R.id.btn_confirm).performClick();
        assertEquals("云闪", ((TextView) guide.findViewById(R.id.tv_type_value)).getText().toString());
        assertFalse(guide.findViewById(R.id.layout_polarity).isShown());

        // Switching to the monitor tab and back shows the guide again; the type must be reset to
        // 不限 and the polarity row shown.
        activity.findViewById(R.id.rb_monitor).performClick();
        activity.findViewById(R.id.rb_guide).performClick();
        assertEquals("不限", ((TextView) guide.findViewById(R.id.tv_type_value)).getText().toString());
        assertTrue(guide.findViewById(R.id.layout_polarity).isShown());
    }

    /** 防御指引: after a query for 福州市, the guide shown again asks for every city, so a city's 更多 opens as a city ("2"). */
    @Test
    public void guideShownAgainOpensACityAsACity() throws Exception {
        Intent intent = new Intent().putExtra("type", "0");
        ActivityLightningMonitor activity = Robolectric.buildActivity(ActivityLightningMonitor.class, intent).setup().get();
        activity.findViewById(R.id.rb_guide).performClick();
        View guide = activity.findViewById(R.id.layout_guide);
        TextView area = guide.findViewById(R.id.tv_area_value);
        RecyclerView rows = guide.findViewById(R.id.data_lightning_list);
        waitUntil(() -> rows.getChildCount() > 0);
        guide.findViewById(R.id.layout_area).performClick();
        Dialog areas = ShadowDialog.getLatestDialog();
        ((WheelView) areas.findViewById(R.id.picker_city)).setCurrentItem(1);
        // Item 1 of the city wheel is 福州市 while the county stays 不限县市区, as the next assertion
        // checks.
        areas.findViewById(R.id.btn_confirm).performClick();
        assertEquals("福建省 福州市 不限县市区", area.getText().toString());
        guide.findViewById(R.id.btn_query).performClick();
        // The query shows a wait dialog; waiting for it to close means the query's reply has been
        // handled.
        Dialog query = ShadowDialog.getLatestDialog();
        waitUntil(() -> !query.isShowing());

        activity.findViewById(R.id.rb_monitor).performClick();
        activity.findViewById(R.id.rb_guide).performClick();
        // After the tab switch the area falls back to every city of the province; the wait allows
        // that reset to arrive late.
        waitUntil(() -> area.getText().toString().equals("福建省 不限地市 不限县市区"));
        // Fetched after the reset, so this is the dialog of the new query rather than the earlier
        // one.
        Dialog again = ShadowDialog.getLatestDialog();
        waitUntil(() -> !again.isShowing() && rows.getChildCount() > 0);
        View more = rows.getChildAt(0).findViewById(R.id.data_more_btn);
        assertTrue(more.isShown());
        // Clearing the queue makes getNextStartedActivity return only the intent started by this
        // click.
        shadowOf(activity).clearNextStartedActivities();
        more.performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityThunderMoreList.class.getName(), list.getComponent().getClassName());
        // The first row's 更多 must carry code 25405 and type "2", the type the test expects for a
        // city.
        assertEquals("25405", list.getStringExtra("code"));
        assertEquals("2", list.getStringExtra("type"));
    }

    /**
     * The path is relative to the working directory, so the tests must run from the directory that
     * holds stubs/.
     */
    private static JSONObject data(String name) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/service", name)), "UTF-8"));
    }

    /** The span list is asked for two seconds after the tab shows, so the looper's clock moves on. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Each round sleeps 50 ms of real time for background work and moves the looper's clock
        // 100 ms, so a task posted two seconds ahead runs after about 20 rounds; 200 rounds give
        // about 10 s real and 20 s of looper time.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
