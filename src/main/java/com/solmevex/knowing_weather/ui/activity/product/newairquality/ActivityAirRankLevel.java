/*
 * Lists the cities of one air-quality level, passed as the parcelable "listdata" extra, in the
 * same row layout as the ranking. Tapping a city opens its AQI page with its area id and name.
 * Rows are built once from that list, so a row position also indexes the list.
 */
package com.solmevex.knowing_weather.ui.activity.product.newairquality;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.airinfopack.AirRankNew;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 某一空气质量等级的城市（extra "listdata"），点城市看其空气质量
 */
public class ActivityAirRankLevel extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_rank_level);
        setTitleText("空气质量");
        // Declared final so the click listener can read it.
        final List<AirRankNew> list = getIntent().getParcelableArrayListExtra("listdata");
        // Without the extra, the page keeps its title and shows no list.
        if (list == null) {
            return;
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (AirRankNew bean : list) {
            Map<String, String> row = new HashMap<>();
            row.put("ranknum", bean.ranknum);
            row.put("city", bean.city);
            row.put("num", bean.num);
            rows.add(row);
        }
        ListView listView = (ListView) findViewById(R.id.lv_rank);
        // The keys and view ids pair by position, matching the ranking rows.
        listView.setAdapter(new SimpleAdapter(this, rows, R.layout.item_air_quality_ranking,
                new String[]{"ranknum", "city", "num"},
                new int[]{R.id.tv_rank_num, R.id.tv_rank_city, R.id.tv_rank_aqi}));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(ActivityAirRankLevel.this, ActivityAQI.class);
            // The tapped city's area id and name become the "cityId" and "cityName" extras that
            // the AQI page reads.
            intent.putExtra("cityId", list.get(position).areaId);
            intent.putExtra("cityName", list.get(position).city);
            startActivity(intent);
        });
    }
}
