/*
 * A two-level picker that starts with the level-one cities. A tapped city replaces the list with
 * its scenic spots, and typing in the search box shows matching spots instead. showList refills
 * the index-aligned itemList and names and sets showSpots. That flag tells the click handler
 * whether to drill down or return the item, and tells onBackPressed whether to go back to the city
 * list.
 */
package com.solmevex.knowing_weather.ui.activity.indstury.travel;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择景点：先列出地市，点地市列出其景点；也可按名称、拼音搜索景点。选中的景点以 "cityinfo" 返回
 */
public class ActivitySelectTravelViewList extends BaseTitleActivity {

    private final List<PackLocalCity> itemList = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * 列表当前显示的是景点（true）还是地市（false）
     */
    private boolean showSpots = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_travel_view_list);
        setTitleText("选择景点");
        ListView listView = (ListView) findViewById(R.id.listview);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions index itemList, which showList keeps in step with the displayed
                // names.
                PackLocalCity item = itemList.get(position);
                if (showSpots) {
                    Intent intent = new Intent();
                    // The cast throws ClassCastException unless the PackLocalCity instance is
                    // Serializable.
                    intent.putExtra("cityinfo", (Serializable) item);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showList(ZtqCityDB.getInstance().getTravelListByParentId(item.realmGet$ID()), true);
                }
            }
        });
        EditText etSearch = (EditText) findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // Clearing the search text returns to the city list.
                if (TextUtils.isEmpty(text)) {
                    showCityList();
                } else {
                    // Search results are always treated as spots, so tapping one returns it
                    // straight away.
                    showList(ZtqCityDB.getInstance().searchTravelList(text), true);
                }
            }
        });
        showCityList();
    }

    private void showCityList() {
        showList(ZtqCityDB.getInstance().getLv1CityList(), false);
    }

    /**
     * A null list from ZtqCityDB shows as an empty list rather than failing.
     */
    private void showList(List<PackLocalCity> list, boolean spots) {
        showSpots = spots;
        itemList.clear();
        names.clear();
        if (list != null) {
            for (PackLocalCity city : list) {
                itemList.add(city);
                names.add(city.realmGet$NAME());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // 在景点列表时返回地市列表
        if (showSpots) {
            // This also leaves search results, while the search box keeps its text.
            showCityList();
        } else {
            super.onBackPressed();
        }
    }
}
