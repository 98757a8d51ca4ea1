/*
 * Shows a grid of life-index entries and opens a web page for the one tapped. fillData keeps the
 * first PackLifeNumberDown among the downloaded packs. update picks which of its entries to show:
 * the selection cached in LifeNumber if there is one, otherwise the first six, which it then
 * caches. The chosen entries go into lifeList, the list the grid adapter was built on, so
 * createView and onViewCreated must run before update. When the edit screen returns under request
 * code 10033, updateFromResult redraws the grid for the main city.
 */
package com.solmevex.knowing_weather.ui.controller.main.card;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.main.LifeNumber;
import com.solmevex.knowing_weather.net.pack.main.PackLifeNumberDown;
import com.solmevex.knowing_weather.ui.activity.main.LifeNumberEditActivity;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.adapter.main.LifeNumberGridViewAdapter;
import com.solmevex.knowing_weather.ui.controller.main.BaseMainDataController;
import com.solmevex.knowing_weather.ui.controller.main.card.entity.LifeCardEntity;
import com.solmevex.knowing_weather.utils.TrackingUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 生活指数卡片
 */
public class LifeCardController extends BaseMainDataController<LifeCardEntity> {

    private Context context;
    private LifeCardEntity entity;
    private LifeNumberGridViewAdapter adapter;
    private GridView gridView;
    /**
     * Shared with the adapter created in onViewCreated; update clears and refills it in place
     * instead of replacing it, so the adapter always sees the current entries.
     */
    private List<LifeNumber> lifeList = new ArrayList<>();
    /**
     * Read only by update, so changing it hides or shows nothing until update runs again.
     */
    private boolean visibility = true;

    @Override
    public View createView(Context context, ViewGroup parent) {
        this.context = context;
        rootLayout = parent;
        // With attachToRoot true the layout is added to parent and parent itself is returned;
        // rootLayout is kept so update can find the card inside it.
        return LayoutInflater.from(context).inflate(R.layout.layout_main_life_controller_card, parent, true);
    }

    ViewGroup rootLayout;

    @Override
    public void onViewCreated() {
        gridView = (GridView) getView().findViewById(R.id.gridView);
        adapter = new LifeNumberGridViewAdapter(lifeList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // Ignores a position beyond the end of the current list.
            if (lifeList == null || lifeList.size() <= position) {
                return;
            }
            LifeNumber selectItem = lifeList.get(position);
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", selectItem.realmGet$index_name() + "指数");
            intent.putExtra("url", selectItem.realmGet$shzs_url());
            context.startActivity(intent);
            TrackingUtils.Main.lifeIndex();
        });
        getView().findViewById(R.id.btn_more).setOnClickListener(v -> {
            Intent intent = new Intent(context, LifeNumberEditActivity.class);
            ((MainActivity) context).startActivityForResult(intent, 10033);
        });
    }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
    }

    @Override
    public void update(PackLocalCity city) {
        final View layout_home_life_card = rootLayout.findViewById(R.id.layout_home_life_card);
        // The card is shown only when data was filled, a city is given, the pack holds at least
        // one entry and visibility is on; if any of these fails, the card is hidden.
        if (entity != null && city != null && entity.lifeDown != null && entity.lifeDown.dataList != null && entity.lifeDown.dataList.size() != 0 && visibility) {
            layout_home_life_card.setVisibility(View.VISIBLE);
            List<LifeNumber> allList = new ArrayList<>(entity.lifeDown.dataList);
            List<LifeNumber> selectedList = new ArrayList<>();
            if (!LifeNumber.isInited()) {
                //如果未初始化
                selectedList.clear();
                //共6个要显示
                if (allList.size() >= 6) {
                    selectedList.addAll(allList.subList(0, 6));
                } else {
                    selectedList.addAll(allList);
                }
                LifeNumber.setCacheData(selectedList);
            } else {
                //有缓存
                List<LifeNumber> cacheList = LifeNumber.getCacheData();
                if (cacheList != null) {
                    selectedList.addAll(cacheList);
                }
            }
            //过滤一下id
            lifeList.clear();
            // Matches each selected entry to the current pack by id and adds the fresh pack
            // object, keeping the selection's order and dropping ids the pack no longer has.
            // Example: cached ids 3, 7, 9 against pack ids 1, 3, 9 give lifeList 3, 9.
            for (LifeNumber dataCache : selectedList) {
                if (dataCache == null) {
                    continue;
                }
                for (LifeNumber life : allList) {
                    if (dataCache.realmGet$id().equals(life.realmGet$id())) {
                        lifeList.add(life);
                        break;
                    }
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            layout_home_life_card.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateFromResult(int requestCode) {
        super.updateFromResult(requestCode);
        if (requestCode == 10033) {
            update(ZtqCityDB.getInstance().getMainCity());
        }
    }

    @Override
    public void fillData(List<BasePackDown> dataList) {
        super.fillData(dataList);
        // A new entity is built on each call, so nothing from an earlier fill lingers; only the
        // first PackLifeNumberDown in the list is used.
        entity = new LifeCardEntity();
        for (BasePackDown pack : dataList) {
            if (pack instanceof PackLifeNumberDown) {
                entity.lifeDown = (PackLifeNumberDown) pack;
                break;
            }
        }
    }
}
