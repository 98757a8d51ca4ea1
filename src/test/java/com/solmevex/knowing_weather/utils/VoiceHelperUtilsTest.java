package com.solmevex.knowing_weather.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import com.iflytek.cloud.SpeechRecognizer;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.ui.activity.life.WeatherVideoActivity;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.activity.user.setting.ActivitySetting;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 38: the voice helper. Switched on in the settings, its overlay is tapped, the recognizer
 * hears a column's name and the helper opens that column's screen above the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceHelperUtilsTest {

    @After
    public void tearDown() {
        System.clearProperty(SpeechRecognizer.SPEECH_PROPERTY);
    }

    @Test
    public void heardColumnNameOpensItsScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        System.setProperty(SpeechRecognizer.SPEECH_PROPERTY, "打开气象影视");
        // The main screen opens the app's preferences before the settings can be reached.
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication(), "com.solmevex.knowing_weather");
        ActivitySetting activity = Robolectric.buildActivity(ActivitySetting.class).setup().get();

        CheckBox voice = activity.findViewById(R.id.checkbox_voice);
        // The user switches the helper on (off first when it is already on, to show it here).
        if (voice.isChecked()) {
            voice.performClick();
        }
        voice.performClick();
        View overlay = (View) activity.getWindow().getDecorView().findViewById(R.id.layout_helper).getParent();
        long now = SystemClock.uptimeMillis();
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity shadow = shadowOf(activity);
        // Most recent first: the column's screen, started above the main screen.
        Intent column = shadow.getNextStartedActivity();
        Intent main = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(WeatherVideoActivity.class.getName(), column.getComponent().getClassName());
    }

    /** What matches no column goes, whole, to the web chat. */
    @Test
    public void unmatchedTextGoesToTheWebChat() {
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication(), "com.solmevex.knowing_weather");
        ActivitySetting activity = Robolectric.buildActivity(ActivitySetting.class).setup().get();

        VoiceHelperUtils.INSTANCE.open("看看明天会下雨吗");

        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("看看明天会下雨吗", web.getStringExtra("app_voice_text"));
    }
}
