package com.solmevex.knowing_weather.ui.activity.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.utils.UserInfoTool;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityPhotoUserCenterTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /** A signed-in user's photo centre lists the photos the service holds; a photo opens its detail. */
    @Test
    public void photoCentreListsAndOpensTheServedPhotos() throws Exception {
        PhotoUserInfo user = new PhotoUserInfo();
        user.realmSet$user_id("u1001");
        UserInfoTool.updateUserInfo(user);

        ActivityPhotoUserCenter activity = Robolectric.buildActivity(ActivityPhotoUserCenter.class).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        JSONArray photos = new JSONObject(new String(Files.readAllBytes(Paths.get(
                "stubs/server/data/service/sjkpusercenter/u1001.json")), "UTF-8")).getJSONArray("idx");
        // The list holds its header, the upload cell and one row a photo.
        waitUntil(() -> list.getAdapter().getCount() == 2 + photos.length());
        android.view.View row = list.getAdapter().getView(2, null, list);
        assertEquals(photos.getJSONObject(0).getString("des"), ((TextView) row.findViewById(R.id.tv_des)).getText().toString());

        row.findViewById(R.id.iv_photo).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ActivityPhotoDetail detail = Robolectric.buildActivity(ActivityPhotoDetail.class, intent).setup().get();
        assertEquals(photos.getJSONObject(0).getString("address"),
                ((TextView) detail.findViewById(R.id.text_address)).getText().toString());
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
