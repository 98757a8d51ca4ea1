/*
 * Shows the Minhou map legend from a fixed layout, and its back button hands off to the back-press
 * handling inherited from BaseActivity.
 */
package com.solmevex.knowing_weather.ui.activity.minhou;

import android.os.Bundle;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.base.BaseActivity;

/**
 * 闽侯地图图例
 */
public class MinhouMapLegendActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minhou_map_legend);
        findViewById(R.id.btn_back).setOnClickListener(v -> super.onBackPressed());
    }
}
