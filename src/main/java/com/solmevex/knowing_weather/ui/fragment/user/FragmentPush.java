/*
 * Shows the push-settings screen as a RadioGroup of tabs above one container, and swaps child
 * fragments into R.id.fragment_push. Once the activity exists, the login dialog, views, data and
 * listener are set up in that order. requestJc then picks which tabs are visible and which one
 * starts selected, using the login state, the user's jc_auth value and a server reply listing
 * columns. Every selection, whether made by requestJc or by a tap, ends in replaceFragments, which
 * hides each child created so far and shows the requested one, creating it on first use.
 */
package com.solmevex.knowing_weather.ui.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.minhou.MinhouColumnBean;
import com.solmevex.knowing_weather.net.pack.minhou.PackMinhouJcDown;
import com.solmevex.knowing_weather.net.pack.minhou.PackMinhouJcUp;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.fragment.push.FragmentPushMinhou;
import com.solmevex.knowing_weather.ui.fragment.push.FragmentReminder;
import com.solmevex.knowing_weather.ui.fragment.push.FragmentServicePushSet;
import com.solmevex.knowing_weather.ui.fragment.push.FragmentWarnLivePush;
import com.solmevex.knowing_weather.ui.fragment.push.FragmentWeatherBasedWarning;
import com.solmevex.knowing_weather.ui.fragment.push.FragmentWeatherPush;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogLogin;
import com.solmevex.knowing_weather.utils.UserInfoTool;

/**
 * 说明：我的-消息推送设置
 */
public class FragmentPush extends BaseFragment {

    /**
     * 闽后天气
     */
    private FragmentPushMinhou fragmentPushMinhou;
    /**
     * 资讯推送
     */
    private FragmentServicePushSet fragmentServicePushSet;
    /**
     * 实况直播
     */
    private FragmentWarnLivePush fragmentWarnLivePush;
    /**
     * 天气推送
     */
    private FragmentWeatherPush fragmentWeatherPush;
    /**
     * 天气预警
     */
    private FragmentWeatherBasedWarning fragmentWeatherBasedWarning;
    /**
     * 天气提醒
     */
    private FragmentReminder fragmentReminder;
    /**
     * Its checked button decides which child fragment is shown, through the listener set in
     * initEvent.
     */
    private RadioGroup rgPush;
    /**
     * requestJc toggles the visibility of this button and rb_push_zx; the other tab buttons keep
     * whatever the layout gives them.
     */
    private RadioButton rb_min;
    private RadioButton rb_push_zx;
    /**
     * Created in initDialog and shown by initView when no user info is cached.
     */
    private DialogLogin dialogLogin;
    /**
     * 是否显示闽后天气
     */
    private boolean isshowMin = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_user_push, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //1 初始化 监听
        initDialog();
        // initDialog has to run first because initView may call dialogLogin.show() when no user is
        // cached. initEvent comes last because it attaches a listener to rgPush, which initView
        // looks up.
        initView();
        // Runs before initEvent, so any check() made before the listener exists fires nothing;
        // this is why requestJc calls replaceFragments itself after each check().
        initData();
        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        rgPush = findViewById(R.id.rg_user_push);
        // With no cached user info, the group is marked unclickable and the login prompt opens.
        // requestJc still runs afterwards and picks tabs from its own login check.
        if (UserInfoTool.getUserInfo() == null) {
            rgPush.setClickable(false);
            dialogLogin.show();
        } else {
            rgPush.setClickable(true);
        }
        rb_min = findViewById(R.id.rb_push_minhou);

