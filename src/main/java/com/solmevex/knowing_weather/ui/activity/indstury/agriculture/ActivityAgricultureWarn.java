/*
 * Shows a paged list of expert items for the channel and title passed in the starting Intent, and
 * opens a detail screen for a tapped row. initData attaches the adapter and calls reqNewList for
 * page 1, and the scroll listener calls reqMoreList when the list settles at its last row. Both
 * requests share listColumn, currentPage and two flags. isLoading blocks a second request while
 * one is in flight, and isReqFinish stops paging once a page returns fewer than COUNT items. The
 * adapter's loading footer is shown or hidden to match.
 */
package com.solmevex.knowing_weather.ui.activity.indstury.agriculture;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.agriculture.ItemExpert;
import com.solmevex.knowing_weather.net.pack.agriculture.PackExpertListDown;
import com.solmevex.knowing_weather.net.pack.agriculture.PackExpertListUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.agriculture.AdapterAgricultureWarn;

import java.util.ArrayList;
import java.util.List;

public class ActivityAgricultureWarn extends BaseTitleActivity implements View.OnClickListener {

    /**
     * Page size, sent as count with every request and also used as the end-of-list threshold.
     */
    private static final int COUNT = 15;

    /**
     * Adapter rows; positions from item clicks index into this list.
     */
    private List<ItemExpert> listColumn = new ArrayList<>();
    private AdapterAgricultureWarn adapter;

    private PackExpertListUp packExpertListUp = new PackExpertListUp();
    private int currentPage = 1;
    private ListView listView;

    /**
     * Set before each request and cleared in both onNext and onError, so a failure does not block
     * later scroll-triggered loads.
     */
    private boolean isLoading = false;
    private boolean isReqFinish = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agriculture_warn);

        // The same title extra is forwarded to the detail screen on item click.
        setTitleText(getIntent().getStringExtra("title"));

        initView();
        initEvent();
        initData();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        listView = (ListView) findViewById(R.id.listview);

    }

    private void initEvent() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ActivityAgricultureWarn.this, ActivityAgricultureWeatherDetail.class);
                // Passes on this screen's title and the tapped item's id.
                intent.putExtra("title", getIntent().getStringExtra("title"));
                intent.putExtra("id", listColumn.get(position).id);
                startActivity(intent);
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 滑动状态改变时调用
                if (scrollState == SCROLL_STATE_IDLE) {
                    Log.e("position", "" + view.getLastVisiblePosition());
                    // 判断是否滚动到底部
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        // 加载更多功能的代码
                        Log.e("jzy", "到了底部，加载更多");
                        // Both flags must be clear; while a page request is pending, further
                        // scrolls to the bottom are ignored until it answers.
                        if (!isLoading && !isReqFinish) {
                            reqMoreList();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void initData() {

        // The adapter must be attached before reqNewList so that the callback's
        // notifyDataSetChanged and setLoadingVisibility reach the list.
        adapter = new AdapterAgricultureWarn(this, listColumn);
        listView.setAdapter(adapter);

        // 首次进入加载列表
        reqNewList();
    }

    /**
     * 请求新的数据
     */
    private void reqNewList() {
        // Resets paging to page 1 and builds a fresh request from the channel_id extra; the
        // results are appended to listColumn.
        isLoading = true;
        currentPage = 1;
        packExpertListUp = new PackExpertListUp();
        // 设置频道id
        packExpertListUp.channel_id = getIntent().getStringExtra("channel_id");
        // 设置每页条数
        packExpertListUp.count = COUNT;
        packExpertListUp.page = currentPage;
        packExpertListUp.getNetData(new RxCallbackAdapter<PackExpertListDown>() {

            @Override
            public void onNext(PackExpertListDown pack) {
                super.onNext(pack);
                isLoading = false;
                listColumn.addAll(pack.dataList);
                adapter.notifyDataSetChanged();
                if (pack.dataList != null) {
                    // With COUNT at 15, a page of 15 keeps the footer visible and paging on, while
                    // a page of 8 hides the footer and sets isReqFinish.
                    if (pack.dataList.size() < COUNT) {
                        adapter.setLoadingVisibility(View.GONE);
                        isReqFinish = true;
                    } else {
                        isReqFinish = false;
                        adapter.setLoadingVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isLoading = false;
            }

        });
    }

    /**
     * 请求更多数据
     */
    private void reqMoreList() {
        isLoading = true;
        // Raised before the request, so the first call after reqNewList asks for page 2.
        currentPage++;
        packExpertListUp = new PackExpertListUp();
        // 设置频道id
        packExpertListUp.channel_id = getIntent().getStringExtra("channel_id");
        // 设置每页条数
        packExpertListUp.count = COUNT;
        packExpertListUp.page = currentPage;
        packExpertListUp.getNetData(new RxCallbackAdapter<PackExpertListDown>() {

            @Override
            public void onNext(PackExpertListDown pack) {
                super.onNext(pack);
                isLoading = false;
                listColumn.addAll(pack.dataList);
                adapter.notifyDataSetChanged();
                if (pack.dataList != null) {
                    if (pack.dataList.size() < COUNT) {
                        adapter.setLoadingVisibility(View.GONE);
                        isReqFinish = true;
                    } else {
                        isReqFinish = false;
                        adapter.setLoadingVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isLoading = false;
            }

        });
    }
}
