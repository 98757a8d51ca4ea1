package com.solmevex.knowing_weather.ui.activity.product.radar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;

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

/** Job 8, radar (product 1001): the radar groups, the first group's stations and its latest frame. */
@RunWith(RobolectricTestRunner.class)
public class ActivityWeatherRadarTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    @Test
    public void showsGroupsStationsAndFrames() throws Exception {
        ActivityWeatherRadar activity = Robolectric.buildActivity(ActivityWeatherRadar.class, new Intent()).setup().get();
        JSONArray groups = data("leiDa_Group_List.json").getJSONArray("groupList");
        int frames = data("leida.json").getJSONArray("idex").length();
        TextView progress = activity.findViewById(R.id.txt_progress);
        waitUntil(() -> progress.getText().toString().equals(frames + "/" + frames));

        RadioGroup groupRow = activity.findViewById(R.id.rg_radar);
        assertEquals(groups.length(), groupRow.getChildCount());
        assertEquals(groups.getJSONObject(1).getString("name"), ((RadioButton) groupRow.getChildAt(1)).getText().toString());
        RadioGroup stationRow = activity.findViewById(R.id.rg_radar_d);
        assertEquals(groups.getJSONObject(0).getJSONArray("list").getJSONObject(0).getString("station_name"),
                ((RadioButton) stationRow.getChildAt(0)).getText().toString());
        assertTrue(((RadioButton) stationRow.getChildAt(0)).isChecked());
        assertTrue(((TextView) activity.findViewById(R.id.img_time)).getText().length() > 0);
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
