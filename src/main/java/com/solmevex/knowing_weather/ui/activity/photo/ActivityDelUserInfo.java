/*
 * Entry screen for account deregistration. Tapping tv_del opens a confirmation dialog, and
 * confirming launches ActivityDelUserInfoDown for a result. When that screen returns RESULT_OK,
 * this one also returns RESULT_OK and finishes, so the success reaches whoever opened it.
 */
package com.solmevex.knowing_weather.ui.activity.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.view.dialog.DialogDelAccount;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;

/**
 * 注销账号
 */
public class ActivityDelUserInfo extends BaseTitleActivity {


    private TextView tv_del;
    public DialogDelAccount dialogLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delinfo);


        setTitleText("注销账号");

        initView();

        initEvent();

        initDialog();
    }

    private void initView() {
        tv_del = findViewById(R.id.tv_del);

    }

    private void initDialog() {
        dialogLogin = new DialogDelAccount(this, new DialogFactory.DialogListener() {
            @Override
            public void click(String string) {
                dialogLogin.dismiss();
                // The dialog reports the label that was tapped. Only "确认注销" continues; any other
                // label just closes the dialog.
                if (string.equals("确认注销")) {
                    Intent intent = new Intent(ActivityDelUserInfo.this, ActivityDelUserInfoDown.class);
                    startActivityForResult(intent, 10052);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10052 ties this check to the launch above. A cancelled or failed
        // deregistration leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == 10052) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void initEvent() {
        // The listener reads dialogLogin at click time, so it still works even though initDialog
        // runs after initEvent in onCreate.
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogLogin.show();
            }
        });
    }

}
