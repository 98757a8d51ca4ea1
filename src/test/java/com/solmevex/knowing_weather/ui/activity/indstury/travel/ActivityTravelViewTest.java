/*
 * Tests the travel screens: a column subject opening its web page, deletion of a bookmarked city,
 * the city page after recreation, and its weather icon. Tests that wait for content poll up to 200
 * times, sleeping 50 ms and idling the main looper each time. Expected names and titles come from
 * stubs/server/data/service/ly_column.json. The bookmark test writes cities through ZtqCityDB
 * before the activity starts, so the list is built from that stored data.
 */
package com.solmevex.knowing_weather.ui.activity.indstury.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.pack.travel.PackTravelWeekUp;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityTravelViewTest {

    /**
     * JUnit runs this rule around every test method in the class.
     */
    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /** A link subject of the travel column (海岛风光游) opens its page, which the service serves. */
    @Test
    public void linkSubjectOpensItsPage() throws Exception {
        ActivityTravelView travel = Robolectric.buildActivity(ActivityTravelView.class).setup().get();
        JSONObject subject = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/service/ly_column.json")),
                StandardCharsets.UTF_8)).getJSONArray("column_list").getJSONObject(0).getJSONArray("subject_list").getJSONObject(1);
        View root = travel.getWindow().getDecorView();
        View link = null;
        // The assignment inside the condition keeps the last lookup, so link is still null after
        // about 10 seconds if the subject never shows.
        for (int i = 0; i < 200 && (link = find(root, subject.getString("name"))) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(link);
        link.performClick();

        // Robolectric records the started intent without launching it, so its class name and url
        // extra can be checked directly.
        Intent page = shadowOf(travel).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // Opens a real HTTP connection to the url extra, so the page must actually be served and
        // contain the subject's title; try-with-resources closes the stream.
        HttpURLConnection connection = (HttpURLConnection) new URL(page.getStringExtra("url")).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(subject.getString("title")));
        }
    }

    /** Deleting a listed city removes its own bookmark, though a bookmark without weather is not listed. */
    @Test
    public void deletingACityRemovesItsBookmark() throws Exception {
        String[][] cities = {{"25405", "福州市"}, {"25409", "厦门市"}, {"25410", "莆田市"}};
        for (int i = 0; i < cities.length; i++) {
            PackLocalCity city = new PackLocalCity();
            city.realmSet$ID(cities[i][0]);
            city.realmSet$NAME(cities[i][1]);
            // Cities are bookmarked in array order, so the stored list runs 25405, 25409, 25410.
            ZtqCityDB.getInstance().addBookmarkCity(city);
            // The first city's weather was never fetched, so the list shows only the other two.
            PackTravelWeekUp up = new PackTravelWeekUp();
            up.setCity(city);
            if (i > 0) {
                // blockingFirst waits for the first emission, so the weather is fetched before the
                // activity reads it.
                up.getNetObservable().blockingFirst();
            }
        }
        ActivityTravelView travel = Robolectric.buildActivity(ActivityTravelView.class).setup().get();
        ListView list = travel.findViewById(R.id.listview2);
        // getView builds a fresh row for adapter position 1. With 25405 unlisted, position 1 is
        // 25410, so its delete button must remove 25410; deleting by raw bookmark index would
        // remove 25409 instead.
        list.getAdapter().getView(1, null, list).findViewById(R.id.btn_delete).performClick();

        List<String> left = new ArrayList<>();
        for (PackLocalCity city : ZtqCityDB.getInstance().getBookmarkList()) {
            left.add(city.realmGet$ID());
        }
        // Expected order: the unlisted 25405 and the still-listed 25409 survive.
        assertEquals(Arrays.asList("25405", "25409"), left);
    }

    /** A turned (recreated) travel city page still fills its pages with the city's weather. */
    @Test
    public void turnedCityPageStillShowsTheCity() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTravelDetail.class);
        intent.putExtra("cityId", "25409");
        intent.putExtra("cityName", "厦门市");
        ActivityController<ActivityTravelDetail> detail = Robolectric.buildActivity(ActivityTravelDetail.class, intent).setup();
        // recreate() destroys the activity and builds a new instance; get() afterwards returns
        // that new instance, so the view lookup has to come after this call.
        detail.recreate();
        TextView des = detail.get().findViewById(R.id.travel_pagetwo_text);
        for (int i = 0; i < 200 && des.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(des.getText().toString().startsWith("厦门市"));
    }

    /** The city page shows today's weather icon, which the app keeps among its assets. */
    @Test
    public void cityPageShowsTodaysWeatherIcon() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTravelDetail.class);
        intent.putExtra("cityId", "25409");
        intent.putExtra("cityName", "厦门市");
        ActivityTravelDetail detail = Robolectric.buildActivity(ActivityTravelDetail.class, intent).setup().get();
        ImageView icon = detail.findViewById(R.id.weather_icon);
        // The icon is set only after the weather arrives, so a null drawable means it has not
        // arrived yet.
        for (int i = 0; i < 200 && icon.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(icon.getDrawable());
    }

    /** The shown TextView under root holding the text, or null. */
    private static View find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Children are visited in index order, and the search stops at the first subtree that
            // returns a match.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
