/*
 * Lists industry services fetched with PackIndsturyUp in a ListView, and its 更多 title button opens
 * ActivityIndstury. initView binds the adapter to str_data before onCreate calls reqIndustry, so
 * the response only has to refill that list and notify the adapter.
 */
package com.solmevex.knowing_weather.ui.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.indstury.IndsturyInfo;
import com.solmevex.knowing_weather.net.pack.indstury.PackIndsturyDown;
import com.solmevex.knowing_weather.net.pack.indstury.PackIndsturyUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.indstury.AdapterIndsturyNew;
import com.solmevex.knowing_weather.utils.UserInfoTool;

import java.util.ArrayList;
import java.util.List;

public class ActivityIndsturyNew extends BaseTitleActivity {

    private ListView listView; //行业服务信息

    /**
     * Backing list shared with the adapter. It is refilled in place rather than replaced, so the
     * adapter keeps seeing the same list.
     */
    private List<IndsturyInfo> str_data = new ArrayList<>();

    private AdapterIndsturyNew adapterIndsturyNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indstury_new);
        initView();
        setTitleText("行业服务");
        reqIndustry();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 网络信息，这里是用来获取行业服务的东西
     */
    private void reqIndustry() {
        showProgressDialog();

        PackIndsturyUp up = new PackIndsturyUp();

        PhotoUserInfo userInfo = UserInfoTool.getUserInfo();

        // With no local user, the request is sent without user_id or channel_id being set here.
        if (userInfo != null) {

            up.user_id = userInfo.realmGet$user_id();
            up.channel_id = "2";
        }

        up.getNetData(new RxCallbackAdapter<PackIndsturyDown>() {
            @Override
            public void onNext(PackIndsturyDown o) {
                super.onNext(o);
                dismissProgressDialog();

                if (o != null) {
                    // An empty result keeps whatever rows are already shown.
                    if (o.arrayList.size() != 0) {
                        str_data.clear();
                        str_data.addAll(o.arrayList);
                        adapterIndsturyNew.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void initView() {
        listView = (ListView) findViewById(R.id.lv_industry);
        adapterIndsturyNew = new AdapterIndsturyNew(this,str_data);
        listView.setAdapter(adapterIndsturyNew);

        setRightTextButton(R.drawable.alph100png, "更多", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityIndsturyNew.this, ActivityIndstury.class);
                startActivity(intent);
            }
        });

    }
}
