/*
 * Shows and edits the user's weather-warning push settings. On creation it reads the main city
 * from ZtqCityDB, wires the buttons and checkboxes, then asks the server for the current tags and
 * custom cities; fillData applies them to the screen without recording them as changes. Checkbox
 * toggles collect "1"/"0" values in pushTagMap. Submit sends a copy of that map plus the ids of
 * the custom cities, and a success clears only the entries that still match what was sent. Type
 * buttons open ActivityWarningTypeDialog, and the customize button opens a city picker whose
 * result onActivityResult appends after a duplicate check.
 */
package com.solmevex.knowing_weather.ui.activity.user.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.push.PushOption;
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

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 气象预警推送
 */
public class ActivityWeatherBasedWarning extends BaseTitleActivity {

    private View setmodel;
    private Button btnOrangePush;
    private Button btnYellowPush;
    private Button btnBluePush;
    private Button btnNatural;
    private Button btnAccident;
    private Button btnPublic;
    private Button btnSociety;
    /**
     * Each checkbox is tied to one PushTag constant, both in onCheckedChangeListener, which
     * records toggles, and in fillData, which sets the box from the server reply.
     */
    private CheckBox orangepush, yellowpush, bluepush;
    private CheckBox cbNatural, cbAccident, cbPublic, cbSociety;
    private CheckBox cbEmergency;
    private CheckBox cbRemoveWeather;
    /**
     * Holds only the tags the user toggled since the last successful submit, keyed by PushTag
     * constant with "1" for on and "0" for off. requestSubmit adds the main city id.
     */
    private Map<String, String> pushTagMap = new HashMap<>();