        rb_push_zx = findViewById(R.id.rb_push_zx);
    }

    /**
     * 初始化dialog
     */
    private void initDialog() {
        // The listener dismisses the dialog for every button; only the content "登录" goes on to
        // open ActivityLogin.
        dialogLogin = new DialogLogin(getActivity(), new DialogFactory.DialogListener() {
            @Override
            public void click(String content) {
                dialogLogin.dismiss();
                if (content.equals("登录")) {
                    Intent intent = new Intent(getActivity(), ActivityLogin.class);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    /**
     * Rules, in order: not logged in gives only the live tab ("2"). Logged in with a user id asks
     * the server; in the callback it prefers the minhou tab ("0") when column id 3012 is listed,
     * then the info tab ("1") when jc_auth is "1", otherwise live. Logged in with no user id skips
     * the request and applies the same jc_auth fallback.
     */
    private void requestJc() {
        if (!UserInfoTool.hasUserLogged()) {
            //没有登录
            rb_min.setVisibility(View.GONE);
            rb_push_zx.setVisibility(View.GONE);
            // Each check() here is paired with a replaceFragments call, because RadioGroup.check
            // on an already checked button fires no change event. When the listener does fire, the
            // same child is simply shown twice.
            rgPush.check(R.id.rb_push_sk);
            replaceFragments("2");
            return;
        }

        //获取用户信息
        PhotoUserInfo info = UserInfoTool.getUserInfo();

        // Only a non-empty user_id leads to the request; otherwise the else branch below applies
        // the fallback directly.
        if (info != null && !TextUtils.isEmpty(info.realmGet$user_id())) {
            PackMinhouJcUp up = new PackMinhouJcUp();
            up.userid = info.realmGet$user_id();
            // The request carries the current jc_auth value along with the user id.
            up.is_jc = info.realmGet$jc_auth();
            up.getNetData(new RxCallbackAdapter<PackMinhouJcDown>() {
                @Override
                public void onNext(PackMinhouJcDown down) {
                    super.onNext(down);
                    // The minhou tab and the flag are reset first, so a reply without a matching
                    // column leaves them hidden and false even if an earlier run had set them.
                    rb_min.setVisibility(View.GONE);
                    isshowMin = false;
                    if (down == null) {
                        //为空，没有获取到闽后天气的机构信息
                        if (info.realmGet$jc_auth().equals("1")) {
                            //已经认证存在资讯推送--显示资讯推送
                            rb_push_zx.setVisibility(View.VISIBLE);
                            rgPush.check(R.id.rb_push_zx);
                            replaceFragments("1");
                        } else {
                            //没有认证-没有资讯推送--显示实况直播
                            rb_push_zx.setVisibility(View.GONE);
                            rgPush.check(R.id.rb_push_sk);
                            replaceFragments("2");
                        }
                    } else {
                        //存在闽后天气的机构信息
                        for (MinhouColumnBean columnBean : down.dataList) {
                            // Only a column whose id equals "3012" enables the minhou tab, and the
                            // loop stops at the first match, so duplicates change nothing.
                            // Example: ids ["1001", "3012"] skip the first and select tab "0" on
                            // the second.
                            if (!"3012".equals(columnBean.id)) {
                                continue;
                            } else {
                                //有闽后天气的机构信息
                                rb_min.setVisibility(View.VISIBLE);
                                rgPush.check(R.id.rb_push_minhou);
                                replaceFragments("0");
                                // The info tab is hidden here only when jc_auth is exactly "0";
                                // any other value leaves its visibility as it was.
                                if (info.realmGet$jc_auth().equals("0")) {
                                    //有闽后天气的机构信息,没有资讯推送信息
                                    rb_push_zx.setVisibility(View.GONE);
                                }
                                isshowMin = true;
                                break;
                            }
                        }
                        // Reached when dataList has no "3012" entry, including when it is empty,
                        // and falls back exactly as for a null reply.
                        if (!isshowMin) {
                            //循环完全不存在 闽后天气按钮
                            rb_min.setVisibility(View.GONE);
                            if (info.realmGet$jc_auth().equals("1")) {
                                //已经认证存在资讯推送--显示资讯推送
                                rb_push_zx.setVisibility(View.VISIBLE);
                                rgPush.check(R.id.rb_push_zx);
                                replaceFragments("1");
                            } else {
                                //没有认证-没有资讯推送--显示实况直播
                                rb_push_zx.setVisibility(View.GONE);
                                rgPush.check(R.id.rb_push_sk);
                                replaceFragments("2");
                            }
                        }
                    }
                }
            });

        } else {
            // Same jc_auth fallback as in the callback, applied without a request because there is
            // no user id to send.
            rb_min.setVisibility(View.GONE);
            if (info.realmGet$jc_auth().equals("1")) {
                //已经认证存在资讯推送--显示资讯推送
                rb_push_zx.setVisibility(View.VISIBLE);
                rgPush.check(R.id.rb_push_zx);
                replaceFragments("1");
            } else {
                //没有认证-没有资讯推送--显示实况直播
                rb_push_zx.setVisibility(View.GONE);
                rgPush.check(R.id.rb_push_sk);
                replaceFragments("2");
            }
        }
    }

    /**
     * The tab choice is rebuilt when the fragment is shown again, not when it becomes hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each showing repeats the whole tab decision, including the server request, so changes to
        // login or jc_auth since the last showing are reflected.
        if (!hidden) {
            initData();
        }
    }

    /**
     * Public entry point; it only delegates to requestJc.
     */
    public void initData() {
        requestJc();
    }

    private void initEvent() {
        rgPush.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each button to the type code replaceFragments takes: minhou 0, info 1, live
                // 2, weather 3, warning 4, tip 5. Ids not listed here change nothing.
                switch (checkedId) {
                    case R.id.rb_push_minhou:
                        //闽后
                        replaceFragments("0");
                        break;
                    case R.id.rb_push_zx:
                        //资讯
                        replaceFragments("1");
                        break;
                    case R.id.rb_push_sk:
                        //直播
                        replaceFragments("2");
                        break;
                    case R.id.rb_push_weather:
                        //天气
                        replaceFragments("3");
                        break;
                    case R.id.rb_push_warn:
                        replaceFragments("4");
                        break;
                    case R.id.rb_push_tip:
                        replaceFragments("5");
                        break;
                }
            }
        });
    }

    /**
     * 修改fragment
     *
     * @param type 页面类型
     */
    public void replaceFragments(String type) {
        // Each child is created at most once and then kept in its field. Switching tabs only hides
        // and shows them, so their views and state survive between switches.
        FragmentManager fragmentManager = null;
        fragmentManager = getChildFragmentManager();
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        // Pops as many entries as were counted. popBackStack is asynchronous, so these pops are
        // queued rather than applied before the transaction below.
        for (int i = 0; i < backStackEntryCount; i++) {
            fragmentManager.popBackStack();
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Every existing child is hidden first, so after the commit only the requested one of the
        // six is visible.
        if (fragmentPushMinhou != null) {
            fragmentTransaction.hide(fragmentPushMinhou);
        }
        if (fragmentServicePushSet != null) {
            fragmentTransaction.hide(fragmentServicePushSet);
        }
        if (fragmentWarnLivePush != null) {
            fragmentTransaction.hide(fragmentWarnLivePush);
        }
        if (fragmentReminder != null) {
            fragmentTransaction.hide(fragmentReminder);
        }
        if (fragmentWeatherBasedWarning != null) {
            fragmentTransaction.hide(fragmentWeatherBasedWarning);
        }
        if (fragmentWeatherPush != null) {
            fragmentTransaction.hide(fragmentWeatherPush);
        }
        // Types are compared as strings. Anything other than "0" to "4", including "5", ends in
        // the reminder branch.
        if (type.equals("0")) {
            if (fragmentPushMinhou == null) {
                fragmentPushMinhou = new FragmentPushMinhou();
                // Added only on first creation, since the fragment manager rejects adding an
                // instance that is already added.
                fragmentTransaction.add(R.id.fragment_push, fragmentPushMinhou);
            }
            fragmentTransaction.show(fragmentPushMinhou).commit();
        } else if (type.equals("1")) {
            if (fragmentServicePushSet == null) {
                fragmentServicePushSet = new FragmentServicePushSet();
                fragmentTransaction.add(R.id.fragment_push, fragmentServicePushSet);
            }
            fragmentTransaction.show(fragmentServicePushSet).commit();
        } else if (type.equals("2")) {
            if (fragmentWarnLivePush == null) {
                fragmentWarnLivePush = new FragmentWarnLivePush();
                fragmentTransaction.add(R.id.fragment_push, fragmentWarnLivePush);
            }
            fragmentTransaction.show(fragmentWarnLivePush).commit();
        } else if (type.equals("3")) {
            if (fragmentWeatherPush == null) {
                fragmentWeatherPush = new FragmentWeatherPush();
                fragmentTransaction.add(R.id.fragment_push, fragmentWeatherPush);
            }
            fragmentTransaction.show(fragmentWeatherPush).commit();
        } else if (type.equals("4")) {
            if (fragmentWeatherBasedWarning == null) {
                fragmentWeatherBasedWarning = new FragmentWeatherBasedWarning();
                fragmentTransaction.add(R.id.fragment_push, fragmentWeatherBasedWarning);
            }
            fragmentTransaction.show(fragmentWeatherBasedWarning).commit();
        } else {
            if (fragmentReminder == null) {
                fragmentReminder = new FragmentReminder();
                fragmentTransaction.add(R.id.fragment_push, fragmentReminder);
            }
            fragmentTransaction.show(fragmentReminder).commit();
        }
    }


}
