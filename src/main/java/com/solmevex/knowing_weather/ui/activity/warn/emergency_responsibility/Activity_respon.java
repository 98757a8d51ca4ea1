/*
 * Loads the responsible persons for the area given in the intent, one page at a time, into a list
 * shown by AdatperRespon. search() resets paging from the keyword box, then req() fetches the next
 * page, and scrolling to the list end calls req() again. The request object up is shared and
 * changed before each call. page and hasMore track progress, loading blocks overlapping calls, and
 * reqSeq lets a reply from an earlier search be dropped. The first reply adds a header row and a
 * trailing loading row, and every later page is inserted between them.
 */
package com.solmevex.knowing_weather.ui.activity.warn.emergency_responsibility;

import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.warn.PackYjZqUserDown;
import com.solmevex.knowing_weather.net.pack.warn.PackYjZqUserUp;
import com.solmevex.knowing_weather.net.pack.warn.YjUserInfo;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.warn.AdatperRespon;
import com.solmevex.knowing_weather.utils.UserInfoTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 责任人：所选区域（p_id、sub_id、p_type）的灾情责任人，可按关键字查找，点电话拨号
 */
public class Activity_respon extends BaseTitleActivity {

    /**
     * Backs the adapter directly. After the first reply it holds a header row at index 0 and a
     * placeholder loading row at the end, with the fetched people in between.
     */
    private final List<YjUserInfo> list = new ArrayList<>();
    private final PackYjZqUserUp up = new PackYjZqUserUp();
    private AdatperRespon adapter;
    private EditText etKey;
    private int page = 1;
    private boolean loading = false;
    private boolean hasMore = true;
    private int reqSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_respon);
        setTitleText("责任人");
        // The area filters come from intent extras, and a missing extra leaves its field null.
        up.p_id = getIntent().getStringExtra("p_id");
        up.sub_id = getIntent().getStringExtra("sub_id");
        up.p_type = getIntent().getStringExtra("p_type");
        if (UserInfoTool.getUserInfo() != null) {
            up.mobile = UserInfoTool.getUserInfo().realmGet$mobile();
        }

        etKey = (EditText) findViewById(R.id.et_respon_key);
        findViewById(R.id.tv_respon_search).setOnClickListener(v -> search());
        ListView listView = (ListView) findViewById(R.id.lv_respon);
        adapter = new AdatperRespon(this, list);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // This fires whenever the last row is on screen, which happens many times while
                // scrolling; req() ignores calls made while loading or after the last page. With
                // an empty list totalItemCount is 0, so the first page is started by search()
                // instead.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    req();
                }
            }
        });
        search();
    }

    private void search() {
        up.key_str = etKey.getText().toString().trim();
        page = 1;
        hasMore = true;
        // Bumping the sequence makes any reply still in flight for the previous keyword fail the
        // seq check in onNext. Clearing loading lets the new search send at once instead of
        // waiting for that stale reply.
        reqSeq++;
        loading = false;
        list.clear();
        adapter.setLoadingVisibility(true);
        adapter.notifyDataSetChanged();
        req();
    }

    private void req() {
        if (loading || !hasMore) {
            return;
        }
        // Without a network nothing is sent and loading stays false, so a later scroll or search
        // can try again.
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        loading = true;
        up.page = String.valueOf(page);
        // Captures the search generation this request belongs to.
        final int seq = reqSeq;
        up.getNetData(new RxCallbackAdapter<PackYjZqUserDown>() {
            @Override
            public void onNext(PackYjZqUserDown down) {
                super.onNext(down);
                if (seq != reqSeq) {
                    return;
                }
                loading = false;
                // 列表首行为表头，末行为“加载中”行
                if (list.isEmpty()) {
                    YjUserInfo head = new YjUserInfo();
                    head.depart_name = "单位";
                    head.fullname = "姓名";
                    head.mobile = "电话";
                    list.add(head);
                    list.add(new YjUserInfo());
                }
                // A null or empty page ends paging, and hasMore stays false until the next
                // search(), so scroll callbacks stop requesting.
                if (down == null || down.list_2.isEmpty()) {
                    hasMore = false;
                    adapter.setLoadingVisibility(false);
                } else {
                    // Inserts before the loading row. For example, [header, loading] plus two
                    // people becomes [header, a, b, loading], and page moves from 1 to 2 for the
                    // next call.
                    list.addAll(list.size() - 1, down.list_2);
                    page++;
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
