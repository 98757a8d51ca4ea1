/*
 * Tests the home-screen widgets in two ways. Enabling any widget provider must enqueue exactly one
 * unique UpdateWidgetWorker job, and running the worker must fill the widgets' views from the stub
 * data for city 1066. The shadow AppWidgetManager spreads updates addressed to a provider over
 * that provider's widget ids, so the views the shadow host returns reflect them. A @Before step
 * makes sure WorkManager is initialized before a test asks for it. The fill test sets the main and
 * located city, creates three widgets, and removes the provider receivers Robolectric registered
 * by action. It then runs doWork on another thread and hands each resulting broadcast only to the
 * class its component names.
 */
package com.solmevex.knowing_weather.ui.appwidget.v1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.ui.appwidget.v2.WeatherWidget2x2;
import com.solmevex.knowing_weather.ui.appwidget.v2.WeatherWidget5x1;
import com.solmevex.knowing_weather.ui.appwidget.v2.WeatherWidget5x3;
import com.solmevex.knowing_weather.ui.appwidget.v2.WeatherWidget5x4;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;
import com.solmevex.knowing_weather.utils.appwidget.work.UpdateWidgetWorker;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;

/**
 * The home-screen widgets on the launcher, filled by the periodic UpdateWidgetWorker with
 * the main city's weather from the service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WeatherWidgetTest.ShadowWidgetHost.class)
public class WeatherWidgetTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /**
     * The launcher's widget service: an update addressed to a provider reaches each of its widgets
     * (Robolectric's AppWidgetManager has no service behind this call).
     */
    @Implements(AppWidgetManager.class)
    public static class ShadowWidgetHost extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            // Looks up every widget id bound to the provider and updates each of them with the
            // same views. Without this, an update by ComponentName would not reach the views that
            // getViewFor reads later.
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    /** Android creates the manifest's providers at start: androidx.startup's sets up WorkManager (once a JVM). */
    @Before
    public void startProviders() {
        // getInstance throws IllegalStateException when WorkManager has not been initialized yet.
        // The startup provider is created only in that case, so it is never set up twice.
        try {
            WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notYet) {
            Robolectric.setupContentProvider(InitializationProvider.class,
                    RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        }
    }

    /** The first widget placed, of any kind, starts the worker's periodic update. */
    @Test
    public void firstWidgetStartsThePeriodicUpdate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WorkManager workManager = WorkManager.getInstance(app);
        // Covers eight providers: four v1 classes from this package and four v2 classes.
        for (AppWidgetProvider provider : new AppWidgetProvider[]{new WeatherWidget_4x2(), new WeatherWidget_5x1(),
                new WeatherWidget_5x2(), new WeatherWidget_5x3(), new WeatherWidget2x2(), new WeatherWidget5x1(),
                new WeatherWidget5x3(), new WeatherWidget5x4()}) {
            // each as the only kind placed: no update runs before it
            UpdateWidgetWorker.cancelWork(app);
            // Pruning drops finished and cancelled work records, so the job cancelled in the
            // previous round is not counted in the list read below.
            workManager.pruneWork().getResult().get();
            // AppWidgetProvider.onReceive routes ACTION_APPWIDGET_ENABLED to onEnabled.
            provider.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));

            List<WorkInfo> work = workManager.getWorkInfosForUniqueWork(UpdateWidgetWorker.TAG).get();
            // The provider's simple name is the failure message, so a failing round names its
            // provider. Exactly one record under the unique name shows that the job was enqueued
            // once.
            assertEquals(provider.getClass().getSimpleName(), 1, work.size());
            assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        }
    }

    @Test
    public void workerFillsTheWidgetsWithTheMainCitysWeather() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Reads record 1066 from the stub cities file. Its name, parent, lat, lon, weather,
        // winddir and fl fields feed both the setup and the expected texts.
        JSONObject place = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/cities.json")), "UTF-8")).getJSONObject("1066");
        PackLocalCity city = new PackLocalCity();
        // The city is built in memory from the stub record, with id, name and parent id, and
        // flagged through isFjCity.
        city.realmSet$ID("1066");
        city.realmSet$NAME(place.getString("name"));
        city.realmSet$PARENT_ID(place.getString("parent"));
        city.realmSet$isFjCity(true);
        ZtqCityDB.getInstance().setMainCity(city);
        // the start located the user there
        ZtqLocationTool.getInstance().setLocationCity(city,
                new LatLng(Double.parseDouble(place.getString("lat")), Double.parseDouble(place.getString("lon"))));

        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));
        // Each createWidget call binds a new widget id to its provider and layout; the id is later
        // passed to getViewFor to read that widget's views.
        int widget4x2 = host.createWidget(WeatherWidget_4x2.class, R.layout.widget_provider_4x2);
        int widget5x1 = host.createWidget(WeatherWidget_5x1.class, R.layout.widget_provider_5x1);
        int widget5x3 = host.createWidget(WeatherWidget_5x3.class, R.layout.widget_provider_5x3);
        ShadowApplication shadowApp = shadowOf(app);
        // Iterates over a copy so that unregistering does not change the list being walked.
        // Removing the providers stops Robolectric from handing them broadcasts by action;
        // deliverToNamedReceivers delivers by component instead.
        for (ShadowApplication.Wrapper wrapper : new ArrayList<>(shadowApp.getRegisteredReceivers())) {
            if (wrapper.broadcastReceiver instanceof AppWidgetProvider) {
                app.unregisterReceiver(wrapper.broadcastReceiver);
            }
        }
        // Clears the broadcasts sent while the widgets were created, so the wait below only sees
        // those the worker sends.
        shadowApp.clearBroadcastIntents();

        // WorkManager runs the periodic work on its executor: doWork off the main thread.
        UpdateWidgetWorker worker = new UpdateWidgetWorker(app, new WorkerParameters(UUID.randomUUID(),
                Data.EMPTY, Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 1,
                Runnable::run, null, null, null, null));
        // The worker's result is not checked. The loop waits up to about 10 seconds for its first
        // broadcast, idling the main looper each round so posted work can run.
        new Thread(worker::doWork).start();
        for (int i = 0; i < 200 && shadowApp.getBroadcastIntents().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Delivery happens after the wait, in the order the broadcasts were sent.
        deliverToNamedReceivers(app, shadowApp.getBroadcastIntents());

        View view4x2 = host.getViewFor(widget4x2);
        assertEquals(place.getString("name"), text(view4x2, R.id.widget_provider_4x2_cityname));
        assertEquals(place.getString("weather"), text(view4x2, R.id.widget_weather));
        // The wind text is the wind direction followed directly by the force, with no separator.
        assertEquals(place.getString("winddir") + place.getString("fl"), text(view4x2, R.id.widget_wind));
        // The city's warnings come in two levels, "市" then "县": the widget shows the county's.
        assertEquals("县", text(view4x2, R.id.tv_unit));
        assertEquals(place.getString("weather"), text(host.getViewFor(widget5x1), R.id.widget_weather));
        assertEquals(place.getString("name"), text(host.getViewFor(widget5x3), R.id.tv_current_city));
        // the 5x3's tip is the one the service gives for the located city's province
        String tip = new JSONObject(new String(Files.readAllBytes(Paths.get(
                "stubs/server/data/service/jc_forecast_weather_tip.json")), "UTF-8")).getString("tip");
        // The expected tip is the near_the_weather string followed by the reply's tip, with
        // ${province} replaced by 福建.
        assertEquals(app.getString(R.string.near_the_weather) + tip.replace("${province}", "福建"),
                text(host.getViewFor(widget5x3), R.id.tv_tip));
    }

    /**
     * The system hands a broadcast that names its receiver to that receiver only (Robolectric
     * would also hand it to every receiver whose filter takes the action).
     */
    private static void deliverToNamedReceivers(Application app, List<Intent> broadcasts) throws Exception {
        // Each intent must carry an explicit component, or getComponent returns null and this line
        // throws. A fresh receiver is made with its no-argument constructor for each broadcast.
        for (Intent intent : broadcasts) {
            ((BroadcastReceiver) Class.forName(intent.getComponent().getClassName())
                    .getDeclaredConstructor().newInstance()).onReceive(app, intent);
        }
    }

    /**
     * Throws ClassCastException when the id is not a TextView, and NullPointerException when no
     * view has that id.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
