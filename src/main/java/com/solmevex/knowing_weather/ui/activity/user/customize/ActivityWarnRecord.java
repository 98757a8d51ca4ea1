/*
 * Lists the user's alarm records. On creation it binds a ListView to a title/time adapter, sends a
 * request pack, and loads the returned info_list into the adapter from the callback. Tapping a row
 * passes that AutoAlarmInfo as the "record" extra to a detail screen.
 */
package com.solmevex.knowing_weather.ui.activity.user.customize;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.customize.AutoAlarmInfo;
import com.solmevex.knowing_weather.net.pack.customize.PackCustomizeAlarmDown;
import com.solmevex.knowing_weather.net.pack.customize.PackCustomizeAlarmUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.customize.AdapterTitleTime;

/**
 * 告警记录
 */
public class ActivityWarnRecord extends BaseTitleActivity {

    private ListView listView;
    private AdapterTitleTime<AutoAlarmInfo> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warn_record);
        setTitleText("告警记录");
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        listView = (ListView) findViewById(R.id.listview);
        adapter = new AdapterTitleTime<>();
        listView.setAdapter(adapter);
    }

    private void initEvent() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem returns Object, hence the cast; the null check keeps the detail screen
                // from opening without a record.
                AutoAlarmInfo record = (AutoAlarmInfo) adapter.getItem(position);
                if (record != null) {
                    Intent intent = new Intent(ActivityWarnRecord.this, ActivityRecordDetail.class);
                    // This compiles only because AutoAlarmInfo is Serializable or Parcelable, and
                    // the detail screen must read it back under the same "record" key.
                    intent.putExtra("record", record);
                    startActivity(intent);
                }
            }
        });

    }

    private void initData() {
        req();
    }

    private void req() {
        PackCustomizeAlarmUp pack = new PackCustomizeAlarmUp();
        pack.getNetData(new RxCallbackAdapter<PackCustomizeAlarmDown>() {
            @Override
            public void onNext(PackCustomizeAlarmDown down) {
                super.onNext(down);
                // A missing or empty list leaves the adapter's previous contents untouched, and
                // the check assumes info_list is non-null whenever down is.
                if (down != null && down.info_list.size() > 0) {
                    adapter.setData(down.info_list);
                }
            }
        });
    }
}
