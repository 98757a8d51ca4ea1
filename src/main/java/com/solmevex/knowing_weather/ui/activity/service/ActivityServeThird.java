/*
 * Lists the products of one service channel in one area, loads them page by page and opens each in
 * the service detail screen when tapped. onCreate reads the channel, area and title from the
 * intent, builds the list and requests the first page. Stopping a scroll at the bottom requests
 * the next page. dealWithData appends each response and then either advances pageNum or marks the
 * last page. productList and rows grow together, so the position of a tapped row indexes the
 * product it shows.
 */
package com.solmevex.knowing_weather.ui.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.service.PackServiceThreeProductDown;
import com.solmevex.knowing_weather.net.pack.service.PackServiceThreeProductUp;
import com.solmevex.knowing_weather.net.pack.service.ServiceProductInfo;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.UserInfoTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 气象服务三级页面：一个地区（area_id）一个服务频道（channel_id）的产品列表，分页加载，点击进入服务详情
 */
public class ActivityServeThird extends BaseTitleActivity {

    private static final String PAGE_SIZE = "15";

    private TextView null_data;
    private List<ServiceProductInfo> productList = new ArrayList<>();
    /**
     * Holds the adapter rows built from productList, one per product and in the same order. Each
     * row maps "title" and "time" to the row's two text views.
     */
    private List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;

    private String channel_id = "";
    private String area_id = "";
    private String area_name = "";
    private String title = "";
    private boolean show_warn = true;

    /**
     * The page to request next, starting at 1. It advances only after a page arrives that is not
     * the last.
     */
    private int pageNum = 1;
    /**
     * 已拿到最后一页（当前页码不小于总页数）后不再请求
     */
    private boolean isLastPage = false;
    /**
     * Set while a request is in flight, so the scroll listener does not send a second request for
     * the same page.
     */
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myserver_more);
        Intent intent = getIntent();
        channel_id = intent.getStringExtra("channel_id");
        area_id = intent.getStringExtra("area_id");
        area_name = intent.getStringExtra("area_name");
        title = intent.getStringExtra("title");
        show_warn = intent.getBooleanExtra("show_warn", true);
        setTitleText(title);
        initView();
        reqProduct();
    }

    private void initView() {
        null_data = (TextView) findViewById(R.id.null_data);
        null_data.setText("暂无数据");
        null_data.setVisibility(View.GONE);
        TextView subtitle = (TextView) findViewById(R.id.myserver_subtitle);
        if (TextUtils.isEmpty(area_name)) {
            subtitle.setVisibility(View.GONE);
        } else {
            subtitle.setText(area_name);
        }
        ListView listView = (ListView) findViewById(R.id.listview);
        adapter = new SimpleAdapter(this, rows, R.layout.item_myserver_child,
                new String[]{"title", "time"}, new int[]{R.id.myserver_title, R.id.myserver_time});
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into productList because rows and productList are
                // filled in the same order.
                gotoDetail(productList.get(position));
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads more only when scrolling has stopped with the last row visible, no request
                // is pending and more pages remain.
                if (scrollState == SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == view.getCount() - 1
                        && !isLoading && !isLastPage) {
                    reqProduct();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void reqProduct() {
        // Without a network only a toast is shown. isLoading stays false, so a later scroll tries
        // again.
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        PackServiceThreeProductUp up = new PackServiceThreeProductUp();
        up.channel_id = channel_id;
        up.area_id = area_id;
        up.user_id = UserInfoTool.getPhotoUserId();
        up.page_size = PAGE_SIZE;
        up.page_num = String.valueOf(pageNum);
        isLoading = true;
        showProgressDialog();
        up.getNetData(new RxCallbackAdapter<PackServiceThreeProductDown>() {
            @Override
            public void onNext(PackServiceThreeProductDown down) {
                super.onNext(down);
                isLoading = false;
                dismissProgressDialog();
                // A null response only clears the loading state. pageNum does not change, so the
                // next scroll asks for the same page again.
                if (down != null) {
                    dealWithData(down);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                isLoading = false;
                dismissProgressDialog();
            }
        });
    }

    /**
     * Appends the page before deciding on paging, so the rows of the last page are still shown.
     */
    private void dealWithData(PackServiceThreeProductDown down) {
        for (ServiceProductInfo info : down.serviceProductList) {
            productList.add(info);
            Map<String, String> row = new HashMap<>();
            row.put("title", info.title);
            row.put("time", info.create_time);
            rows.add(row);
        }
        adapter.notifyDataSetChanged();
        // An unparsable total_page leaves 0 here, so the check below treats the first page that
        // arrives as the last.
        int totalPage = 0;
        try {
            totalPage = Integer.parseInt(down.total_page);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // For example, with total_page "3", pages 1 and 2 raise pageNum to 2 and then 3. Page 3
        // gives pageNum >= 3, which sets isLastPage. An empty page also stops paging.
        if (down.serviceProductList.size() == 0 || pageNum >= totalPage) {
            isLastPage = true;
        } else {
            pageNum++;
        }
        // The empty hint depends on every product loaded so far, not only on this page.
        null_data.setVisibility(productList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    private void gotoDetail(ServiceProductInfo info) {
        Intent intent = new Intent(this, ActivityServeDetails.class);
        SharedPreferencesUtil.putData(info.html_url, info.html_url);
        intent.putExtra("url", info.html_url);
        intent.putExtra("title", title);
        intent.putExtra("channelid", channel_id);
        intent.putExtra("show_warn", show_warn);
        intent.putExtra("style", info.style);
        // Builds the share text for the detail screen from the area name and the product title in
        // a fixed phrase.
        intent.putExtra("article_title", area_name + "发布了《" + info.title + "》，请查阅。");
        startActivity(intent);
    }
}
