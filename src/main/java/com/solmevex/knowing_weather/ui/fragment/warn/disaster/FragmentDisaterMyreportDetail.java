/*
 * Shows one disaster report fetched by id and returns to the page that opened it. Like the
 * my-reports page, it is a shared instance from getInstance that onDestroy clears, and the host
 * adds it hidden. setCurrentFragment records where back returns, and updateFragment sets the id to
 * load. back shows the recorded page and hides this one in the same fragment manager, so that page
 * must live in that manager.
 */
package com.solmevex.knowing_weather.ui.fragment.warn.disaster;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.warn.PackYjZqInfoDown;
import com.solmevex.knowing_weather.net.pack.warn.PackYjZqInfoUp;
import com.solmevex.knowing_weather.net.pack.warn.YjZqInfo;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;

/**
 * 灾情详情：由灾情信息、我的灾情打开，返回时回到打开它的页面
 */
public class FragmentDisaterMyreportDetail extends BaseFragment {

    private static FragmentDisaterMyreportDetail instance;

    private Fragment currentFragment;
    /**
     * Id of the report to load; empty means none has been chosen yet.
     */
    private String id = "";

    public static FragmentDisaterMyreportDetail getInstance() {
        if (instance == null) {
            instance = new FragmentDisaterMyreportDetail();
        }
        return instance;
    }

    /**
     * 打开详情的页面，返回时显示
     */
    public void setCurrentFragment(Fragment fragment) {
        currentFragment = fragment;
    }

    /**
     * 显示灾情 id 的详情
     */
    public void updateFragment(String id) {
        this.id = id;
        // If the view is not created yet, the id waits for onViewCreated, which loads it when
        // non-empty.
        if (getView() != null) {
            req();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_disaster_myreport_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tv_back).setOnClickListener(v -> back());
        if (!TextUtils.isEmpty(id)) {
            req();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    private void back() {
        // With no recorded page or no attached manager, the back button does nothing.
        if (currentFragment == null || getFragmentManager() == null) {
            return;
        }
        getFragmentManager().beginTransaction().show(currentFragment).hide(this).commit();
    }

    private void req() {
        showProgressDialog();
        PackYjZqInfoUp up = new PackYjZqInfoUp();
        up.id = id;
        up.getNetData(new RxCallbackAdapter<PackYjZqInfoDown>() {
            @Override
            public void onNext(PackYjZqInfoDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // A reply that arrives after the view is gone is ignored; show relies on getView
                // being non-null.
                if (down == null || getView() == null) {
                    return;
                }
                show(down.yjZqInfo);
            }
        });
    }

    private void show(YjZqInfo info) {
        // Fills the text fields straight from the reply; the publisher line joins nickname and
        // pub_time with two spaces.
        View view = getView();
        ((TextView) view.findViewById(R.id.tv_zq_title)).setText(info.zq_title);
        ((TextView) view.findViewById(R.id.tv_zq_name)).setText(info.zq_name);
        ((TextView) view.findViewById(R.id.tv_zq_time)).setText(info.zq_time);
        ((TextView) view.findViewById(R.id.tv_zq_addr)).setText(info.zq_addr);
        ((TextView) view.findViewById(R.id.tv_zq_desc)).setText(info.zq_desc);
        ((TextView) view.findViewById(R.id.tv_zq_pub)).setText(info.nickname + "  " + info.pub_time);
        ImageView ivPic = view.findViewById(R.id.iv_zq_pic);
        // Without a picture URL the image view is hidden; otherwise Glide loads the image tied to
        // this fragment's lifecycle.
        if (TextUtils.isEmpty(info.pic_url)) {
            ivPic.setVisibility(View.GONE);
        } else {
            ivPic.setVisibility(View.VISIBLE);
            Glide.with(this).load(info.pic_url).into(ivPic);
        }
    }
}
