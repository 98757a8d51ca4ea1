/*
 * Shows a swiping, auto-advancing carousel of banners on the home screen. fillData takes the first
 * PackBannerDown from the downloaded packs and decides visibility. update gives the adapter a list
 * with one wrap-around copy added at each end. When a swipe lands on a copy, the idle-state
 * handler swaps it for the matching real page without animation. A 3-second RxJava interval, held
 * in mDisposable, moves the pager forward; dragging stops it, settling restarts it and recycle
 * disposes it, while LeadPoint tracks the real index, not the padded position.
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
import com.solmevex.knowing_weather.module.home.classic.ui.adapter.BannerAdapter;
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.main.BannerInfo;
import com.solmevex.knowing_weather.net.pack.main.PackBannerDown;
import com.solmevex.knowing_weather.ui.controller.main.oldversion.entity.BannerEntity;
import com.solmevex.knowing_weather.ui.view.LeadPoint;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BannerController extends BaseHomeController<BannerEntity> {
    private LeadPoint leadPoint;
    private BannerAdapter adapter;
    private ViewPager2 pager;

    private int currentPointIndex = 0;
    private boolean visibility = true;

    {
        order = Integer.MAX_VALUE;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_main_banner_classic_controller, parent, false);
        return view;
    }

    @Override
    public void update() {
        // This is the same non-empty check fillData uses for visibility; with no banners, the
        // adapter and timer are left as they were.
        if (entity != null && entity.bannerDown != null && entity.bannerDown.arrBannerInfo != null && !entity.bannerDown.arrBannerInfo.isEmpty()) {
            var webPackDown = entity.bannerDown;
            // Works on a copy, so the padding never changes the downloaded pack's list.
            var bannerInfoList = new ArrayList<BannerInfo>(webPackDown.arrBannerInfo);
            // Pad both ends with copies of the opposite end so the pager can loop seamlessly
            final List<BannerInfo> infoList = new ArrayList<>();
            // For banners A, B, C the adapter gets C, A, B, C, A, so the real pages sit at
            // positions 1 to 3.
            infoList.add(bannerInfoList.get(bannerInfoList.size() - 1));
            infoList.addAll(bannerInfoList);
            infoList.add(bannerInfoList.get(0));
            adapter.submitList(infoList);
            adapter.notifyDataSetChanged();
            // Posted so the jump to position 1, the first real page, runs after the pager has
            // taken the new list; otherwise it would open on the padding copy.
            pager.post(() -> {
                pager.setCurrentItem(1, false);
            });
            leadPoint.initPoint(bannerInfoList.size());
            leadPoint.setPointSelect(0);
            // A single banner is still padded to three pages, but the timer is stopped because
            // there is nothing to rotate.
            repeat(bannerInfoList.size() > 1);
        }
    }

    @Override
    public void onViewCreated() {
        pager = (ViewPager2) findViewById(R.id.viewpager);
        adapter = new BannerAdapter(false, true);
        adapter.setOnItemClickListener((view, item) -> {
            if (item != null) {
                // A screen class in this app's package wins over a URL; a class name that fails to
                // start is dropped silently instead of crashing the click.
                if (!android.text.TextUtils.isEmpty(item.androidClassName)) {
                    try {
                        var intent = new Intent();
                        intent.setClassName(context.getPackageName(), item.androidClassName);
                        context.startActivity(intent);
                    } catch (Exception ignore) {
                    }
                } else if (!TextUtils.isEmpty(item.url)) {
                    // Falls back to the in-app web view; an item with neither field does nothing.
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", item.url);
                    intent.putExtra("title", item.title);
                    context.startActivity(intent);
                }
            }
        });
        pager.setAdapter(adapter);
        var tf = new CompositePageTransformer();
        pager.setPageTransformer(tf);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Maps the padded position to the real index. With total 5 (C, A, B, C, A),
                // position 0 gives 2 (C), position 4 gives 0 (A) and position 2 gives 1 (B).
                var total = adapter.getCurrentList().size();
                int pageIndex;
                if (position == 0) {
                    pageIndex = total - 3;
                } else if (position == total - 1) {
                    pageIndex = 0;
                } else {
                    pageIndex = position - 1;
                }
                if (pageIndex < total && pageIndex >= 0) {
                    leadPoint.setPointSelect(pageIndex);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                switch (state) {
                    case ViewPager2.SCROLL_STATE_IDLE: {
                        // Jump from a padding copy back to the matching real page
                        int i = pager.getCurrentItem();
                        var total = adapter.getCurrentList().size();
                        // With total 5, resting on position 4 (the copy of A) jumps to 1, and
                        // resting on 0 (the copy of C) jumps to 3; passing false skips the
                        // animation so the swap is not seen.
                        if (i == total - 1) {
                            pager.setCurrentItem(1, false);
                        } else if (i == 0) {
                            pager.setCurrentItem(total - 2, false);
                        }
                        break;
                    }
                    case ViewPager2.SCROLL_STATE_DRAGGING: {
                        // Stops auto-advance while the user drags, so the timer does not move the
                        // page under their finger.
                        repeat(false);
                        break;
                    }
                    case ViewPager2.SCROLL_STATE_SETTLING: {
                        // Subtracting the two padding copies gives the real banner count; the
                        // timer restarts only when there is more than one.
                        var total = adapter.getCurrentList().size() - 2;
                        repeat(total > 1);
                        break;
                    }
                    default:
                        break;
                }
            }
        });

        leadPoint = (LeadPoint) findViewById(R.id.pointlayout);
    }

    @Override
    public void recycle() {
        super.recycle();
        // Stops the timer so it no longer moves the pager after the controller is recycled.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
    }

    private Disposable mDisposable;

    private void repeat(boolean repeat) {
        if (repeat) {
            // Emits first after 3 s and then every 3 s, timed on the io scheduler.
            Observable.interval(3, 3, TimeUnit.SECONDS, Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        // Any earlier subscription is disposed first, so repeated calls never
                        // leave two timers advancing the pager.
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                        }
                        mDisposable = disposable;
                    }).observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(aLong -> {
                        // Runs on the main thread because of observeOn; it moves one page forward
                        // with animation and wraps to 0 past the last adapter position.
                        var item = pager.getCurrentItem();
                        item++;
                        if (item >= adapter.getCurrentList().size()) {
                            item = 0;
                        }
                        pager.setCurrentItem(item, true);
                    })
                    .subscribe();
        } else {
            // Turning repeat off disposes the timer and forgets it.
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
            mDisposable = null;
        }
    }

    @Override
    public void fillData(List<BasePackDown> downs) {
        super.fillData(downs);
        // A fresh entity is made on each call, so a download without a banner pack clears the old
        // one; only the first PackBannerDown is used.
        entity = new BannerEntity();
        for (var item : downs) {
            if (item instanceof PackBannerDown) {
                entity.bannerDown = (PackBannerDown) item;
                break;
            }
        }
        setVisibility(entity.bannerDown != null && entity.bannerDown.arrBannerInfo != null && !entity.bannerDown.arrBannerInfo.isEmpty());
    }

    @Override
    public int getControllerType() {
        return ControllerType.BANNER;
    }
}
