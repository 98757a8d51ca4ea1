/*
 * Four tests on ActivityWarningCenter, each with the main city set to a PackLocalCity whose ID and
 * PARENT_ID select the served files. They cover the weather warnings by level with a detail opened
 * from the list, the 突发预警 tabs and first event, those tabs when their reply lands while the screen
 * is stopped, and the map screen's district fills. Expected values come from the JSON files read
 * by json, and every wait goes through waitUntil, which polls and idles the main looper.
 */
package com.solmevex.knowing_weather.ui.activity.warn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Polygon;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.observable.CityFileObservable;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityWarningCenterTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /** Product 1013: the main city's warnings list by level; a warning opens its detail. */
    @Test
    public void listsCityWarningsAndOpensDetail() throws Exception {
        // MainActivity opens the app's preferences before any product screen.
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication(), "com.solmevex.knowing_weather");
        // Only ID, PARENT_ID and NAME are set; the warnings file read below carries the PARENT_ID
        // in its name.
        PackLocalCity city = new PackLocalCity();
        city.realmSet$ID("1061");
        city.realmSet$PARENT_ID("25405");
        city.realmSet$NAME("鼓楼区");
        ZtqCityDB.getInstance().setMainCity(city);

        ActivityWarningCenter activity = Robolectric.buildActivity(ActivityWarningCenter.class).setup().get();
        RadioGroup levels = activity.findViewById(R.id.radiogroup);
        // The level buttons are added once the reply arrives, and three are expected.
        waitUntil(() -> levels.getChildCount() == 3);
        // The county comes first and opens by default; it has no warnings in the data.
        assertEquals(0, json("warningcenterqx_fb_new/25405.json").getJSONArray("county").length());
        // With an empty county array, the empty-data layout is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_null_data).getVisibility());
        levels.getChildAt(1).performClick(); // then the city

        // The city array gives the expected row count and, from its first entry, the put_str text
        // and the id that names the detail file.
        JSONObject data = json("warningcenterqx_fb_new/25405.json");
        ListView list = activity.findViewById(R.id.warnlistview);
        assertEquals(data.getJSONArray("city").length(), list.getAdapter().getCount());
        JSONObject first = data.getJSONArray("city").getJSONObject(0);
        // getView builds row 0 fresh from the adapter, so the check does not depend on the
        // ListView having laid out its rows.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(first.getString("put_str"),
                ((TextView) row.findViewById(R.id.tv_warn_content)).getText().toString());

        // The detail opens in the fragment container; its defend text arrives later and must equal
        // the defend field of yjxx_pub_detail/<id>.json.
        list.performItemClick(row, 0, 0);
        View detail = activity.findViewById(R.id.fragment);
        waitUntil(() -> detail.findViewById(R.id.tv_warn_defend) != null);
        assertEquals(json("yjxx_pub_detail/" + first.getString("id") + ".json").getString("defend"),
                ((TextView) detail.findViewById(R.id.tv_warn_defend)).getText().toString());
    }

    /** 突发预警: its tabs are the service's column grades; the first lists the city's events. */
    @Test
    public void suddenWarningTabsNameTheServiceGrades() throws Exception {
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication(), "com.solmevex.knowing_weather");
        PackLocalCity city = new PackLocalCity();
        city.realmSet$ID("1061");
        city.realmSet$PARENT_ID("25405");
        ZtqCityDB.getInstance().setMainCity(city);
        ActivityWarningCenter activity = Robolectric.buildActivity(ActivityWarningCenter.class).setup().get();
        RadioGroup levels = activity.findViewById(R.id.radiogroup);
        waitUntil(() -> levels.getChildCount() == 3); // the weather warnings are in
        // rb_common_warn switches to 突发预警; its list view exists only after the switch and must
        // hold at least one event before the checks run.
        activity.findViewById(R.id.rb_common_warn).performClick();
        waitUntil(() -> activity.findViewById(R.id.lv_warn_content) != null
                && ((ListView) activity.findViewById(R.id.lv_warn_content)).getCount() > 0);
        ListView list = activity.findViewById(R.id.lv_warn_content);

        // The first column's s_columen_list names the tabs in order: entries 0, 1 and 2 go to
        // radioa, radiob and radioc.
        JSONArray grades = json("column_grade/10.json").getJSONArray("column_list").getJSONObject(0)
                .getJSONArray("s_columen_list");
        int[] tabs = {R.id.radioa, R.id.radiob, R.id.radioc};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(grades.getJSONObject(i).getString("name"),
                    ((TextView) activity.findViewById(tabs[i])).getText().toString());
        }
        JSONObject first = json("warningcenterpublicnatural_fb/11.json").getJSONArray("city").getJSONObject(0);
        // The shown event text has ${city.city} replaced by 福州, so the expected put_str gets the
        // same replacement.
        assertEquals(first.getString("put_str").replace("${city.city}", "福州"), ((TextView) list.getAdapter()
                .getView(0, null, list).findViewById(R.id.warn_info)).getText().toString());
    }

    /** 突发预警's grades that come while the screen is in the background show once it is back. */
    @Test
    public void suddenWarningReplyInBackgroundShowsOnReturn() throws Exception {
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication(), "com.solmevex.knowing_weather");
        PackLocalCity city = new PackLocalCity();
        city.realmSet$ID("1061");
        city.realmSet$PARENT_ID("25405");
        ZtqCityDB.getInstance().setMainCity(city);
        ActivityController<ActivityWarningCenter> controller = Robolectric.buildActivity(ActivityWarningCenter.class).setup();
        ActivityWarningCenter activity = controller.get();
        RadioGroup levels = activity.findViewById(R.id.radiogroup);
        waitUntil(() -> levels.getChildCount() == 3);
        activity.findViewById(R.id.rb_common_warn).performClick();
        // pause and then stop put the screen in the background right after the tap, before the
        // grades reply is handled.
        controller.pause().stop(); // the user leaves before the grades come
        // 40 polls of 50 ms give the reply about 2 s to arrive and be handled on the idled main
        // looper while the screen is stopped.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // start and then resume bring the screen back; the first tab must then exist and carry the
        // first grade's name.
        controller.start().resume();

        waitUntil(() -> activity.findViewById(R.id.radioa) != null);
        TextView firstTab = activity.findViewById(R.id.radioa);
        assertNotNull(firstTab);
        JSONArray grades = json("column_grade/10.json").getJSONArray("column_list").getJSONObject(0)
                .getJSONArray("s_columen_list");
        assertEquals(grades.getJSONObject(0).getString("name"), firstTab.getText().toString());
    }

    /** 地图: the map fills each warned district in its warning colour. */
    @Test
    public void warnMapFillsWarnedDistricts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.getInstance(app, "com.solmevex.knowing_weather");
        // The city file is loaded, and blockingSubscribe waits for it to finish, before the map
        // screen is built.
        new CityFileObservable(app).getObservable().blockingSubscribe();
        PackLocalCity city = new PackLocalCity();
        city.realmSet$ID("1061");
        city.realmSet$PARENT_ID("25405");
        ZtqCityDB.getInstance().setMainCity(city);
        ActivityWarningCenter center = Robolectric.buildActivity(ActivityWarningCenter.class).setup().get();
        center.findViewById(R.id.tv_warn_map).performClick();
        Intent started = shadowOf(center).getNextStartedActivity();
        ActivityWarnMap activity = Robolectric.buildActivity(ActivityWarnMap.class, started).setup().get();
        AMap map = ((TextureMapView) activity.findViewById(R.id.mapview)).getMap();

        // Maps each war_color name the data file uses to the fill colour expected on the map.
        Map<String, Integer> colours = new HashMap<>();
        colours.put("蓝色", Color.BLUE);
        colours.put("黄色", Color.YELLOW);
        colours.put("橙色", 0xFFFFA500);
        colours.put("红色", Color.RED);
        // One expected colour is added per district name in war_city_name: an entry naming two
        // districts, comma-separated, with war_color 黄色 adds Color.YELLOW twice.
        List<Integer> warned = new ArrayList<>();
        JSONArray types = json("warning_city_all_county_list.json").getJSONArray("datalist");
        for (int i = 0; i < types.length(); i++) {
            JSONArray counties = types.getJSONObject(i).getJSONArray("county_war_list");
            for (int j = 0; j < counties.length(); j++) {
                for (String name : counties.getJSONObject(j).getString("war_city_name").split(",")) {
                    warned.add(colours.get(counties.getJSONObject(j).getString("war_color")));
                }
            }
        }
        List<Integer> filled = new ArrayList<>();
        // The list is rebuilt on each poll; polygons with a transparent fill are skipped, and the
        // rest are counted until their number equals the expected count.
        waitUntil(() -> {
            filled.clear();
            for (Polygon polygon : map.getPolygons()) {
                if (polygon.getFillColor() != Color.TRANSPARENT) {
                    filled.add(polygon.getFillColor());
                }
            }
            return filled.size() == warned.size();
        });
        // Sorting both lists compares the colours as multisets, ignoring the order in which the
        // polygons were added.
        Collections.sort(warned);
        Collections.sort(filled);
        assertEquals(warned, filled);
    }

    /**
     * Reads a file under stubs/server/data/service as UTF-8 JSON; the relative path resolves
     * against the working directory.
     */
    private static JSONObject json(String file) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/service/" + file)), StandardCharsets.UTF_8));
    }

    /**
     * Polls up to 200 times, 50 ms apart, idling the main looper between polls. It returns as soon
     * as the condition holds or when the polls run out and asserts nothing itself, so the checks
     * after each call decide the outcome.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
