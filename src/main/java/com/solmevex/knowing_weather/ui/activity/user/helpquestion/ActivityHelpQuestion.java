/*
 * Shows the usage guide as a list of question titles fetched from the server, and opens the tapped
 * question's page in a web view screen. onCreate reuses the shared list layout, hides its subtitle
 * and sends one request. The response fills guideList and titles in parallel, and the empty hint
 * reflects the result.
 */
package com.solmevex.knowing_weather.ui.activity.user.helpquestion;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.helpquestion.PackUseGuideDown;
import com.solmevex.knowing_weather.net.pack.helpquestion.PackUseGuideUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用指南：问题列表，点击打开问题的网页
 */
public class ActivityHelpQuestion extends BaseTitleActivity {

    /**
     * Indexed by list position. The click handler takes the tapped item's title and page address
     * from here.
     */
    private final List<PackUseGuideDown.GuideBean> guideList = new ArrayList<>();
    /**
     * Holds the adapter's text, one title per entry of guideList and in the same order.
     */
    private final List<String> titles = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView nullData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myserver_more);
        String title = getIntent().getStringExtra("title");
        // Falls back to a fixed title when the intent carries none.
        setTitleText(TextUtils.isEmpty(title) ? "使用指南" : title);
        findViewById(R.id.myserver_subtitle).setVisibility(View.GONE);
        nullData = (TextView) findViewById(R.id.null_data);
        nullData.setText("暂无数据");
        nullData.setVisibility(View.GONE);
        ListView listView = (ListView) findViewById(R.id.listview);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PackUseGuideDown.GuideBean bean = guideList.get(position);
                Intent intent = new Intent(ActivityHelpQuestion.this, WebViewActivity.class);
                intent.putExtra("title", bean.title);
                intent.putExtra("url", bean.html_url);
                startActivity(intent);
            }
        });
        // Requests only once per screen creation. The list has no refresh or paging.
        req();
    }

    private void req() {
        // Without a network, only a toast is shown and the list stays empty with its hint hidden.
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();
        new PackUseGuideUp().getNetData(new RxCallbackAdapter<PackUseGuideDown>() {
            @Override
            public void onNext(PackUseGuideDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // A null response or a missing list keeps the current contents and leaves the
                // empty hint as it was.
                if (down == null || down.guideList == null) {
                    return;
                }
                // Both lists are cleared before refilling, so a repeated response replaces the
                // items instead of appending them.
                guideList.clear();
                titles.clear();
                for (PackUseGuideDown.GuideBean bean : down.guideList) {
                    guideList.add(bean);
                    titles.add(bean.title);
                }
                adapter.notifyDataSetChanged();
                // The hint appears only after a response whose list is empty.
                nullData.setVisibility(guideList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
