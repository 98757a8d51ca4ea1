/*
 * Drives WeatherSummaryActivity under Robolectric against the local weather service that the
 * WeatherServiceStandIn rule starts. It checks what the fragment container shows against the JSON
 * files in stubs/server/data/service, so the expected values follow the served data rather than
 * fixed strings. Each test builds the activity, then polls with waitUntil, which sleeps and drains
 * the main looper so that replies posted from background work reach the views. The helpers read
 * the labels of the shown radio buttons (subColumns, buttons), pick a column by its label
 * (checkColumn) and pull the expected names out of the data files (names, json).
 */
package com.solmevex.knowing_weather.module.product.summary.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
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
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class WeatherSummaryActivityTest {

    /**
     * A JUnit Rule runs before each test. The service is therefore already answering when the test
     * builds the activity and the activity sends its first request.
     */
    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /**
     * Products 2001 and 2003: the province's guidance columns open first, each with its own forecast
     * (气温预报 its own sub-columns, 预报说明 its text); the overview column shows the main city's
     * weather summary.
     */
    @Test
    public void guidanceColumnsThenOverview() throws Exception {
        PackLocalCity city = new PackLocalCity();
        city.realmSet$ID("1061");
        city.realmSet$PARENT_ID("25405");
        // The main city is set before buildActivity, so it is already in place when setup()
        // creates, starts and resumes the activity.
        ZtqCityDB.getInstance().setMainCity(city);
        WeatherSummaryActivity activity = Robolectric.buildActivity(WeatherSummaryActivity.class).setup().get();

        // The expected columns are the for_list entries whose parent_id equals "105", kept in file
        // order. The order matters because assertEquals compares the two lists element by element.
        List<String> province = new ArrayList<>();
        JSONArray columns = json("forecast_column_n2.json").getJSONArray("for_list");
        for (int i = 0; i < columns.length(); i++) {
            if ("105".equals(columns.getJSONObject(i).getString("parent_id"))) {
                province.add(columns.getJSONObject(i).getString("name"));
            }
        }
        // This waitUntil never fails on its own. After at most 200 rounds of 50 ms (about 10 s) it
        // returns, and the assertEquals that follows reports any mismatch.
        waitUntil(() -> subColumns(activity).size() > 0);
        assertEquals(province, subColumns(activity));
        // the first column's time and guidance image show below its columns
        View guide = activity.findViewById(R.id.fragment_container);
        // The spinner can be missing, or still zero in height, while the guidance fragment is
        // being added. The null check keeps the poll from throwing before the fragment is there.
        waitUntil(() -> guide.findViewById(R.id.spinner_time) != null && guide.findViewById(R.id.spinner_time).getHeight() > 0);
        assertTrue(guide.findViewById(R.id.spinner_time).getHeight() > 0);
        assertTrue(guide.findViewById(R.id.situation_image_show).getHeight() > 0);

        // checkColumn idles the looper only once, and the column's reply may still be on its way.
        // That is why a waitUntil follows each column switch.
        checkColumn(activity, "气温预报");
        List<String> temperature = names(json("szyb_new/10903.json").getJSONArray("lmList"));
        waitUntil(() -> temperature.equals(buttons(guide.findViewById(R.id.rg_column))));
        assertEquals(temperature, buttons(guide.findViewById(R.id.rg_column)));
        checkColumn(activity, "预报说明");
        // The expected text is the str of the first titleList entry. contentEquals compares it
        // with the shown CharSequence without converting it to a String first.
        String text = json("szyb_new/10905.json").getJSONArray("titleList").getJSONObject(0).getString("str");
        waitUntil(() -> guide.findViewById(R.id.tv_content) != null
                && text.contentEquals(((TextView) guide.findViewById(R.id.tv_content)).getText()));
        assertEquals(text, ((TextView) guide.findViewById(R.id.tv_content)).getText().toString());

        ((RadioButton) activity.findViewById(R.id.rb_overview)).setChecked(true);
        JSONArray rows = json("new_tqzs.json").getJSONArray("wtreview_list");
        // The overview is checked against the txt of the last wtreview_list row. The poll ends
        // only once that row's text is what tv_content shows.
        String last = rows.getJSONObject(rows.length() - 1).getString("txt");
        waitUntil(() -> activity.findViewById(R.id.tv_content) != null
                && last.contentEquals(((TextView) activity.findViewById(R.id.tv_content)).getText()));
        assertEquals(last, ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
    }

    /**
     * Product 1011: the situation column lists the situation charts the guidance's 天气形势 offers
     * (500hPa, 地面), each chart its own picture.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void situationShowsSubColumns() throws Exception {
        WeatherSummaryActivity activity = Robolectric.buildActivity(WeatherSummaryActivity.class).setup().get();
        waitUntil(() -> subColumns(activity).size() > 0); // the columns have come
        ((RadioButton) activity.findViewById(R.id.rb_situation)).setChecked(true);
        List<String> names = names(json("szyb_new/10901.json").getJSONArray("lmList"));
        waitUntil(() -> names.equals(subColumns(activity)));
        assertEquals(names, subColumns(activity));
        // This also requires 10902.json to carry the same names as 10901.json. If the two files
        // differ, this assertion fails even when the screen matches 10901.
        assertEquals(names(json("szyb_new/10902.json").getJSONArray("lmList")), names);
        View image = activity.findViewById(R.id.fragment_container).findViewById(R.id.situation_image_show);
        assertTrue(image.isShown() && image.getHeight() > 0);
        // NATIVE graphics mode makes draw produce real pixels. The centre pixel stays 0, fully
        // transparent, until a picture has been drawn into the image view.
        waitUntil(() -> drawn(image).getPixel(image.getWidth() / 2, image.getHeight() / 2) != 0);
        // The first chart's rendering is kept. After the second name is selected, the test waits
        // until the redrawn view differs from it, which shows that a different picture replaced
        // the first.
        Bitmap shown = drawn(image);
        checkColumn(activity, names.get(1));
        waitUntil(() -> !shown.sameAs(drawn(image)));
        assertFalse(shown.sameAs(drawn(image)));
    }

    /** The columns' reply that comes while the screen is in the background shows once it is back. */
    @Test
    public void replyInTheBackgroundShowsOnReturn() throws Exception {
        // The activity is paused, has its state saved and is stopped right after its first resume.
        // The reply to the columns request made during create therefore arrives while the activity
        // is stopped.
        ActivityController<WeatherSummaryActivity> screen = Robolectric.buildActivity(WeatherSummaryActivity.class)
                .create().start().resume().pause().saveInstanceState(new Bundle()).stop();
        // About one second (20 × 50 ms) of draining the main looper lets that reply be delivered
        // before the activity starts and resumes again.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.start().resume();
        waitUntil(() -> subColumns(screen.get()).size() > 0);
        assertTrue(subColumns(screen.get()).size() > 0);
    }

    /** What the view shows, drawn as the screen draws it (under native graphics). */
    public static Bitmap drawn(View view) {
        // The bitmap takes the view's current size. createBitmap throws if the width or height is
        // 0, so call this only on a laid-out view.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static List<String> subColumns(WeatherSummaryActivity activity) {
        // Returns an empty list while the fragment has no rg_sub_column yet, because buttons
        // treats a null group as having no children.
        return buttons(activity.findViewById(R.id.fragment_container).findViewById(R.id.rg_sub_column));
    }

    /**
     * Every child whose label equals name is checked, and nothing changes if none matches. A
     * single idle then runs whatever the check posted.
     */
    private static void checkColumn(WeatherSummaryActivity activity, String name) {
        RadioGroup group = activity.findViewById(R.id.fragment_container).findViewById(R.id.rg_sub_column);
        for (int i = 0; i < group.getChildCount(); i++) {
            if (name.contentEquals(((TextView) group.getChildAt(i)).getText())) {
                ((RadioButton) group.getChildAt(i)).setChecked(true);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> buttons(RadioGroup group) {
        List<String> names = new ArrayList<>();
        // A null group gives an empty list. Every child is cast to TextView, so a child of any
        // other kind would throw ClassCastException.
        for (int i = 0; group != null && i < group.getChildCount(); i++) {
            names.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return names;
    }

    private static List<String> names(JSONArray columns) throws Exception {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < columns.length(); i++) {
            names.add(columns.getJSONObject(i).getString("name"));
        }
        return names;
    }

    private static JSONObject json(String file) throws Exception {
        // The relative path is resolved against the working directory, so the tests must run from
        // the directory that holds stubs/.
        return new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/service/" + file)), StandardCharsets.UTF_8));
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
