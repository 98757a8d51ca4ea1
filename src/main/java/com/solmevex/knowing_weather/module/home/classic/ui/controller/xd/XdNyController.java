/*
 * Lists the entries of the first matching pack in a ListView and opens the tapped entry's url in a
 * web view. fillData stores that pack, and update copies its entries into the list the adapter was
 * built with, so onViewCreated must have run first.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.xd;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.xd.PackXdNyListDown;
import com.solmevex.knowing_weather.net.pack.xd.XdNyInfo;
import com.solmevex.knowing_weather.ui.adapter.xd.NyXdAdapter;
import com.solmevex.knowing_weather.ui.controller.main.oldversion.entity.NyEntity;

import java.util.ArrayList;
import java.util.List;

public class XdNyController extends BaseHomeController<NyEntity> {
    private NyXdAdapter adapter;
    private ListView lv_weather_xd;
    /**
     * Public and shared with the adapter; update clears and refills it in place rather than
     * replacing it.
     */
    public List<XdNyInfo>  list = new ArrayList<>();
    @Override
    public View createView(Context context, ViewGroup parent) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_main_ny_xd, parent, false);
        return view;
    }

    @Override
    public void update() {
        // With no pack stored, the rows already shown stay as they are.
        if (null != entity && null != entity.xdNyListDown) {
            list.clear();
            list.addAll(entity.xdNyListDown.list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated() {
        lv_weather_xd = (ListView) findViewById(R.id.lv_ny_xd);
        adapter = new NyXdAdapter(context,list);
        lv_weather_xd.setAdapter(adapter);

        initEvent();
    }
    /**
     * 单击
     */
    private void initEvent() {
        lv_weather_xd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter displays, so the tapped row and the
                // opened url correspond; status_bar true is also passed to WebViewActivity.
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", list.get(position).url);
                intent.putExtra("status_bar",true);
                context.startActivity(intent);
            }
        });
    }


    @Override
    public void updateFromResult(int resultCode) {
        super.updateFromResult(resultCode);
        switch (resultCode) {
            // Request code 10033 only re-copies the stored pack; nothing new is fetched here.
            case 10033:
                update();
                break;
        }
    }

    @Override
    public void fillData(List<BasePackDown> down) {
        super.fillData(down);
        entity = new NyEntity();
        // The first matching pack wins; entity is replaced on each call even when none is found.
        for (BasePackDown temp : down) {
            if (temp instanceof PackXdNyListDown) {
                entity.xdNyListDown = ((PackXdNyListDown) temp);
                break;
            }
        }
    }

    @Override
    public int getControllerType() {
        return ControllerType.XD_NY;
    }

    public void req(){
    }
}
