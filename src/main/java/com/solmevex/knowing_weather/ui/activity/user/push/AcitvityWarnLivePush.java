/*
 * Lets the user pick thresholds for six live-weather warnings (high and low temperature,
 * visibility, humidity, hourly rainfall, wind speed) and the cities they apply to, then sends that
 * choice to the push server. On start, requestQueryPush fetches the current settings, and fillData
 * copies them into six checkbox/button pairs and the custom city list. Each button opens a number
 * dialog whose choice becomes the button's text. The confirm button runs requestSetPush, which
 * builds the area list and fills pushTagMap from the checkbox states and button texts before
 * posting. Cities come back from a picker screen through onActivityResult and are removed by
 * clicking them in the list. pushTagMap is shared by the checkbox listener and the submit path,
 * and it is emptied only after a successful submit.
 */
package com.solmevex.knowing_weather.ui.activity.user.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.push.PushTag;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.push.PackQueryPushTagDown;
import com.solmevex.knowing_weather.net.pack.push.PackQueryPushTagUp;
import com.solmevex.knowing_weather.net.pack.push.PackSetPushLabelDown;
import com.solmevex.knowing_weather.net.pack.push.PackSetPushLabelUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.activity.citymanager.CityManagerFJActivity;
import com.solmevex.knowing_weather.ui.adapter.user.push.AdapterCustomPushCity;
import com.solmevex.knowing_weather.ui.view.MyListView;
import com.solmevex.knowing_weather.ui.view.PushDialogTool;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义实况天气预警推送界面
 */

public class AcitvityWarnLivePush extends BaseTitleActivity {

    /**
     * Cities chosen in addition to the default city, shown by customPushAdapter and sent after the
     * default city in requestSetPush; the default city itself is never kept here, because fillData
     * skips it and checkCityAlreadyAdded rejects it.
     */
    private List<PackLocalCity> customPushCityList = new ArrayList<>();
    /**
     * Built once in initView over customPushCityList; every change to that list is followed by
     * notifyDataSetChanged.
     */
    private AdapterCustomPushCity customPushAdapter;
    private MyListView cityListView;
    private PackLocalCity mainCity;//系统默认推送城市
    /**
     * 最高气温
     */
    private Button higtBtn;
    /**
     * 最低气温
     */
    private Button lowtBtn;
    /**
     * 能见度
     */
    private Button visibilityBtn;
    /**
     * 相对湿度
     */
    private Button lowHumidityBtn;
    /**
     * 小时降雨量
     */
    private Button rainfallBtn;
    /**
     * 风速
     */
    private Button windBtn;

    /**
     * 最高气温
     */
    private CheckBox higtCheckBox;
    /**
     * 最低气温
     */
    private CheckBox lowtCheckBox;
    /**
     * 能见度
     */
    private CheckBox visibilityCheckBox;
    /**
     * 相对湿度
     */
    private CheckBox lowHumidityCheckBox;
    /**
     * 小时降雨量
     */
    private CheckBox rainfallCheckBox;
    /**
     * 风速
     */
    private CheckBox windCheckBox;

    /**
     * Parameters for the next submit: the checkbox listener puts the on/off keys as "1"/"0", and
     * putAllValueToMap puts the threshold keys. Entries stay across submits until one succeeds.
     */
    private Map<String, String> pushTagMap = new HashMap<>();

