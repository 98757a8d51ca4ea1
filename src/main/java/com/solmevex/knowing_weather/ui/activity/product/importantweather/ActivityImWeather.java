/*
 * Shows a paged list of important-weather reports and opens a tapped report's title and url in
 * ActivityImWeatherDown. onCreate wires the list and a scroll listener, then calls req for the
 * first page, and each scroll that reaches the last row calls req again. The loading and hasMore
 * flags let only one request run at a time and stop requests after the last page. The callback
 * appends results to list, which the adapter shares, and advances page.
 */
package com.solmevex.knowing_weather.ui.activity.product.importantweather;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ListView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.imweather.PackImWeatherDown;
import com.solmevex.knowing_weather.net.pack.imweather.PackImWeatherUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.im_weather.AdapterImWeather;

import java.util.ArrayList;

/**
 * 重要天气报告：报告列表按页加载，点击打开报告
 */
public class ActivityImWeather extends BaseTitleActivity {

    private final ArrayList<PackImWeatherDown.ImWeather> list = new ArrayList<>();
    private final PackImWeatherUp up = new PackImWeatherUp();
    private AdapterImWeather adapter;
    private int page = 1;
    private boolean loading = false;
    private boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imweather);
        setTitleText("重要天气报告");
        ListView listView = (ListView) findViewById(R.id.lv_imweather);
        adapter = new AdapterImWeather(this, list);
        listView.setAdapter(adapter);
        // position indexes list directly because the adapter is built over this same list.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            PackImWeatherDown.ImWeather item = list.get(position);
            Intent intent = new Intent(ActivityImWeather.this, ActivityImWeatherDown.class);
            intent.putExtra("title", item.title);
            intent.putExtra("url", item.url);
            startActivity(intent);
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // This fires on every scroll event while the last row is visible, so it repeats
                // for the same bottom, and the loading flag in req turns those repeats into
                // no-ops. The totalItemCount check stops an empty list, where 0 + 0 >= 0, from
                // triggering a load.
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
        // The blocking dialog covers only the first page, and later pages load without it.
        if (page == 1) {
            showProgressDialog();
        }
        up.page = String.valueOf(page);
        up.getNetData(new RxCallbackAdapter<PackImWeatherDown>() {
            @Override
            public void onNext(PackImWeatherDown down) {
                super.onNext(down);
                dismissProgressDialog();
                loading = false;
                // A reply holding fewer items than up.count ends paging, so up.count must hold a
                // decimal integer string. For example, with a count of 10 and 7 items, hasMore
                // turns false and the adapter's loading indicator is hidden, but the 7 items are
                // still appended below.
                int count = Integer.parseInt(up.count);
                if (down == null || down.arrayList.size() < count) {
                    hasMore = false;
                    adapter.setLoadingVisibility(false);
                }
                // page advances only when a reply arrived, so a null reply leaves page as it is,
                // with hasMore already false.
                if (down != null) {
                    list.addAll(down.arrayList);
                    page++;
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
