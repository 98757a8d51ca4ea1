/*
 * Shows a location push in a dialog-style screen without a title bar. onCreate reads the author,
 * time, content and icon name from intent extras, binds the views, and fills them the same way the
 * warning dialog does: it reformats the time through CommonUtils and loads the icon from the
 * img_warn assets. Close and confirm finish the screen. A share click matches no case in MClick.
 */
package com.solmevex.knowing_weather.ui.activity.user.push;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

/**
 * 推送弹出框
 */
public class ActivityPushLocationDialog extends BasePushDialog {

    private Button closeBtn;
    private Button positiveBtn;
    private Button shareBtn;
    private ImageView iconweather;
    private TextView weatherdata;
    private TextView contentTextView;
    private String title;
    private String ptime;
    private String author;
    private String content;
    private String ico;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this call comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifi_location);
        // Touches outside the window are ignored; only the close and confirm buttons dismiss it.
        setFinishOnTouchOutside(false);
        Intent intent = getIntent();
        title = intent.getStringExtra("TITLE");
        author = intent.getStringExtra("AUTHOR");
        ptime = intent.getStringExtra("PTIME");
        content = intent.getStringExtra("CONTENT");
        ico = intent.getStringExtra("ICO");
        initView();
        initData();
    }

    public void initView() {
        closeBtn = (Button) findViewById(R.id.close_btn);
        positiveBtn = (Button) findViewById(R.id.positivebutton);
        shareBtn = (Button) findViewById(R.id.share);
        iconweather = (ImageView) findViewById(R.id.iconweather);
        weatherdata = (TextView) findViewById(R.id.weatherdata);
        contentTextView = (TextView) findViewById(R.id.content);
        shareBtn.setOnClickListener(new MClick());
        positiveBtn.setOnClickListener(new MClick());
        closeBtn.setOnClickListener(new MClick());
    }

    public void initData() {
        // dateTime stays empty when ptime is empty or unparsable, leaving the author followed by a
        // space.
        String dateTime = "";
        if (!TextUtils.isEmpty(ptime)) {
            try {
                Date date = CommonUtils.StrToDate2(ptime);
                dateTime = CommonUtils.DateToStr2(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        weatherdata.setText(author + " " + dateTime);
        contentTextView.setText(content);

        try {
            // An ico value of "b" loads "img_warn/b.png"; a missing asset is caught and the icon
            // keeps its layout default.
            InputStream islogo = getResources().getAssets().open("img_warn/" + ico + ".png");
            Bitmap dlogo = BitmapFactory.decodeStream(islogo);
            islogo.close();
            iconweather.setImageBitmap(dlogo);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private class MClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.close_btn:
                    finish();
                    break;
                case R.id.positivebutton:
                    finish();
                    break;
                // Any other id, including the share button's, reaches this branch and leaves the
                // dialog open.
                default:
                    break;
            }
        }
    }

}
