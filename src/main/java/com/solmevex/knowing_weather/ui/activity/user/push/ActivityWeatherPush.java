/*
 * Shows and edits the user's weather push subscription: which push tags are switched on, which
 * cities receive pushes, and which morning forecast option is chosen. On start it asks the server
 * for the current tags and areas (requestQuery to fillData) and for the row texts (requestConfig
 * to fillConfig, which then calls requestTag to load the radio options). Switch changes pile up in
 * pushTagMap and city edits in customPushCityList, and nothing is sent until the confirm button
 * runs requestSubmit. The switch listeners are attached only once fillData has run, so toggles
 * made before the first query answer are not recorded.
 */
package com.solmevex.knowing_weather.ui.activity.user.push;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.push.PushOption;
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

public class ActivityWeatherPush extends BaseTitleActivity {

    /**
     * Each switch maps to one PushTag constant in onCheckedChangeListener and is set from the
     * server map in fillData.
     */
    private CheckBox morningSwitchbutton, bw_switchbutton, tsqw_switchbutton, tstq_switchbutton, kqwr_switchbutton;
    /**
     * Filled only by fillConfig: the plain views get an entry's memo and the _tag views its
     * s_memo.
     */
    private TextView tv_weather_push, tv_weather_tsqw, tv_weather_tsqw_tag, tv_weather_bt, tv_weather_bt_tag, tv_weather_tstq, tv_weather_tstq_tag, tv_weather_kqwr, tv_weather_kqwr_tag;
    private RadioGroup radioGroup;

    private MyListView cityListView;
    private boolean isModified = false;
    /**
     * The default push city, read once in onCreate. It is shown on its own line and kept out of
     * customPushCityList, both when server areas are loaded and when a city is picked.
     */
    private PackLocalCity mainCity;
    private AdapterCustomPushCity customPushAdapter;
    /**
     * Shared with customPushAdapter, so every change to it is followed by notifyDataSetChanged to
     * redraw the list.
     */
    private List<PackLocalCity> customPushCityList = new ArrayList<>();
    /**
     * The options from requestTag, in the same order as the radio group's children, so a checked
     * button's child index selects the option id to submit.
     */
    private List<PackPushQueryTagTypeDown.PushTagTypeBean> tagList = new ArrayList<>();

