/*
 * Pages through all topics of one channel and organisation and opens a tapped topic in
 * ActivityServeDetails. onCreate reads the extras, falling back to the "channel" and "title" keys,
 * then loads the first page. Stopping a scroll with the last row in view loads the next page,
 * until an empty page sets getMoreData to false. Each page is appended to pro_list and rows in the
 * same order, so a list position indexes pro_list.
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
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.service.DesServer;
import com.solmevex.knowing_weather.net.pack.service.PackQxfwMyproMoreDown;
import com.solmevex.knowing_weather.net.pack.service.PackQxfwMyproMoreUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.UserInfoTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的服务-更多：一个栏目（channel_id、org_id）下的全部专题，滑到底部时加载下一页，点击进入服务详情
 */
public class ActivityMyServerMore extends BaseTitleActivity {

    private TextView null_data;
    private ListView listview;
    /**
     * pro_list and rows grow together in dealWithData and are never cleared, so index i in both
     * refers to the same topic.
     */
    private List<DesServer> pro_list = new ArrayList<>();
    private List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;

    private String channel_id = "";
    private String channel_name = "";
    private String org_id = "";
    private String org_name = "";
    /**
     * Defaults to true when the launcher does not pass the extra.
     */
    private boolean show_warn = true;

    /**
     * 下一次请求的页码，从1开始，只有拿到非空的一页后才递增
     */
    private int pageNum = 1;
    /**
     * Becomes false after the first empty page and then blocks further scroll-triggered loads; it
     * is never set back to true.
     */
    private boolean getMoreData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myserver_more);
        Intent intent = getIntent();
        channel_id = intent.getStringExtra("channel_id");
        channel_name = intent.getStringExtra("channel_name");
        org_id = intent.getStringExtra("org_id");
        org_name = intent.getStringExtra("org_name");
        show_warn = intent.getBooleanExtra("show_warn", true);
        // 网页入口只给出 channel 与 title
        if (channel_id == null) {
            // The fallback applies only when the extra is absent (null), not when it is an empty
            // string.
            channel_id = intent.getStringExtra("channel");
        }
        // Unlike the id, the name falls back when it is null or empty.
        if (TextUtils.isEmpty(channel_name)) {
            channel_name = intent.getStringExtra("title");
        }
        setTitleText(channel_name);
        initView();
        getNextPage();
    }

    private void initView() {
        null_data = (TextView) findViewById(R.id.null_data);
        null_data.setText("暂无数据");
        null_data.setVisibility(View.GONE);
        TextView subtitle = (TextView) findViewById(R.id.myserver_subtitle);
        // Without an organisation name, the subtitle row is hidden instead of showing blank.
        if (TextUtils.isEmpty(org_name)) {
            subtitle.setVisibility(View.GONE);
        } else {
            subtitle.setText(org_name);
        }
        listview = (ListView) findViewById(R.id.listview);
        adapter = new SimpleAdapter(this, rows, R.layout.item_myserver_child,
                new String[]{"title", "time"}, new int[]{R.id.myserver_title, R.id.myserver_time});
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gotoDetail(pro_list.get(position));
            }
        });
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A load needs all three conditions: scrolling has stopped, the last row is
                // visible, and an earlier page has not come back empty.
                if (scrollState == SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == view.getCount() - 1 && getMoreData) {
                    getNextPage();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void getNextPage() {
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        PackQxfwMyproMoreUp up = new PackQxfwMyproMoreUp();
        PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
        // user_id is set only for a stored user with a non-empty id; otherwise the request keeps
        // the field's default.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.realmGet$user_id())) {
            up.user_id = userInfo.realmGet$user_id();
        }
        up.channel_id = channel_id;
        up.org_id = org_id;
        // The page number is sent as a string; the first request sends "1".
        up.page_num = String.valueOf(pageNum);
        showProgressDialog();
        up.getNetData(new RxCallbackAdapter<PackQxfwMyproMoreDown>() {
            @Override
            public void onNext(PackQxfwMyproMoreDown down) {
                super.onNext(down);
                dismissProgressDialog();
                if (down != null) {
                    dealWithData(down);
                }
            }
        });
    }

    private void dealWithData(PackQxfwMyproMoreDown down) {
        // For example, if pages 1 and 2 return items, pageNum becomes 3; if page 3 is empty,
        // getMoreData turns false and pageNum stays at 3.
        if (down.pro_list.size() == 0) {
            getMoreData = false;
        } else {
            pageNum++;
        }
        for (DesServer des : down.pro_list) {
            pro_list.add(des);
            Map<String, String> row = new HashMap<>();
            row.put("title", des.title);
            row.put("time", des.create_time);
            rows.add(row);
        }
        adapter.notifyDataSetChanged();
        // Based on the accumulated list, so a later empty page does not show "暂无数据" over rows
        // already loaded.
        null_data.setVisibility(pro_list.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 进入服务详情，参数与我的服务列表进入详情时相同
     */
    private void gotoDetail(DesServer des) {
        Intent intent = new Intent(this, ActivityServeDetails.class);
        // Before opening, the URL is written to shared preferences with the URL itself as the key.
        SharedPreferencesUtil.putData(des.html_url, des.html_url);
        intent.putExtra("url", des.html_url);
        intent.putExtra("title", channel_name);
        intent.putExtra("channelid", channel_id);
        intent.putExtra("show_warn", show_warn);
        intent.putExtra("style", des.style);
        // For example, org_name "X" and title "Y" give "X发布了《Y》，请查阅。"; an org_name of null would
        // show as "null".
        intent.putExtra("article_title", org_name + "发布了《" + des.title + "》，请查阅。");
        startActivity(intent);
    }
}
