/*
 * Shows the agriculture weather column list: onCreate builds the list view and its adapter, and
 * then req fetches the columns once and puts them in the list.
 */
package com.solmevex.knowing_weather.ui.activity.indstury.agriculture;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.agriculture.AgricultureNewInfo;
import com.solmevex.knowing_weather.net.pack.agriculture.PackAgricultureNewDown;
import com.solmevex.knowing_weather.net.pack.agriculture.PackAgricultureNewUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.agriculture.AdapterNyDown;

import java.util.ArrayList;
import java.util.List;

public class ActivityAgriculture extends BaseTitleActivity {

    private ListView lv_column_ny;
    private LinearLayout lay_ny_order;
    private AdapterNyDown adapterNyDown;
    /**
     * The adapter is built on this same list object, so req refills it in place and notifies the
     * adapter instead of creating a new list.
     */
    public List<AgricultureNewInfo> list_sub = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(R.string.agriculture_weather);
        setContentView(R.layout.activity_agriculture);
        // initView must run before initEvent, because req's callback calls notifyDataSetChanged on
        // the adapter that initView creates.
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        lv_column_ny = (ListView) findViewById(R.id.lv_column_ny);
        adapterNyDown = new AdapterNyDown(this, list_sub);
        lv_column_ny.setAdapter(adapterNyDown);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initEvent() {
        req();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initData() {

    }

    /**
     * 发送查询
     */
    private void req() {
        PackAgricultureNewUp up = new PackAgricultureNewUp();
        up.getNetData(new RxCallbackAdapter<PackAgricultureNewDown>() {
            @Override
            public void onNext(PackAgricultureNewDown down) {
                super.onNext(down);
                // A null response keeps the current rows; any other response replaces them all
                // with its list_sub.
                if (down == null) {
                    return;
                }
                list_sub.clear();
                list_sub.addAll(down.list_sub);
                adapterNyDown.notifyDataSetChanged();
            }
        });
    }
}
