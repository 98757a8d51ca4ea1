/*
 * Shows an expert-interpretation list that loads page by page and fetches more when scrolled to
 * the bottom. requestNewZjData requests page 1 and replaces zjList; the scroll listener calls
 * requestMoreZjData when scrolling stops at the bottom, which advances page and appends the
 * results. isLoading is set before each request and cleared after a response is applied, so a
 * load-more is not started while one is pending. Both requests send the same fixed channel id and
 * PAGE_SIZE as count.
 */
package com.solmevex.knowing_weather.ui.fragment.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.agriculture.ItemExpert;
import com.solmevex.knowing_weather.net.pack.agriculture.PackExpertListDown;
import com.solmevex.knowing_weather.net.pack.agriculture.PackExpertListUp;
import com.solmevex.knowing_weather.ui.adapter.main.WeatherProAdapter;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家解读
 */
public class WeatherZJJDFragment extends BaseFragment {

    /**
     * Sent as count, the number of items asked for per page.
     */
    public static final int PAGE_SIZE = 10;

    private RecyclerView rvZj;

    private WeatherProAdapter zjAdapter;

    private List<ItemExpert> zjList = new ArrayList<>();
    /**
     * 1-based number of the last page requested.
     */
    private int page = 1;

    private boolean isLoading = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weather_zjjd,container,false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        requestNewZjData();
    }

    /**
     * 初始化view
     */
    private void initView() {
        rvZj = findViewById(R.id.rv_zjjd);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        rvZj.setLayoutManager(layoutManager);
        zjAdapter = new WeatherProAdapter(zjList);
        rvZj.setAdapter(zjAdapter);
        // Disables nested scrolling, so the list does not pass its scroll to a scrolling parent.
        rvZj.setNestedScrollingEnabled(false);
        rvZj.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checked only once scrolling settles, so one fling gives at most one load-more
                // check.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // canScrollVertically(1) is false when nothing is left below, meaning the
                    // bottom is reached.
                    if (!recyclerView.canScrollVertically(1)) { //到底了
                        if (!isLoading) {
                            requestMoreZjData();
                        }
                    }
                }
            }
        });
    }

    /**
     * 请求专家数据-刷新
     */
    private void requestNewZjData() {
        // A refresh always restarts from page 1.
        page = 1;
        isLoading = true;
        PackExpertListUp packExpertListUp = new PackExpertListUp();
        packExpertListUp.page = page;
        packExpertListUp.count = PAGE_SIZE;
        packExpertListUp.channel_id = "100014";
        packExpertListUp.getNetData(new RxCallbackAdapter<PackExpertListDown>(){
            @Override
            public void onNext(PackExpertListDown packExpertListDown) {
                super.onNext(packExpertListDown);
                if (packExpertListDown == null || packExpertListDown.dataList == null) {
                    return;
                }
                // Page 1 replaces the whole list.
                zjList.clear();
                zjList.addAll(packExpertListDown.dataList);
                zjAdapter.notifyDataSetChanged();
                // Cleared only here, after the page has been applied.
                isLoading = false;
            }
        });
    }

    /**
     * 请求专家数据-加载更多
     */
    private void requestMoreZjData() {
        isLoading = true;
        PackExpertListUp packExpertListUp = new PackExpertListUp();
        // Pre-increment: with page at 1 this requests page 2 and leaves page at 2.
        packExpertListUp.page = ++page;
        packExpertListUp.count = PAGE_SIZE;
        packExpertListUp.channel_id = "100014";
        packExpertListUp.getNetData(new RxCallbackAdapter<PackExpertListDown>(){
            @Override
            public void onNext(PackExpertListDown packExpertListDown) {
                super.onNext(packExpertListDown);
                if (packExpertListDown == null || packExpertListDown.dataList == null) {
                    return;
                }
                // Later pages are appended after the items already loaded.
                zjList.addAll(packExpertListDown.dataList);
                zjAdapter.notifyDataSetChanged();
                isLoading = false;
            }
        });
    }
}
