/*
 * Runs LocationActivity against the stored city data in three cases: located with permission,
 * permission request interrupted, and Realm instances after locating. Each test first calls
 * ZtqCityDB.init and blocks until the county lists load, so the activity finds them in storage.
 * The amap.location system property supplies the position as "latitude,longitude", and tearDown
 * clears it. The activity finishing is the sign that locating has completed.
 */
package com.solmevex.knowing_weather.ui.activity.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.observable.CityFileObservable;
import com.solmevex.knowing_weather.ui.activity.citymanager.CityManagerFJActivity;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {

    @After
    public void tearDown() {
        // System properties last for the whole JVM, so clearing one here stops a set position
        // reaching later tests.
        System.clearProperty("amap.location");
    }

    /** With the permission granted, the located district becomes the main city and is handed back. */
    @Test
    public void locatedCityBecomesMainCity() throws Exception {
        ZtqCityDB.getInstance().init(RuntimeEnvironment.getApplication());
        // the county lists, as the start loads them
        new CityFileObservable(RuntimeEnvironment.getApplication()).getObservable().blockingSubscribe();
        // Both location permissions are granted before the activity starts. The
        // interrupted-request test grants none, so it gets a permission request to answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // a point in Fuzhou's 鼓楼区
        System.setProperty("amap.location", "26.087,119.286");

        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        // Polls up to 200 times, 50 ms apart, about 10 seconds, idling the main looper until the
        // activity finishes.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The activity hands the city back as a serializable PackLocalCity under the location_city
        // extra.
        PackLocalCity city = (PackLocalCity) shadow.getResultIntent().getSerializableExtra("location_city");
        assertEquals("鼓楼区", city.realmGet$NAME());
        // The returned city must also be the one stored as main city, compared by ID.
        assertEquals(city.realmGet$ID(), ZtqCityDB.getInstance().getMainCity().realmGet$ID());
    }

    /** When the system interrupts the permission request (no results), the city picker opens instead of locating. */
    @Test
    public void interruptedPermissionRequestOpensTheCityPicker() throws Exception {
        ZtqCityDB.getInstance().init(RuntimeEnvironment.getApplication());
        new CityFileObservable(RuntimeEnvironment.getApplication()).getObservable().blockingSubscribe();

        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // Answers the activity's own request code with empty permission and result arrays, as the
        // system does when it interrupts a request.
        activity.onRequestPermissionsResult(shadow.getLastRequestedPermission().requestCode, new String[0], new int[0]);
        // Idling runs any work the callback posted before the checks below.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertEquals(CityManagerFJActivity.class.getName(),
                shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());
        // Auto-location must be switched off when the picker opens instead.
        assertFalse(ZtqLocationTool.getInstance().isAutoLocation());
    }

    /** Locating reads and writes the stored cities and settings, and leaves no Realm instance open. */
    @Test
    public void locatingLeavesNoRealmOpen() throws Exception {
        ZtqCityDB.getInstance().init(RuntimeEnvironment.getApplication());
        new CityFileObservable(RuntimeEnvironment.getApplication()).getObservable().blockingSubscribe();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        System.setProperty("amap.location", "26.087,119.286");

        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        // Realm counts instances per thread; if locating left one open on this thread, this single
        // close would not bring the count to zero and isClosed() would stay false.
        Realm realm = Realm.getDefaultInstance();
        realm.close();
        assertTrue(realm.isClosed());
    }
}
