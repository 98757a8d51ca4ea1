package com.solmevex.knowing_weather.module.home.classic.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.model.observable.CityFileObservable;
import com.solmevex.knowing_weather.model.observable.CityListObservable;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.service.DataManager;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.ui.activity.locationmap.ActivityLocationMap;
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
public class HomeWeatherXdFragmentTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /** The county edition's home (下党, 31673): a column of its grid opens its page for the county. */
    @Test
    public void countyGridColumnOpensItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AtomicBoolean cityDb = new AtomicBoolean();
        Observable.merge(new CityListObservable(app).getObservable(), new CityFileObservable(app).getObservable())
                .subscribeOn(Schedulers.io())
                .doOnComplete(() -> cityDb.set(true))
                .subscribe();
        waitUntil(cityDb::get);
        PackLocalCity city = ZtqCityDB.getInstance().getLv3CityListById("31673");
        assertNotNull(city);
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
        JSONObject column = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/service/xdx_column.json")),
                StandardCharsets.UTF_8)).getJSONArray("xdx_ColumnList").getJSONObject(0);
        View window = main.getWindow().getDecorView();
        String name = column.getString("NAME");
        waitUntil(() -> find(window, name) != null);
        View item = find(window, name);
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();

        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityLocationMap.class.getName(), page.getComponent().getClassName());
        Activity map = Robolectric.buildActivity(ActivityLocationMap.class, page).setup().get();
        assertEquals(column.getString("URL").replace("${area_id}", city.realmGet$ID()),
                shadowOf((WebView) map.findViewById(R.id.webview_map)).getLastLoadedUrl());
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** The shown TextView under root holding the text, or null. */
    private static View find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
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
