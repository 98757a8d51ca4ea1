/*
 * Checks that the notification listener service sends on a notification from an allowed app only
 * when its text holds none of that app's filter words. The test saves an app list through
 * ZhqxDatasource, posts two notifications to a service built by Robolectric, and looks for the
 * Realm record keyed "app_push_record" after each one. The filtered notification has to go first,
 * because a record from a sent notification stays in Realm and would make the first null check
 * fail.
 */
package com.solmevex.knowing_weather.module.common.ui.service;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.solmevex.knowing_weather.cache.bean.PackDataBean;
import com.solmevex.knowing_weather.module.setting.zhqx.data.bean.AppInfoBean;
import com.solmevex.knowing_weather.module.setting.zhqx.data.datasource.ZhqxDatasource;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The notification listener of the notification keeper: an allowed app's notification is sent to
 * the service, unless it holds one of that app's filter words.
 */
@RunWith(RobolectricTestRunner.class)
public class MyNotificationListenerServiceTest {

    /**
     * The JUnit rule that the test in this class runs under.
     */
    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    @Test
    public void allowedNotificationIsSentUnlessFiltered() throws Exception {
        // The keeper's screen allows DingTalk with the filter word "广告".
        List<AppInfoBean> apps = AppInfoBean.Companion.defaultList();
        // This needs defaultList to hold at least two apps; the app at index 1 is the only one the
        // test sets up.
        AppInfoBean dingding = apps.get(1);
        // Both allow and filter are set, so the app's notifications are sent and also checked
        // against its words.
        dingding.setAllow(true);
        dingding.setFilter(true);
        dingding.getFilterWords().add("广告");
        // runBlocking waits for the suspend call saveAppList to return, so the list is stored
        // before any notification is posted.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new ZhqxDatasource().saveAppList(apps, continuation));

        MyNotificationListenerService service =
                Robolectric.buildService(MyNotificationListenerService.class).create().get();
        // The text contains the filter word, so no record should appear.
        service.onNotificationPosted(notification(dingding.getPackageName(), "会议", "新品广告"));
        // Twenty rounds give about one second. The wait can only end early if a record shows up,
        // which would fail the test.
        waitForRecord(20);
        assertNull(record());

        // Same app and title as before, but this text has no filter word.
        service.onNotificationPosted(notification(dingding.getPackageName(), "会议", "下午三点开会"));
        // This allows up to 200 rounds, about ten seconds, for the service's reply to be stored.
        waitForRecord(200);
        assertNotNull(record());
    }

    /**
     * The package name is used as both package and op package, with id 1, no tag, uid and pid 0,
     * the current user, no override group key and the present time.
     */
    private static StatusBarNotification notification(String packageName, String title, String text) {
        // "c" is the channel id that Notification.Builder needs.
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
                .setContentTitle(title).setContentText(text).build();
        return new StatusBarNotification(packageName, packageName, 1, null, 0, 0, notification,
                Process.myUserHandle(), null, System.currentTimeMillis());
    }

    private static void waitForRecord(int rounds) throws InterruptedException {
        // The loop stops as soon as the record exists.
        for (int i = 0; i < rounds && record() == null; i++) {
            Thread.sleep(50);
            // Runs the tasks posted to the main looper during each 50 ms sleep.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The service's reply to the record, kept under the pack's name once it came back. */
    private static PackDataBean record() {
        Realm realm = Realm.getDefaultInstance();
        // findFirst returns null while no bean has this key.
        PackDataBean bean = realm.where(PackDataBean.class).equalTo("key", "app_push_record").findFirst();
        realm.close();
        return bean;
    }
}
