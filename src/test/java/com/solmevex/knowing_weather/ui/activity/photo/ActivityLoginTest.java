/*
 * Robolectric tests of the sign-in page, ActivityLogin, and of the account-deletion pages reached
 * after signing in. The login helper types a phone and password, ticks cb_login and clicks the
 * button. Each test then uses waitUntil, which idles the main looper between 50 ms sleeps, until
 * the page finishes, a toast appears or a view is shown. Results are checked through UserInfoTool
 * and SharedPreferencesUtil against user fields and messages read from the stub JSON files.
 */
package com.solmevex.knowing_weather.ui.activity.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.UserInfoTool;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityLoginTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /**
     * This runs before each test, so every page built here finds the preferences already opened
     * under the package name.
     */
    @Before
    public void setUp() {
        // MainActivity opens the app's preferences before any page of the user tab.
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication(), "com.solmevex.knowing_weather");
    }

    /** Signing in with the stand-in's account stores its user and closes the page. */
    @Test
    public void signInStoresTheAccount() throws Exception {
        // login returns right after the click, and the page finishes only once the sign-in reply
        // is handled, hence the wait.
        ActivityLogin activity = login("13805910001", "Fz123456");
        waitUntil(activity::isFinishing);
        // The expected user is the data object of this account's stub file.
        JSONObject user = new JSONObject(new String(Files.readAllBytes(Paths.get(
                "stubs/server/data/service/user_controller_v2.login/13805910001/36f49a3253f7b6590aee9b55260c3155.json")),
                "UTF-8")).getJSONObject("data");
        assertEquals(user.getString("user_id"), UserInfoTool.getPhotoUserId());
        assertEquals(user.getString("nick_name"), UserInfoTool.getPhotoUserName());
    }

    /** A wrong password shows the service's message and stores no user. */
    @Test
    public void wrongPasswordShowsTheServiceMessage() throws Exception {
        // With a wrong password, the expected toast text is msg from the general login stub file.
        ActivityLogin activity = login("13805910001", "wrong1");
        String msg = new JSONObject(new String(Files.readAllBytes(Paths.get(
                "stubs/server/data/service/user_controller_v2.login.json")), "UTF-8")).getString("msg");
        waitUntil(() -> msg.equals(ShadowToast.getTextOfLatestToast()));
        // Both conditions must hold: the page stays open and no user is stored.
        assertTrue(!activity.isFinishing() && !UserInfoTool.hasUserLogged());
    }

    /** 注销账号: the code page sends the SMS code, names its field and button, and the typed code closes the account. */
    @Test
    public void deleteAccountTakesTheSmsCode() throws Exception {
        // The method reference is bound to the page that login returns, and the wait makes sure a
        // user is signed in before the deletion page is built.
        waitUntil(login("13805910001", "Fz123456")::isFinishing);
        ActivityDelUserInfo del = Robolectric.buildActivity(ActivityDelUserInfo.class).setup().get();
        del.findViewById(R.id.tv_del).performClick();
        // Confirming the dialog starts the code page for a result, and that intent is used to
        // build ActivityDelUserInfoDown.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_user_comfirm).performClick();
        ActivityDelUserInfoDown page = Robolectric.buildActivity(ActivityDelUserInfoDown.class,
                shadowOf(del).getNextStartedActivityForResult().intent).setup().get();
        // This waits until bt_forget_yzm_content is shown, after the code request has been
        // handled.
        waitUntil(page.findViewById(R.id.bt_forget_yzm_content)::isShown);
        EditText code = page.findViewById(R.id.et_forget_yzm);
        TextView confirm = page.findViewById(R.id.tv_comfir_forget_down);
        assertEquals("请输入验证码", code.getHint().toString());
        // Before any code is typed, tv_comfir_forget is shown and tv_comfir_forget_down is hidden.
        assertTrue(page.findViewById(R.id.tv_comfir_forget).isShown() && !confirm.isShown());
        code.setText("246810");
        assertEquals("确认注销", confirm.getText().toString());
        confirm.performClick();
        waitUntil(page::isFinishing);
        assertTrue(!UserInfoTool.hasUserLogged());
    }

    /** A login keeps no typed password in the app's preferences. */
    @Test
    public void signInKeepsNoPassword() throws Exception {
        waitUntil(login("13805910001", "Fz123456")::isFinishing);
        // getData returns the default "0" when nothing is stored under "password", so a stored
        // password makes this fail.
        assertEquals("0", SharedPreferencesUtil.getData("password", "0"));
    }

    /**
     * This builds a fresh ActivityLogin each time, fills it in and submits it, returning the page
     * without waiting for the reply.
     */
    private ActivityLogin login(String phone, String password) {
        ActivityController<ActivityLogin> controller = Robolectric.buildActivity(ActivityLogin.class).setup();
        ActivityLogin activity = controller.get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) activity.findViewById(R.id.cb_login)).setChecked(true);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    /**
     * The budget is 200 rounds of 50 ms, about 10 s, with the looper idled each round; the final
     * assertion fails the test if the condition never held.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
