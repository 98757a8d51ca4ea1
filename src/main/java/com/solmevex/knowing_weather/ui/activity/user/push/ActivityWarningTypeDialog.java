/*
 * Lets the user choose which warning categories to push under one push tag. The tag and type come
 * from the intent. req asks the server for the categories and ticks those marked as chosen, and
 * the OK button sends the ids of the ticked rows back. typeList and names hold the same items in
 * the same order, so a list position indexes both.
 */
package com.solmevex.knowing_weather.ui.activity.user.push;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.push.PackPushQueryTagTypeDown;
import com.solmevex.knowing_weather.net.pack.push.PackPushQueryTagTypeUp;
import com.solmevex.knowing_weather.net.pack.push.PackPushSetTagTypeDown;
import com.solmevex.knowing_weather.net.pack.push.PackPushSetTagTypeUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个推送标签（tag）下要推送的预警类型：列出该标签的类别（type 1 为颜色级别，2 为灾害类别），勾选后提交
 */
public class ActivityWarningTypeDialog extends BaseActivity {

    /**
     * Both values are sent unchanged in the query and in the submit request.
     */
    private String tag = "";
    private String type = "";
    private ListView listView;
    private final List<PackPushQueryTagTypeDown.PushTagTypeBean> typeList = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_type_dialog);
        tag = getIntent().getStringExtra("tag");
        type = getIntent().getStringExtra("type");
        // Pads the title view by the status bar height.
        setStatusBarPadding(findViewById(R.id.tv_title));
        listView = (ListView) findViewById(R.id.listview);
        // Uses the platform's multiple-choice row, so checked state lives in the ListView, not in
        // typeList.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names);
        listView.setAdapter(adapter);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.btn_ok).setOnClickListener(v -> submit());
        req();
    }

    private void req() {
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        PackPushQueryTagTypeUp up = new PackPushQueryTagTypeUp();
        up.tag = tag;
        up.type = type;
        showProgressDialog();
        up.getNetData(new RxCallbackAdapter<PackPushQueryTagTypeDown>() {
            @Override
            public void onNext(PackPushQueryTagTypeDown down) {
                super.onNext(down);
                dismissProgressDialog();
                if (down == null) {
                    return;
                }
                // Both lists are cleared first so a repeated answer replaces the rows.
                typeList.clear();
                names.clear();
                typeList.addAll(down.info_list);
                for (PackPushQueryTagTypeDown.PushTagTypeBean bean : typeList) {
                    names.add(bean.name);
                }
                // Ticks are set after the adapter knows the new rows. A row starts checked only
                // when its ischeck is "1".
                adapter.notifyDataSetChanged();
                for (int i = 0; i < typeList.size(); i++) {
                    listView.setItemChecked(i, "1".equals(typeList.get(i).ischeck));
                }
            }
        });
    }

    private void submit() {
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        PackPushSetTagTypeUp up = new PackPushSetTagTypeUp();
        up.tag = tag;
        up.type = type;
        // Only the rows ticked in the ListView at submit time are sent, by their id. When nothing
        // is ticked, the list is sent empty.
        for (int i = 0; i < typeList.size(); i++) {
            if (listView.isItemChecked(i)) {
                up.q_list.add(typeList.get(i).id);
            }
        }
        showProgressDialog();
        up.getNetData(new RxCallbackAdapter<PackPushSetTagTypeDown>() {
            @Override
            public void onNext(PackPushSetTagTypeDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // Only a result of "1" counts as success and closes the screen. Otherwise the
                // screen stays open so the user can retry.
                if (down != null && "1".equals(down.result)) {
                    showToast("提交成功");
                    finish();
                } else {
                    showToast("提交失败");
                }
            }
        });
    }
}
