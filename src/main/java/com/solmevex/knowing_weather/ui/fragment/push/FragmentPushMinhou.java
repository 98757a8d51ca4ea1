/*
 * Shows and edits a set of weather push alert thresholds, each made of a checkbox that switches
 * the alert on and a button that shows its value. Once the activity is created, the views are
 * bound, then a query sends the user id to the server, and fillData copies the returned status and
 * value for each tag into the widgets. Ticking a checkbox enables or disables its button, and
 * clicking an enabled button opens a numeric dialog that writes the picked number back into the
 * button text. On confirm, getPushTagMap reads every button's text and enabled state into a map
 * that is sent with the user id, and a toast reports the result.
 */
package com.solmevex.knowing_weather.ui.fragment.push;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.view.PushDialogTool;
import com.solmevex.knowing_weather.utils.UserInfoTool;

import java.util.HashMap;

/**
 * 说明：推送设置
 */

public class FragmentPushMinhou extends BaseFragment {

    /**
     * The first six button and checkbox pairs form the base group; each button holds the threshold
     * text that is submitted, and getPushTagMap sends the button's enabled state, not the checkbox
     * state, as the switch value.
     */
    private Button higtBtn;
    private Button lowtBtn;
    private Button visibilityBtn;
    private Button lowHumidityBtn;
    private Button rainfallBtn;
    private Button windBtn;
    private CheckBox higtCheckBox;
    private CheckBox lowtCheckBox;
    private CheckBox visibilityCheckBox;
    private CheckBox lowHumidityCheckBox;
    private CheckBox rainfallCheckBox;
    private CheckBox windCheckBox;

    /**
     * The pairs ending in gs form a second group of five rows keyed by the _GS tags; it has no
     * low-humidity row, so neither fillData nor getPushTagMap touches a humidity _GS tag.
     */
    private Button higtBtngs;
    private Button lowtBtngs;
    private Button visibilityBtngs;
    private Button rainfallBtngs;
    private Button windBtngs;
    private CheckBox higtCheckBoxgs;
    private CheckBox lowtCheckBoxgs;
    private CheckBox visibilityCheckBoxgs;
    private CheckBox rainfallCheckBoxgs;
    private CheckBox windCheckBoxgs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the inflated view to the fragment framework; initView can
        // only look up the widgets after this view exists.
        return inflater.inflate(R.layout.fragment_minhou_push, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before initData, because the query callback in fillData writes into
        // the fields that initView assigns; swapping them could leave those fields null when the
        // response arrives.
        initView();
        initData();
    }

    private void initView() {
        // Every button click, including the confirm button, goes to the one shared
        // onClickListener, which tells the buttons apart by view id.
        higtBtn = findViewById(R.id.higt_btn);
        lowtBtn = findViewById(R.id.lowt_btn);
        visibilityBtn = findViewById(R.id.visibility_btn);
        lowHumidityBtn = findViewById(R.id.low_humidity_btn);
        rainfallBtn = findViewById(R.id.rainfall_btn);
        windBtn = findViewById(R.id.wind_btn);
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

        higtBtngs = findViewById(R.id.higt_btn_gs);
        lowtBtngs = findViewById(R.id.lowt_btn_gs);
        visibilityBtngs = findViewById(R.id.visibility_btn_gs);
        rainfallBtngs = findViewById(R.id.rainfall_btn_gs);
        windBtngs = findViewById(R.id.wind_btn_gs);
        higtBtngs.setOnClickListener(onClickListener);
        lowtBtngs.setOnClickListener(onClickListener);
        visibilityBtngs.setOnClickListener(onClickListener);
        rainfallBtngs.setOnClickListener(onClickListener);
        windBtngs.setOnClickListener(onClickListener);
        higtCheckBoxgs = findViewById(R.id.checkbox_higt_gs);
        lowtCheckBoxgs = findViewById(R.id.checkbox_lowt_gs);
        visibilityCheckBoxgs = findViewById(R.id.checkbox_visibility_gs);
        rainfallCheckBoxgs = findViewById(R.id.checkbox_rainfall_gs);
        windCheckBoxgs = findViewById(R.id.checkbox_wind_gs);

        // The confirm button is not kept in a field; it is found once here, and its id routes to
        // requestSetPush in onClickListener.
        findViewById(R.id.bt_push_confirm).setOnClickListener(onClickListener);

        // The checkbox listeners are attached only after every field is bound, since
        // onCheckedChangeListener may touch any of the eleven buttons.
        setCheckBoxListener(onCheckedChangeListener);


    }

