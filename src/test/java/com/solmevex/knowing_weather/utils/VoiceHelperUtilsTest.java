package com.solmevex.knowing_weather.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.iflytek.cloud.SpeechRecognizer;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherTest;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.ui.activity.life.WeatherVideoActivity;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.activity.user.helpquestion.ActivityHelpQuestion;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The voice helper. On (its default), it floats over the home tab after the start; the
 * user taps its avatar, the recognizer hears a column's name and the helper opens that column's
 * screen above the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceHelperUtilsTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    @After
    public void tearDown() {
        System.clearProperty(SpeechRecognizer.SPEECH_PROPERTY);
    }

    @Test
    public void heardColumnNameOpensItsScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        System.setProperty(SpeechRecognizer.SPEECH_PROPERTY, "打开气象影视");
        MainActivity main = HomeWeatherTest.openHome("32527").get();
        View decor = main.getWindow().getDecorView();
        HomeWeatherTest.waitUntil(() -> decor.findViewById(R.id.layout_helper) != null
                && decor.findViewById(R.id.layout_helper).isShown(), 40);

        View helper = decor.findViewById(R.id.layout_helper);
        View avatar = helper.findViewById(R.id.image);
        assertTrue(helper.isShown() && avatar.getHeight() > 0);
        // 隐藏 and the close button lie beside the avatar, not on it
        assertFalse(Rect.intersects(bounds(avatar), bounds(helper.findViewById(R.id.iv_close))));
        assertFalse(Rect.intersects(bounds(avatar), bounds(helper.findViewById(R.id.tv_hide))));

        Rect tap = bounds(avatar);
        long now = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, tap.centerX(), tap.centerY(), 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, tap.centerX(), tap.centerY(), 0));
        HomeWeatherTest.waitUntil(() -> false, 2);

        ShadowActivity shadow = shadowOf(main);
        // Most recent first: the column's screen, started above the main screen.
        Intent column = shadow.getNextStartedActivity();
        Intent home = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(WeatherVideoActivity.class.getName(), column.getComponent().getClassName());
    }

    @Test
    public void heardWindAndRainQueryWithoutMainCityOpensNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        System.setProperty(SpeechRecognizer.SPEECH_PROPERTY, "风雨查询");
        // no main city is set yet; the helper floats over any screen it may show on
        ActivityHelpQuestion screen = Robolectric.buildActivity(ActivityHelpQuestion.class).setup().get();
        View decor = screen.getWindow().getDecorView();
        HomeWeatherTest.waitUntil(() -> decor.findViewById(R.id.layout_helper) != null
                && decor.findViewById(R.id.layout_helper).isShown(), 40);
        assertTrue(decor.findViewById(R.id.layout_helper).isShown());

        Rect tap = bounds(decor.findViewById(R.id.layout_helper).findViewById(R.id.image));
        long now = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, tap.centerX(), tap.centerY(), 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, tap.centerX(), tap.centerY(), 0));
        HomeWeatherTest.waitUntil(() -> false, 2);

        // the query needs a main city: the command is understood (no web chat) and opens nothing
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** Where the view lies in its window. */
    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
