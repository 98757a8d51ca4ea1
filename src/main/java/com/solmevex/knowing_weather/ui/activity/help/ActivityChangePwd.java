/*
 * Prefills the phone field with the stored user phone. On submit it sends phone, old password, new
 * password and confirmation to the change-password service. The server's msg is shown for any
 * reply, but the screen closes only when type is "0"; otherwise it stays open so the user can
 * correct the input.
 */
package com.solmevex.knowing_weather.ui.activity.help;

import android.os.Bundle;
import android.widget.EditText;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.service.PackServiceChangePwdDown;
import com.solmevex.knowing_weather.net.pack.service.PackServiceChangePwdUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.utils.UserInfoTool;

/**
 * 修改专项服务账号的密码；服务端回 type 为 "0" 表示修改成功
 */
public class ActivityChangePwd extends BaseTitleActivity {

    private EditText etMobile, etOldPwd, etNewPwd, etOkPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        setTitleText(getIntent().getStringExtra("title"));
        etMobile = (EditText) findViewById(R.id.et_mobile);
        etOldPwd = (EditText) findViewById(R.id.et_old_pwd);
        etNewPwd = (EditText) findViewById(R.id.et_new_pwd);
        etOkPwd = (EditText) findViewById(R.id.et_ok_pwd);
        etMobile.setText(UserInfoTool.getPhotoUserPhone());
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        PackServiceChangePwdUp up = new PackServiceChangePwdUp();
        // Only the phone is trimmed; the three passwords are sent exactly as typed, spaces
        // included.
        up.mobile = etMobile.getText().toString().trim();
        up.oldpwd = etOldPwd.getText().toString();
        up.newpwd = etNewPwd.getText().toString();
        up.okpwd = etOkPwd.getText().toString();
        showProgressDialog();
        up.getNetData(new RxCallbackAdapter<PackServiceChangePwdDown>() {
            @Override
            public void onNext(PackServiceChangePwdDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // A null reply gets a generic retry message and leaves the form open.
                if (down == null) {
                    showToast("提交失败，请稍后再试。");
                    return;
                }
                showToast(down.msg);
                // Comparing from the literal side makes a null type count as failure instead of
                // throwing.
                if ("0".equals(down.type)) {
                    finish();
                }
            }
        });
    }
}
