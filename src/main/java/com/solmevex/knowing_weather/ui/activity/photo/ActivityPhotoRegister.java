/*
 * Registers a new account from a phone number, SMS verification code, nickname and password.
 * onCreate reads the launch extras before initView, because initView depends on the register type
 * and the preset phone. Tapping the code button checks the phone, requests an SMS code, keeps the
 * returned code_uid and starts a 60-second countdown in which handlers and runnable lower num once
 * per second. Submitting needs the agreement checkbox, then runs the check methods in order and
 * stops at the first failure with a toast. It then sends the registration pack with code_uid. On
 * result "1" the user info is cached and the activity finishes with RESULT_OK.
 */
package com.solmevex.knowing_weather.ui.activity.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.login.PackRegNewDown;
import com.solmevex.knowing_weather.net.pack.login.PackRegNewUp;
import com.solmevex.knowing_weather.net.pack.login.PackSendMsgDown;
import com.solmevex.knowing_weather.net.pack.login.PackSendMsgUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseActivity;
import com.solmevex.knowing_weather.utils.ExtensionKt;
import com.solmevex.knowing_weather.utils.PcsMD5;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqNetTool;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ActivityPhotoRegister extends BaseActivity implements View.OnClickListener {

    // 界面控件
    private EditText etName;
    private EditText etPhone;
    private EditText etPassword;
    private EditText etRepassword;
    private LinearLayout lay_login_back; //登录界面返回按钮
    /**
     * Value of the "register_type" extra. "1" hides the explanation and protocol texts and sets no
     * nickname length limit; any other value shows them and limits the nickname to 6 characters.
     */
    private String type;
    private CheckBox cb_reg;

    private InputMethodManager mIMM;
    private TextView bt_reg_yzm;
    private EditText et_phone_yzm;
    /**
     * Empty until an SMS code request succeeds, then set to the returned code_uid and sent
     * unchanged in the registration pack.
     */
    private String codeUid = "";
    /**
     * Seconds left in the code countdown; 0 means no countdown is running and a new code may be
     * requested.
     */
    private int num=0;
    private Bundle bundle;
    /**
     * When non-empty, the registration pack also carries platform_type "3" and this id.
     */
    private String platform_id;
    private String platform_user_id;
    private String password;
    private String repassword;
    private String nickname;
    private String phone;

    private TextView tvExplain, tvProtocol, tv_reg_yzm_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_register);
        // Extras must be present: the bundle is used directly, and type must be non-null because
        // initView calls type.equals on it.
        bundle=getIntent().getExtras();
        type=bundle.getString("register_type");
        platform_id = bundle.getString("platform_id");
        phone = bundle.getString("phone");
        // Must run before any click on layout_main, whose handler uses mIMM; onClick skips hiding
        // the keyboard if mIMM is still null.
        instantiateObject();
        initView();
    }

    @Override
    protected void onActivityResult(int requestID, int resultID, Intent intent) {
        super.onActivityResult(requestID, resultID, intent);

        // 账号注册成功
        if (resultID == RESULT_OK && requestID == 10034) {

            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending countdown tick so runnable does not touch bt_reg_yzm after the
        // activity is destroyed.
        handlers.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_main:
                // 点击空白处隐藏软键盘
                if (mIMM != null) {
                    mIMM.hideSoftInputFromWindow(v.getWindowToken(),
                            0);
                }
                break;
            case R.id.bt_reg_yzm:
                // The phone is validated here before any request, so a wrong length toasts even
                // while a countdown runs.
                platform_user_id = etPhone.getText().toString();

                if(!checkPhoneLength(platform_user_id)){
                    Toast.makeText(this, getString(R.string.error_phone_length), Toast.LENGTH_SHORT).show();
                    return;
                }
                // While the countdown runs (num above 0), further taps send no request and show
                // nothing.
                if(num ==0){
                    reqCode();
                }

                break;
            case R.id.btn_old_password:
                // 手机号清除按钮
                clearPhone();
                break;
            case R.id.btn_clear_name:
                // 昵称清除按钮
                clearName();
                break;
            case R.id.btn_clear_password:
                // 请输入密码清除按钮
                clearPassword();
                break;
            case R.id.btn_clear_repassword:
                // 再次输入密码清除按钮
                clearPasswordAgain();
                break;
            case R.id.btn_login:
                hideInput();
                // Registration is attempted only after the agreement checkbox is ticked; otherwise
                // a toast asks for it.
                if(cb_reg.isChecked()) {
                    clickSubmit();
                }else{
                    showToast("请先勾选页面下方的《知天气软件许可及服务协议》");
                }
                break;
        }
    }

    private void reqCode() {
        // The shared net tool gets the "sendSmsCode" path before the pack is sent, so the order of
        // these calls matters.
        ZtqNetTool.getInstance().setPath("sendSmsCode");
        showProgressDialog();
        PackSendMsgUp mPack = new PackSendMsgUp();
        mPack.mobile = etPhone.getText().toString();
        mPack.getNetData(new RxCallbackAdapter<PackSendMsgDown>() {
            @Override
            public void onNext(PackSendMsgDown mPackDown) {
                super.onNext(mPackDown);
                dismissProgressDialog();
                // On result "1", num is set to 60 and the first tick is posted one second later.
                // Each tick re-posts itself, lowers num and shows it, so the label runs "59s" to
                // "0s". On the 61st tick num is 0 and the label and full alpha come back. A new
                // code can be requested from the moment num reaches 0.
                if(mPackDown.result.equals("1")){
                    codeUid = mPackDown.code_uid;
                    num = 60;
                    // 开始倒计时
                    handlers.postDelayed(runnable, 1000);
                }else{
                    showToast(mPackDown.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 隐藏输入法并且关闭
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor view yet, so hiding is skipped in
        // that case.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 实例化对象
     */
    private void instantiateObject() {
        mIMM = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        LinearLayout layout = (LinearLayout) findViewById(R.id.layout_main);
        layout.setOnClickListener(this);

        lay_login_back = (LinearLayout) findViewById(R.id.lay_login_back);

        etName = (EditText) findViewById(R.id.et_name);
        etPhone = (EditText) findViewById(R.id.et_phone);
        // Pre-fills the phone field when the caller passed a "phone" extra.
        if(!TextUtils.isEmpty(phone)){
            etPhone.setText(phone);
        }
        etPassword = (EditText)findViewById(R.id.et_password);
        etRepassword = (EditText)findViewById(R.id.et_repassword);

        et_phone_yzm = (EditText)findViewById(R.id.et_phone_yzm);

        // Clicks on the protocol text only reach its ClickableSpan because LinkMovementMethod is
        // set on the view.
        TextView tv_protocol = (TextView)findViewById(R.id.tv_protocol);
        tv_protocol.setText(getClickableSpan());
        tv_protocol.setMovementMethod(LinkMovementMethod.getInstance());

        ImageButton btnClearName = (ImageButton)findViewById(R.id.btn_clear_name);
        btnClearName.setOnClickListener(this);
        ImageButton btnClearPhone = (ImageButton)findViewById(R.id.btn_old_password);
        btnClearPhone.setOnClickListener(this);
        ImageButton btnClearPassword = (ImageButton)findViewById(R.id.btn_clear_password);
        btnClearPassword.setOnClickListener(this);
        ImageButton btnClearRepassword = (ImageButton)findViewById(R.id.btn_clear_repassword);
        btnClearRepassword.setOnClickListener(this);
        Button btnSubmit = (Button)findViewById(R.id.btn_login);
        btnSubmit.setOnClickListener(this);
        tvExplain = (TextView)findViewById(R.id.tv_explain);
        tvProtocol = (TextView)findViewById(R.id.tv_protocol);

        if(type.equals("1")) {
            tvExplain.setVisibility(View.GONE);
            tvProtocol.setVisibility(View.GONE);
            etName.setHint("请输入已注册的昵称");
        }else{
            tvExplain.setVisibility(View.VISIBLE);
            tvProtocol.setVisibility(View.VISIBLE);
            etName.setHint(R.string.name_hint);

            // Limits a new nickname to 6 characters as it is typed; the "1" branch sets no such
            // filter.
            InputFilter[] filters = {new InputFilter.LengthFilter(6)};
            etName.setFilters(filters);
        }
        lay_login_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cb_reg = (CheckBox)findViewById(R.id.cb_reg);
        bt_reg_yzm = (TextView)findViewById(R.id.bt_reg_yzm);
        tv_reg_yzm_content = (TextView)findViewById(R.id.tv_reg_yzm_content);
        bt_reg_yzm.setOnClickListener(this);
    }

    /**
     * 清除用户名
     */
    private void clearName() {
        etName.setText("");
    }

    /**
     * 清除手机号
     */
    private void clearPhone() {
        etPhone.setText("");
    }

    /**
     * 清除密码
     */
    private void clearPassword() {
        etPassword.setText("");
    }

    /**
     * 清除二次密码
     */
    private void clearPasswordAgain() {
        etRepassword.setText("");
    }

    /**
     * 点击提交按钮
     */
    private void clickSubmit() {
        // Checks run in this order: code not empty, nickname not empty, phone exactly 11
        // characters, password 6 to 16 characters, password pattern, repeat not empty, repeat
        // equal to password. The first one that fails toasts and returns before submit.
        nickname = etName.getText().toString();
        if(TextUtils.isEmpty(et_phone_yzm.getText().toString())){

            Toast.makeText(ActivityPhotoRegister.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if(!checkNameLength(nickname)){
            Toast.makeText(this, getString(R.string.error_name_length), Toast.LENGTH_SHORT).show();
            return;
        }
        platform_user_id = etPhone.getText().toString();
        if(!checkPhoneLength(platform_user_id)){
            Toast.makeText(this, getString(R.string.error_phone_length), Toast.LENGTH_SHORT).show();
            return;
        }
        password = etPassword.getText().toString();
        if(!checkPasswordLength(password)){
            Toast.makeText(this, getString(R.string.error_password_length_new), Toast.LENGTH_SHORT).show();
            return;
        }
        if(!checkPasswordValidity(password)){
            Toast.makeText(this, getString(R.string.error_password_validity_new), Toast.LENGTH_SHORT).show();
            return;
        }
        repassword = etRepassword.getText().toString();
        if(!checkRepasswordLength(repassword)){
            Toast.makeText(this, getString(R.string.error_repassword_length), Toast.LENGTH_SHORT).show();
            return;
        }
        if(!checkRepasswordValidity(password, repassword)){
            Toast.makeText(this, getString(R.string.error_repassword_validity), Toast.LENGTH_SHORT).show();
            return;
        }

        submit();

    }

    /**
     * 验证用户名长度合法性
     */
    private boolean checkNameLength(String name) {
        // Only rejects null or empty; any non-empty text passes.
        if(TextUtils.isEmpty(name)){
            return false;
        }
        else{
            return true;
        }
    }

    /**
     * 验证用户名是否合法
     * @param name  只能为数字、字母、汉字
     * @return
     */
    private boolean checkNameValidity(String name){
        Pattern pattern = Pattern.compile("[0-9a-zA-Z\u4e00-\u9fa5]*");
        Matcher m = pattern.matcher(name);
        return m.matches();
    }

    /**
     * 检查手机号是否存在
     * @param phone 手机号
     * @return
     */
    private boolean checkPhoneInput(String phone){
        if(TextUtils.isEmpty(phone)){
            return false;
        } else{
            return true;
        }
    }

    /**
     * 验证手机号长度是否合法
     * @param phone 手机号
     * @return
     */
    private boolean checkPhoneLength(String phone){
        // Only the length is checked, not the characters: exactly 11 passes, 10 or 12 fails.
        if(!TextUtils.isEmpty(phone) && phone.length() == 11){
            return true;
        }
        else{
            return false;
        }
    }

    /**
     * 验证密码长度是否合法
     * @param password
     * @return
     */
    private boolean checkPasswordLength(String password){
        // Bounds are inclusive: 5 characters fail, 6 and 16 pass, 17 fail.
        if(!TextUtils.isEmpty(password) && password.length() >= 6 && password.length() <= 16){
            return true;
        }
        else{
            return false;
        }
    }

    /**
     * 验证输入的密码是否合法
     * @param password 密码
     * @return
     */
    private boolean checkPasswordValidity(String password){
        // The lookaheads need at least one lowercase letter, one uppercase letter and one digit
        // within 6 to 16 characters. For example "abc123" fails for lack of an uppercase letter,
        // while "Abc123" passes.
        Pattern pattern = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).{6,16}$");
        Matcher m = pattern.matcher(password);
        return m.matches();
    }

    /**
     * 验证二次密码长度是否合法
     * @param repassword
     * @return
     */
    private boolean checkRepasswordLength(String repassword){
        if(!TextUtils.isEmpty(repassword)){
            return true;
        }
        else{
            return false;
        }
    }

    /**
     * 验证输入的二次密码是否合法
     * @param password 密码
     * @param repassword 再次输入密码
     * @return
     */
    private boolean checkRepasswordValidity(String password, String repassword){
        // Exact, case-sensitive comparison; both arguments come from EditText text, so neither is
        // null here.
        if(password.equals(repassword)){
            return true;
        }
        else{
            return false;
        }
    }

    /**
     * 提交注册请求
     */
    private void submit() {
        // 关闭软键盘
        closeKeyboard();
        // Without a network connection, a toast is shown and no pack is built or sent.
        if (!isOpenNet()) {
            // 没网络
            showToast(getString(R.string.net_err));
            return;
        }
        PackRegNewUp mPack = new PackRegNewUp();
        mPack.nick_name = nickname;
        mPack.mobile = etPhone.getText().toString();
        mPack.code = et_phone_yzm.getText().toString();
        // By this point repassword equals password; it goes through PcsMD5.get and then
        // ExtensionKt.rsa before it is put in the pack.
        mPack.password = ExtensionKt.rsa(PcsMD5.get(repassword));
        // Stays empty if no code request has succeeded in this activity.
        mPack.code_uid = codeUid;
        if(!TextUtils.isEmpty(platform_id)){
            mPack.platform_type = "3";
            mPack.platform_id = platform_id;
        }
        mPack.getNetData(new RxCallbackAdapter<PackRegNewDown>() {
            @Override
            public void onNext(PackRegNewDown mPackDown) {
                super.onNext(mPackDown);
                // A null response is ignored, with no toast and no change to the screen.
                if (mPackDown == null) {
                    return;
                }
                if(mPackDown.result.equals("1")){
                    showToast("注册成功");
                    // The account info in the response is wrapped as a PhotoUserInfo and handed to
                    // loginSuccess, which caches it and sets RESULT_OK.
                    final PhotoUserInfo userInfo = new PhotoUserInfo(mPackDown.info);
                    loginSuccess(userInfo);

                    finish();
                }
                else{
                    showToast(mPackDown.msg);
                }

            }
        });

    }

    public void loginSuccess(PhotoUserInfo userInfo) {
        // With null user info, nothing is cached and no result is set.
        if(userInfo == null) {
            return;
        }
        // 设置用户缓存信息
        UserInfoTool.updateUserInfo(userInfo);
        // Tells the caller that registration succeeded; no intent data is attached.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 关闭软键盘
     */
    public void closeKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        // Uses the window token of the focused view to hide the keyboard; HIDE_NOT_ALWAYS leaves
        // it open if the user opened it explicitly.
        if(inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 设置知天气用户许可协议
     * @return
     */
    private  SpannableString getClickableSpan(){
        // The underline, click and blue color spans all cover the whole text from 0 to its length,
        // so the entire string acts as one link.
        String text = getString(R.string.ztp_protocol);
        SpannableString spanableInfo = new SpannableString(text);

        UnderlineSpan underlineSpan = new UnderlineSpan();
        spanableInfo.setSpan(underlineSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens ActivityProtocol with the extras "type" and "title", which pick the
                // agreement to show.
                Intent intent = new Intent(ActivityPhotoRegister.this, ActivityProtocol.class);
                intent.putExtra("type", "fj_regist_agreement");
                intent.putExtra("title", "知天气软件许可及服务协议");
                startActivity(intent);
            }
        };
        spanableInfo.setSpan(clickableSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //設置前景色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_blue));
        spanableInfo.setSpan(colorSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }

    /**
     * Created when the activity is constructed, so runnable is posted to the main thread and may
     * update views.
     */
    final Handler handlers = new Handler();
    // 验证码倒计时，每秒刷新一次按钮文字
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // A tick with num at 0 ends the countdown: it posts nothing more and restores the
            // label and full alpha.
            if(num==0){
                handlers.removeCallbacks(runnable);
                bt_reg_yzm.setText("获取验证码");
                bt_reg_yzm.setAlpha(1);
            }else {
                // The next tick is posted before num is lowered, so one more tick always runs
                // after num reaches 0 and restores the label.
                handlers.postDelayed(runnable, 1000);
                num--;
                bt_reg_yzm.setText(num + "s");
                bt_reg_yzm.setAlpha(0.5f);
            }
        }
    };
}
