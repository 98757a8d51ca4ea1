/*
 * Lists agricultural weather entries from a downloaded pack and opens each entry's url in a web
 * view. fillData keeps the first PackXdNyListDown it finds in a new entity. update copies that
 * pack's list into the public list that backs NyXdAdapter. Clicks read the same list, so positions
 * line up with the rows on screen. update relies on onViewCreated having created the adapter.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.cx;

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

/**
 * 农业气象 controller
 */

public class CxNyController extends BaseHomeController<NyEntity> {
    private ListView lv_weather_xd;
    public List<XdNyInfo> list = new ArrayList<>();

    private NyXdAdapter adapter;

    @Override
    public View createView(Context context, ViewGroup parent) {

        view = LayoutInflater.from(context).inflate(R.layout.layout_main_ny_xd, parent, false);

        return view;
    }

    public void update() {
        if (entity != null && entity.xdNyListDown != null) {
            // Clears the list and refills it in place, because the adapter keeps a reference to
            // this list.
            list.clear();
            list.addAll(entity.xdNyListDown.list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated() {
        lv_weather_xd = (ListView) findViewById(R.id.lv_ny_xd);
        adapter = new NyXdAdapter(context, list);
        lv_weather_xd.setAdapter(adapter);

        initEvent();
    }

    private void initEvent() {
        lv_weather_xd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, WebViewActivity.class);
                // Only the url and the status_bar flag are passed, so the web page gets no title
                // extra, unlike the life index grid.
                intent.putExtra("url", list.get(position).url);
                intent.putExtra("status_bar", true);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void updateFromResult(int resultCode) {
        super.updateFromResult(resultCode);
        // Rebuilds from the stored entity when 10033 is received, the same code the life grid
        // uses.
        if (resultCode == 10033) {
            update();
        }
    }

    public void req() {

    }
    /**
     * Only stores the pack. Nothing is shown until update runs, and this method does not change
     * visibility.
     */
    public void fillData(List<BasePackDown> pack_list) {
        super.fillData(pack_list);
        entity = new NyEntity();
        for (BasePackDown down : pack_list) {
            if (down instanceof PackXdNyListDown) {
                entity.xdNyListDown = (PackXdNyListDown) down;
                break;
            }
        }
    }

    @Override
    public int getControllerType() {
        return ControllerType.CX_NY;
    }
}
