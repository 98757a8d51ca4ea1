/*
 * Lists the disaster reports made by one user. getInstance hands out a single shared instance,
 * which onDestroy clears again, so the host's tab and other callers work on the same object. The
 * list is fetched when the view is created, each time the page is shown after being hidden, and
 * when updateFragment supplies a user id. req uses that id or falls back to the logged-in user.
 * Tapping a report passes its id to the inherited commitFragment.
 */
package com.solmevex.knowing_weather.ui.fragment.warn.disaster;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.warn.PackYjMyReportDown;
import com.solmevex.knowing_weather.net.pack.warn.PackYjMyReportUp;
import com.solmevex.knowing_weather.net.pack.warn.YjMyReport;
import com.solmevex.knowing_weather.ui.adapter.warn.AdatperReporting;
import com.solmevex.knowing_weather.utils.UserInfoTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的灾情：当前用户上报过的灾情，点击看详情
 */
public class FragmentDisasterMyreport extends FragmentReportBase {

    /**
     * Reset in onDestroy only if it still points at this object, so the next getInstance after
     * destruction builds a new page.
     */
    private static FragmentDisasterMyreport instance;

    private final List<YjMyReport> list = new ArrayList<>();
    private AdatperReporting adapter;
    private TextView tvNoData;
    private Fragment currentFragment;
    /**
     * Explicit user set by updateFragment; empty means the logged-in user is used.
     */
    private String userId = "";

    public static FragmentDisasterMyreport getInstance() {
        if (instance == null) {
            instance = new FragmentDisasterMyreport();
        }
        return instance;
    }

    /**
     * 打开本页的页面
     */
    public void setCurrentFragment(Fragment fragment) {
        currentFragment = fragment;
    }

    /**
     * 刷新列表；userId 为空时取当前登录用户
     */
    public void updateFragment(String userId) {
        this.userId = userId;
        // Before the view exists, only the id is stored, and onViewCreated then loads with it.
        if (getView() != null) {
            req();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_disaster_myreport, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvNoData = view.findViewById(R.id.tv_no_data);
        ListView listView = view.findViewById(R.id.lv_myreport);
        adapter = new AdatperReporting(getActivity(), list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, v, position, id) -> commitFragment(list.get(position).id));
        req();
    }

    /**
     * The host switches tabs by hiding and showing, so every return to this tab reloads the list.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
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

    private void req() {
        String user = userId;
        // For example, userId "" with a logged-in user uses that user's user_id. With neither, the
        // list is emptied and a login prompt shows.
        if (TextUtils.isEmpty(user) && UserInfoTool.getUserInfo() != null) {
            user = UserInfoTool.getUserInfo().realmGet$user_id();
        }
        if (TextUtils.isEmpty(user)) {
            list.clear();
            adapter.notifyDataSetChanged();
            tvNoData.setText("请先登录");
            tvNoData.setVisibility(View.VISIBLE);
            return;
        }
        PackYjMyReportUp up = new PackYjMyReportUp();
        up.userid = user;
        up.getNetData(new RxCallbackAdapter<PackYjMyReportDown>() {
            @Override
            public void onNext(PackYjMyReportDown down) {
                super.onNext(down);
                // Replies that arrive after the view is gone are dropped.
                if (getView() == null) {
                    return;
                }
                list.clear();
                if (down != null) {
                    list.addAll(down.list_2);
                }
                adapter.notifyDataSetChanged();
                // The same text view shows either the login prompt or the no-reports message, so
                // its text is reset on every reply.
                tvNoData.setText("暂无上报的灾情");
                tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
