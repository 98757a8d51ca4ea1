/*
 * A login screen offers phone-and-password login and WeChat login, and both are blocked until the
 * agreement checkbox is ticked. A successful login stores the user through UserInfoTool and posts
 * a login-state event. It then fetches the server's home column list for the main city's parent
 * area and merges it into the locally saved product columns. The screen then sets RESULT_OK and
 * finishes. Register and mobile-binding screens share request code 10034, and an OK result from
 * either closes this screen with the same result.
 */
package com.solmevex.knowing_weather.ui.activity.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.model.bean.event.MessageEvent;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.PackColumnManagerNewV4Down;
import com.solmevex.knowing_weather.net.pack.columnmanager.PackColumnManagerNewV4Up;
import com.solmevex.knowing_weather.net.pack.login.PackLoginNewDown;
import com.solmevex.knowing_weather.net.pack.login.PackLoginNewUp;
import com.solmevex.knowing_weather.net.pack.login.PackOtherLoginNewDown;
import com.solmevex.knowing_weather.ui.activity.base.BaseActivity;
import com.solmevex.knowing_weather.ui.activity.loginnew.ActivityForgetPassWord;
import com.solmevex.knowing_weather.ui.activity.loginnew.ActivityGetMobile;
import com.solmevex.knowing_weather.utils.ExtensionKt;
import com.solmevex.knowing_weather.utils.PcsMD5;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqNetTool;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ActivityLogin extends BaseActivity {

    private LinearLayout lay_login_back;
    private EditText etPassword, etPhone;
    private CheckBox cb_login;

    private TextView tv_protocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setLightStatusBar(true);
        initView();
        initEvent();
    }

    private void initView() {
        tv_protocol = (TextView) findViewById(R.id.tv_protocol);
        lay_login_back = (LinearLayout) findViewById(R.id.lay_login_back);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etPassword = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(onClickListener);
        findViewById(R.id.tv_reg).setOnClickListener(onClickListener);
        findViewById(R.id.btn_weixin).setOnClickListener(onClickListener);
        findViewById(R.id.tv_forget).setOnClickListener(onClickListener);
        cb_login = (CheckBox) findViewById(R.id.cb_login);
    }

    private void initEvent() {
        // The two bracketed titles become separate SpannableStrings so each can carry its own
        // ClickableSpan that opens ActivityProtocol with a different type key and title.
        SpannableString protocolText = new SpannableString("《知天气服务协议》");
        ClickableSpan protocolSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(ActivityLogin.this, ActivityProtocol.class);
                intent.putExtra("type", "fj_regist_agreement");
                intent.putExtra("title", "知天气服务协议");
                startActivity(intent);
            }
        };

        SpannableString privacyText = new SpannableString("《知天气隐私政策》");
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(ActivityLogin.this, ActivityProtocol.class);
                intent.putExtra("type", "fj_protocol");
                intent.putExtra("title", "知天气隐私政策");
                startActivity(intent);
            }
        };

        // Each span covers the whole bracketed string, from 0 to length, so a tap anywhere on a
        // title triggers it. The spans survive being appended to the TextView below, and they only
        // respond to taps because a LinkMovementMethod is set.
        protocolText.setSpan(protocolSpan, 0, protocolText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyText.setSpan(privacySpan, 0, privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_protocol.setText("注册或者授权知天气使用我的第三方账户登录，即表示我已经阅读并同意");
        tv_protocol.append(protocolText);
        tv_protocol.append("与");
        tv_protocol.append(privacyText);

        //此处设置协议文本可点击
        tv_protocol.setMovementMethod(LinkMovementMethod.getInstance());

        lay_login_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Because this is a lambda rather than an anonymous class, this refers to the activity, which
     * is what thirdPartyLogin receives. Only the login and WeChat buttons check the agreement box.
     * Register and forgot-password open without it.
     */
    private View.OnClickListener onClickListener = v -> {
        switch (v.getId()) {
            case R.id.btn_login:
                hideInput();
                if (cb_login.isChecked()) clickLoginZTQ();
                else showToast("请先勾选页面下方的《知天气服务协议》和《知天气隐私协议》");
                break;
            case R.id.btn_qq:
                UserInfoTool.thirdPartyLogin(this, SHARE_MEDIA.QQ, this.loginCallback);
                break;
            case R.id.btn_sina:
                UserInfoTool.thirdPartyLogin(this, SHARE_MEDIA.SINA, this.loginCallback);
                break;
            case R.id.tv_reg:
                clickRegister();
                break;
            case R.id.btn_weixin:
                if (cb_login.isChecked())
                    UserInfoTool.thirdPartyLogin(this, SHARE_MEDIA.WEIXIN, this.loginCallback);
                else showToast("请先勾选页面下方的《知天气服务协议》和《知天气隐私协议》");
                break;
            case R.id.tv_forget:
                clickFindPassword();
                break;
        }
    };

    /**
     * Receives the server's reply after a third-party sign-in. A result of "1" logs in directly. A
     * result of "20002" stores the partial user info and then routes to mobile binding. Any other
     * result shows the server message.
     */
    private UserInfoTool.ThirdPartyLoginCallback loginCallback = new UserInfoTool.ThirdPartyLoginCallback() {
        @Override
        public void onComplete(SHARE_MEDIA platform, PackOtherLoginNewDown packOtherLoginDown) {
            if ("1".equals(packOtherLoginDown.result)) {
                showToast(getString(R.string.login_succ));
                PhotoUserInfo userInfoBean = new PhotoUserInfo(packOtherLoginDown.info);
                loginSuccess(userInfoBean);
            } else if (packOtherLoginDown.result.equals("20002")) {
                UserInfoTool.updateUserInfo(new PhotoUserInfo(packOtherLoginDown.info));
                showToast("为了保障您的隐私安全，提供更加优质的服务，请选择绑定手机号！");
                // The bind screen gets the platform id and type "1". It is started under request
                // code 10034, so when it returns RESULT_OK, onActivityResult forwards that result
                // and closes this screen too.
                Intent intent = new Intent(ActivityLogin.this, ActivityGetMobile.class);
                intent.putExtra("platform_id", packOtherLoginDown.info.realmGet$platform_id());
                intent.putExtra("type", "1");
                startActivityForResult(intent, 10034);
            } else {
                showToast(packOtherLoginDown.msg);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };


    /**
     * 点击登陆知天气
     */
    private void clickLoginZTQ() {
        loginZTQ();
    }

    /**
     * 输入的手机号码是否为空
     */
    private boolean checkPhoneInput(String phoneNum) {
        boolean flag = true;
        if (TextUtils.isEmpty(phoneNum)) {
            flag = false;
        }
        return flag;
    }

    /**
     * 输入的手机号码长度是否到11位
     */
    private boolean checkPhoneLength(String phoneNum) {
        boolean flag = true;
        if (TextUtils.isEmpty(phoneNum)) {
            flag = false;
        } else if (phoneNum.length() != 11) {
            flag = false;
        }
        return flag;
    }

    /**
     * 密码的位数是否在符合要求
     */
    private boolean checkPasswordLength(String psw) {
        boolean flag = true;
        if (TextUtils.isEmpty(psw)) {
            flag = false;
        } else if (psw.length() < 6 || psw.length() > 16) {
            flag = false;
        }
        return flag;
    }

    /**
     * 密码是否由字母和数字组成
     */
    private boolean checkPasswordValidity(String psw) {
        String regex = "[0-9a-zA-Z]*";
        java.util.regex.Pattern p = java.util.regex.Pattern.compile(regex);
        return p.matcher(psw).matches();
    }

    /**
     * 请求登陆知天气
     */
    private void loginZTQ() {
        // 检查网络
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        // The request goes out only after the network check passes. All outcomes are reported
        // through toasts, and only onNext acts on the reply.
        PackLoginNewUp packLoginUp = new PackLoginNewUp();
        // The typed phone number is captured now so that it can be written onto the user bean as
        // platform_user_id when the asynchronous reply succeeds.
        String platform_user_id = etPhone.getText().toString();
        packLoginUp.mobile = etPhone.getText().toString();
        // The password text is digested by PcsMD5.get and the digest is passed through
        // ExtensionKt.rsa. Only that result is put in the request, not the typed text.
        packLoginUp.password = ExtensionKt.rsa(PcsMD5.get(etPassword.getText().toString()));
        packLoginUp.getNetData(new RxCallbackAdapter<PackLoginNewDown>() {

            @Override
            public void onNext(PackLoginNewDown packLoginDown) {
                super.onNext(packLoginDown);
                // A missing response or a missing result field is treated as a failure with a
                // fixed message, so the checks below can read result safely.
                if (packLoginDown == null || packLoginDown.result == null) {
                    showToast("登录失败！");
                    return;
                }
                if ("1".equals(packLoginDown.result)) {
                    // 成功
                    showToast(getString(R.string.login_succ));
                    try {
                        // Any previously logged-in user is cleared before the new one is stored.
                        // The shared ZtqNetTool instance is then given the new user's id, avatar
                        // and nickname.
                        UserInfoTool.clearUserLogged();
                        // Only the default password is kept (for the change-password tip), never the typed one.
                        SharedPreferencesUtil.putData("password", "123456".equals(etPassword.getText().toString()) ? "123456" : "0");
                        PhotoUserInfo userInfoBean = new PhotoUserInfo(packLoginDown.info);
                        userInfoBean.realmSet$platform_user_id(platform_user_id);
                        ZtqNetTool.getInstance().setUser_id(packLoginDown.info.realmGet$user_id());
                        ZtqNetTool.getInstance().setUserhead(packLoginDown.info.realmGet$head_url());
                        ZtqNetTool.getInstance().setUsername(packLoginDown.info.realmGet$nick_name());
                        loginSuccess(userInfoBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("登录失败！");
                    }
                } else {
                    // 登陆失败
                    showToast(packLoginDown.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    /**
     * 登陆成功
     *
     * @param userInfoBean
     */
    public void loginSuccess(PhotoUserInfo userInfoBean) {
        UserInfoTool.updateUserInfo(userInfoBean);
        requestNew(userInfoBean);
        sendEvent(new MessageEvent("home_classic_event:update_login_state", null));
    }

    /**
     * 点击注册
     */
    private void clickRegister() {
        // Opens registration with register_type "0" under request code 10034, so a successful
        // registration also closes this screen with RESULT_OK.
        Intent intentMessage = new Intent(this, ActivityPhotoRegister.class);
        Bundle bundle = new Bundle();
        bundle.putString("register_type", "0");
        bundle.putString("title", "注册");
        intentMessage.putExtras(bundle);
        startActivityForResult(intentMessage, 10034);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10034 with RESULT_OK is acted on. Its data is passed back unchanged to
        // this screen's caller before finishing. A cancelled register or bind leaves the user on
        // the login screen.
        if (resultCode == Activity.RESULT_OK && requestCode == 10034) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    /**
     * 点击找回密码
     */
    private void clickFindPassword() {
        // Unlike the other intents here, the type extra is put as the int 2, not as a string.
        Intent intent = new Intent(this, ActivityForgetPassWord.class);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    /**
     * 隐藏虚拟键盘
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window's decor has not been created, and in that
        // case there is no token to hide the keyboard from.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Fetches the user's home column configuration after login. The shared ZtqNetTool path is set
     * to "queryColumnList". The area id is the main city's PARENT_ID when a main city is stored,
     * and otherwise it is left unset.
     */
    private void requestNew(PhotoUserInfo userInfoBean) {
        showProgressDialog();
        ZtqNetTool.getInstance().setPath("queryColumnList");
        PackColumnManagerNewV4Up up = new PackColumnManagerNewV4Up();
        PackLocalCity packLocalCity = ZtqCityDB.getInstance().getMainCity();
        if (packLocalCity != null) {
            up.areaid = packLocalCity.realmGet$PARENT_ID();
        }
        ZtqNetTool.getInstance().setUser_id(userInfoBean.realmGet$user_id());
        if (userInfoBean == null) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        up.user_id = userInfoBean.realmGet$user_id();
        up.getNetData(new RxCallbackAdapter<PackColumnManagerNewV4Down>() {
            @Override
            public void onNext(PackColumnManagerNewV4Down down) {
                super.onNext(down);
                dismissProgressDialog();
                // With no response there is nothing to merge, so the screen closes with RESULT_OK
                // and the local columns are unchanged.
                if (down == null) {
                    setResult(RESULT_OK);
                    finish();
                    return;
                }
                updateProduct(down.dataList);
            }
        });
    }

    /**
     * 更新栏目
     *
     * @param list1 来自后台
     */
    private void updateProduct(List<HomeColumnBean> list1) {
        // A null server list ends the login flow the same way, leaving the saved product columns
        // as they were.
        if (list1 == null) {
            setResult(RESULT_OK);
            finish();
            return;
        }

        List<HomeColumnBean> list2 = HomeManagerBean.getProduct();
        updateProductData(list1, list2);
    }

    /**
     * 更新产品栏目
     *
     * @param list1 来自后台
     * @param list2 本地
     */
    private void updateProductData(List<HomeColumnBean> list1, List<HomeColumnBean> list2) {
        // Sub-columns in this deleted list are never re-added from the server, even when the
        // server still offers them.
        List<HomeSubColumnBean> list3 = HomeManagerBean.getDeletedProductList();
        // Each local group is reconciled against the server group with the same group_id. For
        // example, take local [A, B], server [A, C, D] and deleted [D]. B is dropped and A takes
        // the server's name, path, icon and parent id. The map then holds {C, D}, D is removed,
        // and C is appended, giving [A, C]. A local group with no server match gets an empty sub1,
        // so all of its items are removed. Server groups absent locally are not added.
        for (HomeColumnBean bean2 : list2) {
            ArrayMap<String, HomeSubColumnBean> map1 = new ArrayMap<>();
            List<HomeSubColumnBean> sub2 = bean2.realmGet$list();
            List<HomeSubColumnBean> sub1 = getSubColumnListById(list1, bean2.realmGet$group_id());

            for (HomeSubColumnBean bean1 : sub1) {
                map1.put(bean1.realmGet$id(), bean1);
            }

            // Removing through the iterator allows entries to be dropped while sub2 is being
            // walked, without a ConcurrentModificationException.
            Iterator<HomeSubColumnBean> iterator = sub2.iterator();
            while (iterator.hasNext()) {
                HomeSubColumnBean b2 = iterator.next();
                HomeSubColumnBean b1 = map1.get(b2.realmGet$id());
                if (b1 == null) {
                    iterator.remove();
                    continue;
                }

                b2.realmSet$name(b1.realmGet$name());
                b2.realmSet$path(b1.realmGet$path());
                b2.realmSet$ico(b1.realmGet$ico());
                b2.realmSet$parentId(b1.realmGet$parentId());
                // Matched ids leave the map, so once the loop ends the map holds only server items
                // that the local group lacks.
                map1.remove(b1.realmGet$id());
            }

            for (HomeSubColumnBean b : list3) {
                map1.remove(b.realmGet$id());
            }

            // Walking sub1 appends the new items in the server's order. The identity check works
            // because the map values are the same objects taken from sub1.
            for (HomeSubColumnBean b2 : sub1) {
                for (Map.Entry<String, HomeSubColumnBean> entry : map1.entrySet()) {
                    HomeSubColumnBean b1 = entry.getValue();
                    if (b2 == b1) sub2.add(b1);
                }
            }
        }
        // The merged groups are saved only after every group has been processed, and then the
        // login screen returns RESULT_OK.
        HomeManagerBean.saveProduct(list2);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 获取某个父栏目下的全部子栏目
     */
    private List<HomeSubColumnBean> getSubColumnListById(List<HomeColumnBean> list, String groupId) {
        // Returns the children of the first group whose group_id matches. When no group matches,
        // it returns an empty list rather than null.
        List<HomeSubColumnBean> data = new ArrayList<>();
        for (HomeColumnBean bean : list) {
            if (groupId.equals(bean.realmGet$group_id())) {
                data.addAll(bean.realmGet$list());
                break;
            }
        }
        return data;
    }
}
