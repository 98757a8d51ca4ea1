/*
 * Collects a phone number and forwards it to ActivityGetYzm, along with the type and platform_id
 * this screen was started with. With type "0" only the local 11-character check runs. Any other
 * type first asks the server whether the number is registered; if it is not, a dialog offers to
 * open ActivityPhotoRegister. Both follow-on screens use request code 10053, and a RESULT_OK from
 * either is passed back to this screen's caller before it finishes.
 */
package com.solmevex.knowing_weather.ui.activity.loginnew;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.login.PackIsRegDown;
import com.solmevex.knowing_weather.net.pack.login.PackIsRegUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityPhotoRegister;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogReg;
import com.solmevex.knowing_weather.utils.ZtqNetTool;

/**
 * 功能：获取手机号码的界面，并判断是否已经注册
 */

public class ActivityGetMobile extends BaseTitleActivity {
    private TextView tv_mobie_commit;
    private EditText et_mobiel_num;
    private DialogReg dialogReg;
    private String type = "0";
    private String platform_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobie_num);
        setTitleText("手机号");
        // Both extras replace the field defaults and are forwarded unchanged to the next screens.
        type = getIntent().getStringExtra("type");
        platform_id = getIntent().getStringExtra("platform_id");
        initView();
        initEvent();
        initDialog();
    }

    private void initView() {
        tv_mobie_commit = (TextView) findViewById(R.id.tv_mobie_commit);
        et_mobiel_num = (EditText) findViewById(R.id.et_mobiel_num);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 10053 is relayed; any other result leaves this screen open
        // for another attempt.
        if (resultCode == RESULT_OK && requestCode == 10053) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void initEvent() {
        tv_mobie_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type.equals("0")) {
                    if (checkPhoneLength(et_mobiel_num.getText().toString())) {
                        toAct();
                    } else {
                        showToast("输入手机号为空，或者手机号不准确，请重新输入");
                    }
                } else {
                    // This branch sends the number as typed, without the local length check.
                    reqPhone();
                }
            }
        });
    }

    private void toAct() {
        Intent intent = new Intent(ActivityGetMobile.this, ActivityGetYzm.class);
        intent.putExtra("phone", et_mobiel_num.getText().toString());
        intent.putExtra("type", type);
        intent.putExtra("platform_id", platform_id);
        startActivityForResult(intent, 10053);
    }


    private void reqPhone() {
        showProgressDialog();
        PackIsRegUp up = new PackIsRegUp();
        up.mobilec = et_mobiel_num.getText().toString();
        // Sets the path on the shared ZtqNetTool instance before getNetData is called.
        ZtqNetTool.getInstance().setPath("mobileRegisterCheck");
        up.getNetData(new RxCallbackAdapter<PackIsRegDown>() {
            @Override
            public void onNext(PackIsRegDown packIsRegDown) {
                super.onNext(packIsRegDown);
                dismissProgressDialog();
                if (packIsRegDown != null) {
                    // A data value of "1" counts as registered and continues to code entry;
                    // anything else shows a toast and offers registration.
                    if (packIsRegDown.data.equals("1")) {
                        toAct();
                    } else {
                        showToast("手机号未注册");
                        dialogReg.show();
                    }
                }
            }
        });
    }

    private void initDialog() {
        dialogReg = new DialogReg(ActivityGetMobile.this, new DialogFactory.DialogListener() {
            @Override
            public void click(String msg) {
                dialogReg.dismiss();
                // Only the "注册" choice opens registration, passing register_type "3", the typed
                // phone and platform_id; any other choice just closes the dialog.
                if (msg.equals("注册")) {
                    Intent intent = new Intent(ActivityGetMobile.this, ActivityPhotoRegister.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("register_type", "3");
                    bundle.putString("title", "注册");
                    bundle.putString("phone", et_mobiel_num.getText().toString());
                    bundle.putString("platform_id", platform_id);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 10053);
                }
            }
        });

    }

    private boolean checkPhoneLength(String phone) {
        // True only for a non-empty string of exactly 11 characters, whatever they are.
        return !(TextUtils.isEmpty(phone) || phone.length() != 11);
    }
}
