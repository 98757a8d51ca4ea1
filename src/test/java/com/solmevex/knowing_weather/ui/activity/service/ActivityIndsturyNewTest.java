/*
 * Signs in an industry user built from the u1003 account file, opens the industry services list
 * and checks that tapping the 888 channel's row starts LocationMapTitleActivity with that
 * channel's link_url as its url extra. The expected channel comes from qxfw_mypro_v3.json. The
 * list fills after setup, so the test polls the view tree with find, idling the main looper
 * between polls. Finally it fetches the started url over HTTP and expects the page body to name
 * the channel.
 */
package com.solmevex.knowing_weather.ui.activity.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.ui.activity.locationmap.LocationMapTitleActivity;
import com.solmevex.knowing_weather.utils.UserInfoTool;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityIndsturyNewTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /**
     * The industry user's services (the user tab's industry icon opens this list) include the
     * patrol channels 888/889, which open their page in the location map screen.
     */
    @Test
    public void patrolChannelOpensItsPageOnTheLocationMap() throws Exception {
        // Only user_id and industry_auth are copied into the stored user, and this happens before
        // the activity is built, since setup runs its create, start and resume at once.
        JSONObject account = new JSONObject(new String(Files.readAllBytes(Paths.get(
                "stubs/server/data/service/user_controller_v2.getUserInfo/u1003.json")), StandardCharsets.UTF_8)).getJSONObject("data");
        PhotoUserInfo user = new PhotoUserInfo();
        user.realmSet$user_id(account.getString("user_id"));
        user.realmSet$industry_auth(account.getString("industry_auth"));
        UserInfoTool.updateUserInfo(user);

        ActivityIndsturyNew list = Robolectric.buildActivity(ActivityIndsturyNew.class).setup().get();
        JSONArray channels = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/service/qxfw_mypro_v3.json")),
                StandardCharsets.UTF_8)).getJSONArray("channels");
        JSONObject patrol = null;
        for (int i = 0; i < channels.length(); i++) {
            if ("888".equals(channels.getJSONObject(i).getString("channel_id"))) {
                patrol = channels.getJSONObject(i);
            }
        }
        assertNotNull(patrol);
        View root = list.getWindow().getDecorView();
        View name = null;
        // Up to 200 polls, 50 ms apart (about 10 s of sleeping), until the channel name is shown;
        // the assignment inside the condition leaves the found TextView in name.
        for (int i = 0; i < 200 && (name = find(root, patrol.getString("channel_name"))) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(name);
        // Climbs from the TextView to the enclosing view whose id is ll and clicks that, so the
        // tap lands on the row rather than on the bare text.
        while (name.getId() != R.id.ll) {
            name = (View) name.getParent();
        }
        name.performClick();

        // getNextStartedActivity takes the recorded intent off Robolectric's queue; the map screen
        // itself is never launched.
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(LocationMapTitleActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(patrol.getString("link_url"), page.getStringExtra("url"));
        // Opens a real connection to the started url, so the served page must answer; its body is
        // read as UTF-8 and must contain the channel name.
        HttpURLConnection connection = (HttpURLConnection) new URL(page.getStringExtra("url")).openConnection();
        try (InputStream in = connection.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(patrol.getString("channel_name")));
        }
    }

    /** The shown TextView under root holding the text, or null. */
    private static View find(View root, String text) {
        // Depth-first, pre-order search: a view matches only if it is a TextView whose text equals
        // exactly and isShown is true, so views hidden directly or through an ancestor are
        // skipped; the first match in child order wins.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
