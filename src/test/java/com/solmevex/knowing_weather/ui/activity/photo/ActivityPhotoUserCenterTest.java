/*
 * One Robolectric test, in native graphics mode so the PNG written and the picture fetched go
 * through real bitmap encoding and decoding, walks a signed-in user's photo centre from start to
 * end. It stores a user with id u1001, opens ActivityPhotoUserCenter, compares a row and the
 * opened photo detail with the u1001 stub file, then takes a picture in WeatherPhotoActivity by
 * writing a PNG to the path the camera intent names, and submits it from ActivityPhotoSubmit.
 * After the centre is paused and resumed it must hold one more row carrying the new description,
 * the service must return the uploaded picture, and a newly built WeatherPhotoActivity must show
 * the upload first.
 */
package com.solmevex.knowing_weather.ui.activity.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoSingle;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.ui.activity.life.WeatherPhotoActivity;
import com.solmevex.knowing_weather.utils.UserInfoTool;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityPhotoUserCenterTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /**
     * A signed-in user's photo centre lists the photos the service holds; a photo opens its detail;
     * a photo taken and submitted from 天气实景 is added, and then shows first in the centre's list
     * and in 天气实景's, opened again.
     */
    @Test
    public void photoCentreListsOpensAndAddsPhotos() throws Exception {
        // Only user_id is set, which is enough for the centre to request this user's photos.
        PhotoUserInfo user = new PhotoUserInfo();
        user.realmSet$user_id("u1001");
        UserInfoTool.updateUserInfo(user);

        ActivityController<ActivityPhotoUserCenter> centre = Robolectric.buildActivity(ActivityPhotoUserCenter.class).setup();
        ActivityPhotoUserCenter activity = centre.get();
        ListView list = activity.findViewById(R.id.listview);
        JSONArray photos = new JSONObject(new String(Files.readAllBytes(Paths.get(
                "stubs/server/data/service/sjkpusercenter/u1001.json")), "UTF-8")).getJSONArray("idx");
        // The list holds its header, the upload cell and one row a photo (those added here first).
        waitUntil(() -> list.getAdapter().getCount() >= 2 + photos.length());
        // served is the index of the first stub photo, which is the row count minus the stub's
        // photo count; for example, 6 rows and 3 photos give 3 (header, upload cell, one earlier
        // upload).
        int served = list.getAdapter().getCount() - photos.length();
        android.view.View row = list.getAdapter().getView(served, null, list);
        assertEquals(photos.getJSONObject(0).getString("des"), ((TextView) row.findViewById(R.id.tv_des)).getText().toString());

        row.findViewById(R.id.iv_photo).performClick();
        // Clicking the photo starts the detail page, and its intent is reused to build
        // ActivityPhotoDetail.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ActivityPhotoDetail detail = Robolectric.buildActivity(ActivityPhotoDetail.class, intent).setup().get();
        assertEquals(photos.getJSONObject(0).getString("address"),
                ((TextView) detail.findViewById(R.id.text_address)).getText().toString());

        // 天气实景's 拍照上传, then 拍照: the camera saves its picture where the app asked it to.
        int before = list.getAdapter().getCount();
        // CAMERA is granted before the photo page is built, so the camera option can be taken.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WeatherPhotoActivity live = Robolectric.buildActivity(WeatherPhotoActivity.class).setup().get();
        live.findViewById(R.id.btn_take_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.photo).performClick();
        // The camera request's "path" extra names the file the app expects the picture in.
        ShadowActivity.IntentForResult camera = shadowOf(live).getNextStartedActivityForResult();
        // A 64×48 bitmap is used, and its width of 64 is checked again once the service returns
        // the upload.
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(camera.intent.getStringExtra("path"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries no data, so the page must read the picture from the path it gave.
        shadowOf(live).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ActivityPhotoSubmit submit = Robolectric.buildActivity(ActivityPhotoSubmit.class,
                shadowOf(live).getNextStartedActivity()).setup().get();
        // The nanoTime suffix makes the description unique to this run, so an earlier upload
        // cannot match it.
        String des = "鼓山云海 " + System.nanoTime();
        ((EditText) submit.findViewById(R.id.et_des)).setText(des);
        submit.findViewById(R.id.btn_submit).performClick();
        waitUntil(submit::isFinishing);

        // Pausing and resuming the centre is expected to reload its list with the new photo.
        centre.pause().resume();
        waitUntil(() -> list.getAdapter().getCount() == before + 1);
        // Position 2 follows the header and the upload cell, which is where new photos appear.
        PackPhotoSingle added = (PackPhotoSingle) list.getAdapter().getItem(2);
        assertEquals(des, added.des);
        assertEquals(des, ((TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.tv_des)).getText().toString());
        // the service serves the uploaded picture where the row shows it from
        try (InputStream in = new URL("http://weather-service.example:8099/ftp/" + added.thumbnailUrl).openStream()) {
            assertEquals(64, BitmapFactory.decodeStream(in).getWidth());
        }

        // 天气实景, opened again, shows the upload first
        RecyclerView wall = Robolectric.buildActivity(WeatherPhotoActivity.class).setup().get().findViewById(R.id.recyclerview);
        // Success needs at least one child on the wall, and its first child's tv_name must show
        // this run's description.
        waitUntil(() -> wall.getChildCount() > 0 && des.equals(((TextView) wall.getChildAt(0).findViewById(R.id.tv_name)).getText().toString()));
    }

    /**
     * This polls 200 times, 50 ms apart, idling the main looper between checks, and asserts the
     * condition at the end.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
