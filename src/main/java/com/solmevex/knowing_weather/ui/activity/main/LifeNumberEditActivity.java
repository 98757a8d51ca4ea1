/*
 * Shows the life index entries for the main city from a cached response and lets the user tick
 * entries on and off. The ticked set is saved to a cache after every tap. Ticks start from the
 * saved selection, or from the first six entries when nothing has been saved. Finishing sets
 * RESULT_OK and posts an update_life_number message event.
 */
package com.solmevex.knowing_weather.ui.activity.main;

import android.os.Bundle;
import android.widget.ListView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.bean.event.MessageEvent;
import com.solmevex.knowing_weather.net.pack.main.LifeNumber;
import com.solmevex.knowing_weather.net.pack.main.PackLifeNumberDown;
import com.solmevex.knowing_weather.net.pack.main.PackLifeNumberUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.main.LifeNumberListViewAdapter;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 生活指数的编辑列表页
 */
public class LifeNumberEditActivity extends BaseTitleActivity {

    private ListView listView;
    private List<LifeNumber> lifeNumberList = new ArrayList<>();//全部参数集合
    private LifeNumberListViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_number_edit);

        setTitleText("生活指数");

        // initView creates the adapter that updateListView later notifies, so it must run before
        // initData.
        initView();
        initData();
    }

    private void initView() {
        listView = findViewById(R.id.list);
        adapter = new LifeNumberListViewAdapter(lifeNumberList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The size check guards against a position beyond the current list.
            if (lifeNumberList != null && lifeNumberList.size() > position) {
                LifeNumber number = lifeNumberList.get(position);
                if (number != null) {
                    number.realmSet$checked(!number.realmGet$checked());
                    // Saves the whole checked subset on each tap rather than only on finish, so
                    // the cache matches the screen after every toggle.
                    LifeNumber.setCacheData(getSelectList(lifeNumberList));
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 获取当前选中
     */
    private List<LifeNumber> getSelectList(List<LifeNumber> dataList) {
        List<LifeNumber> list = new ArrayList<>();
        if (dataList == null) {
            return list;
        }
        for (LifeNumber item : dataList) {
            if (item != null) {
                if (item.realmGet$checked()) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    private void initData() {
        PackLocalCity city = ZtqCityDB.getInstance().getMainCity();
        // Without a main city nothing is loaded and the list stays empty.
        if (city == null) {
            return;
        }
        PackLifeNumberUp up = new PackLifeNumberUp();
        up.setCity(city);
        PackLifeNumberDown down = up.getCacheData();
        if (down != null && down.dataList != null) {
            List<LifeNumber> response = new ArrayList<>(down.dataList);

            //本地缓存
            List<LifeNumber> selectList = LifeNumber.getCacheData();

            // Only a null cache triggers the defaults; a saved empty selection stays empty. With
            // 10 entries the first 6 are preselected, and with 4 entries all 4 are. The default is
            // saved right away.
            if (selectList == null) {//默认展示
                selectList = new ArrayList<>();
                if (response.size() >= 6) {
                    selectList.addAll(response.subList(0, 6));
                } else {
                    selectList.addAll(response);
                }
                LifeNumber.setCacheData(selectList);
            }

            for (LifeNumber item : response) {
                if (item == null) {
                    continue;
                }
                // Matching is by id, so cached entries mark the freshly loaded objects even though
                // they are different instances. Saved ids missing from the response are ignored.
                for (LifeNumber select : selectList) {
                    if (item.realmGet$id().equals(select.realmGet$id())) {
                        item.realmSet$checked(true);
                        break;
                    }
                }
            }
            //更新列表
            updateListView(response);
        }
    }

    private void updateListView(List<LifeNumber> response) {
        if (response != null) {
            lifeNumberList.clear();
            lifeNumberList.addAll(response);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finish() {
        // No data is returned; callers learn about changes from the event and the saved cache.
        setResult(RESULT_OK);
        sendEvent(new MessageEvent("home_classic_event:update_life_number", null));
        super.finish();
    }
}