    /**
     * Pending switch changes, tag to "1" or "0". It holds only switches toggled since the last
     * successful submit.
     */
    private Map<String, String> pushTagMap = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weatherpush);
        setTitleText("天气预报推送");
        // Read before initView because initView prints this city's name.
        mainCity = ZtqCityDB.getInstance().getMainCity();

        initView();
        // The requests start after the views exist, since their callbacks write straight into
        // them.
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
        // Clicking a row's item removes that city from the local list; the server learns of it
        // only on submit.
        customPushAdapter = new AdapterCustomPushCity(customPushCityList, new ItemClick<PackLocalCity>() {
            @Override
            public void itemClick(int position, PackLocalCity bean) {
                deleteCity(position);
            }
        });
        cityListView.setAdapter(customPushAdapter);

        findViewById(R.id.btn_customize_weather).setOnClickListener(onClickListener);
        findViewById(R.id.bt_push_confirm).setOnClickListener(onClickListener);
        findViewById(R.id.setmodel_city).setOnClickListener(onClickListener);

        // Shows the stored mode at once, before the user opens the mode dialog.
        updateMode();
        if (mainCity != null) {
            TextView cityTextView = (TextView) findViewById(R.id.setcity);
            cityTextView.setText(getResources().getString(R.string.current_default_push_city) + mainCity.NAME);
        }
    }

    private void initData() {
        requestQuery();
        requestConfig();
    }

    private void showMyDialog(){
        // The callback runs updateMode again so the label follows the mode just picked.
        PushDialogTool.showModeDialog(this, PushDialogTool.Type.WEATHER, () -> updateMode());
    }

    private void updateMode(){
        TextView modelText = (TextView) findViewById(R.id.current_model_city);
        // Only the stored value "1" shows popup mode; any other value, null included, shows
        // message bar mode.
        String mode = "1".equals(PushOption.getWeatherMode())?
                getResources().getString(R.string.pushmodel) + "弹窗模式":
                getResources().getString(R.string.pushmodel) + "消息栏模式";
        modelText.setText(mode);
    }

    private void deleteCity(int position) {
        customPushCityList.remove(position);
        customPushAdapter.notifyDataSetChanged();
        isModified = true;
    }

    private void gotoCityListActivity() {
        // The custom list stops at 9 entries, which with the main city gives the 10 named in the
        // toast.
        if (customPushCityList.size() >= 9) {
            showToast("城市数量定制已达上限：10个");
            return;
        }
        Intent intent = new Intent(this, CityManagerFJActivity.class);
        intent.putExtra("isThreeLevelCity", false);
        intent.putExtra("isWarnCity", true);
        // request code for picking a city, handled in onActivityResult
        startActivityForResult(intent, 10026);
    }

    /**
     * The main city is matched by NAME and custom cities by ID. With no main city only the custom
     * list is checked.
     */
    private boolean checkCityAlreadyAdded(PackLocalCity city) {
        if (mainCity != null && city.NAME.equals(mainCity.NAME)) {
            return true;
        }
        for (PackLocalCity mCity : customPushCityList) {
            if (mCity.ID.equals(city.ID)) {
                return true;
            }
        }
        return false;
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.bt_push_confirm:
                    requestSubmit();
                    break;
                case R.id.btn_customize_weather:
                    gotoCityListActivity();
                    break;
                case R.id.setmodel_city:
                    showMyDialog();
                    break;
            }
        }
    };

    /**
     * Each toggle only records "1" or "0" for its tag; toggling a switch twice leaves the last
     * state in the map.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            switch (compoundButton.getId()) {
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
            }
        }
    };

    /**
     * Passing null detaches all five listeners so fillData can set the switches without recording
     * them.
     */
    private void setCheckBoxListener(CompoundButton.OnCheckedChangeListener listener){
        morningSwitchbutton.setOnCheckedChangeListener(listener);
        bw_switchbutton.setOnCheckedChangeListener(listener);
        tsqw_switchbutton.setOnCheckedChangeListener(listener);
        tstq_switchbutton.setOnCheckedChangeListener(listener);
        kqwr_switchbutton.setOnCheckedChangeListener(listener);
    }

    private void requestQuery() {
        PackQueryPushTagUp req = new PackQueryPushTagUp();
        // Uses the same pushType as requestSubmit, so the query reads back what submit writes.
        req.pushType = "3";
        req.token = CommonUtils.getPushToken(this);
        req.getNetData(new RxCallbackAdapter<PackQueryPushTagDown>() {
            @Override
            public void onNext(PackQueryPushTagDown pack) {
                super.onNext(pack);
                // On a null answer fillData never runs, so the switch listeners stay unattached.
                if (pack == null) {
                    return;
                }
                fillData(pack);
            }
        });
    }

    private void requestConfig(){
        PackPushWeatherConfigUp req = new PackPushWeatherConfigUp();
        // A non-null answer leads through fillConfig to requestTag, so the radio options load only
        // after the config arrives.
        req.getNetData(new RxCallbackAdapter<PackPushWeatherConfigDown>() {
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

    private void requestSubmit() {
        // The main city goes first, sent as its PARENT_ID when it is an FJ city and as its ID
        // otherwise, followed by the custom city IDs. For example, a main city plus two custom
        // cities gives three area ids.
        List<String> ids = new ArrayList<>();
        if (mainCity != null) {
            ids.add(mainCity.isFjCity ? mainCity.PARENT_ID : mainCity.ID);
        }
        for (PackLocalCity mCity : customPushCityList) {
            ids.add(mCity.ID);
        }
        PackSetPushLabelUp req = new PackSetPushLabelUp();
        req.pushType = "3";
        // A copy goes into the request, so clearing pushTagMap after success does not empty the
        // params being sent.
        req.params = new HashMap<>(pushTagMap);
        req.areas = ids;
        req.token = CommonUtils.getPushToken(this);
        req.getNetData(new RxCallbackAdapter<PackSetPushLabelDown>() {
            @Override
            public void onNext(PackSetPushLabelDown pack) {
                super.onNext(pack);
                if (pack == null) {
                    return;
                }
                // Cleared only on success, so a failed change is resent with the next submit.
                if (pack.result.equals("1")) {
                    showToast("提交成功");
                    pushTagMap.clear();
                }else{
                    showToast("提交失败");
                }
            }
        });

        // Sent alongside the label request whatever its result. With no button checked the child
        // index is -1, and before requestTag has filled tagList the size check fails, so in both
        // cases nothing is sent.
        int id = radioGroup.getCheckedRadioButtonId();
        int index = radioGroup.indexOfChild(findViewById(id));
        if (index >= 0 && tagList.size() > index) {
            List<String> parameter = new ArrayList<>();
            parameter.add(tagList.get(index).id);
            PackPushSetTagTypeUp req1 = new PackPushSetTagTypeUp();
            req1.type = "4";
            req1.q_list = parameter;
            req1.tag = PushTag.PUSHTAG_WEATHER_FORECAST_MORNING;
            // The answer is not inspected, so this choice gets no toast.
            req1.getNetData(new RxCallbackAdapter<PackPushSetTagTypeDown>(){
                @Override
                public void onNext(PackPushSetTagTypeDown pack) {
                    super.onNext(pack);
                }
            });
        }
    }

    private void fillData(PackQueryPushTagDown pack) {
        Map<String, String> map = pack.hashMap;
        // Listeners come off while the server state is applied, so restoring it does not land in
        // pushTagMap as user changes.
        setCheckBoxListener(null);
        // A missing tag or any value other than "1" leaves the switch unchecked.
        morningSwitchbutton.setChecked("1".equals(map.get(PushTag.PUSHTAG_WEATHER_FORECAST_MORNING)));
        bw_switchbutton.setChecked("1".equals(map.get(PushTag.PUSHTAG_WEATHER_BW)));
        tsqw_switchbutton.setChecked("1".equals(map.get(PushTag.PUSHTAG_WEATHER_TSQW)));
        tstq_switchbutton.setChecked("1".equals(map.get(PushTag.PUSHTAG_WEATHER_TSTQ)));
        kqwr_switchbutton.setChecked("1".equals(map.get(PushTag.PUSHTAG_WEATHER_KQWR)));
        setCheckBoxListener(onCheckedChangeListener);

        // A null areas list keeps the current custom list, while a non-null one rebuilds it from
        // scratch.
        if (pack.areas != null) {
            customPushCityList.clear();
            for (PackQueryPushTagDown.PushTagAreaBean area : pack.areas) {
                // skip the area that belongs to the default (main) push city
                if (mainCity != null && ((mainCity.isFjCity && area.areaid.equals(mainCity.PARENT_ID))
                        || !mainCity.isFjCity && area.areaid.equals(mainCity.ID))){
                    continue;
                }
                // Looks the id up as a level-2 city first, then in the full city table. An id
                // found in neither is dropped and so is not sent back on the next submit.
                PackLocalCity mCity = ZtqCityDB.getInstance().getLv2CityInfoById(area.areaid);
                if (mCity == null) {
                    mCity = ZtqCityDB.getInstance().getAllCityById(area.areaid);
                }
                if (mCity != null) {
                    customPushCityList.add(mCity);
                }
            }
            customPushAdapter.notifyDataSetChanged();
        }
    }

    private void fillConfig(PackPushWeatherConfigDown pack){
        // Needs exactly five entries; otherwise the views keep their layout text and requestTag is
        // never called.
        if (pack.list.size() != 5){
            return;
        }

        // Entry 0 has no _tag view; only its memo is shown, and its tag is what requestTag
        // queries.
        tv_weather_push.setText(pack.list.get(0).memo);

        tv_weather_bt.setText(pack.list.get(1).memo);
        tv_weather_bt_tag.setText(pack.list.get(1).s_memo);

        tv_weather_tsqw.setText(pack.list.get(2).memo);
        tv_weather_tsqw_tag.setText(pack.list.get(2).s_memo);

        tv_weather_tstq.setText(pack.list.get(3).memo);
        tv_weather_tstq_tag.setText(pack.list.get(3).s_memo);

        tv_weather_kqwr.setText(pack.list.get(4).memo);
        tv_weather_kqwr_tag.setText(pack.list.get(4).s_memo);

        String tag = pack.list.get(0).tag;
        requestTag(tag);
    }

    private void requestTag(String tag){
        PackPushQueryTagTypeUp req = new PackPushQueryTagTypeUp();
        req.tag = tag;
        req.type = "4";
        req.getNetData(new RxCallbackAdapter<PackPushQueryTagTypeDown>(){
            @Override
            public void onNext(PackPushQueryTagTypeDown pack) {
                super.onNext(pack);
                // Needs exactly three options, one per radio child. Any other answer leaves
                // tagList and the checked button as they were.
                if (pack == null || pack.info_list.size() != 3){
                    return;
                }

                tagList = new ArrayList<>(pack.info_list);
                for (PackPushQueryTagTypeDown.PushTagTypeBean bean : pack.info_list){
                    // Checks the button at the index of each option whose ischeck is "1". With
                    // flags 0, 1, 0 the second button is checked, and if several are "1" the last
                    // one wins.
                    if (bean.ischeck.equals("1")){
                        int index = pack.info_list.indexOf(bean);
                        if (radioGroup.getChildCount() > index){
                            RadioButton button = (RadioButton) radioGroup.getChildAt(index);
                            radioGroup.clearCheck();
                            radioGroup.check(button.getId());
                        }
                    }
                }
            }
        });
    }

    private void setPushTag(String tag, String value) {
        // A later change to the same tag overwrites the earlier value.
        pushTagMap.put(tag, value);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick returns without touching the list.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 10026) {
            // The picked city is added only when it is neither the main city nor already in the
            // custom list.
            PackLocalCity mCity = (PackLocalCity) data.getSerializableExtra("select_city");
            if (!checkCityAlreadyAdded(mCity)) {
                customPushCityList.add(mCity);
                customPushAdapter.notifyDataSetChanged();
                isModified = true;
            } else {
                showToast("该城市已经是推送城市");
            }
        }
    }
}
