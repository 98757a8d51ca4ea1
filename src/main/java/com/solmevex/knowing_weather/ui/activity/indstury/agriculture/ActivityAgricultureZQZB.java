/*
 * Loads the disaster types into a spinner; these are the sub-items of the channel given by the
 * "channel_id" extra. It also shows the main city as the reporting area. Submit checks login,
 * selected type, description and network in that order. It then posts the channel, user, main city
 * id, chosen type and description. typeList and typeNames are filled together, so the spinner
 * position picks the matching AgricultureInfo.
 */
package com.solmevex.knowing_weather.ui.activity.indstury.agriculture;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.agriculture.AgricultureInfo;
import com.solmevex.knowing_weather.net.pack.agriculture.PackAgricultureDown;
import com.solmevex.knowing_weather.net.pack.agriculture.PackAgricultureSubmitDown;
import com.solmevex.knowing_weather.net.pack.agriculture.PackAgricultureSubmitUp;
import com.solmevex.knowing_weather.net.pack.agriculture.PackAgricultureUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.activity.loginnew.ActivityLoginNew;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 农业灾情直报：在栏目（channel_id）的灾情类型中选一种，写上描述，按主城市上报
 */
public class ActivityAgricultureZQZB extends BaseTitleActivity {

    /**
     * Overwritten by the intent extra in onCreate, so it becomes null when the extra is missing.
     */
    private String channel_id = "";
    private Spinner spinnerType;
    private EditText etDesc;
    private final List<AgricultureInfo> typeList = new ArrayList<>();
    private final List<String> typeNames = new ArrayList<>();
    private ArrayAdapter<String> typeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agriculture_zqzb);
        setTitleText("农业灾情直报");
        channel_id = getIntent().getStringExtra("channel_id");
        spinnerType = (Spinner) findViewById(R.id.spinner_type);
        etDesc = (EditText) findViewById(R.id.et_desc);
        PackLocalCity city = ZtqCityDB.getInstance().getMainCity();
        // Without a main city the area label keeps its layout text, and the report is later sent
        // without area_id.
        if (city != null) {
            ((TextView) findViewById(R.id.tv_area)).setText("上报地区：" + city.realmGet$NAME());
        }
        typeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, typeNames);
        spinnerType.setAdapter(typeAdapter);
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
        // Requested only after the adapter exists, since the reply calls
        // typeAdapter.notifyDataSetChanged.
        reqTypes();
    }

    /**
     * 灾情类型即该栏目下的子栏目
     */
    private void reqTypes() {
        // When offline the spinner stays empty, so a later submit stops at the type check.
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        PackAgricultureUp up = new PackAgricultureUp();
        up.type = channel_id;
        up.getNetData(new RxCallbackAdapter<PackAgricultureDown>() {
            @Override
            public void onNext(PackAgricultureDown down) {
                super.onNext(down);
                if (down == null) {
                    return;
                }
                typeList.clear();
                typeNames.clear();
                for (AgricultureInfo info : down.info_list) {
                    typeList.add(info);
                    typeNames.add(info.title);
                }
                typeAdapter.notifyDataSetChanged();
            }
        });
    }

    private void submit() {
        if (!UserInfoTool.hasUserLogged()) {
            // The report is dropped; after logging in the user has to tap submit again.
            startActivity(new Intent(this, ActivityLoginNew.class));
            return;
        }
        // An empty spinner returns -1 here (AdapterView.INVALID_POSITION), which the range check
        // turns into the choose-a-type prompt.
        int index = spinnerType.getSelectedItemPosition();
        if (index < 0 || index >= typeList.size()) {
            showToast("请选择灾情类型");
            return;
        }
        String desc = etDesc.getText().toString().trim();
        // The text was trimmed, so a description of only spaces is rejected too.
        if (TextUtils.isEmpty(desc)) {
            showToast("请填写灾情描述");
            return;
        }
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        PackAgricultureSubmitUp up = new PackAgricultureSubmitUp();
        up.channel_id = channel_id;
        up.user_id = UserInfoTool.getPhotoUserId();
        PackLocalCity city = ZtqCityDB.getInstance().getMainCity();
        if (city != null) {
            up.area_id = city.realmGet$ID();
        }
        // zq_id is the chosen sub-item's own channel_id, while up.channel_id above is the parent
        // channel.
        up.zq_id = typeList.get(index).channel_id;
        up.zq_desc = desc;
        showProgressDialog();
        up.getNetData(new RxCallbackAdapter<PackAgricultureSubmitDown>() {
            @Override
            public void onNext(PackAgricultureSubmitDown down) {
                super.onNext(down);
                dismissProgressDialog();
                if (down == null) {
                    showToast("提交失败，请稍后再试。");
                    return;
                }
                // Only result "1" counts as success and closes the screen. Both branches prefer
                // the server's result_msg over the built-in text.
                if ("1".equals(down.result)) {
                    showToast(TextUtils.isEmpty(down.result_msg) ? "提交成功" : down.result_msg);
                    finish();
                } else {
                    showToast(TextUtils.isEmpty(down.result_msg) ? "提交失败" : down.result_msg);
                }
            }
        });
    }
}
