/*
 * Two tests on ActivitySetting. One finds the 使用指南 row by its 't' entry, clicks it, and waits
 * until a WebViewActivity is recorded whose url extra equals the value in queryconfig/guide.json.
 * The other writes a small file where an earlier update's apk would sit, then starts a
 * FileDownloader for the file path served in version.json. After the download dialog closes, it
 * checks that no activity was started.
 */
package com.solmevex.knowing_weather.ui.activity.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.utils.PcsGetPathValue;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.filedown.FileDownloader;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivitySettingTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    @Before
    public void setUp() {
        // MainActivity opens the app's preferences before any page of the user tab.
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication(), "com.solmevex.knowing_weather");
    }

    /** The guide row asks the service for the guide's address and opens it in the web page. */
    @Test
    public void guideRowOpensTheServedGuide() throws Exception {
        ActivitySetting activity = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        ListAdapter adapter = list.getAdapter();
        // Each adapter item is a map whose 't' entry is the row title; guide keeps the last
        // matching index and stays -1 if no row matches.
        int guide = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            if ("使用指南".equals(((Map<?, ?>) adapter.getItem(i)).get("t"))) guide = i;
        }
        list.performItemClick(adapter.getView(guide, null, list), guide, guide);
        // The guide address is fetched after the click, so the test waits for an intent to be
        // recorded; peek leaves it queued for getNextStartedActivity.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        String url = new JSONObject(new String(Files.readAllBytes(Paths.get(
                "stubs/server/data/service/queryconfig/guide.json")), "UTF-8")).getString("value");
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("url"));
    }

    /**
     * 立即升级 downloads the served update (startDownloadApp). When the service has no such file,
     * the download ends in its error and the apk left from an earlier update is not installed.
     */
    @Test
    public void failedUpdateDownloadInstallsNoEarlierApk() throws Exception {
        ActivitySetting activity = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        String file = new JSONObject(new String(Files.readAllBytes(Paths.get(
                "stubs/server/data/service/version.json")), "UTF-8")).getString("file");
        // The earlier file sits under the app path with the same name as the served file; mkdirs
        // creates the folder first, and the three bytes only make the file exist.
        File earlier = new File(PcsGetPathValue.getAppPath() + new File(file).getName());
        earlier.getParentFile().mkdirs();
        Files.write(earlier.toPath(), new byte[]{1, 2, 3});

        new FileDownloader("http://download.example:8099/ftp/" + file).startWithProgressDialog(activity);
        // the download dialog closes on the error
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // One more idle runs anything posted as the dialog closed, so an install started on the
        // error would already be recorded.
        shadowOf(Looper.getMainLooper()).idle();
        // A null peek means no activity of any kind was started.
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    /**
     * Polls up to 200 times, 50 ms apart, idling the main looper each time, then asserts the
     * condition.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
