package com.solmevex.knowing_weather.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.ui.activity.loading.LoadingActivity;
import com.solmevex.knowing_weather.ui.activity.loading.LoadingImageActivity;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.activity.permission.PermissionActivity;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /** A first start, walked as the host walks it, lands on the home tab with the located city's weather. */
    @Test
    public void firstStartShowsTheLocatedCitysWeatherOnTheHomeTab() throws Exception {
        Activity shown = new StartHost().walk(60);

        assertTrue(shown instanceof MainActivity);
        PackLocalCity city = ZtqCityDB.getInstance().getMainCity();
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/cities.json")),
                StandardCharsets.UTF_8)).getJSONObject(city.realmGet$ID());
        View window = shown.getWindow().getDecorView();
        assertTrue(StartHost.shownText(window, R.id.text_cityname).endsWith(data.getString("name")));
        assertEquals(data.getString("temp"), StartHost.temperature(window));
    }

    /** A later start skips the permission page, the picker and the guide: start image, then home. */
    @Test
    public void laterStartShowsTheStartImageThenTheHome() throws Exception {
        new StartHost().walk(60);
        StartHost later = new StartHost();
        Activity shown = later.walk(60);

        assertEquals(Arrays.asList(LoadingActivity.class, LoadingImageActivity.class, MainActivity.class), later.screens);
        assertTrue(StartHost.temperature(shown.getWindow().getDecorView()) != null);
    }

    /** Refusing the agreement on the first start's permission page ends the start. */
    @Test
    public void refusingTheFirstStartsAgreementEndsTheStart() {
        Activity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowActivity.IntentForResult asked = shadowOf(loading).getNextStartedActivityForResult();
        Activity permission = Robolectric.buildActivity(PermissionActivity.class, asked.intent).setup().get();

        permission.findViewById(R.id.btn_disagree).performClick();
        shadowOf(loading).receiveResult(asked.intent, shadowOf(permission).getResultCode(),
                shadowOf(permission).getResultIntent());

        assertTrue(loading.isFinishing());
    }
}
