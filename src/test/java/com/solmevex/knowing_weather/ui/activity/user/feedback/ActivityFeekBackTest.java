/*
 * Two tests on the feedback page. One signs in through HomeWeatherTest.signIn, sends two messages
 * in turn, and expects each to become the list's first item, with the earlier message pushed down
 * to second. The other signs in on the page itself and expects no password in the app's
 * preferences.
 */
package com.solmevex.knowing_weather.ui.activity.user.feedback;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherTest;
import com.solmevex.knowing_weather.net.pack.feedback.SuggestListInfo;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityFeekBackTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /** Signed in, each message sent from the feedback page heads the list the page asks for again. */
    @Test
    public void sentMessagesAreListed() throws Exception {
        HomeWeatherTest.signIn("13805910001", "Fz123456");
        ActivityFeekBack feedback = Robolectric.buildActivity(ActivityFeekBack.class).setup().get();
        ListView list = feedback.findViewById(R.id.lv_feedback_list);
        String[] messages = {"希望增加海上风力预报。", "雷达图能否再快一些？"};
        // Each message must reach position 0 before the next one is typed, so the final order is
        // newest first.
        for (String message : messages) {
            ((EditText) feedback.findViewById(R.id.feedback_information)).setText(message);
            feedback.findViewById(R.id.commit_content).performClick();
            HomeWeatherTest.waitUntil(() -> message.equals(((SuggestListInfo) list.getAdapter().getItem(0)).msg));
            assertEquals(message, ((SuggestListInfo) list.getAdapter().getItem(0)).msg);
        }
        // After both sends, the first message sits at position 1, below the second.
        assertEquals(messages[0], ((SuggestListInfo) list.getAdapter().getItem(1)).msg);
    }

    /** Signing in on the feedback page keeps no typed password in the app's preferences. */
    @Test
    public void signInKeepsNoPassword() throws Exception {
        ActivityFeekBack feedback = Robolectric.buildActivity(ActivityFeekBack.class).setup().get();
        ((TextView) feedback.findViewById(R.id.edit_phone_text)).setText("13805910001");
        ((TextView) feedback.findViewById(R.id.edit_pwd_text)).setText("Fz123456");
        // The 登录成功 toast marks the login as done before the preferences are checked.
        feedback.findViewById(R.id.btn_login).performClick();
        HomeWeatherTest.waitUntil(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        // Expects the 'password' key to read as '0', which is also the value passed to getData as
        // its second argument.
        assertEquals("0", SharedPreferencesUtil.getData("password", "0"));
    }
}
