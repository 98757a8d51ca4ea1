/*
 * Shows a province-wide rainfall ranking table whose first row is a fixed header. onAttach keeps
 * the host ActivityLiveQueryNew. onActivityCreated sets the title, seeds the list with the header,
 * binds the adapter and makes the first request. refleshData checks the network, shows a progress
 * dialog and, on reply, rebuilds the list as the header plus the server rows.
 */
package com.solmevex.knowing_weather.ui.fragment.livequery.all_country;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackYltj_1_3Down;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackYltj_1_3Up;
import com.solmevex.knowing_weather.net.pack.livequery.rain.RainFallRank;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryNew;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterTempertureRainFall;
import com.solmevex.knowing_weather.ui.fragment.livequery.FragmentLiveQueryCommon;
import com.solmevex.knowing_weather.ui.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全省各市 雨量排名
 */
public class FragmentRainCountry extends FragmentLiveQueryCommon {

    private ActivityLiveQueryNew activity;
    private AdapterTempertureRainFall adapter;
    /**
     * The adapter holds this same list, so it is refilled in place and never replaced.
     */
    private final List<RainFallRank> rainList = new ArrayList<>();
    private RainFallRank titleRow;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be ActivityLiveQueryNew; the cast throws otherwise.
        this.activity = (ActivityLiveQueryNew) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout_* attributes of the layout root are not applied
        // from a container.
        return inflater.inflate(R.layout.fragment_livequery_all_country, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) getView().findViewById(R.id.description_title_all_country)).setText("全省近24小时内任意1、3小时最大雨量排名");
        // Header row, kept at index 0 of the table; the 1-hour rows come before the 3-hour ones.
        titleRow = new RainFallRank();
        titleRow.area_name = "站点";
        titleRow.time = "日期/时段";
        titleRow.rainfall = "雨量";
        // The list is a field and can outlive a view, so clearing first keeps a recreated view
        // from getting a second header.
        rainList.clear();
        rainList.add(titleRow);
        adapter = new AdapterTempertureRainFall(getActivity(), rainList);
        ((MyListView) getView().findViewById(R.id.livequery_all_country_table)).setAdapter(adapter);
        refleshData();
    }

    @Override
    public void refleshData() {
        // When offline only a toast is shown; there is no dialog and no request.
        if (!activity.isOpenNet()) {
            activity.showToast(getString(R.string.net_err));
            return;
        }
        activity.showProgressDialog();
        new PackYltj_1_3Up().getNetData(new RxCallbackAdapter<PackYltj_1_3Down>() {
            @Override
            public void onNext(PackYltj_1_3Down down) {
                super.onNext(down);
                // Dismissed before the null check so a null reply still closes the dialog.
                activity.dismissProgressDialog();
                if (down == null) {
                    return;
                }
                rainList.clear();
                rainList.add(titleRow);
                // The header stays at index 0; e.g. 8 server rows give a 9-row table.
                rainList.addAll(down.dataList);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