    /**
     * 用户定制ListView
     */
    private MyListView cityListView;
    private AdapterCustomPushCity customPushAdapter;
    /**
     * The adapter is built over this same list object, so every add, remove or clear here must be
     * followed by notifyDataSetChanged for the list view to match.
     */
    private List<PackLocalCity> customPushCityList = new ArrayList<>();
    /**
     * Read once in initView and then used for the default-city label, for skipping the main city
     * in fillData, for the duplicate check and for the city tag sent on submit.
     */
    private PackLocalCity mainCity;
    /**
     * Set to true whenever the user adds or removes a custom city.
     */
    private boolean isModified = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent must carry extras, because the title string is read from them
        // straight away.
        Bundle bundle = getIntent().getExtras();
        setContentView(R.layout.activity_weatherwarnpush);
        setTitleText(bundle.getString("title"));
        // initView runs before initData because the reply to requestTag goes to fillData, which
        // needs the checkboxes and the adapter to exist.
        initView();
        initData();
    }

    private void initView() {
        // The label below dereferences the result directly, so this screen needs a main city to be
        // set.
        mainCity = ZtqCityDB.getInstance().getMainCity();
        // 推送模式
        setmodel = findViewById(R.id.setmodel);
        setmodel.setOnClickListener(onClickListener);
        // 预警信息选择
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

        // 选择按钮
        bluepush = (CheckBox) findViewById(R.id.bluewarn_choose);
        orangepush = (CheckBox) findViewById(R.id.orangewarn_choose);
        yellowpush = (CheckBox) findViewById(R.id.yellowwarn_choose);
        cbRemoveWeather = (CheckBox) findViewById(R.id.remove_weather_warn_choose);
        cbNatural = (CheckBox) findViewById(R.id.natural_disaster_warn_choose);
        cbAccident = (CheckBox) findViewById(R.id.accident_disaster_warn_choose);
        cbPublic = (CheckBox) findViewById(R.id.public_health_choose);
        cbSociety = (CheckBox) findViewById(R.id.society_choose);
        cbEmergency = (CheckBox) findViewById(R.id.emergency_public_warn_choose);
        // The listener is attached here for user toggles; fillData detaches it while it sets boxes
        // from code.
        setCheckBoxListener(onCheckedChangeListener);

        findViewById(R.id.btn_submit).setOnClickListener(onClickListener);
        findViewById(R.id.btn_customize).setOnClickListener(onClickListener);

        // 定制推送城市
        cityListView = (MyListView) findViewById(R.id.custom_push_city_list);
        // The adapter reports a row click with its position, and that position indexes the same
        // list, so deleteCity can remove by index.
        customPushAdapter = new AdapterCustomPushCity(customPushCityList, new ItemClick<PackLocalCity>() {
            @Override
            public void itemClick(int position, PackLocalCity item) {
                deleteCity(position);
            }
        });
        cityListView.setAdapter(customPushAdapter);

        TextView setcity = (TextView) findViewById(R.id.setcity);
        setcity.setText(getResources().getString(R.string.current_default_push_city) + mainCity.realmGet$NAME());
        // Shows the stored push mode as soon as the screen opens, before any dialog is used.
        updateMode();
    }

    private void initData() {
        requestTag();
    }

    /**
     * 删除一个城市
     */
    private void deleteCity(int index) {
        // The city is removed only locally; the server learns of it only when the next submit
        // sends the shortened area list.
        customPushCityList.remove(index);
        customPushAdapter.notifyDataSetChanged();
        isModified = true;
    }

    private void showMyDialog() {
        // The callback runs after the user picks a mode in the dialog, and updateMode reads the
        // new value back from PushOption.
        PushDialogTool.showModeDialog(this, PushDialogTool.Type.YJXX, new Action() {
            @Override
            public void run() throws Exception {
                //点击后回调到该方法内,用以更新UI
                updateMode();
            }
        });

    }

    /**
     * 刷新推送模式
     */
    private void updateMode() {
        TextView textView = (TextView) findViewById(R.id.current_model);
        String so = getResources().getString(R.string.pushmodel);
        // A mode of "1" reads as popup mode; any other value, null included, falls to
        // notification-bar mode, and calling equals on the literal keeps null from throwing.
        if ("1".equals(PushOption.getYjxxMode())) {
            so += "弹窗模式";
        } else {
            so += "消息栏模式";
        }

        textView.setText(so);
    }

    /**
     * The second argument separates the kinds of entry: the click listener passes "1" for the
     * orange, yellow and blue levels and "2" for the event categories.
     */
    private void gotoTagTypeActivity(String tag, String pushMsgType) {
        Intent intent = new Intent(this, ActivityWarningTypeDialog.class);
        intent.putExtra("tag", tag);
        intent.putExtra("type", pushMsgType);
        startActivity(intent);
    }

    /**
     * 设置标签
     */
    private void setPushTag(String tag, String setValue) {
        // put replaces any earlier value for the key, so only the last toggle counts; for example,
        // turning a box on and then off before submitting leaves "0".
        pushTagMap.put(tag, setValue);
    }

    /**
     * 控件点击监听
     */
    private View.OnClickListener onClickListener = v -> {
        switch (v.getId()) {
            case R.id.setmodel:
                showMyDialog();
                break;
            case R.id.btn_submit:
                // 提交数据到服务器
                requestSubmit();
                break;
            // The three colour-level buttons pass type "1".
            case R.id.orangewarn_type:
                gotoTagTypeActivity(PushTag.PUSHTAG_QXYJ_O, "1");
                break;
            case R.id.yellowwarn_type:
                gotoTagTypeActivity(PushTag.PUSHTAG_QXYJ_Y, "1");
                break;
            case R.id.bluewarn_type:
                gotoTagTypeActivity(PushTag.PUSHTAG_QXYJ_B, "1");
                break;
            // The four event-category buttons pass type "2".
            case R.id.natural_disaster_warn_type:
                gotoTagTypeActivity(PushTag.PUSHTAG_QXYJ_NATURAL, "2");
                break;
            case R.id.accident_disaster_warn_type:
                gotoTagTypeActivity(PushTag.PUSHTAG_QXYJ_ACCIDENT, "2");
                break;
            case R.id.public_health_type:
                gotoTagTypeActivity(PushTag.PUSHTAG_QXYJ_PUBLIC, "2");
                break;
            case R.id.society_type:
                gotoTagTypeActivity(PushTag.PUSHTAG_QXYJ_SOCIETY, "2");
                break;
            case R.id.btn_customize:
                gotoCityListActivity();
                break;
            default:
                break;
        }
    };

    /**
     * 单选框点击事件监听
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Each case reads its own checkbox and turns checked into "1" and unchecked into "0",
            // then records it under that box's tag.
            String value = "1";
            switch (buttonView.getId()) {
                case R.id.orangewarn_choose:
                    value = orangepush.isChecked() ? "1" : "0";
                    setPushTag(PushTag.PUSHTAG_QXYJ_O, value);
                    break;
                case R.id.yellowwarn_choose:
                    value = yellowpush.isChecked() ? "1" : "0";
                    setPushTag(PushTag.PUSHTAG_QXYJ_Y, value);
                    break;
                case R.id.remove_weather_warn_choose:
                    value = cbRemoveWeather.isChecked() ? "1" : "0";
                    setPushTag(PushTag.PUSHTAG_REMOVE, value);
                    break;
                case R.id.natural_disaster_warn_choose:
                    value = cbNatural.isChecked() ? "1" : "0";
                    setPushTag(PushTag.PUSHTAG_QXYJ_NATURAL, value);
                    break;
                case R.id.accident_disaster_warn_choose:
                    value = cbAccident.isChecked() ? "1" : "0";
                    setPushTag(PushTag.PUSHTAG_QXYJ_ACCIDENT, value);
                    break;
                case R.id.public_health_choose:
                    value = cbPublic.isChecked() ? "1" : "0";
                    setPushTag(PushTag.PUSHTAG_QXYJ_PUBLIC, value);
                    break;
                case R.id.society_choose:
                    value = cbSociety.isChecked() ? "1" : "0";
                    setPushTag(PushTag.PUSHTAG_QXYJ_SOCIETY, value);
                    break;
                case R.id.bluewarn_choose:
                    value = bluepush.isChecked() ? "1" : "0";
                    setPushTag(PushTag.PUSHTAG_QXYJ_B, value);
                    break;
                case R.id.emergency_public_warn_choose:
                    value = cbEmergency.isChecked() ? "1" : "0";
                    setPushTag(PushTag.PUSHTAG_QXYJ_EMERGENCY, value);
                    break;
                case R.id.btn_submit:
                    // 提交数据到服务器
                    requestSubmit();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 设置监听器
     */
    private void setCheckBoxListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        orangepush.setOnCheckedChangeListener(onCheckedChangeListener);
        yellowpush.setOnCheckedChangeListener(onCheckedChangeListener);
        cbRemoveWeather.setOnCheckedChangeListener(onCheckedChangeListener);
        cbNatural.setOnCheckedChangeListener(onCheckedChangeListener);
        cbAccident.setOnCheckedChangeListener(onCheckedChangeListener);
        cbPublic.setOnCheckedChangeListener(onCheckedChangeListener);
        cbSociety.setOnCheckedChangeListener(onCheckedChangeListener);
        bluepush.setOnCheckedChangeListener(onCheckedChangeListener);
        cbEmergency.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * 显示标签
     */
    private void fillData(PackQueryPushTagDown pack) {
        // Keys are PushTag constants and only "1" means on, so a missing key or any other value
        // leaves the box unchecked.
        final Map<String, String> dataList = pack.hashMap;
        // 要把所有的监听先取消掉，不然会触发变化的
        setCheckBoxListener(null);
        orangepush.setChecked("1".equals(dataList.get(PushTag.PUSHTAG_QXYJ_O)));
        yellowpush.setChecked("1".equals(dataList.get(PushTag.PUSHTAG_QXYJ_Y)));
        bluepush.setChecked("1".equals(dataList.get(PushTag.PUSHTAG_QXYJ_B)));
        cbRemoveWeather.setChecked("1".equals(dataList.get(PushTag.PUSHTAG_REMOVE)));
        cbNatural.setChecked("1".equals(dataList.get(PushTag.PUSHTAG_QXYJ_NATURAL)));
        cbAccident.setChecked("1".equals(dataList.get(PushTag.PUSHTAG_QXYJ_ACCIDENT)));
        cbPublic.setChecked("1".equals(dataList.get(PushTag.PUSHTAG_QXYJ_PUBLIC)));
        cbSociety.setChecked("1".equals(dataList.get(PushTag.PUSHTAG_QXYJ_SOCIETY)));
        cbEmergency.setChecked("1".equals(dataList.get(PushTag.PUSHTAG_QXYJ_EMERGENCY)));
        // Reattached only after every box is set, so the server's own state is not put into
        // pushTagMap and resent as if the user had changed it.
        setCheckBoxListener(onCheckedChangeListener);
        // 加载城市列表
        if (mainCity != null && pack.areas != null) {
            // Cleared first so that a repeated reply replaces the list instead of adding the same
            // cities twice.
            customPushCityList.clear();
            for (PackQueryPushTagDown.PushTagAreaBean area : pack.areas) {
                // 不要添加列表中主城市
                if ((mainCity.realmGet$isFjCity() && area.areaid.equals(mainCity.realmGet$PARENT_ID()))
                        || (!mainCity.realmGet$isFjCity() && area.areaid.equals(mainCity.realmGet$ID()))) {
                    // For a main city whose isFjCity flag is set, the area is compared with its
                    // PARENT_ID; otherwise it is compared with its own ID. For example, a flagged
                    // main city whose parent id equals an area id hides that area.
                    continue;
                }
                // The level-2 lookup is tried first and the full city table second; area ids that
                // neither lookup finds are dropped from the list.
                PackLocalCity city = ZtqCityDB.getInstance().getLv2CityInfoById(area.areaid);
                if (city == null) {
                    city = ZtqCityDB.getInstance().getAllCityById(area.areaid);
                }
                if (city != null) {
                    customPushCityList.add(city);
                }
            }
            customPushAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 跳转到城市列表界面
     */
    private void gotoCityListActivity() {
        // 添加的城市不能超过9个
        if (customPushCityList.size() >= 9) {
            // The cap counts only customPushCityList; the main city is held apart and is not among
            // these entries.
            showToast("城市数量定制已达上限：10个");
        } else {
            // 跳转选择城市界面
            Intent intent = new Intent(this, CityManagerFJActivity.class);
            // 不是增加城市列表，只用来返回值
            intent.putExtra("add_city", false);
            // These extras set the picker up to return a warning city instead of adding one to the
            // user's cities.
            intent.putExtra("isThreeLevelCity", false);
            intent.putExtra("isWarnCity", true);
            // The request code must match the one checked in onActivityResult, or the picked city
            // is ignored.
            startActivityForResult(intent, 10026);
        }
    }

    /**
     * 检查城市是否已经添加
     */
    private boolean checkCityAlreadyAdded(PackLocalCity city) {
        // 如果城市同主城市一样，判定为已经添加了
        if (city.realmGet$NAME().equals(mainCity.realmGet$NAME())) {
            // The main city is compared by NAME while list entries are compared by ID, so a pick
            // whose name matches the main city is refused even when its ID differs.
            return true;
        }
        for (PackLocalCity city1 : customPushCityList) {
            if (city1.realmGet$ID().equals(city.realmGet$ID())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 请求标签
     */
    private void requestTag() {
        PackQueryPushTagUp pack = new PackQueryPushTagUp();
        // Both the query and the submit use push type "1" and the same push token, so they read
        // and write the same set of tags.
        pack.pushType = "1";
        pack.token = CommonUtils.getPushToken(this);
        pack.getNetData(new RxCallbackAdapter<PackQueryPushTagDown>() {
            @Override
            public void onNext(PackQueryPushTagDown pack) {
                super.onNext(pack);
                // A missing reply or tag map leaves the screen as it was.
                if (pack == null || pack.hashMap == null) {
                    return;
                }
                // 填充数据
                fillData(pack);
            }
        });
    }

    /**
     * 提交标签
     */
    private void requestSubmit() {
        // The area list is rebuilt from the current custom cities at submit time, so it reflects
        // every add and delete made since loading.
        List<String> areas = new ArrayList<>();
        for (PackLocalCity city : customPushCityList) {
            areas.add(city.realmGet$ID());
        }
        // The main city id goes into pushTagMap under the city tag, so it is part of every submit;
        // after a success it is cleared with the other sent entries.
        if (mainCity != null) {
            // 要设置默认选中城市的id
            setPushTag(PushTag.PUSHTAG_QXYJ_CITY, mainCity.realmGet$ID());
        }

        PackSetPushLabelUp pack = new PackSetPushLabelUp();
        pack.pushType = "1";
        pack.token = CommonUtils.getPushToken(this);
        // The request gets its own copy, so changes made while it is in flight stay out of it.
        final Map<String, String> sentTags = new HashMap<String, String>(pushTagMap);
        pack.params = sentTags;
        pack.areas = areas;
        pack.getNetData(new RxCallbackAdapter<PackSetPushLabelDown>() {
            @Override
            public void onNext(PackSetPushLabelDown pack) {
                super.onNext(pack);
                if (pack == null) {
                    return;
                }
                // Success is a result of "1", and any other value counts as failure. A sent entry
                // is dropped only when both key and value still match: if O=1 was sent and the
                // user switched it to 0 while the request was out, O=0 stays for the next submit.
                if (pack.result.equals("1")) {
                    showToast("提交成功");
                    // Only the sent tags that have not changed since are cleared.
                    pushTagMap.entrySet().removeAll(sentTags.entrySet());
                } else {
                    // On failure pushTagMap keeps every entry, so the next submit sends the same
                    // changes again.
                    showToast("提交失败");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no city, so only RESULT_OK is handled.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10026) {
                // The picker returns the chosen city as a serializable extra under "select_city".
                PackLocalCity city = (PackLocalCity) data.getSerializableExtra("select_city");
                // A city that matches the main city or one already in the list is refused with a
                // message instead of being added.
                if (!checkCityAlreadyAdded(city)) {
                    // 添加城市
                    customPushCityList.add(city);
                    customPushAdapter.notifyDataSetChanged();
                    isModified = true;
                } else {
                    showToast("该城市已经是推送城市");
                }
            }
        }
    }
}
