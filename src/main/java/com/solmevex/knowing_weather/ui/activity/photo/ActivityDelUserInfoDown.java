/*
 * Verifies the user's phone by SMS code, then deregisters the account. initData masks the stored
 * mobile and calls reqCode, which saves the returned code_uid and starts a countdown on the
 * Handler. The submit view is shown only while the typed code has exactly 6 characters, and it
 * sends code_uid together with that code. Each request first sets its path on the shared
 * ZtqNetTool instance, and the deregistration also sets the user id. On success the cached user
 * info is cleared and RESULT_OK goes back to ActivityDelUserInfo.
 */
package com.solmevex.knowing_weather.ui.activity.photo;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.login.PackSendMsgDown;
import com.solmevex.knowing_weather.net.pack.login.PackSendMsgUp;
import com.solmevex.knowing_weather.net.pack.user.PackCancellationDown;
import com.solmevex.knowing_weather.net.pack.user.PackCancellationUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqNetTool;

/**
 * 注销下页
 */
public class ActivityDelUserInfoDown extends BaseTitleActivity {


    private EditText et_forget_yzm;
    private TextView bt_forget_yzm;
    private TextView bt_forget_yzm_content;
    private TextView tv_comfir_forget;
    private TextView tv_comfir_forget_down;
    private TextView tv_deal_account_content;

    private String mobile = "";
    /**
     * Swaps the two confirm views on every edit. Exactly 6 characters shows tv_comfir_forget_down,
     * whose click submits. Any other length, such as 5 or 7, shows tv_comfir_forget, which has no
     * listener here.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 6) {
                tv_comfir_forget.setVisibility(View.GONE);
                tv_comfir_forget_down.setVisibility(View.VISIBLE);
            } else {
                tv_comfir_forget.setVisibility(View.VISIBLE);
                tv_comfir_forget_down.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    /**
     * Seconds left before resending is allowed. reqCode sets it to 60.
     */
    private int num = 0;                    //倒计时循环
    final Handler handlers = new Handler();
    Runnable runnable = new Runnable() {

        @Override
        public void run() {

            // Trace from num = 60: each tick reposts itself one second later, decrements and shows
            // the value, so the label reads 59s down to 0s. The 61st tick sees 0, stops posting
            // and brings the resend button back.
            if (num == 0) {
                handlers.removeCallbacks(runnable);
                bt_forget_yzm.setVisibility(View.VISIBLE);
                bt_forget_yzm_content.setVisibility(View.GONE);
            } else {
                handlers.postDelayed(runnable, 1000);
                num--;
                bt_forget_yzm_content.setText(num + "s后重新获取");
            }
        }

    };
    /**
     * Set from a successful send and echoed in the deregistration request. It stays empty until a
     * send succeeds.
     */
    private String codeUid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_account_yzm);


        setTitleText("注销账号");


        initView();

        initEvent();
        initData();

    }


    private void initView() {
        tv_deal_account_content = findViewById(R.id.tv_deal_account_content);
        et_forget_yzm = findViewById(R.id.et_forget_yzm);
        bt_forget_yzm = findViewById(R.id.bt_forget_yzm);
        bt_forget_yzm_content = findViewById(R.id.bt_forget_yzm_content);
        tv_comfir_forget = findViewById(R.id.tv_comfir_forget);
        tv_comfir_forget_down = findViewById(R.id.tv_comfir_forget_down);
    }

    private void initData() {
        mobile = UserInfoTool.getUserInfo().realmGet$mobile();
        // With no stored mobile, no code is requested and the explanatory text keeps its layout
        // content.
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        // Keeps the first three characters and everything from index 7, so 13800001234 is shown as
        // 138****1234.
        tv_deal_account_content.setText("验证码已发送至" + mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length()) + "，确认注销后用户信息将被清空无法找回，点击确认后账号即注销完成。");
        reqCode();
    }

    private void initEvent() {

        // Read once while the listeners are set up; the submit click uses this instance's user_id.
        PhotoUserInfo info = UserInfoTool.getUserInfo();


        tv_comfir_forget_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showProgressDialog();
                ZtqNetTool.getInstance().setPath("LogOff");
                ZtqNetTool.getInstance().setUser_id(info.realmGet$user_id());

                PackCancellationUp up = new PackCancellationUp();
                up.code_uid = codeUid;
                up.code = et_forget_yzm.getText().toString();
                up.getNetData(new RxCallbackAdapter<PackCancellationDown>() {
                    @Override
                    public void onNext(PackCancellationDown packJsonDown) {
                        super.onNext(packJsonDown);

                        dismissProgressDialog();
                        if (packJsonDown == null) {
                            return;
                        }
                        // Only result "1" counts as success: the cached user info is cleared
                        // before returning RESULT_OK. Any other result shows the server message
                        // and keeps the screen open for another try.
                        if (packJsonDown.result.equals("1")) {
                            showToast("销号成功");
                            PhotoUserInfo.clear();
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showToast(packJsonDown.msg);

                        }
                    }
                });


            }
        });

        bt_forget_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                reqCode();
            }
        });

        et_forget_yzm.addTextChangedListener(mTextWatcher);
    }

    /**
     * 获取验证码
     */
    private void reqCode() {
        ZtqNetTool.getInstance().setPath("sendSmsCode");

        showProgressDialog();
        PackSendMsgUp up = new PackSendMsgUp();
        up.mobile = mobile;
        up.getNetData(new RxCallbackAdapter<PackSendMsgDown>() {
            @Override
            public void onNext(PackSendMsgDown packJsonDown) {
                super.onNext(packJsonDown);
                dismissProgressDialog();
                if (packJsonDown.result.equals("1")) {
                    codeUid = packJsonDown.code_uid;
                    // The countdown starts only after the server accepts the send, and the resend
                    // button stays hidden until runnable restores it.
                    num = 60;
                    handlers.postDelayed(runnable, 1000);
                    bt_forget_yzm.setVisibility(View.GONE);
                    bt_forget_yzm_content.setVisibility(View.VISIBLE);
                } else {
                    showToast(packJsonDown.msg);
                }

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                showToast("验证码发送失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes the pending tick so runnable stops touching the views once the activity is
        // destroyed.
        handlers.removeCallbacks(runnable);
        super.onDestroy();
    }
}
