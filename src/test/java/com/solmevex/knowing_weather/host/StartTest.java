/*
 * Checks the app's start paths under Robolectric, with the WeatherServiceStandIn rule applied to
 * each test. Most tests run StartHost.walk, which follows the launcher's activities and answers
 * the screens that wait for a user. They then assert on the screens it recorded, the main city
 * saved in ZtqCityDB and the texts on the home tab, comparing these with entries in
 * stubs/server/data/cities.json. The amap.location system property gives the position; it is set
 * before a walk and cleared in finally. The last two tests build LoadingActivity or
 * PermissionActivity directly and deliver the results by hand, without the host.
 */
package com.solmevex.knowing_weather.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherDqzFragment;
import com.solmevex.knowing_weather.net.pack.app.PackAppIcoConfigDown;
import com.solmevex.knowing_weather.net.pack.app.PackAppIcoConfigUp;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.ui.activity.loading.LoadingActivity;
import com.solmevex.knowing_weather.ui.activity.loading.LoadingImageActivity;
import com.solmevex.knowing_weather.ui.activity.loading.SplashActivity;
import com.solmevex.knowing_weather.ui.activity.loading.Szfh2SplashActivity;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.activity.permission.PermissionActivity;
import com.solmevex.knowing_weather.utils.PermissionsTools;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Declared as a JUnit rule, so JUnit applies it around each test method.
     */
    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /**
     * A first start located at the seat of Xiamen's Siming district, walked as the host walks it
     * from the launcher through LoadingActivity, lands on the home tab with Siming's weather, and
     * no toast says the analytics library failed to start.
     */
    @Test
    public void firstStartShowsTheLocatedCitysWeatherOnTheHomeTab() throws Exception {
        // Set before the host runs and cleared in finally, so even a failed walk does not pass
        // this position on to later tests.
        System.setProperty("amap.location", "24.4621,118.0878");
        StartHost host = new StartHost();
        Activity shown;
        try {
            // 60 seconds is the deadline; walk returns whatever shows when it ends, so the asserts
            // below catch a start that never reached the home tab.
            shown = host.walk(60);
        } finally {
            System.clearProperty("amap.location");
        }

        // Only the first two screens are pinned; the pages the host answers after LoadingActivity
        // are not checked here.
        assertEquals(Arrays.asList(SplashActivity.class, LoadingActivity.class), host.screens.subList(0, 2));
        assertTrue(shown instanceof MainActivity);
        // Checking the saved main city shows that location resolved to the expected place, not
        // just that some weather appeared.
        PackLocalCity city = ZtqCityDB.getInstance().getMainCity();
        assertEquals("31037", city.realmGet$ID());
        // The expected values are read from the cities.json entry for the main city's ID, so
        // editing that file changes what the test expects.
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/cities.json")),
                StandardCharsets.UTF_8)).getJSONObject(city.realmGet$ID());
        View window = shown.getWindow().getDecorView();
        // endsWith, not equals, so the shown name may carry text before the data's name.
        assertTrue(StartHost.shownText(window, R.id.text_cityname).endsWith(data.getString("name")));
        // temperature() reads whichever now-panel the home tab uses, and the shown text must equal
        // the data's temp string exactly.
        assertEquals(data.getString("temp"), StartHost.temperature(window));
        // The text must match the toast exactly; ShadowToast checks it against the toasts shown
        // during this test.
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"));
    }

    /** A later start skips the permission page, the picker and the guide: start image, then home. */
    @Test
    public void laterStartShowsTheStartImageThenTheHome() throws Exception {
        // This first walk completes a first start and leaves its stored state behind, so the
        // second walk below runs as a later start.
        new StartHost().walk(60);
        StartHost later = new StartHost();
        Activity shown = later.walk(60);

        // The whole list is compared, so any extra screen, such as the permission page appearing
        // again, fails the test.
        assertEquals(Arrays.asList(SplashActivity.class, LoadingActivity.class, LoadingImageActivity.class, MainActivity.class),
                later.screens);
        // Only that some temperature shows is checked, because no amap.location is set in this
        // test.
        assertTrue(StartHost.temperature(shown.getWindow().getDecorView()) != null);
    }

    /** With the service's icon config "szfh_2" cached, the start leaves Szfh2SplashActivity the launcher entry. */
    @Test
    public void cachedIconConfigSwitchesTheLauncherEntry() throws Exception {
        // Parses a response with app_ico_code szfh_2 under the request's cache name before the
        // walk, so the start finds that config cached.
        new PackAppIcoConfigDown().parseData(new PackAppIcoConfigUp().getCacheName(), "{\"data\": {\"app_ico_code\": \"szfh_2\"}}");
        // The walk's result is ignored; only the component states it leaves behind are asserted.
        new StartHost().walk(60);

        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Both states are checked, so exactly one of these two launcher entries is left enabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(
                new ComponentName(RuntimeEnvironment.getApplication(), Szfh2SplashActivity.class)));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(
                new ComponentName(RuntimeEnvironment.getApplication(), SplashActivity.class)));
    }

    /**
     * A first start outside the province (in Beijing, no Fujian place to locate) stops on the city
     * picker, where the user finds the Dqz edition's town by name: the home tab shows the Dqz home.
     */
    @Test
    public void choosingTheDqzTownShowsTheDqzHome() throws Exception {
        System.setProperty("amap.location", "39.9042,116.4074");
        StartHost host = new StartHost();
        // This answer replaces the host's usual tap on this screen and is used once: it types the
        // town's name into the search box, then clicks the first row of the filtered list.
        host.answer("CityManagerFJActivity", picker -> {
            ((EditText) picker.findViewById(R.id.ss_alertedittext)).setText("大桥");
            ((ListView) picker.findViewById(R.id.select_city_listview)).performItemClick(null, 0, 0);
        });
        Activity shown;
        try {
            shown = host.walk(60);
        } finally {
            System.clearProperty("amap.location");
        }

        // The chosen town must have become the main city; its ID is compared as text.
        assertEquals("31585", ZtqCityDB.getInstance().getMainCity().realmGet$ID());
        // shows() also searches child fragment managers, so the Dqz fragment is found even when it
        // is nested inside another fragment.
        assertTrue(shows(((FragmentActivity) shown).getSupportFragmentManager(), HomeWeatherDqzFragment.class));
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/cities.json")),
                StandardCharsets.UTF_8)).getJSONObject("31585");
        // This home tab shows a whole part and a decimal part, which temperature() joins, so a
        // data temp of 26 reads as 26.0.
        assertEquals(data.getString("temp") + ".0", StartHost.temperature(shown.getWindow().getDecorView()));
    }

    /** Refusing the agreement on the first start's permission page ends the start. */
    @Test
    public void refusingTheFirstStartsAgreementEndsTheStart() {
        // Built directly rather than through the host, so nothing answers the activities it
        // starts.
        Activity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // One second of main-looper time lets LoadingActivity make its request for the permission
        // page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The intent LoadingActivity started for a result; it is reused both to build the page and
        // to deliver the reply.
        ShadowActivity.IntentForResult asked = shadowOf(loading).getNextStartedActivityForResult();
        Activity permission = Robolectric.buildActivity(PermissionActivity.class, asked.intent).setup().get();

        // A real click, so the page itself sets its result code and data.
        permission.findViewById(R.id.btn_disagree).performClick();
        // Robolectric does not pass results between activities, so the page's code and data are
        // handed to LoadingActivity here.
        shadowOf(loading).receiveResult(asked.intent, shadowOf(permission).getResultCode(),
                shadowOf(permission).getResultIntent());

        assertTrue(loading.isFinishing());
    }

    /** Granting location but refusing storage on the permission page leaves automatic location on. */
    @Test
    public void refusingStorageButGrantingLocationKeepsAutoLocation() {
        // Built with no intent and outside LoadingActivity, so only the page's own handling of
        // permission results is tested.
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // The results below are built for exactly these permissions, in the same order.
        String[] asked = permission.getNessaryPermissions();
        int[] results = new int[asked.length];
        for (int i = 0; i < asked.length; i++) {
            // Any permission whose name contains LOCATION is granted and every other one is
            // denied, so location is granted and storage refused.
            results[i] = asked[i].contains("LOCATION") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // Called directly with the tools' request code, in place of the system's reply after its
        // dialog.
        permission.onRequestPermissionsResult(PermissionsTools.PERMISSON_REQUESTCODE, asked, results);

        assertTrue(ZtqLocationTool.getInstance().isAutoLocation());
    }

    /** Whether a fragment of that class shows, in this manager or a child manager. */
    private static boolean shows(FragmentManager manager, Class<?> page) {
        // Depth-first search through the fragment tree.
        for (Fragment f : manager.getFragments()) {
            // && binds tighter than ||, so a fragment matches only with the right class, a view
            // and that view shown; otherwise its child manager is searched, even when the fragment
            // has no view.
            if (page.isInstance(f) && f.getView() != null && f.getView().isShown() || shows(f.getChildFragmentManager(), page)) {
                return true;
            }
        }
        return false;
    }
}
