package com.solmevex.knowing_weather.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The host of the program here: Robolectric builds the app from the manifest, this launches the
 * manifest's MAIN/LAUNCHER activity (SplashActivity, or the Szfh entry it left enabled), runs the
 * main looper, follows the activities each one starts (SplashActivity opens LoadingActivity),
 * passing results back to the one that asked for them, and answers as a user would (agrees on
 * the permission page, asks the city picker to locate, closes the guide, grants what is asked)
 * until MainActivity shows the home tab with its city's weather. Then it saves a PNG of the window
 * (-Dstart.png, default target/start.png) and prints the texts shown.
 * Run by build/start.sh: mvn -B -o -q test -Dtest=StartHost
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class StartHost {

    /** What a user taps on each screen that waits for them. */
    private final Map<String, Integer> taps = new HashMap<>();

    {
        taps.put("PermissionActivity", R.id.btn_agree);
        taps.put("CityManagerFJActivity", R.id.tv_get_loc);
        taps.put("LoadingGuideActivity", R.id.btn_close);
    }

    /** What a user does on a screen instead of its tap (see answer). */
    private final Map<String, Consumer<Activity>> answers = new HashMap<>();

    /** The main looper's clock follows the wall clock, one tick at a time. */
    private static final Duration TICK = Duration.ofMillis(50);

    /** The screens shown one after another, as the walk saw them. */
    public final List<Class<?>> screens = new ArrayList<>();

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    private final Set<Object> answered = Collections.newSetFromMap(new IdentityHashMap<>());

    @Test
    public void start() throws Exception {
        save(walk(Long.getLong("start.timeout", 90)));
    }

    /** Has the user do this on the screen of that (simple class) name instead of its usual tap. */
    public void answer(String screen, Consumer<Activity> action) {
        answers.put(screen, action);
    }

    /**
     * Launches the manifest's launcher and follows the program until MainActivity shows its home
     * tab with a city and its temperature, or the timeout (seconds) passes; returns what shows.
     */
    public Activity walk(long timeout) throws Exception {
        WeatherServiceStandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        launch(launcher.setClassName(app, name), -1);
        long deadline = System.currentTimeMillis() + timeout * 1000;
        Activity shown = stack.get(0).get();
        screens.add(shown.getClass());
        System.out.println("[host] showing " + shown.getClass().getSimpleName());
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(TICK);
            Activity top = step();
            if (top != shown) {
                shown = top;
                screens.add(top.getClass());
                System.out.println("[host] showing " + top.getClass().getSimpleName());
            }
            // "--" is the now panel's text until its data arrives
            if (top instanceof MainActivity && shownText(top.getWindow().getDecorView(), R.id.text_cityname) != null
                    && temperature(top.getWindow().getDecorView()) != null
                    && !temperature(top.getWindow().getDecorView()).equals("--")) {
                break;
            }
            Thread.sleep(50);
        }
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(TICK);
            Thread.sleep(50);
        }
        return shown;
    }

    /** Follows what the top activity did: started another, finished, asked for permissions. */
    private Activity step() throws Exception {
        Activity top = stack.get(stack.size() - 1).get();
        ShadowActivity shadow = shadowOf(top);
        ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
        if (next != null && next.intent.getComponent() == null) {
            // the system's permission dialog (answered below) or another app: not one of ours
            System.out.println("[host] not followed: " + next.intent);
        } else if (next != null) {
            launch(next.intent, next.requestCode);
            return stack.get(stack.size() - 1).get();
        }
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        if (asked != null && answered.add(asked)) {
            shadowOf(top.getApplication()).grantPermissions(asked.requestedPermissions);
            int[] granted = new int[asked.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        }
        if (top.isFinishing() && stack.size() > 1) {
            ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
            Activity caller = stack.get(stack.size() - 1).get();
            Integer code = requestCodes.remove(top);
            done.pause().stop().destroy();
            if (code != null && code >= 0) {
                shadowOf(caller).receiveResult(new Intent(top, top.getClass()).putExtra("_", code),
                        shadow.getResultCode(), shadow.getResultIntent());
            }
            if (!caller.isFinishing()) {
                stack.get(stack.size() - 1).resume();
            }
            return caller;
        }
        Consumer<Activity> answer = answers.remove(top.getClass().getSimpleName());
        Integer tap = taps.remove(top.getClass().getSimpleName());
        if (answer != null || tap != null) {
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(TICK);
            }
        }
        if (answer != null) {
            System.out.println("[host] answering " + top.getClass().getSimpleName());
            answer.accept(top);
        } else if (tap != null) {
            View view = top.findViewById(tap);
            System.out.println("[host] tapping " + top.getResources().getResourceEntryName(tap));
            view.performClick();
        }
        return top;
    }

    private void launch(Intent intent, int requestCode) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            Activity caller = stack.get(stack.size() - 1).get();
            if (caller.isFinishing()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
            } else {
                stack.get(stack.size() - 1).pause();
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent).setup();
        if (requestCode >= 0) {
            requestCodes.put(controller.get(), requestCode);
        }
        stack.add(controller);
    }

    /**
     * The current temperature the home tab shows (its new or its classic now-panel, or the county
     * editions' whole and decimal parts), or null.
     */
    public static String temperature(View window) {
        String live = shownText(window, R.id.tv_live_temp);
        if (live == null) {
            live = shownText(window, R.id.tv_main_ct);
        }
        String decimals = shownText(window, R.id.text_temperature_decimals);
        if (live == null && shownText(window, R.id.text_temperature) != null) {
            live = shownText(window, R.id.text_temperature) + (decimals == null ? "" : decimals);
        }
        return live;
    }

    /** The text of a shown view of this id in the tree, or null when none shows one. */
    public static String shownText(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = shownText(((ViewGroup) view).getChildAt(i), id);
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    private void save(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String path = System.getProperty("start.png", "target/start.png");
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[host] " + activity.getClass().getSimpleName() + " saved to " + path + ", showing:");
        printTexts(root);
    }

    private void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
