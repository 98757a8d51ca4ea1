/*
 * Lets a signed-in user change their password. A click on the commit view runs local checks on the
 * three input fields, then sends the old and new passwords to the server and closes the screen on
 * success. onCreate inflates the layout before initView looks up the views, and initEvent needs
 * tv_modify_commit already bound. Validation stops at the first failing rule with one toast, so
 * the request goes out only when every rule passes.
 */
package com.solmevex.knowing_weather.ui.activity.loginnew;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.login.PackUpdatePasswordDown;
import com.solmevex.knowing_weather.net.pack.login.PackUpdatePasswordUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.utils.ExtensionKt;
import com.solmevex.knowing_weather.utils.PcsMD5;
import com.solmevex.knowing_weather.utils.UserInfoTool;

import java.util.regex.Pattern;

public class ActivityModifyPassWord extends BaseTitleActivity {

    private EditText et_modify_oldpass;
    private EditText et_modify_newpass;
    private EditText et_mofify_newpass_comifr;
    private TextView tv_modify_commit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pass);
        setTitleText("修改密码");
        initView();
        initEvent();
    }

    private void initView() {
        et_modify_oldpass = findViewById(R.id.et_mofify_phone);
        et_modify_newpass = findViewById(R.id.et_modify_newpass);
        et_mofify_newpass_comifr = findViewById(R.id.et_mofify_newpass_comifr);
        tv_modify_commit = findViewById(R.id.tv_modify_commit);
    }

    private void initEvent() {
        tv_modify_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit();
            }
        });
    }

    private void commit() {
        if (TextUtils.isEmpty(et_modify_oldpass.getText().toString())) {
            Toast.makeText(this, "输入旧密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        String newPass = et_modify_newpass.getText().toString();
        // Length is checked before the pattern, so a value like "Ab1" gets the length message,
        // while "abc123" passes here but fails the pattern below for lacking an uppercase letter.
        if (!checkPasswordLength(newPass)) {
            Toast.makeText(this, getString(R.string.error_password_length_new), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!checkPasswordValidity(newPass)) {
            Toast.makeText(this, getString(R.string.error_password_validity_new), Toast.LENGTH_SHORT).show();
            return;
        }
        // Raw texts are compared, so "Abc123" and "Abc123 " differ and nothing is sent.
        if (!et_modify_newpass.getText().toString().equals(et_mofify_newpass_comifr.getText().toString())) {
            Toast.makeText(this, "输入两次密码不同，请重新输入", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is dismissed only in onNext below.
        showProgressDialog();
        PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
        PackUpdatePasswordUp up = new PackUpdatePasswordUp();
        up.user_id = userInfo.realmGet$user_id();
        // Passwords are MD5-hashed, then RSA-encrypted before being sent
        up.new_password = ExtensionKt.rsa(PcsMD5.get(et_modify_newpass.getText().toString()));
        up.old_password = ExtensionKt.rsa(PcsMD5.get(et_modify_oldpass.getText().toString()));
        // Built from the new-password field; it equals the confirm field after the check above.
        up.password_confirm = ExtensionKt.rsa(PcsMD5.get(et_modify_newpass.getText().toString()));
        up.getNetData(new RxCallbackAdapter<PackUpdatePasswordDown>() {
            @Override
            public void onNext(PackUpdatePasswordDown packUpdatePasswordDown) {
                super.onNext(packUpdatePasswordDown);
                dismissProgressDialog();
                // A null response only closes the dialog, and the screen stays open with no
                // message.
                if (packUpdatePasswordDown != null) {
                    // Only result "1" counts as success; any other value shows the server's msg
                    // text.
                    if (packUpdatePasswordDown.result.equals("1")) {
                        showToast("修改密码成功");
                        finish();
                    } else {
                        showToast(packUpdatePasswordDown.msg);
                    }
                }
            }
        });
    }

    private boolean checkPasswordLength(String password) {
        // Empty input fails here, as does any string longer than 16 characters.
        return !TextUtils.isEmpty(password) && password.length() >= 6
                && password.length() <= 16;
    }

    /**
     * 验证密码的可用性。
     *
     * @param password 密码的长度必须在6 - 16位之间, 且同时包含字母&amp;数字&amp;大小写
     */
    private boolean checkPasswordValidity(String password) {
        // The lookaheads need at least one digit, one lowercase and one uppercase letter anywhere,
        // and .{6,16} bounds the whole length. Symbols are also allowed, so "Abc12!" matches.
        return Pattern
                .compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{6,16}$")
                .matcher(password).matches();
    }
}
