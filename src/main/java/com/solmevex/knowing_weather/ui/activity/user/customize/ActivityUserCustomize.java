/*
 * Opens the user customization screen. It inflates the layout, sets a fixed title and keeps the
 * layout root in a public field. It adds a title-bar button that opens the alarm record list, then
 * hands the activity to an auto-customize controller.
 */
package com.solmevex.knowing_weather.ui.activity.user.customize;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.controller.user.customize.ControlCustomizeAuto;

/**
 * 用户定制服务页面
 */
public class ActivityUserCustomize extends BaseTitleActivity {
    /**
     * Public and assigned in initView, so it is already set when initData passes this activity to
     * the controller.
     */
    public ViewGroup layoutRoot;

    private ControlCustomizeAuto autoControl = new ControlCustomizeAuto();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_customize);
        setTitleText("用户定制服务");
        // initView runs before initData so the root and title button exist before the controller's
        // init sees the activity.
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        layoutRoot = (ViewGroup) findViewById(R.id.layout);
        setRightTextButton(R.drawable.btn_disaster_share, "告警记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no extras, and ActivityWarnRecord sets its own title.
                Intent intent =new Intent(ActivityUserCustomize.this,ActivityWarnRecord.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initData() {
        autoControl.init(this);
    }

    private void initEvent() {
    }
}
