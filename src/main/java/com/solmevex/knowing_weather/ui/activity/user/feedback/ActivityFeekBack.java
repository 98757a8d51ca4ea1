/*
 * Shows a feedback screen: a list of earlier suggestions fetched from the server, a box for
 * sending a new suggestion, and, for users who are not logged in, a phone-and-password login,
 * third-party login buttons and a register link. onCreate binds the views, attaches the list
 * adapter to a shared list, starts the list request, sets the layout for the current login state,
 * then wires the click and focus listeners. Every successful login goes through loginSuccess,
 * which stores the user and re-runs judgeHasLogin, and is followed by requestComment to reload the
 * list. A successful submission clears the input and also reloads the list.
 */
package com.solmevex.knowing_weather.ui.activity.user.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.feedback.PackSuggDown;
import com.solmevex.knowing_weather.net.pack.feedback.PackSuggUp;
import com.solmevex.knowing_weather.net.pack.feedback.PackSuggestListDown;
import com.solmevex.knowing_weather.net.pack.feedback.PackSuggestListUp;
import com.solmevex.knowing_weather.net.pack.feedback.SuggestListInfo;
import com.solmevex.knowing_weather.net.pack.login.PackLoginNewDown;
import com.solmevex.knowing_weather.net.pack.login.PackLoginNewUp;
import com.solmevex.knowing_weather.net.pack.login.PackOtherLoginNewDown;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityPhotoRegister;
import com.solmevex.knowing_weather.ui.adapter.user.feedback.AdatperFeedBackList;
import com.solmevex.knowing_weather.ui.view.MyListView;
import com.solmevex.knowing_weather.ui.view.dialog.MyDialog;
import com.solmevex.knowing_weather.utils.ExtensionKt;
import com.solmevex.knowing_weather.utils.PcsMD5;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.Util;
import com.solmevex.knowing_weather.utils.ZtqNetTool;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ActivityFeekBack extends BaseTitleActivity implements View.OnClickListener {

    /**
     * Backing list owned by this activity and handed to the adapter once in initData;
     * reflushListView replaces its contents in place so the adapter keeps seeing the same list
     * object.
     */
    private List<SuggestListInfo> arrsuggestListInfo = new ArrayList<SuggestListInfo>();
    private AdatperFeedBackList adatperFeedBackList;
    private MyListView lv_feedback_list;
    private EditText feedback_information;
    private LinearLayout no_login_layout;
    private LinearLayout has_login_layout;
    private EditText connection_way;
    private TextView name_desc;
    private Button commit_content;
    private TextView edit_phone_text;
    private TextView edit_pwd_text;
    private LinearLayout lay_feedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abs_feedback);
        setTitleText("意见反馈");
        initView();
        initData();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void initView() {

        lv_feedback_list = findViewById(R.id.lv_feedback_list);
        feedback_information = findViewById(R.id.feedback_information);
        no_login_layout = findViewById(R.id.no_login_layout);
        has_login_layout = findViewById(R.id.has_login_layout);
        connection_way = findViewById(R.id.connection_way);
        name_desc = findViewById(R.id.name_desc);
        edit_phone_text = findViewById(R.id.edit_phone_text);
        edit_pwd_text = findViewById(R.id.edit_pwd_text);
        commit_content = findViewById(R.id.commit_content);
        lay_feedback = findViewById(R.id.lay_feedback);

    }

    private void initData() {
        adatperFeedBackList = new AdatperFeedBackList(this, arrsuggestListInfo);
        lv_feedback_list.setAdapter(adatperFeedBackList);
        // The list request is asynchronous, while judgeHasLogin runs at once, so lay_feedback's
        // visibility ends up as set by whichever of judgeHasLogin or the list callback runs last.
        requestComment();
        judgeHasLogin();
    }

    @Override
    public void finish() {
        // The caller always receives RESULT_OK, whether the screen closes through the back key or
        // a direct finish() call.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    /**
     * Asks for up to 20 suggestion entries; userid is filled only when a cached user exists,
     * otherwise the request goes out without it.
     */
    private void requestComment() {
        PhotoUserInfo photoUserInfo = UserInfoTool.getUserInfo();
        PackSuggestListUp packSuggUp = new PackSuggestListUp();
        packSuggUp.count = "20";
        if (photoUserInfo != null) {
            packSuggUp.userid = photoUserInfo.realmGet$user_id();
        }
        packSuggUp.getNetData(new RxCallbackAdapter<PackSuggestListDown>() {

            @Override
            public void onNext(PackSuggestListDown packSuggestListDown) {
                super.onNext(packSuggestListDown);
                // A null response or an empty list hides the whole list section; otherwise the
                // section is shown and the entries replace the current ones.
                if (packSuggestListDown == null || packSuggestListDown.arrsuggestListInfo.size() == 0) {
                    lay_feedback.setVisibility(View.GONE);
                } else {
                    lay_feedback.setVisibility(View.VISIBLE);
                    reflushListView(packSuggestListDown.arrsuggestListInfo);
                }
            }
        });

    }


    /**
     * Switches between two modes: logged out shows only the login area, and logged in shows the
     * input box, the submit button and the list section. has_login_layout appears only when the
     * logged-in user has a bound phone.
     */
    private void judgeHasLogin() {
        if (!UserInfoTool.hasUserLogged()) {
            no_login_layout.setVisibility(View.VISIBLE);
            has_login_layout.setVisibility(View.GONE);
            commit_content.setVisibility(View.GONE);
            feedback_information.setVisibility(View.GONE);
            lay_feedback.setVisibility(View.GONE);
        } else {
            lay_feedback.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(UserInfoTool.getPhotoUserPhone())) {
                has_login_layout.setVisibility(View.VISIBLE);
            } else {
                has_login_layout.setVisibility(View.GONE);
            }
            no_login_layout.setVisibility(View.GONE);
            commit_content.setVisibility(View.VISIBLE);
            feedback_information.setVisibility(View.VISIBLE);
            hasLogin();
        }
    }

    private void hasLogin() {
        name_desc.setText("尊敬的" + UserInfoTool.getPhotoUserName() + "，欢迎发布建议!");
        String phoneStr = UserInfoTool.getPhotoUserPhone();
        // Only an 11-character phone is masked, keeping the first 3 and last 4 characters, for
        // example 13812345678 becomes 138****5678. Any other value leaves the field empty with a
        // hint, so the user can type a contact.
        if (!TextUtils.isEmpty(phoneStr) && phoneStr.length() == 11) {
            connection_way.setText(phoneStr.substring(0, 3) + "****" + phoneStr.substring(7, phoneStr.length()));
        } else {
            connection_way.setHint(getString(R.string.feedback_eidtemail));
        }
        initTextInfo();
    }

    /**
     * Picks the input hint from the login state, and for logged-in users from whether a phone is
     * bound.
     */
    private void initTextInfo() {
        if (!UserInfoTool.hasUserLogged()) {
            feedback_information.setHint(getString(R.string.login_un_login));
        } else {
            if (TextUtils.isEmpty(UserInfoTool.getPhotoUserPhone())) {
                feedback_information.setHint(getString(R.string.login_not_bind));
            } else {
                feedback_information.setHint(getString(R.string.login_has_bind));
            }
        }
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        // All five buttons and the submit button share onClick, which dispatches on the view id.
        findViewById(R.id.btn_weixin).setOnClickListener(this);
        findViewById(R.id.btn_qq).setOnClickListener(this);
        findViewById(R.id.btn_sina).setOnClickListener(this);
        findViewById(R.id.btn_regeist).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
        commit_content.setOnClickListener(this);

        feedback_information.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // When a logged-out user focuses the input box, a modal dialog asks them to log in
                // first. Its button clears focus again.
                if (hasFocus) {
                    if (!UserInfoTool.hasUserLogged()) {
                        showDescDialog("尊敬的用户，先请登录客户端");
                    } else {
                        String editPhone = connection_way.getText().toString().trim();
                        if (TextUtils.isEmpty(editPhone)) {

                        }
                    }
                }
            }
        });

    }

    /**
     * 刷新数据
     *
     * @param arrsuggestListInfo
     */
    protected void reflushListView(List<SuggestListInfo> arrsuggestListInfo) {
        // Clear followed by addAll keeps the adapter's list reference valid; notifyDataSetChanged
        // then redraws the rows.
        this.arrsuggestListInfo.clear();
        this.arrsuggestListInfo.addAll(arrsuggestListInfo);
        adatperFeedBackList.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_weixin:
                UserInfoTool.thirdPartyLogin(ActivityFeekBack.this, SHARE_MEDIA.WEIXIN, loginCallback);
                break;
            case R.id.btn_qq:
                UserInfoTool.thirdPartyLogin(ActivityFeekBack.this, SHARE_MEDIA.QQ, loginCallback);
                break;
            case R.id.btn_sina:
                UserInfoTool.thirdPartyLogin(ActivityFeekBack.this, SHARE_MEDIA.SINA, loginCallback);
                break;
            case R.id.btn_regeist:
                // 注册
                clickRegister();
                break;

            case R.id.btn_login:
                loginZTQ();
                break;
            case R.id.commit_content:

                // The contact sent with the suggestion is the bound phone when one exists, so the
                // masked text shown in connection_way is not what gets sent. Only users without a
                // bound phone have their typed connection_way text used.
                String phoneStr = UserInfoTool.getPhotoUserPhone();

                if (TextUtils.isEmpty(phoneStr)) {
                    phoneStr = connection_way.getText().toString().trim();
                }
                reqNet(feedback_information.getText().toString().trim(), phoneStr);

                break;
            default:
                break;
        }
    }

    /**
     * Shared by the three third-party login buttons. A result of "1" builds the user from the
     * response info, updates the screen through loginSuccess and reloads the list; any other
     * result shows the server message. Cancel and error do nothing.
     */
    private UserInfoTool.ThirdPartyLoginCallback loginCallback = new UserInfoTool.ThirdPartyLoginCallback() {
        @Override
        public void onComplete(SHARE_MEDIA platform, PackOtherLoginNewDown packOtherLogin) {
            if ("1".equals(packOtherLogin.result)) {
                showToast(getString(R.string.login_succ));
                PhotoUserInfo photoUserInfo = new PhotoUserInfo(packOtherLogin.info);
                loginSuccess(photoUserInfo);
                requestComment();
            } else {
                showToast(packOtherLogin.msg);
            }
        }


        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform) {

        }
    };

    public void loginSuccess(PhotoUserInfo result) {
        // A null user is ignored. Otherwise the user is stored before judgeHasLogin runs, because
        // judgeHasLogin reads the login state back from UserInfoTool.
        if (result == null) {
            return;
        }
        UserInfoTool.updateUserInfo(result);
        judgeHasLogin();
    }

    public void cleanUpInfo() {
        feedback_information.setText("");
    }



    /**
     * 去往注册页面
     */
    private void clickRegister() {
        // Opens the register screen with register_type "0" and a title extra; it is not started
        // for a result.
        Intent it = new Intent(ActivityFeekBack.this, ActivityPhotoRegister.class);
        Bundle b = new Bundle();
        b.putString("register_type", "0");
        b.putString("title", "注册");
        it.putExtras(b);
        startActivity(it);
    }


    /**
     * 点击登陆
     */
    private void loginZTQ() {

        // The checks run in order: empty phone, empty password, phone length, password characters,
        // then network. The first one that fails shows a toast and returns before any request is
        // built.
        String phoneNumber = edit_phone_text.getText().toString().trim();
        String password = edit_pwd_text.getText().toString().trim();


        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("用户名不能为空");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空");
            return;
        }

        if (!checkPhoneLength(phoneNumber)) {
            Toast.makeText(this, getString(R.string.error_phone_length), Toast.LENGTH_SHORT).show();
            return;
        }

        if (!checkPasswordValidity(password)) {
            Toast.makeText(this, getString(R.string.error_password_validity), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }

        PackLoginNewUp packLoginNewUp = new PackLoginNewUp();
        packLoginNewUp.mobile = phoneNumber;
        // The password is hashed with PcsMD5 and then passed through ExtensionKt.rsa, so the typed
        // text itself is never put in the request.
        packLoginNewUp.password = ExtensionKt.rsa(PcsMD5.get(password));
        // Final copies so the anonymous callback can read the typed phone and password after this
        // method returns.
        final String finalPassword = password;
        final String finalPhoneNumber = phoneNumber;
        packLoginNewUp.getNetData(new RxCallbackAdapter<PackLoginNewDown>() {
            @Override
            public void onNext(PackLoginNewDown packLoginNewDown) {
                super.onNext(packLoginNewDown);
                // A missing response or a missing result field counts as a failed login.
                if(packLoginNewDown == null|| packLoginNewDown.result == null){
                    showToast("登录失败！");
                    return;
                }
                if ("1".equals(packLoginNewDown.result)) {
                    showToast(getString(R.string.login_succ));
                    // The previous login state is cleared before the new user is stored.
                    UserInfoTool.clearUserLogged();
                    // Only the default password is kept (for the change-password tip), never the typed one.
                    SharedPreferencesUtil.putData("password", "123456".equals(finalPassword) ? "123456" : "0");
                    PhotoUserInfo photoUserInfo = new PhotoUserInfo(packLoginNewDown.info);
                    // The typed phone number is recorded as the platform user id for phone logins.
                    photoUserInfo.realmSet$platform_user_id(finalPhoneNumber);
                    // The ZtqNetTool singleton also receives the new user's id, avatar URL and
                    // nickname, kept alongside the stored user info.
                    ZtqNetTool.getInstance().setUser_id(packLoginNewDown.info.realmGet$user_id());
                    ZtqNetTool.getInstance().setUserhead(packLoginNewDown.info.realmGet$head_url());
                    ZtqNetTool.getInstance().setUsername(packLoginNewDown.info.realmGet$nick_name());
                    loginSuccess(photoUserInfo);
                    requestComment();

                } else {
                    showToast(packLoginNewDown.msg);
                }
            }
        });

    }

    private boolean checkPhoneLength(String phoneNumber) {
        // Only the length is tested here, exactly 11 characters; the characters themselves are not
        // checked.
        return !TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11;
    }

    /**
     * 验证密码有效性
     *
     * @param pwd
     * @return
     */
    private boolean checkPasswordValidity(final String pwd) {
        // matches() needs the whole string to be ASCII letters or digits, so "abc123" passes and
        // "abc_123" fails. An empty string would match, but loginZTQ rejects empty passwords
        // first.
        String pattern = "[0-9a-zA-Z]*";//验证规则
        return Pattern.compile(pattern).matcher(pwd).matches();
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * The message arrives already trimmed by onClick, so input made only of spaces is caught by
     * the empty check.
     */
    private void reqNet(String message, String connectionWay) {
        // 验证提交的数据
        if (message == null || "".equals(message)) {
            showToast("还没填写内容，请填写内容。");
            return;
        }

        PhotoUserInfo photoUserInfo = UserInfoTool.getUserInfo();
        PackSuggUp packSuggUp = new PackSuggUp();
        packSuggUp.call_way = connectionWay;
        if (photoUserInfo != null) {
            packSuggUp.user_id = photoUserInfo.realmGet$user_id();
        }
        // Users without a bound phone are sent with is_bd "1", and their typed contact is sent as
        // mobile as well as call_way.
        if (TextUtils.isEmpty(UserInfoTool.getPhotoUserPhone())) {
            packSuggUp.is_bd = "1";
            packSuggUp.mobile = connectionWay;

        }
        packSuggUp.msg = message;
        packSuggUp.getNetData(new RxCallbackAdapter<PackSuggDown>() {
            @Override
            public void onNext(PackSuggDown packSuggDown) {
                super.onNext(packSuggDown);
                // Only result "1" counts as success: the input is cleared and the list reloaded so
                // the new entry can appear. Any other response shows the retry toast.
                if (packSuggDown != null && packSuggDown.result.equals("1")) {
                    Toast.makeText(ActivityFeekBack.this, "您反馈的意见已收录！感谢您的建议！", Toast.LENGTH_SHORT).show();
                    cleanUpInfo();
                    requestComment();

                } else {
                    Toast.makeText(ActivityFeekBack.this, "提交失败咯。麻烦您重新提交。", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Held in a field so the dialog's own button listener can dismiss it.
     */
    private MyDialog dialogDesc;

    /**
     * 添加说明弹窗
     *
     * @param desc
     */
    private void showDescDialog(String desc) {
        //准备一个View
        TextView view = new TextView(this);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        view.setGravity(Gravity.CENTER);
        int padding = Util.dip2px(this, 10);
        view.setPadding(padding, padding, padding, padding);
        view.setTextColor(getResources().getColor(R.color.text_black));
        view.setText(desc);
        // The single button dismisses the dialog and clears focus from the input box, so a later
        // tap on the box fires onFocusChange again and shows the dialog again.
        dialogDesc = new MyDialog(this, view, "确定", new MyDialog.DialogListener() {
            @Override
            public void click(String button) {
                dialogDesc.dismiss();
                feedback_information.clearFocus();

            }
        });
        // The dialog cannot be closed with the back key or by touching outside it, so its button
        // is the only way out.
        dialogDesc.setCancelable(false);
        dialogDesc.setCanceledOnTouchOutside(false);
        dialogDesc.show();
    }

    /**
     * 收起软键盘
     */
    public void closeKeyboard() {

        // Hides the soft keyboard for the window of the currently focused view, using
        // HIDE_NOT_ALWAYS, and only while the input method is active.
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        if (im.isActive()) {
            im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


}
