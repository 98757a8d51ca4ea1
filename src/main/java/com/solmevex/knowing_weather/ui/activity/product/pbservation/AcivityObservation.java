/*
 * Shows surface temperatures at the main city's observation station for five surface kinds: soil,
 * cement, asphalt, brick and sand-gravel. onCreate builds one grid entry per kind, and tapping an
 * entry calls req for that kind. req asks the server for the table for stationNo and that kind,
 * then refills tableList in place, which the list adapter shares. The first kind is requested as
 * soon as the screen opens.
 */
package com.solmevex.knowing_weather.ui.activity.product.pbservation;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.observa.ItemObservationTable;
import com.solmevex.knowing_weather.net.pack.observa.ObservaItem;
import com.solmevex.knowing_weather.net.pack.observa.PackObservationTableDown;
import com.solmevex.knowing_weather.net.pack.observa.PackObservationTableUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.observation.AdapterObservation;
import com.solmevex.knowing_weather.ui.adapter.observation.AdapterObservationTable;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 下垫面观测：主城市观测站各类下垫面（土壤、水泥、沥青、砖、砂石）的温度，及其最高、最低温
 */
public class AcivityObservation extends BaseTitleActivity {

    /**
     * TYPES, NAMES and ICONS are parallel arrays read with the same index in onCreate; the loop
     * runs to TYPES.length, so the other two must be at least as long or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    private static final String[] TYPES = {"soil", "cement", "asphalt", "brick", "sandgravel"};
    private static final String[] NAMES = {"土壤", "水泥", "沥青", "砖", "砂石"};
    private static final int[] ICONS = {R.drawable.ic_observation_soil, R.drawable.ic_observation_cement,
            R.drawable.ic_observation_asphalt, R.drawable.ic_observation_brick,
            R.drawable.ic_observation_sandgravel};

    private final List<ObservaItem> typeList = new ArrayList<>();
    /**
     * The adapter holds this same list object, so req must clear and refill it and then notify;
     * assigning a new list here would leave the adapter showing stale rows.
     */
    private final List<ItemObservationTable> tableList = new ArrayList<>();
    private AdapterObservationTable tableAdapter;
    private TextView tvType;
    /**
     * Stays empty when there is no main city, and is then sent as-is as the station number.
     */
    private String stationNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_observation);
        setTitleText("下垫面观测");

        PackLocalCity city = ZtqCityDB.getInstance().getMainCity();
        if (city != null) {
            // The station is found by the main city's name, not by an id.
            stationNo = ZtqCityDB.getInstance().getStationIdByName(city.realmGet$NAME());
        }

        for (int i = 0; i < TYPES.length; i++) {
            ObservaItem item = new ObservaItem();
            item.type = TYPES[i];
            item.itemInfo = NAMES[i];
            item.imageResourse = ICONS[i];
            typeList.add(item);
        }
        tvType = (TextView) findViewById(R.id.tv_observation_type);
        GridView gridType = (GridView) findViewById(R.id.grid_observation_type);
        // One column per kind, so all five entries sit on a single row.
        gridType.setNumColumns(TYPES.length);
        gridType.setAdapter(new AdapterObservation(typeList));
        gridType.setOnItemClickListener((parent, view, position, id) -> req(typeList.get(position)));

        ListView listTable = (ListView) findViewById(R.id.lv_observation_table);
        tableAdapter = new AdapterObservationTable(tableList);
        listTable.setAdapter(tableAdapter);

        // Must come after tvType and tableAdapter are assigned, because req uses both of them.
        req(typeList.get(0));
    }

    private void req(ObservaItem item) {
        // The heading is set before the network check, so offline it names the tapped kind while
        // the table still shows the previous kind's data.
        tvType.setText(item.itemInfo + "温度（℃）");
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();
        PackObservationTableUp up = new PackObservationTableUp();
        up.station_no = stationNo;
        up.type = item.type;
        up.getNetData(new RxCallbackAdapter<PackObservationTableDown>() {
            @Override
            public void onNext(PackObservationTableDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // Clearing before the null check means a null response leaves an empty table
                // rather than the old rows.
                tableList.clear();
                if (down != null) {
                    tableList.addAll(down.listData);
                }
                tableAdapter.notifyDataSetChanged();
            }
        });
    }
}
