/*
 * Opens ActivityPushEmergencyDetails for a warning given by intent extras, then waits until
 * warn_content shows the content from the yjxx_pub_detail file named by the ID extra. It then
 * shares the warning. The share sheet is a dialog holding a RecyclerView of targets. The test lays
 * that view out by hand, clicks the third target, and checks that ShareAction.getLastShare reports
 * the WEIXIN platform with text containing the content.
 */
package com.solmevex.knowing_weather.ui.activity.user.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityPushEmergencyDetailsTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /** A received warning shows the served detail; sharing it to WeChat sends that detail. */
    @Test
    public void sharesTheServedWarning() throws Exception {
        // ID picks the detail file the shown content is compared with; the other extras are passed
        // the way the screen reads them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityPushEmergencyDetails.class)
                .putExtra("ID", "fj_25405_by_B").putExtra("TITLE", "暴雨蓝色预警")
                .putExtra("AUTHOR", "福州市气象台").putExtra("PTIME", "2026-12-15 08:00");
        ActivityPushEmergencyDetails activity = Robolectric.buildActivity(ActivityPushEmergencyDetails.class, intent).setup().get();
        String content = new JSONObject(new String(Files.readAllBytes(Paths.get(
                "stubs/server/data/service/yjxx_pub_detail/fj_25405_by_B.json")), "UTF-8")).getString("content");
        TextView shown = activity.findViewById(R.id.warn_content);
        // The detail arrives after setup, so the text is polled until it equals the file's content
        // exactly.
        waitUntil(() -> content.equals(shown.getText().toString()));

        activity.findViewById(R.id.warn_share).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView targets = sheet.findViewById(R.id.recyclerview);
        // A RecyclerView creates view holders only when it is laid out; measuring at exactly 900
        // px wide and at most 900 px high, then laying out, makes the holder at position 2
        // available.
        targets.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.AT_MOST));
        targets.layout(0, 0, 900, targets.getMeasuredHeight());
        // The third target is WeChat friends.
        targets.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Runs the work the click posted to the main looper, so the share is built before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ShareAction shared = ShareAction.getLastShare();
        assertEquals(SHARE_MEDIA.WEIXIN, shared.getPlatform());
        assertTrue(shared.getText().contains(content));
    }

    /**
     * Up to 200 polls, 50 ms apart, idling the main looper each time; fails unless the condition
     * holds at the end.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
