/*
 * Shows a looping horizontal banner of sight ads. fillData keeps the first sight pack and shows
 * the card only when its list is non-empty. onViewCreated builds the dialogs, the pager and the
 * adapter, which upDate needs, so it must run before update. upDate pads the list with the last
 * item in front and the first item at the end, and the page callback jumps from a padding page to
 * its real copy so swiping appears endless. An RxJava timer advances the pages every 5 seconds;
 * dragging stops it and recycle disposes it. The login dialog starts login with request code
 * 10052, and updateFromResult uses that code to show a one-time password-change tip.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.classic.ui.adapter.TravelBannerAdapter;
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.main.PackSightInfoDown;
import com.solmevex.knowing_weather.net.pack.main.SightAdBean;
import com.solmevex.knowing_weather.ui.activity.loginnew.ActivityModifyPassWord;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.ui.controller.main.oldversion.entity.TravelEntity;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogLogin;
import com.solmevex.knowing_weather.ui.view.dialog.DialogPassTip;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.UserInfoTool;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @description 说明：旅游
 */
public class TravelBannerController extends BaseHomeController<TravelEntity> {


    private TravelBannerAdapter adapter;
    private ViewPager2 pager;
    private Disposable bannerDisposable;
    public DialogLogin dialogLogin;
    private MainActivity mContext;
    private DialogPassTip dialogPassTip;


    public TravelBannerController() {
        order = 0;
        controllerId = "10005";
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        // Assumes the host context is a MainActivity; any other context fails this cast.
        mContext = (MainActivity) context;
        view = LayoutInflater.from(context).inflate(R.layout.layout_main_banner_classic_card, parent, false);
        return view;
    }

    @Override
    public void update() {
        if (entity == null || entity.sightInfoDown == null) {
            return;
        }
        upDate(entity.sightInfoDown);
    }

    @Override
    public void onViewCreated() {
        initEvent();
        initDialog();
        initDialogPassTip();
        initBanner();
    }

    public void upDate(PackSightInfoDown sightInfoDown) {
        if (sightInfoDown == null || sightInfoDown.list.isEmpty()) return;
        // The list is read from entity, which update passes in as the argument.
        List<SightAdBean> list = entity.sightInfoDown.list;
        if (list.isEmpty()) return;
         /*
        头部添加最后一条数据
        尾部添加第一条数据
         */
        List<SightAdBean> new_list = new ArrayList<>();
        // For [A,B,C] the adapter gets [C,A,B,C,A]; index 1 is the real first item A.
        new_list.add(list.get(list.size() - 1));
        new_list.addAll(list);
        new_list.add(list.get(0));


        adapter.submitList(new_list);
        adapter.notifyDataSetChanged();

        // Posted so the jump to the first real item runs after the new list has been submitted. A
        // single item disables swiping.
        pager.post(() -> {
            pager.setCurrentItem(1, false);
            pager.setUserInputEnabled(list.size() > 1);
        });

        // Autoplay runs only when there are at least two real items.
        repeat(list.size() > 1);
    }

    private void initDialog() {
        dialogLogin = new DialogLogin(mContext, new DialogFactory.DialogListener() {
            @Override
            public void click(String type) {
                dialogLogin.dismiss();
                if (type.equals("登录")) {
                    // 跳转到登录页面
                    Intent intent = new Intent(mContext, ActivityLogin.class);
                    // 10052 is the request code that updateFromResult matches to run the
                    // post-login check.
                    mContext.startActivityForResult(intent, 10052);
                }
            }
        });
    }

