/*
 * Tests the service tab of the main screen for a signed-in user with decision rights: its column
 * bar, column menu, favourite column and both sign-out paths. It also covers the disaster, Minhou
 * map and flood columns, the leader page refresh, the Minhou chart and off-site links. Before each
 * test the city lists are loaded, city 31037 is made main, and the login screen is filled and
 * submitted. The test waits until login finishes with jc_auth "1" before opening the tab. Columns
 * are reached through the menu popup: menuRow scrolls its list to find a name and chooseColumn
 * taps that row. Started screens are built with next, and shows is also used by
 * IndustryFragmentTest.
 */
package com.solmevex.knowing_weather.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.observable.CityFileObservable;
import com.solmevex.knowing_weather.model.observable.CityListObservable;
import com.solmevex.knowing_weather.net.pack.mhfx.CountListInfo;
import com.solmevex.knowing_weather.net.pack.mhfx.RainListInfo;
import com.solmevex.knowing_weather.net.pack.minhou.MinhouForecastBean;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.ui.activity.loginnew.ActivityLoginNew;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.ui.activity.service.ActivityMhRainTj;
import com.solmevex.knowing_weather.ui.activity.service.ActivityServeDetails;
import com.solmevex.knowing_weather.ui.fragment.service.Fragment_JcLeader;
import com.solmevex.knowing_weather.ui.view.minhou.MinhouStationChart;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ServiceFragmentTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    private MainActivity host;

    /**
     * The start loads the city lists and keeps the chosen city; the user signs in with the
     * stand-in's decision and industry account (13805910003) and opens the service tab.
     */
    @Before
    public void signInAndOpenServiceTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The preferences helper is obtained with the package name before any screen is built.
        SharedPreferencesUtil.getInstance(app, "com.solmevex.knowing_weather");
        Observable.merge(new CityListObservable(app).getObservable(), new CityFileObservable(app).getObservable())
                .subscribeOn(Schedulers.io()).blockingSubscribe();
        // The city lists loaded above let the lookup find city 31037, which becomes the main city.
        ZtqCityDB.getInstance().setMainCity(ZtqCityDB.getInstance().getLv3CityListById("31037"));

        // The account's phone number and password are typed into the login screen, and its
        // cb_login box is checked before submitting.
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13805910003");
        ((EditText) login.findViewById(R.id.et_password)).setText("Qx123456");
        ((CheckBox) login.findViewById(R.id.cb_login)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // The login screen finishing itself is taken as the sign that the reply has been handled.
        waitUntil(login::isFinishing);
        // A jc_auth of "1" confirms the decision right that the tab's columns below rely on.
        assertEquals("1", UserInfoTool.getUserInfo().realmGet$jc_auth());

        host = openServiceTab();
    }

    /** The decision columns show; the first column's sub-columns fill the bar above the page. */
    @Test
    public void decisionUserSeesDecisionColumns() throws Exception {
        // The bar must hold one button per sub-column of the first datelist entry, named in the
        // same order.
        RadioGroup bar = host.findViewById(R.id.rg_mh_column);
        JSONArray subColumns = data("query_jc.json").getJSONArray("datelist").getJSONObject(0).getJSONArray("lm_list");
        assertEquals(subColumns.length(), bar.getChildCount());
        for (int i = 0; i < subColumns.length(); i++) {
            assertEquals(subColumns.getJSONObject(i).getString("lm_name"), ((RadioButton) bar.getChildAt(i)).getText().toString());
        }
        // The first sub-column's page opens with its button checked.
        assertEquals(bar.getChildAt(0).getId(), bar.getCheckedRadioButtonId());
    }

    /** 我的服务 (3010) lists the user's reports in a visible list; a report opens its page. */
    @Test
    public void myServiceReportOpensItsPage() throws Exception {
        // Opens the column through the menu, as a user would.
        chooseColumn("我的服务");
        JSONObject report = data("qxfw_mypro_v2/u1003.json").getJSONArray("class_list").getJSONObject(0)
                .getJSONArray("pro_list").getJSONObject(0);
        View window = host.getWindow().getDecorView();
        // Waits for the title of the first product in the first class of the user's reply.
        waitUntil(() -> shows(window, report.getString("title")));
        ExpandableListView list = host.findViewById(R.id.myexlistviw);
        // A positive height shows the list was actually laid out, not only filled.
        assertTrue(list.getHeight() > 0);

        // Flat position 1 of an expanded ExpandableListView is the first child of the first group,
        // which is the report read above; position 0 is the group row.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        Activity page = next(host);
        assertTrue(page instanceof ActivityServeDetails);
        // The detail page's WebView must load the report's html_url.
        assertEquals(report.getString("html_url"), shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** After 退出登录 on the user tab, the service tab no longer shows the decision page it showed. */
    @Test
    public void signedOutServiceTabHidesDecisionPage() throws Exception {
        chooseColumn("我的服务");
        String title = data("qxfw_mypro_v2/u1003.json").getJSONArray("class_list").getJSONObject(0)
                .getJSONArray("pro_list").getJSONObject(0).getString("title");
        View window = host.getWindow().getDecorView();
        waitUntil(() -> shows(window, title));

        host.findViewById(R.id.radio_user).performClick();
        // The user info reply opens the column page; the header is tapped once it shows, as a user does.
        waitUntil(() -> host.findViewById(R.id.lay_login) != null && host.findViewById(R.id.lay_login).isShown()
                && host.findViewById(R.id.rv_card_map) != null);
        // Tapping the header starts the account screen for a result.
        host.findViewById(R.id.lay_login).performClick();
        ShadowActivity.IntentForResult account = shadowOf(host).getNextStartedActivityForResult();
        // The account screen is built from the same intent the header started.
        ActivityLoginNew page = Robolectric.buildActivity(ActivityLoginNew.class, account.intent).setup().get();
        page.findViewById(R.id.tv_login_out).performClick();
        // Signing out asks for confirmation; the latest dialog's positive button confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.positivebutton).performClick();
        // Hands RESULT_OK back to the main screen, as the system does when the account screen
        // closes.
        shadowOf(host).receiveResult(account.intent, Activity.RESULT_OK, null);

        // Returning to the service tab must drop the decision page the signed-in user saw.
        host.findViewById(R.id.radio_service).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!shows(window, title));
    }

    /** 退出登录 in the column menu signs the user out; the tab then shows its signed-out state. */
    @Test
    public void columnMenuLogoutSignsOut() throws Exception {
        // btn_favorite opens the column menu as a popup window.
        host.findViewById(R.id.btn_favorite).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.btn_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup must close and no user may remain logged in.
        assertTrue(!menu.isShowing() && !UserInfoTool.hasUserLogged());
        // The title layout is hidden in the signed-out state.
        assertTrue(!host.findViewById(R.id.layout_title).isShown());
    }

    /** A column marked ★ in the column menu is the one the service tab opens with next time. */
    @Test
    public void favouriteColumnOpensFirst() throws Exception {
        // Tapping the ★ field of the row marks the column as favourite.
        menuRow("我的服务").findViewById(R.id.tv_favorite).performClick();
        // The popup is closed so menuRow can open a fresh one that shows the stored mark.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        assertEquals("★", ((TextView) menuRow("我的服务").findViewById(R.id.tv_favorite)).getText().toString());

        // A new main screen is built, so the favourite must outlive the screen that set it.
        MainActivity again = openServiceTab();
        TextView title = again.findViewById(R.id.tv_title);
        // The title reads 我的服务 once the tab has opened on the favourite column.
        waitUntil(() -> "我的服务".equals(title.getText().toString()));
    }

    /** 防灾减灾: the legend names the map's layers; 详情 opens the county's disaster points. */
    @Test
    public void disasterColumnShowsLegendAndPoints() throws Exception {
        chooseColumn("防灾减灾");
        // Each layer name in fz_layer's info_list must show in the legend screen.
        JSONArray layers = data("fz_layer.json").getJSONArray("info_list");
        host.findViewById(R.id.btn_legend).performClick();
        // The legend opens as a started activity, which next builds.
        View legend = next(host).getWindow().getDecorView();
        for (int i = 0; i < layers.length(); i++) {
            assertTrue(shows(legend, layers.getJSONObject(i).getString("name")));
        }

        // the tab opens on the first county of the service's first area, and lists that county's points
        String county = data("fz_data_area.json").getJSONArray("info_list").getJSONObject(0).getJSONArray("sub_list").getJSONObject(0).getString("name");
        // Scans the points for the first one in that county; if none matches, getJSONObject runs
        // past the end and throws JSONException.
        JSONArray points = data("fz_data_gssp_list.json").getJSONArray("info_list");
        int row = 0;
        while (!county.equals(points.getJSONObject(row).getString("district"))) {
            row++;
        }
        String site = points.getJSONObject(row).getString("site");
        // The site must show on the tab and again on the detail screen that 详情 starts.
        waitUntil(() -> shows(host.getWindow().getDecorView(), site));
        host.findViewById(R.id.btn_detail).performClick();
        View detail = next(host).getWindow().getDecorView();
        waitUntil(() -> shows(detail, site));
    }

    /**
     * 一张图 opens the Minhou map with its legend; 闽侯防汛's 图例 opens its legend over the map,
     * which a tap closes, and its 统计 opens the rain statistics of each
     * county.
     */
    @Test
    public void minhouMapLegendAndRainStatistics() throws Exception {
        chooseColumn("一张图");
        // The map legend opens as its own screen and must name both 自动站 and 高速路段.
        host.findViewById(R.id.cb_legend).performClick();
        View legend = next(host).getWindow().getDecorView();
        assertTrue(shows(legend, "自动站") && shows(legend, "高速路段"));

        // 闪电's first span marks the county's strokes; a negative ground flash names its type after its strength.
        host.findViewById(R.id.cb_light).performClick();
        // Waits for the latest popup to be the lightning span list, a RecyclerView, before its
        // first row is tapped.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView() instanceof RecyclerView);
        ((RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0).performClick();
        AMap map = ((TextureMapView) host.findViewById(R.id.mapview)).getMap();
        // A stroke marker's snippet starts with "强度: " and the intens value of the first entry in
        // third_monitor_list.
        String stroke = "强度: " + data("lighting_data.json").getJSONArray("third_monitor_list").getJSONObject(0).getString("intens");
        waitUntil(() -> map.getMarkers().stream().anyMatch(m -> m.getSnippet() != null && m.getSnippet().startsWith(stroke)));
        // One marker's snippet must equal that prefix followed by "，类型：负地闪".
        assertTrue(map.getMarkers().stream().anyMatch(m -> (stroke + "，类型：负地闪").equals(m.getSnippet())));

        chooseColumn("闽侯防汛");
        View main = host.getWindow().getDecorView();
        host.findViewById(R.id.btn_legend).performClick();
        // Waits until the legend's close button is laid out with a height.
        waitUntil(() -> host.findViewById(R.id.btn_legend_close).getHeight() > 0);
        // The legend must show the lowest and highest rain bands and the county border entry.
        assertTrue(shows(main, "0–1") && shows(main, "≥250") && shows(main, "闽侯县界"));
        host.findViewById(R.id.btn_legend_close).performClick();
        // After closing, the top band is gone and the 图例 button is visible again.
        assertTrue(!shows(main, "≥250") && host.findViewById(R.id.btn_legend).isShown());
        // 统计 starts the rain statistics screen, which next builds.
        host.findViewById(R.id.cb_tj).performClick();
        Activity statistics = next(host);
        assertTrue(statistics instanceof ActivityMhRainTj);
        View window = statistics.getWindow().getDecorView();
        waitUntil(() -> shows(window, "闽侯县"));

        ListView rain = statistics.findViewById(R.id.lv_rain);
        // The first row must match the first station of county 1066's reply for order 1.
        waitUntil(() -> firstRow(rain).equals(topStation("1066", 1)));

        // The county list names 闽侯县 once; 鼓楼区 lists its own stations, 24小时 orders them by that column.
        statistics.findViewById(R.id.lay_title_tj).performClick();
        // Tapping the title opens the county list as a popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView counties = popup.getContentView().findViewById(R.id.myairlistviw);
        // Item 1 of the county list must be 鼓楼区, whose rows are later matched against county
        // 1061's replies.
        assertEquals("鼓楼区", ((CountListInfo) counties.getAdapter().getItem(1)).county);
        // The item's view is made through the adapter for position 1, and the item id passed is 1.
        counties.performItemClick(counties.getAdapter().getView(1, null, counties), 1, 1);
        waitUntil(() -> firstRow(rain).equals(topStation("1061", 1)));
        statistics.findViewById(R.id.tv_min_24).performClick();
        // 24小时 switches to order 5, so the first row must match county 1061's order 5 reply.
        waitUntil(() -> firstRow(rain).equals(topStation("1061", 5)));
    }

    private static String firstRow(ListView rain) {
        // Gives "" while the list is empty, so the waits can compare without throwing before the
        // reply arrives.
        return rain.getAdapter().getCount() == 0 ? "" : ((RainListInfo) rain.getAdapter().getItem(0)).stationname;
    }

    /** The first station of a county's rain list in this order (1 to 5: 1 to 24 hours). */
    private static String topStation(String county, int order) throws Exception {
        // For example, topStation("1061", 5) reads rain_list_total/1061/5.json and returns the
        // stationname of the first datalist entry.
        return data("rain_list_total/" + county + "/" + order + ".json").getJSONArray("datalist").getJSONObject(0).getString("stationname");
    }

    private MainActivity openServiceTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.radio_service).performClick();
        // Waits until the column bar exists and either holds buttons or the title has moved on
        // from 气象服务, as when a favourite column opens first.
        waitUntil(() -> main.findViewById(R.id.rg_mh_column) != null
                && (((RadioGroup) main.findViewById(R.id.rg_mh_column)).getChildCount() > 0
                || !"气象服务".equals(((TextView) main.findViewById(R.id.tv_title)).getText().toString())));
        return main;
    }

    /** The column menu's row of the column, scrolled into view. */
    private View menuRow(String name) throws Exception {
        // Opens the menu on each call and idles so its list is filled before it is read.
        host.findViewById(R.id.btn_favorite).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = menu.getContentView().findViewById(R.id.rv);
        // Scrolls to each position in turn and checks every attached row, since only rows
        // currently laid out can be found among the children.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < rows.getChildCount(); j++) {
                View row = rows.getChildAt(j);
                if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                    return row;
                }
            }
        }
        // Reached only when no row in the whole list has that name.
        throw new AssertionError("no column " + name);
    }

    private void chooseColumn(String name) throws Exception {
        menuRow(name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the screen started, created as the system would. */
    private static Activity next(Activity from) throws Exception {
        // Polls up to about 10 seconds for an intent, because some screens start their activity
        // only after a reply arrives.
        Intent intent = shadowOf(from).getNextStartedActivity();
        for (int i = 0; i < 200 && intent == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(intent);
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // Builds the activity named by the intent's component with that intent, and runs setup on
        // it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Unlike BooleanSupplier, a Check may throw, so waits can read JSON inside their condition.
     */
    public interface Check {
        boolean ok() throws Exception;
    }

    /**
     * Up to 200 rounds of 50 ms with a looper idle each round; the final assertion checks the
     * condition once more.
     */
    public static void waitUntil(Check done) throws Exception {
        for (int i = 0; i < 200 && !done.ok(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.ok());
    }

    public static JSONObject data(String file) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/service", file)), StandardCharsets.UTF_8));
    }

    /** True when a shown TextView under root holds the text. */
    public static boolean shows(View root, String text) {
        // isShown also requires every ancestor to be visible, and the text must match as a whole.
        // The search is depth-first and stops at the first match.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** 刷新 on the decision leader page loads its page again. */
    @Test
    public void leaderPageRefreshReloadsThePage() throws Exception {
        // The leader fragment is added over the host's content and committed at once, so its view
        // exists for the tap below.
        Fragment_JcLeader leader = new Fragment_JcLeader();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, leader).commitNow();

        leader.getView().findViewById(R.id.tv_refresh).performClick();

        // Exactly one reload must follow a single tap of 刷新.
        assertEquals(1, shadowOf((WebView) leader.getView().findViewById(R.id.webview)).getReloadInvocations());
    }

    /** 一张图's forecast chart draws a station's forecast of two hours. */
    @Test
    public void minhouChartDrawsTwoHourForecast() throws Exception {
        chooseColumn("一张图");
        MinhouStationChart chart = host.findViewById(R.id.chart);
        // Two hourly values are given; the test passes if drawing onto a 200 by 100 bitmap does
        // not throw.
        chart.setDataList(forecast(21.5f, 23f), MinhouStationChart.TEMPERATURE);
        shadowOf(Looper.getMainLooper()).idle();
        chart.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
    }

    /** A new forecast of as many hours as the one shown redraws 一张图's chart. */
    @Test
    public void minhouChartRedrawsNewForecast() throws Exception {
        chooseColumn("一张图");
        MinhouStationChart chart = host.findViewById(R.id.chart);
        chart.setDataList(forecast(21.5f, 23f, 24f), MinhouStationChart.TEMPERATURE);
        shadowOf(Looper.getMainLooper()).idle();
        // Clears the invalidate flag left by the first data, so the assertion only sees the effect
        // of the second set.
        shadowOf(chart).clearWasInvalidated();
        chart.setDataList(forecast(18f, 19.5f, 17f), MinhouStationChart.TEMPERATURE);
        shadowOf(Looper.getMainLooper()).idle();
        // The second forecast has the same length of three hours, yet the chart must still
        // invalidate.
        assertTrue(shadowOf(chart).wasInvalidated());
    }

    /**
     * Builds one bean per value, with only value set, in the order given.
     */
    private static List<MinhouForecastBean> forecast(float... values) {
        List<MinhouForecastBean> hours = new ArrayList<>();
        for (float value : values) {
            MinhouForecastBean hour = new MinhouForecastBean();
            hour.value = value;
            hours.add(hour);
        }
        return hours;
    }

    /** A link of 天气快报's page to another site does not load in the view that holds the app's interface. */
    @Test
    public void newsPageLinkToAnotherSiteStaysOutOfTheView() throws Exception {
        // The address expected for the second sub-column of the first column.
        String page = data("query_jc.json").getJSONArray("datelist").getJSONObject(0).getJSONArray("lm_list")
                .getJSONObject(1).getString("lm_url");
        ((RadioGroup) host.findViewById(R.id.rg_mh_column)).getChildAt(1).performClick();
        waitUntil(() -> host.findViewById(R.id.webview) != null
                && page.equals(shadowOf((WebView) host.findViewById(R.id.webview)).getLastLoadedUrl()));
        WebView view = host.findViewById(R.id.webview);
        // The return value is not checked; the assertion below checks the loaded address instead.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://www.example.org/");
        // The view's last loaded address must still be the news page, not the link.
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
    }
}
