package com.solmevex.knowing_weather.ui.activity.warn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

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

@RunWith(RobolectricTestRunner.class)
public class ActivityWarningCenterTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /** Job 16 (1013): the main city's warnings list by level; a warning opens its detail. */
    @Test
    public void listsCityWarningsAndOpensDetail() throws Exception {
        // MainActivity opens the app's preferences before any product screen.
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication(), "com.solmevex.knowing_weather");
        PackLocalCity city = new PackLocalCity();
        city.realmSet$ID("1061");
        city.realmSet$PARENT_ID("25405");
        city.realmSet$NAME("鼓楼区");
        ZtqCityDB.getInstance().setMainCity(city);

        ActivityWarningCenter activity = Robolectric.buildActivity(ActivityWarningCenter.class).setup().get();
        RadioGroup levels = activity.findViewById(R.id.radiogroup);
        waitUntil(() -> levels.getChildCount() == 3);
        // The county comes first and opens by default; it has no warnings in the data.
        assertEquals(0, json("warningcenterqx_fb_new/25405.json").getJSONArray("county").length());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_null_data).getVisibility());
        levels.getChildAt(1).performClick(); // then the city

        JSONObject data = json("warningcenterqx_fb_new/25405.json");
        ListView list = activity.findViewById(R.id.warnlistview);
        assertEquals(data.getJSONArray("city").length(), list.getAdapter().getCount());
        JSONObject first = data.getJSONArray("city").getJSONObject(0);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(first.getString("put_str"),
                ((TextView) row.findViewById(R.id.tv_warn_content)).getText().toString());

        list.performItemClick(row, 0, 0);
        View detail = activity.findViewById(R.id.fragment);
        waitUntil(() -> detail.findViewById(R.id.tv_warn_defend) != null);
        assertEquals(json("yjxx_pub_detail/" + first.getString("id") + ".json").getString("defend"),
                ((TextView) detail.findViewById(R.id.tv_warn_defend)).getText().toString());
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
