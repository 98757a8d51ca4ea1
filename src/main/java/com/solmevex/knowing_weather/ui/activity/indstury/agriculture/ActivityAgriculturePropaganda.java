/*
 * Shows a paged list of agriculture propaganda videos and opens the player for a tapped row.
 * onCreate attaches the list to its adapter and listeners, then fetches page 1. When the list
 * settles at its last row, the scroll listener fetches the next page, and that callback appends
 * it. Both request paths share dataList, page_video and isReqFinish: a page of exactly 10 items
 * keeps loading enabled, and any other size stops it. The page label is passed to ZtqCityDB on
 * resume and on pause.
 */
package com.solmevex.knowing_weather.ui.activity.indstury.agriculture;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.agriculture.PackXcVideoListDown;
import com.solmevex.knowing_weather.net.pack.agriculture.PackXcVideoListUp;
import com.solmevex.knowing_weather.net.pack.agriculture.VideoListInfo;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.agriculture.AdapterMediaListView;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 农业气象宣传：分页展示宣传视频列表。
 */
public class ActivityAgriculturePropaganda extends BaseTitleActivity {

    private ListView lv_agricul_video;
    private AdapterMediaListView adapterMediaListView;
    /**
     * The adapter is built over this list, and click positions index into it, so rows must stay in
     * the order the adapter shows them.
     */
    private List<VideoListInfo> dataList = new ArrayList<VideoListInfo>();

    /**
     * Set from the size of each response; once true, reaching the bottom of the list no longer
     * starts a request.
     */
    private boolean isReqFinish = false;// 视频已全部加载
    /**
     * Page number sent with the next request; reqMoreV increments it before sending, so the first
     * extra request asks for page 2.
     */
    private int page_video = 1;

    private TextView tv_data_null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("农业气象宣传");
        setContentView(R.layout.activity_agriculture_scicence);
        // Views must be looked up first, because initEvent and initReq use lv_agricul_video, the
        // adapter and tv_data_null.
        initView();
        initEvent();
        initData();
        initReq();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the end call in onPause, using the same label.
        ZtqCityDB.getInstance().setUmengStart("农业气象宣传");
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZtqCityDB.getInstance().setUmengEnd("农业气象宣传");
    }

    /**
     * Loads page 1 and replaces dataList rather than appending to it. An empty page swaps the list
     * for the empty-data text. A null pack only closes the progress dialog.
     */
    private void initReq() {
        showProgressDialog();
        PackXcVideoListUp packUp = new PackXcVideoListUp();
        packUp.page = page_video;
        packUp.getNetData(new RxCallbackAdapter<PackXcVideoListDown>() {

            @Override
            public void onNext(PackXcVideoListDown pack) {
                super.onNext(pack);

                dismissProgressDialog();

                if (pack != null) {

                    // A full page of 10 keeps paging on, while a page of 7 marks the end. If the
                    // last page holds exactly 10 items, the next request returns 0, and only then
                    // is the flag set.
                    if (pack.dataList.size() == 10) {
                        isReqFinish = false;
                    } else {
                        isReqFinish = true;
                    }

                    if (pack.dataList.size() == 0) {
                        tv_data_null.setVisibility(View.VISIBLE);
                        lv_agricul_video.setVisibility(View.GONE);
                    }

                    dataList.clear();
                    dataList.addAll(pack.dataList);

                    adapterMediaListView.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure, the list and flags stay as they were.
                dismissProgressDialog();
            }
        });
    }

    private AbsListView.OnScrollListener myOnScrollListener_video = new AbsListView.OnScrollListener() {
        // 滑动状态改变时调用
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Acts only once scrolling stops with the final row visible, e.g. 10 rows with a last
            // visible position of 9.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                Log.e("position", "" + view.getLastVisiblePosition());
                // 判断是否滚动到底部
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    // 加载更多功能的代码
                    Log.e("jzy", "到了底部，加载更多");
                    if (!isReqFinish) {
                        // The dialog is shown here because reqMoreV does not show it; its
                        // callbacks close it.
                        showProgressDialog();
                        reqMoreV();
                    }
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
        }
    };

    private void initEvent() {
        lv_agricul_video.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ActivityAgriculturePropaganda.this, ActivityAgricultureMediaPlay.class);
                intent.putExtra("type", "3");
                // Type "3" and the tapped video's id are the extras ActivityAgricultureMediaPlay
                // receives.
                intent.putExtra("id", dataList.get(position).video_id);
                startActivity(intent);
            }
        });
    }

    private void initView() {
        lv_agricul_video = (ListView) findViewById(R.id.lv_agricul_video);
        adapterMediaListView = new AdapterMediaListView(ActivityAgriculturePropaganda.this, dataList);
        lv_agricul_video.setAdapter(adapterMediaListView);
        lv_agricul_video.setOnScrollListener(myOnScrollListener_video);

        tv_data_null = (TextView) findViewById(R.id.tv_data_null);
    }

    private void initData() {

    }

    /**
     * Fetches the next page and appends it to dataList; the empty-data view is not touched, even
     * when the page is empty.
     */
    private void reqMoreV() {
        page_video++;
        PackXcVideoListUp packUp = new PackXcVideoListUp();
        packUp.page = page_video;
        packUp.getNetData(new RxCallbackAdapter<PackXcVideoListDown>() {

            @Override
            public void onNext(PackXcVideoListDown pack) {
                super.onNext(pack);

                dismissProgressDialog();

                if (pack != null) {

                    if (pack.dataList.size() == 10) {
                        isReqFinish = false;
                    } else {
                        isReqFinish = true;
                    }

                    dataList.addAll(pack.dataList);

                    adapterMediaListView.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
