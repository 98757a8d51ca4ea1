/*
 * Checks the numerical forecast screen for a main city whose parent is 25405, reading the expected
 * tab and column names from the stub reply files. The first test waits until the lower RadioGroup
 * lists exactly the columns whose parent_id is 105. It then checks the first time label and the
 * image size, and compares rendered bitmaps under native graphics to tell the 天气形势 chart pictures
 * apart. The second test starts with no active network, so 天气形势 fails to load and its legend
 * button must open nothing. Tabs and columns are picked with RadioGroup.check using list
 * positions, which relies on each button's id matching its index.
 */
package com.solmevex.knowing_weather.ui.activity.product.numericalforecast;

import static com.solmevex.knowing_weather.module.product.summary.ui.activity.WeatherSummaryActivityTest.drawn;
import static com.solmevex.knowing_weather.ui.fragment.main.ServiceFragmentTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityNumericalForecastTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /**
     * Product 2004: the province's forecast columns fill the lower row; the first column's
     * forecast opens at its first time step; 天气形势 shows each situation chart's own picture.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void provinceColumnsAndFirstForecast() throws Exception {
        // A bare city with only ID and PARENT_ID set becomes the main city before the activity is
        // built, so the screen starts for that city.
        PackLocalCity city = new PackLocalCity();
        city.realmSet$ID("1061");
        city.realmSet$PARENT_ID("25405");
        ZtqCityDB.getInstance().setMainCity(city);
        ActivityNumericalForecast activity = Robolectric.buildActivity(ActivityNumericalForecast.class).setup().get();
        RadioGroup tabs = activity.findViewById(R.id.rg_number);
        RadioGroup columns = activity.findViewById(R.id.rg_number_down);

        List<String> province = new ArrayList<>();
        JSONArray list = json("forecast_column_n2.json").getJSONArray("for_list");
        for (int i = 0; i < list.length(); i++) {
            // Only columns under parent 105 are expected in the lower row, in the order the file
            // lists them.
            if ("105".equals(list.getJSONObject(i).getString("parent_id"))) {
                province.add(list.getJSONObject(i).getString("name"));
            }
        }
        // The tabs show once the summary is in; without a type the first tab opens with its columns.
        for (int i = 0; i < 200 && !province.equals(names(columns)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first tab having id 0 is what later lets a list position be passed straight to
        // check.
        assertEquals(0, tabs.getCheckedRadioButtonId());
        assertEquals(province, names(columns));

        String first = null;
        JSONArray titles = json("szyb_new.json").getJSONArray("titleList");
        // Stops at the first title whose lm field equals that exact text, and labels it with its
        // title plus 小时. If none matches, first stays null and the assertion below fails.
        for (int i = 0; i < titles.length() && first == null; i++) {
            if ("${lm}".equals(titles.getJSONObject(i).getString("lm"))) {
                first = titles.getJSONObject(i).getString("title") + "小时";
            }
        }
        TextView time = activity.findViewById(R.id.spinner_texts);
        // Waits for the time label to fill, for up to 200 rounds of a 50 ms sleep and a
        // main-looper idle.
        for (int i = 0; i < 200 && time.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(first, time.getText().toString());
        // its image fills the width and the rest of the screen
        View image = activity.findViewById(R.id.image_show);
        assertTrue(image.isShown() && image.getHeight() > 0);
        // Full width means the image spans the window's decor view.
        assertEquals(activity.getWindow().getDecorView().getWidth(), image.getWidth());

        // 天气形势 lists the situation charts the guidance's 天气形势 offers (500hPa, 地面), each
        // chart its own picture
        tabs.check(names(tabs).indexOf("天气形势"));
        // Every lmList name in 10902.json is expected as a column, in the same order.
        List<String> charts = new ArrayList<>();
        JSONArray lm = json("szyb_new/10902.json").getJSONArray("lmList");
        for (int i = 0; i < lm.length(); i++) {
            charts.add(lm.getJSONObject(i).getString("name"));
        }
        View chart = activity.findViewById(R.id.situation_image_show);
        // A non-zero centre pixel means the chart has drawn something; getPixel returns 0 for a
        // fully transparent pixel, which is what an empty view renders.
        waitUntil(() -> charts.equals(names(columns)) && chart.getHeight() > 0
                && drawn(chart).getPixel(chart.getWidth() / 2, chart.getHeight() / 2) != 0);
        Bitmap shown = drawn(chart);
        // Choosing the second column must change the rendered bitmap, which shows that each chart
        // loads its own picture.
        columns.check(1);
        waitUntil(() -> !shown.sameAs(drawn(chart)));
    }

    /** Offline, 天气形势 loads nothing; tapping its legend then opens no legend and does not crash. */
    @Test
    public void situationLegendOfflineBeforeAnyChart() throws Exception {
        PackLocalCity city = new PackLocalCity();
        city.realmSet$ID("1061");
        city.realmSet$PARENT_ID("25405");
        ZtqCityDB.getInstance().setMainCity(city);
        Application app = RuntimeEnvironment.getApplication();
        // With the active network info cleared, the device looks offline before the activity is
        // created.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityNumericalForecast activity = Robolectric.buildActivity(ActivityNumericalForecast.class).setup().get();
        RadioGroup tabs = activity.findViewById(R.id.rg_number);
        // The tabs must exist before one can be found by its label.
        waitUntil(() -> tabs.getChildCount() > 0);

        tabs.check(names(tabs).indexOf("天气形势"));
        shadowOf(Looper.getMainLooper()).idle();
        // Offline, choosing 天气形势 must raise the net_err toast instead of loading a chart.
        assertEquals(app.getString(R.string.net_err), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.situation_clear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No fragment tagged dialog means the legend tap opened nothing.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    /**
     * Reads the buttons' labels in child order; the result is used both to compare against
     * expected lists and to find a tab's position by name.
     */
    private static List<String> names(RadioGroup group) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            names.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return names;
    }

    /**
     * The path is relative to the directory the tests run in; a missing file throws and fails the
     * test.
     */
    private static JSONObject json(String file) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/service/" + file)), StandardCharsets.UTF_8));
    }
}
