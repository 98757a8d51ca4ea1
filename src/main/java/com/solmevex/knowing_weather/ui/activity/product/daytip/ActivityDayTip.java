/*
 * Lists day tips page by page from the network and opens a tapped tip in WebViewActivity at a
 * fixed file-server address followed by the tip's path. Page 1 loads on creation. Each idle scroll
 * that reaches the last row asks for pageNum, until a page comes back empty. pro_list is both the
 * adapter's backing list and the source for item taps, so each page is appended to it in place.
 */
package com.solmevex.knowing_weather.ui.activity.product.daytip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.daytip.DayTip;
import com.solmevex.knowing_weather.net.pack.daytip.PackDayTipDown;
import com.solmevex.knowing_weather.net.pack.daytip.PackDayTipUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.daytip.AdapterDayTip;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

public class ActivityDayTip extends BaseTitleActivity {

    private TextView null_data, myserver_subtitle;
    private ListView listview;
    private List<DayTip> pro_list;
    private AdapterDayTip adapter;
    private String title;
    /**
     * The request object is reused for every page; only page_num changes between calls.
     */
    private PackDayTipUp dayTipUp = new PackDayTipUp();

    /**
     * Stays empty, and the subtitle view that shows it is hidden in initView.
     */
    private String org_name = "";
    public boolean show_warn = true;

    /**
     * This is the next page to request. It grows by one after each non-empty page.
     */
    private int pageNum = 1;

    /**
     * Turns false after the first empty page, which stops further loads from scrolling.
     */
    private boolean getMoreData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myserver_more);
        Intent intent = getIntent();
        // The intent's title is used as the screen title, as the WebViewActivity title and as the
        // label passed to ZtqCityDB in onResume and onPause.
        title = intent.getStringExtra("title");
        setTitleText(title);

        initView();
        initEvent();
        initData();
    }

    private void initView() {
        listview = (ListView) findViewById(R.id.listview);
        null_data = (TextView) findViewById(R.id.null_data);
        myserver_subtitle = (TextView) findViewById(R.id.myserver_subtitle);

        myserver_subtitle.setVisibility(View.GONE);
    }

    private void initEvent() {

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(ActivityDayTip.this, WebViewActivity.class);
                intent.putExtra("title", title);
                // position indexes pro_list directly because the adapter displays that same list.
                intent.putExtra("url", "http://files.weather-service.example:8099/ftp/" + pro_list.get(position).path);
                startActivity(intent);
            }
        });

        listview.setOnScrollListener(myOnScrollListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        ZtqCityDB.getInstance().setUmengStart(title);

    }

    @Override
    protected void onPause() {
        super.onPause();
        ZtqCityDB.getInstance().setUmengEnd(title);
    }

    private void initData() {
        // The adapter holds this exact list, so later addAll calls followed by
        // notifyDataSetChanged update the rows.
        pro_list = new ArrayList<DayTip>();
        adapter = new AdapterDayTip(ActivityDayTip.this, pro_list);
        listview.setAdapter(adapter);

        TextView subtitle = (TextView) findViewById(R.id.myserver_subtitle);
        subtitle.setText(org_name);

        getNextPage();
    }

    /**
     * 开始加载下一页
     */
    private void getNextPage() {
        // With no network the call returns before any request and leaves getMoreData true, so a
        // later bottom scroll tries the same page again.
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }

        showProgressDialog();
        // Example: the first call sends "1"; after a non-empty first page, the next call sends
        // "2".
        dayTipUp.page_num = pageNum + "";
        dayTipUp.getNetData(new RxCallbackAdapter<PackDayTipDown>() {
            @Override
            public void onNext(PackDayTipDown packDayTipDown) {
                super.onNext(packDayTipDown);
                dismissProgressDialog();
                // A null response only closes the progress dialog and leaves the list and the
                // paging state unchanged.
                if (packDayTipDown != null) {
                    dealWithData(packDayTipDown);
                }
            }
        });
    }

    /**
     * 加工数据
     */
    private void dealWithData(PackDayTipDown down) {
        dismissProgressDialog();
        //数据加载完毕
        if (down.pro_list.size() == 0) {
            getMoreData = false;
        } else {//数据加载未完毕，页面递增
            pageNum++;
        }

        pro_list.addAll(down.pro_list);
        adapter.notifyDataSetChanged();
        // The placeholder appears only when nothing has loaded at all, for example when page 1
        // comes back empty.
        if (pro_list.size() == 0) {
            null_data.setVisibility(View.VISIBLE);
        } else {
            null_data.setVisibility(View.GONE);
        }

    }

    private AbsListView.OnScrollListener myOnScrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // A load starts only once scrolling has stopped and the final row is visible, which
            // avoids requests during a fling.
            if (scrollState == SCROLL_STATE_IDLE
                    && view.getLastVisiblePosition() == view.getCount() - 1) {
                System.out.println("到了底部，加载更多");

                if (getMoreData) {
                    getNextPage();
                }

            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
