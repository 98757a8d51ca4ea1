/*
 * Checks the home tab in map mode. openMapHome initialises ZtqCityDB, loads the county lists,
 * turns off auto location and makes city 32527 the main city. It then saves map mode and starts
 * MainActivity, storing it in the activity field that both tests read. The first test polls until
 * HomeWeatherMapFragment's tv_main_ct has text and compares that text with the temp in
 * cities.json. The second waits for the view model's column type to leave NONE, clicks the radar
 * button, and polls until the radar frames and a ground overlay are in place. Each polling round
 * sleeps 50 ms and runs the main looper, for up to 300 rounds.
 */
package com.solmevex.knowing_weather.module.home.map.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.model.observable.CityFileObservable;
import com.solmevex.knowing_weather.module.home.map.data.MapColumnType;
import com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeWeatherMapFragmentTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /** In map mode the home tab is the map, and the card below it shows the main city's weather. */
    @Test
    public void mapModeShowsTheMainCityCard() throws Exception {
        PackLocalCity city = openMapHome();
        HomeWeatherMapFragment map = null;
        TextView now = null;
        // The loop ends once now has text, or after 300 rounds of about 50 ms each.
        for (int i = 0; i < 300 && (now == null || now.getText().length() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // The fragments are scanned again each round because the map fragment and its view may
            // appear only after later looper work. The last matching fragment found is the one
            // kept.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeWeatherMapFragment && f.getView() != null) {
                    map = (HomeWeatherMapFragment) f;
                    now = map.getView().findViewById(R.id.tv_main_ct);
                }
            }
        }
        // If no fragment with a view appeared, map stays null and the test stops here.
        assertNotNull(map);
        assertEquals(View.VISIBLE, map.getView().findViewById(R.id.layout_rv).getVisibility());
        // cities.json is keyed by city ID, so the entry read is the main city's.
        JSONObject place = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/cities.json")), "UTF-8")).getJSONObject(city.realmGet$ID());
        assertEquals(place.getString("temp"), now.getText().toString());
    }

    /** Checking the radar layer lays the service's first radar frame over the map. */
    @Test
    public void radarLayerShowsFramesOnTheMap() throws Exception {
        openMapHome();
        HomeWeatherMapFragment map = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeWeatherMapFragment) {
                map = (HomeWeatherMapFragment) f;
            }
        }
        // Column type and the radar frame list are both read from this view model.
        HomeWeatherMapViewModel vm = map.getViewModel();
        // the layer the user's settings pick comes first
        for (int i = 0; i < 300 && vm.getColumnType().getValue() == MapColumnType.NONE; i++) {
            Thread.sleep(50);
            // idleFor also moves the looper clock forward 100 ms, so tasks posted with a delay can
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        map.getView().findViewById(R.id.rb_radar).performClick();
        JSONArray frames = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/service/fycx_fbt_ld.json")), "UTF-8")).getJSONArray("info_list");
        // All three must hold before the loop ends: the radar type is chosen, the frame list has
        // as many entries as info_list in fycx_fbt_ld.json, and the map holds an overlay.
        for (int i = 0; i < 300 && (vm.getColumnType().getValue() != MapColumnType.RADAR
                || vm.getSbtList().getValue().size() != frames.length() || map.mAMap.getGroundOverlays().isEmpty()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(MapColumnType.RADAR, vm.getColumnType().getValue());
        assertEquals(frames.length(), vm.getSbtList().getValue().size());
        // Exactly one overlay is expected, the first frame, not one overlay per frame.
        assertEquals(1, map.mAMap.getGroundOverlays().size());
    }

    /**
     * Set by openMapHome and read by each test after that call.
     */
    private MainActivity activity;

    private PackLocalCity openMapHome() throws Exception {
        ZtqCityDB db = ZtqCityDB.getInstance();
        db.init(RuntimeEnvironment.getApplication());
        // the county lists, as the start loads them
        new CityFileObservable(RuntimeEnvironment.getApplication()).getObservable().blockingSubscribe();
        ZtqLocationTool.getInstance().setAutoLocation(false);
        PackLocalCity city = db.getLv3CityListById("32527");
        db.setMainCity(city);
        // Map mode is saved before MainActivity is built, so the activity starts with the map as
        // its home tab.
        HomeManagerBean.saveMode(HomeManagerBean.getMapMode());

        // setup takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return city;
    }
}
