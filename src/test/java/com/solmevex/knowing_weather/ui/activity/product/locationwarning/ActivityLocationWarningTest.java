package com.solmevex.knowing_weather.ui.activity.product.locationwarning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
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

@RunWith(RobolectricTestRunner.class)
public class ActivityLocationWarningTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /**
     * Job 17 (2005): the public warning for the place shows; a user without a paid order is sent
     * from the accurate button to the manage screen, which shows the service's no-order tip.
     */
    @Test
    public void publicWarningShowsAndUnpaidUserGoesToManage() throws Exception {
        PhotoUserInfo user = new PhotoUserInfo();
        user.realmSet$user_id("u1001");
        UserInfoTool.updateUserInfo(user);

        ActivityLocationWarning activity = Robolectric.buildActivity(ActivityLocationWarning.class).setup().get();
        TextView title = activity.findViewById(R.id.layout_public_info).findViewById(R.id.tv_title);
        TextView accurate = activity.findViewById(R.id.btn_location_warning_accurate);
        String unpaid = activity.getString(R.string.hint_uncustomize);
        waitUntil(() -> title.getText().length() > 0 && unpaid.contentEquals(accurate.getText()));
        assertEquals(json("warn_pub_position.json").getJSONArray("warn_pub_list").getJSONObject(0).getString("name"),
                title.getText().toString());

        accurate.performClick();
        Intent manage = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityWarningManage.class.getName(), manage.getComponent().getClassName());

        ActivityWarningManage screen = Robolectric.buildActivity(ActivityWarningManage.class, manage).setup().get();
        TextView noOrder = screen.findViewById(R.id.tv_no_order);
        waitUntil(() -> noOrder.getText().length() > 0);
        assertEquals(json("warn_position_private.json").getString("empty_tip"), noOrder.getText().toString());
    }

    private static JSONObject json(String file) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/service/" + file)), StandardCharsets.UTF_8));
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
