/*
 * Lets the user view and change four alert-push switches for the area passed in the "areaid"
 * intent extra. onCreate reads areaid, initView binds the area label and checkboxes, and initData
 * asks the server for the stored settings; fillData then copies them onto the checkboxes. Pressing
 * confirm sends every checkbox state back as "1" or "0" with the same push token and areaid. The
 * screen closes only when the server answers result "1". areaid drives the label, the road row's
 * visibility and the pushType of both requests, so it must be read before initView runs.
 */
package com.solmevex.knowing_weather.ui.activity.user.push;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.push.PackQueryPushTagXdDown;
import com.solmevex.knowing_weather.net.pack.push.PackQueryPushTagXdUp;
import com.solmevex.knowing_weather.net.pack.push.PackSetPushTagXdDown;
import com.solmevex.knowing_weather.net.pack.push.PackSetPushTagXdUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.utils.CommonUtils;

public class AcitvityWarnLivePushXd extends BaseTitleActivity {
    private CheckBox lowtCheckBox;
    private CheckBox visibilityCheckBox;
    private CheckBox lowHumidityCheckBox;
    private CheckBox rainfallCheckBox;
    /**
     * Row holding the road checkbox; fillData shows it only when areaid is "31673" and hides it
     * otherwise.
     */
    private LinearLayout lay_road;
    /**
     * Read once in onCreate and sent as pushType in both the query and the submit.
     */
    private String areaid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warnlivepush_xd);
        setTitleText("告警推送设置");
        // Must be set before initView and initData, because both call equals on areaid.
        areaid = getIntent().getStringExtra("areaid");
        initView();
        initData();
    }

    private void initView() {
        findViewById(R.id.btn_customize_live).setOnClickListener(onClickListener);
        lay_road = (LinearLayout) findViewById(R.id.lay_road);
        TextView setcity = (TextView) findViewById(R.id.setcity);
        // Exactly "31673" selects the first label text; any other areaid selects the second.
        if (areaid.equals("31673")){
            setcity.setText("当前默认城市：下党乡");
        }else {
            setcity.setText("当前默认城市：赤溪村");
        }
        // The checkbox names differ from the server flags they carry, in both fillData and
        // requestSetPush: lowt maps to is_flood, visibility to is_disaster, lowHumidity to
        // is_fire, and rainfall to is_road.
        lowtCheckBox = findViewById(R.id.checkbox_lowt);
        visibilityCheckBox = findViewById(R.id.checkbox_visibility);
        lowHumidityCheckBox = findViewById(R.id.checkbox_low_humidity);
        rainfallCheckBox = findViewById(R.id.checkbox_rainfall);
        findViewById(R.id.bt_push_confirm).setOnClickListener(onClickListener);
    }

    private void initData() {
        requestQueryPush();
    }

    /**
     * A single listener is shared by the buttons, and only the confirm button's id starts a
     * submit.
     */
    private final View.OnClickListener onClickListener = (View v) -> {
        if (v.getId() == R.id.bt_push_confirm) {
            requestSetPush();
        }
    };

    /**
     * 获取推送设置数据
     */
    private void requestQueryPush() {
        PackQueryPushTagXdUp packQueryPushTagXdUp = new PackQueryPushTagXdUp();
        // The query is keyed by push token plus areaid as pushType, the same pair the submit
        // sends, so both address the same stored settings.
        packQueryPushTagXdUp.token = CommonUtils.getPushToken(this);
        packQueryPushTagXdUp.pushType = areaid;
        packQueryPushTagXdUp.getNetData(new RxCallbackAdapter<PackQueryPushTagXdDown>() {
            @Override
            public void onNext(PackQueryPushTagXdDown packQueryPushTagXdDown) {
                super.onNext(packQueryPushTagXdDown);
                // On a null reply the checkboxes keep their layout defaults.
                if (packQueryPushTagXdDown == null) return;
                fillData(packQueryPushTagXdDown);
            }
        });
    }

    private void fillData(PackQueryPushTagXdDown packQueryPushTagDownXd) {
        if (packQueryPushTagDownXd == null) return;
        // A box is checked only for the exact string "1"; any other value, such as "0", unchecks
        // it.
        if (packQueryPushTagDownXd.is_flood.equals("1")) {
            lowtCheckBox.setChecked(true);
        } else{
            lowtCheckBox.setChecked(false);
        }
        if (packQueryPushTagDownXd.is_disaster.equals("1")) {
            visibilityCheckBox.setChecked(true);
        } else{
            visibilityCheckBox.setChecked(false);
        }
        if (packQueryPushTagDownXd.is_fire.equals("1")) {
            lowHumidityCheckBox.setChecked(true);
        } else{
            lowHumidityCheckBox.setChecked(false);
        }
        // The road flag is applied only for area "31673"; for any other area the row is hidden and
        // rainfallCheckBox keeps whatever state it had.
        if (areaid.equals("31673")){
            lay_road.setVisibility(View.VISIBLE);
            if (packQueryPushTagDownXd.is_road.equals("1")) {
                rainfallCheckBox.setChecked(true);
            } else {
                rainfallCheckBox.setChecked(false);
            }
        }else{
            lay_road.setVisibility(View.GONE);
        }

    }


    /**
     * 告警推送设置提交
     */
    private void requestSetPush() {
        PackSetPushTagXdUp packSetPushTagUpXd = new PackSetPushTagXdUp();
        packSetPushTagUpXd.pushType = areaid;
        packSetPushTagUpXd.token = CommonUtils.getPushToken(this);
        // All four flags are always sent, including is_road when the road row is hidden; in that
        // case it reflects the unchanged checkbox state.
        if (lowtCheckBox.isChecked()) {
            packSetPushTagUpXd.is_flood = "1";
        } else {
            packSetPushTagUpXd.is_flood = "0";
        }
        if (visibilityCheckBox.isChecked()) {
            packSetPushTagUpXd.is_disaster = "1";
        } else {

            packSetPushTagUpXd.is_disaster = "0";
        }
        if (lowHumidityCheckBox.isChecked()) {
            packSetPushTagUpXd.is_fire = "1";
        } else {

            packSetPushTagUpXd.is_fire = "0";
        }
        if (rainfallCheckBox.isChecked()) {
            packSetPushTagUpXd.is_road = "1";
        } else {

            packSetPushTagUpXd.is_road = "0";
        }
        packSetPushTagUpXd.getNetData(new RxCallbackAdapter<PackSetPushTagXdDown>() {
            @Override
            public void onNext(PackSetPushTagXdDown packSetPushTagDownXd) {
                super.onNext(packSetPushTagDownXd);
                if (packSetPushTagDownXd == null) return;
                // Only result "1" closes the screen; any other result shows a failure toast and
                // leaves the choices in place for another try.
                if (packSetPushTagDownXd.result.equals("1")) {
                    showToast("提交成功");
                    finish();
                } else {
                    showToast("提交失败");
                }
            }
        });
    }
}
