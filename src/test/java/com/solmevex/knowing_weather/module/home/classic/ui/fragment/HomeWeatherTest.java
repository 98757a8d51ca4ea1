package com.solmevex.knowing_weather.module.home.classic.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.model.observable.CityFileObservable;
import com.solmevex.knowing_weather.model.observable.CityListObservable;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.service.DataManager;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.utils.AutoLoadData;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeWeatherTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /**
     * A city chosen in the start's city picker (Xiamen's Siming district) becomes the main city the
     * way LoadingActivity stores it; MainActivity's home tab then shows that city's weather.
     */
    @Test
    public void homeTabShowsTheChosenCitysWeather() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AtomicBoolean cityDb = new AtomicBoolean();
        Observable.merge(new CityListObservable(app).getObservable(), new CityFileObservable(app).getObservable())
                .subscribeOn(Schedulers.io())
                .doOnComplete(() -> cityDb.set(true))
                .subscribe();
        waitUntil(cityDb::get);
        PackLocalCity city = ZtqCityDB.getInstance().getLv3CityListById("31037");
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
        Activity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View window = main.getWindow().getDecorView();
        // "--" is the now panel's text until its data arrives
        waitUntil(() -> shownText(window, R.id.text_cityname) != null
                && temperature(window) != null && !temperature(window).equals("--"));

        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/cities.json")),
                StandardCharsets.UTF_8)).getJSONObject("31037");
        assertTrue(shownText(window, R.id.text_cityname).endsWith(data.getString("name")));
        assertEquals(data.getString("temp"), temperature(window));
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** The current temperature of the now panel shown (the new one or the classic one). */
    private static String temperature(View window) {
        String live = shownText(window, R.id.tv_live_temp);
        return live != null ? live : shownText(window, R.id.tv_main_ct);
    }

    private static String shownText(View view, int id) {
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
}
