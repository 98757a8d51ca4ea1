package com.solmevex.knowing_weather.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.model.observable.CityFileObservable;
import com.solmevex.knowing_weather.model.observable.CityListObservable;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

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
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceFragmentTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /**
     * A decision user opening the service tab gets the decision columns; the first column's
     * sub-columns fill the bar above the page.
     */
    @Test
    public void decisionUserSeesDecisionColumns() throws Exception {
        PhotoUserInfo user = new PhotoUserInfo();
        user.realmSet$user_id("u1001");
        user.realmSet$jc_auth("1");
        UserInfoTool.updateUserInfo(user);

        // The start loads the city lists and keeps the chosen city as the main city.
        Application app = RuntimeEnvironment.getApplication();
        Observable.merge(new CityListObservable(app).getObservable(), new CityFileObservable(app).getObservable())
                .subscribeOn(Schedulers.io()).blockingSubscribe();
        ZtqCityDB.getInstance().setMainCity(ZtqCityDB.getInstance().getLv3CityListById("31037"));

        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.radio_service).performClick();
        for (int i = 0; i < 200 && (host.findViewById(R.id.rg_mh_column) == null
                || ((RadioGroup) host.findViewById(R.id.rg_mh_column)).getChildCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RadioGroup bar = host.findViewById(R.id.rg_mh_column);
        JSONArray subColumns = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/service/query_jc.json")), StandardCharsets.UTF_8))
                .getJSONArray("datelist").getJSONObject(0).getJSONArray("lm_list");
        assertEquals(subColumns.length(), bar.getChildCount());
        for (int i = 0; i < subColumns.length(); i++) {
            assertEquals(subColumns.getJSONObject(i).getString("lm_name"), ((RadioButton) bar.getChildAt(i)).getText().toString());
        }
        // The first sub-column's page opens with its button checked.
        assertEquals(bar.getChildAt(0).getId(), bar.getCheckedRadioButtonId());
    }
}
