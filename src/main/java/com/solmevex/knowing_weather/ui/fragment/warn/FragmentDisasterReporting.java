/*
 * Hosts the disaster-reporting screen. A radio-button tab bar switches between three child pages
 * (information, upload, my reports) and a shared report-detail page, which are all added once to
 * one container and then only shown or hidden. A tab change flows from the RadioGroup listener
 * through indexOf to showPage. The my-reports and detail pages come from static getInstance
 * accessors, so other code reaches the same objects this host adds. Activity results are passed on
 * to every child, and updateFragment lets outside code refresh the my-reports list after login.
 */
package com.solmevex.knowing_weather.ui.fragment.warn;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.fragment.warn.disaster.FragmentDisasterInfo;
import com.solmevex.knowing_weather.ui.fragment.warn.disaster.FragmentDisasterMyreport;
import com.solmevex.knowing_weather.ui.fragment.warn.disaster.FragmentDisasterXdUp;
import com.solmevex.knowing_weather.ui.fragment.warn.disaster.FragmentDisaterMyreportDetail;

/**
 * 灾情直报：灾情信息、灾情上报、我的灾情三页，以及我的灾情的详情页
 */
public class FragmentDisasterReporting extends BaseFragment {

    /**
     * Child order must match pages: child 0 is info, 1 is upload and 2 is my reports. Subclasses
     * relabel these children through setTabText.
     */
    protected RadioGroup rgTab;
    private Fragment[] pages;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_disaster_reporting, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rgTab = view.findViewById(R.id.rg_disaster_tab);
        // The order of this array is the tab order that showPage indexes.
        pages = new Fragment[]{new FragmentDisasterInfo(), new FragmentDisasterXdUp(),
                FragmentDisasterMyreport.getInstance()};
        FragmentDisaterMyreportDetail detail = FragmentDisaterMyreportDetail.getInstance();
        // Every page goes into the container hidden, so later switches only toggle visibility and
        // each page keeps its view and state.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (Fragment page : pages) {
            ft.add(R.id.disaster_content, page);
            ft.hide(page);
        }
        ft.add(R.id.disaster_content, detail);
        ft.hide(detail);
        ft.commit();
        // Checking the first tab fires this listener, so showPage commits right after the add
        // transaction; commits run in the order they were made.
        rgTab.setOnCheckedChangeListener((group, checkedId) -> showPage(indexOf(checkedId)));
        rgTab.check(R.id.rb_disaster_info);
    }

    /**
     * Maps a checked button id to its child position. For example, the third child's id gives 2,
     * the my-reports page; an unknown id falls back to 0.
     */
    private int indexOf(int checkedId) {
        for (int i = 0; i < rgTab.getChildCount(); i++) {
            if (rgTab.getChildAt(i).getId() == checkedId) {
                return i;
            }
        }
        return 0;
    }

    private void showPage(int index) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            if (i == index) {
                ft.show(pages[i]);
            } else {
                ft.hide(pages[i]);
            }
        }
        // Hidden on every switch so an open detail never stays over the newly chosen page.
        ft.hide(FragmentDisaterMyreportDetail.getInstance());
        ft.commit();
    }

    /**
     * 页面发起的登录等结果由宿主转来，交给各子页面
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hidden pages and the detail page are included, so each child receives every result no
        // matter which one started the request.
        for (Fragment page : getChildFragmentManager().getFragments()) {
            page.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 登录后更新页面：position 从 1 起，依次为灾情信息、灾情上报、我的灾情；我的灾情按 data（用户id）刷新
     */
    public void updateFragment(int position, String data) {
        // Only position 3 triggers anything; other positions are ignored here.
        if (position == 3) {
            FragmentDisasterMyreport.getInstance().updateFragment(data);
        }
    }

    /**
     * 页签文字（小页面的栏目名）
     */
    protected void setTabText(int index, String text) {
        ((RadioButton) rgTab.getChildAt(index)).setText(text);
    }
}
