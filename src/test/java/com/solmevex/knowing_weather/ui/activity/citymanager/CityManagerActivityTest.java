/*
 * Tests CityManagerActivity and the pickers it starts, with the local service brought up before
 * each test. Every test initialises ZtqCityDB, loads the county lists by blocking on
 * CityFileObservable, and turns auto location off. It then sets the saved, main and favourite
 * cities before building the activity, so that state is in place when the activity is created.
 * RecyclerView rows are found only after an explicit measure and layout. Started activities are
 * taken from the shadow and built by hand, and results go back through receiveResult.
 */
package com.solmevex.knowing_weather.ui.activity.citymanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.ui.view.mExpandableListView;
import com.solmevex.knowing_weather.model.observable.CityFileObservable;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CityManagerActivityTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /** The saved cities are listed with today's weather the service gives for each. */
    @Test
    public void listsSavedCitiesWithTheirWeather() throws Exception {
        ZtqCityDB db = ZtqCityDB.getInstance();
        db.init(RuntimeEnvironment.getApplication());
        // the county lists, as the start loads them
        new CityFileObservable(RuntimeEnvironment.getApplication()).getObservable().blockingSubscribe();
        // Auto location is switched off, so each test runs without a located city.
        ZtqLocationTool.getInstance().setAutoLocation(false);
        PackLocalCity gulou = db.getLv3CityListById("32527");
        db.addMainCityList(db.getLv3CityListById("31037"), true);
        db.addMainCityList(gulou, true);
        // gulou is added second but made main, and the assertions expect it at position 0 with a
        // list of two rows.
        db.setMainCity(gulou);

        CityManagerActivity activity = Robolectric.buildActivity(CityManagerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_citylist);
        TextView temp = null;
        // Each round drains the looper, lays the list out again and reads row 0's temperature
        // view, until it shows text or 200 rounds pass. The raw ints passed to measure have zero
        // mode bits, so they act as UNSPECIFIED measure specs.
        for (int i = 0; i < 200 && (temp == null || temp.getText().length() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            temp = row == null ? null : row.itemView.findViewById(R.id.tv_temp);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        JSONArray week = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/service/idx_cb_tq.json")), "UTF-8")).getJSONArray("week");
        // The expected text is higt/lowt℃ from the week entry whose key_area starts with "32527#".
        // If no entry matches, the temperature goes unchecked.
        for (int i = 0; i < week.length(); i++) {
            JSONObject day = week.getJSONObject(i);
            if (day.getString("key_area").startsWith("32527#")) {
                assertEquals(day.getString("higt") + "/" + day.getString("lowt") + "℃", temp.getText().toString());
            }
        }
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cityname);
        assertEquals(true, name.getText().toString().contains(gulou.realmGet$NAME()));
    }

    /** A county found by name in the Fujian picker is added to the list and becomes the main city. */
    @Test
    public void pickedCityIsAddedAndBecomesMain() throws Exception {
        ZtqCityDB db = ZtqCityDB.getInstance();
        db.init(RuntimeEnvironment.getApplication());
        new CityFileObservable(RuntimeEnvironment.getApplication()).getObservable().blockingSubscribe();
        ZtqLocationTool.getInstance().setAutoLocation(false);
        db.setMainCity(db.getLv3CityListById("32527"));

        CityManagerActivity manager = Robolectric.buildActivity(CityManagerActivity.class).setup().get();
        manager.findViewById(R.id.layout_city_list).performClick();
        // The intent started by the layout_city_list click builds the picker and is later used
        // again as the request intent for receiveResult.
        Intent pick = shadowOf(manager).getNextStartedActivity();
        CityManagerFJActivity picker = Robolectric.buildActivity(CityManagerFJActivity.class, pick).setup().get();
        ((EditText) picker.findViewById(R.id.ss_alertedittext)).setText("思明");
        ListView found = picker.findViewById(R.id.select_city_listview);
        found.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());

        // The picker's result intent is handed to the manager by hand, since the two activities
        // were built separately.
        shadowOf(manager).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        PackLocalCity added = db.getMainCityList().get(0);
        assertEquals("思明区", added.realmGet$NAME());
        assertEquals(added.realmGet$ID(), db.getMainCity().realmGet$ID());
        // The manager finishes once it has handled the picked city.
        assertTrue(manager.isFinishing());
    }

    /** Removing the main city in edit mode drops it and hands the main role to the favourite. */
    @Test
    public void removingMainCityHandsItToTheFavourite() throws Exception {
        ZtqCityDB db = ZtqCityDB.getInstance();
        db.init(RuntimeEnvironment.getApplication());
        new CityFileObservable(RuntimeEnvironment.getApplication()).getObservable().blockingSubscribe();
        ZtqLocationTool.getInstance().setAutoLocation(false);
        PackLocalCity gulou = db.getLv3CityListById("32527");
        // The favourite is set but not saved, while gulou is saved and made main.
        db.setFavoriteCity(db.getLv3CityListById("31037"));
        db.addMainCityList(gulou, true);
        db.setMainCity(gulou);

        CityManagerActivity activity = Robolectric.buildActivity(CityManagerActivity.class).setup().get();
        activity.findViewById(R.id.cb_edit).performClick();
        RecyclerView list = activity.findViewById(R.id.rv_citylist);
        // The idle runs what the edit toggle posted before the list is laid out and its remove
        // button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // the favourite is listed first, the saved city after it
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_remove).performClick();

        assertEquals(1, list.getAdapter().getItemCount());
        // After the main city is removed, the favourite becomes main, the saved list is empty and
        // only the favourite's row remains.
        assertEquals("31037", db.getMainCity().realmGet$ID());
        assertTrue(db.getMainCityList().isEmpty());
    }

    /** With no located city, tapping the favourite's star clears the favourite and keeps the city listed. */
    @Test
    public void clearingTheFavouriteKeepsItListed() throws Exception {
        ZtqCityDB db = ZtqCityDB.getInstance();
        db.init(RuntimeEnvironment.getApplication());
        new CityFileObservable(RuntimeEnvironment.getApplication()).getObservable().blockingSubscribe();
        ZtqLocationTool.getInstance().setAutoLocation(false);
        PackLocalCity favourite = db.getLv3CityListById("31037");
        db.setFavoriteCity(favourite);
        db.addMainCityList(db.getLv3CityListById("32527"), true);
        // The favourite is also the main city here, and a second county is saved next to it.
        db.setMainCity(favourite);

        CityManagerActivity activity = Robolectric.buildActivity(CityManagerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_citylist);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Row 0 holds the favourite, and its star clears the favourite setting.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_favorites).performClick();

        assertEquals(null, db.getFavoriteCity());
        // The row count stays at 2 because the city now counts as saved, as the last assertion
        // checks.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(db.containsMainCityList(favourite));
    }

    /** Sliding a finger from a city row up under the pinned province header does not fold the province. */
    @Test
    public void draggingARowUnderThePinnedHeaderKeepsTheProvinceOpen() throws Exception {
        ZtqCityDB db = ZtqCityDB.getInstance();
        db.init(RuntimeEnvironment.getApplication());
        new CityFileObservable(RuntimeEnvironment.getApplication()).getObservable().blockingSubscribe();
        ZtqLocationTool.getInstance().setAutoLocation(false);
        db.setMainCity(db.getLv3CityListById("32527"));

        CityManagerActivity manager = Robolectric.buildActivity(CityManagerActivity.class).setup().get();
        manager.findViewById(R.id.layout_city_list).performClick();
        CityManagerFJActivity picker = Robolectric.buildActivity(CityManagerFJActivity.class,
                shadowOf(manager).getNextStartedActivity()).setup().get();
        picker.findViewById(R.id.text_to_notfjcity).performClick();
        CityManagerAllActivity all = Robolectric.buildActivity(CityManagerAllActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup().get();
        mExpandableListView list = all.findViewById(R.id.cityListView);
        // Clicking the first child, the group header, expands the first province before the drag.
        list.performItemClick(list.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isGroupExpanded(0));

        // All events share the down time t, and their event times increase from down to up, as a
        // single gesture needs.
        long t = SystemClock.uptimeMillis();
        // The drag starts 10 px into the second child, the first city row under the expanded
        // header.
        float rowY = list.getChildAt(1).getTop() + 10;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, rowY, 0));
        // The finger moves up in 10 px steps to y = 50, near the top of the list, and lifts there.
        for (float y = rowY - 10; y >= 50; y -= 10) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 50, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(list.isGroupExpanded(0));
    }

    /** Turning location on, when the system interrupts the permission request (no results), leaves it off. */
    @Test
    public void interruptedPermissionRequestLeavesLocationOff() throws Exception {
        ZtqCityDB db = ZtqCityDB.getInstance();
        db.init(RuntimeEnvironment.getApplication());
        new CityFileObservable(RuntimeEnvironment.getApplication()).getObservable().blockingSubscribe();
        ZtqLocationTool.getInstance().setAutoLocation(false);
        db.setMainCity(db.getLv3CityListById("32527"));

        CityManagerActivity activity = Robolectric.buildActivity(CityManagerActivity.class).setup().get();
        activity.findViewById(R.id.cb_auto_location).performClick();
        // The code of the last permission request is reused so the activity treats the result as
        // the answer to its own request.
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        // Empty permission and result arrays are what the system delivers when it interrupts the
        // request.
        activity.onRequestPermissionsResult(code, new String[0], new int[0]);

        assertFalse(ZtqLocationTool.getInstance().isAutoLocation());
    }
}
