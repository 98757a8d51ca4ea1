/*
 * Tests the app's network layer against the local service, which the class rule brings up once for
 * the class. The tests cover DataManager.startRequest delivering to a callback, an Up's
 * getNetObservable falling back to a reply stored in Realm, and PackConverterFactory.toJSON
 * building the request's "p" part for one pack or a MultiPackUp. A Retrofit HttpApi suspend call
 * run through runBlocking is also covered. Expected values come from the service's data files or
 * from what the test writes to Realm.
 */
package com.solmevex.knowing_weather.net.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solmevex.knowing_weather.cache.bean.PackDataBean;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.factory.NetResult;
import com.solmevex.knowing_weather.net.factory.PackConverterFactory;
import com.solmevex.knowing_weather.net.pack.base.MultiPackUp;
import com.solmevex.knowing_weather.net.pack.main.PackHourForecastDown;
import com.solmevex.knowing_weather.net.pack.main.PackHourForecastUp;

import io.realm.Realm;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppServiceTest {

    /**
     * A ClassRule, so the listening check and any launch happen once before all tests of the
     * class, not before each one.
     */
    @ClassRule
    public static final WeatherServiceStandIn SERVICE = new WeatherServiceStandIn();

    @Before
    public void setUp() {
        // Realm is initialised before each test, ahead of any getDefaultInstance or cache access
        // in that test.
        Realm.init(RuntimeEnvironment.getApplication());
    }

    /** A pack sent through DataManager reaches the stand-in and comes back parsed into its Down. */
    @Test
    public void packGoesThroughDataManagerAndParses() throws Exception {
        PackHourForecastUp up = new PackHourForecastUp();
        up.county_id = "32527";
        AtomicReference<PackHourForecastDown> result = new AtomicReference<>();
        DataManager.startRequest(up, new RxCallbackAdapter<PackHourForecastDown>() {
            @Override
            public void onNext(PackHourForecastDown down) {
                result.set(down);
            }
        });
        // onNext is reached by draining the main looper between 50 ms sleeps. If nothing arrives
        // in 200 rounds, result stays null and the assertions below throw.
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The reply holds the hours of the stand-in's data file, in its order.
        org.json.JSONArray hours = new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("stubs/server/data/service/grid_forecast_new.json")), "UTF-8"))
                .getJSONArray("today");
        assertEquals(hours.length(), result.get().list.size());
        // Comparing the count and the last hour's desc checks both that every hour arrived and
        // that the order is kept through to the end.
        assertEquals(hours.getJSONObject(hours.length() - 1).getString("desc"), result.get().list.get(hours.length() - 1).desc);
        assertFalse(result.get().isCacheData());
    }

    /** A request the service fails is answered from the reply cached under the pack's name. */
    @Test
    public void failedRequestFallsBackToCachedReply() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        PackDataBean cached = new PackDataBean();
        // The key has the form name#county_id, the same form the name test below asserts for
        // county 32527. The stored JSON holds a single entry for today.
        cached.key = "grid_forecast_new#99999";
        cached.json = "{\"today\":[{\"time\":\"08\",\"desc\":\"缓存\"}]}";
        // copyToRealmOrUpdate replaces any row that has the same primary key, so a row left from
        // an earlier run does not make the insert fail.
        realm.copyToRealmOrUpdate(cached);
        realm.commitTransaction();
        realm.close();

        // The stand-in's data makes it answer 503 for county 99999.
        PackHourForecastUp up = new PackHourForecastUp();
        up.county_id = "99999";
        // blockingFirst waits on this thread for the first item. The fallback arrives as an
        // ordinary item marked as cache data, not as an error.
        PackHourForecastDown down = up.getNetObservable().blockingFirst();
        assertTrue(down.isCacheData());
        assertEquals("缓存", down.list.get(0).desc);
    }

    /** The part "p" names each pack with its parameters; several packs keep their order. */
    @Test
    public void partPCarriesNameAndParameters() throws Exception {
        PackHourForecastUp hour = new PackHourForecastUp();
        hour.county_id = "32527";
        JSONObject single = PackConverterFactory.toJSON(hour);
        assertEquals("grid_forecast_new#32527", single.getString("name"));
        assertEquals("32527", single.getJSONObject("params").getString("county_id"));

        PackHourForecastUp other = new PackHourForecastUp();
        other.county_id = "31037";
        // The packs of a MultiPackUp appear under "packs" in list order, each one with its own
        // name.
        JSONArray packs = PackConverterFactory.toJSON(new MultiPackUp(Arrays.asList(hour, other)))
                .getJSONArray("packs");
        assertEquals(2, packs.length());
        assertEquals("grid_forecast_new#32527", packs.getJSONObject(0).getString("name"));
        assertEquals("grid_forecast_new#31037", packs.getJSONObject(1).getString("name"));
    }

    /** A restful call comes back as NetResult.Success holding the parsed data. */
    @Test
    public void restfulCallComesBackAsNetResult() throws Exception {
        HttpApi api = HttpService.INSTANCE.getRetrofit().create(HttpApi.class);
        // runBlocking runs the suspend call on this thread. The lambda passes the coroutine
        // continuation on, so Java can call the suspend function, and the call returns a NetResult
        // instead of throwing.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> api.queryInfoByWarnId("W1", continuation));
        assertTrue(result instanceof NetResult.Success);
        WarnPushResult data = (WarnPushResult) ((NetResult.Success<?>) result).getData();
        assertTrue(data.getDescription().contains("W1"));
    }
}
