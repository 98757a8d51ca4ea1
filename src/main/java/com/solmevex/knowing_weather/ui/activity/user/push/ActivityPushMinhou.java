/*
 * Lets the user view and change per-user weather alert push settings: each alert item has a
 * checkbox that turns it on or off and a button whose text holds its threshold value. Items come
 * in two groups, a plain group of six and a "gs" group of five with no low-humidity entry.
 * onCreate inflates the layout, initView binds the views and listeners, and initData starts the
 * query whose response fillData writes into the views. Value buttons open a picker dialog that
 * writes the chosen number back into the button text. The confirm button reads every button's text
 * and enabled state into a map and submits it. Each button's enabled flag is the only stored
 * on/off state: the checkbox listener and fillData set it, and getPushTagMap reads it.
 */
package com.solmevex.knowing_weather.ui.activity.user.push;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.push.PushTag;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.minhou.MinhouPushBean;
import com.solmevex.knowing_weather.net.pack.minhou.PackMinhouPushQueryDown;
import com.solmevex.knowing_weather.net.pack.minhou.PackMinhouPushQueryUp;
import com.solmevex.knowing_weather.net.pack.minhou.PackMinhouPushSetDown;
import com.solmevex.knowing_weather.net.pack.minhou.PackMinhouPushSetUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.view.PushDialogTool;
import com.solmevex.knowing_weather.utils.UserInfoTool;

import java.util.HashMap;

/**
 * Holds no model object; the on-screen widgets are the whole state, so whatever the buttons show
 * and whether they are enabled is exactly what gets submitted.
 */
public class ActivityPushMinhou extends BaseTitleActivity {

    // 控件
    private Button higtBtn;
    private Button lowtBtn;
    private Button visibilityBtn;
    private Button lowHumidityBtn;
    private Button rainfallBtn;
    private Button windBtn;
    /**
     * Buttons of the "gs" group, each paired with the checkbox of the same item below and matched
     * to the *_GS keys of PushTag.
     */
    private Button higtBtngs;
    private Button lowtBtngs;
    private Button visibilityBtngs;
    private Button rainfallBtngs;
    private Button windBtngs;
    /**
     * Checkboxes of the plain group; each one drives only the enabled state of its matching button
     * through onCheckedChangeListener.
     */
    private CheckBox higtCheckBox;
    private CheckBox lowtCheckBox;
    private CheckBox visibilityCheckBox;
    private CheckBox lowHumidityCheckBox;
    private CheckBox rainfallCheckBox;
    private CheckBox windCheckBox;
    private CheckBox higtCheckBoxgs;
    private CheckBox lowtCheckBoxgs;
    private CheckBox visibilityCheckBoxgs;
    private CheckBox rainfallCheckBoxgs;
    private CheckBox windCheckBoxgs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView runs, because every findViewById there looks up
        // ids in this layout.
        setContentView(R.layout.activity_minhou_push);

        // The screen title comes from the "title" string extra of the launching intent.
        setTitleText(getIntent().getExtras().getString("title"));

