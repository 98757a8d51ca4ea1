/*
 * Drives the products tab of the main screen to open the radar screen and the day-tip screen, and
 * checks each against stub replies. A user without decision or industry rights is stored and city
 * 32527 is made main. The tab is then opened, and the test waits until its list holds as many
 * items as the second column of the column-list reply. open finds a product's position by lm_id,
 * scrolls it into view, taps it, and builds the activity from the intent the tab started.
 * waitUntil polls with 50 ms sleeps and advances the main looper's clock by 100 ms each round, so
 * delayed posts also run.
 */
package com.solmevex.knowing_weather.ui.fragment.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.model.observable.CityFileObservable;
import com.solmevex.knowing_weather.model.observable.CityListObservable;
import com.solmevex.knowing_weather.module.product.radar.ui.activity.RadarActivity;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.activity.product.daytip.ActivityDayTip;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProductFragmentNewTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /**
     * Products 1021 and 2010: the products tab lists the radar-and-satellite and the service
     * tips entries; each opens its screen, which shows the service's first radar frame and tips.
     */
    @Test
    public void radarAndDayTipOpenFromTheTab() throws Exception {
        // The user is stored through UserInfoTool before the main screen is built, with both
        // jc_auth and industry_auth set to "0".
        PhotoUserInfo user = new PhotoUserInfo();
        user.realmSet$user_id("u1001");
        user.realmSet$jc_auth("0");
        user.realmSet$industry_auth("0");
        UserInfoTool.updateUserInfo(user);
        Application app = RuntimeEnvironment.getApplication();
        Observable.merge(new CityListObservable(app).getObservable(), new CityFileObservable(app).getObservable())
                .subscribeOn(Schedulers.io()).blockingSubscribe();
        ZtqCityDB.getInstance().setMainCity(ZtqCityDB.getInstance().getLv3CityListById("32527"));
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.radio_product).performClick();
        // The second entry of the reply's data array holds the lm_list the tab is expected to
        // show, one item per product.
        JSONArray products = json("manage_column_controller_v1.queryColumnList.json").getJSONArray("data")
                .getJSONObject(1).getJSONArray("lm_list");
        // The recycler may not exist until the tab's fragment is attached, so it is null-checked
        // before its adapter is read.
        waitUntil(() -> host.findViewById(R.id.rv_product) != null
                && ((RecyclerView) host.findViewById(R.id.rv_product)).getAdapter().getItemCount() == products.length());
        RecyclerView list = host.findViewById(R.id.rv_product);

        RadarActivity radar = (RadarActivity) open(host, list, products, "1021");
        TextView progress = radar.findViewById(R.id.txt_progress);
        waitUntil(() -> progress.getText().length() > 0); // the first frame is in
        // The image must have been laid out with a nonzero height once the first frame is in.
        assertTrue(radar.findViewById(R.id.img).getHeight() > 0);
        TextView time = radar.findViewById(R.id.tv_weather_time);
        String mosaic = time.getText().toString();
        // The time must read like 05月12日 14时30分: two digits each for month, day, hour and minute.
        assertTrue(mosaic, mosaic.matches("\\d\\d月\\d\\d日 \\d\\d时\\d\\d分"));
        // 单站雷达 opens on the city's station (福州长乐); 厦门 shows its own frames and time.
        String fuzhou = frames("Z9591");
        // frames gives the progress text a station's full set would show; for example, a station
        // file with 12 idex entries gives "12/12".
        String xiamen = frames("Z9592");
        ((RadioGroup) radar.findViewById(R.id.rg_radar)).getChildAt(1).performClick();
        // Choosing the second radar group opens the station row, and the progress text must reach
        // 福州长乐's full count.
        waitUntil(() -> progress.getText().toString().equals(fuzhou));
        ((RadioGroup) radar.findViewById(R.id.rg_radar_sub)).getChildAt(1).performClick();
        // Tapping the second station must bring the progress to 厦门's own full count.
        waitUntil(() -> progress.getText().toString().equals(xiamen));
        assertTrue(time.getText().toString().matches("\\d\\d月\\d\\d日 \\d\\d时\\d\\d分"));
        // The station's time must differ from the mosaic time read before the switch.
        assertNotEquals(mosaic, time.getText().toString());
        // 卫星云图 hides the radar menus and station row; its types take their place.
        radar.findViewById(R.id.rb_sate).performClick();
        ViewGroup types = radar.findViewById(R.id.rg_satellite);
        int count = json("wxyt_info.list_type.json").getJSONArray("data").length();
        // The satellite row must hold one child per type in the reply, be visible, and sit at the
        // top of its parent where the hidden rows were.
        waitUntil(() -> types.getChildCount() == count && types.isShown() && types.getTop() == 0);
        // Neither the radar group menu nor the station scroller may be visible on the satellite
        // view.
        assertFalse(radar.findViewById(R.id.rg_radar).isShown() || radar.findViewById(R.id.scroller_radar_sub).isShown());

        ActivityDayTip dayTip = (ActivityDayTip) open(host, list, products, "2010");
        ListView tips = dayTip.findViewById(R.id.listview);
        JSONArray rows = json("weather_tip.json").getJSONArray("info_list");
        // The day-tip list must hold one row per entry of info_list in the reply.
        waitUntil(() -> tips.getAdapter().getCount() == rows.length());
        // Row 0 is rendered through the adapter, and its joined texts must contain the first
        // entry's title.
        assertTrue(texts(tips.getAdapter().getView(0, null, tips)).contains(rows.getJSONObject(0).getString("title")));
    }

    /** With no main city, 单站雷达 opens on its first station, not on its last. */
    @Test
    public void radarWithoutAMainCityOpensOnTheFirstStation() throws Exception {
        // The radar screen is built directly, without a main city having been set in this test.
        RadarActivity radar = Robolectric.buildActivity(RadarActivity.class).setup().get();
        RadioGroup groups = radar.findViewById(R.id.rg_radar);
        waitUntil(() -> groups.getChildCount() > 1);
        groups.getChildAt(1).performClick();
        RadioGroup stations = radar.findViewById(R.id.rg_radar_sub);
        waitUntil(() -> stations.getChildCount() > 1);
        // After the station row fills, its first button must be the checked one.
        assertTrue(((RadioButton) stations.getChildAt(0)).isChecked());
    }

    /** "n/n" for a radar station's n frames. */
    private static String frames(String station) throws Exception {
        // Counts the entries of the idex array in leida/<station>.json.
        int n = json("leida/" + station + ".json").getJSONArray("idex").length();
        return n + "/" + n;
    }

    /** Taps the product of this id in the tab and builds the screen it starts. */
    private static Activity open(MainActivity host, RecyclerView list, JSONArray products, String id) throws Exception {
        // Stays -1 when no product has the id; then findViewHolderForAdapterPosition returns null
        // and the tap line throws. If ids repeat, the last match wins.
        int position = -1;
        for (int i = 0; i < products.length(); i++) {
            if (id.equals(products.getJSONObject(i).getString("lm_id"))) {
                position = i;
            }
        }
        list.scrollToPosition(position);
        // Idling lets the scroll lay out the item before its view holder is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The tap starts an activity; the component of its intent names the class built below, and
        // setup runs create, start and resume.
        Intent started = shadowOf(host).getNextStartedActivity();
        return (Activity) Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                .asSubclass(Activity.class), started).setup().get();
    }

    /**
     * Walks the view tree depth-first and puts "|" after each TextView's text; for example, two
     * text views holding A and B give "A|B|", so the contains check above matches any one whole
     * text.
     */
    private static String texts(android.view.View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /**
     * Reads a stub reply under stubs/server/data/service as UTF-8; the path may hold a subfolder,
     * as in leida/Z9591.json.
     */
    private static JSONObject json(String file) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/service/" + file)), StandardCharsets.UTF_8));
    }

    /**
     * Runs up to 200 rounds, each sleeping 50 ms and advancing the looper clock by 100 ms, so up
     * to about 20 seconds of posted delays can run.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The condition is checked once more after the loop, and the test fails with "timed out"
        // if it still does not hold.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
