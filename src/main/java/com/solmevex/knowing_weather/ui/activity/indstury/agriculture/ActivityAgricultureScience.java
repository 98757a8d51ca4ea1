/*
 * Shows two paged lists on one screen, science videos and science articles, switched by a radio
 * group. initReq sends the page-1 requests for both lists at once, and each response fills its own
 * list, page counter and end flag. Each list has its own scroll listener, which asks for the next
 * page of that kind when the list settles at its last row. A page of exactly 10 items keeps paging
 * on for that list, and any other size stops it. Tapping a video opens the player, tapping an
 * article opens its text_path in a web view, and the radio listener decides which list or the
 * shared empty text is visible.
 */
package com.solmevex.knowing_weather.ui.activity.indstury.agriculture;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.agriculture.PackQxkpTextListDown;
import com.solmevex.knowing_weather.net.pack.agriculture.PackQxkpTextListUp;
import com.solmevex.knowing_weather.net.pack.agriculture.PackQxkpVideoListDown;
import com.solmevex.knowing_weather.net.pack.agriculture.PackQxkpVideoListUp;
import com.solmevex.knowing_weather.net.pack.agriculture.TextListInfo;
import com.solmevex.knowing_weather.net.pack.agriculture.VideoListInfo;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.agriculture.AdapterArticleListView;
import com.solmevex.knowing_weather.ui.adapter.agriculture.AdapterMediaListView;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 农业气象科普：分页展示科普视频和科普文章列表。
 */
public class ActivityAgricultureScience extends BaseTitleActivity {

    private RadioGroup radiogroups;
    private ListView lv_agricul_video;
    private AdapterMediaListView adapterMediaListView;
    /**
     * Video rows; positions from video clicks index into this list.
     */
    private List<VideoListInfo> dataList = new ArrayList<VideoListInfo>();
    private ListView lv_agricul_article;
    private AdapterArticleListView adapterArticleListView;
    /**
     * Article rows; article clicks read text_path from this list by position.
     */
    private List<TextListInfo> dataList_a = new ArrayList<TextListInfo>();

    private boolean isReqFinish = false;// 视频已全部加载
    private boolean isReqFinishA = false;// 文章已全部加载
    /**
     * Both counters start at 1 for initReq, and reqMoreV and reqMoreA each raise their own by one;
     * neither ever goes back down.
     */
    private int page_video = 1;// 视频当前页码
    private int page_article = 1;// 文章当前页码

