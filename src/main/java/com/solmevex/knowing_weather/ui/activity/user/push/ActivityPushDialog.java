/*
 * Shows one pushed warning in a dialog-style screen. onCreate copies title, author, time, content,
 * icon name and id from intent extras. initView binds the views and click handlers, and initData
 * fills them: it reformats the time through CommonUtils and loads the icon from assets. Close and
 * confirm both finish the screen. Share opens ActivityWarnDetails with a bundle built from the
 * same extras.
 */
package com.solmevex.knowing_weather.ui.activity.user.push;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarnDetails;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

/**
 * 推送弹出框
 */
public class ActivityPushDialog extends BasePushDialog {

    private Button closeBtn;
    private Button positiveBtn;
    private Button shareBtn;
    private ImageView iconweather;
    private TextView weathertitle;
    private TextView weatherdata;
    private TextView contentTextView;
    /**
     * The extras are kept in fields so that MClick can forward them when share is tapped.
     */
    private String title;
    private String ptime;
    private String author;
    private String content;
    private String ico;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notificlicklayout);
        // A touch outside the window does not close it; only the buttons do.
        setFinishOnTouchOutside(false);
        Intent intent = getIntent();
        title = intent.getStringExtra("TITLE");
        author = intent.getStringExtra("AUTHOR");
        ptime = intent.getStringExtra("PTIME");
        content = intent.getStringExtra("CONTENT");
        ico = intent.getStringExtra("ICO");
        id = intent.getStringExtra("ID");
        initView();
        initData();
    }

    public void initView() {
        closeBtn = (Button) findViewById(R.id.close_btn);
        positiveBtn = (Button) findViewById(R.id.positivebutton);
        shareBtn = (Button) findViewById(R.id.share);
        iconweather = (ImageView) findViewById(R.id.iconweather);
        weathertitle = (TextView) findViewById(R.id.weathertitle);
        weatherdata = (TextView) findViewById(R.id.weatherdata);
        contentTextView = (TextView) findViewById(R.id.content);
        shareBtn.setOnClickListener(new MClick());
        positiveBtn.setOnClickListener(new MClick());
        closeBtn.setOnClickListener(new MClick());
    }

    public void initData() {
        // dateTime stays empty when ptime is empty or fails to parse, so the line shows the author
        // followed by a single space.
        String dateTime = "";
        if (!TextUtils.isEmpty(ptime)) {
            try {
                Date date = CommonUtils.StrToDate2(ptime);
                dateTime = CommonUtils.DateToStr2(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        weathertitle.setText(title);
        weatherdata.setText(author + " " + dateTime);
        contentTextView.setText(content);

        try {
            // An ico value of "a" opens "img_warn/a.png"; a missing file throws IOException, which
            // is caught, and the icon keeps its layout default.
            InputStream islogo = getResources().getAssets().open(
                    "img_warn/" + ico + ".png");
            Bitmap dlogo = BitmapFactory.decodeStream(islogo);
            islogo.close();
            iconweather.setImageBitmap(dlogo);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Each button gets its own instance, but the class holds no state, so all of them act alike.
     */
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
                case R.id.share:
                    // The bundle uses type "warn" and the short keys "t", "i" and "id" inside the
                    // "extra_bundle" extra, which the details screen reads. This dialog stays open
                    // underneath.
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("type", "warn");
                    bundle2.putString("t", title);
                    bundle2.putString("i", ico);
                    bundle2.putString("id", id);
                    Intent intent = new Intent(ActivityPushDialog.this,
                            ActivityWarnDetails.class);
                    intent.putExtra("extra_bundle", bundle2);
                    startActivity(intent);
                    break;
            }
        }
    }

}
