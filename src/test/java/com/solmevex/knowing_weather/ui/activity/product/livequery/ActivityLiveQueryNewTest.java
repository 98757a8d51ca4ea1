/*
 * Opens the live-query screens for a main city and checks their tables against the JSON under
 * stubs/server/data/service, read with data(). Before a screen opens, city data is loaded by
 * blocking on CityListObservable merged with CityFileObservable (CityFileObservable alone for the
 * surface test), so ZtqCityDB can resolve the ids 32527 and 54511. open passes the city in the
 * intent's extras under "city"; texts flattens a row into its texts, each followed by "|", so a
 * whole row can be compared as one string. waitUntil idles the main looper between 50 ms sleeps
 * and fails with "timed out" after about 10 s.
 */
package com.solmevex.knowing_weather.ui.activity.product.livequery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.observable.CityFileObservable;
import com.solmevex.knowing_weather.model.observable.CityListObservable;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.module.webview.ui.ZtqJsInterface;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.ui.activity.product.pbservation.AcivityObservation;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Live observations (products 1005, 1007): for a Fujian main city the rain query opens on the
 * hour spans, their levels and the stations of the first level, and 高温 and 低温 compare their own
 * months; its province menu (全省各市数据) ranks the province's counties. For a main city outside
 * Fujian each county lists its own stations, each opening its own station's detail, and 近24小时最高
 * its 24-hour highs; the ground-surface observation shows each surface's temperatures.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityLiveQueryNewTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    @Test
    public void rainQueryListsStationsOfTheFirstLevel() throws Exception {
        ActivityLiveQueryNew activity = openForFujianCity();
        ListView stations = activity.findViewById(R.id.lv_rain_level);
        // The adapter is set only once data arrives, so the wait checks for null before counting.
        waitUntil(() -> stations.getAdapter() != null && stations.getAdapter().getCount() > 0);
        // the drop-down lists lie over the results, which fill the rest of the screen
        assertTrue(activity.findViewById(R.id.fragments).isShown() && activity.findViewById(R.id.fragments).getHeight() > 0);

        // The first hour span in rainstat_pro_grading_way.json labels the first hour button, and
        // that span's first level labels the first level button.
        JSONObject hours = data("rainstat_pro_grading_way.json").getJSONArray("hour_extent_list").getJSONObject(0);
        RadioGroup hourRow = activity.findViewById(R.id.rg_rain_hour);
        assertEquals(hours.getString("name"), ((TextView) hourRow.getChildAt(0)).getText().toString());
        RadioGroup levelRow = activity.findViewById(R.id.rg_rain_level);
        assertEquals(hours.getJSONArray("rain_extent_list").getJSONObject(0).getString("name"),
                ((TextView) levelRow.getChildAt(0)).getText().toString());
        JSONArray areas = data("rainstat_pro_grading.json").getJSONArray("rain_list");
        // Row 0 must contain the first area's name and row 1 that area's first station, so the
        // area heading is followed by its stations in the same list.
        assertTrue(texts(stations.getAdapter().getView(0, null, stations)).contains(areas.getJSONObject(0).getString("name")));
        String station = areas.getJSONObject(0).getJSONArray("rain_station_list").getJSONObject(0).getString("area_name");
        assertTrue(texts(stations.getAdapter().getView(1, null, stations)).contains(station));

        // 高温 and 低温 (the table menu's second and third rows) each compare their own months
        String[][] temperatures = {{"历史同期月最高温", "yltj_wd_year.json"}, {"历史同期月最低温", "yltj_wd_year/2.json"}};
        // Items 1 and 2 of the table menu; each pass reopens the menu, picks the item and waits
        // until row 1 reads the label then twelve months, e.g. "历史同期月最高温|v1|...|v12|".
        for (int item = 1; item <= 2; item++) {
            activity.findViewById(R.id.data_table).performClick();
            ((ListView) activity.findViewById(R.id.mylistviw)).performItemClick(null, item, item);
            shadowOf(Looper.getMainLooper()).idle();
            JSONObject months = data(temperatures[item - 1][1]).getJSONArray("datalist").getJSONObject(0);
            // Built the way texts builds a row: every cell followed by "|".
            StringBuilder row = new StringBuilder(temperatures[item - 1][0] + "|");
            for (int month = 1; month <= 12; month++) {
                row.append(months.getString("month" + month)).append('|');
            }
            ListView table = activity.findViewById(R.id.livequery_rainfall_complete_);
            // getCount() > 1 guards getView(1) while the table is empty or has only its first row.
            waitUntil(() -> table.getAdapter().getCount() > 1 && texts(table.getAdapter().getView(1, null, table)).equals(row.toString()));
        }
    }

    @Test
    public void provinceMenuRanksHighTemperatureByCounty() throws Exception {
        ActivityLiveQueryNew activity = openForFujianCity();
        // all_city_data opens the province menu, whose item 1 must contain 高温 before it is picked.
        activity.findViewById(R.id.all_city_data).performClick();
        ListView menu = activity.findViewById(R.id.mylistviw2);
        assertTrue(texts(menu.getAdapter().getView(1, null, menu)).contains("高温|"));
        menu.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        ListView table = activity.findViewById(R.id.livequery_all_country_table);
        waitUntil(() -> table.getAdapter().getCount() > 1);

        JSONObject first = data("wdtj_pro_max.json").getJSONArray("datalist").getJSONObject(0);
        String row = texts(table.getAdapter().getView(1, null, table));
        assertTrue(row, row.contains(first.getString("county") + "|"));
        // Each value must be followed by "|", so max_wd "12.3" does not match a cell reading
        // "12.34|".
        assertTrue(row, row.contains(first.getString("max_wd") + "|"));
    }

    /** 高温 opened without a network: the since-hour button of 24小时内最高 asks for the network. */
    @Test
    public void highTemperatureOpenedOfflineAsksForTheNetwork() throws Exception {
        ActivityLiveQueryNew activity = openForFujianCity();
        // With the active network set to null, the connectivity service reports no network before
        // 高温 is opened.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.data_table).performClick();
        ((ListView) activity.findViewById(R.id.mylistviw)).performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The since-hour button is reached through the right-hand tab; its click must leave
        // net_err as the latest toast.
        activity.findViewById(R.id.lowtemradiogroupright).performClick();
        activity.findViewById(R.id.rb_hours).performClick();
        assertEquals(activity.getString(R.string.net_err), ShadowToast.getTextOfLatestToast());
    }

    /** 高温 opened with the network on: the wait dialog closes once its stations are in. */
    @Test
    public void highTemperatureClosesItsWaitDialog() throws Exception {
        ActivityLiveQueryNew activity = openForFujianCity();
        activity.findViewById(R.id.data_table).performClick();
        ((ListView) activity.findViewById(R.id.mylistviw)).performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        ListView table = activity.findViewById(R.id.livequery_auto_min_table);
        waitUntil(() -> table.getAdapter().getCount() > 1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** 分布图: checking 雷达 shows the newest radar frame with its time. */
    @Test
    public void distributionMapShowsTheNewestRadarFrame() throws Exception {
        ActivityLiveQueryNew activity = openForFujianCity();
        activity.findViewById(R.id.data_map).performClick();
        ((ListView) activity.findViewById(R.id.mylistviw3)).performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        RadioGroup flags = activity.findViewById(R.id.rg_flag);
        // The flag row fills only after data arrives, so 雷达 is clicked once it has children.
        waitUntil(() -> flags.getChildCount() > 0);
        activity.findViewById(R.id.rb_radar).performClick();
        // the newest frame is stamped now (${time+0m}); a minute's turn may fall in between
        LocalDateTime now = LocalDateTime.now();
        // Minute precision: both now and one minute later pass, so a run crossing a minute
        // boundary after now is taken still matches.
        DateTimeFormatter minute = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        TextView playInfo = activity.findViewById(R.id.tv_play_info);
        waitUntil(() -> playInfo.getText().toString().equals("雷达：" + now.format(minute))
                || playInfo.getText().toString().equals("雷达：" + now.plusMinutes(1).format(minute)));
    }

    @Test
    public void countryQueryListsEachCountysStations() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the city database (places outside Fujian) and the app's city lists
        Observable.merge(new CityListObservable(app).getObservable(), new CityFileObservable(app).getObservable())
                .subscribeOn(Schedulers.io()).blockingSubscribe();
        // the products tab opens this screen for a main city outside Fujian
        ZtqCityDB.getInstance().setMainCity(ZtqCityDB.getInstance().getAllCityById("54511"));
        // The same city, 54511, is both ZtqCityDB's main city and the one passed in the intent.
        ActivityLiveQueryCountry activity = open(ActivityLiveQueryCountry.class, ZtqCityDB.getInstance().getAllCityById("54511"));
        ListView table = activity.findViewById(R.id.livequery_auto_rainfall);
        waitUntil(() -> table.getAdapter().getCount() > 1);
        // Row 1 must start with the first station of yltj_hour/北京.json followed by "|".
        assertTrue(texts(table.getAdapter().getView(1, null, table)).startsWith(firstStation("北京") + "|"));

        // two of 北京's stations each open their own station's detail
        JSONArray known = new JSONObject(new String(Files.readAllBytes(Paths.get("src/main/assets/city_info/STATIONS_NATIONAL.json")), "UTF-8")).getJSONArray("row");
        // Rows 1 and 2 of the table match entries 0 and 1 of 北京's datalist; each click's started
        // activity is built, and its page data must carry the STATIONID that
        // STATIONS_NATIONAL.json gives for that county name.
        for (int row = 1; row <= 2; row++) {
            String name = data("yltj_hour/北京.json").getJSONArray("datalist").getJSONObject(row - 1).getString("county");
            table.performItemClick(null, row, row);
            waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
            String id = null;
            // The scan keeps the last matching STATIONID; with no match id stays null and is
            // compared as null.
            for (int i = 0; i < known.length(); i++) {
                id = name.equals(known.getJSONObject(i).getString("STATIONNAME")) ? known.getJSONObject(i).getString("STATIONID") : id;
            }
            // getNextStartedActivity removes the intent that peekNextStartedActivity only looked
            // at, so the next row's wait sees only its own click.
            WebViewActivity detail = Robolectric.buildActivity(WebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            ZtqJsInterface js = (ZtqJsInterface) shadowOf((WebView) detail.findViewById(R.id.webview)).getJavascriptInterface("JSInterface");
            // the page asks the app for its station from the WebView's JavaScript thread
            AtomicReference<String> page = new AtomicReference<>();
            // page stays null until the thread returns, and waitUntil keeps idling the main looper
            // meanwhile.
            new Thread(() -> page.set(js.JsGetDatasFromApp())).start();
            waitUntil(() -> page.get() != null);
            // The county name is the failure message, so a mismatch names the station row.
            assertEquals(name, id, new JSONObject(page.get()).getJSONObject("stationinfo").getString("stationid"));
        }

        // the second county of 北京: 海淀
        activity.findViewById(R.id.tv_city).performClick();
        // The county list sits in a popup window, found as the latest popup window of the
        // application.
        ListView counties = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mylistviw);
        // Item 1 is 海淀, the second county; the table's row 1 must then start with 海淀's first
        // station.
        counties.performItemClick(null, 1, 1);
        String station = firstStation("海淀");
        waitUntil(() -> texts(table.getAdapter().getView(1, null, table)).startsWith(station + "|"));
        assertEquals("海淀地区   基本站小时雨量统计", ((TextView) activity.findViewById(R.id.description_title_city)).getText().toString());
        ListView rank = activity.findViewById(R.id.livequery_max_rainfall);
        // The rank's first expected entry is hour1[0].area_name of yltj_rank/海淀.json.
        String ranked = data("yltj_rank/海淀.json").getJSONArray("hour1").getJSONObject(0).getString("area_name");
        waitUntil(() -> texts(rank.getAdapter().getView(1, null, rank)).startsWith(ranked + "|"));

        // 高温 opens on 北京 with its own stations
        activity.findViewById(R.id.data_table).performClick();
        ((ListView) activity.findViewById(R.id.mylistviw)).performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        ListView high = activity.findViewById(R.id.livequery_auto_min_table);
        // 高温 must put the first county of wdtj_zdz/北京/1.json at the top of the table.
        String warmest = data("wdtj_zdz/北京/1.json").getJSONArray("datalist").getJSONObject(0).getString("county");
        waitUntil(() -> high.getAdapter().getCount() > 1 && texts(high.getAdapter().getView(1, null, high)).startsWith(warmest + "|"));

        // 近24小时最高 lists 北京's 24-hour highs (switching again until the 24-hour reply is in)
        JSONObject day = data("wdtj_zdz/北京/2.json").getJSONArray("datalist").getJSONObject(0);
        String dayRow = day.getString("county") + "|" + day.getString("max_wd") + "|";
        // The condition clicks left then right on every round, so the 24-hour view is asked for
        // again until row 1 starts with county|max_wd| from wdtj_zdz/北京/2.json.
        waitUntil(() -> {
            activity.findViewById(R.id.lowtemradiogroupleft).performClick();
            activity.findViewById(R.id.lowtemradiogroupright).performClick();
            return texts(high.getAdapter().getView(1, null, high)).startsWith(dayRow);
        });
    }

    /** 风 outside Fujian: 最大风速 shows its maxima each time it is picked, also after 当前风速. */
    @Test
    public void countryWindShowsMaximaEachTimeTheyArePicked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Observable.merge(new CityListObservable(app).getObservable(), new CityFileObservable(app).getObservable())
                .subscribeOn(Schedulers.io()).blockingSubscribe();
        ZtqCityDB.getInstance().setMainCity(ZtqCityDB.getInstance().getAllCityById("54511"));
        ActivityLiveQueryCountry activity = open(ActivityLiveQueryCountry.class, ZtqCityDB.getInstance().getAllCityById("54511"));
        activity.findViewById(R.id.data_table).performClick();
        ((ListView) activity.findViewById(R.id.mylistviw)).performItemClick(null, 3, 3);
        shadowOf(Looper.getMainLooper()).idle();
        ListView table = activity.findViewById(R.id.livequery_auto_min_table);
        RadioGroup columns = activity.findViewById(R.id.gd_wind);
        // The current wind comes from fltj_zd/北京.json and the maxima from fltj_hour/北京.json; rows
        // are matched by their last cell, windpower.
        String now = data("fltj_zd/北京.json").getJSONArray("datalist").getJSONObject(0).getString("windpower") + "|";
        waitUntil(() -> columns.getChildCount() > 0 && table.getAdapter().getCount() > 1
                && texts(table.getAdapter().getView(1, null, table)).endsWith(now));

        String max = data("fltj_hour/北京.json").getJSONArray("datalist").getJSONObject(0).getString("windpower") + "|";
        // Two rounds of right then left check that 最大风速 picked a second time, after 当前风速, still
        // shows the maxima.
        for (int pick = 0; pick < 2; pick++) {
            activity.findViewById(R.id.windradiogroupright).performClick();
            waitUntil(() -> table.getAdapter().getCount() > 1 && texts(table.getAdapter().getView(1, null, table)).endsWith(max));
            activity.findViewById(R.id.windradiogroupleft).performClick();
            waitUntil(() -> table.getAdapter().getCount() > 1 && texts(table.getAdapter().getView(1, null, table)).endsWith(now));
        }
    }

    @Test
    public void surfaceObservationShowsEachSurface() throws Exception {
        // Only CityFileObservable is loaded here, on the calling thread; 32527 is then looked up
        // in the level-3 city list.
        new CityFileObservable(RuntimeEnvironment.getApplication()).getObservable().blockingSubscribe();
        ZtqCityDB.getInstance().setMainCity(ZtqCityDB.getInstance().getLv3CityListById("32527"));
        AcivityObservation activity = Robolectric.buildActivity(AcivityObservation.class).setup().get();
        ListView table = activity.findViewById(R.id.lv_observation_table);
        String soil = data("dm_tem_type_query.json").getJSONArray("info_list").getJSONObject(0).getString("tem");
        // The value is wrapped in "|" so it matches a whole non-first cell: "|12|" is not found in
        // "|112|".
        waitUntil(() -> table.getAdapter().getCount() > 0 && texts(table.getAdapter().getView(0, null, table)).contains("|" + soil + "|"));

        GridView surfaces = activity.findViewById(R.id.grid_observation_type);
        surfaces.performItemClick(null, 1, 1);
        String cement = data("dm_tem_type_query/cement.json").getJSONArray("info_list").getJSONObject(0).getString("tem");
        waitUntil(() -> texts(table.getAdapter().getView(0, null, table)).contains("|" + cement + "|"));
        assertEquals("水泥温度（℃）", ((TextView) activity.findViewById(R.id.tv_observation_type)).getText().toString());
    }

    /**
     * Loads both city sources on the io scheduler and blocks until both complete, then opens
     * ActivityLiveQueryNew with level-3 city 32527 as its city.
     */
    private static ActivityLiveQueryNew openForFujianCity() {
        Application app = RuntimeEnvironment.getApplication();
        // the city database (the temperature tables' cities) and the app's city lists
        Observable.merge(new CityListObservable(app).getObservable(), new CityFileObservable(app).getObservable())
                .subscribeOn(Schedulers.io()).blockingSubscribe();
        return open(ActivityLiveQueryNew.class, ZtqCityDB.getInstance().getLv3CityListById("32527"));
    }

    /**
     * The bound lets the same call open ActivityLiveQueryCountry, a subtype of
     * ActivityLiveQueryNew; the city goes in as a Serializable under "city".
     */
    private static <T extends ActivityLiveQueryNew> T open(Class<T> screen, PackLocalCity mainCity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("city", mainCity);
        return Robolectric.buildActivity(screen, new Intent().putExtras(bundle)).setup().get();
    }

    /**
     * The first datalist entry of yltj_hour/<county>.json, whose county field is expected at the
     * start of row 1.
     */
    private static String firstStation(String county) throws Exception {
        return data("yltj_hour/" + county + ".json").getJSONArray("datalist").getJSONObject(0).getString("county");
    }

    /**
     * Depth-first: a TextView gives its text plus "|", a ViewGroup joins its children in order,
     * and any other view gives "", so a row with texts "A" and "1.5" reads "A|1.5|".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /**
     * The path is relative to the working directory, so the tests must run from the directory that
     * holds stubs/.
     */
    private static JSONObject data(String name) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/service", name)), "UTF-8"));
    }

    /**
     * Unlike the lightning test's helper, this one only idles the looper and never moves its
     * clock, so delayed tasks run only once their time is reached in real terms.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
