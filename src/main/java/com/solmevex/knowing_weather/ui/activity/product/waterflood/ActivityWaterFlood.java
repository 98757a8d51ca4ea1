/*
 * Lists river stations above warning level or reservoir stations above flood limit, chosen with a
 * radio group. Changing the choice updates type and the column heading, then calls req. req
 * discards a response if the choice has changed since it was sent. Otherwise it refills
 * stationList and rows together and records the kind in listType. Tapping a row opens
 * ActivityWaterLevelInfo for that station, with status 1 for a river or 2 for a reservoir.
 */
package com.solmevex.knowing_weather.ui.activity.product.waterflood;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.waterflood.PackWaterInfoOverAllDown;
import com.solmevex.knowing_weather.net.pack.waterflood.PackWaterInfoOverAllUp;
import com.solmevex.knowing_weather.net.pack.waterflood.WaterOverInfo;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 雨水雨情：超警戒的河道站、超汛限的水库站，点击看该站的水位过程
 */
public class ActivityWaterFlood extends BaseTitleActivity {

    /**
     * 河道
     */
    private static final String TYPE_RIVER = "1";
    /**
     * 水库
     */
    private static final String TYPE_RESERVOIR = "2";

    /**
     * FROM and TO are matched by position: "num" goes to tv_flood_num, "beyond" to
     * tv_flood_beyond, and so on.
     */
    private static final String[] FROM = {"num", "county", "station", "beyond"};
    private static final int[] TO = {R.id.tv_flood_num, R.id.tv_flood_county, R.id.tv_flood_station, R.id.tv_flood_beyond};

    private final List<WaterOverInfo> stationList = new ArrayList<>();
    private final List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;
    private TextView tvBeyond;
    private TextView tvNoData;
    /**
     * type is the kind currently selected and the one the next request asks for; listType is the
     * kind of the rows on screen. They differ while a request for a newly selected kind is still
     * pending.
     */
    private String type = TYPE_RIVER;
    private String listType = TYPE_RIVER;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_flood);
        setTitleText("雨水雨情");
        tvBeyond = (TextView) findViewById(R.id.tv_flood_head_beyond);
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        ListView listView = (ListView) findViewById(R.id.lv_flood);
        adapter = new SimpleAdapter(this, rows, R.layout.item_water_flood, FROM, TO);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(ActivityWaterFlood.this, ActivityWaterLevelInfo.class);
            intent.putExtra("station_id", stationList.get(position).station_id);
            intent.putExtra("station_name", stationList.get(position).station);
            // Uses listType, not type, so a tap during a pending switch still passes the status
            // that matches the row that was tapped.
            intent.putExtra("status", TYPE_RIVER.equals(listType) ? 1 : 2);
            startActivity(intent);
        });
        RadioGroup rgType = (RadioGroup) findViewById(R.id.rg_flood_type);
        rgType.setOnCheckedChangeListener((group, checkedId) -> {
            type = checkedId == R.id.rb_flood_reservoir ? TYPE_RESERVOIR : TYPE_RIVER;
            tvBeyond.setText(TYPE_RIVER.equals(type) ? "超警戒(m)" : "超汛限(m)");
            req();
        });
        // The first request depends on this call firing the change listener, which RadioGroup does
        // only when the checked button actually changes.
        rgType.check(R.id.rb_flood_river);
    }

    private void req() {
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();
        PackWaterInfoOverAllUp up = new PackWaterInfoOverAllUp();
        up.type = type;
        // The kind is captured at send time so the callback can tell whether the selection changed
        // while the request was in flight.
        final String reqType = type;
        up.getNetData(new RxCallbackAdapter<PackWaterInfoOverAllDown>() {
            @Override
            public void onNext(PackWaterInfoOverAllDown down) {
                super.onNext(down);
                // The dialog is dismissed before the stale-response check, so a dropped response
                // still closes it.
                dismissProgressDialog();
                // If the user switched river to reservoir and the river response then arrives, it
                // is ignored and the list is left for the reservoir response to fill.
                if (!reqType.equals(type)) {
                    return;
                }
                stationList.clear();
                rows.clear();
                listType = reqType;
                if (down != null) {
                    stationList.addAll(down.waterinfo_list);
                }
                for (WaterOverInfo info : stationList) {
                    Map<String, String> row = new HashMap<>();
                    row.put("num", info.num);
                    row.put("county", info.county);
                    row.put("station", info.station);
                    row.put("beyond", info.beyond);
                    rows.add(row);
                }
                adapter.notifyDataSetChanged();
                // Shown when the refreshed list is empty, including when the response is null.
                tvNoData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
