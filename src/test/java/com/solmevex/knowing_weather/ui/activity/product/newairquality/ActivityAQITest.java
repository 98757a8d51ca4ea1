package com.solmevex.knowing_weather.ui.activity.product.newairquality;

import static com.solmevex.knowing_weather.module.product.summary.ui.activity.WeatherSummaryActivityTest.drawn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Air quality (product 1010): the main city's AQI, its rank, publisher and pollutants; a station's; another city's; its map mode's tabs and each forecast time's picture. */
@RunWith(RobolectricTestRunner.class)
public class ActivityAQITest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsTheCityAirQuality() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new CityFileObservable(app).getObservable().blockingSubscribe();
        PackLocalCity mainCity = ZtqCityDB.getInstance().getLv3CityListById("32527");
        // As the products tab opens it for a Fujian main city: its district's reply is its city's.
        ActivityAQI activity = open(mainCity.realmGet$PARENT_ID(), mainCity.realmGet$CITY());
        JSONObject air = data("airinfo_one/25405.json");
        assertEquals(air.getString("pub_unit"), ((TextView) activity.findViewById(R.id.tv_airquality_name)).getText().toString());
        assertEquals(air.getJSONObject("six_data").getString("quality"),
                ((TextView) activity.findViewById(R.id.tv_quality)).getText().toString());
        assertCity(activity, air);
        assertStation(activity, 3); // 师大

        // a second city, as the ranking opens it, with its own place there, and one of its stations
        ActivityAQI xiamen = open("25409", "厦门");
        assertCity(xiamen, data("airinfo_one/25409.json"));
        assertStation(xiamen, 2); // 湖里

        // 地图模式 opens the map screen, whose two tabs name their maps
        activity.findViewById(R.id.tv_map_mode).performClick();
        ActivityAir map = Robolectric.buildActivity(ActivityAir.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("污染分布", ((TextView) map.findViewById(R.id.air_pollution_distribution)).getText().toString());
        assertEquals("污染预报", ((TextView) map.findViewById(R.id.air_pollution_forecast)).getText().toString());

        // 污染预报 opens on its first time (24小时), its label readable on its checked background;
        // 48小时 shows its own picture
        RadioGroup times = map.findViewById(R.id.rg_forecast_time);
        View picture = map.findViewById(R.id.iv_forecast);
        int count = data("air_pollution.json").getJSONArray("info_list").length();
        waitUntil(() -> times.getChildCount() == count && ((ImageView) picture).getDrawable() != null);
        RadioButton first = (RadioButton) times.getChildAt(0);
        assertTrue(first.isChecked());
        assertNotEquals(((ColorDrawable) first.getBackground().getCurrent()).getColor(), first.getCurrentTextColor());
        Bitmap shown = drawn(picture);
        times.getChildAt(1).performClick();
        waitUntil(() -> !shown.sameAs(drawn(picture)));
    }

    private static ActivityAQI open(String cityId, String cityName) throws Exception {
        Intent intent = new Intent().putExtra("cityId", cityId).putExtra("cityName", cityName);
        ActivityAQI activity = Robolectric.buildActivity(ActivityAQI.class, intent).setup().get();
        TextView publisher = activity.findViewById(R.id.tv_airquality_name);
        RecyclerView pollutants = activity.findViewById(R.id.rv_aqi);
        waitUntil(() -> publisher.getText().length() > 0 && pollutants.getAdapter().getItemCount() > 0);
        return activity;
    }

    /** The place agrees with the ranking list (air_rank.json), and PM2.5 is the city's own. */
    private static void assertCity(ActivityAQI activity, JSONObject air) throws Exception {
        String name = activity.getIntent().getStringExtra("cityName");
        JSONArray ranking = data("air_rank.json").getJSONArray("rankList");
        for (int i = 0; i < ranking.length(); i++) {
            if (name.equals(ranking.getJSONObject(i).getString("city"))) {
                assertEquals(ranking.getJSONObject(i).getString("ranknum"), air.getString("city_num"));
            }
        }
        assertTrue(((TextView) activity.findViewById(R.id.tv_rank_value)).getText().toString()
                .contains(air.getString("city_num") + "/" + air.getString("totalCity")));
        assertEquals(air.getJSONObject("six_data").getString("pm2_5"), pm25(activity));
    }

    /** Picks a station of the city (position 0 is the whole city): its own PM2.5 shows. */
    private static void assertStation(ActivityAQI activity, int position) throws Exception {
        TextView name = activity.findViewById(R.id.tv_station_name);
        // the list is built when it opens, so it is opened until the city's stations have come
        waitUntil(() -> {
            name.performClick();
            return stations().getAdapter().getCount() > position;
        });
        stations().performItemClick(null, position, position);
        String pm25 = data("air_station_info/" + name.getText() + ".json").getString("pm2_5");
        waitUntil(() -> pm25.equals(pm25(activity)));
    }

    private static ListView stations() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.myairlistviw);
    }

    private static String pm25(ActivityAQI activity) {
        RecyclerView pollutants = activity.findViewById(R.id.rv_aqi);
        pollutants.measure(0, 0);
        pollutants.layout(0, 0, 1000, 1000);
        return ((TextView) pollutants.getChildAt(0).findViewById(R.id.tv_value)).getText().toString();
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