    /**
     * Shared by both tabs; the radio listener and the first-page callbacks decide when it shows.
     */
    private TextView tv_data_null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("农业气象科普");
        setContentView(R.layout.activity_agriculture_scicence);
        initView();
        initEvent();
        initData();
        // initReq comes last because its callbacks touch the adapters, lists and radio group set
        // up in initView.
        initReq();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ZtqCityDB.getInstance().setUmengStart("农业气象科普");
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZtqCityDB.getInstance().setUmengEnd("农业气象科普");
    }

    /**
     * Sends the video and article page-1 requests one after the other without waiting. Whichever
     * answers first closes the progress dialog, and each response replaces its own list. A null
     * pack only closes the dialog.
     */
    private void initReq() {
        showProgressDialog();
        PackQxkpVideoListUp packUp = new PackQxkpVideoListUp();
        packUp.page = page_video;
        packUp.getNetData(new RxCallbackAdapter<PackQxkpVideoListDown>() {

            @Override
            public void onNext(PackQxkpVideoListDown pack) {
                super.onNext(pack);

                dismissProgressDialog();

                if (pack != null) {

                    // Exactly 10 videos leaves video paging on; a page of 4, for example, sets
                    // isReqFinish so the bottom of the video list stops loading.
                    if (pack.dataList.size() == 10) {
                        isReqFinish = false;
                    } else {
                        isReqFinish = true;
                    }

                    // An empty first video page hides the video list and shows the shared empty
                    // text.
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
                dismissProgressDialog();
            }
        });

        PackQxkpTextListUp packUpA = new PackQxkpTextListUp();
        packUpA.page = page_article;
        packUpA.getNetData(new RxCallbackAdapter<PackQxkpTextListDown>() {

            @Override
            public void onNext(PackQxkpTextListDown pack) {
                super.onNext(pack);

                dismissProgressDialog();

                if (pack != null) {

                    // Uses the same page-size rule as the videos but tracks it separately in
                    // isReqFinishA, so one list ending does not stop the other.
                    if (pack.dataList.size() == 10) {
                        isReqFinishA = false;
                    } else {
                        isReqFinishA = true;
                    }

                    // An empty first article page hides the article list and shows the shared
                    // empty text unless the video tab is selected.
                    if (pack.dataList.size() == 0) {
                        if (radiogroups.getCheckedRadioButtonId() != R.id.btn_video) {
                            tv_data_null.setVisibility(View.VISIBLE);
                        }
                        lv_agricul_article.setVisibility(View.GONE);
                    }

                    dataList_a.clear();
                    dataList_a.addAll(pack.dataList);

                    adapterArticleListView.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissProgressDialog();
            }
        });
    }


    /**
     * Drives video paging only: it checks isReqFinish and calls reqMoreV.
     */
    private AbsListView.OnScrollListener myOnScrollListener_video = new AbsListView.OnScrollListener() {
        // 滑动状态改变时调用
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Acts once scrolling stops with the final row visible, e.g. 20 loaded videos with a
            // last visible position of 19.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                Log.e("position", "" + view.getLastVisiblePosition());
                // 判断是否滚动到底部
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    // 加载更多功能的代码
                    Log.e("jzy", "到了底部，加载更多");
                    if (!isReqFinish) {
                        // The dialog is shown here because reqMoreV does not show it itself; its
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
    /**
     * Mirrors the video listener for articles, gated by isReqFinishA and calling reqMoreA, so the
     * two lists page independently.
     */
    private AbsListView.OnScrollListener myOnScrollListener_art = new AbsListView.OnScrollListener() {
        // 滑动状态改变时调用
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                Log.e("position", "" + view.getLastVisiblePosition());
                // 判断是否滚动到底部
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    // 加载更多功能的代码
                    Log.e("jzy", "到了底部，加载更多");
                    if (!isReqFinishA) {
                        showProgressDialog();
                        reqMoreA();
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
                Intent intent = new Intent(ActivityAgricultureScience.this, ActivityAgricultureMediaPlay.class);
                // Type "1" and the video id are the extras ActivityAgricultureMediaPlay receives;
                // the propaganda screen sends "3" for its videos.
                intent.putExtra("type", "1");
                intent.putExtra("id", dataList.get(position).video_id);
                startActivity(intent);
            }
        });
        lv_agricul_article.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Loads the article's text_path as the url in WebViewActivity, under a fixed
                // title.
                Intent intent = new Intent(ActivityAgricultureScience.this, WebViewActivity.class);
                intent.putExtra("title", "科普文章");
                intent.putExtra("url", dataList_a.get(position).text_path);
                startActivity(intent);
            }
        });
        // Each tab hides the other list, then shows its own list only if it has rows; with none
        // loaded, the shared empty text shows instead. For example, switching to articles while
        // dataList_a is empty shows the text and keeps both lists hidden.
        radiogroups.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.btn_article) {
                    lv_agricul_video.setVisibility(View.GONE);
                    if (dataList_a.size() > 0) {
                        tv_data_null.setVisibility(View.GONE);
                        lv_agricul_article.setVisibility(View.VISIBLE);
                    } else {
                        tv_data_null.setVisibility(View.VISIBLE);
                        lv_agricul_article.setVisibility(View.GONE);
                    }
                } else if (checkedId == R.id.btn_video) {
                    lv_agricul_article.setVisibility(View.GONE);
                    if (dataList.size() > 0) {
                        tv_data_null.setVisibility(View.GONE);
                        lv_agricul_video.setVisibility(View.VISIBLE);
                    } else {
                        tv_data_null.setVisibility(View.VISIBLE);
                        lv_agricul_video.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void initView() {
        lv_agricul_video = (ListView) findViewById(R.id.lv_agricul_video);
        adapterMediaListView = new AdapterMediaListView(ActivityAgricultureScience.this, dataList);
        lv_agricul_video.setAdapter(adapterMediaListView);
        lv_agricul_video.setOnScrollListener(myOnScrollListener_video);

        lv_agricul_article = (ListView) findViewById(R.id.lv_agricul_article);
        adapterArticleListView = new AdapterArticleListView(ActivityAgricultureScience.this, dataList_a);
        lv_agricul_article.setAdapter(adapterArticleListView);
        lv_agricul_article.setOnScrollListener(myOnScrollListener_art);

        radiogroups = (RadioGroup) findViewById(R.id.radiogroups);
        // Made visible here so the two lists can be switched on this screen.
        radiogroups.setVisibility(View.VISIBLE);

        tv_data_null = (TextView) findViewById(R.id.tv_data_null);
    }

    private void initData() {

    }

    /**
     * Appends the next video page. The page counter is raised before sending, so the first call
     * after initReq asks for page 2.
     */
    private void reqMoreV() {
        page_video++;
        PackQxkpVideoListUp packUp = new PackQxkpVideoListUp();
        packUp.page = page_video;
        packUp.getNetData(new RxCallbackAdapter<PackQxkpVideoListDown>() {

            @Override
            public void onNext(PackQxkpVideoListDown pack) {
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

    /**
     * Works like reqMoreV for articles, using page_article, isReqFinishA and dataList_a.
     */
    private void reqMoreA() {
        page_article++;
        PackQxkpTextListUp packUpA = new PackQxkpTextListUp();
        packUpA.page = page_article;
        packUpA.getNetData(new RxCallbackAdapter<PackQxkpTextListDown>() {

            @Override
            public void onNext(PackQxkpTextListDown pack) {
                super.onNext(pack);

                dismissProgressDialog();

                if (pack != null) {

                    if (pack.dataList.size() == 10) {
                        isReqFinishA = false;
                    } else {
                        isReqFinishA = true;
                    }

                    // Appending keeps earlier rows at their positions, so clicks on rows already
                    // shown still map to the same items.
                    dataList_a.addAll(pack.dataList);

                    adapterArticleListView.notifyDataSetChanged();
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
