/*
 * Shows one alarm record, passed as a serializable "record" extra, as a title, a time and a
 * content field under a fixed screen title.
 */
package com.solmevex.knowing_weather.ui.activity.user.customize;

import android.os.Bundle;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.customize.AutoAlarmInfo;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;

/**
 * 告警记录详情：一条告警（record）的标题、时间与内容
 */
public class ActivityRecordDetail extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_detail);
        setTitleText("告警详情");
        AutoAlarmInfo record = (AutoAlarmInfo) getIntent().getSerializableExtra("record");
        // Without a record only the screen title is set, and the three text views keep whatever
        // the layout gives them.
        if (record == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_title)).setText(record.title);
        ((TextView) findViewById(R.id.tv_time)).setText(record.time);
        ((TextView) findViewById(R.id.tv_content)).setText(record.content);
    }
}
