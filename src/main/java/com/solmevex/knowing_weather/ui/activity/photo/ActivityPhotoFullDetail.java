/*
 * Fills the whole screen with one ImageView on black that Glide loads from the url extra, scaled
 * to fit; a tap anywhere finishes the activity.
 */
package com.solmevex.knowing_weather.ui.activity.photo;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.ui.activity.base.BaseActivity;

/**
 * 随手拍-全屏查看大图（url），轻触关闭
 */
public class ActivityPhotoFullDetail extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);
        // The request is tied to this activity, so Glide stops it when the activity is destroyed.
        Glide.with(this).load(getIntent().getStringExtra("url")).into(imageView);
    }
}