    private void initBanner() {
        pager = (ViewPager2) findViewById(R.id.viewpager);
        // Keeps one page built on each side, so the neighbours are ready when the pager wraps.
        pager.setOffscreenPageLimit(1);

        adapter = new TravelBannerAdapter();
        adapter.setOnItemClickListener((view, bean) -> {
            if (bean == null) return;
            // Uses url first, then web_url, otherwise an empty string; the class name is passed as
            // well.
            String url = "";
            if (!TextUtils.isEmpty(bean.url)) {
                url = bean.url;

            } else if (!TextUtils.isEmpty(bean.web_url)){
                url = bean.web_url;
            }

            CommonUtils.gotoUrlOrClass(context, url, bean.androidClassName);


        });
        pager.setAdapter(adapter);
        CompositePageTransformer transformer = new CompositePageTransformer();
        pager.setPageTransformer(transformer);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                int count = adapter.getCurrentList().size();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    int currentItem = pager.getCurrentItem();
                    int itemCount = adapter.getCurrentList().size();

                    // When scrolling stops on a padding page, jump without animation to its real
                    // copy. With 5 entries, index 4 (copy of A) goes to 1 and index 0 (copy of C)
                    // goes to 3.
                    if (currentItem == (itemCount - 1)) {
                        // 如果当前是最后一个，就跳转到第二个
                        pager.setCurrentItem(1, false);
                    } else if (currentItem == 0) {
                        // 如果当前是第一个，跳转到倒数第二个
                        pager.setCurrentItem((itemCount - 2), false);
                    }
                }
                switch (state) {
                    case ViewPager2.SCROLL_STATE_IDLE:
                        // 跳完之前的状态，然后再判断是否进行重新循环
                        int currentItem = pager.getCurrentItem();
                        int itemCount = adapter.getCurrentList().size();

                        if (currentItem == (itemCount - 1)) {
                            // 如果当前是最后一个，就跳转到第二个
                            pager.setCurrentItem(1, false);
                        } else if (currentItem == 0) {
                            // 如果当前是第一个，跳转到倒数第二个
                            pager.setCurrentItem((itemCount - 2), false);
                        }

                        break;
                    // Stops autoplay while the user drags, so the timer does not fight the
                    // gesture.
                    case ViewPager2.SCROLL_STATE_DRAGGING:
                        // 如果是拖动的，也暂停自动播放
                        repeat(false);
                        break;
                    case ViewPager2.SCROLL_STATE_SETTLING:
                        // 停止之后就进行自动播放
                        int itemCount2 = adapter.getCurrentList().size();
                        // Subtracts the two padding entries to get the real count, e.g. 5 − 2 = 3
                        // > 1, so autoplay restarts.
                        repeat((itemCount2 - 2) > 1);
                        break;
                }
            }
        });
    }

    private void repeat(boolean repeat) {
        if (repeat) {
            // The first tick comes after 5 s, then one every 5 s on the io scheduler; each tick is
            // moved to the main thread before touching the pager.
            Observable.interval(5, 5, TimeUnit.SECONDS, Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        // Any earlier timer is disposed and replaced, so repeated calls never
                        // leave two timers running.
                        if (bannerDisposable != null && !bannerDisposable.isDisposed()) {
                            bannerDisposable.dispose();
                        }
                        bannerDisposable = disposable;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(aLong -> {
                        int currentItem = pager.getCurrentItem();
                        int nextItem = currentItem + 1;
                        // Past the end it wraps to 0. Landing on a padding page is then mapped to
                        // the real page by the idle handling above.
                        if (nextItem >= adapter.getCurrentList().size()) {
                            nextItem = 0;
                        }
                        pager.setCurrentItem(nextItem, true);
                    })
                    .subscribe()
            ;
        } else {
            if (bannerDisposable != null && !bannerDisposable.isDisposed()) {
                bannerDisposable.dispose();
            }
            bannerDisposable = null;
        }
    }

    @Override
    public void updateFromResult(int requestCode) {
        super.updateFromResult(requestCode);
        // Runs only for the login request started by the login dialog, and only when a user is now
        // logged in.
        if (requestCode == 10052 && UserInfoTool.hasUserLogged()) {
            // 登录成功后，判断是否需要弹窗密码修改（只弹一次）
            String pass = SharedPreferencesUtil.getData("password", "0");
            String mobile = SharedPreferencesUtil.getData("mobile", "0");

            // The tip shows only when the stored password matches this literal and the stored
            // mobile string does not already contain this user's number. The number is then
            // appended and the password reset to "0", so the tip shows at most once per number.
            if (!mobile.contains(UserInfoTool.getUserInfo().realmGet$mobile()) && pass.equals("123456")) {
                SharedPreferencesUtil.putData("password", "0");
                SharedPreferencesUtil.putData("mobile", mobile + UserInfoTool.getUserInfo().realmGet$mobile());
                dialogPassTip.show();
            }
        }
    }

    private void initDialogPassTip() {
        dialogPassTip = new DialogPassTip(mContext, new DialogFactory.DialogListener() {
            @Override
            public void click(String type) {
                dialogPassTip.dismiss();
                // Only the "修改密码" choice opens the password page; any other choice just closes the
                // dialog.
                if (type.equals("修改密码")) {
                    // 跳转到修改密码页
                    Intent intent = new Intent(mContext, ActivityModifyPassWord.class);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void recycle() {
        super.recycle();

        // Stops the autoplay timer so no further ticks reach the pager after the card is recycled.
        if (bannerDisposable != null && !bannerDisposable.isDisposed()) {
            bannerDisposable.dispose();
        }
        bannerDisposable = null;
    }

    public void initEvent() {
    }

    @Override
    public void fillData(List<BasePackDown> packs) {
        super.fillData(packs);
        entity = new TravelEntity();

        for (BasePackDown pack : packs) {
            if (pack instanceof PackSightInfoDown) {
                entity.sightInfoDown = (PackSightInfoDown) pack;
                // Only the first sight pack is kept; later ones are ignored.
                break;
            }
        }

        // The card is visible only when a sight pack exists and its list has items.
        setVisibility(entity.sightInfoDown != null && !entity.sightInfoDown.list.isEmpty());
    }

    @Override
    public int getControllerType() {
        return ControllerType.TRAVELBANNER;
    }
}
