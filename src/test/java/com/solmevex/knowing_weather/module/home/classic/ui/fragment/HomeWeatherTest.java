package com.solmevex.knowing_weather.module.home.classic.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.model.observable.CityFileObservable;
import com.solmevex.knowing_weather.model.observable.CityListObservable;
import com.solmevex.knowing_weather.module.home.classic.ui.controller.sda.SdaSstqController;
import com.solmevex.knowing_weather.module.home.classic.ui.view.SstqSunPathView;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.main.PackExtremumDown;
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown;
import com.solmevex.knowing_weather.net.pack.warn.PackYjxxIndexFbDown;
import com.solmevex.knowing_weather.net.pack.warn.YjxxInfo;
import com.solmevex.knowing_weather.net.service.DataManager;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.utils.AutoLoadData;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeWeatherTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /**
     * A city chosen in the start's city picker (Fuzhou's Gulou district) becomes the main city the
     * way LoadingActivity stores it; MainActivity's home tab then shows that city's weather and
     * scrolls to its end, through the banner pages, the life indices and the year card. A second
     * city (Xiamen's Siming district) shows its own wind, hours and week.
     */
    @Test
    public void homeTabShowsTheChosenCitysWeather() throws Exception {
        for (String id : new String[]{"32527", "31037"}) {
            Activity main = openHome(id).get();
            View window = main.getWindow().getDecorView();
            // "--" is the now panel's text until its data arrives
            waitUntil(() -> shownText(window, R.id.text_cityname) != null
                    && temperature(window) != null && !temperature(window).equals("--"));

            JSONObject data = json("cities.json").getJSONObject(id);
            assertTrue(shownText(window, R.id.text_cityname).endsWith(data.getString("name")));
            assertEquals(data.getString("temp"), temperature(window));
            assertEquals(data.getString("fl"), shownText(window, R.id.tv_wind));
            assertEquals(data.getString("high") + "℃", ((TextView) scrollTo(main, R.id.tv_tem_h)).getText().toString());
            assertEquals(data.getString("low") + "℃", shownText(window, R.id.tv_tem_l));
            assertEquals(data.getString("fl"), ((TextView) scrollTo(main, R.id.tv_speed)).getText().toString());

            Set<String> texts = scrollToEnd(main);
            assertTrue(texts.contains(data.getString("winddir")));
            String index = json("service/shzs.json").getJSONArray("idx").getJSONObject(0).getString("index_name");
            assertTrue(texts.contains(index + "指数"));
            assertFalse(texts.contains(index + "指数指数"));
            String rain = json("service/weather_his_year_sum/query_by_area_id.json").getJSONObject("data").getString("rain_sum");
            assertTrue(texts.contains(rain + "mm"));
        }
    }

    /**
     * A county edition chosen as main city (Sandu Bay) gets its own home: the now panel shows the
     * station's temperature with its decimal, and the home scrolls to its end, through the travel
     * weather rows.
     */
    @Test
    public void countyHomeShowsItsTemperature() throws Exception {
        Activity main = openHome("90007").get();
        View window = main.getWindow().getDecorView();
        waitUntil(() -> shownText(window, R.id.text_temperature) != null && !"--".equals(shownText(window, R.id.text_temperature)));

        String shown = shownText(window, R.id.text_temperature) + shownText(window, R.id.text_temperature_decimals);
        assertEquals(Double.parseDouble(json("cities.json").getJSONObject("90007").getString("temp")), Double.parseDouble(shown), 0);
        Set<String> texts = scrollToEnd(main);
        assertTrue(texts.contains(json("service/xdx_weather_travel.json").getJSONArray("dataList").getJSONObject(0).getString("chance") + "%"));
    }

    /**
     * A short pull on the home's hour row at its left edge (10 px to the right, which moves the row
     * 5 px) springs back to rest once the finger lifts.
     */
    @Test
    public void hourRowSpringsBackAfterAShortPull() throws Exception {
        Activity main = openHome("32527").get();
        View row = scrollTo(main, R.id.layout_24hour);
        View content = ((ViewGroup) row).getChildAt(0);
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, 110, 10, 0));
        assertEquals(-5, content.getScrollX());
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_UP, 110, 10, 0));
        waitUntil(() -> content.getScrollX() == 0, 20);
        assertEquals(0, content.getScrollX());
    }

    /**
     * As the start leaves it: the city lists loaded, the city as main city with its first data, and
     * MainActivity's home tab open once that data has come.
     */
    public static ActivityController<MainActivity> openHome(String cityId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AtomicBoolean cityDb = new AtomicBoolean();
        Observable.merge(new CityListObservable(app).getObservable(), new CityFileObservable(app).getObservable())
                .subscribeOn(Schedulers.io())
                .doOnComplete(() -> cityDb.set(true))
                .subscribe();
        waitUntil(cityDb::get);
        PackLocalCity city = ZtqCityDB.getInstance().getLv3CityListById(cityId);
        ZtqCityDB.getInstance().setMainCity(city);
        ZtqCityDB.getInstance().setMapCity(city);
        ZtqCityDB.getInstance().addMainCityList(city, true);
        AtomicBoolean loaded = new AtomicBoolean();
        DataManager.startRequestFast(AutoLoadData.getLoadingNecessaryDataList(city), 10, new RxCallbackAdapter<Object>() {
            @Override
            public void onCompleted() {
                loaded.set(true);
            }
        });
        waitUntil(loaded::get);
        HomeManagerBean.init();

        Intent intent = new Intent(app, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Signs in on the sign-in page the user tab opens, as the user types it. */
    public static void signIn(String phone, String password) throws Exception {
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication(), "com.solmevex.knowing_weather");
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_login)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(login::isFinishing);
        assertTrue(login.isFinishing());
    }

    /**
     * Swipes the home list from its top to its end, as a user scrolls; returns the texts of the
     * rows shown on the way (a row of no height shows none).
     */
    public static Set<String> scrollToEnd(Activity main) throws Exception {
        RecyclerView list = shownList(main.getWindow().getDecorView());
        list.scrollToPosition(0);
        waitUntil(() -> false, 5);
        Set<String> texts = new LinkedHashSet<>();
        for (int i = 0; i < 100; i++) {
            collect(list, texts);
            if (!list.canScrollVertically(1)) {
                break;
            }
            list.scrollBy(0, list.getHeight() / 2);
            waitUntil(() -> false, 2);
        }
        assertFalse(list.canScrollVertically(1));
        return texts;
    }

    /** Swipes the home list from its top until a row's view of this id shows; returns it, or null. */
    public static View scrollTo(Activity main, int id) throws Exception {
        RecyclerView list = shownList(main.getWindow().getDecorView());
        list.scrollToPosition(0);
        waitUntil(() -> false, 5);
        for (int i = 0; i < 100; i++) {
            View view = list.findViewById(id);
            if (view != null && view.isShown() && view.getHeight() > 0) {
                return view;
            }
            if (!list.canScrollVertically(1)) {
                break;
            }
            list.scrollBy(0, list.getHeight() / 2);
            waitUntil(() -> false, 2);
        }
        return null;
    }

    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        waitUntil(condition, 400);
    }

    public static void waitUntil(BooleanSupplier condition, int ticks) throws InterruptedException {
        for (int i = 0; i < ticks && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static JSONObject json(String file) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data", file)), StandardCharsets.UTF_8));
    }

    private static RecyclerView shownList(View view) {
        if (view.getId() == R.id.recycler_view && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = shownList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    private static void collect(View view, Set<String> texts) {
        if (!view.isShown() || view.getHeight() == 0) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The current temperature of the now panel shown (the new one or the classic one). */
    public static String temperature(View window) {
        String live = shownText(window, R.id.tv_live_temp);
        return live != null ? live : shownText(window, R.id.tv_main_ct);
    }

    public static String shownText(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = shownText(((ViewGroup) view).getChildAt(i), id);
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Tapping a row of the county home's farming list (Cx, 72754) opens that row's page. */
    @Test
    public void farmingRowOpensItsPage() throws Exception {
        Activity main = openHome("72754").get();
        ListView rows = (ListView) scrollTo(main, R.id.lv_ny_xd);
        waitUntil(() -> rows.getAdapter().getCount() > 0 && rows.getChildCount() > 0);
        rows.performItemClick(rows.getChildAt(0), 0, 0);

        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(json("service/xdx_agriculture.json").getJSONArray("dataList").getJSONObject(0).getString("url"),
                page.getStringExtra("url"));
    }

    /** The Sda county home's now card shows the warnings and the extremum tips it is given. */
    @Test
    public void sdaNowCardShowsWarningsAndExtremum() throws Exception {
        Activity main = openHome("90007").get();
        SdaSstqController controller = new SdaSstqController();
        controller.init(main, ZtqCityDB.getInstance().getMainCity());
        controller.createView(main, null);
        controller.onViewCreated();
        PackYjxxIndexFbDown warn = new PackYjxxIndexFbDown();
        warn.list.add("大风");
        warn.list_2.add(new YjxxInfo());
        PackExtremumDown extremum = new PackExtremumDown();
        extremum.list.add("极大风速18.2m/s");
        controller.fillData(Arrays.asList(warn, extremum));
        controller.update();

        assertEquals(1, ((RecyclerView) controller.findViewById(R.id.rv_classic_warn_1)).getAdapter().getItemCount());
        assertEquals("极大风速18.2m/s", ((TextView) controller.findViewById(R.id.tv_extremum)).getText().toString());
    }

    /** A new sun progress set on the laid-out sun path is drawn. */
    @Test
    public void sunPathRedrawsOnNewProgress() {
        SstqSunPathView path = new SstqSunPathView(RuntimeEnvironment.getApplication());
        path.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        path.layout(0, 0, 300, 150);
        shadowOf(path).clearWasInvalidated();
        path.setSunPathProgress(0.8f);
        assertTrue(shadowOf(path).wasInvalidated());
    }

    /** At night (21 o'clock in the device's zone) the now weather gives the night's text. */
    @Test
    public void nowWeatherTextAtNightIsTheNights() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        try {
            int offset = (21 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 24) % 24;
            offset = offset > 14 ? offset - 24 : offset;
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT" + (offset > 0 ? "-" : "+") + Math.abs(offset)));
            PackSstqDown sstq = new PackSstqDown();
            sstq.fillData(new JSONObject("{\"sstq_grid\":{\"wt_daytime\":\"多云\",\"wt_night\":\"小雨\"}}"));
            assertEquals("小雨", sstq.getWeatherCN());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
