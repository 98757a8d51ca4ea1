/*
 * Shows the bookmarked spots from ZtqCityDB, reusing the activity_myserver_more layout with its
 * own texts. refresh rebuilds the list on every onResume and after each removal, so bookmarks
 * changed on other screens show up on return. A tap opens ActivityTravelDetail for that spot; a
 * long press removes the bookmark.
 */
package com.solmevex.knowing_weather.ui.activity.indstury.travel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的景点：点击查看景点的旅游气象，长按取消收藏
 */
public class ActivityTravelBookmark extends BaseTitleActivity {

    /**
     * Index-aligned with names, so a row position picks the bookmarked city for both tap and long
     * press.
     */
    private final List<PackLocalCity> bookmarkList = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView nullData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myserver_more);
        setTitleText("我的收藏");
        nullData = (TextView) findViewById(R.id.null_data);
        nullData.setText("暂无收藏的景点");
        ((TextView) findViewById(R.id.myserver_subtitle)).setText("长按可取消收藏");
        ListView listView = (ListView) findViewById(R.id.listview);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            PackLocalCity city = bookmarkList.get(position);
            Intent intent = new Intent(this, ActivityTravelDetail.class);
            // These extras are the keys ActivityTravelDetail reads for its city and title.
            intent.putExtra("cityId", city.realmGet$ID());
            intent.putExtra("cityName", city.realmGet$NAME());
            startActivity(intent);
        });
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            ZtqCityDB.getInstance().removeBookmarkCity(bookmarkList.get(position));
            refresh();
            // Returning true consumes the long press, so no click fires after it.
            return true;
        });
    }

    @Override
    protected void onResume() {
        // onCreate leaves the list empty, so this also performs the first load.
        super.onResume();
        refresh();
    }

    private void refresh() {
        bookmarkList.clear();
        names.clear();
        List<PackLocalCity> list = ZtqCityDB.getInstance().getBookmarkList();
        if (list != null) {
            for (PackLocalCity city : list) {
                bookmarkList.add(city);
                names.add(city.realmGet$NAME());
            }
        }
        adapter.notifyDataSetChanged();
        // The empty-state text shows only when no bookmarks remain.
        nullData.setVisibility(bookmarkList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
