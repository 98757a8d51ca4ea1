/*
 * Lets the user choose which live weather warnings to receive by push, with a threshold for each
 * of six warning types, and which extra cities they cover. When the host activity is created, the
 * fragment reads the main city, wires the views, asks the server for the current push settings,
 * and fills the checkboxes, threshold buttons and custom city list from the reply. Checkbox
 * toggles and threshold picks are kept in the views and in pushTagMap. The confirm button sends
 * them, with the main city and custom city area IDs, in one request. Confirming and adding a city
 * need a logged-in user, and a chosen city comes back through onActivityResult under request code
 * 10026.
 */
package com.solmevex.knowing_weather.ui.fragment.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.solmevex.knowing_weather.ui.activity.citymanager.CityManagerFJActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.ui.adapter.user.push.AdapterCustomPushCity;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.view.MyListView;
import com.solmevex.knowing_weather.ui.view.PushDialogTool;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogLogin;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentWarnLivePush extends BaseFragment {

    /**
     * The text of each threshold button is the value that is sent. When the text is empty, a click
     * opens the picker at that type's PushTag default instead.
     */
    private Button higtBtn;             //高温按钮
    private Button lowtBtn;             //低温按钮
    private Button lowHumidityBtn;      //低湿按钮
    private Button rainfallBtn;         //时雨量按钮
    private Button windBtn;             //风速按钮
    private Button visibilityBtn;       //能见度按钮
    /**
     * A checked box sends its button's text as the threshold, and an unchecked box sends "".
     * fillData reads an empty server value the same way, as switched off.
     */
    private CheckBox higtCheckBox;             //高温复选框
    private CheckBox lowtCheckBox;             //低温复选框
    private CheckBox lowHumidityCheckBox;      //低湿复选框
    private CheckBox rainfallCheckBox;         //时雨量复选框
    private CheckBox windCheckBox;             //风速复选框
    private CheckBox visibilityCheckBox;       //能见度复选框

    private MyListView cityListView;      //用户自定义推送listview控件
    private AdapterCustomPushCity customPushAdapter; //用户自定义推送listview控件adapter

    /**
     * The adapter holds this same list instance, so every change to it must be followed by
     * notifyDataSetChanged. The main city is never kept here, because requestSetPush adds it to
     * the areas on its own.
     */
    private List<PackLocalCity> customPushCityList = new ArrayList<>();

    /**
     * 保存主城市
     */
    private PackLocalCity mainCity;

    /**
     * 临时存放数据的map，最后打包成pack发送
     */
    private Map<String, String> pushTagMap = new HashMap<>();

    /**
     * Built in initData, which runs in onActivityCreated before any click can reach the login
     * checks.
     */
    private DialogLogin dialogLogin;   //登录提示框


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_warnlivepush, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read before initView, because initView shows the main city's name and the later
        // filtering, duplicate check and submit all depend on it. A null main city leaves the
        // label unchanged and sends no main area.
        mainCity = ZtqCityDB.getInstance().getMainCity();
        // initView must run first, since the query reply handled in fillData writes into the views
        // it looks up.
        initView();
        initData();
    }


    private void initView() {
        findViewById(R.id.btn_customize_live).setOnClickListener(onClickListener);

        //城市列表
        cityListView = (MyListView) findViewById(R.id.custom_push_live_list);
        // The adapter's item click is treated as a delete, and the list position it passes is the
        // index removed from customPushCityList.
        customPushAdapter = new AdapterCustomPushCity(customPushCityList, new ItemClick<PackLocalCity>() {
            @Override
            public void itemClick(int position, PackLocalCity data) {
                deleteCity(position);
            }
        });
        cityListView.setAdapter(customPushAdapter);

        //展示当前默认城市
        if (null != mainCity) {
            ((TextView) findViewById(R.id.setcity)).setText("当前默认城市：" + mainCity.realmGet$NAME());
        }

        //阈值按钮初始化
        higtBtn = (Button) findViewById(R.id.higt_btn);
        lowtBtn = (Button) findViewById(R.id.lowt_btn);
        visibilityBtn = (Button) findViewById(R.id.visibility_btn);
        lowHumidityBtn = (Button) findViewById(R.id.low_humidity_btn);
        rainfallBtn = (Button) findViewById(R.id.rainfall_btn);
        windBtn = (Button) findViewById(R.id.wind_btn);
        higtBtn.setOnClickListener(onClickListener);
        lowtBtn.setOnClickListener(onClickListener);
        visibilityBtn.setOnClickListener(onClickListener);
        lowHumidityBtn.setOnClickListener(onClickListener);
        rainfallBtn.setOnClickListener(onClickListener);
        windBtn.setOnClickListener(onClickListener);

        //复选框
        higtCheckBox = (CheckBox) findViewById(R.id.checkbox_higt);
        lowtCheckBox = (CheckBox) findViewById(R.id.checkbox_lowt);
        visibilityCheckBox = (CheckBox) findViewById(R.id.checkbox_visibility);
        lowHumidityCheckBox = (CheckBox) findViewById(R.id.checkbox_low_humidity);
        rainfallCheckBox = (CheckBox) findViewById(R.id.checkbox_rainfall);
        windCheckBox = (CheckBox) findViewById(R.id.checkbox_wind);
        //确认按钮
        findViewById(R.id.bt_push_confirm).setOnClickListener(onClickListener);

    }

    /**
     * Passing null detaches the listener from all six boxes. fillData does this so that its own
     * setChecked calls do not write tags into pushTagMap or toggle buttons.
     */
    private void setCheckBoxListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        //复选框
        higtCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        lowtCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        visibilityCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        lowHumidityCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        rainfallCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        windCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * 点击事件
     */
    private View.OnClickListener onClickListener = view -> {
        // Each threshold case below follows the same steps: take the current button text, or the
        // type's default if the text is empty, and parse it as an integer. It then opens the
        // picker at that value and writes the picked value back as the button text. For example, a
        // button showing "35" opens the dialog at 35, and picking 37 makes the text "37".
        switch (view.getId()) {
            case R.id.higt_btn://高温阈值按钮
                int higtValue = TextUtils.isEmpty(higtBtn.getText().toString()) ?
                        Integer.valueOf(PushTag.VALUE_HIGH_TEMPERATURE_DEFAULT) : Integer.valueOf(higtBtn.getText().toString());
                PushDialogTool.showForecastDialog(getActivity(), PushDialogTool.Type.TEMP_HIGH,
                        higtValue, value -> higtBtn.setText(String.valueOf(value)));
                break;
            case R.id.lowt_btn://低温阈值按钮
                int lowtValue = TextUtils.isEmpty(lowtBtn.getText().toString()) ?
                        Integer.valueOf(PushTag.VALUE_LOW_TEMPERATURE_DEFAULT) : Integer.valueOf(lowtBtn.getText().toString());
                PushDialogTool.showForecastDialog(getActivity(), PushDialogTool.Type.TEMP_LOW,
                        lowtValue, value -> lowtBtn.setText(String.valueOf(value)));
                break;
            case R.id.visibility_btn://能见度阈值按钮
                int visibilityValue = TextUtils.isEmpty(visibilityBtn.getText().toString()) ?
                        Integer.valueOf(PushTag.VALUE_VISIBILITY_DEFAULT) : Integer.valueOf(visibilityBtn.getText().toString());
                PushDialogTool.showForecastDialog(getActivity(), PushDialogTool.Type.VISIBILITY,
                        visibilityValue, value -> visibilityBtn.setText(String.valueOf(value)));
                break;
            case R.id.low_humidity_btn://低湿阈值按钮
                int humidityValue = TextUtils.isEmpty(lowHumidityBtn.getText().toString()) ?
                        Integer.valueOf(PushTag.VALUE_LOW_HUMIDITY_DEFAULT) : Integer.valueOf(lowHumidityBtn.getText().toString());
                PushDialogTool.showForecastDialog(getActivity(), PushDialogTool.Type.HUMIDITY,
                        humidityValue, value -> lowHumidityBtn.setText(String.valueOf(value)));
                break;
            case R.id.rainfall_btn:  //时雨量阈值按钮
                int rainfallValue = TextUtils.isEmpty(rainfallBtn.getText().toString()) ?
                        Integer.valueOf(PushTag.VALUE_HOURLY_RAINFALL_DEFAULT) : Integer.valueOf(rainfallBtn.getText().toString());
                PushDialogTool.showForecastDialog(getActivity(), PushDialogTool.Type.RAINFALL,
                        rainfallValue, value -> rainfallBtn.setText(String.valueOf(value)));
                break;
            case R.id.wind_btn://风速阈值按钮
                int windValue = TextUtils.isEmpty(windBtn.getText().toString()) ?
                        Integer.valueOf(PushTag.VALUE_WIND_SPEED_DEFAULT) : Integer.valueOf(windBtn.getText().toString());
                PushDialogTool.showForecastDialog(getActivity(), PushDialogTool.Type.WIND,
                        windValue, value -> windBtn.setText(String.valueOf(value)));
                break;
            // Confirm and the custom-city button below both show the login dialog instead of
            // acting when no user is logged in.
            case R.id.bt_push_confirm: //确认按钮
                //用户还没有登录
                if (!UserInfoTool.hasUserLogged()) {
                    dialogLogin.show();
                } else {
                    requestSetPush();
                }
                break;
            case R.id.btn_customize_live: //自定义按钮
                //用户没有登录
                if (!UserInfoTool.hasUserLogged()) {
                    dialogLogin.show();
                } else {
                    gotoCityListActivity();
                }
                break;
        }
    };


    /**
     * Records each user toggle as "1" or "0" under the type's LOCAL_WARNING_INFO key and enables
     * the threshold button only while its box is checked. The listener is attached only from
     * fillData, so until a reply with a hashMap arrives, toggling a box records nothing and leaves
     * its button as it was.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            switch (compoundButton.getId()) {
                case R.id.checkbox_higt:
                    setPushTag(PushTag.LOCAL_WARNING_INFO_HIGH_TEMPERATURE, (!isChecked) ? "0" : "1");
                    higtBtn.setEnabled(isChecked);
                    break;
                case R.id.checkbox_lowt:
                    setPushTag(PushTag.LOCAL_WARNING_INFO_LOW_TEMPERATURE, (!isChecked) ? "0" : "1");
                    lowtBtn.setEnabled(isChecked);
                    break;
                case R.id.checkbox_visibility:
                    setPushTag(PushTag.LOCAL_WARNING_INFO_VISIBILITY, (!isChecked) ? "0" : "1");
                    visibilityBtn.setEnabled(isChecked);
                    break;
                case R.id.checkbox_low_humidity:
                    setPushTag(PushTag.LOCAL_WARNING_INFO_LOW_HUMIDITY, (!isChecked) ? "0" : "1");
                    lowHumidityBtn.setEnabled(isChecked);
                    break;
                case R.id.checkbox_rainfall:
                    setPushTag(PushTag.LOCAL_WARNING_INFO_HOURLY_RAINFALL, (!isChecked) ? "0" : "1");
                    rainfallBtn.setEnabled(isChecked);
                    break;
                case R.id.checkbox_wind:
                    setPushTag(PushTag.LOCAL_WARNING_INFO_WIND_SPEED, (!isChecked) ? "0" : "1");
                    windBtn.setEnabled(isChecked);
                    break;
            }
        }
    };


    private void initData() {
        // The query is asynchronous, so the dialog is built right away while the reply is still
        // pending.
        requestQueryPush();
        //初始化dialog
        initDialog();
    }

    /**
     * 初始化dialog
     */
    private void initDialog() {
        // Any dialog button dismisses it, and only the button labelled "登录" goes on to open the
        // login activity.
        dialogLogin = new DialogLogin(getActivity(), new DialogFactory.DialogListener() {
            @Override
            public void click(String btnTxt) {
                dialogLogin.dismiss();
                if (btnTxt.equals("登录")) {
                    Intent intent = new Intent(getActivity(), ActivityLogin.class);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * 删除城市
     */
    private void deleteCity(int position) {
        // Only the local list changes here. The removed city simply drops out of the areas in the
        // next submit.
        customPushCityList.remove(position);
        customPushAdapter.notifyDataSetChanged();
    }


    /**
     * 跳转到城市列表Activity
     */
    private void gotoCityListActivity() {
        // The main city's area is always sent as well, so nine custom cities plus the main
        // city make the ten in the message; raising this bound also raises the number of areas
        // sent.
        if (customPushCityList.size() >= 9) {
            // The limit is checked only before the picker is launched, and onActivityResult does
            // not check it again.
            showToast("城市数量定制已达上限：10个");
        } else {
            Intent intent = new Intent(getActivity(), CityManagerFJActivity.class);
            // 10026 is the request code that onActivityResult matches to accept the chosen city.
            startActivityForResult(intent, 10026);
        }
    }

    /**
     * 检查当前城市是否已经选择
     */
    private boolean checkCityAlreadyAdded(PackLocalCity city) {
        // With no main city only the ID check against the custom list runs.
        //不能选自己
        if (null != mainCity && city.realmGet$NAME().equals(mainCity.realmGet$NAME())) {
            return true;
        }
        for (PackLocalCity customCity : customPushCityList) {
            if (customCity.realmGet$ID().equals(city.realmGet$ID())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 发送查询pack
     */
    private void requestQueryPush() {
        PackQueryPushTagUp up = new PackQueryPushTagUp();
        // The same token and pushType "2" are sent by requestSetPush, so the query and the update
        // address the same settings.
        up.token = CommonUtils.getPushToken(getActivity());
        up.pushType = "2";
        up.getNetData(new RxCallbackAdapter<PackQueryPushTagDown>() {
            @Override
            public void onNext(PackQueryPushTagDown packQueryPushTagDown) {
                super.onNext(packQueryPushTagDown);
                // A null reply is ignored, which leaves the views with their layout defaults.
                if (null == packQueryPushTagDown) {
                    return;
                }
                fillData(packQueryPushTagDown);
            }
        });
    }

    private void fillData(PackQueryPushTagDown packQueryPushTagDown) {
        if (null == packQueryPushTagDown) {
            return;
        }
        //填充checkbox和 数量
        if (null != packQueryPushTagDown.hashMap) {
            //setChecked前先移除监听，避免触发回调
            setCheckBoxListener(null);
            //高温
            String higtCheckText = packQueryPushTagDown.hashMap.get(PushTag.VALUE_HIGH_TEMPERATURE);
            // Each of the six types below uses the same rule: an empty server value means not
            // subscribed, so the box is unchecked, the button disabled and the default shown. Any
            // other value checks the box, enables the button and shows that value. For example, a
            // high temperature value of "35" gives a checked box and an enabled button reading
            // "35".
            if (TextUtils.isEmpty(higtCheckText)) {
                higtCheckBox.setChecked(false);
                higtBtn.setEnabled(false);
                higtCheckText = PushTag.VALUE_HIGH_TEMPERATURE_DEFAULT;
            } else {
                higtCheckBox.setChecked(true);
                higtBtn.setEnabled(true);
            }
            higtBtn.setText(higtCheckText);

            //低温
            String lowtCheckText = packQueryPushTagDown.hashMap.get(PushTag.VALUE_LOW_TEMPERATURE);
            if (TextUtils.isEmpty(lowtCheckText)) {
                lowtCheckBox.setChecked(false);
                lowtBtn.setEnabled(false);
                lowtCheckText = PushTag.VALUE_LOW_TEMPERATURE_DEFAULT;
            } else {
                lowtCheckBox.setChecked(true);
                lowtBtn.setEnabled(true);
            }
            lowtBtn.setText(lowtCheckText);

            //能见度
            String visibilityCheckText = packQueryPushTagDown.hashMap.get(PushTag.VALUE_VISIBILITY);
            if (TextUtils.isEmpty(visibilityCheckText)) {
                visibilityCheckBox.setChecked(false);
                visibilityBtn.setEnabled(false);
                visibilityCheckText = PushTag.VALUE_VISIBILITY_DEFAULT;
            } else {
                visibilityCheckBox.setChecked(true);
                visibilityBtn.setEnabled(true);
            }
            visibilityBtn.setText(visibilityCheckText);
            //低湿
            String humidityCheckText = packQueryPushTagDown.hashMap.get(PushTag.VALUE_LOW_HUMIDITY);
            if (TextUtils.isEmpty(humidityCheckText)) {
                lowHumidityCheckBox.setChecked(false);
                lowHumidityBtn.setEnabled(false);
                humidityCheckText = PushTag.VALUE_LOW_HUMIDITY_DEFAULT;
            } else {
                lowHumidityCheckBox.setChecked(true);
                lowHumidityBtn.setEnabled(true);
            }
            lowHumidityBtn.setText(humidityCheckText);
            //时雨量
            String rainfallCheckText = packQueryPushTagDown.hashMap.get(PushTag.VALUE_HOURLY_RAINFALL);
            if (TextUtils.isEmpty(rainfallCheckText)) {
                rainfallCheckBox.setChecked(false);
                rainfallBtn.setEnabled(false);
                rainfallCheckText = PushTag.VALUE_HOURLY_RAINFALL_DEFAULT;
            } else {
                rainfallCheckBox.setChecked(true);
                rainfallBtn.setEnabled(true);
            }
            rainfallBtn.setText(rainfallCheckText);
            //风速
            String windCheckText = packQueryPushTagDown.hashMap.get(PushTag.VALUE_WIND_SPEED);
            if (TextUtils.isEmpty(windCheckText)) {
                windCheckBox.setChecked(false);
                windBtn.setEnabled(false);
                windCheckText = PushTag.VALUE_WIND_SPEED_DEFAULT;
            } else {
                windCheckBox.setChecked(true);
                windBtn.setEnabled(true);
            }
            windBtn.setText(windCheckText);
            //设置点击事件
            setCheckBoxListener(onCheckedChangeListener);
        }

        //填充自定义城市
        if (null != packQueryPushTagDown.areas) {
            // The list is rebuilt from the server's areas, so any cities added locally before the
            // reply are replaced.
            customPushCityList.clear();
            for (PackQueryPushTagDown.PushTagAreaBean areaBean : packQueryPushTagDown.areas) {
                if (null != mainCity) {//去掉默认城市

                    // The filter drops the same ID that requestSetPush sends for the main city.
                    // For a district main city that is its parent ID, so areas [P, X] with
                    // PARENT_ID P leave only X in the list. For any other main city it is the main
                    // city's own ID.
                    if (mainCity.realmGet$isFjCity()) { //去除区县的父市
                        if (areaBean.areaid.equals(mainCity.realmGet$PARENT_ID())) {
                            continue;
                        }
                    } else {  //去除当前城市
                        if (areaBean.areaid.equals(mainCity.realmGet$ID())) {
                            continue;
                        }
                    }
                }
                //数据库查询省市县
                PackLocalCity city = ZtqCityDB.getInstance().getLv2CityInfoById(areaBean.areaid);
                if (null == city) {
                    city = ZtqCityDB.getInstance().getLv3CityListById(areaBean.areaid);
                }
                if (null == city) {
                    city = ZtqCityDB.getInstance().getAllCityById(areaBean.areaid);
                }
                if (city != null) {
                    customPushCityList.add(city);
                }
            }
            //填充
            customPushAdapter.notifyDataSetChanged();
        }

    }


    /**
     * 设置 推送标签
     *
     * @param key   气象预警信息类型
     */
    private void setPushTag(String key, String value) {
        // Entries add up across toggles and are cleared only after a successful submit, and a
        // later toggle of the same key overwrites the earlier one.
        pushTagMap.put(key, value);
    }

    /**
     * 发送 设置推送pack
     */
    private void requestSetPush() {
        //设置城市
        List<String> areaIds = new ArrayList<>();
        if (null != mainCity) {
            // For a district-level main city the parent ID is sent, not its own ID.
            areaIds.add(mainCity.realmGet$isFjCity() ? mainCity.realmGet$PARENT_ID() : mainCity.realmGet$ID());
        }
        for (PackLocalCity city : customPushCityList) {
            areaIds.add(city.realmGet$ID());
        }
        //设置所有阈值
        putAllValueToMap();
        //设置发送包
        PackSetPushLabelUp up = new PackSetPushLabelUp();
        up.pushType = "2";
        up.token = CommonUtils.getPushToken(getActivity());
        // The params are a copy, so clearing pushTagMap on success does not change the request
        // that was built.
        up.params = new HashMap<>(pushTagMap);
        up.areas = areaIds;
        up.getNetData(new RxCallbackAdapter<PackSetPushLabelDown>() {
            @Override
            public void onNext(PackSetPushLabelDown packSetPushLabelDown) {
                super.onNext(packSetPushLabelDown);
                if (null == packSetPushLabelDown) {
                    return;
                }
                // The server reports success as "1"; any other value counts as failure.
                // The map is cleared only on success; otherwise earlier toggles stay in it and go
                // out with the next submit.
                if (packSetPushLabelDown.result.equals("1")) {
                    showToast("提交成功");
                    pushTagMap.clear();
                } else {
                    showToast("提交失败");
                }
            }
        });

    }

    /**
     * 把所有的值put到 pushTagMap
     */
    private void putAllValueToMap() {
        if (null == pushTagMap) {
            pushTagMap = new HashMap<>();
        }
        // Each type below writes its threshold key on every submit, either the button text when
        // checked or "" when unchecked. Thresholds of unchecked types are therefore cleared on the
        // server instead of being left as they were.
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


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked here, so any return with a non-null Intent for this request is
        // read as a selection.
        if (requestCode == 10026 && data != null) {
            // The picked city arrives as a Serializable extra under "select_city".
            PackLocalCity city = (PackLocalCity) data.getSerializableExtra("select_city");
            // A city that matches the main city by name, or a custom city by ID, is rejected with
            // a toast instead of being added twice.
            if (!checkCityAlreadyAdded(city)) {
                customPushCityList.add(city);
                customPushAdapter.notifyDataSetChanged();
            } else {
                showToast("该城市已经是推送城市");
            }
        }
    }
}
