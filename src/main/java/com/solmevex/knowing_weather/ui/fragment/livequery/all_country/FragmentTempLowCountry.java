/*
 * Shows a province-wide low-temperature ranking table headed by a fixed row. onAttach keeps the
 * host ActivityLiveQueryNew. onActivityCreated sets the title, adds the header, binds
 * AdapterTempertureLow and calls refleshData. refleshData checks the network, shows a progress
 * dialog and, on reply, rebuilds the list as the header plus the server's datalist.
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
import com.solmevex.knowing_weather.net.pack.livequery.high.PackWdtjProLowDown;
import com.solmevex.knowing_weather.net.pack.livequery.high.PackWdtjProLowUp;
import com.solmevex.knowing_weather.net.pack.livequery.high.WdtjLowZdz;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryNew;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterTempertureLow;
import com.solmevex.knowing_weather.ui.fragment.livequery.FragmentLiveQueryCommon;
import com.solmevex.knowing_weather.ui.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全省各市 低温排名
 */
public class FragmentTempLowCountry extends FragmentLiveQueryCommon {

    private ActivityLiveQueryNew activity;
    private AdapterTempertureLow adapter;
    /**
     * The adapter holds this same list, so replies refill it in place.
     */
    private final List<WdtjLowZdz> temperList = new ArrayList<>();
    private WdtjLowZdz titleRow;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be ActivityLiveQueryNew, or this cast throws.
        this.activity = (ActivityLiveQueryNew) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is given, so the container's layout params are not applied to the inflated
        // root.
        return inflater.inflate(R.layout.fragment_livequery_all_country, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) getView().findViewById(R.id.description_title_all_country)).setText("全省低温实况排名");
        // Header row, kept at index 0 of the table.
        titleRow = new WdtjLowZdz();
        titleRow.county = "站点";
        titleRow.time = "日期/时段";
        titleRow.min_wd = "气温℃";
        temperList.add(titleRow);
        adapter = new AdapterTempertureLow(getActivity(), temperList);
        ((MyListView) getView().findViewById(R.id.livequery_all_country_table)).setAdapter(adapter);
        refleshData();
    }

    @Override
    public void refleshData() {
        // Offline: toast only, with no progress dialog and no request.
        if (!activity.isOpenNet()) {
            activity.showToast(getString(R.string.net_err));
            return;
        }
        activity.showProgressDialog();
        new PackWdtjProLowUp().getNetData(new RxCallbackAdapter<PackWdtjProLowDown>() {
            @Override
            public void onNext(PackWdtjProLowDown down) {
                super.onNext(down);
                // Dismissed ahead of the null check so the dialog closes even when the reply is
                // null.
                activity.dismissProgressDialog();
                if (down == null) {
                    return;
                }
                temperList.clear();
                // Header first, then the server rows; e.g. 6 stations give a 7-row table.
                temperList.add(titleRow);
                temperList.addAll(down.datalist);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
