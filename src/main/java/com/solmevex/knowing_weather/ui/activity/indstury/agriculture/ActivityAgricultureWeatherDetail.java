/*
 * Reuses ActivityExpertDetail's article screen. After the parent's onCreate has run, the "title"
 * extra, when present and non-empty, replaces whatever title the parent set.
 */
package com.solmevex.knowing_weather.ui.activity.indstury.agriculture;

import android.os.Bundle;
import android.text.TextUtils;

import com.solmevex.knowing_weather.ui.activity.life.ActivityExpertDetail;

/**
 * 农业气象文章详情：与专家解读详情相同（按 id 取文章），标题用栏目名（title）
 */
public class ActivityAgricultureWeatherDetail extends ActivityExpertDetail {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        }
    }
}
