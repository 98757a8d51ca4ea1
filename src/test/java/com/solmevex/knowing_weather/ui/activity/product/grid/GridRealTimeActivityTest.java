/*
 * Robolectric tests of the grid now-cast screen, GridRealTimeActivity, checked against
 * grid_real_time_img.json. The first test waits for the title to get text and compares it with the
 * first dataList time, rendered by the time helper. It then checks that the image is shown taller
 * than the title and that the left arrow moves from the first time to the last. The second test,
 * in native graphics mode, waits until the image's centre pixel differs from 0xFF9E9E9E, then taps
 * and compares the drawn bitmaps; drawn and waitUntil come from other test classes.
 */
package com.solmevex.knowing_weather.ui.activity.product.grid;

import static com.solmevex.knowing_weather.module.product.summary.ui.activity.WeatherSummaryActivityTest.drawn;
import static com.solmevex.knowing_weather.ui.fragment.main.ServiceFragmentTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class GridRealTimeActivityTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /** Product 1017: the first time of the grid now-cast shows; the left arrow wraps to the last. */
    @Test
    public void showsFirstTimeAndWrapsBack() throws Exception {
        GridRealTimeActivity activity = Robolectric.buildActivity(GridRealTimeActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.tv_dropdown);
        // The title stays empty until the times arrive, so the test polls for up to about 10 s.
        for (int i = 0; i < 200 && title.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        JSONArray times = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/service/grid_real_time_img.json")), StandardCharsets.UTF_8))
                .getJSONArray("dataList");
        // The stub stores times as templates, so the expected text is rendered against the current
        // clock.
        assertEquals(time(times.getJSONObject(0).getString("time")), title.getText().toString());
        View image = activity.findViewById(R.id.image); // the time's image fills the screen below the title
        assertTrue(image.isShown() && image.getHeight() > activity.findViewById(R.id.tv_dropdown).getHeight());

        activity.findViewById(R.id.image_left).performClick();
        // From index 0 the left arrow wraps to index times.length() - 1; for example, five times
        // go from 0 to 4.
        assertEquals(time(times.getJSONObject(times.length() - 1).getString("time")), title.getText().toString());
    }

    /** A tap on the time's image, shown across the width and centred, leaves it where it is. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tapLeavesImageInPlace() throws Exception {
        GridRealTimeActivity activity = Robolectric.buildActivity(GridRealTimeActivity.class).setup().get();
        View image = activity.findViewById(R.id.image);
        // The height check comes first so drawn is never asked for an empty view.
        waitUntil(() -> image.getHeight() > 0
                && drawn(image).getPixel(image.getWidth() / 2, image.getHeight() / 2) != 0xFF9E9E9E);
        Bitmap shown = drawn(image);

        // Both events share the down time, and the UP 50 ms later at the same point (100, 100)
        // makes a short tap.
        long now = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        // sameAs compares pixel content, so any move or scale of the image after the tap fails the
        // test.
        assertTrue(shown.sameAs(drawn(image)));
    }

    /** The data file's ${time-3h:pattern}: now shifted by the hours, in the pattern. */
    private static String time(String template) {
        // For example, "${time-3h:HH:mm}" gives group 1 "-3" and group 2 "HH:mm", which renders as
        // now minus three hours in that pattern; parseInt accepts the sign. matches() must run
        // before group(), and a template that does not match makes group() throw.
        Matcher m = Pattern.compile("\\$\\{time([+-]\\d+)h:(.+)}").matcher(template);
        m.matches();
        return LocalDateTime.now().plusHours(Integer.parseInt(m.group(1)))
                .format(DateTimeFormatter.ofPattern(m.group(2)));
    }
}
