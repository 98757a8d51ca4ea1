/*
 * Base activity for push dialogs. It plays the ringtone when the push voice option is on and the
 * launching intent does not set playRingtone to false; a missing intent or extra counts as true.
 */
package com.solmevex.knowing_weather.ui.activity.user.push;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solmevex.knowing_weather.cache.bean.push.PushOption;
import com.solmevex.knowing_weather.utils.CommonUtils;

public class BasePushDialog extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        boolean playRingtone = true;
        if (intent != null){
            playRingtone = intent.getBooleanExtra("playRingtone", true);
        }

        // 铃声
        if (PushOption.getPushVoice() && playRingtone){
            CommonUtils.ringtone(this);
        }
    }
}
