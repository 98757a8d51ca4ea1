/*
 * Guide screen that shows guide images in a ViewPager; its close button opens MainActivity once
 * and finishes the guide.
 */
package com.solmevex.knowing_weather.ui.activity.loading;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.base.BaseActivity;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.adapter.loading.GuideImageAdapter;

/**
 * 引导页的界面
 */
public class LoadingGuideActivity extends BaseActivity {

    private ViewPager viewPager;
    /**
     * Lets gotoMainActivity act only once, so repeated taps on close do not start MainActivity
     * twice.
     */
    private boolean isEnter = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_guide);
        initView();
    }

    private void initView() {
        setLightStatusBar(true);
        setStatusBarPadding(findViewById(R.id.layout));
        viewPager = findViewById(R.id.viewpager);
        GuideImageAdapter guideImageAdapter = new GuideImageAdapter();
        viewPager.setAdapter(guideImageAdapter);
        findViewById(R.id.btn_close).setOnClickListener(v -> gotoMainActivity());
    }

    public void gotoMainActivity() {
        if (!isEnter) {
            isEnter = true;
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP with NEW_TASK, followed by finish, keeps the guide out of the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

}
