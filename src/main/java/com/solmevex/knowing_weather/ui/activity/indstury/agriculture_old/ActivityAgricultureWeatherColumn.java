/*
 * Shows the agriculture weather columns in a grid and opens a detail screen for the one tapped.
 * onCreate finds the grid, then attaches the click listener, then binds the adapter and starts the
 * network request. The adapter and the click handler both read the same columnInfoList, and the
 * request callback refills it. A tap on the column whose title equals the fixed disaster-report
 * string opens ActivityAgricultureZQZB. Every other column opens ActivityAgricultureWarn with its
 * title. Both screens receive the column's channel_id.
 */
package com.solmevex.knowing_weather.ui.activity.indstury.agriculture_old;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.agriculture.AgricultureInfo;
import com.solmevex.knowing_weather.net.pack.agriculture.PackAgricultureDown;
import com.solmevex.knowing_weather.net.pack.agriculture.PackAgricultureUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.activity.indstury.agriculture.ActivityAgricultureWarn;
import com.solmevex.knowing_weather.ui.activity.indstury.agriculture.ActivityAgricultureZQZB;
import com.solmevex.knowing_weather.ui.adapter.numerical.AdapterColumn;

import java.util.ArrayList;
import java.util.List;

/**
 * 农业气象-栏目分类
 */
public class ActivityAgricultureWeatherColumn extends BaseTitleActivity {

    private GridView gridView;
    private AdapterColumn adapter;
    /**
     * The adapter holds this same list instance, so it is changed in place and never reassigned.
     * Otherwise the grid would keep showing the old list.
     */
    private List<AgricultureInfo> columnInfoList = new ArrayList<>();

    private PackAgricultureUp packAgricultureUp = new PackAgricultureUp();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(R.string.agriculture_weather);
        setContentView(R.layout.activity_agriculture_weather_column);
        // initView must run first, since initEvent and initData both use gridView.
        initView();
        initEvent();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        gridView = (GridView) findViewById(R.id.gridview);
    }

    private void initEvent() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes columnInfoList directly, which matches the adapter's order.
                // Only an exact title match takes the disaster-report branch.
                if(columnInfoList.get(position).getTitle().equals("农业灾情直报")){
                    ActivityAgricultureWeatherColumn.this.gotoZQZB(columnInfoList.get(position));
                } else {
                    ActivityAgricultureWeatherColumn.this.gotoDetail(columnInfoList.get(position));
                }
            }
        });
    }

    private void initData() {
        adapter = new AdapterColumn(this, columnInfoList);
        gridView.setAdapter(adapter);
        req();
    }

    /**
     * 跳转到灾情直报
     */
    private void gotoZQZB(AgricultureInfo agricultureInfo) {
        String id = agricultureInfo.channel_id;
        Intent intent = new Intent(this, ActivityAgricultureZQZB.class);
        intent.putExtra("channel_id", id);
        startActivity(intent);
    }

    /**
     * 跳转到农业气象页面
     */
    private void gotoDetail(AgricultureInfo agricultureInfo) {
        String id = agricultureInfo.channel_id;
        Intent intent = new Intent(this, ActivityAgricultureWarn.class);
        intent.putExtra("title", agricultureInfo.title);
        intent.putExtra("channel_id", id);
        startActivity(intent);
    }

    private void req() {
        // A fresh request object replaces the one built with the field, so each call starts from a
        // clean request.
        packAgricultureUp = new PackAgricultureUp();
        packAgricultureUp.type = "6";
        packAgricultureUp.getNetData(new RxCallbackAdapter<PackAgricultureDown>(){
            @Override
            public void onNext(PackAgricultureDown packAgricultureDown) {
                super.onNext(packAgricultureDown);
                // A null response returns early and leaves the grid showing its current columns.
                if (packAgricultureDown == null) {
                    return;
                }
                // Clear then addAll keeps the adapter's list reference valid. notifyDataSetChanged
                // then redraws the grid with the new columns.
                columnInfoList.clear();
                columnInfoList.addAll(packAgricultureDown.info_list);
                adapter.notifyDataSetChanged();
            }
        });
    }

}