    /**
     * Attaches the given listener to all eleven checkboxes at once; passing null detaches them,
     * which fillData uses so that its own setChecked calls do not trigger onCheckedChanged.
     */
    private void setCheckBoxListener(CompoundButton.OnCheckedChangeListener listener){
        higtCheckBox.setOnCheckedChangeListener(listener);
        lowtCheckBox.setOnCheckedChangeListener(listener);
        visibilityCheckBox.setOnCheckedChangeListener(listener);
        lowHumidityCheckBox.setOnCheckedChangeListener(listener);
        rainfallCheckBox.setOnCheckedChangeListener(listener);
        windCheckBox.setOnCheckedChangeListener(listener);
        higtCheckBoxgs.setOnCheckedChangeListener(listener);
        lowtCheckBoxgs.setOnCheckedChangeListener(listener);
        visibilityCheckBoxgs.setOnCheckedChangeListener(listener);
        rainfallCheckBoxgs.setOnCheckedChangeListener(listener);
        windCheckBoxgs.setOnCheckedChangeListener(listener);
    }

    private void initData() {
        // Until the query response arrives, the screen shows the states the layout gives the
        // widgets.
        requestQueryPush();
    }

    /** 请求已经设置的推送 */
    private void requestQueryPush() {
        PackMinhouPushQueryUp mPackMinhouPushQueryUp = new PackMinhouPushQueryUp();
        // getUserId yields an empty string when no user info is stored, and the query is still
        // sent in that case.
        mPackMinhouPushQueryUp.user_id = getUserId();
        mPackMinhouPushQueryUp.getNetData(new RxCallbackAdapter<PackMinhouPushQueryDown>(){
            @Override
            public void onNext(PackMinhouPushQueryDown down) {
                super.onNext(down);
                // A null response leaves the widgets in their current state and shows no message.
                if(down == null)
                    return;
                fillData(down);
            }
        });
    }

