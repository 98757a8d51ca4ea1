/*
 * Stand-in for the audio call screen: a call needs a real-time call service and a device (micro-
 * phone, speaker), neither of which this host has. This plain screen lets the caller run: it shows
 * the room and user it was given, says that no call can be made here, and closes on hang-up.
 */
package com.solmevex.knowing_weather.ui.activity.trtc.audiocall;

import android.os.Bundle;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.base.BaseActivity;

public class AudioCallingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trtc_calling);
        ((TextView) findViewById(R.id.tv_room)).setText(getCallName() + " 房间号：" + getIntent().getStringExtra("room_id"));
        ((TextView) findViewById(R.id.tv_user)).setText("用户名：" + getIntent().getStringExtra("user_id"));
        ((TextView) findViewById(R.id.tv_status)).setText("当前无法连接通话服务");
        findViewById(R.id.btn_hangup).setOnClickListener(v -> finish());
    }

    protected String getCallName() {
        return "语音通话";
    }
}
