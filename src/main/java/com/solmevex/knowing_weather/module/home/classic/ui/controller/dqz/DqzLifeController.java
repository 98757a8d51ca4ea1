/*
 * Shows a grid of life index items for the main city, ordered by a cached selection of items.
 * fillData takes the life index pack from the downloaded packs and sets whether the controller is
 * visible. update rebuilds the shared lifeList in place, which the grid adapter created in
 * onViewCreated reads directly, so update relies on onViewCreated having run first. Tapping an
 * item opens its page in a web view. Coming back from the edit screen with request code 10033, or
 * the update_life_number event, runs update again.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.dqz;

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
 * 生活指数
 */
public class DqzLifeController extends BaseHomeController<LifeEntity> {

    private GridView gridView;
    private LifeNumberGridViewClassicAdapter adapter;

    /**
     * The same list instance is handed to the adapter; it is cleared and refilled but never
     * replaced, so the adapter sees the current items.
     */
    private List<LifeNumber> lifeList = new ArrayList<>();

    @Override
    public View createView(Context context, ViewGroup parent) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_main_life_controller, parent, false);
        return view;
    }

    @Override
    public void update() {
        // With no data the method returns early and the grid keeps whatever items it showed
        // before.
        if (mainCity == null
                || entity == null
                || entity.lifeDown == null
                || entity.lifeDown.dataList == null
                || entity.lifeDown.dataList.size() == 0) {
            return;
        }
        // Works on a copy of the server list, so the subList view taken below does not point into
        // the pack's own list.
        List<LifeNumber> allDataList = new ArrayList<>(entity.lifeDown.dataList);
        List<LifeNumber> cacheList = new ArrayList<>();
        // When no selection is stored yet, the first six items (or all of them if fewer) become
        // the selection and are cached. For example, 9 items give items 0 to 5, and 4 items give
        // all 4.
        if (!LifeNumber.isInited()) {
            cacheList.clear();
            if (allDataList.size() >= 6) {
                cacheList.addAll(allDataList.subList(0, 6));
            } else {
                cacheList.addAll(allDataList);
            }
            LifeNumber.setCacheData(cacheList);
        } else {
            // Otherwise the stored selection sets the order; a null cache leaves cacheList empty,
            // so the grid ends up empty.
            List<LifeNumber> cacheData = LifeNumber.getCacheData();
            if (cacheData != null) {
                cacheList.addAll(cacheData);
            }
        }
        // 重新排序
        lifeList.clear();
        // Each cached item is swapped for the item with the same id from the fresh data, so the
        // order comes from the cache and the values come from the server. Cached ids that are
        // missing from the fresh data are dropped. For example, cache ids [3, 1] with data ids [1,
        // 2, 3] give [3, 1].
        for (LifeNumber item : cacheList) {
            if (item == null) {
                continue;
            }
            for (LifeNumber allItem : allDataList) {
                if (item.realmGet$id().equals(allItem.realmGet$id())) {
                    lifeList.add(allItem);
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
            // Ignores a tap on a position the list no longer holds after a refill.
            if (lifeList == null || lifeList.size() <= position) {
                return;
            }
            LifeNumber lifeNumber = lifeList.get(position);
            Intent intent = new Intent(context, WebViewActivity.class);
            // The page title is the item's index name followed by "指数".
            intent.putExtra("title", lifeNumber.realmGet$index_name() + "指数");
            intent.putExtra("url", lifeNumber.realmGet$shzs_url());
            context.startActivity(intent);
            TrackingUtils.Main.lifeIndex();
        });
        // The edit screen is started for a result so that updateFromResult can match the same
        // request code, 10033, and refresh the grid.
        getView().findViewById(R.id.btn_more).setOnClickListener(v -> {
            Intent intent = new Intent(context, LifeNumberEditActivity.class);
            ((MainActivity) context).startActivityForResult(intent, 10033);
        });
    }

    @Override
    public void updateFromResult(int requestCode) {
        super.updateFromResult(requestCode);
        if (requestCode == 10033) {
            update();
        }
    }

    @Override
    public void fillData(List<BasePackDown> downs) {
        super.fillData(downs);
        // Builds a new entity on each call and keeps only the first life index pack found. The
        // controller is hidden unless that pack has at least one item.
        entity = new LifeEntity();
        for (BasePackDown down : downs) {
            if (down instanceof PackLifeNumberDown) {
                entity.lifeDown = (PackLifeNumberDown) down;
                break;
            }
        }
        setVisibility(mainCity != null
                && entity.lifeDown != null
                && entity.lifeDown.dataList != null
                && entity.lifeDown.dataList.size() != 0);
    }

    @Override
    public void updateFromEvent(MessageEvent event) {
        super.updateFromEvent(event);
        switch (event.getEventType()) {
            case "home_classic_event:update_life_number":
                update();
                break;
        }
    }

    @Override
    public int getControllerType() {
        return ControllerType.DQZ_LIFE;
    }
}