    /**
     * mainCity must be read before initView, which uses it for the default-city label; initData
     * runs last because fillData writes into views that initView looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warnlivepush);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        String title = bundle.getString("title");
        setTitleText(title);
        mainCity = ZtqCityDB.getInstance().getMainCity();
        initView();
        initData();
    }

    private void initView() {
        //添加城市按钮
        findViewById(R.id.btn_customize_live).setOnClickListener(onClickListener);
        cityListView = findViewById(R.id.custom_push_live_list);
        // A click on any row removes that city; the city argument is not used, only the position.
        customPushAdapter = new AdapterCustomPushCity(customPushCityList, new ItemClick<PackLocalCity>() {
            @Override
            public void itemClick(int pos, PackLocalCity city) {
                deleteCity(pos);
            }
        });
        cityListView.setAdapter(customPushAdapter);
        // With no default city the label is left as the layout defines it, and requestSetPush
        // sends only the custom cities.
        if (mainCity != null) {
            TextView setcity = findViewById(R.id.setcity);
            setcity.setText("\u5f53\u524d\u9ed8\u8ba4\u57ce\u5e02\uff1a" + mainCity.realmGet$NAME());
        }

        higtBtn = findViewById(R.id.higt_btn);
        lowtBtn = findViewById(R.id.lowt_btn);
        visibilityBtn = findViewById(R.id.visibility_btn);
        lowHumidityBtn = findViewById(R.id.low_humidity_btn);
        rainfallBtn = findViewById(R.id.rainfall_btn);
        windBtn = findViewById(R.id.wind_btn);
        //设置监听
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
        //提交
        findViewById(R.id.bt_push_confirm).setOnClickListener(onClickListener);
    }

    /**
     * Passing null detaches the listener from all six checkboxes, so fillData can set them without
     * writing into pushTagMap.
     */
    private void setCheckBoxListener(CompoundButton.OnCheckedChangeListener listener) {
        higtCheckBox.setOnCheckedChangeListener(listener);
        lowtCheckBox.setOnCheckedChangeListener(listener);
        visibilityCheckBox.setOnCheckedChangeListener(listener);
        lowHumidityCheckBox.setOnCheckedChangeListener(listener);
        rainfallCheckBox.setOnCheckedChangeListener(listener);
        windCheckBox.setOnCheckedChangeListener(listener);
    }

    private void initData() {
        //查询推送设置表签
        requestQueryPush();
    }

    /**
     * Index is the row position reported by the adapter, which matches this list's order because
     * the adapter is built from it.
     */
    private void deleteCity(int index) {
        customPushCityList.remove(index);
        customPushAdapter.notifyDataSetChanged();
    }

    //onClick listener
    private View.OnClickListener onClickListener = v -> {
        // Each threshold button opens the dialog at its current text, or at the PushTag default
        // when the text is empty; the value picked is written back as the button text, which is
        // what putAllValueToMap later sends.
        switch (v.getId()) {
            case R.id.btn_customize_live:
                gotoCityListActivity();
                break;
            case R.id.higt_btn:
                // For example, if higtBtn shows "35" the dialog opens at 35; if it shows nothing,
                // it opens at VALUE_HIGH_TEMPERATURE_DEFAULT.
                int higtDefaultValue = TextUtils.isEmpty(higtBtn.getText().toString()) ? Integer.valueOf
                        (PushTag.VALUE_HIGH_TEMPERATURE_DEFAULT)
                        : Integer.valueOf(higtBtn.getText().toString());
                PushDialogTool.showForecastDialog(this, PushDialogTool.Type.TEMP_HIGH, Integer.valueOf(higtDefaultValue), integer -> {
                    higtBtn.setText(String.valueOf(integer));
                });
                break;
            case R.id.lowt_btn:
                int lowtDefaultValue = TextUtils.isEmpty(lowtBtn.getText().toString()) ? Integer.valueOf
                        (PushTag.VALUE_LOW_TEMPERATURE_DEFAULT)
                        : Integer.valueOf(lowtBtn.getText().toString());
                PushDialogTool.showForecastDialog(this, PushDialogTool.Type.TEMP_LOW, Integer.valueOf(lowtDefaultValue), integer -> {
                    lowtBtn.setText(String.valueOf(integer));
                });
                break;
            case R.id.visibility_btn:
                int visibilityDefaultValue = TextUtils.isEmpty(visibilityBtn.getText().toString()) ? Integer.valueOf
                        (PushTag.VALUE_VISIBILITY_DEFAULT)
                        : Integer.valueOf(visibilityBtn.getText().toString());
                PushDialogTool.showForecastDialog(this, PushDialogTool.Type.VISIBILITY, Integer.valueOf
                        (visibilityDefaultValue), integer -> {
                    visibilityBtn.setText(String.valueOf(integer));
                });
                break;
            case R.id.low_humidity_btn:
                int lowHumidityDefaultValue = TextUtils.isEmpty(lowHumidityBtn.getText().toString()) ? Integer
                        .valueOf(PushTag.VALUE_LOW_HUMIDITY_DEFAULT)
                        : Integer.valueOf(lowHumidityBtn.getText().toString());
                PushDialogTool.showForecastDialog(this, PushDialogTool.Type.HUMIDITY, Integer.valueOf
                        (lowHumidityDefaultValue), integer -> {
                    lowHumidityBtn.setText(String.valueOf(integer));
                });
                break;
            case R.id.rainfall_btn:
                int rainfallDefaultValue = TextUtils.isEmpty(rainfallBtn.getText().toString()) ? Integer.valueOf
                        (PushTag.VALUE_HOURLY_RAINFALL_DEFAULT)
                        : Integer.valueOf(rainfallBtn.getText().toString());
                PushDialogTool.showForecastDialog(this, PushDialogTool.Type.RAINFALL, Integer.valueOf
                        (rainfallDefaultValue), integer -> {
                    rainfallBtn.setText(String.valueOf(integer));
                });
                break;
            case R.id.wind_btn:
                int windDefaultValue = TextUtils.isEmpty(windBtn.getText().toString()) ? Integer.valueOf
                        (PushTag.VALUE_WIND_SPEED_DEFAULT)
                        : Integer.valueOf(windBtn.getText().toString());
                PushDialogTool.showForecastDialog(this, PushDialogTool.Type.WIND, Integer.valueOf
                        (windDefaultValue), integer -> {
                    windBtn.setText(String.valueOf(integer));
                });
                break;
            // The confirm button submits all current settings, whatever has changed.
            case R.id.bt_push_confirm:
                //提交自定义设置
                requestSetPush();
                break;
        }
    };

