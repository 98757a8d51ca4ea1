/*
 * Walks the share-template flow end to end: from MainActivity's user tab it opens
 * ActivityAddShare, fills in a new template and saves it, edits the template from
 * share_template_info_controller.json and then the saved one, and finally deletes the saved one.
 * Robolectric only records activities a tap starts, so each started intent is taken from main and
 * built by hand. After each save, save feeds RESULT_OK back with receiveResult so the list
 * reloads. row finds a list row by name, editIntent taps 编辑, and assertForm checks an opened form.
 */
package com.solmevex.knowing_weather.ui.activity.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.solmevex.knowing_weather.ui.fragment.main.ServiceFragmentTest.data;
import static com.solmevex.knowing_weather.ui.fragment.main.ServiceFragmentTest.shows;
import static com.solmevex.knowing_weather.ui.fragment.main.ServiceFragmentTest.waitUntil;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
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
     * From the user tab's share list, a new template gets a text from 换一换, a county and a name,
     * and is saved; the list then shows it. Editing (编辑) the data file's template, then the saved
     * one, opens each with its own name, place and text, and its changed name and county show in
     * the list. Once deleted (删除, 确定) the saved one no longer shows.
     */
    @Test
    public void savedTemplateShowsInTheList() throws Exception {
        // The preferences instance and the city database must be ready before MainActivity is
        // built; merge runs both loading observables on the io scheduler, and blockingSubscribe
        // returns only after both complete, so the id lookup below finds the city.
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
        // Each tab loads its page after the click, so the test waits for the next view to exist
        // before clicking it.
        main.findViewById(R.id.radio_user).performClick();
        waitUntil(() -> main.findViewById(R.id.rb_user_share) != null);
        main.findViewById(R.id.rb_user_share).performClick();
        waitUntil(() -> main.findViewById(R.id.iv_share_add) != null);
        main.findViewById(R.id.iv_share_add).performClick();
        Intent add = shadowOf(main).getNextStartedActivity();
        // The add screen is built from the intent main recorded, so it gets whatever extras the
        // list put on it.
        ActivityAddShare share = Robolectric.buildActivity(ActivityAddShare.class, add).setup().get();

        TextView text = share.findViewById(R.id.tv_model_wa_content);
        String before = text.getText().toString();
        // Waiting for the text to differ from before shows that 换一换 took effect; the next line
        // then requires the new text to contain neither '~℃' nor '${'.
        share.findViewById(R.id.tv_model_wa_change).performClick();
        waitUntil(() -> !before.equals(text.getText().toString()));
        assertFalse(text.getText().toString().contains("~℃") || text.getText().toString().contains("${"));

        // said keeps the chosen text, which the saved template must show again when it is
        // reopened.
        String said = text.getText().toString();
        String name = "上班路上看天气";
        // Picks the county at popup position 1; the county name save returns is checked later in
        // the edit form.
        String county = save(main, share, add, name, 1, "保存成功");

        // the data file's template, then the saved one: each opens with its own values
        JSONObject file = data("share_template_info_controller.json").getJSONArray("data").getJSONObject(0);
        Intent edit = editIntent(main, file.getString("name"));
        share = Robolectric.buildActivity(ActivityAddShare.class, edit).setup().get();
        assertForm(share, file.getString("name"), file.getString("city_name"), file.getString("county_name"), file.getString("text"));
        // The template is renamed and moved to the county at position 2. The returned county must
        // differ from the file's, and the old name must be gone from the list, so the edit
        // replaced the row rather than adding one.
        String changed = save(main, share, edit, "我的通勤卡片", 2, "修改成功");
        assertNotEquals(file.getString("county_name"), changed);
        assertFalse(shows(main.getWindow().getDecorView(), file.getString("name")));

        edit = editIntent(main, name);
        share = Robolectric.buildActivity(ActivityAddShare.class, edit).setup().get();
        // The saved template reopens with the data file's city, the county save returned and the
        // text from 换一换; the next check makes sure that text is not simply the file's own.
        assertForm(share, name, file.getString("city_name"), county, said);
        assertNotEquals(file.getString("text"), said);
        name = "周末出游看天气";
        save(main, share, edit, name, 1, "修改成功");

        View window = main.getWindow().getDecorView();
        View row = row(main, name);
        row.findViewById(R.id.btn_del).performClick();
        // 确定 in the confirm dialog carries out the delete, which the 删除成功 toast then reports.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_user_comfirm).performClick();
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // A copy is needed because name was reassigned, and a lambda may only capture effectively
        // final locals.
        String deleted = name;
        waitUntil(() -> !shows(window, deleted));
    }

    /** Names the template, picks the county at that position, saves and waits for the list to show its name and place; gives the county. */
    private static String save(MainActivity main, ActivityAddShare share, Intent started, String name, int county, String toast) throws Exception {
        ((EditText) share.findViewById(R.id.et_model_content)).setText(name);
        // Tapping the county field opens a popup; its list is mylistviw in the latest popup
        // window, and performItemClick selects the given position without passing a row view.
        share.findViewById(R.id.tv_model_steet).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mylistviw))
                .performItemClick(null, county, county);
        // City and county are read after the pick because the list row must show them joined: city
        // 'A' with county 'B' must appear as 'AB' in tv_share_area.
        String city = ((TextView) share.findViewById(R.id.tv_model_count)).getText().toString();
        String picked = ((TextView) share.findViewById(R.id.tv_model_steet)).getText().toString();
        share.findViewById(R.id.rightbtn).performClick();
        // The screen finishes once the save is answered. The toast then names the outcome: 保存成功
        // for a new template and 修改成功 for an edit.
        waitUntil(share::isFinishing);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());

        // Delivers RESULT_OK for the intent main started, as the finished screen would, and the
        // list is expected to reload and show the name.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, null);
        waitUntil(() -> shows(main.getWindow().getDecorView(), name));
        assertEquals(city + picked, ((TextView) row(main, name).findViewById(R.id.tv_share_area)).getText().toString());
        return picked;
    }

    /** The list's row showing the name. */
    private static View row(MainActivity main, String name) {
        // Only the grid's current child views are searched, so the row must already be laid out;
        // when nothing matches, the test fails with an AssertionError naming the row.
        GridView grid = main.findViewById(R.id.grid_column);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (name.contentEquals(((TextView) grid.getChildAt(i).findViewById(R.id.tv_share_name)).getText())) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Taps 编辑 on the named template's row; gives the edit screen's intent. */
    private static Intent editIntent(MainActivity main, String name) {
        row(main, name).findViewById(R.id.btn_edit).performClick();
        // The edit screen is not launched; its intent is taken from main so that the caller can
        // build it.
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertForm(ActivityAddShare share, String name, String city, String county, String text) throws Exception {
        EditText shown = share.findViewById(R.id.et_model_content);
        // Waits until the name field is filled so the loaded values are in place, then requires
        // name, city, county and text to match exactly.
        waitUntil(() -> shown.getText().length() > 0);
        assertEquals(name, shown.getText().toString());
        assertEquals(city, ((TextView) share.findViewById(R.id.tv_model_count)).getText().toString());
        assertEquals(county, ((TextView) share.findViewById(R.id.tv_model_steet)).getText().toString());
        assertEquals(text, ((TextView) share.findViewById(R.id.tv_model_wa_content)).getText().toString());
    }
}
