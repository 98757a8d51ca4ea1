/*
 * Queries statistic values for one town and year and lists them in a three-column table.
 * onViewCreated reads column and category from the arguments, sets the year to the current one,
 * binds rows to a SimpleAdapter and wires the pickers. It then calls initQueryView for subclass
 * fields and requestArea for the city and town lists. Once areas load, the city matching the main
 * city from ZtqCityDB is selected and requestData runs, and each picker change runs it again.
 * Subclasses share rows, adapter, column and the text views, and override initQueryView and
 * requestData to run other queries in the same layout.
 */
package com.solmevex.knowing_weather.ui.fragment.dataquery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.dataquery.AreaConfig;
import com.solmevex.knowing_weather.net.pack.dataquery.PackDataQueryAreaConfigDown;
import com.solmevex.knowing_weather.net.pack.dataquery.PackDataQueryAreaConfigUp;
import com.solmevex.knowing_weather.net.pack.dataquery.PackWeatherValueQueryDown;
import com.solmevex.knowing_weather.net.pack.dataquery.PackWeatherValueQueryUp;
import com.solmevex.knowing_weather.net.pack.dataquery.WeatherValue;
import com.solmevex.knowing_weather.net.pack.service.SubAreaConfig;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资料查询·气象值：所选区县、年份某要素（参数 column）的统计值
 * <p>
 * 参数：category（资料类别），column（要素：1 气温、2 降水、3 风、4 日照、5 气候事件）
 */
public class FragmentWeatherValueQuery extends BaseFragment {

    private final List<AreaConfig> cityList = new ArrayList<>();
    private final List<SubAreaConfig> townList = new ArrayList<>();
    /**
     * SimpleAdapter reads this same list, so callbacks change it in place and then notify the
     * adapter.
     */
    protected final List<Map<String, String>> rows = new ArrayList<>();
    protected SimpleAdapter adapter;
    protected TextView tvTips, tvCity, tvTown, tvTime, tvNoData;
    protected String column = "";
    protected String category = "";
    /**
     * Index into townList; it resets to 0 whenever the city changes.
     */
    private int townPosition = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_weather_value_query, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, column and category stay empty strings and are still sent as the
        // query type.
        if (getArguments() != null) {
            column = getArguments().getString("column", "");
            category = getArguments().getString("category", "");
        }
        tvTips = view.findViewById(R.id.tv_tips);
        tvCity = view.findViewById(R.id.tv_city);
        tvTown = view.findViewById(R.id.tv_town);
        tvTime = view.findViewById(R.id.tv_time);
        tvNoData = view.findViewById(R.id.tv_no_data);
        // The default year is the current one, which subclasses read in initQueryView.
        tvTime.setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
        ListView listView = view.findViewById(R.id.lv_value);
        // The from and to arrays pair keys with views by position: desc goes to tv_value_desc, and
        // value_1 and value_2 go to the next two.
        adapter = new SimpleAdapter(getActivity(), rows, R.layout.item_weather_value,
                new String[]{"desc", "value_1", "value_2"},
                new int[]{R.id.tv_value_desc, R.id.tv_value_1, R.id.tv_value_2});
        listView.setAdapter(adapter);

