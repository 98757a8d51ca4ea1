/*
 * Lists agriculture weather lecture videos in pages and opens a tapped video in
 * ActivityAgricultureMediaPlay. initReq loads page 1 into dataList, which the adapter shares. The
 * scroll listener calls reqMoreV when the list stops with its last row visible and isReqFinish is
 * false. A page of exactly 10 items is taken to mean more may follow, and any other size sets
 * isReqFinish and stops further loads. page_video holds the last page loaded and advances only
 * when a next-page response arrives.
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
import com.solmevex.knowing_weather.net.pack.agriculture.PackJtVideoListDown;
import com.solmevex.knowing_weather.net.pack.agriculture.PackJtVideoListUp;
import com.solmevex.knowing_weather.net.pack.agriculture.VideoListInfo;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.agriculture.AdapterMediaListView;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 气象行业-农业气象-农业气象讲堂
 *
 */
public class ActivityAgricultureForum extends BaseTitleActivity {
    private List<VideoListInfo> dataList = new ArrayList<>();
    private AdapterMediaListView adapterMediaListView;
    private ListView lv_agricul_video;
    private TextView tv_data_null;
    /**
     * Set to true once a page comes back with a size other than 10; while it is true, reaching the
     * bottom loads nothing.
     */
    private boolean isReqFinish = false;

    /**
     * Number of the last page added to dataList; the next request asks for this plus one.
     */
    private int page_video = 1;

    private AbsListView.OnScrollListener myOnScrollListener_video = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Checked only when scrolling comes to rest, so each stop at the bottom sends at most
            // one request.
            if (scrollState == SCROLL_STATE_IDLE) {
                Log.e("position", view.getLastVisiblePosition() + "");
                // Example: with 10 rows getCount() is 10, so the check passes when the last
                // visible position is 9.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    Log.e("jzy", "到了底部，加载更多");
                    if (!isReqFinish) {
                        // This dialog is closed in reqMoreV's onNext or onError.
                        showProgressDialog();
                        reqMoreV();
                    }
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("农业气象讲堂");
        setContentView(R.layout.activity_agriculture_scicence);
        // initView must come first, because initEvent and initReq use the list view and adapter it
        // creates.
        initView();
        initEvent();
        initData();
        initReq();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title string is the key shared by this start call and the end call in onPause.
        ZtqCityDB.getInstance().setUmengStart("农业气象讲堂");
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZtqCityDB.getInstance().setUmengEnd("农业气象讲堂");
    }

    private void initReq() {
        showProgressDialog();
        PackJtVideoListUp up = new PackJtVideoListUp();
        up.page = page_video;
        up.getNetData(new RxCallbackAdapter<PackJtVideoListDown>() {
            @Override
            public void onError(Throwable e) {
                // On error only the dialog is closed; dataList, page_video and isReqFinish keep
                // their values.
                super.onError(e);
                dismissProgressDialog();
            }

            @Override
            public void onNext(PackJtVideoListDown down) {
                super.onNext(down);
                dismissProgressDialog();
                if (down != null) {
                    // Example: 10 items leave isReqFinish false, so reaching the bottom asks for
                    // page 2; 7 items set it to true and no more pages are loaded.
                    if (down.dataList.size() == 10) {
                        isReqFinish = false;
                    } else {
                        isReqFinish = true;
                    }
                    // An empty first page swaps the list for the empty-data text.
                    if (down.dataList.size() == 0) {
                        tv_data_null.setVisibility(View.VISIBLE);
                        lv_agricul_video.setVisibility(View.GONE);
                    }
                    // The first page replaces whatever the list held.
                    dataList.clear();
                    dataList.addAll(down.dataList);
                    adapterMediaListView.notifyDataSetChanged();
                }
            }
        });
    }

    private void initView() {
        lv_agricul_video = (ListView) findViewById(R.id.lv_agricul_video);
        adapterMediaListView = new AdapterMediaListView(this, dataList);
        lv_agricul_video.setAdapter(adapterMediaListView);
        lv_agricul_video.setOnScrollListener(myOnScrollListener_video);
        tv_data_null = (TextView) findViewById(R.id.tv_data_null);
    }

    private void reqMoreV() {
        PackJtVideoListUp up = new PackJtVideoListUp();
        // 请求下一页
        up.page = page_video + 1;
        up.getNetData(new RxCallbackAdapter<PackJtVideoListDown>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissProgressDialog();
            }

            @Override
            public void onNext(PackJtVideoListDown down) {
                super.onNext(down);
                dismissProgressDialog();
                if (down != null) {
                    // The page counter advances only after a response, keeping it equal to the
                    // last page appended.
                    page_video++;
                    if (down.dataList.size() == 10) {
                        isReqFinish = false;
                    } else {
                        isReqFinish = true;
                    }
                    // Later pages are appended, never replacing earlier rows.
                    dataList.addAll(down.dataList);
                    adapterMediaListView.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initEvent() {
        lv_agricul_video.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ActivityAgricultureForum.this, ActivityAgricultureMediaPlay.class);
                // The row position indexes dataList directly, since the adapter is built on that
                // same list; type "2" and the video_id are passed to the player.
                intent.putExtra("type", "2");
                intent.putExtra("id", dataList.get(position).video_id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initData() {

    }

}
