package com.solmevex.knowing_weather.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherTest;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Forecast40ActivityTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /**
     * Signed in with the account the service grants the decision services, the home tab's week row
     * offers 40天预报; tapping it opens the 40-day grid for the main city, whose today fills the
     * header and whose every day before today, from the week's Sunday, holds the city's weather.
     * A second city (Xiamen's Siming district) shows its own.
     */
    @Test
    public void weekRowOpensTodayOfTheMainCity() throws Exception {
        HomeWeatherTest.signIn("13805910003", "Qx123456");
        for (String id : new String[]{"32527", "31037"}) {
            MainActivity main = HomeWeatherTest.openHome(id).get();
            View entry = HomeWeatherTest.scrollTo(main, R.id.lay_zs_right);
            assertEquals("40天预报", HomeWeatherTest.shownText(entry, View.NO_ID));
            entry.performClick();

            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(Forecast40Activity.class.getName(), intent.getComponent().getClassName());
            Forecast40Activity activity = Robolectric.buildActivity(Forecast40Activity.class, intent).setup().get();
            TextView temp = activity.findViewById(R.id.tv_temp);
            HomeWeatherTest.waitUntil(() -> temp.getText().toString().contains("℃"));
            JSONObject place = new JSONObject(new String(Files.readAllBytes(
                    Paths.get("stubs/server/data/cities.json")), "UTF-8")).getJSONObject(id);
            assertEquals(place.getString("low") + "℃~" + place.getString("high") + "℃", temp.getText().toString());
            assertEquals(place.getString("weather"), ((TextView) activity.findViewById(R.id.tv_weather)).getText().toString());
            assertTrue(temp.isShown());

            RecyclerView grid = activity.findViewById(R.id.rv_forecast_40);
            for (int day = 0; day < Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1; day++) {
                View cell = grid.findViewHolderForAdapterPosition(day).itemView;
                assertEquals(place.getString("low") + "℃", ((TextView) cell.findViewById(R.id.tv_temp_low)).getText().toString());
            }
        }
    }
}
