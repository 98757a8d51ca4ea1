package com.solmevex.knowing_weather.ui.activity.product.dataquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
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

/** Job 15, data query (product 1012): climate values of the first county, and the two-year comparison. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDataQueryTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    @Test
    public void showsClimateValuesOfTheFirstCounty() throws Exception {
        ActivityDataQuery activity = Robolectric.buildActivity(ActivityDataQuery.class, new Intent()).setup().get();
        ListView values = activity.findViewById(R.id.lv_value);
        waitUntil(() -> values.getAdapter() != null && values.getAdapter().getCount() > 0);

        JSONArray expected = data("zlcx_qxz.json").getJSONArray("info_list");
        assertEquals(expected.length(), values.getAdapter().getCount());
        View row = values.getAdapter().getView(1, null, values);
        assertEquals(expected.getJSONObject(1).getString("desc"), ((TextView) row.findViewById(R.id.tv_value_desc)).getText().toString());
        assertEquals(expected.getJSONObject(1).getString("val_o"), ((TextView) row.findViewById(R.id.tv_value_1)).getText().toString());
        assertEquals(expected.getJSONObject(1).getString("val_t"), ((TextView) row.findViewById(R.id.tv_value_2)).getText().toString());
    }

    /** Day values then the same-period comparison: the two years' months fill the table here too. */
    @Test
    public void dayValuesCompareTwoYears() throws Exception {
        // The comparison starts from the main city's area, so the app's city lists and main city are set.
        new CityFileObservable(RuntimeEnvironment.getApplication()).getObservable().blockingSubscribe();
        ZtqCityDB.getInstance().setMainCity(ZtqCityDB.getInstance().getLv3CityListById("32527"));
        ActivityDataQuery activity = Robolectric.buildActivity(ActivityDataQuery.class, new Intent()).setup().get();
        activity.findViewById(R.id.rb_day).performClick();
        waitUntil(() -> activity.findViewById(R.id.list_month) != null
                && ((RecyclerView) activity.findViewById(R.id.list_month)).getAdapter().getItemCount() > 0);
        RecyclerView months = activity.findViewById(R.id.list_month);

        JSONObject compare = data("zlcx_compare.json");
        assertEquals(compare.getString("unit"), ((TextView) activity.findViewById(R.id.tv_unit)).getText().toString());
        // A heading row, then one row a month.
        assertEquals(1 + compare.getJSONArray("info_list").getJSONObject(0).getJSONArray("sub_list").length(),
                months.getAdapter().getItemCount());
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
