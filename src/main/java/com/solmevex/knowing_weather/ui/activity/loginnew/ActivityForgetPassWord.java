/*
 * Lets a user reset a forgotten password by phone. Tapping the code button checks for an
 * 11-character number and, when no countdown is running, requests an SMS code. A successful
 * request stores the returned code_uid and starts a 60-second countdown driven by handlers and
 * runnable. Tapping confirm validates the code, phone and new password locally, then sends the
 * code, code_uid, phone and transformed password; a result of "1" closes the screen. num is shared
 * by the button handler and the countdown, and it blocks new code requests while it is above zero.
 */
package com.solmevex.knowing_weather.ui.activity.loginnew;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.login.PackResetPasswordDown;
import com.solmevex.knowing_weather.net.pack.login.PackResetPasswordUp;
import com.solmevex.knowing_weather.net.pack.login.PackSendMsgDown;
import com.solmevex.knowing_weather.net.pack.login.PackSendMsgUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.utils.ExtensionKt;
import com.solmevex.knowing_weather.utils.PcsMD5;
import com.solmevex.knowing_weather.utils.ZtqNetTool;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ActivityForgetPassWord extends BaseTitleActivity {

    private TextView tv_comfir_forget;//确定
    private EditText et_forget_phone;//手机号码
    private EditText et_forget_yzm;//验证码
    private EditText et_forget_newpass;//新密码
    private EditText et_forget_newpass_comifr;//确认新密码
    private TextView bt_forget_yzm;//验证码
    private TextView bt_forget_yzm_content;//验证码下方提示语
    /**
     * Set only when a code request returns result "1"; until then commit sends the empty string.
     */
    private String codeUid = "";//验证码唯一值
    /**
     * Seconds left in the countdown; 0 means idle and lets the code button send a new request.
     */
    private int num = 0;

    final Handler handlers = new Handler();

    /**
     * Ticks once a second. While num is above zero it reposts itself, decrements num and shows the
     * remaining seconds with the button dimmed. At zero it restores the label and full opacity and
     * stops reposting. Starting from 60, the labels run from 59s down to 0s, and the tick after
     * that resets the button.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // handler自带方法实现定时器
            if (num == 0) {
                handlers.removeCallbacks(runnable);
                bt_forget_yzm.setText("获取验证码");
                bt_forget_yzm.setAlpha((float) 1);
            } else {
                handlers.postDelayed(this, 1000);
                num--;
                bt_forget_yzm.setText(num + "s");
                bt_forget_yzm.setAlpha((float) 0.5);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass);
        setTitleText("忘记密码");

        initView();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending tick so the countdown does not update views after the activity is
        // destroyed.
        handlers.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        tv_comfir_forget = (TextView) findViewById(R.id.tv_comfir_forget);//确定
        et_forget_phone = (EditText) findViewById(R.id.et_forget_phone);//手机号码输入框
        et_forget_yzm = (EditText) findViewById(R.id.et_forget_yzm);//验证码输入框
        et_forget_newpass = (EditText) findViewById(R.id.et_forget_newpass);//新密码输入框
        et_forget_newpass_comifr = (EditText) findViewById(R.id.et_forget_newpass_comifr);//确认新密码输入框
        bt_forget_yzm = (TextView) findViewById(R.id.bt_forget_yzm);//获取验证码(x后显示）
        bt_forget_yzm_content = (TextView) findViewById(R.id.bt_forget_yzm_content);//验证码下方提示语
    }

    /**
     * 事件
     */
    private void initEvent() {
        tv_comfir_forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit();//确定
            }
        });

        bt_forget_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = et_forget_phone.getText().toString();
                if (!checkPhoneLength(phone)) {
                    Toast.makeText(ActivityForgetPassWord.this, ActivityForgetPassWord.this.getString(R.string.error_phone_length), Toast.LENGTH_SHORT).show();
                    return;
                }//验证手机号长度
                // During the countdown num is above zero, so repeated taps send no new request.
                if (num == 0) {
                    reqCode();//请求验证码
                }
            }
        });
    }


    private void reqCode() {
        // Sets the path on the shared ZtqNetTool instance before the request is sent.
        ZtqNetTool.getInstance().setPath("sendSmsCode");//验证码
        showProgressDialog();
        PackSendMsgUp packSendMsgUp = new PackSendMsgUp();
        packSendMsgUp.mobile = et_forget_phone.getText().toString();
        packSendMsgUp.getNetData(new RxCallbackAdapter<PackSendMsgDown>() {
            @Override
            public void onNext(PackSendMsgDown packSendMsgDown) {
                super.onNext(packSendMsgDown);
                dismissProgressDialog();
                // On success the first tick is posted for one second later, so num is already 60
                // by the time it runs even though it is set after posting.
                if (packSendMsgDown.result.equals("1")) {
                    codeUid = packSendMsgDown.code_uid;
                    handlers.postDelayed(runnable, 1000);
                    num = 60;
                } else {
                    showToast(packSendMsgDown.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }


    /**
     * Checks run in order, and the first failure shows its toast and stops. The code must be
     * non-empty and the phone exactly 11 characters. The password must be 6 to 16 characters and
     * contain a digit, a lowercase and an uppercase letter. The confirmation must equal the
     * password.
     */
    private void commit() {
        if (TextUtils.isEmpty(et_forget_yzm.getText().toString())) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        String phone = et_forget_phone.getText().toString();
        if (!checkPhoneLength(phone)) {
            Toast.makeText(this, this.getString(R.string.error_phone_length), Toast.LENGTH_SHORT).show();
            return;
        }//验证手机号长度
        String newPass = et_forget_newpass.getText().toString();
        if (!checkPasswordLength(newPass)) {
            Toast.makeText(this, this.getString(R.string.error_password_length_new), Toast.LENGTH_SHORT).show();
            return;
        }//验证密码长度
        if (!checkPasswordValidity(newPass)) {
            Toast.makeText(this, this.getString(R.string.error_password_validity_new), Toast.LENGTH_SHORT).show();
            return;
        }//验证密码安全性（必须有数字、小写和大写字母）

        if (!et_forget_newpass.getText().toString().equals(et_forget_newpass_comifr.getText().toString())) {
            Toast.makeText(this, "输入两次密码不同，请重新输入", Toast.LENGTH_SHORT).show();//新密码与确认新密码不相同
            return;
        }

        showProgressDialog();//弹出加载圈
        PackResetPasswordUp packResetPasswordUp = new PackResetPasswordUp();
        packResetPasswordUp.code_uid = codeUid;   //身份code码
        packResetPasswordUp.code = et_forget_yzm.getText().toString();   //验证码
        // Both password fields are filled from the first input, passed through PcsMD5.get and then
        // ExtensionKt.rsa; the confirmation is already known to match it.
        packResetPasswordUp.new_password = ExtensionKt.rsa(PcsMD5.get(et_forget_newpass.getText().toString()));   //新密码
        packResetPasswordUp.mobile = et_forget_phone.getText().toString();  //手机号码
        packResetPasswordUp.password_confirm = ExtensionKt.rsa(PcsMD5.get(et_forget_newpass.getText().toString()));   //第二次新密码
        packResetPasswordUp.getNetData(new RxCallbackAdapter<PackResetPasswordDown>() {
            @Override
            public void onNext(PackResetPasswordDown packResetPasswordDown) {
                super.onNext(packResetPasswordDown);
                dismissProgressDialog();//取消加载
                // A null response only dismisses the dialog. Result "1" shows success and closes
                // the screen, and any other result shows the server's message.
                if (packResetPasswordDown != null) {//回调成功
                    if (packResetPasswordDown.result.equals("1")) {
                        showToast("修改密码成功");//弹吐丝
                        finish();
                    } else {
                        showToast(packResetPasswordDown.msg);
                    }
                }
            }
        });

    }

    private boolean checkPhoneLength(String phone) {
        // True only for a non-empty string of exactly 11 characters; the characters themselves are
        // not checked, so "abcdefghijk" passes.
        return !(TextUtils.isEmpty(phone) || phone.length() != 11);
    }

    private boolean checkPasswordLength(String password) {
        // Kept apart from the pattern check so that a length error gets its own message.
        return !(TextUtils.isEmpty(password) || password.length() < 6 || password.length() > 16);
    }

    private boolean checkPasswordValidity(String password) {
        // Each lookahead demands at least one digit, one lowercase and one uppercase letter
        // anywhere, and the whole string must be 6 to 16 characters. "Abc123" matches; "abc123"
        // fails for lack of an uppercase letter.
        Pattern pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{6,16}$");
        Matcher matcher = pattern.matcher(password);

        return matcher.matches();
    }
}