        // initView must run before initData, because the query callback's fillData writes into the
        // fields that initView assigns.
        initView();
        initData();
    }

    /**
     * @desc 初始化控件
     */
    private void initView() {
        higtBtn = (Button) findViewById(R.id.higt_btn);
        lowtBtn = (Button) findViewById(R.id.lowt_btn);
        visibilityBtn = (Button) findViewById(R.id.visibility_btn);
        lowHumidityBtn = (Button) findViewById(R.id.low_humidity_btn);
        rainfallBtn = (Button) findViewById(R.id.rainfall_btn);
        windBtn = (Button) findViewById(R.id.wind_btn);
        // All value buttons share one listener that dispatches on the view id, so a new button
        // needs both a setOnClickListener call here and a case in onClickListener.
        higtBtn.setOnClickListener(onClickListener);
        lowtBtn.setOnClickListener(onClickListener);
        visibilityBtn.setOnClickListener(onClickListener);
        lowHumidityBtn.setOnClickListener(onClickListener);
        rainfallBtn.setOnClickListener(onClickListener);
        windBtn.setOnClickListener(onClickListener);

        higtCheckBox = findViewById(R.id.checkbox_higt);
        lowtCheckBox = findViewById(R.id.checkbox_lowt);
        visibilityCheckBox = findViewById(R.id.checkbox_visibility);
        lowHumidityCheckBox = findViewById(R.id.checkbox_low_humidity);
        rainfallCheckBox = findViewById(R.id.checkbox_rainfall);
        windCheckBox = findViewById(R.id.checkbox_wind);
        higtBtngs = (Button) findViewById(R.id.higt_btn_gs);
        lowtBtngs = (Button) findViewById(R.id.lowt_btn_gs);
        visibilityBtngs = (Button) findViewById(R.id.visibility_btn_gs);
        rainfallBtngs = (Button) findViewById(R.id.rainfall_btn_gs);
        windBtngs = (Button) findViewById(R.id.wind_btn_gs);
        higtBtngs.setOnClickListener(onClickListener);
        lowtBtngs.setOnClickListener(onClickListener);
        visibilityBtngs.setOnClickListener(onClickListener);
        rainfallBtngs.setOnClickListener(onClickListener);
        windBtngs.setOnClickListener(onClickListener);

        higtCheckBoxgs = findViewById(R.id.checkbox_higt_gs);
        lowtCheckBoxgs= findViewById(R.id.checkbox_lowt_gs);
        visibilityCheckBoxgs = findViewById(R.id.checkbox_visibility_gs);
        rainfallCheckBoxgs = findViewById(R.id.checkbox_rainfall_gs);
        windCheckBoxgs = findViewById(R.id.checkbox_wind_gs);

        // The confirm button is not kept in a field; onClickListener recognises it only by its id.
        findViewById(R.id.bt_push_confirm).setOnClickListener(onClickListener);

        // Attached last, after every checkbox field has been assigned, because setCheckBoxListener
        // dereferences all eleven of them.
        setCheckBoxListener(onCheckedChangeListener);
    }

    /**
     * Sets the same listener on all eleven checkboxes; passing null detaches it, which fillData
     * does while it changes checked states in code.
     */
    private void setCheckBoxListener(CheckBox.OnCheckedChangeListener onCheckedChangeListener) {
        higtCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        lowtCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        visibilityCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        lowHumidityCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        rainfallCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        windCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        higtCheckBoxgs.setOnCheckedChangeListener(onCheckedChangeListener);
        lowtCheckBoxgs.setOnCheckedChangeListener(onCheckedChangeListener);
        visibilityCheckBoxgs.setOnCheckedChangeListener(onCheckedChangeListener);
        rainfallCheckBoxgs.setOnCheckedChangeListener(onCheckedChangeListener);
        windCheckBoxgs.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * @desc 请求数据，初始化数据
     */
    private void initData() {
        // The only data load: the screen shows its layout defaults until the query response
        // arrives.
        requestQueryPush();
    }

    /**
     * 请求查询推送
     */
    private void requestQueryPush() {
        // The query carries only the user id; getServiceUserId yields an empty string when no
        // service user info exists, and the request is still sent.
        PackMinhouPushQueryUp up = new PackMinhouPushQueryUp();
        up.user_id = getServiceUserId();
        up.getNetData(new RxCallbackAdapter<PackMinhouPushQueryDown>() {
            @Override
            public void onNext(PackMinhouPushQueryDown down) {
                super.onNext(down);
                // A null response leaves every checkbox and button as the layout defined them.
                if (down == null) {
                    return;
                }
                fillData(down);
            }
        });
    }

    /**
     * 数据填充
     */
    private void fillData(PackMinhouPushQueryDown down) {
        // A null map changes nothing, and in that case the listeners are never detached, so they
        // stay attached.
        if (down.hashMap != null) {
            // Detached so that the setChecked calls below do not also run onCheckedChanged; each
            // block sets its button's enabled state directly, and the listener is restored at the
            // end.
            setCheckBoxListener(null);
            // An item missing from the response is shown unchecked and disabled with the default
            // value from PushTag, so it is submitted as switched off.
            MinhouPushBean higtBean = down.hashMap.get(PushTag.MINHOU_HIGH_TEMPERATURE);
            if (higtBean == null) {
                higtCheckBox.setChecked(false);
                higtBtn.setEnabled(false);
                higtBtn.setText(PushTag.VALUE_HIGH_TEMPERATURE_DEFAULT);
            } else {
                // Only the exact status "1" counts as on; "0", any other text or a null status all
                // give false. For example status "0" with value "35" leaves the box unchecked and
                // the button disabled but showing 35.
                boolean flag = "1".equals(higtBean.status);
                higtCheckBox.setChecked(flag);
                higtBtn.setEnabled(flag);
                // The server value is shown even when the item is off, so a later submit sends
                // that value back unchanged with switch "0".
                higtBtn.setText(higtBean.value);
            }

            MinhouPushBean lowBean = down.hashMap.get(PushTag.MINHOU_LOW_TEMPERATURE);
            if (lowBean == null) {
                lowtCheckBox.setChecked(false);
                lowtBtn.setEnabled(false);
                lowtBtn.setText(PushTag.VALUE_LOW_TEMPERATURE_DEFAULT);
            } else {
                boolean flag = "1".equals(lowBean.status);
                lowtCheckBox.setChecked(flag);
                lowtBtn.setEnabled(flag);
                lowtBtn.setText(lowBean.value);
            }

            MinhouPushBean visibilityBean = down.hashMap.get(PushTag.MINHOU_VISIBILITY);
            if (visibilityBean == null) {
                visibilityCheckBox.setChecked(false);
                visibilityBtn.setEnabled(false);
                visibilityBtn.setText(PushTag.VALUE_VISIBILITY_DEFAULT);
            } else {
                boolean flag = "1".equals(visibilityBean.status);
                visibilityCheckBox.setChecked(flag);
                visibilityBtn.setEnabled(flag);
                visibilityBtn.setText(visibilityBean.value);
            }

            MinhouPushBean lowHumidityBean = down.hashMap.get(PushTag.MINHOU_LOW_HUMIDITY);
            if (lowHumidityBean == null) {
                lowHumidityCheckBox.setChecked(false);
                lowHumidityBtn.setEnabled(false);
                lowHumidityBtn.setText(PushTag.VALUE_LOW_HUMIDITY_DEFAULT);
            } else {
                boolean flag = "1".equals(lowHumidityBean.status);
                lowHumidityCheckBox.setChecked(flag);
                lowHumidityBtn.setEnabled(flag);
                lowHumidityBtn.setText(lowHumidityBean.value);
            }

            MinhouPushBean rainfallBean = down.hashMap.get(PushTag.MINHOU_HOURLY_RAINFALL);
            if (rainfallBean == null) {
                rainfallCheckBox.setChecked(false);
                rainfallBtn.setEnabled(false);
                rainfallBtn.setText(PushTag.VALUE_HOURLY_RAINFALL_DEFAULT);
            } else {
                boolean flag = "1".equals(rainfallBean.status);
                rainfallCheckBox.setChecked(flag);
                rainfallBtn.setEnabled(flag);
                rainfallBtn.setText(rainfallBean.value);
            }

            MinhouPushBean windBean = down.hashMap.get(PushTag.MINHOU_WIND_SPEED);
            if (windBean == null) {
                windCheckBox.setChecked(false);
                windBtn.setEnabled(false);
                windBtn.setText(PushTag.VALUE_WIND_SPEED_DEFAULT);
            } else {
                boolean flag = "1".equals(windBean.status);
                windCheckBox.setChecked(flag);
                windBtn.setEnabled(flag);
                windBtn.setText(windBean.value);
            }

            // The "gs" group is read from its own *_GS keys but uses the same default constants as
            // the plain group when an entry is missing.
            MinhouPushBean higtBean_gs = down.hashMap.get(PushTag.MINHOU_HIGH_TEMPERATURE_GS);
            if (higtBean_gs == null) {
                higtCheckBoxgs.setChecked(false);
                higtBtngs.setEnabled(false);
                higtBtngs.setText(PushTag.VALUE_HIGH_TEMPERATURE_DEFAULT);
            } else {
                boolean flag = "1".equals(higtBean_gs.status);
                higtCheckBoxgs.setChecked(flag);
                higtBtngs.setEnabled(flag);
                higtBtngs.setText(higtBean_gs.value);
            }

            MinhouPushBean lowBean_gs = down.hashMap.get(PushTag.MINHOU_LOW_TEMPERATURE_GS);
            if (lowBean_gs == null) {
                lowtCheckBoxgs.setChecked(false);
                lowtBtngs.setEnabled(false);
                lowtBtngs.setText(PushTag.VALUE_LOW_TEMPERATURE_DEFAULT);
            } else {
                boolean flag = "1".equals(lowBean_gs.status);
                lowtCheckBoxgs.setChecked(flag);
                lowtBtngs.setEnabled(flag);
                lowtBtngs.setText(lowBean_gs.value);
            }

            MinhouPushBean visibilityBean_gs = down.hashMap.get(PushTag.MINHOU_VISIBILITY_GS);
            if (visibilityBean_gs == null) {
                visibilityCheckBoxgs.setChecked(false);
                visibilityBtngs.setEnabled(false);
                visibilityBtngs.setText(PushTag.VALUE_VISIBILITY_DEFAULT);
            } else {
                boolean flag = "1".equals(visibilityBean_gs.status);
                visibilityCheckBoxgs.setChecked(flag);
                visibilityBtngs.setEnabled(flag);
                visibilityBtngs.setText(visibilityBean_gs.value);
            }

            MinhouPushBean rainfallBean_gs = down.hashMap.get(PushTag.MINHOU_HOURLY_RAINFALL_GS);
            if (rainfallBean_gs == null) {
                rainfallCheckBoxgs.setChecked(false);
                rainfallBtngs.setEnabled(false);
                rainfallBtngs.setText(PushTag.VALUE_HOURLY_RAINFALL_DEFAULT);
            } else {
                boolean flag = "1".equals(rainfallBean_gs.status);
                rainfallCheckBoxgs.setChecked(flag);
                rainfallBtngs.setEnabled(flag);
                rainfallBtngs.setText(rainfallBean_gs.value);
            }

            MinhouPushBean windBean_gs = down.hashMap.get(PushTag.MINHOU_WIND_SPEED_GS);
            if (windBean_gs == null) {
                windCheckBoxgs.setChecked(false);
                windBtngs.setEnabled(false);
                windBtngs.setText(PushTag.VALUE_WIND_SPEED_DEFAULT);
            } else {
                boolean flag = "1".equals(windBean_gs.status);
                windCheckBoxgs.setChecked(flag);
                windBtngs.setEnabled(flag);
                windBtngs.setText(windBean_gs.value);
            }
            // Reattached only after every item is filled, so from here on user taps on a checkbox
            // enable or disable the paired button again.
            setCheckBoxListener(onCheckedChangeListener);
        }
    }

    /**
     * 请求设置推送
     */
    private void requestSetPush() {
        // The parameters are read from the views at the moment of the tap, including any values
        // picked in dialogs but not yet saved.
        PackMinhouPushSetUp up = new PackMinhouPushSetUp();
        up.user_id = getServiceUserId();
        up.params = getPushTagMap();
        up.getNetData(new RxCallbackAdapter<PackMinhouPushSetDown>() {
            @Override
            public void onNext(PackMinhouPushSetDown down) {
                super.onNext(down);
                if (down == null) {
                    return;
                }
                // A result of "1" shows the success toast; any other result shows the failure
                // toast, and the views are left as they are either way.
                if (down.result.equals("1")) {
                    showToast("提交成功");
                } else {
                    showToast("提交失败");
                }
            }
        });
    }

    /**
     * @desc 获取控件数据填充
     */
    private HashMap<String, String> getPushTagMap() {
        // Builds two entries per item: a value key holding the button text and a switch key
        // holding "1" or "0"; eleven items give twenty-two entries when the PushTag keys are all
        // distinct.
        HashMap<String, String> map = new HashMap<>();
        map.put(PushTag.MINHOU_HIGH_TEMPERATURE, higtBtn.getText().toString());
        map.put(PushTag.MINHOU_LOW_TEMPERATURE, lowtBtn.getText().toString());
        map.put(PushTag.MINHOU_VISIBILITY, visibilityBtn.getText().toString());
        map.put(PushTag.MINHOU_LOW_HUMIDITY, lowHumidityBtn.getText().toString());
        map.put(PushTag.MINHOU_HOURLY_RAINFALL, rainfallBtn.getText().toString());
        map.put(PushTag.MINHOU_WIND_SPEED, windBtn.getText().toString());
        // The switch is taken from the button's enabled state, not from the checkbox; the two stay
        // in step only through onCheckedChangeListener and fillData. For example an unchecked
        // high-temperature box leaves higtBtn disabled, so "0" is sent.
        map.put(PushTag.MINHOU_HIGH_TEMPERATURE_SWITCH, higtBtn.isEnabled() ? "1" : "0");
        map.put(PushTag.MINHOU_LOW_TEMPERATURE_SWITCH, lowtBtn.isEnabled() ? "1" : "0");
        map.put(PushTag.MINHOU_VISIBILITY_SWITCH, visibilityBtn.isEnabled() ? "1" : "0");
        map.put(PushTag.MINHOU_LOW_HUMIDITY_SWITCH, lowHumidityBtn.isEnabled() ? "1" : "0");
        map.put(PushTag.MINHOU_HOURLY_RAINFALL_SWITCH, rainfallBtn.isEnabled() ? "1" : "0");
        map.put(PushTag.MINHOU_WIND_SPEED_SWITCH, windBtn.isEnabled() ? "1" : "0");

        // The "gs" group has no low-humidity item, so no value or switch entry is put for it.
        map.put(PushTag.MINHOU_HIGH_TEMPERATURE_GS, higtBtngs.getText().toString());
        map.put(PushTag.MINHOU_LOW_TEMPERATURE_GS, lowtBtngs.getText().toString());
        map.put(PushTag.MINHOU_VISIBILITY_GS, visibilityBtngs.getText().toString());
        map.put(PushTag.MINHOU_HOURLY_RAINFALL_GS, rainfallBtngs.getText().toString());
        map.put(PushTag.MINHOU_WIND_SPEED_GS, windBtngs.getText().toString());

        map.put(PushTag.MINHOU_HIGH_TEMPERATURE_SWITCH_GS, higtBtngs.isEnabled() ? "1" : "0");
        map.put(PushTag.MINHOU_LOW_TEMPERATURE_SWITCH_GS, lowtBtngs.isEnabled() ? "1" : "0");
        map.put(PushTag.MINHOU_VISIBILITY_SWITCH_GS, visibilityBtngs.isEnabled() ? "1" : "0");
        map.put(PushTag.MINHOU_HOURLY_RAINFALL_SWITCH_GS, rainfallBtngs.isEnabled() ? "1" : "0");
        map.put(PushTag.MINHOU_WIND_SPEED_SWITCH_GS, windBtngs.isEnabled() ? "1" : "0");
        return map;
    }

    /**
     * @desc 通过服务接口获取用户id
     * @return 用户id
     */
    private String getServiceUserId() {
        // Used by both the query and the submit; a missing service user gives an empty id rather
        // than stopping the request.
        PhotoUserInfo photoUserInfo = UserInfoTool.getServiceInfo();
        if (photoUserInfo == null) {
            return "";
        }
        // The id is read through realmGet$user_id on the stored user object.
        return photoUserInfo.realmGet$user_id();
    }

    /**
     * @desc 按钮点击事件监听
     */
    private View.OnClickListener onClickListener = v -> {
        // The confirm id submits the settings; each other id opens the picker dialog for its own
        // button. Buttons are disabled while their checkbox is unchecked, and Android does not
        // deliver clicks to disabled views, so only items that are switched on can be edited.
        switch (v.getId()) {
            case R.id.bt_push_confirm:
                //设置推送
                requestSetPush();
                break;
            case R.id.higt_btn:
                // The dialog's starting value is the button's current number, or the PushTag
                // default when the text is empty. For example text "35" starts the dialog at 35,
                // while empty text starts it at the default high-temperature value.
                int value1 = TextUtils.isEmpty(higtBtn.getText().toString()) ?
                        Integer.valueOf(PushTag.VALUE_HIGH_TEMPERATURE_DEFAULT) : Integer.valueOf(higtBtn.getText().toString());
                // The callback only rewrites the button text with the picked number; nothing
                // reaches the server until the confirm button is tapped.
                PushDialogTool.showForecastDialog(ActivityPushMinhou.this, PushDialogTool.Type.TEMP_HIGH,
                        value1,
                        value -> higtBtn.setText(String.valueOf(value)));
                break;
            case R.id.lowt_btn:
                // Same pattern as the high-temperature case, with the low-temperature default and
                // dialog type.
                int value2 = TextUtils.isEmpty(lowtBtn.getText().toString()) ?
                        Integer.valueOf(PushTag.VALUE_LOW_TEMPERATURE_DEFAULT) : Integer.valueOf(lowtBtn.getText().toString());
                PushDialogTool.showForecastDialog(ActivityPushMinhou.this, PushDialogTool.Type.TEMP_LOW,
                        value2,
                        value -> lowtBtn.setText(String.valueOf(value)));
                break;
            case R.id.visibility_btn:
                // Visibility uses its own dialog type and default; the picked integer replaces the
                // button text as a plain decimal string.
                int value3 = TextUtils.isEmpty(visibilityBtn.getText().toString()) ?
                        Integer.valueOf(PushTag.VALUE_VISIBILITY_DEFAULT) : Integer.valueOf(visibilityBtn.getText().toString());
                PushDialogTool.showForecastDialog(ActivityPushMinhou.this, PushDialogTool.Type.VISIBILITY,
                        value3,
                        value -> visibilityBtn.setText(String.valueOf(value)));
                break;
            case R.id.low_humidity_btn:
                // Low humidity exists only in the plain group, so this is the only case that opens
                // the HUMIDITY dialog.
                int value4 = TextUtils.isEmpty(lowHumidityBtn.getText().toString()) ?
                        Integer.valueOf(PushTag.VALUE_LOW_HUMIDITY_DEFAULT) : Integer.valueOf(lowHumidityBtn.getText().toString());
                PushDialogTool.showForecastDialog(ActivityPushMinhou.this, PushDialogTool.Type.HUMIDITY,
                        value4,
                        value -> lowHumidityBtn.setText(String.valueOf(value)));
                break;
            case R.id.rainfall_btn:
                // Hourly rainfall follows the same flow, seeded from the rainfall default when the
                // button text is empty.
                int value5 = TextUtils.isEmpty(rainfallBtn.getText().toString()) ?
                        Integer.valueOf(PushTag.VALUE_HOURLY_RAINFALL_DEFAULT) : Integer.valueOf(rainfallBtn.getText().toString());
                PushDialogTool.showForecastDialog(ActivityPushMinhou.this, PushDialogTool.Type.RAINFALL,
                        value5,
                        value -> rainfallBtn.setText(String.valueOf(value)));
                break;
            case R.id.wind_btn:
                // Wind speed follows the same flow, with the WIND dialog type.
                int value6 = TextUtils.isEmpty(windBtn.getText().toString()) ?
                        Integer.valueOf(PushTag.VALUE_WIND_SPEED_DEFAULT) : Integer.valueOf(windBtn.getText().toString());
                PushDialogTool.showForecastDialog(ActivityPushMinhou.this, PushDialogTool.Type.WIND,
                        value6,
                        value -> windBtn.setText(String.valueOf(value)));
                break;
            // The "gs" buttons reuse the same dialog types and defaults as their plain
            // counterparts and differ only in which button receives the result.
            case R.id.higt_btn_gs:
                int value1gs = TextUtils.isEmpty(higtBtngs.getText().toString()) ?
                        Integer.valueOf(PushTag.VALUE_HIGH_TEMPERATURE_DEFAULT) : Integer.valueOf(higtBtngs.getText().toString());
                PushDialogTool.showForecastDialog(ActivityPushMinhou.this, PushDialogTool.Type.TEMP_HIGH,
                        value1gs,
                        value -> higtBtngs.setText(String.valueOf(value)));
                break;
            // Low temperature of the "gs" group, written back into lowtBtngs.
            case R.id.lowt_btn_gs:
                int value2gs = TextUtils.isEmpty(lowtBtngs.getText().toString()) ?
                        Integer.valueOf(PushTag.VALUE_LOW_TEMPERATURE_DEFAULT) : Integer.valueOf(lowtBtngs.getText().toString());
                PushDialogTool.showForecastDialog(ActivityPushMinhou.this, PushDialogTool.Type.TEMP_LOW,
                        value2gs,
                        value -> lowtBtngs.setText(String.valueOf(value)));
                break;
            // Visibility of the "gs" group, written back into visibilityBtngs.
            case R.id.visibility_btn_gs:
                int value3gs = TextUtils.isEmpty(visibilityBtngs.getText().toString()) ?
                        Integer.valueOf(PushTag.VALUE_VISIBILITY_DEFAULT) : Integer.valueOf(visibilityBtngs.getText().toString());
                PushDialogTool.showForecastDialog(ActivityPushMinhou.this, PushDialogTool.Type.VISIBILITY,
                        value3gs,
                        value -> visibilityBtngs.setText(String.valueOf(value)));
                break;
            // Rainfall of the "gs" group, written back into rainfallBtngs.
            case R.id.rainfall_btn_gs:
                int value5gs = TextUtils.isEmpty(rainfallBtngs.getText().toString()) ?
                        Integer.valueOf(PushTag.VALUE_HOURLY_RAINFALL_DEFAULT) : Integer.valueOf(rainfallBtngs.getText().toString());
                PushDialogTool.showForecastDialog(ActivityPushMinhou.this, PushDialogTool.Type.RAINFALL,
                        value5gs,
                        value -> rainfallBtngs.setText(String.valueOf(value)));
                break;
            // Wind speed of the "gs" group, written back into windBtngs.
            case R.id.wind_btn_gs:
                int value6gs = TextUtils.isEmpty(windBtngs.getText().toString()) ?
                        Integer.valueOf(PushTag.VALUE_WIND_SPEED_DEFAULT) : Integer.valueOf(windBtngs.getText().toString());
                PushDialogTool.showForecastDialog(ActivityPushMinhou.this, PushDialogTool.Type.WIND,
                        value6gs,
                        value -> windBtngs.setText(String.valueOf(value)));
                break;

        }
    };

    /**
     * @desc CheckBox状态监听
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Mirrors each checkbox onto its paired button's enabled flag; that flag becomes the
            // "1" or "0" switch sent on submit and also decides whether the button can open its
            // dialog.
            switch (buttonView.getId()) {
                case R.id.checkbox_higt:
                    // Unchecking keeps the button text, so the last value is still submitted, only
                    // with switch "0".
                    higtBtn.setEnabled(isChecked);
                    break;
                case R.id.checkbox_lowt:
                    lowtBtn.setEnabled(isChecked);
                    break;
                case R.id.checkbox_visibility:
                    visibilityBtn.setEnabled(isChecked);
                    break;
                // Only the plain group has a low-humidity checkbox, so this case has no "gs"
                // counterpart.
                case R.id.checkbox_low_humidity:
                    lowHumidityBtn.setEnabled(isChecked);
                    break;
                case R.id.checkbox_rainfall:
                    rainfallBtn.setEnabled(isChecked);
                    break;
                case R.id.checkbox_wind:
                    windBtn.setEnabled(isChecked);
                    break;
                // The "gs" checkboxes toggle only their own group's buttons, so the two groups can
                // be switched independently for the same kind of alert.
                case R.id.checkbox_higt_gs:
                    higtBtngs.setEnabled(isChecked);
                    break;
                case R.id.checkbox_lowt_gs:
                    lowtBtngs.setEnabled(isChecked);
                    break;
                case R.id.checkbox_visibility_gs:
                    visibilityBtngs.setEnabled(isChecked);
                    break;
                case R.id.checkbox_rainfall_gs:
                    rainfallBtngs.setEnabled(isChecked);
                    break;
                // Any id without a case, such as one added to setCheckBoxListener but not here,
                // falls through the switch and changes nothing.
                case R.id.checkbox_wind_gs:
                    windBtngs.setEnabled(isChecked);
                    break;
            }
        }
    };

}
