package com.solmevex.knowing_weather.ui.activity.product.newairquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.observable.CityFileObservable;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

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

/** Job 14, air quality (product 1010): the main city's AQI, its rank, publisher and pollutants, and its map mode's tabs. */
@RunWith(RobolectricTestRunner.class)
public class ActivityAQITest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    @Test
    public void showsTheCityAirQuality() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new CityFileObservable(app).getObservable().blockingSubscribe();
        PackLocalCity mainCity = ZtqCityDB.getInstance().getLv3CityListById("32527");
        // As the products tab opens it for a Fujian main city.
        Intent intent = new Intent().putExtra("cityId", mainCity.realmGet$PARENT_ID())
                .putExtra("cityName", mainCity.realmGet$CITY());
        ActivityAQI activity = Robolectric.buildActivity(ActivityAQI.class, intent).setup().get();
        TextView publisher = activity.findViewById(R.id.tv_airquality_name);
        RecyclerView pollutants = activity.findViewById(R.id.rv_aqi);
        waitUntil(() -> publisher.getText().length() > 0 && pollutants.getAdapter().getItemCount() > 0);

        JSONObject air = data("airinfo_one.json");
        assertEquals(air.getString("pub_unit"), publisher.getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tv_rank_value)).getText().toString()
                .contains(air.getString("city_num") + "/" + air.getString("totalCity")));
        assertEquals(air.getJSONObject("six_data").getString("quality"),
                ((TextView) activity.findViewById(R.id.tv_quality)).getText().toString());
        pollutants.measure(0, 0);
        pollutants.layout(0, 0, 1000, 1000);
        assertEquals(air.getJSONObject("six_data").getString("pm2_5"),
                ((TextView) pollutants.getChildAt(0).findViewById(R.id.tv_value)).getText().toString());

        // 地图模式 opens the map screen, whose two tabs name their maps
        activity.findViewById(R.id.tv_map_mode).performClick();
        ActivityAir map = Robolectric.buildActivity(ActivityAir.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("污染分布", ((TextView) map.findViewById(R.id.air_pollution_distribution)).getText().toString());
        assertEquals("污染预报", ((TextView) map.findViewById(R.id.air_pollution_forecast)).getText().toString());
    }

    private static JSONObject data(String name) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/service", name)), "UTF-8"));
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
