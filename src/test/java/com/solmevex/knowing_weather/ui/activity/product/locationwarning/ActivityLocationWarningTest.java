/*
 * Drives the location-warning screens under Robolectric with the server rule, and checks what they
 * show against the JSON reply files under stubs/server/data/service rather than against fixed
 * strings. Each test builds an activity and polls with waitUntil until the asynchronous replies
 * reach the views. It then clicks onward: from the warning screen to the manage screen for an
 * unpaid user, and on the pay screen to a refused pay order. The signed-in user is stored through
 * UserInfoTool before the first activity is built.
 */
package com.solmevex.knowing_weather.ui.activity.product.locationwarning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.pack.locationwarning.WarningOrderInfo;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.utils.UserInfoTool;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityLocationWarningTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /**
     * Product 2005: the public warning for the place shows; a user without a paid order is sent
     * from the accurate button to the manage screen, which shows the service's no-order tip.
     */
    @Test
    public void publicWarningShowsAndUnpaidUserGoesToManage() throws Exception {
        // A user with nothing but an id is stored as the signed-in user; u1001 is also the userID
        // of the hand-made order in the pay test.
        PhotoUserInfo user = new PhotoUserInfo();
        user.realmSet$user_id("u1001");
        UserInfoTool.updateUserInfo(user);

        ActivityLocationWarning activity = Robolectric.buildActivity(ActivityLocationWarning.class).setup().get();
        TextView title = activity.findViewById(R.id.layout_public_info).findViewById(R.id.tv_title);
        TextView accurate = activity.findViewById(R.id.btn_location_warning_accurate);
        String unpaid = activity.getString(R.string.hint_uncustomize);
        // Waiting on both the title and the button's unpaid hint keeps the assertion and the click
        // below from running before either reply has reached the views.
        waitUntil(() -> title.getText().length() > 0 && unpaid.contentEquals(accurate.getText()));
        assertEquals(json("warn_pub_position.json").getJSONArray("warn_pub_list").getJSONObject(0).getString("name"),
                title.getText().toString());

        accurate.performClick();
        // getNextStartedActivity hands back the intent the click launched without starting
        // anything, so the manage screen is built by hand from that intent next.
        Intent manage = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityWarningManage.class.getName(), manage.getComponent().getClassName());

        // Built from the captured intent so the manage screen gets whatever extras the warning
        // screen put on it.
        ActivityWarningManage screen = Robolectric.buildActivity(ActivityWarningManage.class, manage).setup().get();
        TextView noOrder = screen.findViewById(R.id.tv_no_order);
        waitUntil(() -> noOrder.getText().length() > 0);
        assertEquals(json("warn_position_private.json").getString("empty_tip"), noOrder.getText().toString());
    }

    /** The service refuses to make a pay order, so an unpaid order stays unpaid. */
    @Test
    public void payOrderIsRefused() throws Exception {
        WarningOrderInfo order = new WarningOrderInfo();
        order.orderID = "WPu100101";
        order.userID = "u1001";
        order.name = "鼓楼区定点预警";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityWarningPay.class)
                .putExtra(ActivityWarningManage.EXTRA_NAME_ORDER_INFO, order);
        ActivityWarningPay pay = Robolectric.buildActivity(ActivityWarningPay.class, intent).setup().get();
        ListView meals = pay.findViewById(R.id.lv_set_meal);
        waitUntil(() -> meals.getAdapter().getCount() > 0);
        // One meal row is expected per set_meal entry of the first product in product.json.
        assertEquals(json("product.json").getJSONArray("product_list").getJSONObject(0).getJSONArray("set_meal").length(),
                meals.getAdapter().getCount());

        pay.findViewById(R.id.btn_pay).performClick();
        // The refusal arrives asynchronously, so the toast text is polled before it is asserted.
        waitUntil(() -> "生成支付订单失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("生成支付订单失败", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The path is relative to the directory the tests run in; a missing or malformed file throws
     * and fails the test.
     */
    private static JSONObject json(String file) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/service/" + file)), StandardCharsets.UTF_8));
    }

    /**
     * Polls up to 200 times. Each round sleeps 50 ms so background replies can arrive, then idles
     * the main looper to run the callbacks they posted. On timeout it returns quietly and the
     * assertion that follows reports the failure.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