    //CheckBox listener
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Besides recording the on/off key, each case enables or disables the matching
            // threshold button, so a value can be picked only while its warning is switched on.
            switch (buttonView.getId()) {
                case R.id.checkbox_higt:
                    // The on/off state goes out as the string "1" or "0" under the
                    // LOCAL_WARNING_INFO key; the threshold itself goes under a separate VALUE key
                    // in putAllValueToMap.
                    setPushTag(PushTag.LOCAL_WARNING_INFO_HIGH_TEMPERATURE, isChecked ? "1" : "0");
                    higtBtn.setEnabled(isChecked);
                    break;
                case R.id.checkbox_lowt:
                    setPushTag(PushTag.LOCAL_WARNING_INFO_LOW_TEMPERATURE, isChecked ? "1" : "0");
                    lowtBtn.setEnabled(isChecked);
                    break;
                case R.id.checkbox_visibility:
                    setPushTag(PushTag.LOCAL_WARNING_INFO_VISIBILITY, isChecked ? "1" : "0");
                    visibilityBtn.setEnabled(isChecked);
                    break;
                case R.id.checkbox_low_humidity:
                    setPushTag(PushTag.LOCAL_WARNING_INFO_LOW_HUMIDITY, isChecked ? "1" : "0");
                    lowHumidityBtn.setEnabled(isChecked);
                    break;
                case R.id.checkbox_rainfall:
                    setPushTag(PushTag.LOCAL_WARNING_INFO_HOURLY_RAINFALL, isChecked ? "1" : "0");
                    rainfallBtn.setEnabled(isChecked);
                    break;
                case R.id.checkbox_wind:
                    setPushTag(PushTag.LOCAL_WARNING_INFO_WIND_SPEED, isChecked ? "1" : "0");
                    windBtn.setEnabled(isChecked);
                    break;
            }
        }
    };

    /**
     * Opens the city picker for a single result; the reply arrives in onActivityResult under
     * request code 10026.
     */
    private void gotoCityListActivity() {
        // The check runs before the picker opens, so with 9 custom cities no tenth can be added
        // from here; cities loaded by fillData are not counted against this check.
        if (customPushCityList.size() >= 9) {
            showToast("\u57ce\u5e02\u6570\u91cf\u5b9a\u5236\u5df2\u8fbe\u4e0a\u9650\uff1a10\u4e2a");
            return;
        }
        Intent intent = new Intent(this, CityManagerFJActivity.class);
        intent.putExtra("isThreeLevelCity", false);
        intent.putExtra("isWarnCity", true);
        // 10026 must match the request code tested in onActivityResult, or picked cities are
        // ignored.
        startActivityForResult(intent, 10026);
    }

    /**
     * 判断选择的城市是否已经是推送的城市，默认城市，自定义城市
     */
    private boolean checkCityAlreadyAdded(PackLocalCity selectCity) {
        // The default city is matched by name, while custom cities are matched by ID; a true
        // result makes onActivityResult show a toast instead of adding.
        if (mainCity != null && selectCity.realmGet$NAME().equals(mainCity.realmGet$NAME())) {
            return true;
        }
        for (PackLocalCity city : customPushCityList) {
            if (city.realmGet$ID().equals(selectCity.realmGet$ID()))
                return true;
        }
        return false;
    }

    /**
     * Reads the current settings from the server, using the same push type "2" and push token that
     * requestSetPush sends, so both work on the same stored record.
     */
    private void requestQueryPush() {
        PackQueryPushTagUp packQueryPushTagUp = new PackQueryPushTagUp();
        packQueryPushTagUp.token = CommonUtils.getPushToken(this);
        packQueryPushTagUp.pushType = "2";
        packQueryPushTagUp.getNetData(new RxCallbackAdapter<PackQueryPushTagDown>() {
            @Override
            public void onNext(PackQueryPushTagDown packQueryPushTagDown) {
                super.onNext(packQueryPushTagDown);
                // A null reply leaves every control at its layout state and leaves the checkbox
                // listener detached.
                if (packQueryPushTagDown == null)
                    return;
                fillData(packQueryPushTagDown);
            }
        });
    }


    /**
     * Thresholds and cities are filled independently: a reply with only one of hashMap or areas
     * updates only that part.
     */
    private void fillData(PackQueryPushTagDown packQueryPushTagDown) {
        if (packQueryPushTagDown == null)
            return;
        //设置推送指标
        if (packQueryPushTagDown.hashMap != null) {
            // setChecked fires the listener when the state changes, so it is detached first;
            // otherwise loading the server state would enter every checkbox into pushTagMap as a
            // user change.
            setCheckBoxListener(null);
            String higtValue = packQueryPushTagDown.hashMap.get(PushTag.VALUE_HIGH_TEMPERATURE);
            // An empty or missing value means the warning is off: the checkbox is cleared, the
            // button disabled, and the default is shown so that switching it on later starts from
            // a sensible number.
            if (TextUtils.isEmpty(higtValue)) {
                higtCheckBox.setChecked(false);
                higtBtn.setEnabled(false);
                higtValue = PushTag.VALUE_HIGH_TEMPERATURE_DEFAULT;
            } else {
                higtCheckBox.setChecked(true);
                higtBtn.setEnabled(true);
            }
            higtBtn.setText(higtValue);
            String lowtValue = packQueryPushTagDown.hashMap.get(PushTag.VALUE_LOW_TEMPERATURE);
            if (TextUtils.isEmpty(lowtValue)) {
                lowtCheckBox.setChecked(false);
                lowtBtn.setEnabled(false);
                lowtValue = PushTag.VALUE_LOW_TEMPERATURE_DEFAULT;
            } else {
                lowtCheckBox.setChecked(true);
                lowtBtn.setEnabled(true);
            }
            lowtBtn.setText(lowtValue);
            String visibilityValue = packQueryPushTagDown.hashMap.get(PushTag.VALUE_VISIBILITY);
            if (TextUtils.isEmpty(visibilityValue)) {
                visibilityCheckBox.setChecked(false);
                visibilityBtn.setEnabled(false);
                visibilityValue = PushTag.VALUE_VISIBILITY_DEFAULT;
            } else {
                visibilityCheckBox.setChecked(true);
                visibilityBtn.setEnabled(true);
            }
            visibilityBtn.setText(visibilityValue);
            String humidityValue = packQueryPushTagDown.hashMap.get(PushTag.VALUE_LOW_HUMIDITY);
            if (TextUtils.isEmpty(humidityValue)) {
                lowHumidityCheckBox.setChecked(false);
                lowHumidityBtn.setEnabled(false);
                humidityValue = PushTag.VALUE_LOW_HUMIDITY_DEFAULT;
            } else {
                lowHumidityCheckBox.setChecked(true);
                lowHumidityBtn.setEnabled(true);
            }
            lowHumidityBtn.setText(humidityValue);
            String rainfallValue = packQueryPushTagDown.hashMap.get(PushTag.VALUE_HOURLY_RAINFALL);
            if (TextUtils.isEmpty(rainfallValue)) {
                rainfallCheckBox.setChecked(false);
                rainfallBtn.setEnabled(false);
                rainfallValue = PushTag.VALUE_HOURLY_RAINFALL_DEFAULT;
            } else {
                rainfallCheckBox.setChecked(true);
                rainfallBtn.setEnabled(true);
            }
            rainfallBtn.setText(rainfallValue);
            String windValue = packQueryPushTagDown.hashMap.get(PushTag.VALUE_WIND_SPEED);
            if (TextUtils.isEmpty(windValue)) {
                windCheckBox.setChecked(false);
                windBtn.setEnabled(false);
                windValue = PushTag.VALUE_WIND_SPEED_DEFAULT;
            } else {
                windCheckBox.setChecked(true);
                windBtn.setEnabled(true);
            }
            windBtn.setText(windValue);
            // Only from here on do user toggles update pushTagMap and button enabled state, so the
            // listener is active only after a reply with a non-null hashMap.
            setCheckBoxListener(onCheckedChangeListener);
        }
        //设置城市
        if (packQueryPushTagDown.areas != null) {
            // The server list replaces the local one, so cities added before the reply arrived are
            // dropped.
            customPushCityList.clear();
            for (PackQueryPushTagDown.PushTagAreaBean pushTagAreaBean : packQueryPushTagDown.areas) {
                // requestSetPush sends the default city first, as its PARENT_ID when isFjCity is
                // true or else its own ID; the same rule is used here to find it in the returned
                // areas and keep it out of the custom list.
                if (mainCity != null
                        && ((mainCity.realmGet$isFjCity() && pushTagAreaBean.areaid.equals(mainCity.realmGet$PARENT_ID()))
                        || (!mainCity.realmGet$isFjCity() && pushTagAreaBean.areaid.equals(mainCity.realmGet$ID()))))
                    continue;
                // The ID is looked up among level-2 cities first, then among all cities; an ID
                // found in neither is silently dropped.
                PackLocalCity localCity = ZtqCityDB.getInstance().getLv2CityInfoById(pushTagAreaBean.areaid);
                if (localCity == null) {
                    localCity = ZtqCityDB.getInstance().getAllCityById(pushTagAreaBean.areaid);
                }
                if (localCity != null)
                    customPushCityList.add(localCity);
            }
            customPushAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Used by the checkbox listener for on/off keys; a repeated toggle just overwrites the same
     * key.
     */
    private void setPushTag(String key, String value) {
        pushTagMap.put(key, value);
    }

    //设置自定义推送
    private void requestSetPush() {
        // The default city goes first, as its PARENT_ID for an FJ city or else its own ID, followed
        // by the IDs of the custom cities.
        // With the limit in gotoCityListActivity that is at most 1 + 9 = 10 areas.
        List<String> areas = new ArrayList<>();
        if (mainCity != null)
            areas.add(mainCity.realmGet$isFjCity() ? mainCity.realmGet$PARENT_ID() : mainCity.realmGet$ID());
        for (PackLocalCity city : customPushCityList) {
            areas.add(city.realmGet$ID());
        }
        // The threshold keys are refreshed on every submit so they match what the checkboxes and
        // buttons show at that moment.
        putAllValueToMap();
        PackSetPushLabelUp packSetPushLabelUp = new PackSetPushLabelUp();
        packSetPushLabelUp.pushType = "2";
        packSetPushLabelUp.token = CommonUtils.getPushToken(this);
        // A copy is sent so that the clear after success works on the local map only and leaves
        // the request unchanged.
        packSetPushLabelUp.params = new HashMap<>(pushTagMap);
        packSetPushLabelUp.areas = areas;
        packSetPushLabelUp.getNetData(new RxCallbackAdapter<PackSetPushLabelDown>() {
            @Override
            public void onNext(PackSetPushLabelDown packSetPushLabelDown) {
                super.onNext(packSetPushLabelDown);
                // A null reply shows no toast and keeps pushTagMap as it was.
                if (packSetPushLabelDown == null)
                    return;
                // Cleared only when the result is "1", so a failed change goes out with the next submit.
                if (packSetPushLabelDown.result.equals("1")) {
                    showToast("\u63d0\u4ea4\u6210\u529f");
                    pushTagMap.clear();
                } else showToast("\u63d0\u4ea4\u5931\u8d25");
            }
        });
    }

    /**
     * For every one of the six warnings, writes the button text when the checkbox is ticked and an
     * empty string when it is not; an empty value is what fillData reads back as "off".
     */
    private void putAllValueToMap() {
        // Guards against a null map, although the field is set when the activity is created.
        if (pushTagMap == null)
            pushTagMap = new HashMap<>();
        //设置推送指标
        if (higtCheckBox.isChecked()) {
            pushTagMap.put(PushTag.VALUE_HIGH_TEMPERATURE, higtBtn.getText().toString());
        } else {
            pushTagMap.put(PushTag.VALUE_HIGH_TEMPERATURE, "");
        }
        if (lowtCheckBox.isChecked()) {
            pushTagMap.put(PushTag.VALUE_LOW_TEMPERATURE, lowtBtn.getText().toString());
        } else {
            pushTagMap.put(PushTag.VALUE_LOW_TEMPERATURE, "");
        }
        if (visibilityCheckBox.isChecked()) {
            pushTagMap.put(PushTag.VALUE_VISIBILITY, visibilityBtn.getText().toString());
        } else {
            pushTagMap.put(PushTag.VALUE_VISIBILITY, "");
        }
        if (lowHumidityCheckBox.isChecked()) {
            pushTagMap.put(PushTag.VALUE_LOW_HUMIDITY, lowHumidityBtn.getText().toString());
        } else {
            pushTagMap.put(PushTag.VALUE_LOW_HUMIDITY, "");
        }
        if (rainfallCheckBox.isChecked()) {
            pushTagMap.put(PushTag.VALUE_HOURLY_RAINFALL, rainfallBtn.getText().toString());
        } else {
            pushTagMap.put(PushTag.VALUE_HOURLY_RAINFALL, "");
        }
        if (windCheckBox.isChecked()) {
            pushTagMap.put(PushTag.VALUE_WIND_SPEED, windBtn.getText().toString());
        } else {
            pushTagMap.put(PushTag.VALUE_WIND_SPEED, "");
        }

    }

    /**
     * Handles only the city picker started by gotoCityListActivity; a cancelled picker returns
     * without RESULT_OK and changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 10026) {
            // The picked city comes back as a Serializable extra under the key "select_city".
            PackLocalCity selectCity = (PackLocalCity) data.getSerializableExtra("select_city");
            // A city that is the default city or already in the custom list gets a toast instead
            // and is not added again.
            if (!checkCityAlreadyAdded(selectCity)) {
                customPushCityList.add(selectCity);
                customPushAdapter.notifyDataSetChanged();
            } else {
                showToast("\u8be5\u57ce\u5e02\u5df2\u7ecf\u662f\u63a8\u9001\u57ce\u5e02");
            }

        }
    }
}
