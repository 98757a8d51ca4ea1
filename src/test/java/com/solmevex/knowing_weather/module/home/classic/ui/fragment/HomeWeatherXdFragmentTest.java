/*
 * Checks the county edition's column grid and the page it opens. The first test opens the home
 * through HomeWeatherTest.openHome for city 31673 and reads the first column from xdx_column.json.
 * It finds that column's label on screen, clicks its RecyclerView item, and checks that
 * ActivityLocationMap loads the column's URL with the city's ID put in. The second test starts
 * ActivityLocationMap directly with that URL and asks its WebViewClient about a link to another
 * site. It then checks that the last loaded URL is still the column page. find is the depth-first
 * text search used by the first test.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.ui.activity.locationmap.ActivityLocationMap;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.nio.charset.StandardCharsets;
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
public class HomeWeatherXdFragmentTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /** The county edition's home (下党, 31673): a column of its grid opens its page for the county. */
    @Test
    public void countyGridColumnOpensItsPage() throws Exception {
        // openHome returns only after the city lists and the city's first data have loaded.
        Activity main = HomeWeatherTest.openHome("31673").get();
        // This is the city openHome set as main city; its ID fills the URL below.
        PackLocalCity city = ZtqCityDB.getInstance().getMainCity();
        // The path is relative to the working directory, and the first entry of xdx_ColumnList is
        // the column under test.
        JSONObject column = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/service/xdx_column.json")),
                StandardCharsets.UTF_8)).getJSONArray("xdx_ColumnList").getJSONObject(0);
        View window = main.getWindow().getDecorView();
        String name = column.getString("NAME");
        // The wait uses HomeWeatherTest's default of 400 rounds, each idling the main looper for
        // 50 ms and then sleeping 50 ms.
        HomeWeatherTest.waitUntil(() -> find(window, name) != null);
        // The search runs again because the lambda above does not keep the view it found.
        View item = find(window, name);
        // Climbs from the label up to the direct child of the RecyclerView, which is the item view
        // that receives the click.
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();

        // Robolectric records the intent the click started instead of launching it.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityLocationMap.class.getName(), page.getComponent().getClassName());
        // Building the activity from that same intent gives it the same extras.
        Activity map = Robolectric.buildActivity(ActivityLocationMap.class, page).setup().get();
        // Example: a URL containing ${area_id} is expected with the main city's ID in that place.
        assertEquals(column.getString("URL").replace("${area_id}", city.realmGet$ID()),
                shadowOf((WebView) map.findViewById(R.id.webview_map)).getLastLoadedUrl());
    }

    /** The shown TextView under root holding the text, or null. */
    private static View find(View root, String text) {
        // Only an exact match of the whole text counts, and only on a view that is shown.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Children are searched in order, and the first match in depth-first order is
            // returned.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A link of the county column's page to another site does not load in the view that holds the app's interface. */
    @Test
    public void columnPageLinkToAnotherSiteStaysOutOfTheView() throws Exception {
        // 31673 is put in directly, matching the city the first test opens.
        String page = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/service/xdx_column.json")),
                StandardCharsets.UTF_8)).getJSONArray("xdx_ColumnList").getJSONObject(0).getString("URL").replace("${area_id}", "31673");
        // The page URL is passed under the "url" extra.
        Activity map = Robolectric.buildActivity(ActivityLocationMap.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityLocationMap.class).putExtra("url", page)).setup().get();
        WebView view = map.findViewById(R.id.webview_map);
        // The method's return value is not checked; only the WebView's last loaded URL is
        // compared.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://www.example.org/");
        // The last loaded URL is still the column page, so the other site was not loaded into this
        // WebView.
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
    }
}
