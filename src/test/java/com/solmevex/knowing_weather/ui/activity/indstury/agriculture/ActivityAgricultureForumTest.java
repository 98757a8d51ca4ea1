/*
 * Drives the agriculture lecture list, its video player and the crop risk screen under
 * Robolectric, and checks what they show against the JSON files under stubs/server/data/service.
 * Each test builds its activity with setup(), then polls by sleeping 50 ms and idling the main
 * looper up to 200 times, about 10 seconds, so that results posted from background work get run.
 * Each test reads the files again rather than copying their values, so the expected text follows
 * the data files.
 */
package com.solmevex.knowing_weather.ui.activity.indstury.agriculture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solmevex.knowing_weather.ui.fragment.main.ServiceFragmentTest.shows;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.observable.CityFileObservable;
import com.solmevex.knowing_weather.model.observable.CityListObservable;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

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
public class ActivityAgricultureForumTest {

    /**
     * JUnit runs this rule around every test method in the class.
     */
    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /**
     * The lecture list shows each video's length, which the service sends in seconds, as mm:ss; a
     * tapped video opens its own title and introduction.
     */
    @Test
    public void showsVideoLengthAsMinutesAndSeconds() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityAgricultureForum.class);
        intent.putExtra("title", "气象讲堂");
        ActivityAgricultureForum forum = Robolectric.buildActivity(ActivityAgricultureForum.class, intent).setup().get();
        View root = forum.getWindow().getDecorView();
        JSONObject video = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/service/farming_qxjt_list.json")),
                StandardCharsets.UTF_8)).getJSONArray("info_list").getJSONObject(0);
        int seconds = Integer.parseInt(video.getString("video_time"));
        // Example: a video_time of 125 gives 125 / 60 = 2 and 125 % 60 = 5, formatted "02:05"; a
        // length of 100 minutes or more prints three minute digits.
        String length = String.format("%02d:%02d", seconds / 60, seconds % 60);
        // Waits on the first video's title, not its length, so the length assertion below runs
        // only once the list has been filled.
        for (int i = 0; i < 200 && !shows(root, video.getString("title")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shows(root, length));

        ListView list = forum.findViewById(R.id.lv_agricul_video);
        // Clicks position 1, the second row; getChildAt(1) needs at least two rows laid out.
        // Robolectric records the started intent instead of launching it.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        Intent play = shadowOf(forum).getNextStartedActivity();
        // The detail file is named after the id extra that the list put into the intent, so a
        // wrong id fails here when the file is read.
        JSONObject tapped = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/service/farming_qxjt_video/"
                + play.getStringExtra("id") + ".json")), StandardCharsets.UTF_8)).getJSONObject("video");
        // The player is built from the captured intent, so it receives exactly the extras the list
        // sent.
        View player = Robolectric.buildActivity(ActivityAgricultureMediaPlay.class, play).setup().get().getWindow().getDecorView();
        for (int i = 0; i < 200 && !shows(player, tapped.getString("video_intro")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Rereads entry 1 of the list file, the same position that was tapped, so the player must
        // show the list's title along with the detail file's introduction.
        JSONObject listed = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/service/farming_qxjt_list.json")),
                StandardCharsets.UTF_8)).getJSONArray("info_list").getJSONObject(1);
        assertTrue(shows(player, listed.getString("title")) && shows(player, tapped.getString("video_intro")));
    }

    /** The risk map's crop and hazard labels follow the crop and hazard picked from their lists. */
    @Test
    public void riskLabelsFollowThePickedCropAndHazard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Merge subscribes to both loads, subscribeOn runs them on the io scheduler, and
        // blockingSubscribe holds the test thread until both complete, so the city data is stored
        // before the activity is created.
        Observable.merge(new CityListObservable(app).getObservable(), new CityFileObservable(app).getObservable())
                .subscribeOn(Schedulers.io()).blockingSubscribe();
        Intent intent = new Intent(app, ActivityAgriculteRisk.class);
        intent.putExtra("title", "农业气象灾害风险");
        ActivityAgriculteRisk risk = Robolectric.buildActivity(ActivityAgriculteRisk.class, intent).setup().get();
        TextView crop = risk.findViewById(R.id.tv_risk_type);
        TextView hazard = risk.findViewById(R.id.tv_risk_zh);
        // A non-empty hazard label marks that the crop and hazard lists have arrived.
        for (int i = 0; i < 200 && hazard.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Each popup is read right after its own click, because getLatestPopupWindow returns only
        // the most recently shown popup.
        for (TextView label : new TextView[]{crop, hazard}) {
            label.performClick();
            ListView items = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.mylistviw);
            items.performItemClick(null, 1, 1);
        }
        JSONObject lists = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/service/farming_zhfx_list.json")),
                StandardCharsets.UTF_8));
        // Index 1 in corp_list and risk_list matches the position 1 picked from each popup.
        assertEquals(lists.getJSONArray("corp_list").getJSONObject(1).getString("corp_name"), crop.getText().toString());
        assertEquals(lists.getJSONArray("risk_list").getJSONObject(1).getString("risk_name"), hazard.getText().toString());
    }
}
