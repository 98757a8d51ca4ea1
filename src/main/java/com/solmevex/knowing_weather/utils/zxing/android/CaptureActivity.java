/*
 * Stand-in for the QR code scanner: scanning needs a camera, which is a device this host doesn't
 * have. This plain screen lets the callers run: it says that no scan can be made and returns no
 * result (RESULT_CANCELED, no "codedContent") when it closes.
 */
package com.solmevex.knowing_weather.utils.zxing.android;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;

public class CaptureActivity extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("扫一扫");
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(24, 96, 24, 24);
        textView.setText("此设备无法扫码");
        ((ViewGroup) findViewById(R.id.layout_content)).addView(textView);
        setResult(RESULT_CANCELED);
    }
}
