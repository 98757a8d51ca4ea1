/*
 * Shows the AQI ranking fetched in one request and highlights the city named by the "name" extra.
 * req fills rankList and the display rows in step, so a row position indexes both. locateCity
 * checks and scrolls to the named city and records its province. onNewIntent swaps in a new name
 * and reruns locateCity on the loaded list without fetching again. The province button passes that
 * province and the code "aqi" to the province ranking through its static fields.
 */
package com.solmevex.knowing_weather.ui.activity.product.newairquality;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirRankDown;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirRankUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 城市空气质量（AQI）排名，定位到 "name" 所指的城市；点城市看其空气质量，可转到分省排名
 */
public class ActivityAirQualityRandking extends BaseTitleActivity {

    /**
     * FROM and TO pair by position: each row's ranknum, city and num fill the number, city and AQI
     * views.
     */
    private static final String[] FROM = {"ranknum", "city", "num"};
    private static final int[] TO = {R.id.tv_rank_num, R.id.tv_rank_city, R.id.tv_rank_aqi};

    /**
     * Kept parallel to rows, so entry i in both is the same city and a click at position i reads
     * rankList.
     */
    private final List<PackAirRankDown.AirRankBean> rankList = new ArrayList<>();
    private final List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;
    private ListView listView;
    private TextView tvTime;
    /**
     * The extra overwrites this default, so it can become null, and locateCity treats null or
     * empty as no city.
     */
    private String cityName = "";
    /**
     * Null until locateCity sets it, and the button passes whatever it holds when tapped.
     */
    private String province;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_quality_ranking);
        setTitleText("空气质量排名");
        cityName = getIntent().getStringExtra("name");
        tvTime = (TextView) findViewById(R.id.tv_rank_time);
        listView = (ListView) findViewById(R.id.lv_rank);
        adapter = new SimpleAdapter(this, rows, R.layout.item_air_quality_ranking, FROM, TO);
        listView.setAdapter(adapter);
        // Single choice, so setItemChecked marks only the located city.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            PackAirRankDown.AirRankBean bean = rankList.get(position);
            Intent intent = new Intent(ActivityAirQualityRandking.this, ActivityAQI.class);
            intent.putExtra("cityId", bean.areaId);
            intent.putExtra("cityName", bean.city);
            startActivity(intent);
        });
        findViewById(R.id.tv_rank_province).setOnClickListener(v -> {
            // 分省排名读取静态的省份和排名类型
            ActivityAirQualityProvinceRranking.province = province;
            ActivityAirQualityProvinceRranking.reqCode = "aqi";
            startActivity(new Intent(ActivityAirQualityRandking.this, ActivityAirQualityProvinceRranking.class));
        });
        req();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras.
        setIntent(intent);
        cityName = intent.getStringExtra("name");
        // If the ranking has not arrived yet, the loop finds nothing, and req calls locateCity
        // again once it does.
        locateCity();
    }

    private void req() {
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();
        PackAirRankUp up = new PackAirRankUp();
        up.getNetData(new RxCallbackAdapter<PackAirRankDown>() {
            @Override
            public void onNext(PackAirRankDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // A null reply or a null list keeps the previous ranking.
                if (down == null || down.airRankList == null) {
                    return;
                }
                rankList.clear();
                rankList.addAll(down.airRankList);
                rows.clear();
                for (PackAirRankDown.AirRankBean bean : rankList) {
                    Map<String, String> row = new HashMap<>();
                    row.put("ranknum", bean.ranknum);
                    row.put("city", bean.city);
                    row.put("num", bean.num);
                    rows.add(row);
                }
                if (!rankList.isEmpty()) {
                    // The publish time is read only from the first entry.
                    tvTime.setText(rankList.get(0).pub_time);
                }
                adapter.notifyDataSetChanged();
                locateCity();
            }
        });
    }

    /**
     * 选中并滚动到指定城市，分省排名默认取该城市所在省
     */
    private void locateCity() {
        for (int i = 0; i < rankList.size(); i++) {
            PackAirRankDown.AirRankBean bean = rankList.get(i);
            // A name matches when it equals the ranked city or starts with it, so "福州市" matches a
            // ranked "福州". The first match in rank order wins.
            if (!TextUtils.isEmpty(cityName) && (cityName.equals(bean.city) || cityName.startsWith(bean.city))) {
                province = bean.province;
                listView.setItemChecked(i, true);
                listView.setSelection(i);
                return;
            }
        }
        // With no match, the province falls back to the top-ranked city's only if none was set
        // before, so a city located earlier keeps its province.
        if (province == null && !rankList.isEmpty()) {
            province = rankList.get(0).province;
        }
    }
}
