/*
 * Shows a short air-quality entry whose title and body come straight from the "t" and "w" extras,
 * and a missing "w" leaves the body empty.
 */
package com.solmevex.knowing_weather.ui.activity.product.newairquality;

import android.os.Bundle;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;

/**
 * 空气质量小词条：标题取 "t"，正文取 "w"
 */
public class AcitvityAirWhatAQI extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_what_aqi);
        setTitleText(getIntent().getStringExtra("t"));
        TextView content = (TextView) findViewById(R.id.tv_content);
        content.setText(getIntent().getStringExtra("w"));
    }
}
