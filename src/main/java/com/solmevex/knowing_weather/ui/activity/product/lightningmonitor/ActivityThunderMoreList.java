/*
 * Lists lightning strike records page by page. onCreate copies the query filters from the intent
 * extras into one request pack that every page reuses, with only its page field changing. Both the
 * first call and the scroll listener go through req, whose loading and hasMore flags let one
 * request run at a time and stop after an empty page. Each record becomes a row map keyed by FROM
 * and shown through SimpleAdapter in the TO views.
 */
package com.solmevex.knowing_weather.ui.activity.product.lightningmonitor;

import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.lightning.PackThunderMoreListDown;
import com.solmevex.knowing_weather.net.pack.lightning.PackThunderMoreListUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 雷电监测：某区域在所选时段内的闪电明细，按页加载
 */
public class ActivityThunderMoreList extends BaseTitleActivity {

    /**
     * FROM and TO pair by position, so key i of each row map fills view TO[i].
     */
    private static final String[] FROM = {"time", "position", "type", "intens"};
    private static final int[] TO = {R.id.tv_time, R.id.tv_position, R.id.tv_type, R.id.tv_intens};

    private final PackThunderMoreListUp up = new PackThunderMoreListUp();
    private final List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;
    private TextView tvDes;
    private int page = 1;
    private boolean loading = false;
    private boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thunder_more_list);
        setTitleText("闪电明细");

        Bundle extras = getIntent().getExtras();
        // With no extras the filters stay unset, and the request goes out without them.
        if (extras != null) {
            up.type = extras.getString("type");
            up.code = extras.getString("code");
            up.start_time = extras.getString("start_time");
            up.end_time = extras.getString("end_time");
            up.cg_ic = extras.getString("cg_ic");
            up.processflag = extras.getString("processflag");
        }

        tvDes = (TextView) findViewById(R.id.tv_des);
        ListView listView = (ListView) findViewById(R.id.listview);
        // rows is shared with the adapter, so appending to it and calling notifyDataSetChanged is
        // all a new page needs.
        adapter = new SimpleAdapter(this, rows, R.layout.item_thunder_more_list, FROM, TO);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 滑到底部时加载下一页
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    req();
                }
            }
        });
        req();
    }

    private void req() {
        if (loading || !hasMore) {
            return;
        }
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        loading = true;
        // Unlike the report list, the dialog is shown for every page, not just the first.
        showProgressDialog();
        up.page = String.valueOf(page);
        up.getNetData(new RxCallbackAdapter<PackThunderMoreListDown>() {
            @Override
            public void onNext(PackThunderMoreListDown down) {
                super.onNext(down);
                dismissProgressDialog();
                loading = false;
                // An empty page ends paging. The placeholder replaces the description only when
                // nothing was loaded at all, so a later empty page keeps the earlier description.
                if (down == null || down.area_info_list.size() == 0) {
                    hasMore = false;
                    if (rows.size() == 0) {
                        tvDes.setText("暂无数据");
                    }
                    return;
                }
                // Each non-empty page overwrites the description, so it always shows the latest
                // page's.
                tvDes.setText(down.des);
                for (PackThunderMoreListDown.AreaInfo info : down.area_info_list) {
                    Map<String, String> row = new HashMap<>();
                    row.put("time", info.time);
                    // Position is longitude then latitude joined by a comma, for example
                    // 119.3,26.1.
                    row.put("position", info.longitude + "," + info.latitude);
                    row.put("type", info.type);
                    row.put("intens", info.intens);
                    rows.add(row);
                }
                // page advances only after a non-empty reply.
                page++;
                adapter.notifyDataSetChanged();
            }
        });
    }
}