        tvCity.setOnClickListener(v -> {
            List<String> names = new ArrayList<>();
            for (AreaConfig city : cityList) {
                names.add(city.name);
            }
            choose("选择城市", names, position -> {
                selectCity(position);
                requestData();
            });
        });
        tvTown.setOnClickListener(v -> {
            List<String> names = new ArrayList<>();
            for (SubAreaConfig town : townList) {
                names.add(town.s_name);
            }
            choose("选择区县", names, position -> {
                townPosition = position;
                tvTown.setText(townList.get(position).s_name);
                requestData();
            });
        });
        tvTime.setOnClickListener(v -> {
            List<String> years = yearList();
            choose("选择年份", years, position -> {
                tvTime.setText(years.get(position));
                requestData();
            });
        });
        view.findViewById(R.id.btn_query).setOnClickListener(v -> requestData());
        // Called before requestArea, so a subclass sets up its fields and starts its own requests
        // before any area response calls requestData.
        initQueryView(view);
        requestArea();
    }

    /**
     * 子页面的其他查询条件
     */
    protected void initQueryView(View view) {
    }

    /**
     * 年份，新的在前
     */
    protected List<String> yearList() {
        List<String> years = new ArrayList<>();
        // Counts down from the current year to 1961 inclusive, so the list has (current year −
        // 1960) entries and position 0 is the newest.
        for (int year = Calendar.getInstance().get(Calendar.YEAR); year >= 1961; year--) {
            years.add(String.valueOf(year));
        }
        return years;
    }

    /**
     * 所选区县的 id，未取得区县时为 null
     */
    protected String selectedAreaId() {
        // Null until a city with at least one town is selected; both requestData versions return
        // early on null.
        return townList.size() > townPosition ? townList.get(townPosition).s_id : null;
    }

    interface OnChoose {
        void choose(int position);
    }

    void choose(String title, List<String> items, OnChoose onChoose) {
        // An empty list, such as before the configs load, opens no dialog at all.
        if (items.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setItems(items.toArray(new String[0]), (dialog, which) -> onChoose.choose(which))
                .show();
    }

    private void requestArea() {
        showProgressDialog();
        PackDataQueryAreaConfigUp up = new PackDataQueryAreaConfigUp();
        up.type = column;
        up.d_type = category;
        up.getNetData(new RxCallbackAdapter<PackDataQueryAreaConfigDown>() {
            @Override
            public void onNext(PackDataQueryAreaConfigDown down) {
                super.onNext(down);
                dismissProgressDialog();
                if (down == null || getView() == null) {
                    return;
                }
                // An empty description keeps whatever tvTips showed before.
                if (!TextUtils.isEmpty(down.des)) {
                    tvTips.setText(down.des);
                }
                cityList.clear();
                cityList.addAll(down.p_list);
                // 默认选中主城市所在的市
                int position = 0;
                PackLocalCity city = ZtqCityDB.getInstance().getMainCity();
                for (int i = 0; city != null && i < cityList.size(); i++) {
                    // A city matches when the main city's realmGet$NAME followed by realmGet$CITY
                    // contains the config city's name; the first match wins, and no match falls
                    // back to index 0.
                    if ((city.realmGet$NAME() + city.realmGet$CITY()).contains(cityList.get(i).name)) {
                        position = i;
                        break;
                    }
                }
                // This also resets the town to the first one of that city.
                selectCity(position);
                requestData();
            }
        });
    }

    private void selectCity(int position) {
        townList.clear();
        townPosition = 0;
        // An out-of-range position leaves townList empty, so the town label is blank and queries
        // are skipped.
        if (cityList.size() > position) {
            tvCity.setText(cityList.get(position).name);
            townList.addAll(cityList.get(position).sub_list);
        }
        tvTown.setText(townList.isEmpty() ? "" : townList.get(0).s_name);
    }

    protected void requestData() {
        if (selectedAreaId() == null) {
            return;
        }
        showProgressDialog();
        PackWeatherValueQueryUp up = new PackWeatherValueQueryUp();
        up.type = column;
        up.area_id = selectedAreaId();
        up.time_val = tvTime.getText().toString();
        up.getNetData(new RxCallbackAdapter<PackWeatherValueQueryDown>() {
            @Override
            public void onNext(PackWeatherValueQueryDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // The response can arrive after the view is destroyed, and the table and labels
                // are then left alone.
                if (getView() == null) {
                    return;
                }
                // Cleared before filling, so a null response shows the no-data label instead of
                // stale rows.
                rows.clear();
                if (down != null) {
                    for (WeatherValue value : down.info_list) {
                        Map<String, String> row = new HashMap<>();
                        row.put("desc", value.desc);
                        row.put("value_1", value.value_1);
                        row.put("value_2", value.value_2);
                        rows.add(row);
                    }
                }
                adapter.notifyDataSetChanged();
                tvNoData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
