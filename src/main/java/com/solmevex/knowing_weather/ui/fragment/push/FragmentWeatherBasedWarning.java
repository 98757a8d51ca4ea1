/*
 * Settings screen where the user picks which warning push tags to receive and which extra cities
 * to receive them for. The main city is read in initView, then requestTag asks the server for the
 * current settings, and fillData shows them with the checkbox listeners detached. After that, each
 * checkbox toggle writes "1" or "0" into pushTagMap. Cities are added through the city manager
 * result and removed by clicking a list item. Submitting sends only the changed tags, plus a city
 * tag holding the main city ID, together with the whole custom city list.
 */
package com.solmevex.knowing_weather.ui.fragment.push;

import android.content.Intent;
import android.os.Bundle;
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
import com.solmevex.knowing_weather.ui.activity.user.push.ActivityWarningTypeDialog;
import com.solmevex.knowing_weather.ui.adapter.user.push.AdapterCustomPushCity;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.view.MyListView;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 气象信息--气象预警
 */
public class FragmentWeatherBasedWarning extends BaseFragment {

    /**
     * Holds only the tags the user changed since the last successful submit. After a successful
     * response, only the entries that were sent and have not changed since are removed.
     */
    private Map<String, String> pushTagMap = new HashMap<>();

    /**
     * Default push city read from the local city database; it is never stored in
     * customPushCityList, and fillData skips it when rebuilding that list.
     */
    private PackLocalCity mainCity;
    /**
     * Extra push cities shown by customPushAdapter; requestSubmit sends their IDs as the areas
     * list.
     */
    private List<PackLocalCity> customPushCityList = new ArrayList<>();
    private AdapterCustomPushCity customPushAdapter;
    /**
     * Set to true whenever a city is added or removed.
     */
    private boolean isModified = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        return inflater.inflate(R.layout.fragment_weatherwarnpush, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initView must run before initData, because the query callback's fillData uses mainCity
        // and the views that initView looks up.
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        // Read before the views are wired, so the label and the city checks below can use it.
        mainCity = ZtqCityDB.getInstance().getMainCity();

        btnOrangePush = (Button) findViewById(R.id.orangewarn_type);
        btnYellowPush = (Button) findViewById(R.id.yellowwarn_type);
        btnBluePush = (Button) findViewById(R.id.bluewarn_type);
        btnNatural = (Button) findViewById(R.id.natural_disaster_warn_type);
        btnAccident = (Button) findViewById(R.id.accident_disaster_warn_type);
        btnPublic = (Button) findViewById(R.id.public_health_type);
        btnSociety = (Button) findViewById(R.id.society_type);

        btnOrangePush.setOnClickListener(onClickListener);
        btnYellowPush.setOnClickListener(onClickListener);
        btnBluePush.setOnClickListener(onClickListener);
        btnNatural.setOnClickListener(onClickListener);
        btnAccident.setOnClickListener(onClickListener);
        btnPublic.setOnClickListener(onClickListener);
        btnSociety.setOnClickListener(onClickListener);

        // Each checkbox maps to one PushTag key, which onCheckedChangeListener sets from its
        // checked state.
        bluepush = (CheckBox) findViewById(R.id.bluewarn_choose);
        orangepush = (CheckBox) findViewById(R.id.orangewarn_choose);
        yellowpush = (CheckBox) findViewById(R.id.yellowwarn_choose);
        cbRemoveWeather = (CheckBox) findViewById(R.id.remove_weather_warn_choose);
        cbNatural = (CheckBox) findViewById(R.id.natural_disaster_warn_choose);
        cbAccident = (CheckBox) findViewById(R.id.accident_disaster_warn_choose);
        cbPublic = (CheckBox) findViewById(R.id.public_health_choose);
        cbSociety = (CheckBox) findViewById(R.id.society_choose);
        cbEmergency = (CheckBox) findViewById(R.id.emergency_public_warn_choose);

        setCheckBoxListener(onCheckedChangeListener);
        findViewById(R.id.btn_submit).setOnClickListener(onClickListener);
        findViewById(R.id.btn_customize).setOnClickListener(onClickListener);
        cityListView = (MyListView) findViewById(R.id.custom_push_city_list);
        // Clicking an item removes that city by its list position.
        customPushAdapter = new AdapterCustomPushCity(customPushCityList, new ItemClick
                <PackLocalCity>() {
            @Override
            public void itemClick(int pos, PackLocalCity item) {
                deleteCity(pos);
            }
        });
        cityListView.setAdapter(customPushAdapter);

        TextView tvSetCity = (TextView) findViewById(R.id.setcity);
        // The label shows the main city's name after the fixed prefix string.
        tvSetCity.setText(getResources().getString(R.string.current_default_push_city) +
                mainCity.realmGet$NAME());
    }