    /** 根据服务器返回数据填充界面 */
    private void fillData(PackMinhouPushQueryDown down){
        // When the response carries no map, nothing is changed, and the checkbox listeners stay
        // attached as initView set them.
        if(down.hashMap != null){
            // Detaching first keeps the setChecked calls below from firing onCheckedChanged; each
            // row sets its button's enabled state directly instead, and the listener is restored
            // at the end of this block.
            setCheckBoxListener(null);
            // Each row follows the same rule. A missing bean gives an unchecked box, a disabled
            // button and the tag's default text. Otherwise status "1" checks and enables, any
            // other status unchecks and disables, and the bean's value is shown either way.
            MinhouPushBean higtBean = down.hashMap.get(PushTag.MINHOU_HIGH_TEMPERATURE);
            if(higtBean == null){
                higtCheckBox.setChecked(false);
                higtBtn.setEnabled(false);
                higtBtn.setText(PushTag.VALUE_HIGH_TEMPERATURE_DEFAULT);
            }else{
                // For example, a bean with status "1" and value "35" leaves the box checked and
                // the button enabled with text "35". With status "0" the same "35" is still shown,
                // but the button is disabled, so it would be submitted with switch "0".
                boolean status = "1".equals(higtBean.status);
                higtCheckBox.setChecked(status);
                higtBtn.setEnabled(status);
                higtBtn.setText(higtBean.value);
            }
            MinhouPushBean lowtBean = down.hashMap.get(PushTag.MINHOU_LOW_TEMPERATURE);
            if(lowtBean == null){
                lowtCheckBox.setChecked(false);
                lowtBtn.setEnabled(false);
                lowtBtn.setText(PushTag.VALUE_LOW_TEMPERATURE_DEFAULT);
            }else{
                boolean status = "1".equals(lowtBean.status);
                lowtCheckBox.setChecked(status);
                lowtBtn.setEnabled(status);
                lowtBtn.setText(lowtBean.value);
            }
            MinhouPushBean visibilityBean = down.hashMap.get(PushTag.MINHOU_VISIBILITY);
            if(visibilityBean == null){
                visibilityCheckBox.setChecked(false);
                visibilityBtn.setEnabled(false);
                visibilityBtn.setText(PushTag.VALUE_VISIBILITY_DEFAULT);
            }else{
                boolean status = "1".equals(visibilityBean.status);
                visibilityCheckBox.setChecked(status);
                visibilityBtn.setEnabled(status);
                visibilityBtn.setText(visibilityBean.value);
            }
            MinhouPushBean lowHumidityBean = down.hashMap.get(PushTag.MINHOU_LOW_HUMIDITY);
            if(lowHumidityBean == null){
                lowHumidityCheckBox.setChecked(false);
                lowHumidityBtn.setEnabled(false);
                lowHumidityBtn.setText(PushTag.VALUE_LOW_HUMIDITY_DEFAULT);
            }else{
                boolean status = "1".equals(lowHumidityBean.status);
                lowHumidityCheckBox.setChecked(status);
                lowHumidityBtn.setEnabled(status);
                lowHumidityBtn.setText(lowHumidityBean.value);
            }
            MinhouPushBean rainfallBean = down.hashMap.get(PushTag.MINHOU_HOURLY_RAINFALL);
            if(rainfallBean == null){
                rainfallCheckBox.setChecked(false);
                rainfallBtn.setEnabled(false);
                rainfallBtn.setText(PushTag.VALUE_HOURLY_RAINFALL_DEFAULT);
            }else{
                boolean status = "1".equals(rainfallBean.status);
                rainfallCheckBox.setChecked(status);
                rainfallBtn.setEnabled(status);
                rainfallBtn.setText(rainfallBean.value);
            }
            MinhouPushBean windBean = down.hashMap.get(PushTag.MINHOU_WIND_SPEED);
            if(windBean == null){
                windCheckBox.setChecked(false);
                windBtn.setEnabled(false);
                windBtn.setText(PushTag.VALUE_WIND_SPEED_DEFAULT);
            }else{
                boolean status = "1".equals(windBean.status);
                windCheckBox.setChecked(status);
                windBtn.setEnabled(status);
                windBtn.setText(windBean.value);
            }


            // The gs rows are read from the _GS tags but fall back to the same default text
            // constants as the base rows.
            MinhouPushBean higtBeangs = down.hashMap.get(PushTag.MINHOU_HIGH_TEMPERATURE_GS);
            if(higtBeangs == null){
                higtCheckBoxgs.setChecked(false);
                higtBtngs.setEnabled(false);
                higtBtngs.setText(PushTag.VALUE_HIGH_TEMPERATURE_DEFAULT);
            }else{
                boolean status = "1".equals(higtBeangs.status);
                higtCheckBoxgs.setChecked(status);
                higtBtngs.setEnabled(status);
                higtBtngs.setText(higtBeangs.value);
            }
            MinhouPushBean lowtBeangs = down.hashMap.get(PushTag.MINHOU_LOW_TEMPERATURE_GS);
            if(lowtBeangs == null){
                lowtCheckBoxgs.setChecked(false);
                lowtBtngs.setEnabled(false);
                lowtBtngs.setText(PushTag.VALUE_LOW_TEMPERATURE_DEFAULT);
            }else{
                boolean status = "1".equals(lowtBeangs.status);
                lowtCheckBoxgs.setChecked(status);
                lowtBtngs.setEnabled(status);
                lowtBtngs.setText(lowtBeangs.value);
            }
            MinhouPushBean visibilityBeangs = down.hashMap.get(PushTag.MINHOU_VISIBILITY_GS);
            if(visibilityBeangs == null){
                visibilityCheckBoxgs.setChecked(false);
                visibilityBtngs.setEnabled(false);
                visibilityBtngs.setText(PushTag.VALUE_VISIBILITY_DEFAULT);
            }else{
                boolean status = "1".equals(visibilityBeangs.status);
                visibilityCheckBoxgs.setChecked(status);
                visibilityBtngs.setEnabled(status);
                visibilityBtngs.setText(visibilityBeangs.value);
            }
            MinhouPushBean rainfallBeangs = down.hashMap.get(PushTag.MINHOU_HOURLY_RAINFALL_GS);
            if(rainfallBeangs == null){
                rainfallCheckBoxgs.setChecked(false);
                rainfallBtngs.setEnabled(false);
                rainfallBtngs.setText(PushTag.VALUE_HOURLY_RAINFALL_DEFAULT);
            }else{
                boolean status = "1".equals(rainfallBeangs.status);
                rainfallCheckBoxgs.setChecked(status);
                rainfallBtngs.setEnabled(status);
                rainfallBtngs.setText(rainfallBeangs.value);
            }
            MinhouPushBean windBeangs = down.hashMap.get(PushTag.MINHOU_WIND_SPEED_GS);
            if(windBeangs == null){
                windCheckBoxgs.setChecked(false);
                windBtngs.setEnabled(false);
                windBtngs.setText(PushTag.VALUE_WIND_SPEED_DEFAULT);
            }else{
                boolean status = "1".equals(windBeangs.status);
                windCheckBoxgs.setChecked(status);
                windBtngs.setEnabled(status);
                windBtngs.setText(windBeangs.value);
            }
            // Reattaching here means that later taps by the user again toggle the matching
            // buttons.
            setCheckBoxListener(onCheckedChangeListener);
        }
    }

