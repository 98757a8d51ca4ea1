/*
 * Checks that the Xiamen typhoon screen closes its wait dialog when the path reply holds no
 * typhoon. The test first waits until the screen's initial load has drawn markers and the dialog
 * is closed. It then feeds in a list of one typhoon made in the test and selects it. Selecting it
 * must show the dialog again, and the dialog must close once the reply arrives.
 */
package com.solmevex.knowing_weather.ui.activity.product.typhoon;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonInfo;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Xiamen typhoon screen (ControlXMTyphoon). */
@RunWith(RobolectricTestRunner.class)
public class ActivityXMTyphoonTest {

    /**
     * Serves this test the same way as the other screen tests.
     */
    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /** A typhoon the path service answers with no typhoon closes the wait dialog its request opened. */
    @Test
    public void aPathReplyWithoutTyphoonClosesTheWaitDialog() throws Exception {
        ActivityXMTyphoon activity = Robolectric.buildActivity(ActivityXMTyphoon.class, new Intent()).setup().get();
        AMap map = ((MapView) activity.findViewById(R.id.map)).getMap();
        // the active typhoon's track is drawn and the start's wait dialog closed
        waitUntil(() -> !map.getMarkers().isEmpty() && !ShadowDialog.getLatestDialog().isShowing());

        // Only code and name are set. The code is sent to the path service, and 209901 is the
        // value the summary comment says gets an answer with no typhoon.
        TyphoonInfo noPath = new TyphoonInfo();
        noPath.code = "209901";
        noPath.name = "无路径";
        // The list is replaced through the activity's own methods instead of by tapping, so that
        // index 0 is this typhoon.
        activity.fillTyphoonListData(Collections.singletonList(noPath));
        activity.selectTyphoon(0);
        // Selecting opens a dialog before any reply has been handled, since the main looper has
        // not been idled yet.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Idling the looper lets the empty reply reach the screen, which is expected to close the
        // dialog.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Polls at most 200 times, 50 ms apart, then asserts the condition once more.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
