/*
 * Shows up to six life indices in a grid, in an order kept in the LifeNumber cache, and opens each
 * one's page in a web view. fillData picks the life-number pack out of the downloaded packs and
 * hides the section when it has no data. update rebuilds the shared lifeList that the grid adapter
 * reads. On first use it seeds the cache from the network list. It reruns when the editor activity
 * returns or when the matching event arrives. onViewCreated must run before update, because update
 * notifies the adapter built there.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.cx;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.bean.event.MessageEvent;
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.main.LifeNumber;
import com.solmevex.knowing_weather.net.pack.main.PackLifeNumberDown;
import com.solmevex.knowing_weather.ui.activity.main.LifeNumberEditActivity;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.adapter.main.LifeNumberGridViewClassicAdapter;
import com.solmevex.knowing_weather.ui.controller.main.oldversion.entity.LifeEntity;
import com.solmevex.knowing_weather.utils.TrackingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页指数（生活常数）
 */
public class CxLifeController extends BaseHomeController<LifeEntity> {

    private GridView gridView;
    private List<LifeNumber> lifeList = new ArrayList<>();

    private LifeNumberGridViewClassicAdapter adapter;

    @Override
    public View createView(Context context, ViewGroup parent) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_main_life_controller, parent, false);
        return view;
    }

    @Override
    public void update() {
        // Returning early leaves lifeList untouched, so the grid keeps whatever it showed before.
        if (entity == null || mainCity == null || entity.lifeDown == null || entity.lifeDown.dataList == null || entity.lifeDown.dataList.size() == 0) {
            return;
        }
        // Copies the network list so the sublist below does not change the pack's own list.
        List<LifeNumber> netList = new ArrayList<>(entity.lifeDown.dataList);
        List<LifeNumber> list = new ArrayList<>();
        // Before the cache is set, the first six network items, or all of them if there are fewer,
        // become the stored selection; for example, 8 items store items 0 to 5.
        if (!LifeNumber.isInited()) {
            list.clear();
            if (netList.size() >= 6) {
                list.addAll(netList.subList(0, 6));
            } else {
                list.addAll(netList);
            }
            LifeNumber.setCacheData(list);
        } else {
            List<LifeNumber> cacheData = LifeNumber.getCacheData();
            if (cacheData != null) {
                list.addAll(cacheData);
            }
        }
        // lifeList is cleared and refilled in place, since the adapter holds this same list
        // object.
        lifeList.clear();
        // The cached list decides which items show and in what order, but the objects added come
        // from the network list. For example, cached ids [3, 1] against network ids 1, 2, 3 give
        // [net 3, net 1], and a cached id that is not in the network list is dropped.
        for (LifeNumber lifeNumber2 : list) {
            if (lifeNumber2 == null) {
                continue;
            }
            for (LifeNumber lifeNumber : netList) {
                if (lifeNumber2.id.equals(lifeNumber.id)) {
                    lifeList.add(lifeNumber);
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated() {
        gridView = (GridView) findViewById(R.id.gridView);
        adapter = new LifeNumberGridViewClassicAdapter(lifeList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // The size check keeps a stale position from indexing past the current list.
            if (lifeList != null && lifeList.size() > position) {
                LifeNumber item = lifeList.get(position);
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", item.index_name + "指数");
                intent.putExtra("url", item.shzs_url);
                context.startActivity(intent);
                // 埋点
                TrackingUtils.Main.lifeIndex();
            }
        });
        // Opens the index editor with request code 10033. updateFromResult rebuilds when it
        // receives that same number.
        getView().findViewById(R.id.btn_more).setOnClickListener(v -> {
            Intent intent = new Intent(context, LifeNumberEditActivity.class);
            ((MainActivity) context).startActivityForResult(intent, 10033);
        });
    }

    @Override
    public void updateFromResult(int resultCode) {
        super.updateFromResult(resultCode);
        if (resultCode == 10033) {
            update();
        }
    }

    public void fillData(List<BasePackDown> pack_list) {
        super.fillData(pack_list);
        // A fresh entity is built on each call, so data from an earlier fill never carries over.
        // If no PackLifeNumberDown is present, lifeDown stays null and the section is hidden.
        entity = new LifeEntity();
        for (BasePackDown down : pack_list) {
            if (down instanceof PackLifeNumberDown) {
                entity.lifeDown = (PackLifeNumberDown) down;
                break;
            }
        }
        // Uses the same emptiness checks as update's guard, so the section is only visible when
        // update would show something.
        boolean visible = mainCity != null &&!(entity == null || entity.lifeDown == null || entity.lifeDown.dataList == null || entity.lifeDown.dataList.size() == 0);
        setVisibility(visible);
    }

    @Override
    public void updateFromEvent(MessageEvent event) {
        super.updateFromEvent(event);
        switch (event.getEventType()) {
            // Receiving this event rebuilds the grid from the current cache and network data.
            case "home_classic_event:update_life_number":
                update();
                break;
        }
    }

    @Override
    public int getControllerType() {
        return ControllerType.CX_LIFE;
    }
}