    /** 提交设置的推送数据 */
    private void requestSetPush() {
        PackMinhouPushSetUp mPackMinhouPushSetUp = new PackMinhouPushSetUp();
        mPackMinhouPushSetUp.user_id = getUserId();
        // The params capture the widgets at the moment of confirm, so the map includes any dialog
        // picks and checkbox toggles made since fillData ran.
        mPackMinhouPushSetUp.params = getPushTagMap();
        // As with the query, the reply arrives in onNext, and a null reply shows no toast.
        mPackMinhouPushSetUp.getNetData(new RxCallbackAdapter<PackMinhouPushSetDown>() {
            @Override
            public void onNext(PackMinhouPushSetDown down) {
                super.onNext(down);
                if(down == null)
                    return;
                // Only a result of exactly "1" counts as success; any other value shows the
                // failure toast.
                if(down.result.equals("1")){
                    showToast("提交成功");
                }else{
                    showToast("提交失败");
                }
            }
        });
    }

    /**
     * Builds the submit map with two entries per row: the row's tag maps to the button text, and
     * its _SWITCH tag maps to "1" if the button is enabled and "0" if not. Eleven rows give
     * twenty-two keys.
     */
    private HashMap<String, String> getPushTagMap(){
        HashMap<String, String> map = new HashMap<>();
        // Text is sent exactly as the button shows it, which after fillData is either the server
        // value or the tag's default constant.
        map.put(PushTag.MINHOU_HIGH_TEMPERATURE, higtBtn.getText().toString());
        map.put(PushTag.MINHOU_LOW_TEMPERATURE, lowtBtn.getText().toString());
        map.put(PushTag.MINHOU_VISIBILITY, visibilityBtn.getText().toString());
        map.put(PushTag.MINHOU_LOW_HUMIDITY, lowHumidityBtn.getText().toString());
        map.put(PushTag.MINHOU_HOURLY_RAINFALL, rainfallBtn.getText().toString());
        map.put(PushTag.MINHOU_WIND_SPEED, windBtn.getText().toString());
        // The switch value comes from the button's enabled state, which onCheckedChangeListener
        // and fillData keep equal to the checkbox's checked state.
        map.put(PushTag.MINHOU_HIGH_TEMPERATURE_SWITCH, higtBtn.isEnabled() ? "1" : "0");
        map.put(PushTag.MINHOU_LOW_TEMPERATURE_SWITCH, lowtBtn.isEnabled() ? "1" : "0");
        map.put(PushTag.MINHOU_VISIBILITY_SWITCH, visibilityBtn.isEnabled() ? "1" : "0");
        map.put(PushTag.MINHOU_LOW_HUMIDITY_SWITCH, lowHumidityBtn.isEnabled() ? "1" : "0");
        map.put(PushTag.MINHOU_HOURLY_RAINFALL_SWITCH, rainfallBtn.isEnabled() ? "1" : "0");
        map.put(PushTag.MINHOU_WIND_SPEED_SWITCH, windBtn.isEnabled() ? "1" : "0");

        // The gs values go under the _GS tags and their switches under the _SWITCH_GS tags, adding
        // ten keys to the twelve above.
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
     * Handles the confirm button and all eleven threshold buttons by view id. A threshold click
     * parses the button text as an integer, or uses the tag's default constant when the text is
     * empty. It then opens PushDialogTool with that start value and a callback that writes the
     * picked integer back to the same button.
     */
    private View.OnClickListener onClickListener = view -> {
        switch (view.getId()) {
            // Confirm submits the current widget state at once, whether or not the query reply has
            // already filled the widgets.
            case R.id.bt_push_confirm:
                requestSetPush();
                break;
            // 点击最高气温按钮
            case R.id.higt_btn:
                // Example: with text "" the start value is Integer.valueOf of
                // VALUE_HIGH_TEMPERATURE_DEFAULT, and with text "35" it is 35. Text that is not an
                // integer makes Integer.valueOf throw NumberFormatException here.
                int temp = TextUtils.isEmpty(higtBtn.getText().toString()) ? Integer
                        .valueOf(PushTag.VALUE_HIGH_TEMPERATURE_DEFAULT)
                        : Integer.valueOf(higtBtn.getText().toString());
                // The Type selects the kind of dialog; the lambda receives the chosen integer and
                // stores it as button text, which is what getPushTagMap later sends.
                PushDialogTool
                        .showForecastDialog(getActivity(), PushDialogTool.Type.TEMP_HIGH, temp,
                                integer -> higtBtn.setText(String.valueOf(integer)));
                break;
            // The gs buttons use the same dialog types and defaults as their base counterparts but
            // write back only to their own gs button.
            case R.id.higt_btn_gs:
                int tempgs = TextUtils.isEmpty(higtBtngs.getText().toString()) ? Integer
                        .valueOf(PushTag.VALUE_HIGH_TEMPERATURE_DEFAULT)
                        : Integer.valueOf(higtBtngs.getText().toString());
                PushDialogTool
                        .showForecastDialog(getActivity(), PushDialogTool.Type.TEMP_HIGH, tempgs,
                                integer -> higtBtngs.setText(String.valueOf(integer)));
                break;
            // 点击最低气温按钮
            case R.id.lowt_btn:
                // temp and tempgs were declared in earlier cases and are reassigned here; Java
                // allows this because all cases share the scope of one switch block.
                temp = TextUtils.isEmpty(lowtBtn.getText().toString()) ? Integer
                        .valueOf(PushTag.VALUE_LOW_TEMPERATURE_DEFAULT)
                        : Integer.valueOf(lowtBtn.getText().toString());
                PushDialogTool
                        .showForecastDialog(getActivity(), PushDialogTool.Type.TEMP_LOW, temp,
                                integer -> lowtBtn.setText(String.valueOf(integer)));
                break;
            case R.id.lowt_btn_gs:
                tempgs = TextUtils.isEmpty(lowtBtngs.getText().toString()) ? Integer
                        .valueOf(PushTag.VALUE_LOW_TEMPERATURE_DEFAULT)
                        : Integer.valueOf(lowtBtngs.getText().toString());
                PushDialogTool.showForecastDialog(getActivity(),
                        PushDialogTool.Type.TEMP_LOW, tempgs, temp1 -> lowtBtngs.setText(String
                                .valueOf(temp1)));
                break;
            // 点击湿度最低预报按钮
            case R.id.low_humidity_btn:
                // Low humidity has only a base button, so this switch has no gs case for it.
                temp = TextUtils.isEmpty(lowHumidityBtn.getText().toString()) ? Integer
                        .valueOf(PushTag.VALUE_LOW_HUMIDITY_DEFAULT)
                        : Integer.valueOf(lowHumidityBtn.getText().toString());
                PushDialogTool.showForecastDialog(getActivity(),
                        PushDialogTool.Type.HUMIDITY, temp, temp1 -> lowHumidityBtn.setText(String
                                .valueOf(temp1)));
                break;
            // 点击风速预报按钮
            case R.id.wind_btn:
                temp = TextUtils.isEmpty(windBtn.getText().toString()) ? Integer
                        .valueOf(PushTag.VALUE_WIND_SPEED_DEFAULT) : Integer
                        .valueOf(windBtn.getText().toString());
                PushDialogTool.showForecastDialog(getActivity(),
                        PushDialogTool.Type.WIND, temp, temp1 -> windBtn.setText(String
                                .valueOf(temp1)));
                break;
            case R.id.wind_btn_gs:
                tempgs = TextUtils.isEmpty(windBtngs.getText().toString()) ? Integer
                        .valueOf(PushTag.VALUE_WIND_SPEED_DEFAULT) : Integer
                        .valueOf(windBtngs.getText().toString());
                PushDialogTool.showForecastDialog(getActivity(),
                        PushDialogTool.Type.WIND, tempgs, temp1 -> windBtngs.setText(String
                                .valueOf(temp1)));
                break;
            // 点击小时降雨按钮
            case R.id.rainfall_btn:
                temp = TextUtils.isEmpty(rainfallBtn.getText().toString()) ? Integer
                        .valueOf(PushTag.VALUE_HOURLY_RAINFALL_DEFAULT)
                        : Integer.valueOf(rainfallBtn.getText().toString());
                PushDialogTool.showForecastDialog(getActivity(),
                        PushDialogTool.Type.RAINFALL, temp, temp1 -> rainfallBtn.setText(String
                                .valueOf(temp1)));
                break;
            case R.id.rainfall_btn_gs:
                tempgs = TextUtils.isEmpty(rainfallBtngs.getText().toString()) ? Integer
                        .valueOf(PushTag.VALUE_HOURLY_RAINFALL_DEFAULT)
                        : Integer.valueOf(rainfallBtngs.getText().toString());
                PushDialogTool
                        .showForecastDialog(getActivity(), PushDialogTool.Type.RAINFALL, tempgs,
                                temp1 -> rainfallBtngs.setText(String.valueOf(temp1)));
                break;
            // 点击能见度按钮
            case R.id.visibility_btn:
                temp = TextUtils.isEmpty(visibilityBtn.getText().toString()) ? Integer
                        .valueOf(PushTag.VALUE_VISIBILITY_DEFAULT)
                        : Integer.valueOf(visibilityBtn.getText().toString());
                PushDialogTool
                        .showForecastDialog(getActivity(), PushDialogTool.Type.VISIBILITY, temp,
                                temp1 -> visibilityBtn.setText(String.valueOf(temp1)));
                break;
            case R.id.visibility_btn_gs:
                tempgs = TextUtils.isEmpty(visibilityBtngs.getText().toString()) ? Integer
                        .valueOf(PushTag.VALUE_VISIBILITY_DEFAULT)
                        : Integer.valueOf(visibilityBtngs.getText().toString());
                PushDialogTool
                        .showForecastDialog(getActivity(), PushDialogTool.Type.VISIBILITY, tempgs,
                                temp1 -> visibilityBtngs.setText(String.valueOf(temp1)));
                break;
            // Clicks from ids not listed here do nothing.
            default:
                break;
        }
    };

    /**
     * Keeps each threshold button's enabled state equal to its checkbox. Because Android does not
     * deliver clicks to a disabled view, unticking a box also blocks editing its value.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Each checkbox id maps to exactly one button. Unchecking keeps the button text, so
            // ticking the box again shows the old value.
            switch (buttonView.getId()) {
                case R.id.checkbox_higt:
                    higtBtn.setEnabled(isChecked);
                    break;

                case R.id.checkbox_higt_gs:
                    higtBtngs.setEnabled(isChecked);
                    break;
                case R.id.checkbox_lowt:
                    lowtBtn.setEnabled(isChecked);
                    break;
                case R.id.checkbox_lowt_gs:
                    lowtBtngs.setEnabled(isChecked);
                    break;
                case R.id.checkbox_visibility:
                    visibilityBtn.setEnabled(isChecked);
                    break;
                case R.id.checkbox_visibility_gs:
                    visibilityBtngs.setEnabled(isChecked);
                    break;
                case R.id.checkbox_low_humidity:
                    lowHumidityBtn.setEnabled(isChecked);
                    break;
                case R.id.checkbox_rainfall:
                    rainfallBtn.setEnabled(isChecked);
                    break;
                case R.id.checkbox_rainfall_gs:
                    rainfallBtngs.setEnabled(isChecked);
                    break;
                case R.id.checkbox_wind:
                    windBtn.setEnabled(isChecked);
                    break;
                case R.id.checkbox_wind_gs:
                    windBtngs.setEnabled(isChecked);
                    break;
                // Ids not listed here fall through and change nothing.
                default:
            }
        }
    };

    private String getUserId(){
        // Both requests call this when they are built, so each uses the user info stored at that
        // moment; when UserInfoTool returns null, the id is an empty string.
        PhotoUserInfo info = UserInfoTool.getUserInfo();
        return info==null ? "" : info.user_id;
    }
}
