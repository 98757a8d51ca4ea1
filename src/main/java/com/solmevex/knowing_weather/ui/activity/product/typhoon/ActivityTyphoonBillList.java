/*
 * Lists typhoon bulletins and opens the tapped one in WebViewActivity. req fetches the bulletins
 * into billList and builds one display row per bulletin in rows, in the same order. Because of
 * that order, a list position picks the matching bulletin. A "no data" label shows when the result
 * is empty.
 */
package com.solmevex.knowing_weather.ui.activity.product.typhoon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.typhoon.PackWarningCenterTfggsjDown;
import com.solmevex.knowing_weather.net.pack.typhoon.PackWarningCenterTfggsjUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 台风警报单：台风告示列表，点击打开告示页面
 */
public class ActivityTyphoonBillList extends BaseTitleActivity {

    /**
     * billList and rows stay index-aligned: both are cleared together and rows is built by
     * iterating billList, so the click handler can index billList by list position.
     */
    private final List<PackWarningCenterTfggsjDown.WarnTFGGSJ> billList = new ArrayList<>();
    private final List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;
    private TextView tvNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_typhoon_bill_list);
        setTitleText("台风警报单");
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        ListView listView = (ListView) findViewById(R.id.lv_bill);
        adapter = new SimpleAdapter(this, rows, R.layout.item_typhoon_bill,
                new String[]{"title", "unit"}, new int[]{R.id.tv_bill_title, R.id.tv_bill_unit});
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            PackWarningCenterTfggsjDown.WarnTFGGSJ bill = billList.get(position);
            Intent intent = new Intent(ActivityTyphoonBillList.this, WebViewActivity.class);
            intent.putExtra("title", bill.title);
            // Passes the bulletin's title and html_path to the web page screen under the keys
            // "title" and "url".
            intent.putExtra("url", bill.html_path);
            startActivity(intent);
        });
        req();
    }

    private void req() {
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            // When offline, the method returns before the list or the no-data label is touched.
            return;
        }
        showProgressDialog();
        new PackWarningCenterTfggsjUp().getNetData(new RxCallbackAdapter<PackWarningCenterTfggsjDown>() {
            @Override
            public void onNext(PackWarningCenterTfggsjDown down) {
                super.onNext(down);
                dismissProgressDialog();
                billList.clear();
                rows.clear();
                if (down != null) {
                    billList.addAll(down.list);
                }
                for (PackWarningCenterTfggsjDown.WarnTFGGSJ bill : billList) {
                    Map<String, String> row = new HashMap<>();
                    row.put("title", bill.title);
                    // The issuing unit and the issue time are separated by two spaces.
                    row.put("unit", bill.fb_unit + "  " + bill.fb_time);
                    rows.add(row);
                }
                adapter.notifyDataSetChanged();
                // Shown whenever the result has no rows, including a null response.
                tvNoData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
