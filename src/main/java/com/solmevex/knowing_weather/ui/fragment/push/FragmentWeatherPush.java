/*
 * Lets the user choose which weather push notifications to receive, which areas they cover and
 * which morning forecast option applies, then sends these choices to the server. On start it reads
 * the main city from the local city database, binds the views, and sends two requests. The first
 * returns the current tag states and pushed areas, which fill the switches and the custom city
 * list. The second returns the text for the five push kinds and then triggers a request for the
 * three morning options shown in the radio group. Switch and city edits stay in memory until the
 * confirm button calls requestSubmit.
 */
package com.solmevex.knowing_weather.ui.fragment.push;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.push.PushTag;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.push.PackPushQueryTagTypeDown;
import com.solmevex.knowing_weather.net.pack.push.PackPushQueryTagTypeUp;
import com.solmevex.knowing_weather.net.pack.push.PackPushSetTagTypeDown;
import com.solmevex.knowing_weather.net.pack.push.PackPushSetTagTypeUp;
import com.solmevex.knowing_weather.net.pack.push.PackPushWeatherConfigDown;
import com.solmevex.knowing_weather.net.pack.push.PackPushWeatherConfigUp;
import com.solmevex.knowing_weather.net.pack.push.PackQueryPushTagDown;
import com.solmevex.knowing_weather.net.pack.push.PackQueryPushTagUp;
import com.solmevex.knowing_weather.net.pack.push.PackSetPushLabelDown;
import com.solmevex.knowing_weather.net.pack.push.PackSetPushLabelUp;
import com.solmevex.knowing_weather.ui.activity.citymanager.CityManagerFJActivity;
import com.solmevex.knowing_weather.ui.adapter.user.push.AdapterCustomPushCity;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.view.MyListView;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentWeatherPush extends BaseFragment {

    /**
     * Five push switches. Changes made by the user are recorded through onCheckedChangeListener
     * once fillData has attached it.
     */
    private CheckBox morningSwitchbutton;
    private CheckBox bw_switchbutton;
    private CheckBox tsqw_switchbutton;
    private CheckBox tstq_switchbutton;
    private CheckBox kqwr_switchbutton;

    /**
     * Titles and sub-captions for the push kinds, filled from the config response in fillConfig by
     * list position.
     */
    private TextView tv_weather_push;
    private TextView tv_weather_tsqw;
    private TextView tv_weather_tsqw_tag;
    private TextView tv_weather_bt;
    private TextView tv_weather_bt_tag;
    private TextView tv_weather_tstq;
    private TextView tv_weather_tstq_tag;
    private TextView tv_weather_kqwr;
    private TextView tv_weather_kqwr_tag;

    /**
     * Holds the morning forecast options; the index of each child matches the index in tagList.
     */
    private RadioGroup radioGroup;

    private MyListView cityListView;

    /**
     * Set whenever the custom city list is edited locally.
     */
    private boolean isModified = false;

    /**
     * Extra push cities besides the main city, shared with the adapter, so any change must be
     * followed by notifyDataSetChanged.
     */
    private List<PackLocalCity> customPushCityList = new ArrayList<>();

    /**
     * Default push city read once in onActivityCreated; may be null, and every use of it checks
     * for that.
     */
    private PackLocalCity mainCity;

    /**
     * Morning options from the last requestTag response, replaced as a whole; stays empty until
     * that response arrives, which blocks the option part of requestSubmit.
     */
    private List<PackPushQueryTagTypeDown.PushTagTypeBean> tagList = new ArrayList<>();

    /**
     * Switch changes not yet submitted, keyed by push tag with "1" for on and "0" for off. A later
     * toggle of the same switch overwrites the earlier entry.
     */
    private Map<String, String> pushTagMap = new HashMap<>();

    private AdapterCustomPushCity customPushAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weatherpush, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The main city must be loaded before initView, because initView uses it to show the
        // default city label.
        mainCity = ZtqCityDB.getInstance().getMainCity();
        initView();
        initData();
    }

    private void initView() {
        morningSwitchbutton = (CheckBox) findViewById(R.id.morning_switchbutton);
        bw_switchbutton = (CheckBox) findViewById(R.id.bw_switchbutton);
        tsqw_switchbutton = (CheckBox) findViewById(R.id.tsqw_switchbutton);
        tstq_switchbutton = (CheckBox) findViewById(R.id.tstq_switchbutton);
        kqwr_switchbutton = (CheckBox) findViewById(R.id.kqwr_switchbutton);

        tv_weather_push = (TextView) findViewById(R.id.tv_weather_push);
        tv_weather_tsqw = (TextView) findViewById(R.id.tv_weather_tsqw);
        tv_weather_tsqw_tag = (TextView) findViewById(R.id.tv_weather_tsqw_tag);
        tv_weather_bt = (TextView) findViewById(R.id.tv_weather_bt);
        tv_weather_bt_tag = (TextView) findViewById(R.id.tv_weather_bt_tag);
        tv_weather_tstq = (TextView) findViewById(R.id.tv_weather_tstq);
        tv_weather_tstq_tag = (TextView) findViewById(R.id.tv_weather_tstq_tag);
        tv_weather_kqwr = (TextView) findViewById(R.id.tv_weather_kqwr);
        tv_weather_kqwr_tag = (TextView) findViewById(R.id.tv_weather_kqwr_tag);

        radioGroup = (RadioGroup) findViewById(R.id.radiogroup);
        cityListView = (MyListView) findViewById(R.id.custom_push_weather_city_list);

        // A click on a row removes that city from the list instead of opening it.
        customPushAdapter = new AdapterCustomPushCity(customPushCityList, new ItemClick<PackLocalCity>() {
            @Override
            public void itemClick(int index, PackLocalCity data) {
                deleteCity(index);
            }
        });

        cityListView.setAdapter(customPushAdapter);

        findViewById(R.id.btn_customize_weather).setOnClickListener(onClickListener);

        findViewById(R.id.bt_push_confirm).setOnClickListener(onClickListener);

        // Without a main city the label keeps its layout text.
        if (mainCity != null) {
            TextView selectedCity = (TextView) findViewById(R.id.setcity);
            selectedCity.setText(getResources().getString(R.string.current_default_push_city) + mainCity.realmGet$NAME());
        }
    }

    private void initData() {
        // The two requests run independently, so their responses can arrive in either order.
        requestQuery();
        requestConfig();
    }

    private void deleteCity(int index) {
        // Only the local list changes; the server sees the removal on the next submit.
        customPushCityList.remove(index);
        customPushAdapter.notifyDataSetChanged();

        // 城市列表修改标志设为true
        isModified = true;
    }

    /**
     * 选择自定义推送城市
     */
    private void gotoCityListActivity() {
        // New cities through this path stop at nine custom entries, which together with the main
        // city gives ten areas. A list filled from the server in fillData is not capped here.
        if (customPushCityList.size() >= 9) {
            showToast("城市数量定制已达上限：10个");
            return;
        }
        Intent intent = new Intent(getActivity(), CityManagerFJActivity.class);
        // Request code 10026 must match the check in onActivityResult.
        startActivityForResult(intent, 10026);
    }

    /**
     * 按钮点击事件
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.btn_customize_weather:
                    gotoCityListActivity();
                    break;

                case R.id.bt_push_confirm:
                    requestSubmit();
                    break;

                default:
                    break;
            }
        }
    };

    private boolean checkCityAlreadyAdded(PackLocalCity cityInfo) {
        // With no main city only the custom list is scanned. Otherwise the main city is matched
        // by name and custom cities by ID.
        if (mainCity != null && cityInfo.realmGet$NAME().equals(mainCity.realmGet$NAME())) {
            return true;
        }
        for (PackLocalCity customCity : customPushCityList) {
            if (customCity.realmGet$ID().equals(cityInfo.realmGet$ID())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return that carries data is treated as a selection.
        if (requestCode == 10026 && data != null) {
            PackLocalCity pack = (PackLocalCity) data.getSerializableExtra(
                    "select_city");
            // A duplicate is rejected with a toast and leaves the list unchanged.
            if (!checkCityAlreadyAdded(pack)) {
                customPushCityList.add(pack);
                customPushAdapter.notifyDataSetChanged();
                isModified = true;
            } else {
                showToast("该城市已经是推送城市");
            }
        }
    }

    /**
     * Only records the new state in pushTagMap; nothing is sent until the confirm button is
     * pressed.
     */
    private CheckBox.OnCheckedChangeListener onCheckedChangeListener = new CheckBox.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                case R.id.morning_switchbutton:
                    setPushTag(PushTag.PUSHTAG_WEATHER_FORECAST_MORNING, isChecked ? "1" : "0");
                    break;

                case R.id.bw_switchbutton:
                    setPushTag(PushTag.PUSHTAG_WEATHER_BW, isChecked ? "1" : "0");
                    break;

                case R.id.tsqw_switchbutton:
                    setPushTag(PushTag.PUSHTAG_WEATHER_TSQW, isChecked ? "1" : "0");
                    break;

                case R.id.tstq_switchbutton:
                    setPushTag(PushTag.PUSHTAG_WEATHER_TSTQ, isChecked ? "1" : "0");
                    break;

                case R.id.kqwr_switchbutton:
                    setPushTag(PushTag.PUSHTAG_WEATHER_KQWR, isChecked ? "1" : "0");
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Passing null detaches the listener from all five switches, so setChecked calls made while it
     * is detached are not recorded.
     */
    private void setCheckBoxListener(CheckBox.OnCheckedChangeListener listener) {
        morningSwitchbutton.setOnCheckedChangeListener(listener);
        bw_switchbutton.setOnCheckedChangeListener(listener);
        tsqw_switchbutton.setOnCheckedChangeListener(listener);
        tstq_switchbutton.setOnCheckedChangeListener(listener);
        kqwr_switchbutton.setOnCheckedChangeListener(listener);
    }

    /**
     * 查询标签
     */
    private void requestQuery() {
        PackQueryPushTagUp request = new PackQueryPushTagUp();
        // Push type "3" is also used in requestSubmit, so the query and the submit address the
        // same push category.
        request.pushType = "3";
        request.token = CommonUtils.getPushToken(getActivity());

        request.getNetData(new RxCallbackAdapter<PackQueryPushTagDown>() {
            @Override
            public void onNext(PackQueryPushTagDown pack) {
                super.onNext(pack);
                if (pack == null) {
                    return;
                }

                fillData(pack);
            }
        });
    }

    /**
     * 获取标签配置
     */
    private void requestConfig() {
        PackPushWeatherConfigUp request = new PackPushWeatherConfigUp();
        request.getNetData(new RxCallbackAdapter<PackPushWeatherConfigDown>() {
            @Override
            public void onNext(PackPushWeatherConfigDown pack) {
                super.onNext(pack);
                if (pack == null) {
                    return;
                }

                fillConfig(pack);
            }
        });
    }

    /**
     * 提交配置
     */
    private void requestSubmit() {
        // Example: a Fj main city with PARENT_ID P and two custom cities with IDs A and B give the
        // area list [P, A, B].
        List<String> areaList = new ArrayList<>();
        // The main city always goes first and is sent as its PARENT_ID for a Fj city, otherwise
        // by its own ID. Each custom city follows, sent by its own ID.
        if (mainCity != null) {
            areaList.add(mainCity.realmGet$isFjCity() ? mainCity.realmGet$PARENT_ID() : mainCity.realmGet$ID());
        }
        for (PackLocalCity city : customPushCityList) {
            areaList.add(city.realmGet$ID());
        }

        PackSetPushLabelUp request = new PackSetPushLabelUp();
        request.pushType = "3";
        // The request gets its own copy of the map, so toggles made while it is in flight are not
        // sent and are not lost when the map is cleared on success.
        request.params = new HashMap<>(pushTagMap);
        request.areas = areaList;
        request.token = CommonUtils.getPushToken(getActivity());

        // The label submit and the morning option submit below are sent one after the other
        // without waiting for each other, so one can succeed while the other fails.
        request.getNetData(new RxCallbackAdapter<PackSetPushLabelDown>() {
            @Override
            public void onNext(PackSetPushLabelDown pack) {
                super.onNext(pack);
                if (pack == null) {
                    return;
                }

                // The map is cleared only when the result is "1". A failed or null response
                // leaves the pending toggles in place.
                if (pack.result.equals("1")) {
                    showToast("提交成功");
                    pushTagMap.clear();
                } else {
                    showToast("提交失败");
                }
            }
        });

        // 提交所选的推送类型
        int radioButtonId = radioGroup.getCheckedRadioButtonId();
        // If no button is checked, the id is -1, no view is found and indexOfChild gives -1, so
        // the guard below skips the option request. Example: with the third button checked,
        // position is 2 and tagList.get(2).id is sent.
        int position = radioGroup.indexOfChild(findViewById(radioButtonId));
        if (position >= 0 && tagList.size() > position) {
            List<String> q_list = new ArrayList<>();
            q_list.add(tagList.get(position).id);
            PackPushSetTagTypeUp packPushSetTagTypeUp = new PackPushSetTagTypeUp();
            // Type "4" and the morning tag match the values used by requestTag when the options
            // were loaded.
            packPushSetTagTypeUp.type = "4";
            packPushSetTagTypeUp.q_list = q_list;
            packPushSetTagTypeUp.tag = PushTag.PUSHTAG_WEATHER_FORECAST_MORNING;
            packPushSetTagTypeUp.getNetData(new RxCallbackAdapter<PackPushSetTagTypeDown>() {
                @Override
                public void onNext(PackPushSetTagTypeDown down) {
                    super.onNext(down);
                }
            });
        }
    }

    private void fillData(PackQueryPushTagDown pack) {
        // 标签
        Map<String, String> tags = pack.hashMap;
        // The listener is removed while the server state is applied, so loading does not fill
        // pushTagMap with entries that look like user edits. It is then attached again.
        setCheckBoxListener(null);
        // A missing tag or any value other than "1" leaves the switch off.
        morningSwitchbutton.setChecked("1".equals(tags.get(PushTag.PUSHTAG_WEATHER_FORECAST_MORNING)));
        bw_switchbutton.setChecked("1".equals(tags.get(PushTag.PUSHTAG_WEATHER_BW)));
        tsqw_switchbutton.setChecked("1".equals(tags.get(PushTag.PUSHTAG_WEATHER_TSQW)));
        tstq_switchbutton.setChecked("1".equals(tags.get(PushTag.PUSHTAG_WEATHER_TSTQ)));
        kqwr_switchbutton.setChecked("1".equals(tags.get(PushTag.PUSHTAG_WEATHER_KQWR)));
        setCheckBoxListener(onCheckedChangeListener);

        // 城市
        if (pack.areas != null) {
            customPushCityList.clear();
            for (PackQueryPushTagDown.PushTagAreaBean bean : pack.areas) {
                // The entry for the main city is skipped, matched by PARENT_ID or ID in the same
                // way requestSubmit builds it, so the main city never appears as a custom city.
                if (mainCity != null && ((mainCity.realmGet$isFjCity() && bean.areaid.equals(mainCity.realmGet$PARENT_ID())) ||
                        (!mainCity.realmGet$isFjCity() && bean.areaid.equals(mainCity.realmGet$ID())))) {
                    continue;
                }
                // Lookups run from level 2 to level 3 and then to the full table. Area ids that
                // none of them resolve are dropped.
                PackLocalCity cityInfo = ZtqCityDB.getInstance().getLv2CityInfoById(bean.areaid);
                if (cityInfo == null) {
                    cityInfo = ZtqCityDB.getInstance().getLv3CityListById(bean.areaid);
                }
                if (cityInfo == null) {
                    cityInfo = ZtqCityDB.getInstance().getAllCityById(bean.areaid);
                }
                if (cityInfo != null) {
                    customPushCityList.add(cityInfo);
                }
            }
            customPushAdapter.notifyDataSetChanged();
        }
    }

    private void fillConfig(PackPushWeatherConfigDown pack) {
        // The layout has five fixed slots, so any other count leaves the texts as they are and the
        // morning options are never requested.
        if (pack.list.size() != 5) {
            return;
        }

        // Entry 0 holds only the main title; entries 1 to 4 give the title and caption for the bw,
        // tsqw, tstq and kqwr rows in that order.
        tv_weather_push.setText(pack.list.get(0).memo);
        tv_weather_bt.setText(pack.list.get(1).memo);
        tv_weather_bt_tag.setText(pack.list.get(1).s_memo);
        tv_weather_tsqw.setText(pack.list.get(2).memo);
        tv_weather_tsqw_tag.setText(pack.list.get(2).s_memo);
        tv_weather_tstq.setText(pack.list.get(3).memo);
        tv_weather_tstq_tag.setText(pack.list.get(3).s_memo);
        tv_weather_kqwr.setText(pack.list.get(4).memo);
        tv_weather_kqwr_tag.setText(pack.list.get(4).s_memo);

        // The tag of entry 0 selects which morning option list is fetched.
        requestTag(pack.list.get(0).tag);
    }

    private void requestTag(String tag) {
        PackPushQueryTagTypeUp request = new PackPushQueryTagTypeUp();
        request.tag = tag;
        request.type = "4";
        request.getNetData(new RxCallbackAdapter<PackPushQueryTagTypeDown>() {
            @Override
            public void onNext(PackPushQueryTagTypeDown pack) {
                super.onNext(pack);
                if (pack == null) {
                    return;
                }

                // Only a list of exactly three options is used; any other size leaves tagList and
                // the radio group unchanged.
                if (pack.info_list.size() == 3) {
                    tagList = new ArrayList<>(pack.info_list);
                    for (PackPushQueryTagTypeDown.PushTagTypeBean bean : pack.info_list) {
                        // Each option marked "1" clears the group and checks its own button, so if
                        // several are marked, the last one stays checked.
                        if (bean.ischeck.equals("1")) {
                            int index = pack.info_list.indexOf(bean);
                            // Options with no radio button at that index are skipped.
                            if (radioGroup.getChildCount() > index) {
                                RadioButton button = (RadioButton) radioGroup.getChildAt(index);
                                radioGroup.clearCheck();
                                radioGroup.check(button.getId());
                            }
                        }
                    }
                }
            }
        });
    }

    private void setPushTag(String tag, String value) {
        pushTagMap.put(tag, value);
    }

}
