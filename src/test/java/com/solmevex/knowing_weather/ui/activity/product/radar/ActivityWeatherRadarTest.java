/*
 * Checks the radar screen against the JSON files under stubs/server/data/service, with the
 * WeatherServiceStandIn rule active for each test. Each test first loads the city lists, sets the
 * main city and builds the activity. It then waits for the frame counter to read "n/n", where n is
 * the frame count of the matching file. The first test walks the group row and then the station
 * row, comparing labels, frame counts and the time text. The second presses play and follows the
 * download popup until playback starts at frame 1. waitUntil drives the asynchronous loading by
 * sleeping and then draining the main looper.
 */
package com.solmevex.knowing_weather.ui.activity.product.radar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.observable.CityFileObservable;
import com.solmevex.knowing_weather.model.observable.CityListObservable;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Radar (product 1001): the radar groups, the first group's stations and its latest frame,
 * shown across the screen's width. */
@RunWith(RobolectricTestRunner.class)
public class ActivityWeatherRadarTest {

    /**
     * JUnit runs this rule around every test method, so each test starts with the rule set up
     * afresh.
     */
    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    @Test
    public void showsGroupsStationsAndFrames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both city sources are merged and consumed on an io thread, and blockingSubscribe holds
        // the test until both complete. getLv3CityListById on the next line therefore runs against
        // a filled city database.
        Observable.merge(new CityListObservable(app).getObservable(), new CityFileObservable(app).getObservable())
                .subscribeOn(Schedulers.io()).blockingSubscribe();
        ZtqCityDB.getInstance().setMainCity(ZtqCityDB.getInstance().getLv3CityListById("32527"));
        // setup() takes the activity through create, start and resume, so its first requests are
        // already under way when it returns.
        ActivityWeatherRadar activity = Robolectric.buildActivity(ActivityWeatherRadar.class, new Intent()).setup().get();
        JSONArray groups = data("leiDa_Group_List.json").getJSONArray("groupList");
        int frames = data("leida.json").getJSONArray("idex").length();
        TextView progress = activity.findViewById(R.id.txt_progress);
        // The counter reads "loaded/total". If leida.json lists 12 entries under idex, the wait
        // ends only when it reads "12/12", meaning every frame of the default group has loaded.
        waitUntil(() -> progress.getText().toString().equals(frames + "/" + frames));

        RadioGroup groupRow = activity.findViewById(R.id.rg_radar);
        assertEquals(groups.length(), groupRow.getChildCount());
        // Index 1 is checked so that the test shows each button's label comes from its own group,
        // not only the first.
        assertEquals(groups.getJSONObject(1).getString("name"), ((RadioButton) groupRow.getChildAt(1)).getText().toString());
        RadioGroup stationRow = activity.findViewById(R.id.rg_radar_d);
        assertEquals(groups.getJSONObject(0).getJSONArray("list").getJSONObject(0).getString("station_name"),
                ((RadioButton) stationRow.getChildAt(0)).getText().toString());
        // The first station of the first group starts checked, with no tap needed.
        assertTrue(((RadioButton) stationRow.getChildAt(0)).isChecked());
        TextView time = activity.findViewById(R.id.img_time);
        String mosaic = time.getText().toString();
        assertTrue(mosaic.length() > 0);
        View image = activity.findViewById(R.id.img);
        // The frame image is as wide as its parent, so the frame spans the screen's width.
        assertEquals(((View) image.getParent()).getWidth(), image.getWidth());

        // 单站雷达 opens on the city's station (福州长乐); 厦门 shows its own frames and time.
        int fuzhou = data("leida/Z9591.json").getJSONArray("idex").length();
        int xiamen = data("leida/Z9592.json").getJSONArray("idex").length();
        // Switching to the second group loads that group's default station, whose frame count
        // comes from Z9591.json.
        groupRow.getChildAt(1).performClick();
        waitUntil(() -> progress.getText().toString().equals(fuzhou + "/" + fuzhou));
        ((RadioGroup) activity.findViewById(R.id.rg_radar_d)).getChildAt(1).performClick();
        // The wait ends only at Xiamen's own count, so a stale Fuzhou counter cannot pass it.
        waitUntil(() -> progress.getText().toString().equals(xiamen + "/" + xiamen));
        // The time must differ from the mosaic's time read before any switch.
        assertNotEquals(mosaic, time.getText().toString());
    }

    /** Play first downloads the station's frames behind the progress popup, and plays once all are in. */
    @Test
    public void playStartsOnceEveryFrameIsIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Observable.merge(new CityListObservable(app).getObservable(), new CityFileObservable(app).getObservable())
                .subscribeOn(Schedulers.io()).blockingSubscribe();
        ZtqCityDB.getInstance().setMainCity(ZtqCityDB.getInstance().getLv3CityListById("32527"));
        ActivityWeatherRadar activity = Robolectric.buildActivity(ActivityWeatherRadar.class, new Intent()).setup().get();
        int frames = data("leida.json").getJSONArray("idex").length();
        TextView progress = activity.findViewById(R.id.txt_progress);
        waitUntil(() -> progress.getText().toString().equals(frames + "/" + frames));

        View play = activity.findViewById(R.id.btn_start);
        // Play starts only after every frame is downloaded; the button stays disabled while the
        // popup is showing.
        play.performClick();
        PopupWindow download = shadowOf(app).getLatestPopupWindow();
        assertTrue(download.isShowing());
        assertFalse(play.isEnabled());
        // The popup closing marks the end of the download, and the button is enabled again at that
        // point.
        waitUntil(() -> !download.isShowing());
        assertTrue(play.isEnabled());
        // "1/n" means playback has restarted from the first frame.
        waitUntil(() -> progress.getText().toString().equals("1/" + frames));
    }

    /**
     * Reads one reply file by its path relative to the service data folder and decodes it as
     * UTF-8. It is used only to compute expected values.
     */
    private static JSONObject data(String name) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/service", name)), "UTF-8"));
    }

    /**
     * Checks the condition up to 200 times, 50 ms apart, which is roughly 10 seconds in all. The
     * sleep gives io threads time to work, and idle() runs the main-thread callbacks they posted.
     * The final assert checks once more, so a condition met on the last pass still succeeds.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
