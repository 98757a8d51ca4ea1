/*
 * Login screen for the service account. A login button runs checkLogin, which validates the
 * trimmed mobile and password, then sends them with the device IMEI and model. The response type
 * decides the outcome: 0 updates the stored user record and fetches column-manager groups, whose
 * groups "3" and "4" are saved as service filter and industry before the screen finishes with
 * RESULT_OK. Other numeric types show a tips dialog that offers help. onResume closes the screen
 * at once when UserInfoTool already holds service info.
 */
package com.solmevex.knowing_weather.ui.activity.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.columnmanager.PackColumnManagerNewV4Down;
import com.solmevex.knowing_weather.net.pack.columnmanager.PackColumnManagerNewV4Up;
import com.solmevex.knowing_weather.net.pack.service.PackServiceUserLoginDown;
import com.solmevex.knowing_weather.net.pack.service.PackServiceUserLoginUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseActivity;
import com.solmevex.knowing_weather.ui.activity.help.ActivityHelp;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogTwoButton;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.UserInfoTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务登录
 */
public class AcitvityServeLogin extends BaseActivity implements
        View.OnClickListener {
    private EditText mobileEt;
    private EditText loginPwdEt;
    private ImageView mobileDel;
    private ImageView pwdDel;
    private Button commit;
    /**
     * Both hold the trimmed values from the latest checkLogin call, and the success callback reads
     * mobile when it writes the user record.
     */
    private String mobile = "";
    private String pwd = "";
    /**
     * One request object is reused across attempts, and checkLogin overwrites all four fields
     * before each send.
     */
    private PackServiceUserLoginUp serviceUserLoginUp = new PackServiceUserLoginUp();
    public String imei = "";
    public String mobile_type = "";

    private TextView tvHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.serveloginacitvity);
        initview();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first display, so a user who already has service info never sees
        // the form and the caller gets RESULT_OK.
        if (UserInfoTool.getServiceInfo() != null) {
            finishView();
        }
    }

    private void initview() {
        mobileEt = (EditText) findViewById(R.id.mobile_et);
        loginPwdEt = (EditText) findViewById(R.id.pwd_et);
        mobileDel = (ImageView) findViewById(R.id.del_mobile_iv);
        pwdDel = (ImageView) findViewById(R.id.del_pwd_iv);
        commit = (Button) findViewById(R.id.login_btn);
        tvHelp = (TextView) findViewById(R.id.help);
        // Underlines the help link so it reads as clickable text.
        tvHelp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    private void initEvent() {
        findViewById(R.id.lay_login_ser_back).setOnClickListener(this);
        mobileDel.setOnClickListener(this);
        pwdDel.setOnClickListener(this);
        commit.setOnClickListener(this);
        tvHelp.setOnClickListener(this);
    }

    /**
     * 检验登录
     */
    private void checkLogin() {
        // Trimming makes whitespace-only input count as empty, so it triggers the prompts below.
        mobile = mobileEt.getText().toString().trim();
        pwd = loginPwdEt.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号码！");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码！");
            return;
        }
        // All checks return before showProgressDialog, so a rejected attempt never leaves a
        // progress dialog on screen.
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        if (serviceUserLoginUp == null) {
            serviceUserLoginUp = new PackServiceUserLoginUp();
        }
        showProgressDialog();
        imei = CommonUtils.getIMEI(AcitvityServeLogin.this);
        mobile_type = android.os.Build.MODEL;
        serviceUserLoginUp.mobile = mobile;
        serviceUserLoginUp.pwd = pwd;
        serviceUserLoginUp.imei = imei;
        serviceUserLoginUp.mobile_type = mobile_type;
        serviceUserLoginUp.getNetData(
                new RxCallbackAdapter<PackServiceUserLoginDown>() {
                    @Override
                    public void onNext(PackServiceUserLoginDown down) {
                        super.onNext(down);
                        // The dialog is dismissed before the type is read, so every response
                        // branch, including the silent -1 case, ends with it hidden.
                        dismissProgressDialog();
                        if (down == null) {
                            showToast("提交失败，请稍后再试。");
                            return;
                        }
                        // If down.type does not parse as an integer, for example "abc" or null,
                        // type stays -1 and case -1 ignores the response without a message. "0"
                        // means success, and any other number, such as "2", shows down.msg in the
                        // tips dialog.
                        int type = -1;
                        try {
                            type = Integer.valueOf(down.type);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        switch (type) {
                            case -1:
                                break;
                            // Success does not finish the screen here; finishView runs only after
                            // requestColumnManager's response arrives.
                            case 0:
                                Toast.makeText(AcitvityServeLogin.this, down.msg,
                                        Toast.LENGTH_SHORT).show();
                                // The existing stored user record is updated in place with the
                                // server's user_id and nick_name and the mobile that was
                                // submitted.
                                PhotoUserInfo userInfo = UserInfoTool
                                        .getUserInfo();
                                userInfo.realmSet$user_id(down.user_id);
                                userInfo.realmSet$mobile(mobile);
                                userInfo.realmSet$nick_name(down.nick_name);
                                UserInfoTool.updateUserInfo(userInfo);

                                requestColumnManager(userInfo);
                                break;
                            default:
                                showCheckTipsDialog(down.msg);
                                break;
                        }
                    }
                });
    }

    // 登录表单有错误时弹出提示
    private DialogTwoButton myDialog2;
    /**
     * Text view inside the dialog's content view; later calls change its text instead of
     * rebuilding the dialog.
     */
    private TextView messageTextView2;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The in-layout back control goes through finishView, so it reports RESULT_OK. The
            // system back key uses the default path and sets no result.
            case R.id.lay_login_ser_back:
                finishView();
                break;
            case R.id.del_mobile_iv:
                mobileEt.setText("");
                break;
            case R.id.del_pwd_iv:
                loginPwdEt.setText("");
                break;
            case R.id.login_btn:
                checkLogin();
                break;
            case R.id.help:
                startActivity(new Intent(AcitvityServeLogin.this,
                        ActivityHelp.class));
                break;
            default:
                break;
        }
    }

    /**
     * On the first call this builds the dialog with "帮助" and "返回" buttons, a title and a close
     * button. Every call then sets the message text and shows the dialog.
     */
    private void showCheckTipsDialog(String tipsContent) {
        View view = LayoutInflater.from(AcitvityServeLogin.this).inflate(
                R.layout.dialog_message, null);
        if (myDialog2 == null) {
            messageTextView2 = (TextView) view
                    .findViewById(R.id.dialogmessage);
            messageTextView2.setText(tipsContent);
            messageTextView2.setTextColor(getResources().getColor(
                    R.color.text_color));
            myDialog2 = new DialogTwoButton(AcitvityServeLogin.this, view,
                    "帮助", "返回", new DialogFactory.DialogListener() {

                @Override
                public void click(String str) {
                    myDialog2.dismiss();
                    // The listener receives the label of the button that was clicked. Only "帮助"
                    // opens the help screen, with request code 10025, and any other label just
                    // dismisses the dialog.
                    if (str.equals("帮助")) {
                        Intent i = new Intent(AcitvityServeLogin.this,
                                ActivityHelp.class);
                        startActivityForResult(i, 10025);
                    }
                }
            });
            myDialog2.setTitle("知天气提示");
            myDialog2.showCloseBtn();
        }
        messageTextView2.setText(tipsContent);
        myDialog2.show();
    }

    public void hideInputManager(Context pContext) {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus can return null when no view has focus. The catch swallows the
            // resulting exception, so finishing never fails because the keyboard could not be
            // hidden.
            imm.hideSoftInputFromWindow(((Activity) pContext)
                    .getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {

        }
    }

    private void finishView() {
        hideInputManager(AcitvityServeLogin.this);
        // Every call sets RESULT_OK, whether it comes from the back control, onResume or the
        // completed login flow.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void requestColumnManager(PhotoUserInfo userInfo) {
        PackColumnManagerNewV4Up up = new PackColumnManagerNewV4Up();
        // Groups are requested for the user_id just stored from the login response.
        up.user_id = userInfo.realmGet$user_id();
        up.getNetData(new RxCallbackAdapter<PackColumnManagerNewV4Down>() {
            @Override
            public void onNext(PackColumnManagerNewV4Down down) {
                super.onNext(down);
                dismissProgressDialog();
                List serviceFilter = new ArrayList<>();
                List industry = new ArrayList<>();
                // Each group's list goes to a bucket by group_id. For example, groups "3", "1",
                // "3" and "4" put both "3" lists into serviceFilter, the "4" list into industry,
                // and drop "1".
                for (int j = 0; j < down.dataList.size(); j++) {
                    if (down.dataList.get(j).realmGet$group_id().equals("3")) {
                        serviceFilter
                                .addAll(down.dataList.get(j).realmGet$list());
                    }
                    if (down.dataList.get(j).realmGet$group_id().equals("4")) {
                        industry.addAll(down.dataList.get(j).realmGet$list());
                    }
                }
                // Both saves run even when no group matched, in which case they receive empty
                // lists.
                HomeManagerBean.saveServiceFilter(serviceFilter);
                HomeManagerBean.saveIndustry(industry);
                // The screen closes only after both lists are saved.
                finishView();
            }
        });
    }
}
