/*
 * Shows a fixed disclaimer screen whose title comes from the "title" string extra of the launching
 * intent.
 */
package com.solmevex.knowing_weather.ui.activity.user.claimer;

import android.os.Bundle;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;

/**
 * 免责声明页面
 */
public class ActivityDisclaimer extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent must carry an extras bundle, or getExtras() returns null here.
        setTitleText(getIntent().getExtras().getString("title"));
        setContentView(R.layout.activity_disclaimer);
    }
}
