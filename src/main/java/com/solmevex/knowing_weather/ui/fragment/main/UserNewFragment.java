/*
 * Shows the user-centre screen: a logged-in panel with nickname, masked mobile number and round
 * avatar, or a logged-out panel, above a child area that switches among three tabs.
 * onActivityCreated binds the views, wires the listeners, loads user data and builds two dialogs,
 * in that order. Cached user data from UserInfoTool is refreshed by a "getUserById" request,
 * written back to the cache, and then the screen is redrawn. Results for request codes 10002 and
 * 10003, unhiding the fragment, and a login-state EventBus event all trigger redraws. typesNum
 * remembers the selected tab so that each redraw shows the same child again.
 */
package com.solmevex.knowing_weather.ui.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.model.bean.event.MessageEvent;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.login.PackGetUserInfoDown;
import com.solmevex.knowing_weather.net.pack.login.PackGetUserInfoUp;
import com.solmevex.knowing_weather.ui.activity.loginnew.ActivityLoginNew;
import com.solmevex.knowing_weather.ui.activity.loginnew.ActivityModifyPassWord;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.ui.activity.service.ActivityIndsturyNew;
import com.solmevex.knowing_weather.ui.activity.user.setting.ActivitySetting;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.fragment.user.FragmentColumn;
import com.solmevex.knowing_weather.ui.fragment.user.FragmentPush;
import com.solmevex.knowing_weather.ui.fragment.user.FragmentShare;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogLogin;
import com.solmevex.knowing_weather.ui.view.dialog.DialogPassTip;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqNetTool;

/**
 * 用户中心fragment
 */
public class UserNewFragment extends BaseFragment {

    /**
     * Only updateUI shows or hides lay_login and lay_not_login, and it always makes exactly one of
     * them visible.
     */
    private ConstraintLayout lay_login; //&登录后的布局
    private ConstraintLayout lay_not_login; //&没登录的布局
    private TextView tv_login_name; //&登录用户名
    private TextView tv_login_phone; //&手机号码

    private ImageView iv_head_default; //&默认头像
    private ImageView iv_user_setting; //&设置
    private ImageView iv_user_indstury; //&行业版本入口

    /**
     * Its checked-change listener, set in initEvent, is the only path from the tabs to
     * replaceFragments.
     */
    private RadioGroup rg_user; //&用户辅数据

    /**
     * Each of the three child fragments stays null until replaceFragments first selects its tab,
     * and is then kept and reused, so every caller null-checks it.
     */
    private FragmentColumn fragmentColumn; //&我的栏目
    private FragmentPush fragmentPush; //&推送记录
    private FragmentShare fragmentShare; //&分享列表
    /**
     * This is looked up in initEvent, not in initView; updateUI checks it to put a logged-out user
     * back on the column tab.
     */
    private RadioButton rb_user_column; //&默认栏目


    /**
     * 当前点击fragment类型 0 我的栏目 1 推送记录 2 分享列表
     */
    private String typesNum = "0";

    /**
     * Only RESULT_OK is handled. Code 10002 comes from the login screen, the settings screen and
     * the login dialog, and 10003 comes from tapping the logged-in panel. Any other code is
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10002: //& 重新获取一下用户信息
                    //如果用户信息不为空,请求用户信息接口更新用户信息并刷新界面
                    getResult();
                    break;
                case 10003://&编辑资料后刷新
                    // getStatuEdit only starts an asynchronous request, so updateMainUi runs
                    // before the refreshed user data arrives.
                    getStatuEdit();
                    updateMainUi();
                    break;
            }
        }
    }

    /****
     * 更新主界面按钮状态
     */
    private void updateMainUi() {
        // getActivity may be null once the fragment is detached; a null fails instanceof, so this
        // also skips the cast.
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.updateButtonState(false);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_user_new, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initView must run first, because initEvent, initData and updateUI all dereference the
        // view fields it assigns.
        super.onActivityCreated(savedInstanceState);
        initView(); //&初始化控件
        initEvent(); //&初始化事件
        initData(); //&初始化数据
        initDialog();
        initDialogPassTip();
    }

