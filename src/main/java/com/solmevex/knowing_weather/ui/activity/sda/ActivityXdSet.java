/*
 * Settings screen for weather-risk service push: onCreate sets the title and layout, binds three
 * checkboxes from that layout, then runs initData, which has no body, so the boxes show the
 * layout's own checked state.
 */
package com.solmevex.knowing_weather.ui.activity.sda;

import android.os.Bundle;
import android.widget.CheckBox;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;

/**
 * 气象风险服务推送
 */
public class ActivityXdSet extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getExtras();
        setTitleText("气象风险服务推送");
        setContentView(R.layout.activity_xd_set);
        initView();
        initData();
    }

    private CheckBox cb_jcbg;
    private CheckBox cb_hyqx;
    private CheckBox cb_ljyb;

    /**
     * Must run after setContentView in onCreate, since findViewById only finds these checkbox ids
     * once the layout is inflated.
     */
    private void initView() {
        cb_jcbg = (CheckBox) findViewById(R.id.cb_jcbg);
        cb_hyqx = (CheckBox) findViewById(R.id.cb_hyqx);
        cb_ljyb = (CheckBox) findViewById(R.id.cb_ljyb);
    }

    private void initData() {

    }

}
