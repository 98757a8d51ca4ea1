/*
 * Robolectric test that signs a user in, checks the user tab's header, signs out from the account
 * page and checks that the header falls back to the sign-in box. City data is loaded and a main
 * city set before the main activity is built. Activities the app starts for a result are not
 * launched here, so the test builds each one from its recorded intent and hands the result back to
 * the host itself. The waitUntil helper polls on the main looper so that asynchronous sign-in and
 * header updates can land.
 */
package com.solmevex.knowing_weather.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.observable.CityFileObservable;
import com.solmevex.knowing_weather.model.observable.CityListObservable;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.ui.activity.loginnew.ActivityLoginNew;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserNewFragmentTest {

    /**
     * JUnit creates this rule for each test and runs the test through it.
     */
    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /**
     * The user tab's header shows the signed-in account; its account page names its rows, and
     * 退出登录 there brings the header back to the sign-in box.
     */
    @Test
    public void signOutShowsTheSignInBox() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // blockingSubscribe returns only after both observables complete, so the city lists are
        // loaded before the lookup below.
        Observable.merge(new CityListObservable(app).getObservable(), new CityFileObservable(app).getObservable())
                .subscribeOn(Schedulers.io()).blockingSubscribe();
        // Must come before the activity is built so it starts with a main city.
        ZtqCityDB.getInstance().setMainCity(ZtqCityDB.getInstance().getLv3CityListById("31037"));
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();

        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13805910001");
        ((EditText) login.findViewById(R.id.et_password)).setText("Fz123456");
        ((CheckBox) login.findViewById(R.id.cb_login)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // Polls for at most 200 rounds of 50 ms, about 10 s.
        waitUntil(login::isFinishing);

        host.findViewById(R.id.radio_user).performClick();
        // The expected name and number come from this JSON file, read relative to the working
        // directory; its data object holds nick_name and mobile.
        JSONObject user = new JSONObject(new String(Files.readAllBytes(Paths.get(
                "stubs/server/data/service/user_controller_v2.getUserInfo/u1001.json")), StandardCharsets.UTF_8)).getJSONObject("data");
        String name = user.getString("nick_name");
        String mobile = user.getString("mobile");
        // The header may appear before the account data arrives, so the name is part of the
        // condition.
        waitUntil(() -> host.findViewById(R.id.lay_login) != null && host.findViewById(R.id.lay_login).isShown()
                && name.equals(text(host, R.id.tv_login_name)));
        // Keeps the first three digits and everything from index 7 on, so 13805910001 becomes
        // 138****0001; a mobile shorter than 7 characters would throw.
        assertEquals(mobile.substring(0, 3) + "****" + mobile.substring(7), text(host, R.id.tv_login_phone));
        assertTrue(host.findViewById(R.id.tv_login_phone).isShown());

        host.findViewById(R.id.lay_login).performClick();
        // Robolectric records the intent instead of launching it; the activity is built from it on
        // the next line.
        ShadowActivity.IntentForResult account = shadowOf(host).getNextStartedActivityForResult();
        ActivityLoginNew page = Robolectric.buildActivity(ActivityLoginNew.class, account.intent).setup().get();
        assertEquals("修改密码", words(page.findViewById(R.id.lay_modify_pass)));
        assertEquals("注销账号", words(page.findViewById(R.id.lay_logout)));
        assertEquals("绑定手机", words(page.findViewById(R.id.lay_phonebind)));
        assertEquals("退出登录", text(page, R.id.tv_login_out));

        page.findViewById(R.id.tv_login_out).performClick();
        // The sign-out tap opens a confirmation dialog; the positive button confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.positivebutton).performClick();
        assertTrue(page.isFinishing());
        // Delivers the result to the host under the request code recorded for that intent, and the
        // idle then runs what the host posted.
        shadowOf(host).receiveResult(account.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        View signIn = host.findViewById(R.id.lay_not_login);
        // A height check as well, because isShown alone is also true for a view laid out with zero
        // size.
        assertTrue(signIn.isShown() && signIn.getHeight() > 0);
        assertFalse(host.findViewById(R.id.lay_login).isShown());
        assertFalse(host.findViewById(R.id.tv_login_name).isShown());
        assertFalse(host.findViewById(R.id.tv_login_phone).isShown());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The words a row shows: the texts of its children. */
    private static String words(View row) {
        // Every child is cast to TextView, so a row with any other child throws; two children
        // showing A and B give AB, with no separator.
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
            words.append(((TextView) ((ViewGroup) row).getChildAt(i)).getText());
        }
        return words.toString();
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each sleep, so one that already holds returns at once
        // without idling.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition is still false after the last round.
        assertTrue(condition.getAsBoolean());
    }
}
