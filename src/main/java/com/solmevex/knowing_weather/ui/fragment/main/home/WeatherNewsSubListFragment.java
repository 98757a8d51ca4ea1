/*
 * Shows one paged news channel in a vertical list. The channel id and title come from the fragment
 * arguments, page 1 is fetched when the view is ready, and stopping at the bottom fetches the next
 * page. Both requests share newsList, the page counter and the isLoading flag: a first-page reply
 * replaces the list, while a later-page reply appends to it.
 */
package com.solmevex.knowing_weather.ui.fragment.main.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.art.ArtTitleInfo;
import com.solmevex.knowing_weather.net.pack.art.PackArtTitleDown;
import com.solmevex.knowing_weather.net.pack.art.PackArtTitleUp;
import com.solmevex.knowing_weather.ui.adapter.main.WeatherNewsAdapter;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class WeatherNewsSubListFragment extends BaseFragment {

    /**
     * Items asked for per request; sent as count with every page.
     */
    public final static int PAGE_SIZE = 10;

    private RecyclerView recyclerView;

    private WeatherNewsAdapter adapter;
    /**
     * 1-based number of the last page requested; reset to 1 by a fresh load and advanced before
     * each load-more request.
     */
    private int page = 1;
    /**
     * Blocks a second request while one is pending. It is cleared when a response carrying a
     * non-null list arrives, or when a load-more reply brings no items.
     */
    private boolean isLoading = false;

    private List<ArtTitleInfo> newsList = new ArrayList<>();

    /**
     * Stays empty when no channel_id argument is given, which keeps initData from loading
     * anything.
     */
    private String currentChannel = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_weather_news_sublist,container,false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        String title = "";
        if (getArguments() != null){
            // getString may return null here; TextUtils.isEmpty in initData treats null and empty
            // alike.
            currentChannel = getArguments().getString("channel_id");
            title = getArguments().getString("title","");
        }
        adapter = new WeatherNewsAdapter(newsList,title);
        recyclerView.setAdapter(adapter);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //下载更多的逻辑
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    // canScrollVertically(1) is false once the list cannot move further down,
                    // including when its content is too short to scroll. Only then, after
                    // scrolling stops, is the next page requested.
                    if (!recyclerView.canScrollVertically(1)){
                        if (!isLoading) {
                            requestMoreData();
                        }
                    }
                }
            }
        });
    }

    private void initData() {
        if (TextUtils.isEmpty(currentChannel)) return;
        requestNewData();
    }


    private void requestNewData(){
        // The old items are cleared and the adapter is told at once, so the previous rows vanish
        // before the reply arrives.
        newsList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        // Set before the request so that stopping at the bottom during this load cannot start a
        // page-2 request against a half-built list.
        isLoading = true;
        //下载网络数据
        PackArtTitleUp up = new PackArtTitleUp();
        up.page = page;
        up.count = PAGE_SIZE;
        up.channel = currentChannel;
        up.getNetData(new RxCallbackAdapter<PackArtTitleDown>(){
            @Override
            public void onNext(PackArtTitleDown down) {
                super.onNext(down);
                if (down != null && down.artTitleList != null){
                    newsList.clear();
                    newsList.addAll(down.artTitleList);
                    adapter.notifyDataSetChanged();
                    isLoading = false;
                }
            }
        });
    }

    private void requestMoreData(){
        isLoading = true;
        //下载网络数据
        PackArtTitleUp up = new PackArtTitleUp();
        // Pre-increment: with page at 1, this sends 2 and leaves page at 2.
        up.page = ++page;
        up.count = PAGE_SIZE;
        up.channel = currentChannel;
        up.getNetData(new RxCallbackAdapter<PackArtTitleDown>(){
            @Override
            public void onNext(PackArtTitleDown down) {
                super.onNext(down);
                if (down != null && down.artTitleList != null && !down.artTitleList.isEmpty()){
                    newsList.addAll(down.artTitleList);
                    adapter.notifyDataSetChanged();
                    isLoading = false;
                } else {
                    // Undo the increment when nothing came back: page goes from 3 to 2, so the
                    // next bottom scroll asks for 3 again.
                    page--;
                    isLoading = false;
                }
            }
        });
    }
}
