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
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Forecast40ActivityTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * Signed in with the account the service grants the decision services, the home tab's week row
     * offers 40天预报; tapping it opens the 40-day grid for the main city, whose today fills the
     * header and whose days from the week's Sunday to the day before yesterday (the history's
     * starttime to endtime) hold the city's weather. A second city (Xiamen's Siming district) shows
     * its own. The grid's rows start on Sunday and the app reads the clock, so the zone is moved on
     * to this week's Saturday: whatever day this runs, Sunday to Thursday are history.
     */
    @Test
    public void weekRowOpensTodayOfTheMainCity() throws Exception {
        HomeWeatherTest.signIn("13805910003", "Qx123456");
        int toSaturday = Calendar.SATURDAY - Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        TimeZone.setDefault(new SimpleTimeZone(zone.getOffset(System.currentTimeMillis()) + toSaturday * 86400000, zone.getID()));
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
            RecyclerView grid = activity.findViewById(R.id.rv_forecast_40);
            View today = grid.findViewHolderForAdapterPosition(6).itemView;
            assertEquals(((TextView) today.findViewById(R.id.tv_temp_low)).getText() + "~"
                    + ((TextView) today.findViewById(R.id.tv_temp_high)).getText() + "℃", temp.getText().toString());
            assertTrue(temp.isShown());
            for (int day = 0; day < 5; day++) {
                View cell = grid.findViewHolderForAdapterPosition(day).itemView;
                assertEquals(place.getString("low") + "℃", ((TextView) cell.findViewById(R.id.tv_temp_low)).getText().toString());
            }
        }
    }

    /**
     * Opened on a Sunday the grid starts that day and has no history days, so it is one day shorter
     * than the grid opened the next day (a Monday's grid starts on the same Sunday), not a week.
     */
    @Test
    public void sundayGridIsOneDayShorterThanMondays() throws Exception {
        HomeWeatherTest.openHome("32527");
        int toSunday = Calendar.SATURDAY + 1 - Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        int[] days = new int[2];
        for (int i = 0; i < 2; i++) {
            TimeZone.setDefault(new SimpleTimeZone(zone.getOffset(System.currentTimeMillis()) + (toSunday + i) * 86400000, zone.getID()));
            Forecast40Activity activity = Robolectric.buildActivity(Forecast40Activity.class).setup().get();
            TextView temp = activity.findViewById(R.id.tv_temp);
            HomeWeatherTest.waitUntil(() -> temp.getText().toString().contains("℃"));
            days[i] = ((RecyclerView) activity.findViewById(R.id.rv_forecast_40)).getAdapter().getItemCount();
        }
        assertEquals(days[1] - 1, days[0]);
    }
}
