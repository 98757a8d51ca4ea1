/*
 * Shows a pushed message, with the title and body taken from the launching intent, in a
 * dialog-style activity that inherits the ringtone behaviour from BasePushDialog. The close button
 * finishes the dialog. The positive button opens LoadingActivity as a launcher start and leaves
 * the dialog open.
 */
package com.solmevex.knowing_weather.ui.activity.user.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.loading.LoadingActivity;

public class MinhouPushDialog extends BasePushDialog {

    private Button closeBtn, positiveBtn;
    private TextView tvTitle, contentTextView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, since a window feature has to be
        // requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_minhou);
        // Touches outside the window do not close it; only the close button does.
        setFinishOnTouchOutside(false);
        initView();
        initData();

    }

    private void initView(){
        closeBtn = (Button) findViewById(R.id.close_btn);
        positiveBtn = (Button) findViewById(R.id.positivebutton);
        tvTitle = (TextView) findViewById(R.id.pushtitle);
        contentTextView = (TextView) findViewById(R.id.content);

        closeBtn.setOnClickListener(onClickListener);
        positiveBtn.setOnClickListener(onClickListener);
    }

    private void initData() {
        Intent intent = getIntent();
        try {
            String title = intent.getStringExtra("TITLE");
            String content = intent.getStringExtra("CONTENT");
            // Empty or missing extras leave the layout's own text in place.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
            if (!TextUtils.isEmpty(content)) {
                contentTextView.setText(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.close_btn:
                    finish();
                    break;
                case R.id.positivebutton:
                    // Built like a launcher intent with SINGLE_TOP, so an instance of
                    // LoadingActivity already at the top of the stack is reused rather than a new
                    // one started.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.setClass(MinhouPushDialog.this, LoadingActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    break;
            }
        }
    };

}