    private void initData() {
        requestTag();
    }

    /**
     * The position comes from the adapter click, so it indexes the same list the adapter displays.
     */
    private void deleteCity(int position) {
        customPushCityList.remove(position);
        customPushAdapter.notifyDataSetChanged();
        isModified = true;
    }

    /**
     * Opens the type dialog for one tag; the colour-level buttons pass type "1" and the category
     * buttons pass type "2".
     */
    private void gotoTagTypeActivity(String tag, String type) {
        Intent intent = new Intent(getActivity(), ActivityWarningTypeDialog.class);
        intent.putExtra("tag", tag);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * Later values for the same tag replace earlier ones, so toggling a box twice leaves only its
     * final state to be sent.
     */
    private void setPushTag(String tag, String value) {
        pushTagMap.put(tag, value);
    }

    /**
     * Passing null detaches the listener from all nine checkboxes, which fillData uses while it
     * sets them from code.
     */
    private void setCheckBoxListener(CheckBox.OnCheckedChangeListener listener) {
        orangepush.setOnCheckedChangeListener(listener);
        yellowpush.setOnCheckedChangeListener(listener);
        cbRemoveWeather.setOnCheckedChangeListener(listener);
        cbNatural.setOnCheckedChangeListener(listener);
        cbAccident.setOnCheckedChangeListener(listener);
        cbPublic.setOnCheckedChangeListener(listener);
        cbSociety.setOnCheckedChangeListener(listener);
        bluepush.setOnCheckedChangeListener(listener);
        cbEmergency.setOnCheckedChangeListener(listener);
    }

    private void fillData(PackQueryPushTagDown down) {

        // A tag that is missing, or holds any value other than "1", leaves its box unchecked; for
        // example, a value of "0" and an absent key both give false.
        Map<String, String> tags = down.hashMap;

        // 设置checkbox监听为null
        setCheckBoxListener(null);

        // With the listeners detached, these setChecked calls do not write the server's values
        // into pushTagMap as if the user had changed them.
        orangepush.setChecked("1".equals(tags.get(PushTag.PUSHTAG_QXYJ_O)));
        yellowpush.setChecked("1".equals(tags.get(PushTag.PUSHTAG_QXYJ_Y)));
        bluepush.setChecked("1".equals(tags.get(PushTag.PUSHTAG_QXYJ_B)));
        cbRemoveWeather.setChecked("1".equals(tags.get(PushTag.PUSHTAG_REMOVE)));
        cbNatural.setChecked("1".equals(tags.get(PushTag.PUSHTAG_QXYJ_NATURAL)));
        cbAccident.setChecked("1".equals(tags.get(PushTag.PUSHTAG_QXYJ_ACCIDENT)));
        cbPublic.setChecked("1".equals(tags.get(PushTag.PUSHTAG_QXYJ_PUBLIC)));
        cbSociety.setChecked("1".equals(tags.get(PushTag.PUSHTAG_QXYJ_SOCIETY)));
        cbEmergency.setChecked("1".equals(tags.get(PushTag.PUSHTAG_QXYJ_EMERGENCY)));

        // 恢复checkbox监听
        setCheckBoxListener(onCheckedChangeListener);

        // Without a main city or an areas list, the current custom city list is kept rather than
        // cleared.
        if (mainCity == null || down.areas == null) {
            return;
        }
        customPushCityList.clear();
        for (PackQueryPushTagDown.PushTagAreaBean bean : down.areas) {
            // The main city is matched by its parent ID when it is an FJ city, and by its own ID
            // otherwise. The match is skipped because the main city is already sent separately as
            // the city tag.
            if (mainCity.realmGet$isFjCity() && bean.areaid.equals(mainCity.realmGet$PARENT_ID())
                    || !mainCity.realmGet$isFjCity() && bean.areaid.equals(mainCity
                    .realmGet$ID())) {
                // 自定义推送城市列表不用显示主城市
                continue;
            }
            // The area ID is looked up in three tables in turn. An ID that none of them resolves
            // is dropped from the displayed list, and it will not be sent on the next submit
            // either.
            PackLocalCity city = ZtqCityDB.getInstance().getLv2CityInfoById(bean.areaid);
            if (city == null) {
                city = ZtqCityDB.getInstance().getLv3CityListById(bean.areaid);
            }
            if (city == null) {
                city = ZtqCityDB.getInstance().getAllCityById(bean.areaid);
            }
            if (city != null) {
                customPushCityList.add(city);
            }
        }
        customPushAdapter.notifyDataSetChanged();
    }

    private void gotoCityListActivity() {
        // The main city is kept out of this list, so nine entries plus the main city reach the
        // limit of ten named in the message. With eight entries, for example, the picker still
        // opens.
        if (customPushCityList.size() >= 9) {
            showToast("城市数量定制已达上限：10个");
        } else {
            // The request code 10026 is matched in onActivityResult.
            startActivityForResult(new Intent(getActivity(), CityManagerFJActivity.class), 10026);
        }
    }

    private boolean checkCityAlreadyAdded(PackLocalCity city) {
        // The main city is compared by name, while the custom cities are compared by ID.
        if (city.realmGet$NAME().equals(mainCity.realmGet$NAME())) {
            // 主城市已经是推送城市
            return true;
        }
        for (PackLocalCity city1 : customPushCityList) {
            if (city1.realmGet$ID().equals(city.realmGet$ID())) {
                return true;
            }
        }
        return false;
    }

    private void requestTag() {
        PackQueryPushTagUp up = new PackQueryPushTagUp();
        // Both the query and the submit use push type "1" and the device's push token to identify
        // the settings.
        up.pushType = "1";
        up.token = CommonUtils.getPushToken(getActivity());
        up.getNetData(new RxCallbackAdapter<PackQueryPushTagDown>() {
            @Override
            public void onNext(PackQueryPushTagDown packQueryPushTagDown) {
                super.onNext(packQueryPushTagDown);
                // A null response or a null tag map leaves the screen in its initial unchecked
                // state.
                if (packQueryPushTagDown != null && packQueryPushTagDown.hashMap != null) {
                    fillData(packQueryPushTagDown);
                }
            }
        });
    }

    private void requestSubmit() {
        // The full current city list is sent every time, not only the cities that changed.
        List<String> cityList = new ArrayList<>();
        for (PackLocalCity city : customPushCityList) {
            cityList.add(city.realmGet$ID());
        }
        if (mainCity != null) {
            // The city tag is added to pushTagMap before the copy, so it travels with the request
            // and is cleared with the other tags on success.
            setPushTag(PushTag.PUSHTAG_QXYJ_CITY, mainCity.realmGet$ID());
        }

        PackSetPushLabelUp up = new PackSetPushLabelUp();
        up.pushType = "1";
        up.token = CommonUtils.getPushToken(getActivity());
        // A snapshot is taken so that edits made while the request is in flight can be told apart
        // from what was actually sent.
        final Map<String, String> sentTags = new HashMap<>(pushTagMap);
        up.params = sentTags;
        up.areas = cityList;
        up.getNetData(new RxCallbackAdapter<PackSetPushLabelDown>() {
            @Override
            public void onNext(PackSetPushLabelDown packSetPushLabelDown) {
                super.onNext(packSetPushLabelDown);
                if (packSetPushLabelDown == null) {
                    return;
                }
                // On success, entries are removed only where both key and value match the
                // snapshot. For example, if {O:"1"} was sent and the user then switched O to "0",
                // the map holds O:"0", which does not match, so it stays for the next submit. On
                // failure, everything is kept for a retry.
                if (packSetPushLabelDown.result.equals("1")) {
                    showToast("提交成功");
                    // 清空已提交的标签
                    pushTagMap.entrySet().removeAll(sentTags.entrySet());
                } else {
                    showToast("提交失败");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; any non-null intent on 10026 is processed.
        switch (requestCode) {
            case 10026:
                // 处理城市管理带过来的城市
                if (data != null) {
                    // The city picked in the city manager arrives as a serializable extra under
                    // "select_city".
                    PackLocalCity city = (PackLocalCity) data.getSerializableExtra("select_city");
                    // Duplicates, and the main city itself, are rejected with a toast instead of
                    // being added.
                    if (!checkCityAlreadyAdded(city)) {
                        customPushCityList.add(city);
                        customPushAdapter.notifyDataSetChanged();
                        isModified = true;
                    } else {
                        showToast("该城市已经是推送城市");
                    }
                }
                break;
        }
    }

    /**
     * Each case records the box's current state as "1" or "0" under its tag. Nothing is sent until
     * submit.
     */
    private CheckBox.OnCheckedChangeListener onCheckedChangeListener = new
            CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    switch (buttonView.getId()) {
                        case R.id.orangewarn_choose:
                            setPushTag(PushTag.PUSHTAG_QXYJ_O, orangepush.isChecked() ? "1" : "0");
                            break;
                        case R.id.yellowwarn_choose:
                            setPushTag(PushTag.PUSHTAG_QXYJ_Y, yellowpush.isChecked() ? "1" : "0");
                            break;
                        case R.id.bluewarn_choose:
                            setPushTag(PushTag.PUSHTAG_QXYJ_B, bluepush.isChecked() ? "1" : "0");
                            break;
                        case R.id.remove_weather_warn_choose:
                            setPushTag(PushTag.PUSHTAG_REMOVE, cbRemoveWeather.isChecked() ? "1" :
                                    "0");
                            break;
                        case R.id.natural_disaster_warn_choose:
                            setPushTag(PushTag.PUSHTAG_QXYJ_NATURAL, cbNatural.isChecked() ? "1" :
                                    "0");
                            break;
                        case R.id.accident_disaster_warn_choose:
                            setPushTag(PushTag.PUSHTAG_QXYJ_ACCIDENT, cbAccident.isChecked() ? "1" :
                                    "0");
                            break;
                        case R.id.public_health_choose:
                            setPushTag(PushTag.PUSHTAG_QXYJ_PUBLIC, cbPublic.isChecked() ? "1" :
                                    "0");
                            break;
                        case R.id.society_choose:
                            setPushTag(PushTag.PUSHTAG_QXYJ_SOCIETY, cbSociety.isChecked() ? "1" :
                                    "0");
                            break;
                        case R.id.btn_submit:
                            requestSubmit();
                            break;
                        case R.id.emergency_public_warn_choose:
                            setPushTag(PushTag.PUSHTAG_QXYJ_EMERGENCY, cbEmergency.isChecked() ?
                                    "1" : "0");
                            break;
                    }
                }
            };

    /**
     * One listener serves submit, customise, and the seven type buttons. Each type button passes
     * its own tag and type to gotoTagTypeActivity.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_customize:
                    // 定制个性化城市
                    gotoCityListActivity();
                    break;
                case R.id.btn_submit:
                    // 提交定制内容
                    requestSubmit();
                    break;
                case R.id.orangewarn_type:
                    // 橙色预警类型配置
                    gotoTagTypeActivity(PushTag.PUSHTAG_QXYJ_O, "1");
                    break;
                case R.id.yellowwarn_type:
                    // 黄色预警类型配置
                    gotoTagTypeActivity(PushTag.PUSHTAG_QXYJ_Y, "1");
                    break;
                case R.id.bluewarn_type:
                    // 蓝色预警类型配置
                    gotoTagTypeActivity(PushTag.PUSHTAG_QXYJ_B, "1");
                    break;
                case R.id.natural_disaster_warn_type:
                    // 自然灾害类型配置
                    gotoTagTypeActivity(PushTag.PUSHTAG_QXYJ_NATURAL, "2");
                    break;
                case R.id.accident_disaster_warn_type:
                    // 事故灾害类型配置
                    gotoTagTypeActivity(PushTag.PUSHTAG_QXYJ_ACCIDENT, "2");
                    break;
                case R.id.public_health_type:
                    // 公共卫生类型配置
                    gotoTagTypeActivity(PushTag.PUSHTAG_QXYJ_PUBLIC, "2");
                    break;
                case R.id.society_type:
                    // 社会安全类型配置
                    gotoTagTypeActivity(PushTag.PUSHTAG_QXYJ_SOCIETY, "2");
                    break;
            }
        }
    };

    /**
     * The buttons open the type dialog for their tag, and the checkboxes below switch each tag on
     * or off. All of them are bound in initView.
     */
    private Button btnOrangePush;
    private Button btnYellowPush;
    private Button btnBluePush;

    private CheckBox orangepush;
    private CheckBox yellowpush;
    private CheckBox bluepush;
    private CheckBox cbRemoveWeather;

    private Button btnNatural;
    private Button btnAccident;
    private Button btnPublic;
    private Button btnSociety;

    private CheckBox cbNatural;
    private CheckBox cbAccident;
    private CheckBox cbPublic;
    private CheckBox cbSociety;
    private CheckBox cbEmergency;

    /**
     * Shows customPushCityList through customPushAdapter.
     */
    private MyListView cityListView;
}
