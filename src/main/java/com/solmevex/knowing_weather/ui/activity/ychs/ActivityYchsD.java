/*
 * Collects a room number and a user name, then either joins a call or shares an invitation. The
 * name is read from and saved to SharedPreferences under "ychsname", so it carries over between
 * visits. The "type" extra set by the caller decides whether the create button opens the audio or
 * the video calling screen; both screens get room_id and user_id. The title-bar share button
 * captures the form's root layout as an image and shares it with a text naming the room.
 */
package com.solmevex.knowing_weather.ui.activity.ychs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.activity.trtc.audiocall.AudioCallingActivity;
import com.solmevex.knowing_weather.ui.activity.trtc.videocall.VideoCallingActivity;
import com.solmevex.knowing_weather.utils.ShareTool;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.image.ZtqImageTool;

public class ActivityYchsD extends BaseTitleActivity {
    private EditText et_room_num;
    private EditText et_user_name;
    private TextView tv_createroom;
    private RelativeLayout activity_main;
    /**
     * Overwritten in initEvent by the "type" intent extra: "1" selects audio and any other value
     * selects video.
     */
    private String type = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ychs);
        setTitleText("远程会商");
        initView();
        initEvent();
    }

    private void initView() {
        et_room_num = findViewById(R.id.et_room_num);
        et_user_name = findViewById(R.id.et_user_name);
        // Pre-fills the name saved by the last create click that passed the check; the empty
        // default leaves the field blank.
        String ychsname = SharedPreferencesUtil.getData("ychsname", "");
        et_user_name.setText(ychsname);
        tv_createroom = findViewById(R.id.tv_createroom);
        activity_main = findViewById(R.id.activity_main);
    }

    private void initEvent() {
        type = getIntent().getStringExtra("type");
        tv_createroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建房间
                if (TextUtils.isEmpty(et_room_num.getText().toString().trim()) || TextUtils.isEmpty(et_user_name.getText().toString().trim())) {
                    // Both fields are checked after trimming, so input made only of spaces counts
                    // as empty and nothing is launched.
                    Toast.makeText(ActivityYchsD.this, "房间号、用户名不能为空", Toast.LENGTH_LONG).show();
                } else {
                    // The name is saved as typed, not trimmed, so the field comes back exactly as
                    // entered; the intents below get trimmed values.
                    SharedPreferencesUtil.putData("ychsname", et_user_name.getText().toString());
                    if (type.equals("1")) {
                        //语音会话
                        Intent mInent = new Intent(ActivityYchsD.this, AudioCallingActivity.class);
                        mInent.putExtra("room_id", et_room_num.getText().toString().trim());
                        mInent.putExtra("user_id", et_user_name.getText().toString().trim());
                        startActivity(mInent);
                    } else {
                        //视频会话
                        Intent mInent = new Intent(ActivityYchsD.this, VideoCallingActivity.class);
                        mInent.putExtra("room_id", et_room_num.getText().toString().trim());
                        mInent.putExtra("user_id", et_user_name.getText().toString().trim());
                        startActivity(mInent);
                    }
                }
            }
        });
        setBtnRight(R.drawable.icon_home_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_room_num.getText().toString().trim()) || TextUtils.isEmpty(et_user_name.getText().toString().trim())) {
                    Toast.makeText(ActivityYchsD.this, "房间号、用户名不能为空", Toast.LENGTH_LONG).show();
                } else {
                    //分享
                    Bitmap resultBitmap = ZtqImageTool.getInstance().getBitmapFromView(activity_main);
                    // The bitmap is taken from activity_main at click time, so the shared image
                    // shows the form as it is now filled in. The share text uses the untrimmed
                    // name and room number, unlike the call intents.
                    ShareTool.builder()
                            .setContent(et_user_name.getText().toString() + "在知天气地灾预警中创建了房间" + et_room_num.getText() + "（房间号），请打开知天气进入房间", resultBitmap)
                            .build()
                            .show(ActivityYchsD.this);
                }
            }
        });
    }
}
