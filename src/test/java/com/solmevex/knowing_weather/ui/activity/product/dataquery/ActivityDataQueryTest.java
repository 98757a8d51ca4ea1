package com.solmevex.knowing_weather.ui.activity.product.dataquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.observable.CityFileObservable;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Data query (product 1012): climate values of the first county, of its rain and of a second
 * county; the two-year comparison of temperature (each year its own months, a second first year
 * its own), then of rain in its own unit.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityDataQueryTest {

    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    @Test
    public void showsClimateValuesOfTheFirstCounty() throws Exception {
        ActivityDataQuery activity = Robolectric.buildActivity(ActivityDataQuery.class, new Intent()).setup().get();
        ListView values = activity.findViewById(R.id.lv_value);
        waitUntil(() -> values.getAdapter() != null && values.getAdapter().getCount() > 0);

        // 气候事件 of 福州 (station 58847), then its rain, then the rain of 闽侯 (58845)
        assertValues(values, "zlcx_qxz/58847/5.json");
        activity.findViewById(R.id.rb_rain).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the rain column's page replaces the first
        ListView rain = activity.findViewById(R.id.lv_value);
        waitUntil(() -> rain.getAdapter().getCount() > 0 && row(rain, 0).startsWith("年降水量(mm)|"));
        assertValues(rain, "zlcx_qxz/58847/2.json");
        activity.findViewById(R.id.tv_town).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        String other = pick(data("zlcx_qxz/58845/2.json").getJSONArray("info_list").getJSONObject(0).getString("val_o"), YEAR);
        waitUntil(() -> row(rain, 0).contains("|" + other + "|"));
        assertValues(rain, "zlcx_qxz/58845/2.json");
    }

    private static void assertValues(ListView values, String file) throws Exception {
        JSONArray expected = data(file).getJSONArray("info_list");
        assertEquals(expected.length(), values.getAdapter().getCount());
        for (int i = 0; i < expected.length(); i++) {
            JSONObject value = expected.getJSONObject(i);
            assertEquals(value.getString("desc") + "|" + pick(value.getString("val_o"), YEAR) + "|" + value.getString("val_t") + "|", row(values, i));
        }
    }

    private static String row(ListView values, int position) {
        View row = values.getAdapter().getView(position, null, values);
        return ((TextView) row.findViewById(R.id.tv_value_desc)).getText() + "|" + ((TextView) row.findViewById(R.id.tv_value_1)).getText()
                + "|" + ((TextView) row.findViewById(R.id.tv_value_2)).getText() + "|";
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

        JSONObject compare = data("zlcx_compare/58847/1.json");
        assertEquals(compare.getString("unit"), ((TextView) activity.findViewById(R.id.tv_unit)).getText().toString());
        // A heading row, then one row a month.
        assertEquals(1 + compare.getJSONArray("info_list").getJSONObject(0).getJSONArray("sub_list").length(),
                months.getAdapter().getItemCount());
        // each year's own months, also when a second first year is picked (three years back, so another year's values)
        assertEquals(months(compare, YEAR), column(months, R.id.tv_first_year));
        assertEquals(months(compare, YEAR - 1), column(months, R.id.tv_second_year));
        activity.findViewById(R.id.tv_first_year).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mylistviw))
                .performItemClick(null, 3, 3);
        activity.findViewById(R.id.btn_query).performClick();
        waitUntil(() -> column(months, R.id.tv_first_year).get(0).equals(String.valueOf(YEAR - 3)));
        assertEquals(months(compare, YEAR - 3), column(months, R.id.tv_first_year));
        assertNotEquals(months(compare, YEAR).subList(1, 13), months(compare, YEAR - 3).subList(1, 13));

        // the second item, 降水, in its own unit
        activity.findViewById(R.id.tv_item).performClick();
        ListView items = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mylistviw);
        items.performItemClick(null, 1, 1);
        activity.findViewById(R.id.btn_query).performClick();
        String unit = data("zlcx_compare/58847/2.json").getString("unit");
        waitUntil(() -> unit.contentEquals(((TextView) activity.findViewById(R.id.tv_unit)).getText()));
        assertEquals("mm", unit);
    }

    /** The year's heading and month values, as the stand-in's ${pick:..} entries give them. */
    private static List<String> months(JSONObject compare, int year) throws Exception {
        List<String> values = new ArrayList<>(List.of(String.valueOf(year)));
        JSONArray months = compare.getJSONArray("info_list").getJSONObject(0).getJSONArray("sub_list");
        for (int i = 0; i < months.length(); i++) {
            values.add(pick(months.getJSONObject(i).getString("val"), year));
        }
        return values;
    }

    /** The stand-in's ${pick:key:a|b|...} for a year: the entry at the year modulo their count. */
    private static String pick(String value, int year) {
        String[] entries = value.replaceAll("^\\$\\{pick:[^:]+:(.*)}$", "$1").split("\\|");
        return entries[year % entries.length];
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<String> column(RecyclerView months, int id) {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < months.getAdapter().getItemCount(); i++) {
            RecyclerView.Adapter adapter = months.getAdapter();
            RecyclerView.ViewHolder holder = adapter.createViewHolder(months, 0);
            adapter.bindViewHolder(holder, i);
            values.add(((TextView) holder.itemView.findViewById(id)).getText().toString());
        }
        return values;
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
