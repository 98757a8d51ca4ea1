/*
 * Lists the weather SMS products with their fees and their subscribe and unsubscribe commands,
 * fetched once from the server. Tapping a row opens an SMS app with that product's subscribe
 * command as the message body. smsList and rows hold the same items in the same order, so a row
 * position indexes its product.
 */
package com.solmevex.knowing_weather.ui.activity.user.sms;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.sms.PackSMSDown;
import com.solmevex.knowing_weather.net.pack.sms.PackSMSUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 气象短信：各短信产品的资费与开通、退订指令，点击一项用开通指令写短信
 */
public class ActivitySms extends BaseTitleActivity {

    /**
     * Keeps the beans by position so the click handler can read each product's open_msg.
     */
    private final List<PackSMSDown.WeatherSMSBean> smsList = new ArrayList<>();
    /**
     * Holds the two-line row text for the adapter, built from smsList in the same order.
     */
    private final List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;
    private TextView nullData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myserver_more);
        String title = getIntent().getStringExtra("title");
        // Falls back to a fixed title when the intent carries none.
        setTitleText(TextUtils.isEmpty(title) ? "气象短信" : title);
        findViewById(R.id.myserver_subtitle).setVisibility(View.GONE);
        nullData = (TextView) findViewById(R.id.null_data);
        nullData.setText("暂无数据");
        nullData.setVisibility(View.GONE);
        ListView listView = (ListView) findViewById(R.id.listview);
        adapter = new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "msg"}, new int[]{android.R.id.text1, android.R.id.text2});
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The "smsto:" address has no number, so the user picks the recipient in the SMS
                // app. The body is passed in the "sms_body" extra.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                intent.putExtra("sms_body", smsList.get(position).open_msg);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    showToast("没有可以发送短信的应用");
                }
            }
        });
        req();
    }

    private void req() {
        // Without a network, only a toast is shown and the list stays empty with its hint hidden.
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();
        new PackSMSUp().getNetData(new RxCallbackAdapter<PackSMSDown>() {
            @Override
            public void onNext(PackSMSDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // A null response or a missing list keeps the current rows and leaves the empty
                // hint as it was.
                if (down == null || down.smsDataList == null) {
                    return;
                }
                // Clearing both lists before refilling keeps them the same length and order.
                smsList.clear();
                rows.clear();
                for (PackSMSDown.WeatherSMSBean bean : down.smsDataList) {
                    smsList.add(bean);
                    Map<String, String> row = new HashMap<>();
                    // For example, a title "Daily" with money "3/month" gives the line
                    // "Daily（3/month）". The second line shows both commands.
                    row.put("title", bean.title + "（" + bean.money + "）");
                    row.put("msg", "开通：" + bean.open_msg + "    退订：" + bean.close_msg);
                    rows.add(row);
                }
                adapter.notifyDataSetChanged();
                nullData.setVisibility(smsList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
