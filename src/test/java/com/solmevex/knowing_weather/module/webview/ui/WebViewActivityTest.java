/*
 * Opens WebViewActivity under Robolectric with the intents its callers send and inspects its
 * WebView through ShadowWebView. The tests check the title and the loaded URL, the object
 * registered as "JSInterface", the URL that a new intent's voice text produces, the file-access
 * settings, and how the WebViewClient treats a link to another host. No test here starts the local
 * service; the first test reads its title and URL from help_question.json on disk. The main looper
 * is idled after setup and after each action, so that work the activity posts has run before each
 * check.
 */
package com.solmevex.knowing_weather.module.webview.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * A web page with the app's JavaScript interface, opened as the help list opens one of
 * its questions; the page asks the app for its data through the interface.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void pageLoadsAndReadsTheAppsDataThroughTheInterface() throws Exception {
        // The first quest_list entry supplies both the intent extras and the expected values, so
        // the test follows the data file.
        JSONObject question = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/service/help_question.json")), "UTF-8"))
                .getJSONArray("quest_list").getJSONObject(0);
        PackLocalCity city = new PackLocalCity();
        city.realmSet$ID("1066");
        city.realmSet$NAME("闽侯县");
        city.realmSet$PARENT_ID("25405");
        city.realmSet$isFjCity(true);
        // These city fields are what the interface reply is checked for below: currentCityID
        // against ID, xianshiid against PARENT_ID, and descity against the name.
        ZtqCityDB.getInstance().setMainCity(city);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("title", question.getString("title"));
        intent.putExtra("url", question.getString("html_url"));
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(question.getString("title"),
                ((TextView) activity.findViewById(R.id.text_title)).getText().toString());
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webview));
        assertEquals(question.getString("html_url"), web.getLastLoadedUrl());

        // The page calls the interface from the WebView's JavaScript thread.
        ZtqJsInterface js = (ZtqJsInterface) web.getJavascriptInterface("JSInterface");
        AtomicReference<String> data = new AtomicReference<>();
        // The call runs on a separate thread while this thread keeps draining the main looper, so
        // work the call hands to the main thread can finish. After 200 rounds of 20 ms, data may
        // still be null, and the parsing and assertions below then fail.
        new Thread(() -> data.set(js.JsGetDatasFromApp())).start();
        for (int i = 0; i < 200 && data.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        JSONObject json = new JSONObject(data.get());
        assertEquals("1066", json.getString("currentCityID"));
        assertEquals("25405", json.getString("xianshiid"));
        assertTrue(json.getString("descity").contains("闽侯"));

        // The page's share without arguments opens the share sheet.
        js.shareUrlAndContent();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Voice text that a new intent brings reaches the page, though the page opened without any. */
    @Test
    public void voiceTextOfANewIntentReachesThePage() {
        // The activity opens with an intent that has no extras, so the voice text arrives only
        // through newIntent.
        ActivityController<WebViewActivity> web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        web.newIntent(new Intent().putExtra("app_voice_text", "明天会下雨吗"));
        // idleFor advances the main looper's clock by 3 s and runs whatever becomes due, so work
        // delayed by up to that much is done before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The voice text is expected inside double quotes as the argument of getAppVoicetext,
        // loaded as a javascript: URL.
        assertEquals("javascript: getAppVoicetext(\"明天会下雨吗\")",
                shadowOf((WebView) web.get().findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** Script of a file page reads no other file and no other origin. */
    @Test
    public void filePagesGetNoAccessToOtherFilesOrOrigins() {
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebSettings settings = ((WebView) web.findViewById(R.id.webview)).getSettings();
        // Both settings are read after setup, so the check covers the values the activity leaves
        // on the view.
        assertFalse(settings.getAllowUniversalAccessFromFileURLs());
        assertFalse(settings.getAllowFileAccessFromFileURLs());
    }

    /** A link of the help page to another site opens outside, not in the view with the app's interface. */
    @Test
    public void linkToAnotherSiteOpensOutsideTheView() {
        // The page and the link are on different hosts, so the WebViewClient sees a navigation
        // away from the page's site.
        String page = "http://weather-service.example:8099/ftp/page/help_0.html";
        Uri link = Uri.parse("https://www.example.org/");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", page)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView view = web.findViewById(R.id.webview);
        // The proxy answers every method with link, so only getUrl gives a meaningful value. A
        // method that returns another type would fail with ClassCastException.
        WebResourceRequest tap = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> link);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, tap);
        // The return value of shouldOverrideUrlLoading is not checked. Instead, the view must
        // still have the page as its last URL, and the next started activity must carry the link
        // as its data.
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        assertEquals(link, shadowOf(web).getNextStartedActivity().getData());
    }
}