    @Override
    public void onResume() {
        // Nothing is refreshed on resume; refreshes come from onHiddenChanged, onActivityResult
        // and onMessageEvent.
        super.onResume();
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        //&未登录
        lay_not_login.setOnClickListener(onClickListener);
        //&登录后
        lay_login.setOnClickListener(onClickListener);
        iv_user_setting.setOnClickListener(onClickListener); //&设置
        iv_user_indstury.setOnClickListener(onClickListener); //&行业版本入口
        rb_user_column = (RadioButton) findViewById(R.id.rb_user_column);
        // Programmatic checks also fire this listener, so rg_user.check in replaceFragments and
        // setChecked in updateUI come back through here with "0".
        rg_user.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_user_column:
                        //& 我的栏目
                        replaceFragments("0");
                        break;
                    case R.id.rb_user_push:
                        //&推送记录
                        replaceFragments("1");
                        break;
                    case R.id.rb_user_share:
                        //&分享列表
                        replaceFragments("2");
                        break;
                }
            }
        });
    }

    private DialogLogin dialogLogin; //&dialog

    /**
     * 点击事件
     */
    private View.OnClickListener onClickListener = view -> {
        switch (view.getId()) {
            case R.id.lay_not_login: //&没登录
                ZtqCityDB.getInstance().setUmeng(getActivity(), "我的登录");
                startActivityForResult(new Intent(getContext(), ActivityLogin.class), 10002);
                break;
            case R.id.lay_login: //&登录后
                // On return with RESULT_OK, getStatuEdit re-fetches the profile and redraws it,
                // and the main activity buttons are updated.
                startActivityForResult(new Intent(getContext(), ActivityLoginNew.class), 10003);
                break;
            case R.id.iv_user_setting: //&setting
                startActivityForResult(new Intent(getContext(), ActivitySetting.class), 10002);
                break;
            case R.id.iv_user_indstury: //&行业版本入口
                // This entry is started without a request code, so returning from it causes no
                // refresh.
                startActivity(new Intent(getContext(), ActivityIndsturyNew.class));
                break;
        }
    };

    /**
     * 初始化数据
     */
    private void initData() {
        //&本地查询个人信息
        PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
        // With a cached user, the screen is redrawn only after the server copy has been stored.
        // Without one, it is drawn at once, in the logged-out state.
        if (null != userInfo) {
            showProgressDialog();
            //&查询全部数据
            PackGetUserInfoUp packGetUserInfoUp = new PackGetUserInfoUp();
            packGetUserInfoUp.user_id = userInfo.realmGet$user_id();
            // The path is set on the shared ZtqNetTool instance rather than on the request, so
            // each request here sets it immediately before getNetData.
            ZtqNetTool.getInstance().setPath("getUserById");
            packGetUserInfoUp.getNetData(new RxCallbackAdapter<PackGetUserInfoDown>() {
                @Override
                public void onNext(PackGetUserInfoDown packInfoListDown) {
                    super.onNext(packInfoListDown);
                    // The progress dialog is closed on any onNext, including one that delivers
                    // null.
                    dismissProgressDialog();
                    if (null != packInfoListDown) {
                        // updateUI takes no argument and re-reads the cache, so the response must
                        // be stored before the redraw.
                        UserInfoTool.updateUserInfo(packInfoListDown.info);
                        updateUI(); //&刷新界面
                    }
                }
            });
        } else {
            updateUI(); //&刷新界面
        }
    }


    private DialogPassTip dialogPassTip; //&密码初始不安全

    /*****
     * 初始密码不安全提示
     */
    private void initDialogPassTip() {
        // Every button dismisses the tip; only the "修改密码" label also opens the password-change
        // screen.
        dialogPassTip = new DialogPassTip(getActivity(), new DialogFactory.DialogListener() {
            @Override
            public void click(String str) {
                dialogPassTip.dismiss();
                if (str.equals("修改密码")) {
                    Intent intent = new Intent(getActivity(), ActivityModifyPassWord.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Runs after login or settings returns OK. It may warn about a default password, re-fetches
     * the profile, and immediately reloads the currently selected child tab.
     */
    private void getResult() {
        //&本地查询个人信息
        PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
        if (null != userInfo) {
            //&初始化密码是123456的用户，引导进入修改密码的页面
            String content;
            try {
                // The "mobile" preference holds every number already warned, concatenated.
                // Example: stored "0", user 13800000000 and password "123456" gives "013800000000"
                // and shows the tip; the next run finds the number and skips it.
                content = SharedPreferencesUtil.getData("password", "0");
                String mobile = SharedPreferencesUtil.getData("mobile", "0");
                //没有提示过的手机号，提示后保存当前手机号
                if (!mobile.contains(userInfo.realmGet$mobile())) {
                    if (content.equals("123456")) {
                        // The stored password is reset to "0", so the tip is not raised again
                        // until "123456" is saved again.
                        SharedPreferencesUtil.putData("password", "0");
                        SharedPreferencesUtil.putData("mobile", mobile + userInfo.realmGet$mobile());
                        dialogPassTip.show();
                    }
                }
            } catch (Exception err) {
                // Failures here are only printed; the profile refresh below still runs.
                err.printStackTrace();
            }
            showProgressDialog();
            //&查询全部数据
            PackGetUserInfoUp packGetUserInfoUp = new PackGetUserInfoUp();
            packGetUserInfoUp.user_id = userInfo.realmGet$user_id();
            ZtqNetTool.getInstance().setPath("getUserById");
            packGetUserInfoUp.getNetData(new RxCallbackAdapter<PackGetUserInfoDown>() {
                @Override
                public void onNext(PackGetUserInfoDown packInfoListDown) {
                    super.onNext(packInfoListDown);
                    dismissProgressDialog();
                    if (null != packInfoListDown) {
                        UserInfoTool.updateUserInfo(packInfoListDown.info);
                        /**
                         * 存入 用户头像地址 url
                         */
                        ZtqNetTool.getInstance().setUserhead(packInfoListDown.info.realmGet$head_url());
                        updateUI(); //&刷新界面
                    }
                }
            });
        } else {
            updateUI(); //&刷新界面
        }
        // This child reload runs at once and does not wait for the network response above. Only
        // the child matching typesNum is reloaded, and only if it already exists.
        if (typesNum.equals("1")) {
            if (null != fragmentPush) {
                fragmentPush.initData();
            }
        } else if (typesNum.equals("0")) {
            if (null != fragmentColumn) {
                fragmentColumn.initData();
            }
        } else if (typesNum.equals("2")) {
            if (null != fragmentShare) {
                fragmentShare.initData();
            }
        }
    }

    /**
     * Same refresh as getResult, without the password check. Here the selected child is reloaded
     * only in the branch with no cached user.
     */
    private void getStatuEdit() {
        //&本地查询个人信息
        PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
        if (null != userInfo) {
            showProgressDialog();
            //&查询全部数据
            PackGetUserInfoUp packGetUserInfoUp = new PackGetUserInfoUp();
            packGetUserInfoUp.user_id = userInfo.realmGet$user_id();
            ZtqNetTool.getInstance().setPath("getUserById");
            packGetUserInfoUp.getNetData(new RxCallbackAdapter<PackGetUserInfoDown>() {
                @Override
                public void onNext(PackGetUserInfoDown packInfoListDown) {
                    super.onNext(packInfoListDown);
                    dismissProgressDialog();
                    if (null != packInfoListDown) {
                        UserInfoTool.updateUserInfo(packInfoListDown.info);
                        /**
                         * 存入 用户头像地址 url
                         */
                        ZtqNetTool.getInstance().setUserhead(packInfoListDown.info.realmGet$head_url());
                        // Redraws from the response object itself instead of re-reading the cache.
                        updateUI(packInfoListDown.info); //&刷新界面
                    }
                }
            });
        } else {
            updateUI(); //&刷新界面
            if (typesNum.equals("1")) {
                if (null != fragmentPush) {
                    fragmentPush.initData();
                }
            } else if (typesNum.equals("0")) {
                if (null != fragmentColumn) {
                    fragmentColumn.initData();
                }
            } else if (typesNum.equals("2")) {
                if (null != fragmentShare) {
                    fragmentShare.initData();
                }
            }
        }
    }

    /**
     * 根据本地用户数据刷新界面
     */
    private void updateUI() {
        // The panel is chosen by hasUserLogged, while the displayed fields come from the cached
        // PhotoUserInfo.
        if (UserInfoTool.hasUserLogged()) {
            lay_login.setVisibility(View.VISIBLE);
            lay_not_login.setVisibility(View.GONE);
            PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
            // Only the exact value "1" shows the industry entry; any other value hides it.
            if (userInfo.realmGet$industry_auth().equals("1")) {
                iv_user_indstury.setVisibility(View.VISIBLE);
            } else {
                iv_user_indstury.setVisibility(View.GONE);
            }
            tv_login_name.setText(userInfo.realmGet$nick_name());
            String mobile = userInfo.realmGet$mobile();
            // Only an 11-character number is masked. For example, "13800001234" becomes "138" +
            // "****" + "1234"; any other value, empty included, is shown unchanged.
            if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
                tv_login_phone.setText(mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length()));
            } else {
                tv_login_phone.setText(mobile);
            }
            // With no stored URL, the image view keeps its current image. circleCrop makes the
            // loaded avatar round, and head_default shows while it loads.
            if (!TextUtils.isEmpty(ZtqNetTool.getInstance().getUserhead())) {/**加载用户头像*/
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.head_default)
                        .circleCrop();
                Glide.with(getActivity()).asBitmap().load(ZtqNetTool.getInstance().getUserhead())
                        .apply(requestOptions).into(iv_head_default);/**加载用户头像*/
            }
            // Re-applies the remembered tab, so the child shown after login matches typesNum.
            replaceFragments(typesNum);
        } else {
            // Logged-out users are forced to tab "0", because replaceFragments rejects the other
            // tabs without a login.
            replaceFragments("0");
            rb_user_column.setChecked(true); //&首页是默认栏目
            lay_login.setVisibility(View.GONE);
            lay_not_login.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据接口返回的用户信息刷新界面
     */
    private void updateUI(PhotoUserInfo userInfo) {
        // Shows the logged-in panel unconditionally, without consulting hasUserLogged.
        lay_login.setVisibility(View.VISIBLE);
        lay_not_login.setVisibility(View.GONE);
        if (userInfo.realmGet$industry_auth().equals("1")) {
            iv_user_indstury.setVisibility(View.VISIBLE);
        } else {
            iv_user_indstury.setVisibility(View.GONE);
        }
        String nickName = userInfo.realmGet$nick_name();
        // With a nickname, the avatar comes from the URL stored on ZtqNetTool. Without one, it
        // comes from the response's own head_url.
        if (!TextUtils.isEmpty(nickName)) {
            tv_login_name.setText(nickName);
            String mobile = userInfo.realmGet$mobile();
            // Unlike updateUI(), a number that is not 11 characters leaves the previous phone text
            // in place.
            if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
                tv_login_phone.setText(mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length()));
            }
            if (!TextUtils.isEmpty(ZtqNetTool.getInstance().getUserhead())) {/**加载用户头像*/
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.head_default)
                        .circleCrop();
                Glide.with(getActivity()).asBitmap().load(ZtqNetTool.getInstance().getUserhead())
                        .apply(requestOptions).into(iv_head_default);/**加载用户头像*/
            }
        } else {
            if (null != userInfo) {
                String mobile = userInfo.realmGet$mobile();
                if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
                    tv_login_phone.setText(mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length()));
                }
                tv_login_name.setText(userInfo.realmGet$nick_name());
                if (!TextUtils.isEmpty(userInfo.realmGet$head_url())) {
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.drawable.head_default)
                            .circleCrop();
                    Glide.with(getActivity()).asBitmap().load(userInfo.realmGet$head_url())
                            .apply(requestOptions).into(iv_head_default);/**加载用户头像*/
                }
            }
        }
        // Re-applies the remembered tab after the profile redraw.
        replaceFragments(typesNum);
    }

    /**
     * 界面隐藏刷新
     *
     * @param hidden false刷新
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When hiding, the event is forwarded only to the column child. When showing, the screen
        // is redrawn from the cache.
        if (hidden) {
            if (null != fragmentColumn) {
                fragmentColumn.onHiddenChanged(hidden);
            }
        } else {
            updateUI();
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Every view lookup goes through the inflated fragment_user_new layout, so this must run
        // after onCreateView.
        lay_login = (ConstraintLayout) findViewById(R.id.lay_login);
        lay_not_login = (ConstraintLayout) findViewById(R.id.lay_not_login);
        tv_login_name = (TextView) findViewById(R.id.tv_login_name);
        tv_login_phone = (TextView) findViewById(R.id.tv_login_phone);
        iv_head_default = (ImageView) findViewById(R.id.iv_head_default);
        iv_user_setting = (ImageView) findViewById(R.id.iv_user_setting);
        iv_user_indstury = (ImageView) findViewById(R.id.iv_user_indstury);
        rg_user = (RadioGroup) findViewById(R.id.rg_user);
    }

    /**
     * 初始化弹窗
     */
    private void initDialog() {
        // Shown by replaceFragments when a login-only tab is chosen while logged out. "登录" opens
        // the login screen with 10002, so a successful login flows into getResult.
        dialogLogin = new DialogLogin(getActivity(), new DialogFactory.DialogListener() {
            @Override
            public void click(String str) {
                dialogLogin.dismiss();
                if (str.equals("登录")) {
                    Intent intent = new Intent(getActivity(), ActivityLogin.class);
                    startActivityForResult(intent, 10002);
                }
            }
        });
    }


    /**
     * 切换显示的fragment
     */
    public void replaceFragments(String typesNum) {

        // For the values used here ("0", "1", "2"), contains("0") matches only tab "0". Tabs "1"
        // and "2" need a login; otherwise the dialog is shown, the column tab is re-checked, and
        // typesNum stays unchanged.
        if (!typesNum.contains("0")) {
            //&没登录
            if (!UserInfoTool.hasUserLogged()) {
                dialogLogin.show(); //&提示登录
                rg_user.check(R.id.rb_user_column);
                return;
            }
        }
        // Recorded before the transaction, so later redraws pass the same tab back in.
        this.typesNum = typesNum;
        FragmentManager fragmentManager = getChildFragmentManager();
        // popBackStack is asynchronous, so the count does not shrink inside the loop, and one pop
        // is queued per entry.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            // 弹出回退栈
            fragmentManager.popBackStack();
        }
        // All existing children are hidden, then the selected one is added if new and shown, all
        // in one commit. An unknown value updates typesNum but never commits the transaction.
        FragmentTransaction tt = fragmentManager.beginTransaction();
        if (null != fragmentColumn) {
            tt.hide(fragmentColumn);
        }
        if (null != fragmentPush) {
            tt.hide(fragmentPush);
        }
        if (null != fragmentShare) {
            tt.hide(fragmentShare);
        }
        if (typesNum.equals("0")) {
            //&我的栏目
            if (null == fragmentColumn) {
                fragmentColumn = new FragmentColumn();
                // Each child is added to R.id.fragment_user only once; later selections just show
                // it again.
                tt.add(R.id.fragment_user, fragmentColumn);
            }
            tt.show(fragmentColumn).commit();
        } else if (typesNum.equals("1")) {
            //&推送记录
            if (null == fragmentPush) {
                fragmentPush = new FragmentPush();
                tt.add(R.id.fragment_user, fragmentPush);
            }
            tt.show(fragmentPush).commit();
        } else if (typesNum.equals("2")) {
            //&分享列表
            if (null == fragmentShare) {
                fragmentShare = new FragmentShare();
                tt.add(R.id.fragment_user, fragmentShare);
            }
            tt.show(fragmentShare).commit();
        }
    }

    /**
     * EventBus的主函数
     *
     * @param event 事件消息
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        // Only the login-state event is handled, by redrawing from the cache; every other event
        // type falls through untouched.
        super.onMessageEvent(event);
        switch (event.getEventType()) {
            case "home_classic_event:update_login_state": {//&登录状态更新
                updateUI();
                break;
            }
        }
    }
}
