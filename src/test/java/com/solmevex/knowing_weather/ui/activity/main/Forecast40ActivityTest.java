package com.solmevex.knowing_weather.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.observable.CityFileObservable;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Forecast40ActivityTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /** The week card opens the 60-day grid for the main city; today's cell fills the header. */
    @Test
    public void showsTodayOfTheMainCity() throws Exception {
        ZtqCityDB.getInstance().init(RuntimeEnvironment.getApplication());
        // the county lists, as the start loads them
        new CityFileObservable(RuntimeEnvironment.getApplication()).getObservable().blockingSubscribe();
        PackLocalCity city = ZtqCityDB.getInstance().getLv3CityListById("32527");
        ZtqCityDB.getInstance().setMainCity(city);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Forecast40Activity.class);
        intent.putExtra("city", (Serializable) ZtqCityDB.getInstance().getMainCity());
        Forecast40Activity activity = Robolectric.buildActivity(Forecast40Activity.class, intent).setup().get();

        TextView temp = activity.findViewById(R.id.tv_temp);
        for (int i = 0; i < 200 && !temp.getText().toString().contains("℃"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        JSONObject place = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/cities.json")), "UTF-8")).getJSONObject(city.realmGet$ID());
        assertEquals(place.getString("low") + "℃~" + place.getString("high") + "℃", temp.getText().toString());
        assertEquals(place.getString("weather"), ((TextView) activity.findViewById(R.id.tv_weather)).getText().toString());
    }
}
