package com.solmevex.knowing_weather.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.VoiceHelperUtils;
import com.solmevex.knowing_weather.utils.push.PushHelper;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import dagger.hilt.android.HiltAndroidApp;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * The application: keeps itself for the static callers, opens the shared preferences store and
 * the default Realm store, starts Umeng's statistics (the key and channel come from the manifest),
 * hands Umeng's pushes to PushHelper
 * and keeps the activity on top.
 * Its Hilt base holds the components that inject the screens and make their view models.
 */
@HiltAndroidApp
public class App extends Hilt_App {

    public static Application application;

    public static App instance;

    private Activity topActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        instance = this;
        SharedPreferencesUtil.getInstance(this, "com.solmevex.knowing_weather");

        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());

        UMConfigure.preInit(this, null, null);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                PushHelper.send(context, msg);
            }
        });
        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                PushHelper.open(context, msg);
            }
        });

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = activity;
                VoiceHelperUtils.updateVoiceHelper(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                VoiceHelperUtils.removeVoiceHelper(activity);
                if (topActivity == activity) {
                    topActivity = null;
                }
            }
        });
    }

    /**
     * The activity resumed last, or null once it is destroyed.
     */
    public Activity getTopActivity() {
        return topActivity;
    }
}
