/*
 * Shows the disaster legend layout under a fixed "图例" title, with no behaviour beyond setting the
 * content and title.
 */
package com.solmevex.knowing_weather.ui.activity.service;

import android.os.Bundle;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;

public class DisasterLegendActivity extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disaster_legend);
        setTitleText("图例");
    }
}
