/*
 * Shows up to six life indices in a grid, choosing and ordering them by LifeNumber's static cache
 * while taking each entry's data from the server's current list. fillData picks the life pack and
 * hides the controller when it has no data, and update rebuilds the shown list. update runs again
 * when the edit screen returns or when the update event arrives. Tapping a cell opens that index's
 * page in a web view.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.xd;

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

public class XdLifeController extends BaseHomeController<LifeEntity> {

    private GridView gridView;
    private LifeNumberGridViewClassicAdapter adapter;
    private List<LifeNumber> lifeList = new ArrayList<>();

    @Override
    public View createView(Context context, ViewGroup parent) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_main_life_controller, parent, false);
        return view;
    }

    @Override
    public void update() {
        // These are the same conditions fillData uses for visibility; if any fails, the grid keeps
        // its previous items.
        if(mainCity == null || entity == null || entity.lifeDown == null || entity.lifeDown.dataList == null || entity.lifeDown.dataList.size() == 0){
            return;
        }
        //服务器给的数据
        List<LifeNumber> dataList = new ArrayList<>(entity.lifeDown.dataList);
        List<LifeNumber> cacheList = new ArrayList<>();
        // On first use the cache is seeded from the first six server entries, or all of them if
        // there are fewer, so eight entries give six cells; after that the stored cache decides
        // which ids show and in what order.
        if(!LifeNumber.isInited()){
            cacheList.clear();
            if(dataList.size() >= 6){
                cacheList.addAll(dataList.subList(0, 6));
            }else{
                cacheList.addAll(dataList);
            }
            LifeNumber.setCacheData(cacheList);
        }else{
            List<LifeNumber> cacheData = LifeNumber.getCacheData();
            if (cacheData != null) {
                cacheList.addAll(cacheData);
            }
        }

        lifeList.clear();
        //遍历缓存列表，将缓存列表里的数据再遍历服务器给的数据，将需要展示的数据添加进去
        for (LifeNumber number : cacheList) {
            if(number == null){
                continue;
            }
            for (LifeNumber number1 : dataList) {
                if (number.realmGet$id().equals(number1.realmGet$id())) {
                    lifeList.add(number1);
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
            // Guards against a click arriving after lifeList has shrunk.
            if (lifeList == null || lifeList.size() <= position) {
                return;
            }

            LifeNumber number = lifeList.get(position);
            Intent intent = new Intent(context, WebViewActivity.class);
            // The page title is the index name with 指数 appended; the URL is the entry's own page.
            intent.putExtra("title", number.realmGet$index_name() + "指数");
            intent.putExtra("url", number.realmGet$shzs_url());
            context.startActivity(intent);
            TrackingUtils.Main.lifeIndex();
        });

        // The edit screen is started through the host activity with request code 10033, so context
        // must be a MainActivity; updateFromResult answers that same code by re-running update
        // against the edited cache.
        getView().findViewById(R.id.btn_more).setOnClickListener(v -> {
            Intent intent = new Intent(context, LifeNumberEditActivity.class);
            ((MainActivity) context).startActivityForResult(intent, 10033);
        });
    }

    @Override
    public void updateFromResult(int resultCode) {
        super.updateFromResult(resultCode);
        switch (resultCode) {
            case 10033:
                update();
                break;
        }
    }

    @Override
    public void fillData(List<BasePackDown> down) {
        super.fillData(down);
        entity = new LifeEntity();
        for (BasePackDown temp : down) {
            if (temp instanceof PackLifeNumberDown) {
                entity.lifeDown = ((PackLifeNumberDown) temp);
                break;
            }
        }
        // The controller is shown only when a main city is set and the first life pack has a
        // non-empty list.
        setVisibility(mainCity != null && entity.lifeDown != null && entity.lifeDown.dataList != null && entity.lifeDown.dataList.size() != 0);
    }

    @Override
    public void updateFromEvent(MessageEvent event) {
        super.updateFromEvent(event);
        switch (event.getEventType()){
            // The event type must match this string exactly; other events get only the base
            // handling.
            case "home_classic_event:update_life_number":
                update();
                break;
            default:
                break;
        }
    }

    @Override
    public int getControllerType() {
        return ControllerType.XD_LIFE;
    }
}
