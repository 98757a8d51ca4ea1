/*
 * Checks that the main screen's industry tab, for city 31037, shows the service name from the
 * area-column reply and every group name from the service-column reply. The city lists are loaded
 * first so the lookup by id can find the city. The test then polls until both the service name and
 * the last group appear, and only then asserts each group in turn.
 */
package com.solmevex.knowing_weather.ui.fragment.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solmevex.knowing_weather.ui.fragment.main.ServiceFragmentTest.shows;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.observable.CityFileObservable;
import com.solmevex.knowing_weather.model.observable.CityListObservable;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndustryFragmentTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /** The industry tab shows the area's industry services and the service column groups. */
    @Test
    public void industryTabShowsServicesAndColumnGroups() throws Exception {
        // The start loads the city lists and keeps the chosen city as the main city.
        Application app = RuntimeEnvironment.getApplication();
        // Merging subscribes to both loads, and blockingSubscribe returns only after both
        // complete, so the lookup by id below has its data.
        Observable.merge(new CityListObservable(app).getObservable(), new CityFileObservable(app).getObservable())
                .subscribeOn(Schedulers.io()).blockingSubscribe();
        // The level-3 city with id 31037 becomes the main city before the main screen is built.
        ZtqCityDB.getInstance().setMainCity(ZtqCityDB.getInstance().getLv3CityListById("31037"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.radio_industry).performClick();
        JSONObject areaColumns = data("area_column_controller.queryAreaColumn.json").getJSONObject("data");
        JSONArray groups = data("column_controller.query_service_column.json").getJSONObject("data").getJSONArray("column_type_list");
        String serviceName = areaColumns.getString("service_name");
        String lastGroup = groups.getJSONObject(groups.length() - 1).getString("name");
        View window = main.getWindow().getDecorView();
        // The last group is taken as the sign that the whole group list is in. The loop ends when
        // both texts show, or after about 10 seconds.
        for (int i = 0; i < 200 && !(shows(window, serviceName) && shows(window, lastGroup)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shows(window, serviceName));
        // Each group name must match a visible TextView exactly, because shows compares whole
        // texts.
        for (int i = 0; i < groups.length(); i++) {
            assertTrue(shows(window, groups.getJSONObject(i).getString("name")));
        }
    }

    /**
     * Reads a stub reply by file name from stubs/server/data/service, decoded as UTF-8.
     */
    private static JSONObject data(String file) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/service", file)), StandardCharsets.UTF_8));
    }
}
