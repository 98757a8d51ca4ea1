package com.solmevex.knowing_weather.ui.activity.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static com.solmevex.knowing_weather.ui.fragment.main.ServiceFragmentTest.shows;
import static com.solmevex.knowing_weather.ui.fragment.main.ServiceFragmentTest.waitUntil;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.model.observable.CityFileObservable;
import com.solmevex.knowing_weather.model.observable.CityListObservable;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityAddShareTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /**
     * From the user tab's share list, a new template gets a text from 换一换 and is saved; the
     * list then shows it, and once deleted (删除, 确定) it no longer shows.
     */
    @Test
    public void savedTemplateShowsInTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.getInstance(app, "com.solmevex.knowing_weather");
        Observable.merge(new CityListObservable(app).getObservable(), new CityFileObservable(app).getObservable())
                .subscribeOn(Schedulers.io()).blockingSubscribe();
        ZtqCityDB.getInstance().setMainCity(ZtqCityDB.getInstance().getLv3CityListById("31037"));
        JSONObject account = new JSONObject(new String(Files.readAllBytes(Paths.get(
                "stubs/server/data/service/user_controller_v2.getUserInfo/u1003.json")), StandardCharsets.UTF_8)).getJSONObject("data");
        PhotoUserInfo user = new PhotoUserInfo();
        user.realmSet$user_id(account.getString("user_id"));
        user.realmSet$nick_name(account.getString("nick_name"));
        user.realmSet$mobile(account.getString("mobile"));
        user.realmSet$jc_auth(account.getString("jc_auth"));
        user.realmSet$industry_auth(account.getString("industry_auth"));
        UserInfoTool.updateUserInfo(user);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.radio_user).performClick();
        waitUntil(() -> main.findViewById(R.id.rb_user_share) != null);
        main.findViewById(R.id.rb_user_share).performClick();
        waitUntil(() -> main.findViewById(R.id.iv_share_add) != null);
        main.findViewById(R.id.iv_share_add).performClick();
        Intent add = shadowOf(main).getNextStartedActivity();
        ActivityAddShare share = Robolectric.buildActivity(ActivityAddShare.class, add).setup().get();

        TextView text = share.findViewById(R.id.tv_model_wa_content);
        String before = text.getText().toString();
        share.findViewById(R.id.tv_model_wa_change).performClick();
        waitUntil(() -> !before.equals(text.getText().toString()));
        assertFalse(text.getText().toString().contains("~℃") || text.getText().toString().contains("${"));

        String name = "上班路上看天气";
        ((EditText) share.findViewById(R.id.et_model_content)).setText(name);
        share.findViewById(R.id.rightbtn).performClick();
        waitUntil(share::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        shadowOf(main).receiveResult(add, Activity.RESULT_OK, null);
        View window = main.getWindow().getDecorView();
        waitUntil(() -> shows(window, name));

        View row = ((GridView) main.findViewById(R.id.grid_column)).getChildAt(0);
        assertEquals(name, ((TextView) row.findViewById(R.id.tv_share_name)).getText().toString());
        row.findViewById(R.id.btn_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_user_comfirm).performClick();
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> !shows(window, name));
    }
}
