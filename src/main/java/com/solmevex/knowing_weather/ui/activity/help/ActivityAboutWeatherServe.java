/*
 * Shows one help text chosen by the "position" extra. For any position other than 0 and 1 it
 * instead loads the service units from the network into the list. Tapping a unit requests its
 * contact details and writes them into the same tvContent that holds the prompt, so each tap
 * replaces the previous result. orgList and orgNames are filled together in initOrgList and read
 * by row index, which ties the adapter's rows to the click handler.
 */
package com.solmevex.knowing_weather.ui.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.service.OrgInfo;
import com.solmevex.knowing_weather.net.pack.service.OrgTelInfo;
import com.solmevex.knowing_weather.net.pack.service.PackServiceOrgDown;
import com.solmevex.knowing_weather.net.pack.service.PackServiceOrgTelSearchDown;
import com.solmevex.knowing_weather.net.pack.service.PackServiceOrgTelSearchUp;
import com.solmevex.knowing_weather.net.pack.service.PackServiceOrgUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助的说明页：position 0 关于专项服务栏目，1 专项服务产品使用权限，其余为气象服务单位联系方式（单位列表，点击查看联系方式）
 */
public class ActivityAboutWeatherServe extends BaseTitleActivity {

    private TextView tvContent;
    private ListView listView;
    /**
     * Kept index-aligned with orgNames: the adapter shows orgNames, and a tapped row's position
     * picks the OrgInfo here.
     */
    private final List<OrgInfo> orgList = new ArrayList<>();
    private final List<String> orgNames = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_weather_serve);
        Intent intent = getIntent();
        setTitleText(intent.getStringExtra("title"));
        tvContent = (TextView) findViewById(R.id.tv_content);
        listView = (ListView) findViewById(R.id.listview);
        // A missing extra defaults to 0, which shows the intro text.
        int position = intent.getIntExtra("position", 0);
        switch (position) {
            case 0:
                tvContent.setText(R.string.promess_service_intro);
                listView.setVisibility(View.GONE);
                break;
            case 1:
                tvContent.setText(R.string.empty_promess_service);
                listView.setVisibility(View.GONE);
                break;
            default:
                initOrgList();
                break;
        }
    }

    /**
     * The adapter and click listener are attached before the network check, so when offline the
     * list is simply empty after the toast.
     */
    private void initOrgList() {
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, orgNames);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                reqOrgTel(orgList.get(position));
            }
        });
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();
        new PackServiceOrgUp().getNetData(new RxCallbackAdapter<PackServiceOrgDown>() {
            @Override
            public void onNext(PackServiceOrgDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // A null response leaves the list and tvContent as they were.
                if (down == null) {
                    return;
                }
                // Both lists are cleared together before refilling, so rows and OrgInfo entries
                // stay aligned and nothing is duplicated.
                orgList.clear();
                orgNames.clear();
                for (OrgInfo info : down.orgList) {
                    orgList.add(info);
                    orgNames.add(info.org_name);
                }
                // The adapter wraps orgNames itself, so notifying it is enough to show the new
                // names.
                adapter.notifyDataSetChanged();
                tvContent.setText(orgList.isEmpty() ? "暂无数据" : "请选择气象服务单位");
            }
        });
    }

    private void reqOrgTel(final OrgInfo org) {
        PackServiceOrgTelSearchUp up = new PackServiceOrgTelSearchUp();
        up.id = org.org_id;
        showProgressDialog();
        up.getNetData(new RxCallbackAdapter<PackServiceOrgTelSearchDown>() {
            @Override
            public void onNext(PackServiceOrgTelSearchDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // Without contact data the unit's name is still shown, with a no-contact note.
                if (down == null || down.orgTelInfo == null) {
                    tvContent.setText(org.org_name + "\n暂无联系方式");
                    return;
                }
                OrgTelInfo tel = down.orgTelInfo;
                // One labelled field per line under the unit name, with the introduction text
                // last.
                tvContent.setText(org.org_name
                        + "\n联系人：" + tel.name
                        + "\n电话：" + tel.tel
                        + "\n手机：" + tel.mobile
                        + "\n邮箱：" + tel.mail
                        + "\n地址：" + tel.address
                        + "\n" + tel.interduce);
            }
        });
    }
}
