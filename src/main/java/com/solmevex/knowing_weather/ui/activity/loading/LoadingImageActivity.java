/*
 * Shows a cached splash image full-screen with a seconds countdown, then moves on to the main
 * screen. init reads the cached image record. If there is none, it navigates at once; otherwise
 * Glide loads the image as the root background and the countdown starts. Navigation can come from
 * the countdown ending, the close button, a tap on the loaded image, or Glide clearing its target.
 * Every one of these goes through gotoMainActivity, which cancels the countdown and uses isEnter
 * so that only the first trigger starts a new screen.
 */
package com.solmevex.knowing_weather.ui.activity.loading;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.pack.main.PackZtqImageDown;
import com.solmevex.knowing_weather.net.pack.main.PackZtqImageUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseActivity;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class LoadingImageActivity extends BaseActivity {

    /**
     * Countdown length in seconds; the close button shows DELAY down to 1 before the screen is
     * left.
     */
    private static final long DELAY = 3;

    /**
     * Set by the first navigation so that later triggers return early instead of starting a second
     * activity.
     */
    private boolean isEnter = false;
    private TextView btnClose;
    private ViewGroup root;
    /**
     * Countdown subscription, kept so that a manual navigation can cancel it before its completion
     * fires.
     */
    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_image);
        init();
    }

    private void init() {
        root = findViewById(R.id.layout);
        setStatusBarPadding(root);

        PackZtqImageUp packZtqImageUp = new PackZtqImageUp();
        PackZtqImageDown packZtqImageDown = packZtqImageUp.getCacheData();
        if (packZtqImageDown != null) {
            // The full image address is a fixed server base followed by the cached relative image
            // path.
            String url = "http://weather-server.example:8099/ftp/" + packZtqImageDown.imageUrl;
            Glide.with(this)
                    .load(url)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            root.setBackground(resource);
                            // The image becomes clickable only after it has loaded; a tap opens
                            // its link page, or just the main screen when the record's httpurl is
                            // empty.
                            root.setOnClickListener(v ->
                                    gotoMainActivity(packZtqImageDown.title, packZtqImageDown.httpurl)
                            );
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            gotoMainActivity();
                        }
                    });
            startCountDown();
        } else {
            gotoMainActivity();
        }

        btnClose = findViewById(R.id.btn_close);
        btnClose.setOnClickListener(v -> gotoMainActivity());

    }

    private void startCountDown() {
        TextView btnClose = findViewById(R.id.btn_close);
        // Emits 0..DELAY once a second, starting immediately. With DELAY 3 the values 0,1,2,3 map
        // to 3,2,1,0, so the button reads 3, 2, 1 and then blank, and completion navigates away.
        Observable.intervalRange(0, (DELAY + 1), 0, 1, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> mDisposable = disposable)
                .map(aLong -> DELAY - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    if (aLong == 0) {
                        btnClose.setText("");
                    } else {
                        btnClose.setText(String.valueOf(aLong));
                    }
                })
                .doOnComplete(this::gotoMainActivity)
                .subscribe();
    }

    private void gotoMainActivity(String title, String url) {
        // Cancelled first so the countdown cannot complete and call here again after this
        // navigation.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (isEnter) {
            return;
        }
        isEnter = true;
        if (TextUtils.isEmpty(url)) {
            Intent intentMA = new Intent(LoadingImageActivity.this, MainActivity.class);
            intentMA.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intentMA);
            finish();
        } else {
            Intent intentWA = new Intent(LoadingImageActivity.this, WebViewActivity.class);
            intentWA.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentWA.putExtra("title", title);
            intentWA.putExtra("url" , url);

            Intent intentMA = new Intent(LoadingImageActivity.this, MainActivity.class);
            // With startActivities the web page sits on top of MainActivity, so leaving the web
            // page returns to the main screen rather than to this splash.
            intentMA.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivities(new Intent[]{intentMA, intentWA});
            finish();
        }
    }

    private void gotoMainActivity() {
        gotoMainActivity("","");
    }

}
