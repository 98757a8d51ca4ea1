/*
 * Offers a choice between a voice and a video consultation. Each choice opens ActivityYchsD with a
 * "type" extra that selects which calling screen is launched there.
 */
package com.solmevex.knowing_weather.ui.activity.ychs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;

public class ActivityYchsF extends BaseTitleActivity {
    private LinearLayout lay_ychs_video;
    private LinearLayout lay_ychs_voice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ychs_f);
        setTitleText("远程会商");
        initView();
        // initEvent uses the views that initView finds, so these two calls must stay in this
        // order.
        initEvent();
    }

    private void initView() {
        lay_ychs_video = findViewById(R.id.lay_ychs_video);
        lay_ychs_voice = findViewById(R.id.lay_ychs_voice);
    }

    private void initEvent() {
        lay_ychs_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(ActivityYchsF.this, ActivityYchsD.class);
                // "1" makes ActivityYchsD start AudioCallingActivity.
                mIntent.putExtra("type", "1");
                startActivity(mIntent);
            }
        });

        lay_ychs_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(ActivityYchsF.this, ActivityYchsD.class);
                // Any value other than "1" makes ActivityYchsD start VideoCallingActivity, so "2"
                // picks video.
                mIntent.putExtra("type", "2");
                startActivity(mIntent);

            }
        });
    }

}
